/*
 * Shows the user's accounts as swipeable pages, where each page can open thresholds, fund
 * transfer, recent transactions or linked cards for the account on screen. onCreate starts loaders
 * 0 and 1. For loader 0, onLoadFinished builds one OndotAccount per account row by querying the
 * message, attribute and card-mapping providers, then refreshAccountPager passes the list to the
 * pager adapter. Loader 1 fills attributeRows with card-to-account pairs. updateHeaderForPosition
 * copies the visible account's fields into activity fields, which the click handler reads to fill
 * intent extras. buildUserInterface must have created the pager, indicator and adapter before
 * loader 0 delivers.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.controller.DataController;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.transaction.MapKeyComparator;
import com.beltera.mcs.utils.ActivityResultHelper;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PlaceholderUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.widgets.CustomPageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields fall into three groups. View references are bound in buildUserInterface and
 * initAccountViews. Loaded data (accounts, attributeRows, rowsByKey) is rebuilt by onLoadFinished.
 * The shown-account fields are overwritten by updateHeaderForPosition whenever another page is
 * selected.
 */
public class AccountDetailActivity extends BaseActivity {
    /**
     * Column lists for the account, card-mapping and card queries. The static block builds them
     * once from decoded names; a projection stays null if the decoder throws while it is being
     * built.
     */
    static final String[] ACCOUNT_PROJECTION;
    static final String[] CARD_MAPPING_PROJECTION;
    static final String[] CARD_PROJECTION;
    /**
     * Rows delivered by loader 1, cleared and refilled on each load. Each element is a one-entry
     * HashMap keyed by the second mapping column's value and holding the first column's value;
     * getMappedCardIds searches it with the current reference id as key.
     */
    List<Object> attributeRows;
    /**
     * The pager, its indicator and the adapter are created once in buildUserInterface and reused
     * by every later refresh; refreshAccountPager dereferences all three.
     */
    ViewPager pager;
    CustomPageIndicator pageIndicator;
    AccountPagerAdapter pagerAdapter;
    /**
     * Accounts built from loader 0, in cursor order. This same list object goes to the adapter
     * when it is constructed and again on each refresh, and onLoadFinished clears and refills it
     * in place, so the adapter's reference stays valid across reloads.
     */
    ArrayList<OndotAccount> accounts;
    /**
     * Bound in initAccountViews. accountTitleView is the view with id txtAccountState and receives
     * the type-and-number text from updateHeaderForPosition. accountNumberView is the view with id
     * txtAccountTypeNumber and receives the state text.
     */
    TextView accountTitleView;
    TextView accountNumberView;
    /**
     * Account ids taken from the launching intent in buildUserInterface. When non-empty,
     * onCreateLoader turns them into a selection for both loaders, and requestData sends them with
     * the request.
     */
    ArrayList<String> accountIdFilter;
    /**
     * State of the account currently on screen, written by updateHeaderForPosition and read by the
     * getters and the click handler when they fill intent extras. onCreate seeds currencySymbol
     * from the default_currency string until an account is shown. commonCard decides whether fund
     * transfer may open.
     */
    private String accountReferenceId;
    private String accountNumber = "";
    private String accountType = "";
    private String accountState = "";
    private String currencySymbol = "";
    private String accountGroupId = "";
    private boolean commonCard = false;
    /**
     * Attribute rows cached per account reference id by cacheRows and cleared on every account
     * load. The adapter hands the whole map to AssetStore.containsActiveEntry when it decides
     * whether a page's thresholds row is shown.
     */
    private Map<String, List<Object>> rowsByKey = new HashMap<>();
    /**
     * Registered on the page indicator in buildUserInterface. Only the selection callback does
     * anything: it moves the shown-account fields and the header to the newly selected page.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Runs when a page becomes the selected one. It updates activity state and header text
        // only, and never moves the pager itself.
        @Override
        public void onPageSelected(int position) {
            updateHeaderForPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Page to show after each refresh. refreshAccountPager replaces it with the index of the
     * account whose reference id matches the intent extra, but only when that extra exists and
     * shouldSelectFromIntent is true; if nothing matches, the previous value stays.
     */
    int selectedIndex = 0;
    boolean shouldSelectFromIntent = true;
    /**
     * Shared by the thresholds, transfer, transactions and linked-card rows of every page. It is
     * assigned in the constructor because the lambda calls an instance method.
     */
    private final View.OnClickListener accountClickListener;

    static {
        // The arrays are built inside the try and assigned to the static finals afterwards. If a
        // decode call throws the nested IOException, that projection and the ones built after it
        // stay null instead of class initialisation failing.
        String[] accountProjection = null;
        String[] cardMappingProjection = null;
        String[] cardProjection = null;
        try {
            accountProjection = new String[]{IntKeyStringDecoder.decode(74, ""), IntKeyStringDecoder.decode(1265, ""),
                    IntKeyStringDecoder.decode(113, ""), IntKeyStringDecoder.decode(183, ""),
                    IntKeyStringDecoder.decode(74, ""), IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(3, ""),
                    IntKeyStringDecoder.decode(-71, ""),
                    IntKeyStringDecoder.decode(-15, ""), IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(1435, "")};
            cardMappingProjection = new String[]{IntKeyStringDecoder.decode(3249, ""), IntKeyStringDecoder.decode(37, "")};
            cardProjection = new String[]{IntKeyStringDecoder.decode(37, ""), IntKeyStringDecoder.decode(98, ""),
                    IntKeyStringDecoder.decode(69, ""), IntKeyStringDecoder.decode(133, ""),
                    IntKeyStringDecoder.decode(1683, ""), IntKeyStringDecoder.decode(51, ""), IntKeyStringDecoder.decode(3, "")};
        } catch (IOException e) {
        }
        ACCOUNT_PROJECTION = accountProjection;
        CARD_MAPPING_PROJECTION = cardMappingProjection;
        CARD_PROJECTION = cardProjection;
    }

    /**
     * One listener instance per activity, delegating every click to onAccountItemClick.
     */
    public AccountDetailActivity() {
        accountClickListener = view -> onAccountItemClick(view);
    }

    /**
     * Binds the two header text views, then hides the page indicator and the no-messages text
     * until accounts arrive. It is called at the end of buildUserInterface, after pageIndicator
     * has been assigned, because the hide step dereferences it.
     */
    private void initAccountViews() {
        try {
            String guard = "";
            // Integer.parseInt of the literal "0" is zero, so this flag test is false and the else
            // arm, which performs the lookup, runs. The same literal test recurs throughout the
            // class with the same outcome.
            int flag = Integer.parseInt("0");
            String pendingGuard = "";
            Activity target = null;
            int step;
            String stepGuard;
            TextView stateView;
            if (flag != 0) {
                step = 13;
                stepGuard = "";
                stateView = null;
            } else {
                stateView = (TextView) findViewById(ViewIds.txtAccountState);
                stepGuard = "";
                step = 14;
            }
            int nextStep;
            Activity host;
            if (step != 0) {
                accountTitleView = stateView;
                nextStep = 0;
                host = this;
                stepGuard = "";
            } else {
                nextStep = step + 14;
                host = null;
            }
            TextView typeNumberView;
            // Each guard test selects between an arm that only adjusts counters and an arm that
            // does the work. The type-number view is looked up through host, which the working arm
            // of the previous step set to this activity.
            if (Integer.parseInt(stepGuard) != 0) {
                nextStep += 4;
                typeNumberView = null;
                pendingGuard = stepGuard;
            } else {
                typeNumberView = (TextView) host.findViewById(ViewIds.txtAccountTypeNumber);
                nextStep += 5;
            }
            LinearLayout indicator;
            if (nextStep != 0) {
                accountNumberView = typeNumberView;
                indicator = this.pageIndicator;
            } else {
                guard = pendingGuard;
                indicator = null;
            }
            if (Integer.parseInt(guard) == 0) {
                // Hidden until refreshAccountPager shows it again. That happens only when the list
                // is non-empty, and the indicator is then hidden again unless there are at least
                // two accounts.
                indicator.setVisibility(View.GONE);
                target = this;
            }
            // The empty-state text starts hidden. refreshAccountPager shows it only when the
            // loaded account list is empty.
            target.findViewById(ViewIds.txtNoMessages).setVisibility(View.GONE);
        } catch (IOException e) {
        }
    }

    /**
     * Called at the end of the account branch of onLoadFinished, after accounts has been rebuilt.
     * It gives the list to the adapter, toggles the indicator, account row and empty-state text,
     * chooses the page to show and refreshes the header. It relies on the adapter, pager and
     * indicator that buildUserInterface created.
     */
    private void refreshAccountPager() {
        AccountPagerAdapter adapter = this.pagerAdapter;
        String guard = "";
        int flag = Integer.parseInt("0");
        int extraStep = 9;
        int step;
        if (flag != 0) {
            step = 9;
        } else {
            // setAccountList gives the adapter the same list object the activity just refilled, so
            // getCount and instantiateItem read the rebuilt accounts.
            adapter.setAccountList(this.accounts);
            step = 10;
        }
        if (step != 0) {
            // The indicator is told to update right after the adapter receives the new list,
            // before the pager itself is notified further down.
            this.pageIndicator.updateIndicators();
        }
        boolean empty = this.accounts.isEmpty();
        String pendingGuard = "";
        int pagerStep = 8;
        int position = 1;
        AccountDetailActivity target = null;
        // With no accounts, the indicator and account row are hidden and the no-messages text is
        // shown. With accounts, the indicator and account row are shown and the no-messages text
        // is hidden.
        if (empty) {
            LinearLayout indicator = this.pageIndicator;
            String rowGuard;
            int rowStep;
            Activity host;
            if (Integer.parseInt("0") != 0) {
                rowGuard = "";
                rowStep = 9;
                host = null;
            } else {
                indicator.setVisibility(View.GONE);
                rowStep = 3;
                host = this;
                rowGuard = "";
            }
            View accountRow;
            int rowVisibility;
            if (rowStep != 0) {
                // The account row is looked up through host, which is this activity on the working
                // arm, and gets View.GONE through rowVisibility.
                accountRow = host.findViewById(ViewIds.layout_account_row);
                rowGuard = "";
                rowVisibility = View.GONE;
            } else {
                rowVisibility = 0;
                accountRow = null;
            }
            int messageId;
            Activity messageHost;
            if (Integer.parseInt(rowGuard) != 0) {
                messageId = 1;
                messageHost = null;
            } else {
                accountRow.setVisibility(rowVisibility);
                messageId = ViewIds.txtNoMessages;
                messageHost = this;
            }
            messageHost.findViewById(messageId).setVisibility(View.VISIBLE);
        } else {
            LinearLayout indicator = this.pageIndicator;
            int rowStep;
            Activity host;
            if (Integer.parseInt("0") != 0) {
                rowStep = 11;
                host = null;
            } else {
                indicator.setVisibility(View.VISIBLE);
                rowStep = 7;
                host = this;
            }
            (rowStep != 0 ? host.findViewById(ViewIds.layout_account_row) : null).setVisibility(View.VISIBLE);
            // The non-empty branch hides the empty-state text again, so a reload that brings
            // accounts back clears a message left by an earlier empty load.
            findViewById(ViewIds.txtNoMessages).setVisibility(View.GONE);
        }
        // A single page needs no indicator, so one account (or none) hides it even after the
        // branch above made it visible. With 1 account the indicator goes VISIBLE then GONE; with
        // 3 accounts it stays VISIBLE.
        if (this.accounts.size() <= 1) {
            this.pageIndicator.setVisibility(View.GONE);
        }
        // The page to open comes from a string extra holding an account reference id. The presence
        // test and the read use decoded keys, and the match ignores case.
        if (getIntent().getStringExtra(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5, "")) != null
                && shouldSelectFromIntent) {
            Intent intent = getIntent();
            int key;
            if (Integer.parseInt("0") != 0) {
                extraStep = 6;
                key = 1;
            } else {
                key = 4;
            }
            String referenceId = intent.getStringExtra(extraStep != 0 ? IntKeyStringDecoder.decode(key, "") : null);
            // The loop stops at the first matching account, so if reference ids repeat, the
            // earliest page wins. Without a match selectedIndex is left as it was.
            for (int index = 0; index < this.accounts.size(); index++) {
                ArrayList<OndotAccount> list = this.accounts;
                if ((Integer.parseInt("0") != 0 ? null : list.get(index)).getAccountReferenceId()
                        .equalsIgnoreCase(referenceId)) {
                    selectedIndex = index;
                    break;
                }
            }
        }
        ViewPager viewPager = this.pager;
        AccountDetailActivity owner;
        if (Integer.parseInt("0") != 0) {
            pendingGuard = "";
            owner = null;
        } else {
            // ViewPager expects notifyDataSetChanged after its adapter's contents change.
            // Notifying before setCurrentItem lets the new page count bound the requested
            // position.
            viewPager.getAdapter().notifyDataSetChanged();
            pagerStep = 14;
            owner = this;
        }
        ViewPager currentPager;
        if (pagerStep != 0) {
            currentPager = owner.pager;
            position = selectedIndex;
        } else {
            guard = pendingGuard;
            currentPager = null;
        }
        if (Integer.parseInt(guard) == 0) {
            // The jump is not smooth-scrolled. The header is then updated directly instead of
            // waiting for the selection callback, because the pager reports no page selection when
            // the requested index equals the current page.
            currentPager.setCurrentItem(position, false);
            target = this;
        }
        target.updateHeaderForPosition(selectedIndex);
    }

    /**
     * Turns each cursor row into a one-entry map from the first decoded column's value to the
     * second's, stores the list in rowsByKey under accountId and closes the cursor. A null cursor
     * still stores an empty list, so every loaded account gets an entry. A repeated accountId
     * replaces the earlier list.
     */
    private void cacheRows(String accountId, Cursor cursor) {
        List<Object> rows = new ArrayList<>();
        if (cursor != null) {
            // A freshly queried cursor starts before its first row, so this loop reads every row
            // exactly once and leaves the cursor exhausted.
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                String guard = "";
                int flag = Integer.parseInt("0");
                String key = null;
                int step;
                String stepGuard;
                String value;
                if (flag != 0) {
                    step = 13;
                    stepGuard = "";
                    row = null;
                    value = null;
                } else {
                    value = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 144)));
                    stepGuard = "";
                    step = 14;
                }
                if (step != 0) {
                    String second = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 531)));
                    // The first column's value becomes the map key and the second column's value
                    // becomes the map value.
                    key = value;
                    value = second;
                } else {
                    guard = stepGuard;
                }
                if (Integer.parseInt(guard) == 0) {
                    row.put(key, value);
                }
                // Exactly one map is added per cursor row, so with 4 rows the stored list has 4
                // entries.
                rows.add(row);
            }
            // This method owns the cursor its caller passed in. It closes it once the rows are
            // read, so the cursor cannot be reused afterwards.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        rowsByKey.put(accountId, rows);
    }

    /**
     * Dispatches on the clicked view's id. Thresholds opens AccountThresholdActivity. Fund
     * transfer opens FundTransferActivity for a result with request code 90 when the shown account
     * is a common-card account and shows a toast otherwise. Recent transactions opens
     * TransactionActivity, and linked card opens CardDetailActivity with the mapped card ids. All
     * extras come from the fields updateHeaderForPosition last set, so they describe the page on
     * screen.
     */
    private void onAccountItemClick(View view) {
        try {
            int id = view.getId();
            int thresholdsId = ViewIds.account_thresholds;
            int step = 12;
            ActivityResultHelper fallbackHelper = null;
            Intent intent = null;
            String guard = "";
            if (id == thresholdsId) {
                Intent thresholdIntent = new Intent(getApplicationContext(), AccountThresholdActivity.class);
                if (Integer.parseInt("0") != 0) {
                    step = 5;
                } else {
                    // The thresholds screen receives the shown account's reference id and group id
                    // under decoded keys.
                    thresholdIntent.putExtra(IntKeyStringDecoder.decode(32, ""), getAccountReferenceId());
                    intent = thresholdIntent;
                }
                if (step != 0) {
                    intent.putExtra(IntKeyStringDecoder.decode(35, ""), getAccountGroupId());
                }
                startActivity(intent);
            } else {
                int clickedId = view.getId();
                int fundTransferId = ViewIds.accounts_fund_transfer;
                String pendingGuard = "";
                int offset = 0;
                int transactionStep = 6;
                if (clickedId == fundTransferId) {
                    // commonCard was copied from the shown account by updateHeaderForPosition.
                    // When it is false, no transfer screen opens and a toast reports that no fund
                    // transfer is available.
                    if (commonCard) {
                        // The transfer intent carries the shown account's reference id, number,
                        // type, state, currency symbol and group id. It is launched through the
                        // base activity's result wrapper with request code 90, which
                        // onReceiveActivityResult checks before showing the success message.
                        Intent transferIntent = new Intent(getApplicationContext(), FundTransferActivity.class);
                        String stepGuard;
                        int transferStep;
                        if (Integer.parseInt("0") != 0) {
                            transferIntent = null;
                            stepGuard = "";
                            transferStep = 6;
                        } else {
                            transferIntent.putExtra(IntKeyStringDecoder.decode(65, ""), getAccountReferenceId());
                            transferStep = 11;
                            stepGuard = "";
                        }
                        int nextStep;
                        if (transferStep != 0) {
                            transferIntent.putExtra(IntKeyStringDecoder.decode(1829, ""), getAccountNumber());
                            stepGuard = "";
                            nextStep = 0;
                        } else {
                            nextStep = transferStep + 5;
                        }
                        if (Integer.parseInt(stepGuard) != 0) {
                            nextStep += 4;
                        } else {
                            transferIntent.putExtra(IntKeyStringDecoder.decode(969, ""), getAccountType());
                            nextStep += 3;
                            stepGuard = "";
                        }
                        if (nextStep != 0) {
                            transferIntent.putExtra(IntKeyStringDecoder.decode(5, ""), getAccountState());
                            stepGuard = "";
                        } else {
                            offset = nextStep + 10;
                        }
                        int lastStep;
                        if (Integer.parseInt(stepGuard) != 0) {
                            lastStep = offset + 6;
                            pendingGuard = stepGuard;
                        } else {
                            // currencySymbol is read from the field directly rather than through a
                            // getter. It holds the onCreate default until the first header update
                            // replaces it.
                            transferIntent.putExtra(IntKeyStringDecoder.decode(6, ""), currencySymbol);
                            lastStep = offset + 3;
                        }
                        if (lastStep != 0) {
                            transferIntent.putExtra(IntKeyStringDecoder.decode(44, ""), getAccountGroupId());
                        } else {
                            guard = pendingGuard;
                        }
                        (Integer.parseInt(guard) == 0 ? getStartActivityForResultWrapper() : fallbackHelper)
                                .launch(transferIntent, 90, this);
                    } else {
                        showToast(getString(StringResourceIds2.app_accounts_noFundTransferAvailable_text), false);
                    }
                } else if (view.getId() == ViewIds.accounts_recent_transactions) {
                    // The transactions screen receives one fixed decoded value, then the reference
                    // id, number, type, state and group id of the shown account, and is started
                    // without expecting a result.
                    Intent transactionIntent = new Intent(getApplicationContext(), TransactionActivity.class);
                    String stepGuard;
                    if (Integer.parseInt("0") != 0) {
                        stepGuard = "";
                    } else {
                        transactionIntent.putExtra(IntKeyStringDecoder.decode(60, ""), IntKeyStringDecoder.decode(6, ""));
                        intent = transactionIntent;
                        transactionStep = 7;
                        stepGuard = "";
                    }
                    if (transactionStep != 0) {
                        intent.putExtra(IntKeyStringDecoder.decode(110, ""), getAccountReferenceId());
                        stepGuard = "";
                        transactionStep = 0;
                    } else {
                        transactionStep += 10;
                    }
                    int nextStep;
                    if (Integer.parseInt(stepGuard) != 0) {
                        nextStep = transactionStep + 12;
                        pendingGuard = stepGuard;
                    } else {
                        intent.putExtra(IntKeyStringDecoder.decode(95, ""), getAccountNumber());
                        nextStep = transactionStep + 7;
                    }
                    if (nextStep != 0) {
                        intent.putExtra(IntKeyStringDecoder.decode(3, ""), getAccountType());
                    } else {
                        offset = nextStep + 9;
                        guard = pendingGuard;
                    }
                    int lastStep;
                    if (Integer.parseInt(guard) != 0) {
                        lastStep = offset + 12;
                    } else {
                        intent.putExtra(IntKeyStringDecoder.decode(13, ""), getAccountState());
                        lastStep = offset + 7;
                    }
                    if (lastStep != 0) {
                        intent.putExtra(IntKeyStringDecoder.decode(3, ""), getAccountGroupId());
                    }
                    startActivity(intent);
                } else if (view.getId() == ViewIds.accounts_linked_card) {
                    // The card-detail screen receives the card ids mapped to the shown account
                    // from loader 1's rows, plus the group id.
                    Intent cardIntent = new Intent(getApplicationContext(), CardDetailActivity.class);
                    if (Integer.parseInt("0") == 0) {
                        // getMappedCardIds returns null when no reference id is set or loader 1
                        // produced no rows. In that case this extra holds null rather than an
                        // empty list.
                        cardIntent.putExtra(IntKeyStringDecoder.decode(6, ""), (ArrayList<String>) getMappedCardIds());
                        intent = cardIntent;
                    }
                    intent.putExtra(IntKeyStringDecoder.decode(6, ""), getAccountGroupId());
                    startActivity(intent);
                }
            }
        } catch (IOException e) {
        }
    }

    /**
     * Converts the account's stored update time into a long for setLastUpdateTime without letting
     * a bad value abort the load. "12345" gives 12345. "abc" gives 0 through the caught
     * NumberFormatException. Twenty nines also give 0, because parseLong rejects values above
     * Long.MAX_VALUE with the same exception.
     */
    private long parseLongSafe(String text) {
        try {
            if (text != null) {
                return Long.parseLong(text);
            }
            return Long.parseLong("");
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Collects the card ids mapped to the shown account from attributeRows: each row whose single
     * key equals the current reference id contributes its value. It returns null when there is no
     * reference id or no rows, and an empty list when rows exist but none match. Rows for other
     * accounts are skipped.
     */
    public List<String> getMappedCardIds() {
        String referenceId = this.accountReferenceId;
        ArrayList<String> cardIds = null;
        if (referenceId != null) {
            List<Object> rows = attributeRows;
            if (rows != null && !rows.isEmpty()) {
                cardIds = new ArrayList<>();
                for (Object item : attributeRows) {
                    HashMap<String, String> row;
                    if (Integer.parseInt("0") != 0) {
                        row = null;
                    } else {
                        // Each element of attributeRows is a HashMap added by onLoadFinished,
                        // which is why this cast holds for the list's contents.
                        row = (HashMap<String, String>) item;
                    }
                    if (row.containsKey(String.valueOf(this.accountReferenceId))) {
                        cardIds.add(row.get(String.valueOf(this.accountReferenceId)));
                    }
                }
            }
        }
        return cardIds;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    /**
     * Inflates the account-detail layout into the base activity's content area and resets accounts
     * to a new empty list. It reads the account id filter from the intent, wires the pager,
     * adapter and indicator together, and prepares the title bar for accessibility. It ends by
     * binding the header views through initAccountViews, which needs pageIndicator to be assigned
     * already.
     */
    @Override
    public void buildUserInterface() {
        String guard = "";
        int flag = Integer.parseInt("0");
        int accessibilityMode = 1;
        String pendingGuard = "";
        String stepGuard;
        int step;
        int serviceKey;
        if (flag != 0) {
            stepGuard = "";
            step = 15;
            serviceKey = 1;
        } else {
            serviceKey = 47;
            step = 14;
            stepGuard = "";
        }
        ImageView rightIcon = null;
        Object systemService;
        int inflateStep;
        if (step != 0) {
            // The inflater is obtained from getSystemService under a decoded service name.
            // Inflating with a null parent leaves the layout unattached until setMainContent
            // places it.
            systemService = getSystemService(XorStringDecoder.decode("", serviceKey));
            stepGuard = "";
            inflateStep = 0;
        } else {
            inflateStep = step + 7;
            systemService = null;
        }
        View content;
        if (Integer.parseInt(stepGuard) != 0) {
            inflateStep += 11;
            content = null;
        } else {
            content = ((LayoutInflater) systemService).inflate(LayoutRes.layout_account_detail, null);
            inflateStep += 6;
            stepGuard = "";
        }
        if (inflateStep != 0) {
            // setMainContent must run before the findViewById calls below, because they search the
            // activity's view tree that this step fills.
            setMainContent(content);
            stepGuard = "";
        }
        ArrayList<OndotAccount> list;
        AccountDetailActivity owner;
        if (Integer.parseInt(stepGuard) != 0) {
            list = null;
            owner = null;
        } else {
            list = new ArrayList<>();
            owner = this;
        }
        // accounts must exist before the adapter is built, because the adapter keeps this exact
        // list reference and later refreshes refill it in place.
        owner.accounts = list;
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            int keyValue;
            Bundle extras;
            String keyGuard;
            if (Integer.parseInt("0") != 0) {
                keyValue = 256;
                extras = null;
                keyGuard = null;
            } else {
                extras = intent.getExtras();
                keyGuard = "";
                keyValue = 1062;
            }
            // The filter is read only when the extras contain a decoded key. The key argument here
            // is 1062 / 176, which integer division makes 6, and the read below passes different
            // decoder arguments. The stored value is cast to ArrayList<String>, so an extra of
            // another type fails with ClassCastException.
            if (extras.containsKey(XorStringDecoder.decode(keyGuard, keyValue / 176))) {
                int filterStep;
                Bundle filterExtras;
                String filterGuard;
                if (Integer.parseInt("0") != 0) {
                    filterStep = 7;
                    filterExtras = null;
                    filterGuard = null;
                } else {
                    filterExtras = getIntent().getExtras();
                    filterGuard = "";
                    filterStep = 2;
                }
                accountIdFilter = (ArrayList<String>) filterExtras.get(
                        XorStringDecoder.decode(filterGuard, filterStep != 0 ? 2475 : 1));
            }
        }
        // The pager comes from the view tree that setMainContent filled just above.
        pager = Integer.parseInt("0") != 0 ? null : (ViewPager) findViewById(ViewIds.myViewPager);
        String viewGuard;
        int viewStep;
        CustomPageIndicator indicator;
        if (Integer.parseInt("0") != 0) {
            viewGuard = "";
            viewStep = 12;
            indicator = null;
        } else {
            indicator = (CustomPageIndicator) findViewById(ViewIds.page_indicator);
            viewGuard = "";
            viewStep = 9;
        }
        AccountPagerAdapter adapter;
        if (viewStep != 0) {
            pageIndicator = indicator;
            // The adapter is built over the accounts list created above. The pager receives the
            // adapter before the indicator binds to the pager, so the indicator binds to a pager
            // that already has an adapter.
            adapter = new AccountPagerAdapter(this, accounts);
            viewGuard = "";
            viewStep = 0;
        } else {
            viewStep += 8;
            adapter = null;
        }
        ViewPager viewPager;
        if (Integer.parseInt(viewGuard) != 0) {
            viewStep += 4;
            viewPager = null;
        } else {
            pagerAdapter = adapter;
            viewPager = pager;
            viewStep += 9;
            viewGuard = "";
        }
        if (viewStep != 0) {
            viewPager.setAdapter(pagerAdapter);
            viewGuard = "";
            viewStep = 0;
        } else {
            viewStep += 6;
        }
        int indicatorStep;
        CustomPageIndicator boundIndicator;
        AccountDetailActivity pagerOwner;
        if (Integer.parseInt(viewGuard) != 0) {
            indicatorStep = viewStep + 15;
            boundIndicator = null;
            pagerOwner = null;
        } else {
            boundIndicator = pageIndicator;
            indicatorStep = viewStep + 12;
            pagerOwner = this;
            viewGuard = "";
        }
        AccountDetailActivity listenerOwner;
        int listenerStep;
        if (indicatorStep != 0) {
            boundIndicator.setViewPager(pagerOwner.pager);
            listenerOwner = this;
            viewGuard = "";
            listenerStep = 0;
        } else {
            listenerStep = indicatorStep + 9;
            listenerOwner = null;
        }
        int titleStep;
        CustomPageIndicator listenerIndicator;
        ViewPager.OnPageChangeListener listener;
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep = listenerStep + 9;
            listenerIndicator = null;
            listener = null;
        } else {
            listenerIndicator = listenerOwner.pageIndicator;
            listener = pageChangeListener;
            titleStep = listenerStep + 14;
            viewGuard = "";
        }
        if (titleStep != 0) {
            // pageChangeListener is registered on the indicator. Its selection callback calls
            // updateHeaderForPosition for the newly selected page.
            listenerIndicator.setOnPageChangeListener(listener);
            listenerIndicator = pageIndicator;
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 11;
        }
        AccountDetailActivity arrowOwner;
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep += 4;
            arrowOwner = null;
        } else {
            listenerIndicator.setArrowVisible(true);
            titleStep += 6;
            arrowOwner = this;
            viewGuard = "";
        }
        if (titleStep != 0) {
            arrowOwner.pageIndicator.setIsItemDisableForADA(true);
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 11;
        }
        boolean showSecondary;
        BaseActivity titleHost;
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep += 4;
            showSecondary = false;
            titleHost = null;
        } else {
            titleStep += 3;
            titleHost = this;
            showSecondary = true;
            viewGuard = "";
        }
        int titleRes;
        Activity titleSource;
        if (titleStep != 0) {
            titleRes = StringResourceIds2.label_account_details;
            titleSource = this;
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 4;
            showSecondary = true;
            titleRes = 1;
            titleSource = null;
        }
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep += 4;
        } else {
            titleHost.setTitleBar(true, showSecondary, true, titleSource.getString(titleRes));
            titleStep += 9;
            titleHost = this;
            viewGuard = "";
        }
        if (titleStep != 0) {
            // The title text is made focusable, given focus and sent an accessibility-focused
            // event, so screen readers start on the title. onPostResume requests title focus again
            // through the base activity.
            titleHost.mTitlebarText.setFocusable(true);
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 4;
        }
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep += 11;
        } else {
            this.mTitlebarText.requestFocus();
            titleStep += 3;
            viewGuard = "";
        }
        TextView titleText;
        if (titleStep != 0) {
            titleText = this.mTitlebarText;
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 8;
            titleText = null;
        }
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep += 13;
        } else {
            titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            titleStep += 13;
            viewGuard = "";
        }
        TextView focusTitleText;
        if (titleStep != 0) {
            focusTitleText = this.mTitlebarText;
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 13;
            accessibilityMode = 0;
            focusTitleText = null;
        }
        ImageView iconRight;
        if (Integer.parseInt(viewGuard) != 0) {
            titleStep += 8;
            iconRight = null;
        } else {
            // accessibilityMode is 1, the value of View.IMPORTANT_FOR_ACCESSIBILITY_YES. Only the
            // counter arm above sets it to 0, the value of IMPORTANT_FOR_ACCESSIBILITY_AUTO.
            focusTitleText.setImportantForAccessibility(accessibilityMode);
            iconRight = mIconRight;
            titleStep += 10;
            viewGuard = "";
        }
        BaseActivity iconHost;
        if (titleStep != 0) {
            // The right title icon is excluded from accessibility, made non-clickable and
            // non-focusable, so it is neither announced nor reached by traversal.
            iconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            iconHost = this;
            viewGuard = "";
            titleStep = 0;
        } else {
            titleStep += 10;
            iconHost = null;
        }
        int finalStep;
        if (Integer.parseInt(viewGuard) != 0) {
            finalStep = titleStep + 9;
            pendingGuard = viewGuard;
        } else {
            iconHost.mIconRight.setClickable(false);
            finalStep = titleStep + 7;
        }
        if (finalStep != 0) {
            rightIcon = mIconRight;
        } else {
            guard = pendingGuard;
        }
        if (Integer.parseInt(guard) == 0) {
            rightIcon.setFocusable(false);
            // initAccountViews runs last among the setup steps, because it hides pageIndicator,
            // which is assigned earlier in this method.
            initAccountViews();
        }
        // setAccessibilityTraversalAfter places the left icon after the title text in traversal
        // order, so the title is announced before the back icon.
        mIconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
    }

    public String getAccountReferenceId() {
        return accountReferenceId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountState() {
        return accountState;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Counts rows by stepping the cursor to its end, then closes it; a null cursor counts as 0.
     * onLoadFinished uses it for each account's alert count from the message provider, so after
     * the call the cursor is consumed and closed.
     */
    protected int countRows(Cursor cursor) {
        int count = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                count++;
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Wraps ContentResolver.query and returns null if the nested IOException is thrown. query
     * itself can also return null, which countRows, cacheRows, readCardIds and readLinkedCards
     * treat as having no rows.
     */
    protected Cursor queryContentProvider(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            return getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (IOException e) {
            return null;
        }
    }

    // Opened from a push (extra 500), the screen is the first of its task: back goes to the home
    // screen rather than out of the app.
    private boolean openedFromPush;

    /**
     * Reads an int extra under a decoded key, whose argument is 29 * 43 = 1247, and records
     * whether it equals 500. A missing extra defaults to 0, which leaves the flag false.
     */
    public void routeToPushLandingPage(Intent intent) {
        openedFromPush = intent.getIntExtra(IntKeyStringDecoder.decode(29 * 43, ""), 0) == 500;
    }

    /**
     * Only starts the home screen. The caller still finishes this screen through the default back
     * handling, so a back press after a push leads to home rather than out of the app.
     */
    public void handleBackPressForNotificationFlow() {
        if (openedFromPush) {
            startActivity(OnDotAppUtils.getHomeIntent(this));
        }
    }

    /**
     * The push check runs first, so the home intent is started before super.onBackPressed performs
     * the usual back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            handleBackPressForNotificationFlow();
            super.onBackPressed();
        } catch (IOException e) {
        }
    }

    /**
     * After the base onCreate, it resets accountNumber, sets currencySymbol to the
     * default_currency string, asks the base activity to start loaders 0 and 1, and records
     * whether the screen came from a push. The default currency stays until
     * updateHeaderForPosition copies a real account's symbol.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            String guard = "";
            super.onCreate(savedInstanceState);
            int flag = Integer.parseInt("0");
            String pendingGuard = "";
            int[] loaderIds = null;
            int step;
            String stepGuard;
            String initialNumber;
            AccountDetailActivity target;
            if (flag != 0) {
                step = 12;
                stepGuard = "";
                initialNumber = null;
                target = null;
            } else {
                step = 6;
                initialNumber = "";
                target = this;
                stepGuard = "";
            }
            int secondIndex = 0;
            AccountDetailActivity source;
            if (step != 0) {
                target.accountNumber = initialNumber;
                source = this;
                target = source;
                stepGuard = "";
                step = 0;
            } else {
                step += 4;
                source = null;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                step += 9;
            } else {
                target.currencySymbol = source.getString(StringResourceIds2.default_currency);
                step += 10;
                stepGuard = "";
            }
            BaseActivity loaderHost;
            int[] ids;
            if (step != 0) {
                // ids ends as {0, 1}: the next steps write 0 into slot 0 and 1 into slot 1. These
                // are the two ids that onCreateLoader and onLoadFinished branch on.
                ids = new int[2];
                loaderHost = this;
                stepGuard = "";
                step = 0;
            } else {
                step += 10;
                ids = null;
                loaderHost = null;
            }
            int firstIndex;
            if (Integer.parseInt(stepGuard) != 0) {
                step += 5;
                pendingGuard = stepGuard;
                firstIndex = 1;
            } else {
                step += 8;
                loaderIds = ids;
                firstIndex = 0;
            }
            if (step != 0) {
                loaderIds[firstIndex] = 0;
                loaderIds = ids;
                secondIndex = 1;
            } else {
                guard = pendingGuard;
            }
            if (Integer.parseInt(guard) == 0) {
                loaderIds[secondIndex] = 1;
                // initLoader is the base activity's helper and receives the whole id array.
                // onCreateLoader handles ids 0 and 1 and returns null for any other id.
                loaderHost.initLoader(ids);
            }
            // The push flag is taken from the launching intent. handleBackPressForNotificationFlow
            // later reads it on back press.
            routeToPushLandingPage(getIntent());
        } catch (IOException e) {
        }
    }

    /**
     * Builds an optional selection from accountIdFilter and returns a CursorLoader. Id 0 queries
     * accounts with ACCOUNT_PROJECTION, id 1 queries card-account mappings with
     * CARD_MAPPING_PROJECTION, and any other id gets null. Both loaders share the same selection
     * and arguments. For id 0, an intent extra can narrow the URI to one account.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        ArrayList<String> filter = this.accountIdFilter;
        int fallbackKey = 1;
        String separator = null;
        String selection;
        String[] selectionArgs;
        // With n filter ids, the selection is a decoded prefix followed by
        // PlaceholderUtils.buildPlaceholders(n). The arguments are derived from the list's
        // toString (ids a and b give "[a, b]") through two replace calls, a replaceAll on the base
        // activity and split.
        if (filter != null && !filter.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int flag = Integer.parseInt("0");
            String guard = "";
            int prefixKey;
            int step;
            String stepGuard;
            if (flag != 0) {
                step = 11;
                prefixKey = 1;
                stepGuard = "";
            } else {
                step = 6;
                prefixKey = 6;
                stepGuard = "";
            }
            int splitStep = 0;
            String prefix;
            if (step != 0) {
                prefix = IntKeyStringDecoder.decode(prefixKey, "");
                stepGuard = "";
                step = 0;
            } else {
                step += 5;
                prefix = null;
            }
            ArrayList<String> ids;
            if (Integer.parseInt(stepGuard) != 0) {
                step += 10;
                ids = null;
            } else {
                builder.append(prefix);
                ids = this.accountIdFilter;
                step += 6;
                stepGuard = "";
            }
            if (step != 0) {
                builder.append(PlaceholderUtils.buildPlaceholders(ids.size()));
                stepGuard = "";
                step = 0;
            } else {
                step += 9;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                step += 4;
            } else {
                builder.append("");
                step += 5;
                stepGuard = "";
            }
            BaseActivity host;
            if (step != 0) {
                selection = builder.toString();
                stepGuard = "";
                host = this;
                step = 0;
            } else {
                step += 14;
                selection = null;
                host = null;
            }
            String joined;
            int replaceStep;
            if (Integer.parseInt(stepGuard) != 0) {
                replaceStep = step + 8;
                joined = null;
            } else {
                joined = this.accountIdFilter.toString();
                replaceStep = step + 4;
                stepGuard = "";
            }
            String replacement = "";
            String target;
            String firstReplacement;
            if (replaceStep != 0) {
                target = "";
                stepGuard = "";
                replaceStep = 0;
                firstReplacement = "";
            } else {
                replaceStep += 14;
                firstReplacement = null;
                target = null;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                replaceStep += 13;
            } else {
                joined = joined.replace(target, firstReplacement);
                replaceStep += 15;
                target = "";
                stepGuard = "";
            }
            String secondReplacement;
            if (replaceStep != 0) {
                stepGuard = "";
                secondReplacement = "";
            } else {
                splitStep = replaceStep + 12;
                secondReplacement = null;
            }
            int secondFlag = Integer.parseInt(stepGuard);
            int dividend = 256;
            int divisor;
            if (secondFlag != 0) {
                splitStep += 9;
                guard = stepGuard;
                divisor = 256;
            } else {
                joined = joined.replace(target, secondReplacement);
                dividend = 1086;
                divisor = 237;
                splitStep += 3;
            }
            String pattern;
            if (splitStep != 0) {
                // The decoder argument here is 1086 / 237, which integer division makes 4.
                pattern = IntKeyStringDecoder.decode(dividend / divisor, "");
                guard = "";
            } else {
                pattern = null;
            }
            selectionArgs = host.replaceAll(joined, pattern, Integer.parseInt(guard) != 0 ? null : replacement).split("");
        } else {
            selection = null;
            selectionArgs = null;
        }
        // Loader 1's mapping query ignores the intent's reference id. Only loader 0 narrows its
        // URI.
        if (id != 0) {
            if (id != 1) {
                return null;
            }
            return new CursorLoader(this, CardAccountMappingProvider.CONTENT_URI, CARD_MAPPING_PROJECTION, selection,
                    selectionArgs, null);
        }
        String referenceId = getIntent().getStringExtra(
                IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? -57 : fallbackKey, ""));
        Uri uri;
        // With a reference id extra, the URI is AccountProvider.CONTENT_URI, a separator and the
        // id, parsed as one string. Without the extra, all accounts matching the selection are
        // loaded.
        if (referenceId != null) {
            StringBuilder builder = new StringBuilder();
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 4;
            } else {
                builder.append(AccountProvider.CONTENT_URI);
                separator = "";
                step = 8;
            }
            if (step != 0) {
                builder.append(separator);
                builder.append(referenceId);
            }
            uri = Uri.parse(builder.toString());
        } else {
            uri = AccountProvider.CONTENT_URI;
        }
        return new CursorLoader(this, uri, ACCOUNT_PROJECTION, selection, selectionArgs, null);
    }

    /**
     * After the base resume handling, focus is requested on the title bar again with the argument
     * 950. This complements the immediate focus request made in buildUserInterface.
     */
    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();
            super.requestTitleBarFocus(950L);
        } catch (IOException e) {
        }
    }

    /**
     * Acts only on request code 90 (the fund transfer launched from onAccountItemClick) with
     * RESULT_OK. It reads a message from the returned extras under a decoded key and shows it in a
     * blocking dialog with the transfer-success title and an OK button. Other results get only the
     * base handling.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onReceiveActivityResult(requestCode, resultCode, data);
            if (requestCode == 90 && resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                String messageKey = IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 2709, "");
                BaseActivity host;
                String message;
                if (Integer.parseInt("0") != 0) {
                    host = null;
                    message = null;
                } else {
                    message = extras.getString(messageKey);
                    host = this;
                }
                host.showBlockingMessage(null, getString(StringResourceIds2.app_fundtransfer_successTitle_text), message,
                        getString(StringResourceIds2.app_global_ok_text), null, null);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Passes 8, the numeric value of View.GONE, as both of the first two arguments to
     * setProgressBarVisibility, followed by 0 and null. The counter arm would pass 0 for both
     * instead.
     */
    @Override
    public void onUpdateProgress() {
        super.onUpdateProgress();
        int flag = Integer.parseInt("0");
        int firstVisibility = 8;
        BaseActivity host;
        int secondVisibility;
        if (flag != 0) {
            host = null;
            secondVisibility = 0;
            firstVisibility = 0;
        } else {
            host = this;
            secondVisibility = 8;
        }
        host.setProgressBarVisibility(firstVisibility, secondVisibility, 0, null);
    }

    /**
     * Builds up to two display attributes of one category for an account. It fetches AssetStore
     * entries for a decoded key and the group id and maps each cursor row's id to its value. It
     * keeps matching entries, sorts them with MapKeyComparator, and stores a DynamicAttribute
     * under "0" and "1" for entries of the category with a non-negative detail order and a cursor
     * value. It returns null when AssetStore has no entries.
     */
    protected Map<String, DynamicAttribute> loadDynamicAttributes(Cursor cursor, String categoryCode, String actGroupId) {
        AssetStore assetStore = AssetStore.getInstance();
        int flag = Integer.parseInt("0");
        String category = null;
        int step;
        String keyGuard;
        int keyValue;
        Context context;
        if (flag != 0) {
            step = 10;
            keyGuard = null;
            keyValue = 256;
            context = null;
        } else {
            context = getApplicationContext();
            keyGuard = "";
            keyValue = 340;
            step = 4;
        }
        // The key argument is 340 / 68 = 5. AssetStore looks entries up per application context
        // and account group id.
        Map assetEntries = assetStore.getEntries(context,
                step != 0 ? XorStringDecoder.decode(keyGuard, keyValue / 68) : keyGuard, actGroupId);
        // With no entry map, nothing can match, so the account's attribute map is null.
        // instantiateItem then attempts its own load for that page.
        if (assetEntries == null) {
            return null;
        }
        ArrayList matchedEntries = new ArrayList<>();
        HashMap cursorValues = new HashMap<>();
        // Each row stores its value under its id. A later row with the same id replaces the stored
        // value, but the matching asset entry is appended again, so a repeated id produces a
        // repeated entry in the sorted list.
        while (true) {
            boolean hasNext = cursor.moveToNext();
            int rowStep = 6;
            if (!hasNext) {
                break;
            }
            String attributeId = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 1037)));
            String attributeValue;
            if (Integer.parseInt("0") != 0) {
                rowStep = 14;
                attributeValue = attributeId;
                attributeId = null;
            } else {
                attributeValue = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 196)));
            }
            if (rowStep != 0) {
                cursorValues.put(attributeId, attributeValue);
            }
            if (assetEntries.containsKey(attributeId)) {
                matchedEntries.add((HashMap) assetEntries.get(attributeId));
            }
        }
        // The cursor is consumed and closed here, so callers pass a fresh cursor for each call.
        cursor.close();
        int sortStep;
        if (Integer.parseInt("0") != 0) {
            sortStep = 9;
        } else {
            // Sorting happens before the category filter and the limit of two, so the kept
            // attributes are the first qualifying ones in comparator order.
            Collections.sort(matchedEntries, new MapKeyComparator(XorStringDecoder.decode("", 112), true));
            sortStep = 4;
        }
        HashMap<String, DynamicAttribute> attributes;
        if (sortStep != 0) {
            attributes = new HashMap<>();
        } else {
            attributes = null;
        }
        int count = 0;
        // An id that AssetStore maps to null still adds an element, so null elements are skipped
        // here.
        for (HashMap entry : (ArrayList<HashMap>) matchedEntries) {
            if (entry != null) {
                Object idValue = entry.get(XorStringDecoder.decode("", 177));
                int entryFlag = Integer.parseInt("0");
                int buildStep = 13;
                int dynamicAttrId;
                int groupStep;
                if (entryFlag != 0) {
                    dynamicAttrId = 1;
                    groupStep = 13;
                } else {
                    // The asset entry must hold an Integer under the id key and under the
                    // detail-order key, and Booleans under the nullable and editable keys read
                    // below, for these casts to succeed.
                    dynamicAttrId = (Integer) idValue;
                    groupStep = 5;
                }
                // groupId keeps its default unless the entry contains the group key. The presence
                // test and the read pass different decoder arguments.
                String groupId = groupStep != 0 ? "" : null;
                if (entry.containsKey(XorStringDecoder.decode("", 1))) {
                    groupId = (String) entry.get(XorStringDecoder.decode("", 5));
                }
                Object entryValue = entry.get(XorStringDecoder.decode("", 113));
                int orderStep;
                if (Integer.parseInt("0") != 0) {
                    orderStep = 15;
                } else {
                    category = (String) entryValue;
                    entryValue = entry.get(XorStringDecoder.decode("", -7));
                    orderStep = 2;
                }
                int detailOrder;
                if (orderStep != 0) {
                    detailOrder = (Integer) entryValue;
                } else {
                    detailOrder = 1;
                }
                // Matched categories A, B, A, A with categoryCode A and non-negative orders: the
                // first two A entries that have cursor values become "0" and "1", and the third is
                // skipped because count has reached 2. An A entry without a cursor value is built
                // but not stored and does not use up a slot.
                if (categoryCode.equalsIgnoreCase(category) && count < 2 && detailOrder >= 0) {
                    DynamicAttribute attribute = new DynamicAttribute();
                    int buildFlag = Integer.parseInt("0");
                    String labelGuard = "";
                    String buildGuard;
                    if (buildFlag != 0) {
                        buildGuard = "";
                        buildStep = 15;
                    } else {
                        // Each with* call's return value replaces attribute, so the chain uses
                        // whatever object each call returns.
                        attribute = attribute.withDynamicAttrId(dynamicAttrId);
                        buildGuard = "";
                    }
                    Object description;
                    if (buildStep != 0) {
                        description = entry.get(XorStringDecoder.decode("", 1219));
                        buildStep = 0;
                        buildGuard = "";
                    } else {
                        buildStep += 6;
                        description = null;
                    }
                    if (Integer.parseInt(buildGuard) != 0) {
                        buildStep += 15;
                    } else {
                        attribute = attribute.withDescription((String) description).withGroupId(groupId);
                        buildStep += 12;
                        buildGuard = "";
                    }
                    Object orderValue;
                    if (buildStep != 0) {
                        orderValue = entry.get(XorStringDecoder.decode("", 6));
                        buildStep = 0;
                        buildGuard = "";
                    } else {
                        buildStep += 13;
                        orderValue = null;
                    }
                    if (Integer.parseInt(buildGuard) != 0) {
                        buildStep += 7;
                    } else {
                        attribute = attribute.withListDisplayOrder((Integer) orderValue);
                        orderValue = entry.get(XorStringDecoder.decode("", 4));
                        buildStep += 15;
                        buildGuard = "";
                    }
                    if (buildStep != 0) {
                        attribute = attribute.withNullable((Boolean) orderValue).withCategoryCode(category);
                        buildGuard = "";
                        buildStep = 0;
                    } else {
                        buildStep += 11;
                    }
                    Object typeValue;
                    if (Integer.parseInt(buildGuard) != 0) {
                        buildStep += 8;
                        typeValue = null;
                    } else {
                        typeValue = entry.get(XorStringDecoder.decode("", 50));
                        buildStep += 6;
                        buildGuard = "";
                    }
                    if (buildStep != 0) {
                        attribute = attribute.withType((String) typeValue);
                        buildGuard = "";
                        buildStep = 0;
                    } else {
                        buildStep += 6;
                        detailOrder = 1;
                    }
                    Object flagValue;
                    if (Integer.parseInt(buildGuard) != 0) {
                        buildStep += 9;
                        labelGuard = buildGuard;
                        flagValue = null;
                    } else {
                        // The detail display order set here is the one that passed the
                        // non-negative test in the filter above.
                        attribute = attribute.withDetailDisplayOrder(detailOrder);
                        flagValue = entry.get(XorStringDecoder.decode("", 57));
                        buildStep += 14;
                    }
                    if (buildStep != 0) {
                        attribute = attribute.withEditable((Boolean) flagValue);
                        flagValue = entry.get(XorStringDecoder.decode("", 120));
                        labelGuard = "";
                    }
                    DynamicAttribute built;
                    if (Integer.parseInt(labelGuard) != 0) {
                        built = null;
                    } else {
                        built = attribute.withDisplayLabel((String) flagValue);
                    }
                    // cursorValues is keyed by the text ids read from the cursor, so the integer
                    // id is converted to its decimal string for the lookup; id 12 looks up "12".
                    if (cursorValues.containsKey(String.valueOf(dynamicAttrId))) {
                        Object value = cursorValues.get(String.valueOf(dynamicAttrId));
                        if (Integer.parseInt("0") == 0) {
                            built.setValue(value);
                        }
                        // The storage key is the running count as text, so stored attributes are
                        // "0" and then "1" in sorted order.
                        attributes.put(String.valueOf(count), built);
                        count++;
                    }
                }
            }
            // category is cleared after every entry, so the next entry's comparison starts without
            // the previous entry's category.
            category = null;
        }
        return attributes;
    }

    /**
     * Queries the cards provider for the cards whose ids are in cardIds and passes the rows to
     * readLinkedCards, which replaces the account's linked-card list. The selection is a decoded
     * prefix (argument -46 - 16 = -62), one placeholder per id from makePlaceholders, and a
     * decoded suffix, with the ids as arguments. If building the selection throws, selection stays
     * null and the query runs with the id arguments anyway.
     */
    protected void loadLinkedCards(OndotAccount account, ArrayList<String> cardIds) {
        ArrayList<OndotCard> cards = new ArrayList<>();
        int flag = Integer.parseInt("0");
        int fallbackKey = 1;
        Cursor emptyCursor = null;
        int step;
        int size;
        if (flag != 0) {
            step = 5;
            size = 1;
            cards = null;
        } else {
            size = cardIds.size();
            step = 15;
        }
        // toArray with an array sized to the list fills that array, so three card ids give a
        // three-element argument array and three placeholders.
        String[] selectionArgs = step != 0 ? cardIds.toArray(new String[size]) : null;
        String selection = null;
        try {
            StringBuilder builder = new StringBuilder();
            int builderFlag = Integer.parseInt("0");
            String pendingGuard = "";
            int placeholderStep = 0;
            int prefixStep;
            String stepGuard;
            String prefix;
            int base;
            int delta;
            if (builderFlag != 0) {
                prefixStep = 11;
                stepGuard = "";
                prefix = null;
                base = 0;
                delta = 0;
            } else {
                prefix = "";
                stepGuard = "";
                base = -46;
                prefixStep = 7;
                delta = 16;
            }
            if (prefixStep != 0) {
                prefix = XorStringDecoder.decode(prefix, base - delta);
                stepGuard = "";
            } else {
                placeholderStep = prefixStep + 13;
            }
            int count;
            BaseActivity host;
            if (Integer.parseInt(stepGuard) != 0) {
                placeholderStep += 8;
                count = 1;
                host = null;
                pendingGuard = stepGuard;
            } else {
                builder.append(prefix);
                count = selectionArgs.length;
                placeholderStep += 5;
                host = this;
            }
            String suffixGuard;
            if (placeholderStep != 0) {
                builder.append(host.makePlaceholders(count));
                suffixGuard = "";
                pendingGuard = "";
            } else {
                suffixGuard = null;
            }
            selection = builder.append(XorStringDecoder.decode(suffixGuard,
                    Integer.parseInt(pendingGuard) == 0 ? 1239 : fallbackKey)).toString();
        } catch (RuntimeException e) {
        }
        Uri cardsUri = CardsProvider.CARDS_URI;
        // cards is handed over empty and filled by readLinkedCards, which attaches it to the
        // account.
        readLinkedCards(account, cards, Integer.parseInt("0") == 0
                ? queryContentProvider(cardsUri, CARD_PROJECTION, selection, selectionArgs, null) : emptyCursor);
    }

    /**
     * Builds one OndotCard per cursor row. Each card is created and init()ed before its setters
     * run, its token is cleared, and its card, alert and auth flags are set to false. The cursor
     * is then closed and the list set on the account. A null cursor still sets an empty list,
     * replacing any earlier linked cards.
     */
    protected void readLinkedCards(OndotAccount account, ArrayList<OndotCard> cards, Cursor cursor) {
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(147, "")));
                String guard = "";
                int flag = Integer.parseInt("0");
                String pendingGuard = "";
                OndotCard card = null;
                String cardId;
                String stepGuard;
                int step;
                if (flag != 0) {
                    stepGuard = "";
                    step = 5;
                    cardId = null;
                } else {
                    // Each step stores the value read previously and reads the next column, so
                    // column runs one step ahead. The values come in this order: card id, card
                    // number, user name, card type, then the text that decides the on/off value.
                    String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(32, "")));
                    step = 10;
                    stepGuard = "";
                    cardId = column;
                    column = next;
                }
                String cardNumber;
                if (step != 0) {
                    String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(118, "")));
                    stepGuard = "";
                    step = 0;
                    cardNumber = column;
                    column = next;
                } else {
                    step += 7;
                    cardNumber = null;
                }
                String userName;
                if (Integer.parseInt(stepGuard) != 0) {
                    step += 11;
                    userName = null;
                } else {
                    String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(39, "")));
                    step += 10;
                    userName = column;
                    column = next;
                }
                String cardType;
                if (step != 0) {
                    String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(125, "")));
                    cardType = column;
                    column = next;
                } else {
                    cardType = null;
                }
                // isCardOn receives one of two decoded values, chosen by a case-insensitive
                // comparison of the last column read in the chain above.
                String cardOn = column.equalsIgnoreCase("") ? IntKeyStringDecoder.decode(3, "")
                        : IntKeyStringDecoder.decode(5, "");
                String lastColumn = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-70, "")));
                String cardState;
                String setupGuard;
                int setupStep;
                if (Integer.parseInt("0") != 0) {
                    setupGuard = "";
                    setupStep = 10;
                    cardState = null;
                } else {
                    // Card state and group id come from two further columns, read after the chain
                    // and kept in cardState and lastColumn.
                    String groupColumn = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(98, "")));
                    setupStep = 4;
                    setupGuard = "";
                    cardState = lastColumn;
                    lastColumn = groupColumn;
                }
                OndotCard created;
                if (setupStep != 0) {
                    created = new OndotCard();
                    setupGuard = "";
                    setupStep = 0;
                } else {
                    setupStep += 10;
                    lastColumn = null;
                    created = null;
                }
                if (Integer.parseInt(setupGuard) != 0) {
                    setupStep += 15;
                } else {
                    created.init();
                    setupStep += 6;
                    setupGuard = "";
                    card = created;
                }
                if (setupStep != 0) {
                    card.setcardId(cardId);
                    setupGuard = "";
                    setupStep = 0;
                } else {
                    setupStep += 10;
                }
                if (Integer.parseInt(setupGuard) != 0) {
                    setupStep += 5;
                } else {
                    card.setCardNumber(cardNumber);
                    setupStep += 15;
                    setupGuard = "";
                }
                if (setupStep != 0) {
                    card.setcardType(cardType);
                    setupGuard = "";
                    setupStep = 0;
                } else {
                    setupStep += 11;
                }
                if (Integer.parseInt(setupGuard) != 0) {
                    setupStep += 4;
                } else {
                    card.setCardNumberToken("");
                    setupStep += 3;
                    setupGuard = "";
                }
                if (setupStep != 0) {
                    card.setCardState(cardState);
                    setupGuard = "";
                    setupStep = 0;
                } else {
                    setupStep += 5;
                }
                if (Integer.parseInt(setupGuard) != 0) {
                    setupStep += 6;
                } else {
                    card.setcardUserName(userName);
                    setupStep += 13;
                    setupGuard = "";
                }
                if (setupStep != 0) {
                    card.setCardEnabled(false);
                    setupGuard = "";
                    setupStep = 0;
                } else {
                    setupStep += 7;
                }
                if (Integer.parseInt(setupGuard) != 0) {
                    setupStep += 14;
                    pendingGuard = setupGuard;
                } else {
                    card.setAlertEnabled(false);
                    setupStep += 7;
                }
                if (setupStep != 0) {
                    card.setIsCardOn(cardOn);
                    setupStep = 0;
                } else {
                    setupStep += 12;
                    guard = pendingGuard;
                }
                if (Integer.parseInt(guard) == 0) {
                    card.setAuthEnabled(false);
                }
                setupStep += 11;
                if (setupStep != 0) {
                    card.setCardGroupId(lastColumn);
                }
                // Cards are appended in cursor order, one per row.
                cards.add(card);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        account.setLinkedCard(cards);
    }

    /**
     * Creates the DataController once, passing this activity for both arguments, and reuses it on
     * later calls. It then sends one request under a decoded name (argument 105 + 28 = 133) with a
     * params map. The map holds a mask computed by DeviceInfoUtils.powerSum and, when set, the
     * account id filter.
     */
    @Override
    public void requestData() {
        if (this.controller == null) {
            this.controller = new DataController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        int flag = Integer.parseInt("0");
        String guard = "";
        String keyGuard = null;
        int step;
        String stepGuard;
        int[] types;
        if (flag != 0) {
            step = 7;
            stepGuard = "";
            params = null;
            types = null;
        } else {
            // types ends as {0, 1, 2, 3, 4}. Slots 0 to 2 are written directly, slot 3 receives
            // its own index and slot 4 receives 4. powerSum then turns this array into the mask.
            types = new int[5];
            stepGuard = "";
            step = 6;
        }
        int mask = 1;
        int keyBase = 0;
        int[] target;
        int fillStep;
        int index;
        if (step != 0) {
            stepGuard = "";
            target = types;
            fillStep = 0;
            index = 0;
        } else {
            fillStep = step + 4;
            target = null;
            index = 1;
        }
        int nextIndex;
        if (Integer.parseInt(stepGuard) != 0) {
            fillStep += 8;
            nextIndex = 0;
        } else {
            target[index] = 0;
            fillStep += 10;
            stepGuard = "";
            target = types;
            nextIndex = 1;
        }
        if (fillStep != 0) {
            target[nextIndex] = 1;
            stepGuard = "";
            target = types;
            fillStep = 0;
        } else {
            fillStep += 14;
        }
        if (Integer.parseInt(stepGuard) != 0) {
            fillStep += 14;
        } else {
            target[2] = 2;
            fillStep += 11;
            stepGuard = "";
        }
        int[] tail;
        int tailStep;
        int tailIndex;
        if (fillStep != 0) {
            stepGuard = "";
            tail = types;
            tailStep = 0;
            tailIndex = 3;
        } else {
            tailStep = fillStep + 6;
            tail = null;
            tailIndex = 1;
        }
        int lastStep;
        if (Integer.parseInt(stepGuard) != 0) {
            lastStep = tailStep + 5;
            guard = stepGuard;
        } else {
            tail[tailIndex] = tailIndex;
            lastStep = tailStep + 6;
            tail = types;
            tailIndex = 4;
        }
        if (lastStep != 0) {
            tail[tailIndex] = 4;
            mask = DeviceInfoUtils.powerSum(types);
            guard = "";
        }
        if (Integer.parseInt(guard) == 0) {
            params.put(XorStringDecoder.decode("", 3), mask);
        }
        // The filter list is added only when one was passed in the intent, so an unfiltered screen
        // sends just the mask.
        if (accountIdFilter != null) {
            params.put(XorStringDecoder.decode("", 52), accountIdFilter);
        }
        RequestController requestController = this.controller;
        int keyOffset;
        if (Integer.parseInt("0") != 0) {
            keyOffset = 0;
        } else {
            keyBase = 105;
            keyOffset = 28;
            keyGuard = "";
        }
        requestController.sendRequest(XorStringDecoder.decode(keyGuard, keyBase + keyOffset), params);
    }

    /**
     * Appends the decoded id column of each mapping row to cardIds and closes the cursor. A null
     * cursor leaves cardIds unchanged, so the caller sees an empty list.
     */
    protected void readCardIds(ArrayList<String> cardIds, Cursor cursor) {
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cardIds.add(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(6, ""))));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Loads linked cards only when at least one card id was found, so an account without mappings
     * keeps whatever linked-card list init gave it. It then sets the common-card flag from an int
     * column of the account row, with any non-zero value meaning true.
     */
    protected void applyAccountFlags(ArrayList<String> cardIds, Cursor cursor, OndotAccount account) {
        if (cardIds != null && !cardIds.isEmpty()) {
            loadLinkedCards(account, cardIds);
        }
        account.isCommonCard(cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, ""))) != 0);
    }

    /**
     * Returns true when some asset entry matched by the cursor's attribute ids has a decoded field
     * equal, ignoring case, to a decoded value and an enabled field equal to 1. It returns false
     * when none qualifies, and also when AssetStore has nothing for the group. onLoadFinished
     * stores the result as the account's threshold-status-editable flag.
     */
    protected boolean hasFlaggedAttribute(Cursor cursor, String actGroupId) {
        Boolean flagged = Boolean.FALSE;
        int step;
        String stepGuard;
        AssetStore assetStore;
        Activity host;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            stepGuard = "";
            flagged = null;
            assetStore = null;
            host = null;
        } else {
            assetStore = AssetStore.getInstance();
            stepGuard = "";
            host = this;
            step = 13;
        }
        int keyBase = 0;
        Context applicationContext;
        int keyFactor;
        if (step != 0) {
            applicationContext = host.getApplicationContext();
            keyBase = 35;
            keyFactor = 51;
            stepGuard = "";
        } else {
            applicationContext = null;
            keyFactor = 0;
        }
        // The key argument is 35 * 51 = 1785. The same group id is used as in
        // loadDynamicAttributes.
        Map assetEntries = assetStore.getEntries(applicationContext,
                Integer.parseInt(stepGuard) != 0 ? null : IntKeyStringDecoder.decode(keyBase * keyFactor, ""), actGroupId);
        if (assetEntries == null) {
            return flagged;
        }
        ArrayList matchedEntries = new ArrayList<>();
        HashMap cursorValues = new HashMap<>();
        while (true) {
            boolean hasNext = cursor.moveToNext();
            int rowStep = 9;
            if (!hasNext) {
                break;
            }
            String attributeId = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(6, "")));
            String attributeValue;
            if (Integer.parseInt("0") != 0) {
                rowStep = 7;
                attributeValue = attributeId;
                attributeId = null;
            } else {
                attributeValue = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
            }
            if (rowStep != 0) {
                cursorValues.put(attributeId, attributeValue);
            }
            if (assetEntries.containsKey(attributeId)) {
                matchedEntries.add((HashMap) assetEntries.get(attributeId));
            }
        }
        // This method closes the cursor it was given, so the caller passes a dedicated cursor.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        for (HashMap entry : (ArrayList<HashMap>) matchedEntries) {
            if (entry == null) {
                continue;
            }
            // An entry that lacks the field, or holds null there, is compared using the fallback
            // text instead of throwing. The presence test, the null test and the read pass
            // different decoder arguments.
            String entryValue = entry.containsKey(IntKeyStringDecoder.decode(56, ""))
                    && entry.get(IntKeyStringDecoder.decode(555, "")) != null
                    ? entry.get(IntKeyStringDecoder.decode(67, "")).toString()
                    : "";
            Object enabledValue = entry.get(IntKeyStringDecoder.decode(1475, ""));
            int enabled;
            int compareStep;
            if (Integer.parseInt("0") != 0) {
                enabled = 1;
                compareStep = 9;
            } else {
                enabled = (Integer) enabledValue;
                compareStep = 8;
            }
            // The loop stops at the first qualifying entry. enabled must be exactly 1, so 0 or 2
            // do not count.
            if (IntKeyStringDecoder.decode(compareStep != 0 ? 903 : 1, "").equalsIgnoreCase(entryValue) && enabled == 1) {
                flagged = Boolean.TRUE;
                break;
            }
        }
        return flagged;
    }

    /**
     * Copies the reference id, currency symbol, number, type, state, common-card flag and group id
     * of accounts[position] into the activity fields. It then writes the header text and its
     * spoken description. A null list or an out-of-range position skips the copy but still redraws
     * the header from the current fields, so the previous account's values stay on screen.
     */
    protected void updateHeaderForPosition(int position) {
        ArrayList<OndotAccount> list = this.accounts;
        int numberLength = 1;
        String guard = "";
        int descriptionOffset = 0;
        String pendingGuard = "";
        String maskedLabel = null;
        if (list != null && list.size() > position) {
            int step;
            String stepGuard;
            Object selected;
            if (Integer.parseInt("0") != 0) {
                step = 4;
                stepGuard = "";
                selected = null;
            } else {
                selected = this.accounts.get(position);
                step = 15;
                stepGuard = "";
            }
            int fieldStep;
            if (step != 0) {
                // The reference id set here is what getMappedCardIds matches against and what the
                // click extras carry.
                accountReferenceId = ((OndotAccount) selected).getAccountReferenceId();
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep = step + 14;
            }
            ArrayList<OndotAccount> source;
            AccountDetailActivity target;
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 11;
                source = null;
                target = null;
            } else {
                source = this.accounts;
                fieldStep += 3;
                target = this;
                stepGuard = "";
            }
            OndotAccount account;
            if (fieldStep != 0) {
                account = source.get(position);
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep += 13;
                account = null;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 4;
            } else {
                // The shown account's currency symbol replaces the onCreate default and is sent
                // with the fund-transfer intent.
                target.currencySymbol = account.getcurrencySymbol();
                fieldStep += 11;
                target = this;
                stepGuard = "";
            }
            ArrayList<OndotAccount> numberSource;
            int numberIndex;
            if (fieldStep != 0) {
                numberSource = this.accounts;
                numberIndex = position;
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep += 12;
                numberIndex = 1;
                numberSource = null;
            }
            String number;
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 14;
                number = null;
            } else {
                number = numberSource.get(numberIndex).getactNumber();
                fieldStep += 6;
                stepGuard = "";
            }
            AccountDetailActivity owner;
            if (fieldStep != 0) {
                target.accountNumber = number;
                owner = this;
                target = owner;
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep += 11;
                owner = null;
            }
            Object typeSource;
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 12;
                typeSource = null;
            } else {
                typeSource = owner.accounts.get(position);
                fieldStep += 6;
                stepGuard = "";
            }
            if (fieldStep != 0) {
                target.accountType = ((OndotAccount) typeSource).getactType();
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep += 8;
            }
            ArrayList<OndotAccount> stateSource;
            AccountDetailActivity stateTarget;
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 10;
                stateSource = null;
                stateTarget = null;
            } else {
                stateSource = this.accounts;
                fieldStep += 2;
                stateTarget = this;
                stepGuard = "";
            }
            OndotAccount stateAccount;
            if (fieldStep != 0) {
                stateAccount = stateSource.get(position);
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep += 12;
                stateAccount = null;
            }
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 4;
            } else {
                stateTarget.accountState = stateAccount.getactState();
                fieldStep += 8;
                stateTarget = this;
                stepGuard = "";
            }
            ArrayList<OndotAccount> commonSource;
            int commonIndex;
            if (fieldStep != 0) {
                commonSource = this.accounts;
                commonIndex = position;
                fieldStep = 0;
                stepGuard = "";
            } else {
                fieldStep += 13;
                commonIndex = 1;
                commonSource = null;
            }
            boolean common;
            if (Integer.parseInt(stepGuard) != 0) {
                fieldStep += 13;
                common = false;
            } else {
                common = commonSource.get(commonIndex).isCommonCard();
                fieldStep += 2;
            }
            AccountDetailActivity groupOwner;
            if (fieldStep != 0) {
                stateTarget.commonCard = common;
                groupOwner = this;
                stateTarget = groupOwner;
            } else {
                groupOwner = null;
            }
            // The group id set here goes with every intent the click handler builds.
            stateTarget.accountGroupId = groupOwner.accounts.get(position).getActGroupId();
        }
        TextView titleView = this.accountTitleView;
        int textStep;
        String textGuard;
        StringBuilder title;
        if (Integer.parseInt("0") != 0) {
            textStep = 14;
            textGuard = "";
            title = null;
        } else {
            title = new StringBuilder();
            textStep = 15;
            textGuard = "";
        }
        if (textStep != 0) {
            // The header text is type, a space, then number: type Savings and number 1234567 give
            // "Savings 1234567".
            title.append(accountType);
            textStep = 0;
            textGuard = "";
        } else {
            textStep += 5;
        }
        int spaceFlag = Integer.parseInt(textGuard);
        String lastDigits = "";
        int descriptionStep;
        if (spaceFlag != 0) {
            descriptionStep = textStep + 14;
        } else {
            title.append(" ");
            descriptionStep = textStep + 15;
            textGuard = "";
        }
        if (descriptionStep != 0) {
            title.append(accountNumber);
            descriptionStep = 0;
            textGuard = "";
        } else {
            descriptionStep += 11;
        }
        AccountDetailActivity describer;
        if (Integer.parseInt(textGuard) != 0) {
            descriptionStep += 14;
            describer = null;
        } else {
            titleView.setText(title.toString());
            descriptionStep += 7;
            describer = this;
            textGuard = "";
        }
        TextView describedView;
        StringBuilder description;
        if (descriptionStep != 0) {
            describedView = describer.accountTitleView;
            description = new StringBuilder();
            descriptionStep = 0;
            textGuard = "";
        } else {
            descriptionStep += 9;
            describedView = null;
            description = null;
        }
        if (Integer.parseInt(textGuard) != 0) {
            descriptionStep += 8;
        } else {
            description.append(accountType);
            descriptionStep += 12;
            textGuard = "";
        }
        if (descriptionStep != 0) {
            description.append(" ");
            descriptionStep = 0;
            textGuard = "";
        } else {
            descriptionStep += 6;
        }
        if (Integer.parseInt(textGuard) != 0) {
            descriptionStep += 5;
        } else {
            // The content description is type, a space, the masked-number accessibility phrase,
            // and finally the trailing digits of the number passed through
            // CommaJoiner.toCommaSeparated.
            maskedLabel = getString(StringResourceIds2.account_number_masked_accessibility);
            descriptionStep += 8;
            textGuard = "";
        }
        if (descriptionStep != 0) {
            description.append(maskedLabel);
            descriptionStep = 0;
            textGuard = "";
        } else {
            descriptionStep += 5;
            lastDigits = maskedLabel;
        }
        if (Integer.parseInt(textGuard) != 0) {
            descriptionStep += 7;
            guard = textGuard;
        } else {
            description.append(lastDigits);
            lastDigits = accountNumber;
            descriptionStep += 2;
        }
        if (descriptionStep != 0) {
            // For a seven-character number, numberLength - 4 is 3 and substring(3) keeps the last
            // four characters; 1234567 contributes 4567.
            numberLength = accountNumber.length();
        } else {
            descriptionOffset = descriptionStep + 10;
            pendingGuard = guard;
        }
        if (Integer.parseInt(pendingGuard) != 0) {
            descriptionOffset += 8;
        } else {
            // Numbers shorter than four characters are read out whole.
            lastDigits = lastDigits.substring(Math.max(0, numberLength - 4));
            descriptionOffset += 11;
        }
        if (descriptionOffset != 0) {
            describedView.setContentDescription(description.append(CommaJoiner.toCommaSeparated(lastDigits)));
        }
        // The state text goes to the second header view, the one with id txtAccountTypeNumber.
        accountNumberView.setText(accountState);
    }

    /**
     * For loader 1, attributeRows is refilled from the mapping rows. For loader 0, accounts and
     * rowsByKey are rebuilt from scratch: each OndotAccount is built with several side queries
     * while the loader cursor sits on its row, and refreshAccountPager runs afterwards. A null
     * cursor or any other loader id changes nothing. The loader cursor is left open because the
     * loader manages it.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null) {
            int loaderId = loader.getId();
            if (loaderId != 0) {
                if (loaderId == 1) {
                    // attributeRows is created on first use and cleared, so a reload replaces the
                    // earlier rows instead of adding to them.
                    if (attributeRows == null) {
                        attributeRows = new ArrayList<>();
                    }
                    attributeRows.clear();
                    while (cursor.moveToNext()) {
                        String column = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(105, "")));
                        String cardId;
                        String stepGuard;
                        int step;
                        if (Integer.parseInt("0") != 0) {
                            step = 6;
                            stepGuard = "";
                            cardId = null;
                        } else {
                            String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
                            stepGuard = "";
                            step = 2;
                            cardId = column;
                            column = next;
                        }
                        Map<String, String> row;
                        if (step != 0) {
                            row = new HashMap<>();
                            stepGuard = "";
                            step = 0;
                        } else {
                            step += 10;
                            column = null;
                            row = null;
                        }
                        if (Integer.parseInt(stepGuard) != 0) {
                            step += 9;
                            row = null;
                        } else {
                            // The map is keyed by the second column read and holds the first,
                            // which is the shape getMappedCardIds expects when it looks rows up by
                            // account reference id.
                            row.put(column, cardId);
                            step += 10;
                        }
                        (step != 0 ? attributeRows : null).add(row);
                    }
                }
            } else {
                // Both collections are cleared in place rather than replaced, so the adapter's
                // reference to accounts stays the same list.
                if (accounts == null) {
                    accounts = new ArrayList<>();
                }
                accounts.clear();
                if (rowsByKey == null) {
                    rowsByKey = new HashMap<>();
                }
                rowsByKey.clear();
                while (cursor.moveToNext()) {
                    // Seven columns are read in a chain, each step keeping the previous value and
                    // reading the next: reference id, number, raw type, raw state, raw currency,
                    // holder name, and a last value left in column. That last value serves as the
                    // group id for display lookups, attributes and setActGroupId.
                    String column = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(2583, "")));
                    String referenceId;
                    String stepGuard;
                    int step;
                    if (Integer.parseInt("0") != 0) {
                        step = 4;
                        stepGuard = "";
                        referenceId = null;
                    } else {
                        String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(2491, "")));
                        referenceId = column;
                        column = next;
                        stepGuard = "";
                        step = 11;
                    }
                    String number;
                    if (step != 0) {
                        String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-27, "")));
                        number = column;
                        column = next;
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 9;
                        number = null;
                    }
                    String rawType;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 4;
                        rawType = null;
                    } else {
                        String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(41, "")));
                        step += 14;
                        rawType = column;
                        column = next;
                        stepGuard = "";
                    }
                    String rawState;
                    if (step != 0) {
                        String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
                        stepGuard = "";
                        step = 0;
                        rawState = column;
                        column = next;
                    } else {
                        step += 7;
                        rawState = null;
                    }
                    String rawCurrency;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 10;
                        rawCurrency = null;
                    } else {
                        String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1189, "")));
                        step += 12;
                        stepGuard = "";
                        rawCurrency = column;
                        column = next;
                    }
                    String holderName;
                    if (step != 0) {
                        String next = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
                        stepGuard = "";
                        step = 0;
                        holderName = column;
                        column = next;
                    } else {
                        step += 12;
                        holderName = null;
                    }
                    Context typeContext;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 12;
                        typeContext = null;
                        column = null;
                    } else {
                        typeContext = getApplicationContext();
                        step += 6;
                        stepGuard = "";
                    }
                    String typeLabel;
                    if (step != 0) {
                        // Type and state are converted to display labels by
                        // OnDotAppUtils.getDisplayValue, each with decoded arguments and the group
                        // id last. The raw currency becomes a symbol the same way.
                        typeLabel = OnDotAppUtils.getDisplayValue(typeContext, rawType, IntKeyStringDecoder.decode(1485, ""),
                                IntKeyStringDecoder.decode(3, ""), column);
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 14;
                        typeLabel = null;
                    }
                    Context stateContext;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 7;
                        stateContext = null;
                        typeLabel = null;
                    } else {
                        stateContext = getApplicationContext();
                        step += 9;
                        stepGuard = "";
                    }
                    String stateLabel;
                    if (step != 0) {
                        stateLabel = OnDotAppUtils.getDisplayValue(stateContext, rawState, IntKeyStringDecoder.decode(6, ""),
                                IntKeyStringDecoder.decode(11, ""), column);
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 15;
                        stateLabel = null;
                    }
                    Context currencyContext;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 14;
                        currencyContext = null;
                        stateLabel = null;
                    } else {
                        currencyContext = getApplicationContext();
                        step += 13;
                        stepGuard = "";
                    }
                    String currency;
                    if (step != 0) {
                        currency = OnDotAppUtils.getCurrencySymbol(currencyContext, rawCurrency, column);
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 5;
                        currency = null;
                    }
                    String[] messageProjection;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 7;
                        messageProjection = null;
                        currency = null;
                    } else {
                        // The alert count comes from a one-column query on the message provider
                        // for this account. Its URI is the content URI, a decoded separator
                        // (argument -26 + 3 = -23) and the reference id, and its column name uses
                        // argument 35 * 31 = 1085. countRows counts the rows and closes the
                        // cursor.
                        messageProjection = new String[1];
                        step += 15;
                        stepGuard = "";
                    }
                    int keyFactor;
                    String[] projectionTarget;
                    int projectionIndex;
                    if (step != 0) {
                        keyFactor = 35;
                        projectionTarget = messageProjection;
                        stepGuard = "";
                        step = 0;
                        projectionIndex = 0;
                    } else {
                        step += 4;
                        projectionIndex = 1;
                        projectionTarget = null;
                        keyFactor = 0;
                    }
                    int messageKey;
                    String keyGuard;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 7;
                        messageKey = 1;
                        keyGuard = null;
                    } else {
                        messageKey = keyFactor * 31;
                        step += 14;
                        stepGuard = "";
                        keyGuard = "";
                    }
                    if (step != 0) {
                        projectionTarget[projectionIndex] = IntKeyStringDecoder.decode(messageKey, keyGuard);
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 15;
                    }
                    StringBuilder messageUriBuilder;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 14;
                        messageUriBuilder = null;
                        messageProjection = null;
                    } else {
                        messageUriBuilder = new StringBuilder();
                        step += 6;
                        stepGuard = "";
                    }
                    int separatorKey;
                    if (step != 0) {
                        messageUriBuilder.append(MessageProvider.CONTENT_URI);
                        separatorKey = -26;
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 10;
                        separatorKey = 0;
                    }
                    String separatorGuard;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 13;
                        separatorKey = 1;
                        separatorGuard = null;
                    } else {
                        separatorKey += 3;
                        step += 8;
                        stepGuard = "";
                        separatorGuard = "";
                    }
                    if (step != 0) {
                        messageUriBuilder.append(IntKeyStringDecoder.decode(separatorKey, separatorGuard));
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 12;
                    }
                    String messageUriText;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 8;
                        messageUriText = null;
                    } else {
                        messageUriText = messageUriBuilder.append(referenceId).toString();
                        step += 4;
                        stepGuard = "";
                    }
                    Uri messageUri;
                    AccountDetailActivity counter;
                    if (step != 0) {
                        messageUri = Uri.parse(messageUriText);
                        counter = this;
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 14;
                        messageUri = null;
                        counter = null;
                    }
                    Cursor messageCursor;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 5;
                        messageCursor = null;
                    } else {
                        messageCursor = queryContentProvider(messageUri, messageProjection, null, null, null);
                        step += 4;
                        stepGuard = "";
                    }
                    int alertCount;
                    int projectionSize;
                    if (step != 0) {
                        alertCount = counter.countRows(messageCursor);
                        stepGuard = "";
                        projectionSize = 2;
                        step = 0;
                    } else {
                        step += 12;
                        projectionSize = 1;
                        alertCount = 1;
                    }
                    String[] attributeProjection;
                    String[] attributeColumns;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 10;
                        attributeProjection = null;
                        attributeColumns = null;
                    } else {
                        // Attribute queries use a two-column projection (decoder arguments 3 and
                        // -8) on the attribute provider URI for this reference id.
                        attributeProjection = new String[projectionSize];
                        step += 8;
                        attributeColumns = attributeProjection;
                        stepGuard = "";
                    }
                    int firstColumn;
                    int firstKey;
                    if (step != 0) {
                        stepGuard = "";
                        firstColumn = 0;
                        firstKey = 3;
                        step = 0;
                    } else {
                        step += 9;
                        firstColumn = 1;
                        firstKey = 1;
                    }
                    String firstName;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 4;
                        firstName = null;
                    } else {
                        firstName = IntKeyStringDecoder.decode(firstKey, "");
                        step += 5;
                        stepGuard = "";
                    }
                    int secondColumn;
                    if (step != 0) {
                        attributeProjection[firstColumn] = firstName;
                        attributeProjection = attributeColumns;
                        stepGuard = "";
                        secondColumn = 1;
                        step = 0;
                    } else {
                        step += 8;
                        secondColumn = 0;
                    }
                    int secondKey;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 15;
                        secondColumn = 1;
                        secondKey = 1;
                    } else {
                        step += 8;
                        stepGuard = "";
                        secondKey = -8;
                    }
                    String secondName;
                    if (step != 0) {
                        secondName = IntKeyStringDecoder.decode(secondKey, "");
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 5;
                        secondName = null;
                    }
                    StringBuilder attributeUriBuilder;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 14;
                        attributeUriBuilder = null;
                        attributeColumns = null;
                    } else {
                        attributeProjection[secondColumn] = secondName;
                        attributeUriBuilder = new StringBuilder();
                        step += 8;
                        stepGuard = "";
                    }
                    String attributeSeparator;
                    if (step != 0) {
                        attributeUriBuilder.append(AccountAttributeProvider.CONTENT_URI);
                        attributeSeparator = "";
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 8;
                        attributeSeparator = null;
                    }
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 4;
                    } else {
                        attributeUriBuilder.append(attributeSeparator);
                        attributeUriBuilder.append(referenceId);
                        step += 4;
                        stepGuard = "";
                    }
                    Uri attributeUri;
                    if (step != 0) {
                        attributeUri = Uri.parse(attributeUriBuilder.toString());
                        stepGuard = "";
                        step = 0;
                    } else {
                        step += 15;
                        attributeUri = null;
                    }
                    Cursor attributeCursor;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 5;
                        attributeCursor = null;
                    } else {
                        attributeCursor = queryContentProvider(attributeUri, attributeColumns, null, null, null);
                        step += 11;
                    }
                    Map<String, DynamicAttribute> attributes;
                    if (step != 0) {
                        // The same attribute URI is queried four times, one fresh cursor per
                        // consumer, because each consumer reads its cursor to the end. The four
                        // consumers are: the category with decoder argument 891, the threshold
                        // category with argument 4, cacheRows, and hasFlaggedAttribute.
                        attributes = loadDynamicAttributes(attributeCursor, IntKeyStringDecoder.decode(891, ""), column);
                    } else {
                        attributeCursor = null;
                        attributes = null;
                    }
                    Map<String, DynamicAttribute> thresholdAttributes = loadDynamicAttributes(queryContentProvider(attributeUri, attributeColumns, null, null, null),
                            IntKeyStringDecoder.decode(4, ""), column);
                    // loadDynamicAttributes closes its cursor after reading, hence the isClosed
                    // check. This close covers the path where it returned early because AssetStore
                    // had no entries.
                    if (attributeCursor != null && !attributeCursor.isClosed()) {
                        attributeCursor.close();
                    }
                    Cursor rowsCursor = queryContentProvider(attributeUri, attributeColumns, null, null, null);
                    String accountGuard;
                    int accountStep;
                    if (Integer.parseInt("0") != 0) {
                        accountGuard = "";
                        accountStep = 11;
                    } else {
                        // cacheRows stores this account's attribute rows in rowsByKey under its
                        // reference id. The adapter later checks that map for the thresholds row.
                        cacheRows(referenceId, rowsCursor);
                        accountStep = 13;
                        accountGuard = "";
                    }
                    Cursor flagCursor;
                    if (accountStep != 0) {
                        flagCursor = queryContentProvider(attributeUri, attributeColumns, null, null, null);
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 12;
                        flagCursor = null;
                    }
                    boolean thresholdEditable;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 4;
                        thresholdEditable = false;
                    } else {
                        thresholdEditable = hasFlaggedAttribute(flagCursor, column);
                        accountStep += 2;
                        accountGuard = "";
                    }
                    AccountDetailActivity parser;
                    String updateTime;
                    if (accountStep != 0) {
                        // The update time is read from the loader row as text, and parseLongSafe
                        // turns a bad value into 0 instead of aborting the load.
                        updateTime = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(153, "")));
                        parser = this;
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 5;
                        thresholdEditable = true;
                        updateTime = null;
                        parser = null;
                    }
                    long lastUpdate;
                    OndotAccount account;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 10;
                        lastUpdate = 0L;
                        account = null;
                    } else {
                        lastUpdate = parser.parseLongSafe(updateTime);
                        account = new OndotAccount();
                        accountStep += 2;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        // init runs before any setter, so a field set by both init and a setter
                        // below ends with the setter's value.
                        account.init();
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 15;
                        account = null;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 13;
                    } else {
                        account.setAccountReferenceId(referenceId);
                        accountStep += 7;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        // Name, issuer and both balances get fixed values, and the enabled and
                        // alert flags are set to false. The pages show balances from the dynamic
                        // attributes instead.
                        account.setactName("");
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 6;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 11;
                    } else {
                        account.setactState(stateLabel);
                        accountStep += 13;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setactNumber(number);
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 5;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 4;
                    } else {
                        account.setIssuerName("");
                        accountStep += 2;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setactType(typeLabel);
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 7;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 11;
                    } else {
                        account.setactHolderName(holderName);
                        accountStep += 8;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setAccountBalance("");
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 14;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 5;
                    } else {
                        account.setCurrentBalance("");
                        accountStep += 9;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setCurrencySymbol(currency);
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 4;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 11;
                    } else {
                        account.setisActEnabled(false);
                        accountStep += 5;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setAlertEnabled(false);
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 13;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 5;
                    } else {
                        account.setLastUpdateTime(lastUpdate);
                        accountStep += 12;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setActGroupId(column);
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 10;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 5;
                    } else {
                        // The alert count computed from the message provider is stored on the
                        // account.
                        account.setAlertCount(alertCount);
                        accountStep += 8;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        account.setAttribute(attributes);
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 9;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 5;
                    } else {
                        // Threshold attributes come from the second loadDynamicAttributes call and
                        // can be null. In that case the adapter loads them itself for the page.
                        account.setThresholdAttribute(thresholdAttributes);
                        accountStep += 7;
                        accountGuard = "";
                    }
                    ArrayList<String> cardIds;
                    if (accountStep != 0) {
                        cardIds = new ArrayList<>();
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 6;
                        cardIds = null;
                    }
                    StringBuilder mappingUriBuilder;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 11;
                        cardIds = null;
                        mappingUriBuilder = null;
                    } else {
                        mappingUriBuilder = new StringBuilder();
                        accountStep += 7;
                        accountGuard = "";
                    }
                    int mappingKey;
                    if (accountStep != 0) {
                        // Card ids come from the mapping provider. The URI is the mapping content
                        // URI, a decoded segment (argument 54 + 47 = 101) and the digit 3, which
                        // append(3) adds as text. The selection is a decoded prefix (argument 150)
                        // followed directly by the reference id, with no selection arguments.
                        mappingUriBuilder.append(CardAccountMappingProvider.CONTENT_URI);
                        mappingKey = 54;
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 8;
                        mappingKey = 0;
                    }
                    String mappingGuard;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 10;
                        mappingKey = 1;
                        mappingGuard = null;
                    } else {
                        mappingKey += 47;
                        accountStep += 3;
                        mappingGuard = "";
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        mappingUriBuilder.append(IntKeyStringDecoder.decode(mappingKey, mappingGuard));
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 11;
                    }
                    String mappingUriText;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 13;
                        mappingUriText = null;
                    } else {
                        mappingUriText = mappingUriBuilder.append(3).toString();
                        accountStep += 9;
                        accountGuard = "";
                    }
                    Uri mappingUri;
                    StringBuilder selectionBuilder;
                    if (accountStep != 0) {
                        mappingUri = Uri.parse(mappingUriText);
                        selectionBuilder = new StringBuilder();
                        accountGuard = "";
                        accountStep = 0;
                    } else {
                        accountStep += 15;
                        selectionBuilder = null;
                        mappingUri = null;
                    }
                    int selectionKey;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 11;
                        selectionKey = 1;
                    } else {
                        selectionKey = 150;
                        accountStep += 4;
                        accountGuard = "";
                    }
                    String selectionPrefix;
                    if (accountStep != 0) {
                        selectionPrefix = IntKeyStringDecoder.decode(selectionKey, "");
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 10;
                        selectionPrefix = null;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 12;
                    } else {
                        selectionBuilder.append(selectionPrefix);
                        selectionBuilder.append(referenceId);
                        accountStep += 14;
                        accountGuard = "";
                    }
                    String selection;
                    AccountDetailActivity queryHost;
                    if (accountStep != 0) {
                        selection = selectionBuilder.toString();
                        accountStep = 0;
                        queryHost = this;
                        accountGuard = "";
                    } else {
                        accountStep += 14;
                        queryHost = null;
                        selection = null;
                    }
                    Cursor mappingCursor;
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 15;
                        mappingCursor = null;
                    } else {
                        mappingCursor = queryHost.queryContentProvider(mappingUri, CARD_MAPPING_PROJECTION, selection, null, null);
                        accountStep += 9;
                        accountGuard = "";
                    }
                    if (accountStep != 0) {
                        readCardIds(cardIds, mappingCursor);
                        accountStep = 0;
                        accountGuard = "";
                    } else {
                        accountStep += 7;
                    }
                    if (Integer.parseInt(accountGuard) != 0) {
                        accountStep += 8;
                    } else {
                        // applyAccountFlags reads the common-card column from the loader cursor,
                        // so it must run inside the loop while the cursor is on this account's
                        // row.
                        applyAccountFlags(cardIds, cursor, account);
                        accountStep += 10;
                    }
                    if (accountStep != 0) {
                        account.setAccountThresholdStatusEditable(thresholdEditable);
                    }
                    // Accounts are appended in cursor order, which becomes the page order the
                    // adapter shows.
                    accounts.add(account);
                }
                // The pager is refreshed once, after every row has been turned into an account.
                refreshAccountPager();
            }
        }
    }

    /**
     * Nothing is released on reset. accounts, attributeRows and rowsByKey keep the last loaded
     * data.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Unchecked exception caught throughout this class. Because the class is nested, every
     * IOException written in this file refers to this type, not java.io.IOException.
     */
    static class IOException extends RuntimeException {
    }

    /**
     * Builds one page per account, showing balances, the last update time, and the thresholds,
     * fund-transfer, recent-transactions and linked-card rows, each wired to the activity's shared
     * click listener. It keeps the list reference it is given, and setAccountList replaces that
     * reference on each refresh.
     */
    class AccountPagerAdapter extends PagerAdapter {
        Context context;
        List<OndotAccount> accountList;

        AccountPagerAdapter(Context context, ArrayList<OndotAccount> accountList) {
            this.context = context;
            this.accountList = accountList;
        }

        /**
         * Writes the currency symbol plus the formatted amount into valueView and colours it red
         * when the amount is negative. With no value it shows the no-amount text and description
         * and returns 0.0. A value of -12.5 parses to -12.5, is formatted by
         * OnDotAppUtils.formatAmount and turns red. A value whose text is not a number makes
         * Double.valueOf throw NumberFormatException.
         */
        private double bindBalance(DynamicAttribute attribute, OndotAccount account, TextView valueView) {
            Object value = attribute.getValue();
            double amount = 0.0;
            if (value != null) {
                Object rawValue = attribute.getValue();
                String guard = "";
                int flag = Integer.parseInt("0");
                String pendingGuard = "";
                String stepGuard;
                int step;
                if (flag != 0) {
                    step = 7;
                    stepGuard = "";
                    amount = 1.0;
                } else {
                    amount = Double.valueOf(rawValue.toString());
                    step = 10;
                    stepGuard = "";
                }
                int textStep = 0;
                String text = null;
                Activity host;
                if (step != 0) {
                    host = AccountDetailActivity.this;
                    stepGuard = "";
                    step = 0;
                } else {
                    step += 8;
                    amount = 1.0;
                    host = null;
                }
                Context appContext;
                Double boxedAmount;
                if (Integer.parseInt(stepGuard) != 0) {
                    step += 14;
                    appContext = null;
                    boxedAmount = null;
                } else {
                    appContext = host.getApplicationContext();
                    boxedAmount = amount;
                    step += 15;
                    stepGuard = "";
                }
                String formatted;
                StringBuilder builder;
                if (step != 0) {
                    formatted = OnDotAppUtils.formatAmount(appContext, boxedAmount);
                    builder = new StringBuilder();
                    stepGuard = "";
                } else {
                    textStep = step + 14;
                    formatted = null;
                    builder = null;
                }
                if (Integer.parseInt(stepGuard) != 0) {
                    textStep += 11;
                    pendingGuard = stepGuard;
                } else {
                    // The symbol comes from the account passed in, not from the activity's
                    // currencySymbol field, so each page shows its own account's symbol.
                    builder.append(account.getcurrencySymbol());
                    textStep += 8;
                }
                if (textStep != 0) {
                    text = builder.append(formatted).toString();
                } else {
                    guard = pendingGuard;
                }
                if (Integer.parseInt(guard) == 0) {
                    valueView.setText(text);
                }
                // Only negative amounts change colour. Zero and positive amounts keep the colour
                // from the inflated layout.
                if (amount < 0.0) {
                    valueView.setTextColor(ContextCompat.getColor(this.context, ColorRes.Red));
                }
            } else {
                valueView.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                valueView.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
            }
            return amount;
        }

        /**
         * Removes the page view that instantiateItem returned as its key object.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                container.removeView((View) object);
            } catch (IOException e) {
            }
        }

        /**
         * Reads the current list size. After setAccountList and notifyDataSetChanged, the pager
         * therefore sees the new count.
         */
        @Override
        public int getCount() {
            try {
                return accountList.size();
            } catch (IOException e) {
                return 0;
            }
        }

        /**
         * Inflates a page for accounts[position] and tags it with the position. It fills the
         * balances (loading attributes on demand when the account has none), the last-update line
         * and the four action rows. It then adds the page to container at index 0 and returns the
         * view itself as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            List<OndotAccount> list = this.accountList;
            int flag = Integer.parseInt("0");
            String rowGuard = "";
            int step;
            OndotAccount account;
            String stepGuard;
            if (flag != 0) {
                stepGuard = "";
                account = null;
                step = 14;
            } else {
                account = list.get(position);
                stepGuard = "";
                step = 10;
            }
            Context itemContext;
            int inflateStep;
            if (step != 0) {
                itemContext = this.context;
                stepGuard = "";
                inflateStep = 0;
            } else {
                inflateStep = step + 11;
                itemContext = null;
                account = null;
            }
            String serviceName;
            int serviceBase;
            int serviceDelta;
            if (Integer.parseInt(stepGuard) != 0) {
                inflateStep += 12;
                serviceName = null;
                serviceBase = 0;
                serviceDelta = 0;
            } else {
                serviceBase = 31;
                inflateStep += 8;
                serviceName = "";
                serviceDelta = -5;
                stepGuard = "";
            }
            if (inflateStep != 0) {
                // The inflater's service name is decoded with argument 31 + (-5) = 26.
                serviceName = XorStringDecoder.decode(serviceName, serviceBase + serviceDelta);
                stepGuard = "";
                inflateStep = 0;
            } else {
                inflateStep += 5;
            }
            int inflateFlag = Integer.parseInt(stepGuard);
            int recentStepStart = 4;
            LayoutInflater inflater;
            if (inflateFlag != 0) {
                inflateStep += 4;
                inflater = null;
            } else {
                inflater = (LayoutInflater) itemContext.getSystemService(serviceName);
                inflateStep += 4;
            }
            View itemView;
            if (inflateStep != 0) {
                // The page is inflated without a parent, and container.addView attaches it at the
                // end of this method.
                itemView = inflater.inflate(LayoutRes.item_account_detail, null);
            } else {
                itemView = null;
            }
            itemView.setTag(Integer.valueOf(position));
            if (account != null) {
                View found = itemView.findViewById(ViewIds.txtBalance1Title);
                String viewGuard;
                TextView balance1Title;
                int viewStep;
                if (Integer.parseInt("0") != 0) {
                    viewGuard = "";
                    balance1Title = null;
                    viewStep = 15;
                } else {
                    balance1Title = (TextView) found;
                    found = itemView.findViewById(ViewIds.txtBalance1Value);
                    viewGuard = "";
                    viewStep = 14;
                }
                TextView balance1Value;
                int valueStep;
                if (viewStep != 0) {
                    balance1Value = (TextView) found;
                    found = itemView.findViewById(ViewIds.txtBalance2Title);
                    viewGuard = "";
                    valueStep = 0;
                } else {
                    valueStep = viewStep + 7;
                    balance1Value = null;
                }
                TextView balance2Title;
                if (Integer.parseInt(viewGuard) != 0) {
                    valueStep += 8;
                    balance2Title = null;
                } else {
                    balance2Title = (TextView) found;
                    found = itemView.findViewById(ViewIds.txtBalance2Value);
                    valueStep += 3;
                }
                TextView balance2Value;
                Map<String, DynamicAttribute> attributes;
                if (valueStep != 0) {
                    balance2Value = (TextView) found;
                    attributes = account.getAttributes();
                } else {
                    attributes = null;
                    balance2Value = null;
                }
                // If the account carries no attributes, a fresh two-column query on its attribute
                // URI goes through loadDynamicAttributes for a decoded category. The result is
                // used only for this page and is not stored back on the account.
                int attributeCount = attributes != null && attributes.size() > 0 ? attributes.size() : 0;
                int transferFactor = 13;
                if (attributeCount <= 0) {
                    String[] projection = new String[2];
                    int firstIndex;
                    int firstStep;
                    String firstGuard;
                    String[] firstTarget;
                    String blockGuard;
                    if (Integer.parseInt("0") != 0) {
                        blockGuard = "";
                        firstIndex = 1;
                        firstStep = 12;
                        firstGuard = null;
                        firstTarget = null;
                    } else {
                        firstGuard = "";
                        firstTarget = projection;
                        blockGuard = "";
                        firstStep = 3;
                        firstIndex = 0;
                    }
                    int firstKey;
                    if (firstStep != 0) {
                        blockGuard = "";
                        firstKey = 4;
                        firstStep = 0;
                    } else {
                        firstStep += 15;
                        firstKey = 1;
                    }
                    if (Integer.parseInt(blockGuard) != 0) {
                        firstStep += 4;
                    } else {
                        firstTarget[firstIndex] = XorStringDecoder.decode(firstGuard, firstKey);
                        firstStep += 7;
                        blockGuard = "";
                    }
                    String secondGuard;
                    String[] secondTarget;
                    int secondStep;
                    if (firstStep != 0) {
                        secondGuard = "";
                        secondTarget = projection;
                        blockGuard = "";
                        secondStep = 0;
                    } else {
                        secondStep = firstStep + 13;
                        secondGuard = null;
                        secondTarget = null;
                    }
                    int secondKey;
                    if (Integer.parseInt(blockGuard) != 0) {
                        secondStep += 7;
                        secondKey = 1;
                    } else {
                        secondStep += 13;
                        blockGuard = "";
                        secondKey = 130;
                    }
                    int uriStep;
                    if (secondStep != 0) {
                        secondTarget[1] = XorStringDecoder.decode(secondGuard, secondKey);
                        blockGuard = "";
                        uriStep = 0;
                    } else {
                        uriStep = secondStep + 15;
                    }
                    int builderStep;
                    StringBuilder builder;
                    if (Integer.parseInt(blockGuard) != 0) {
                        builderStep = uriStep + 7;
                        builder = null;
                        projection = null;
                    } else {
                        builder = new StringBuilder();
                        builderStep = uriStep + 8;
                        blockGuard = "";
                    }
                    String uriPart;
                    int queryStep;
                    if (builderStep != 0) {
                        builder.append(AccountAttributeProvider.CONTENT_URI);
                        blockGuard = "";
                        uriPart = "";
                        queryStep = 0;
                    } else {
                        queryStep = builderStep + 11;
                        uriPart = null;
                    }
                    if (Integer.parseInt(blockGuard) != 0) {
                        queryStep += 14;
                    } else {
                        builder.append(uriPart);
                        uriPart = account.getAccountReferenceId();
                        queryStep += 15;
                        blockGuard = "";
                    }
                    Uri uri;
                    if (queryStep != 0) {
                        uri = Uri.parse(builder.append(uriPart).toString());
                        blockGuard = "";
                        queryStep = 0;
                    } else {
                        queryStep += 13;
                        uri = null;
                    }
                    AccountDetailActivity queryHost;
                    if (Integer.parseInt(blockGuard) != 0) {
                        queryStep += 4;
                        queryHost = null;
                        uri = null;
                    } else {
                        queryHost = AccountDetailActivity.this;
                        queryStep += 12;
                        blockGuard = "";
                    }
                    Cursor cursor;
                    if (queryStep != 0) {
                        cursor = queryHost.queryContentProvider(uri, projection, null, null, null);
                        blockGuard = "";
                    } else {
                        cursor = null;
                    }
                    AccountDetailActivity attributeLoader;
                    if (Integer.parseInt(blockGuard) != 0) {
                        attributeLoader = null;
                        cursor = null;
                    } else {
                        attributeLoader = AccountDetailActivity.this;
                    }
                    attributes = attributeLoader.loadDynamicAttributes(cursor, XorStringDecoder.decode("", 1995),
                            account.getActGroupId());
                }
                // With attributes present, bindBalances fills both balance slots. Otherwise both
                // titles and the first value get the no-amount text and description, and
                // balance2Value keeps its inflated text.
                if (attributes != null && attributes.size() > 0) {
                    bindBalances(account, balance1Title, balance1Value, balance2Title, balance2Value, attributes);
                } else {
                    balance1Title.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                    int descStep;
                    String descGuard;
                    if (Integer.parseInt("0") != 0) {
                        descStep = 7;
                        descGuard = "";
                    } else {
                        balance1Title.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
                        descStep = 8;
                        descGuard = "";
                    }
                    if (descStep != 0) {
                        balance1Value.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                        descGuard = "";
                    }
                    if (Integer.parseInt(descGuard) == 0) {
                        balance1Value.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
                    }
                    balance2Title.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                    balance2Title.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
                }
                // The last-update line is the last_update string, a space and the account's update
                // time formatted by DateUtils2 with a decoded argument. A time of 0 from
                // parseLongSafe is formatted like any other value.
                View lastUpdateView = itemView.findViewById(ViewIds.txtLastUpdate);
                int thresholdStep;
                String thresholdGuard;
                if (Integer.parseInt("0") != 0) {
                    thresholdGuard = "";
                    thresholdStep = 4;
                } else {
                    ((TextView) lastUpdateView).setText(getString(StringResourceIds2.last_update) + " "
                            + DateUtils2.formatLocalizedDate(getApplicationContext(), account.getlastUpdateTime(),
                            XorStringDecoder.decode("", 113), true));
                    thresholdGuard = "";
                    thresholdStep = 11;
                }
                View thresholdView;
                if (thresholdStep != 0) {
                    thresholdView = itemView.findViewById(ViewIds.account_thresholds);
                    thresholdGuard = "";
                    thresholdStep = 0;
                } else {
                    thresholdStep += 4;
                    thresholdView = null;
                }
                RelativeLayout thresholdLayout;
                if (Integer.parseInt(thresholdGuard) != 0) {
                    thresholdStep += 14;
                    thresholdLayout = null;
                } else {
                    thresholdLayout = (RelativeLayout) thresholdView;
                    thresholdView = itemView.findViewById(ViewIds.threshold_label);
                    thresholdStep += 5;
                    thresholdGuard = "";
                }
                TextView thresholdLabel;
                int prefsStep;
                if (thresholdStep != 0) {
                    thresholdLabel = (TextView) thresholdView;
                    // The click listener is attached whether or not the row ends up visible, so
                    // only its visibility decides whether it can be tapped.
                    thresholdLayout.setOnClickListener(accountClickListener);
                    thresholdGuard = "";
                    prefsStep = 0;
                } else {
                    prefsStep = thresholdStep + 9;
                    thresholdLabel = null;
                }
                Context prefsContext;
                if (Integer.parseInt(thresholdGuard) != 0) {
                    prefsStep += 11;
                    prefsContext = null;
                } else {
                    prefsContext = getApplicationContext();
                    prefsStep += 13;
                    thresholdGuard = "";
                }
                String prefsKey;
                int prefsBase;
                int keyStep;
                PrefsListStore prefs;
                if (prefsStep != 0) {
                    prefs = PrefsListStore.getInstance(prefsContext);
                    prefsKey = "";
                    prefsBase = 47;
                    keyStep = 0;
                    thresholdGuard = "";
                } else {
                    keyStep = prefsStep + 14;
                    prefs = null;
                    prefsKey = null;
                    prefsBase = 0;
                }
                if (Integer.parseInt(thresholdGuard) != 0) {
                    keyStep += 11;
                } else {
                    // The feature key for thresholds is decoded with argument 47 * 41 = 1927.
                    prefsKey = XorStringDecoder.decode(prefsKey, prefsBase * 41);
                    keyStep += 12;
                    thresholdGuard = "";
                }
                boolean thresholdAllowed;
                if (keyStep != 0) {
                    thresholdAllowed = prefs.isFeatureSupported(prefsKey);
                    thresholdGuard = "";
                } else {
                    thresholdAllowed = true;
                }
                Context adapterContext;
                AccountPagerAdapter adapter;
                if (Integer.parseInt(thresholdGuard) != 0) {
                    adapterContext = null;
                    adapter = null;
                } else {
                    adapterContext = this.context;
                    adapter = this;
                }
                // The thresholds row is shown only when three conditions hold. AssetStore must
                // find an active entry for the account's group in rowsByKey, the account's
                // threshold status must be editable as set from hasFlaggedAttribute, and the
                // feature must be supported.
                if (AssetStore.containsActiveEntry(adapterContext, adapter.getOuterActivity().rowsByKey, account.getActGroupId())
                        && account.isAccountThreholdStatusEditable() && thresholdAllowed) {
                    thresholdLayout.setVisibility(View.VISIBLE);
                } else {
                    thresholdLayout.setVisibility(View.GONE);
                }
                // Threshold attributes follow the same on-demand load as balances, with their own
                // projection (decoder arguments 18 and 149) and category argument 74. As with
                // balances, a loaded map serves only this page.
                Map<String, DynamicAttribute> thresholdAttributes = account.getThresholdAttributes();
                if ((thresholdAttributes != null && thresholdAttributes.size() > 0 ? thresholdAttributes.size() : 0)
                        <= 0) {
                    String[] projection = new String[2];
                    int firstIndex;
                    String firstGuard;
                    String[] firstTarget;
                    int firstStep;
                    String blockGuard;
                    if (Integer.parseInt("0") != 0) {
                        blockGuard = "";
                        firstIndex = 1;
                        firstStep = 4;
                        firstGuard = null;
                        firstTarget = null;
                    } else {
                        firstGuard = "";
                        firstTarget = projection;
                        blockGuard = "";
                        firstStep = 3;
                        firstIndex = 0;
                    }
                    int firstKey;
                    if (firstStep != 0) {
                        firstKey = 18;
                        blockGuard = "";
                        firstStep = 0;
                    } else {
                        firstStep += 15;
                        firstKey = 1;
                    }
                    if (Integer.parseInt(blockGuard) != 0) {
                        firstStep += 15;
                    } else {
                        firstTarget[firstIndex] = XorStringDecoder.decode(firstGuard, firstKey);
                        firstStep += 3;
                        blockGuard = "";
                    }
                    String secondGuard;
                    String[] secondTarget;
                    int secondStep;
                    if (firstStep != 0) {
                        secondGuard = "";
                        secondTarget = projection;
                        blockGuard = "";
                        secondStep = 0;
                    } else {
                        secondStep = firstStep + 12;
                        secondGuard = null;
                        secondTarget = null;
                    }
                    int secondKey;
                    if (Integer.parseInt(blockGuard) != 0) {
                        secondStep += 15;
                        secondKey = 1;
                    } else {
                        secondKey = 149;
                        secondStep += 15;
                        blockGuard = "";
                    }
                    int builderStep;
                    if (secondStep != 0) {
                        secondTarget[1] = XorStringDecoder.decode(secondGuard, secondKey);
                        blockGuard = "";
                        builderStep = 0;
                    } else {
                        builderStep = secondStep + 9;
                    }
                    StringBuilder builder;
                    if (Integer.parseInt(blockGuard) != 0) {
                        builderStep += 11;
                        builder = null;
                        projection = null;
                    } else {
                        builder = new StringBuilder();
                        builderStep += 5;
                        blockGuard = "";
                    }
                    String uriPart;
                    int uriStep;
                    if (builderStep != 0) {
                        builder.append(AccountAttributeProvider.CONTENT_URI);
                        blockGuard = "";
                        uriPart = "";
                        uriStep = 0;
                    } else {
                        uriStep = builderStep + 8;
                        uriPart = null;
                    }
                    if (Integer.parseInt(blockGuard) != 0) {
                        uriStep += 4;
                    } else {
                        builder.append(uriPart);
                        uriPart = account.getAccountReferenceId();
                        uriStep += 2;
                        blockGuard = "";
                    }
                    int queryStep;
                    Uri uri;
                    if (uriStep != 0) {
                        uri = Uri.parse(builder.append(uriPart).toString());
                        blockGuard = "";
                        queryStep = 0;
                    } else {
                        queryStep = uriStep + 8;
                        uri = null;
                    }
                    AccountDetailActivity queryHost;
                    if (Integer.parseInt(blockGuard) != 0) {
                        queryStep += 5;
                        queryHost = null;
                        uri = null;
                    } else {
                        queryHost = AccountDetailActivity.this;
                        queryStep += 12;
                        blockGuard = "";
                    }
                    Cursor cursor;
                    if (queryStep != 0) {
                        cursor = queryHost.queryContentProvider(uri, projection, null, null, null);
                        blockGuard = "";
                    } else {
                        cursor = null;
                    }
                    AccountDetailActivity attributeLoader;
                    if (Integer.parseInt(blockGuard) != 0) {
                        cursor = null;
                        attributeLoader = null;
                    } else {
                        attributeLoader = AccountDetailActivity.this;
                    }
                    thresholdAttributes = attributeLoader.loadDynamicAttributes(cursor, XorStringDecoder.decode("", 74),
                            account.getActGroupId());
                }
                if (thresholdAttributes != null && thresholdAttributes.size() > 0) {
                    // The attribute found under a fixed key supplies the thresholds row's label,
                    // and its description appends the link string. Without it, the row keeps its
                    // inflated label.
                    DynamicAttribute thresholdAttribute = thresholdAttributes.get("");
                    if (thresholdAttribute != null) {
                        thresholdLabel.setText(thresholdAttribute.getDisplayLabel());
                        thresholdLabel.setContentDescription(thresholdAttribute.getDisplayLabel() + " "
                                + getString(StringResourceIds2.link));
                    }
                }
                View transferView = itemView.findViewById(ViewIds.accounts_fund_transfer);
                int transferStep;
                String transferGuard;
                RelativeLayout transferLayout;
                AccountPagerAdapter transferAdapter;
                if (Integer.parseInt("0") != 0) {
                    transferStep = 8;
                    transferGuard = "";
                    transferLayout = null;
                    transferAdapter = null;
                } else {
                    transferLayout = (RelativeLayout) transferView;
                    transferAdapter = this;
                    transferGuard = "";
                    transferStep = 3;
                }
                PrefsListStore transferPrefs;
                if (transferStep != 0) {
                    transferPrefs = PrefsListStore.getInstance(transferAdapter.getOuterActivity().getApplicationContext());
                    transferGuard = "";
                } else {
                    transferPrefs = null;
                }
                int transferFlag = Integer.parseInt(transferGuard);
                int recentFactor = 27;
                String transferKeyGuard;
                int transferBase;
                if (transferFlag != 0) {
                    transferKeyGuard = null;
                    transferBase = 0;
                    transferFactor = 0;
                } else {
                    transferKeyGuard = "";
                    transferBase = 27;
                }
                // The fund-transfer row is shown only when its feature key (decoder argument 27 *
                // 13 = 351) is supported and the account is a common-card account.
                if (transferPrefs.isFeatureSupported(XorStringDecoder.decode(transferKeyGuard, transferBase * transferFactor))) {
                    if (account.isCommonCard()) {
                        transferLayout.setVisibility(View.VISIBLE);
                    } else {
                        transferLayout.setVisibility(View.GONE);
                    }
                } else {
                    transferLayout.setVisibility(View.GONE);
                }
                // The transfer listener is attached even while the row is hidden, and
                // onAccountItemClick still checks commonCard for the shown account.
                transferLayout.setOnClickListener(accountClickListener);
                View recentView;
                if (Integer.parseInt("0") != 0) {
                    rowGuard = "";
                    recentView = null;
                } else {
                    recentView = itemView.findViewById(ViewIds.accounts_recent_transactions);
                    recentStepStart = 6;
                }
                RelativeLayout recentLayout;
                AccountPagerAdapter recentAdapter;
                int recentStep;
                if (recentStepStart != 0) {
                    recentLayout = (RelativeLayout) recentView;
                    recentAdapter = this;
                    rowGuard = "";
                    recentStep = 0;
                } else {
                    recentStep = recentStepStart + 14;
                    recentLayout = null;
                    recentAdapter = null;
                }
                PrefsListStore recentPrefs;
                if (Integer.parseInt(rowGuard) != 0) {
                    recentStep += 12;
                    recentPrefs = null;
                } else {
                    recentPrefs = PrefsListStore.getInstance(recentAdapter.getOuterActivity().getApplicationContext());
                    recentStep += 10;
                }
                int recentBase;
                String recentKeyGuard;
                if (recentStep != 0) {
                    recentBase = 53;
                    recentKeyGuard = "";
                } else {
                    recentBase = 0;
                    recentFactor = 0;
                    recentKeyGuard = null;
                }
                // The recent-transactions row depends only on its feature key (decoder argument 53
                // * 27 = 1431), not on anything about the account.
                if (recentPrefs.isFeatureSupported(XorStringDecoder.decode(recentKeyGuard, recentBase * recentFactor))) {
                    recentLayout.setVisibility(View.VISIBLE);
                } else {
                    recentLayout.setVisibility(View.GONE);
                }
                recentLayout.setOnClickListener(accountClickListener);
                RelativeLayout linkedCardLayout = (RelativeLayout) (Integer.parseInt("0") != 0 ? null
                        : itemView.findViewById(ViewIds.accounts_linked_card));
                // The linked-card row shows only when readLinkedCards gave the account at least
                // one card, and its listener is attached only in that case.
                if (account.getLinkedCard() != null && !account.getLinkedCard().isEmpty()) {
                    linkedCardLayout.setVisibility(View.VISIBLE);
                    linkedCardLayout.setOnClickListener(accountClickListener);
                } else {
                    linkedCardLayout.setVisibility(View.GONE);
                }
            }
            // The view itself is returned as the key that isViewFromObject and destroyItem compare
            // against.
            container.addView(itemView, 0);
            return itemView;
        }

        /**
         * Fills the two balance slots from attributes looked up under fixed keys. A present
         * attribute sets its label as the title and its value as the value text. A missing
         * attribute shows the no-amount text in both title and value. The first slot goes through
         * bindBalance, while the second slot repeats the same formatting inline.
         */
        protected void bindBalances(OndotAccount account, TextView balance1TitleView, TextView balance1ValueView,
                TextView balance2TitleView, TextView balance2ValueView, Map<String, DynamicAttribute> attributes) {
            String guard = "";
            DynamicAttribute firstAttribute = attributes.get("");
            if (firstAttribute != null) {
                balance1TitleView.setText(firstAttribute.getDisplayLabel());
                bindBalance(firstAttribute, account, balance1ValueView);
            } else {
                balance1TitleView.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                balance1ValueView.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
            }
            DynamicAttribute secondAttribute = attributes.get("");
            if (secondAttribute != null) {
                balance2TitleView.setText(secondAttribute.getDisplayLabel());
                if (secondAttribute.getValue() != null) {
                    Object value = secondAttribute.getValue();
                    int flag = Integer.parseInt("0");
                    double amount = 1.0;
                    String pendingGuard = "";
                    int step;
                    String stepGuard;
                    double parsed;
                    if (flag != 0) {
                        step = 7;
                        stepGuard = "";
                        parsed = 1.0;
                    } else {
                        // A value of 250 parses to 250.0. The text becomes the account's currency
                        // symbol followed by formatAmount's output, and the colour stays as
                        // inflated because the amount is not negative.
                        parsed = Double.valueOf(value.toString());
                        step = 4;
                        stepGuard = "";
                    }
                    int textStep = 0;
                    String text = null;
                    Activity host;
                    if (step != 0) {
                        host = AccountDetailActivity.this;
                        stepGuard = "";
                        step = 0;
                        amount = parsed;
                    } else {
                        step += 11;
                        host = null;
                    }
                    Context appContext;
                    Double boxedAmount;
                    if (Integer.parseInt(stepGuard) != 0) {
                        step += 4;
                        appContext = null;
                        boxedAmount = null;
                    } else {
                        appContext = host.getApplicationContext();
                        boxedAmount = amount;
                        step += 8;
                        stepGuard = "";
                    }
                    String formatted;
                    StringBuilder builder;
                    if (step != 0) {
                        formatted = OnDotAppUtils.formatAmount(appContext, boxedAmount);
                        builder = new StringBuilder();
                        stepGuard = "";
                    } else {
                        textStep = step + 7;
                        formatted = null;
                        builder = null;
                    }
                    if (Integer.parseInt(stepGuard) != 0) {
                        textStep += 12;
                        pendingGuard = stepGuard;
                    } else {
                        builder.append(account.getcurrencySymbol());
                        textStep += 2;
                    }
                    if (textStep != 0) {
                        text = builder.append(formatted).toString();
                    } else {
                        guard = pendingGuard;
                    }
                    if (Integer.parseInt(guard) == 0) {
                        balance2ValueView.setText(text);
                    }
                    if (amount < 0.0) {
                        balance2ValueView.setTextColor(ContextCompat.getColor(this.context, ColorRes.Red));
                    }
                } else {
                    // A present attribute without a value keeps its label as title, while the
                    // value view shows the no-amount text and description.
                    balance2ValueView.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                    balance2ValueView.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
                }
            } else {
                balance2TitleView.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                if (Integer.parseInt("0") == 0) {
                    balance2TitleView.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
                }
                balance2ValueView.setText(getString(StringResourceIds2.app_noAmountAvailable_value));
                balance2ValueView.setContentDescription(getString(StringResourceIds2.app_noAmountAvailable_value_desc));
            }
        }

        /**
         * Replaces only the list reference. The caller must then notify the pager, as
         * refreshAccountPager does.
         */
        public void setAccountList(List<OndotAccount> accountList) {
            try {
                this.accountList = accountList;
            } catch (IOException e) {
            }
        }

        /**
         * A page's view is its own key, as returned by instantiateItem.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Gives the adapter access to the enclosing activity for rowsByKey and the application
         * context used by PrefsListStore.
         */
        private AccountDetailActivity getOuterActivity() {
            return AccountDetailActivity.this;
        }
    }
}
