/*
 * Shows the signed-in user's cards and accounts in one list, lets the user switch each item's
 * managed flag, and posts the choices through the API controller. Two cursor loaders read the
 * account and card providers. readAccounts and readCards turn the rows into model objects in the
 * shared accounts and cards lists, and each one rebuilds the list rows, so the screen is right
 * whichever loader finishes last. Each row's switch carries its model object as a tag.
 * setManagedState writes into that object only once loadFailed is set. The save button then turns
 * both lists into request maps.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.controller.ApiActionController;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.CommaJoiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that is responsible of viewing all the cards and corresponding
 * accounts
 * belonging to the logged in user.
 * <p>
 * Activity allows the user to toggle the "Managed" status on accounts and cards
 */
public class AccountManagement extends BaseActivity implements View.OnClickListener {

    /**
     * Gate for the switches. While false, setManagedState puts each switch back and leaves the
     * models untouched. buildUserInterface resets it to false. onError sets it true, and so does
     * onUpdateComplete once both cardsUpdated and accountsUpdated hold.
     */
    private boolean loadFailed;
    /**
     * Row models in display order: cards header, card rows, an optional add-card row, then the
     * accounts header and account rows. buildListItems rebuilds this list in place.
     */
    private ArrayList<ScreenHost> listItems;
    /**
     * Always a PortfolioAdapter, created in buildUserInterface. buildListItems casts it back to
     * push new rows and refresh the list.
     */
    private ListAdapter listAdapter;
    private TextView subTitleView;
    /**
     * Filled by readAccounts. The account switches change these same objects through their tags,
     * and submitManagedState reads them back when saving.
     */
    private ArrayList<OndotAccount> accounts = new ArrayList<>();
    /**
     * Filled by readCards, which is handed this field by onLoadFinished. The card switches edit
     * these objects and submitManagedState reads them.
     */
    private ArrayList<OndotCard> cards = new ArrayList<>();
    /**
     * Set by onUpdateComplete when the matching operation finishes. requestData also sets
     * accountsUpdated directly when it sends no account request, so the pair check then waits only
     * on the cards operation.
     */
    private boolean cardsUpdated;
    private boolean accountsUpdated;

    /**
     * Projection for the accounts loader (id 0). Each column that readAccounts looks up by name
     * must be in this list, since getColumnIndex returns -1 for an absent column and the read then
     * throws into onLoadFinished's catch.
     */
    static final String[] accountColumns = new String[]{
            XorStringDecoder.decode("", 12),
            XorStringDecoder.decode("", 173), XorStringDecoder.decode("", 6),
            XorStringDecoder.decode("", -105), XorStringDecoder.decode("", 49),
            XorStringDecoder.decode("", 3), XorStringDecoder.decode("", 925),
            XorStringDecoder.decode("", 333), XorStringDecoder.decode("", 49),
            XorStringDecoder.decode("", 275),};

    /**
     * Projection for the cards loader (id 1). readCards looks its columns up by name, so the same
     * rule applies.
     */
    static final String[] cardColumns = new String[]{
            XorStringDecoder.decode("", 93),
            XorStringDecoder.decode("", 23), XorStringDecoder.decode("", 137), XorStringDecoder.decode("", -26),
            XorStringDecoder.decode("", 549), XorStringDecoder.decode("", -57),
            XorStringDecoder.decode("", 6)};

    /**
     * Builds the list rows for the cards and accounts and hands them to the adapter
     */
    @SuppressLint("RestrictedApi")
    private void buildListItems() {
        if (listItems == null) {
            listItems = new ArrayList<>();
        }

        // Each call starts from an empty list, so the rebuild after the second loader does not
        // duplicate the rows built after the first.
        listItems.clear();
        // The cards header is always added first. updateAddCardRow may remove it again when there
        // are no cards and no add-card row is shown.
        HeaderRow row = new HeaderRow(
                getString(StringResourceIds2.app_global_cardsTitle_text), this);
        listItems.add(row);
        if (cards != null && !cards.isEmpty()) {

            int index = 0;
            for (Object item : cards) {
                OndotCard card = (OndotCard) item;
                // The third argument turns off the separator only for the last card, and only when
                // no add-card row follows it. With three cards and add-card disabled, indexes 0
                // and 1 get true and index 2 gets false.
                PortfolioRow cardRow = new PortfolioRow(this, true,
                        !(index == cards.size() - 1 && !isAddCardMenuItem(
                                getString(StringResourceIds2.menu_add_card))));
                cardRow.setCard(card);
                listItems.add(cardRow);
                index++;
            }
        }

        // Runs after the card rows so the add-card row sits directly below them. It gets the
        // header reference so it can remove that header.
        updateAddCardRow(accounts, listItems, row);

        // Account rows appear only when the cards-only resource flag is off and the feature check
        // passes. readAccounts applies the same resource flag and a feature check before it adds
        // to accounts.
        if (!(getResources()
                .getBoolean(
                        BoolResourceIds.app_global_onlyCardsAndNoAccounts_enabled))) {
            if (PrefsListStore.getInstance(this).isFeatureSupported(
                    XorStringDecoder.decode("", 211))) {
                // An empty account list adds neither the accounts header nor any rows.
                if (accounts != null && !accounts.isEmpty()) {
                    HeaderRow accountsRow = new HeaderRow(
                            getString(
                                    StringResourceIds2.app_global_accountsTitle_text),
                            this);
                    listItems.add(accountsRow);
                    for (Object obj : accounts) {
                        OndotAccount acct = (OndotAccount) obj;
                        PortfolioRow accountRow = new PortfolioRow(this, false,
                                true);
                        accountRow.setAccount(acct);
                        listItems.add(accountRow);
                    }
                }
            }
        }
        // The subtitle and banner depend on both lists, so they are updated after every rebuild.
        updateHeaderVisibility(mActionButton, subTitleView);

        ((PortfolioAdapter) listAdapter).setItems(listItems);
        ((PortfolioAdapter) listAdapter).notifyDataSetChanged();
    }

    /**
     * Read the accounts from the accounts database
     *
     * @param accountsCursor A reference to the accounts cursor
     */
    private void readAccounts(Cursor accountsCursor) {
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // Cleared first so that a cursor delivered again replaces the earlier accounts instead of
        // adding to them.
        accounts.clear();

        // One OndotAccount is built per cursor row. A column missing from accountColumns makes
        // getString throw, and the whole read stops.
        while (accountsCursor.moveToNext()) {
            String refId = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 41)));
            String accounNo = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 30)));
            String acType = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 167)));
            String acState = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 111)));
            String currency = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 121)));
            String holderName = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 85)));
            String acName = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 4)));
            String groupId = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 24)));

            // Type and state are replaced by group-specific display values looked up with the
            // row's group id, so groupId must be read before these calls.
            acType = OnDotAppUtils.resolveGroupValue(getApplicationContext(),
                    acType, XorStringDecoder.decode("", 1287),
                    XorStringDecoder.decode("", 38), groupId);

            String managed = accountsCursor
                    .getString(accountsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 4)));

            // Null, or any text other than a case-insensitive "true", leaves the account
            // unmanaged. For example "TRUE" gives true and "yes" gives false.
            boolean isManaged = false;
            if (managed != null) {
                isManaged = Boolean.parseBoolean(managed);
            }

            acState = OnDotAppUtils.resolveGroupValue(getApplicationContext(),
                    acState, XorStringDecoder.decode("", 5),
                    XorStringDecoder.decode("", 343), groupId);
            String currencySymbol = OnDotAppUtils
                    .getCurrencySymbol(getApplicationContext(),
                            currency, groupId);
            // The balance is a fixed value and is not read from the cursor. Issuer and current
            // balance are set empty, both enabled flags are false, and the update time is
            // Long.MIN_VALUE.
            String balance = XorStringDecoder.decode("", 1887);

            OndotAccount acct = new OndotAccount();
            acct.init();
            acct.setAccountReferenceId(refId);
            acct.setactName(acName);
            acct.setactState(acState);
            acct.setactNumber(accounNo);
            acct.setIssuerName("");
            acct.setactType(acType);
            acct.setactHolderName(holderName);
            acct.setAccountBalance(balance);
            acct.setCurrentBalance("");
            acct.setCurrencySymbol(currencySymbol);
            acct.setisActEnabled(false);
            acct.setAlertEnabled(false);
            acct.setLastUpdateTime(Long.MIN_VALUE);
            acct.setActGroupId(groupId);
            acct.setManaged(isManaged);

            // The object is built for every row but kept only when the resource flag and the
            // feature check allow accounts. Otherwise accounts stays empty, and no account rows or
            // account submissions follow.
            if (!(getResources()
                    .getBoolean(BoolResourceIds
                            .app_global_onlyCardsAndNoAccounts_enabled))) {

                if (PrefsListStore.getInstance(this).isFeatureSupported(
                        XorStringDecoder.decode("", 3))) {

                    accounts.add(acct);
                }
            }
        }
        // Rebuilt after each load so the rows show whichever of the two lists has arrived so far.
        buildListItems();
    }

    /**
     * Applies a switch change to the row's model. Before loadFailed is set, the switch is set to
     * the opposite of the requested value and the model keeps its flag. After that, the switch
     * shows the value and the tag stores it. The tag is an OndotCard from getCardView, and any
     * other tag is cast to OndotAccount, as set in getAccountView.
     */
    private void setManagedState(CompoundButton view, boolean managed) {
        if (!loadFailed) {
            view.setChecked(!managed);
            return;
        }
        view.setChecked(managed);
        Object obj = view.getTag();
        if (obj instanceof OndotCard)
            ((OndotCard) obj).setManaged(managed);
        else
            ((OndotAccount) obj).setManaged(managed);
    }

    /**
     * Picks the subtitle from which lists are empty: cards only, accounts only, both filled, or
     * neither. With neither, the banner, the subtitle and the given button are hidden. The button
     * and banner are made visible first so that an earlier empty state does not stay after items
     * arrive.
     */
    @SuppressLint("RestrictedApi")
    private void updateHeaderVisibility(ImageView upBtn,
                                        TextView subTitleView) {
        upBtn.setVisibility(View.VISIBLE);
        findViewById(ViewIds.topBannerLayout).setVisibility(View.VISIBLE);
        if (!cards.isEmpty() && accounts.isEmpty()) {
            subTitleView.setText(
                    getString(
                            StringResourceIds2.app_manageportfolio_selectCardsSubTitle_text));
        } else if (cards.isEmpty() && !accounts.isEmpty()) {
            subTitleView.setText(
                    getString(
                            StringResourceIds2.app_manageportfolio_selectAccountsSubTitle_text));
        } else if (cards.isEmpty() && accounts.isEmpty()) {
            findViewById(ViewIds.topBannerLayout).setVisibility(View.GONE);
            subTitleView.setText("");
            upBtn.setVisibility(View.GONE);
        } else {
            subTitleView.setText(
                    getString(
                            StringResourceIds2.app_manageportfolio_selectCardsAccountsSubTitle_text));
        }
    }

    /**
     * Fills the given list, which onLoadFinished passes as the cards field, with one OndotCard per
     * row, then rebuilds the rows. The on state is a fixed value and is not a column.
     */
    private void readCards(ArrayList<OndotCard> cards,
                           Cursor cardsCursor) {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        cards.clear();
        while (cardsCursor.moveToNext()) {
            OndotCard item;
            String cardId = cardsCursor
                    .getString(cardsCursor.
                            getColumnIndex(
                                    XorStringDecoder.decode("",
                                            18)));
            String cardNum = cardsCursor
                    .getString(cardsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 247)));
            String cardHolderName = cardsCursor
                    .getString(cardsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 55)));
            String isCardOn = XorStringDecoder.decode("", 391);

            String mIsManaged = cardsCursor.getString(
                    cardsCursor.getColumnIndex(XorStringDecoder.decode("", 3)));
            // Same rule as for accounts: only a case-insensitive "true" marks the card managed,
            // and null gives false.
            boolean isManaged = false;
            if (mIsManaged != null) isManaged = Boolean
                    .parseBoolean(mIsManaged);
            String cardType = cardsCursor
                    .getString(cardsCursor.getColumnIndex(
                            XorStringDecoder.decode("", 6)));
            String cardgroupId = cardsCursor.getString(
                    cardsCursor.getColumnIndex(XorStringDecoder.decode("", 429)));

            item = new OndotCard();
            item.setcardId(cardId);
            item.init();
            item.setCardNumber(cardNum);
            item.setcardType(cardType);
            item.setcardUserName(cardHolderName);
            item.setIsCardOn(isCardOn);
            item.setManaged(isManaged);
            item.setCardGroupId(cardgroupId);
            cards.add(item);
        }
        buildListItems();
    }

    /**
     * Adds an add-card row when isAddCardMenuItem allows it. Its third argument is false when
     * accounts exist and true when there are none. Otherwise, when the card list is non-null and
     * empty, the cards header is removed so the empty section has no title. Failures in the
     * removal are logged, not thrown.
     */
    private void updateAddCardRow(ArrayList<OndotAccount> accounts,
                                  ArrayList<ScreenHost> listItems,
                                  ScreenHost row) {
        if (isAddCardMenuItem(
                getString(StringResourceIds2.menu_add_card))) {
            PortfolioRow row1;
            if (accounts != null && !accounts.isEmpty()) {
                row1 = new PortfolioRow(this, false, false);
            } else {
                row1 = new PortfolioRow(this, false, true);
            }
            row1.setEnabled(true);
            listItems.add(row1);
        } else {
            try {
                if (cards != null && cards.isEmpty()) {
                    listItems.remove(row);

                }
            } catch (Exception e1) {
                logger.logError(
                        IntKeyStringDecoder.decode(14, ""),
                        e1.getMessage());
            }
        }
    }

    /** Set once the add-card button was tapped, so that a second tap opens no second registration. */
    private boolean isAddCardClicked;

    /** The switch of a portfolio row (searched in the row's children, and theirs when deep). */
    private View getCheckBoxInstance(ViewGroup row, boolean deep) {
        // Pre-order search: each child is tested first and, when deep, searched inside before the
        // next sibling. Null when the group holds no CompoundButton at any searched level.
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof CompoundButton) {
                return child;
            }
            if (deep && child instanceof ViewGroup) {
                View found = getCheckBoxInstance((ViewGroup) child, true);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adapter over the row models. getItem returns null and getItemId returns 0, so rows carry no
     * ids or item objects. getView builds a new view for each non-null item.
     */
    class PortfolioAdapter extends BaseAdapter {
        List<ScreenHost> items;

        public PortfolioAdapter(Context ctx, List<ScreenHost> items) {

            this.items = items;
        }

        /**
         * Chooses the layout from the row's own flags. The add-card row has clicks cleared on its
         * outer view, so only the inner button reacts. Card and account rows get a click handler
         * that flips their switch. Any exception here returns null.
         */
        private View getRowView(PortfolioRow item) {
            try {
                View view;
                if (item.isAddCardButton()) {
                    // Addcard Button
                    view = item.getView();
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                } else if (item.isReady()) {
                    // Cards
                    view = item.getCardView();

                    view.setOnClickListener(v -> onCardRowClick(v));
                } else {
                    // Accounts
                    view = item.getAccountView();
                    view.setOnClickListener(v -> onAccountRowClick(v));
                }

                return view;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Handle the Click on the Card row
         *
         * @param v A refernce to the view
         */
        private void onCardRowClick(View v) {
            // A click anywhere on the row asks for the opposite of the switch's current state. It
            // goes through setManagedState, so the loadFailed gate applies as it does for a direct
            // toggle. Exceptions are swallowed.
            try {
                CompoundButton check = (CompoundButton) getCheckBoxInstance(
                        (ViewGroup) v, true);
                if (check != null)
                    setManagedState(check, !check.isChecked());
            } catch (Exception e) {
            }
        }

        /**
         * Handle a Click on the Account Row
         *
         * @param v A reference to the view
         */
        private void onAccountRowClick(View v) {
            // Same path as a card row: the first switch found in the row is flipped through
            // setManagedState.
            CompoundButton check = (CompoundButton) getCheckBoxInstance(
                    (ViewGroup) v, true);
            if (check != null)
                setManagedState(check, !check.isChecked());
        }

        public void setItems(List<ScreenHost> items) {
            try {
                this.items = items;
            } catch (Exception e) {
            }
        }

        @Override
        public int getCount() {
            try {
                // If items is null, the exception is caught and the list shows no rows.
                return items.size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is returned only when the item is null. For any other item, a freshly
            // built view replaces it.
            View view = convertView;

            ScreenHost item = items.get(position);
            if (item != null) {
                // Headers are made inert: clicks and long clicks are removed, and the delegate
                // below sets the view non-clickable each time an accessibility event is filled for
                // it.
                if (item.isHeader()) {
                    HeaderRow header = (HeaderRow) item;
                    view = header.getView();
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                    androidx.core.view.ViewCompat.setAccessibilityDelegate(view,
                            new androidx.core.view.AccessibilityDelegateCompat() {

                                @Override
                                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                                    try {
                                        host.setClickable(false);
                                    } catch (NullPointerException e) {

                                    }
                                }
                            });
                } else {
                    // Every non-header item that buildListItems and updateAddCardRow add is a
                    // PortfolioRow.
                    PortfolioRow row = (PortfolioRow) item;
                    view = getRowView(row);
                }
            }
            return view;
        }
    }

    /**
     * Section title row, marked visible when it is constructed.
     */
    public class HeaderRow extends BaseDialogHelper {
        public HeaderRow(String title, Context ctx) {
            super(title, ctx);
            visible = true;
        }

        @Override
        public void setEnabled(boolean enabled) {
            try {
                super.setEnabled(enabled);
            } catch (Exception e) {
            }
        }

        @Override
        public View getView() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(XorStringDecoder.decode("", 4));
            View view = inflater
                    .inflate(LayoutRes.textview_list_header, null);
            TextView titleView = view.findViewById(ViewIds.title);
            titleView.setText(getTitle());

            // The inner TextView, not the inflated root, is returned as the row view.
            return titleView;
        }
    }

    /**
     * Row model for a card, an account or the add-card button. setCard or setAccount supplies the
     * content, and getView, getCardView or getAccountView builds the matching layout.
     */
    class PortfolioRow extends BaseDialogHelper {

        private OndotAccount account;
        private OndotCard card;

        private PortfolioRow(Context ctx, boolean isCard,
                             boolean addCardSeperator) {
            super(ctx, isCard, addCardSeperator);

        }

        /**
         * The flag blocks further registration launches until onReceiveActivityResult clears it.
         */
        private void onAddCardClicked(View v) {
            if (!AccountManagement.this.isAddCardClicked) {
                AccountManagement.this.isAddCardClicked = true;

                launchRegistration();
            }
        }

        /**
         * Handles when a user toggles a card
         *
         * @param rowView      A reference to the view that the user actioned on
         * @param compoundView A reference to the toggle switch
         */
        private void onCardToggled(View rowView, CompoundButton compoundView,
                                   boolean isChecked) {

            // The condition always holds, so the requested state is always passed to
            // setManagedState before the spoken description is refreshed.
            if (Integer.parseInt("0") == 0)
                setManagedState(compoundView, isChecked);
            updateCardDescription(rowView);
        }

        /**
         * Handle a user toggling an account
         *
         * @param rowView      A reference to the view that the user interacted with
         * @param compoundView A reference to the toggle button
         */
        private void onAccountToggled(View rowView, CompoundButton compoundView,
                                      boolean isChecked) {

            // The condition always holds, so the state is applied before the account description
            // is rebuilt.
            if (Integer.parseInt("0") == 0)
                setManagedState(compoundView, isChecked);
            updateAccountDescription(rowView);
        }

        @Override
        public View getView() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(IntKeyStringDecoder.decode(575, ""));
            View view = inflater.inflate(
                    LayoutRes.item_add_card_button,
                    null);
            View addCardBtn = view
                    .findViewById(ViewIds.button_add_card);
            addCardBtn.setOnClickListener(v -> onAddCardClicked(v));

            // When there are no accounts below, the separator under the cards section is hidden.
            if (accounts.isEmpty()) {
                View cardsBottomSeparator = view
                        .findViewById(
                                ViewIds.manage_portfolio_card_separator);
                cardsBottomSeparator.setVisibility(View.GONE);
            }
            addCardBtn
                    .setContentDescription(
                            getText(
                                    StringResourceIds2.addcard_button_accessibility));
            return view;
        }

        public void setAccount(OndotAccount account) {
            try {
                // actionRequired is false for account rows, while setCard sets it true for card
                // rows.
                this.account = account;
                this.actionRequired = false;
            } catch (Exception e) {
            }
        }

        public void setCard(OndotCard card) {
            try {
                this.card = card;
                this.actionRequired = true;
            } catch (Exception e) {
            }
        }

        /**
         * Builds the spoken text from the type, a masked-number phrase, the last four characters
         * of the number passed through CommaJoiner, a joining string and the managed word. A
         * number label of "000123456789" gives "6789". The label must hold at least four
         * characters or substring throws.
         */
        public void updateAccountDescription(View rowView) {
            ToggleButton toggleBtn = (ToggleButton) rowView
                    .findViewById(ViewIds.checkbox);
            TextView accountNum = (TextView) rowView
                    .findViewById(ViewIds.label2);
            TextView accountType = (TextView) rowView
                    .findViewById(ViewIds.label);
            String managed = toggleBtn.isChecked() ?
                    IntKeyStringDecoder.decode(56, "") : IntKeyStringDecoder.decode(164, "");
            rowView.setContentDescription(
                    accountType.getText().toString() + " " +
                            getString(StringResourceIds2
                                    .account_number_masked_accessibility)
                            + " " + CommaJoiner.toCommaSeparated(
                            accountNum.getText().toString().substring(
                                    accountNum.length() - 4,
                                    accountNum.length()))
                            + IntKeyStringDecoder.decode(1127, "") +
                            managed + "");
        }

        public void updateCardDescription(View rowView) {
            ToggleButton toggle = (ToggleButton) rowView
                    .findViewById(ViewIds.checkbox);
            TextView cardNum = (TextView) rowView
                    .findViewById(ViewIds.label2);
            // The first string is used when the switch is not checked, the second when it is.
            String managed = !toggle.isChecked() ?
                    IntKeyStringDecoder.decode(-14, "") : IntKeyStringDecoder.decode(5, "");
            // Relies on getCardView having set label2's content description and on this row
            // holding a card.
            rowView.setContentDescription(
                    card.getcardUserName() + " " + cardNum
                            .getContentDescription() + IntKeyStringDecoder
                            .decode(2891, "")
                            + managed + "");
        }

        public OndotAccount getAccount() {
            return this.account;
        }

        /**
         * Builds an account row: the icon, type and number labels, and a switch tagged with the
         * account and preset to its managed flag.
         */
        public View getAccountView() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(XorStringDecoder.decode("", 2499));
            View view = inflater
                    .inflate(LayoutRes.row_manage_portfolio, null);
            View icon = view.findViewById(ViewIds.card_icon);
            icon.setVisibility(View.VISIBLE);
            ImageView image = view.findViewById(ViewIds.imgaccount);
            image.setVisibility(View.VISIBLE);
            String accountType = getAccount().getactType();
            // Only two type values change the icon. Any other type keeps the image from the
            // layout.
            if (accountType
                    .equalsIgnoreCase(XorStringDecoder.decode("", 1485))) {
                image.setImageResource(
                        DrawableResources.account_type_checking_icon);
            }
            if (getAccount().getactType().equalsIgnoreCase(
                    XorStringDecoder.decode("", 124))) {
                image.setImageResource(
                        DrawableResources.account_type_saving_icon);
            }
            TextView text1 = view.findViewById(ViewIds.label);
            text1.setVisibility(View.VISIBLE);
            text1.setText(getAccount().getactType());
            TextView text2 = view.findViewById(ViewIds.label2);
            text2.setVisibility(View.VISIBLE);
            text2.setText(getAccount().getactNumber());
            ToggleButton toggle = view
                    .findViewById(ViewIds.checkbox);
            // The tag is how setManagedState finds the model object to update.
            toggle.setTag(getAccount());
            // The switch is set before its listener is attached, so the initial state does not
            // call onAccountToggled.
            toggle.setChecked(getAccount().getManaged());
            if (Integer.parseInt("0") == 0)
                updateAccountDescription(view);
            toggle.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> onAccountToggled(view, buttonView,
                            isChecked));
            return view;
        }

        public OndotCard getCard() {
            return this.card;
        }

        /**
         * Builds a card row: the holder-name flipper, the card icon, the shortened number label,
         * and a switch tagged with the card.
         */
        public View getCardView() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(XorStringDecoder.decode("", 285));
            View view = inflater
                    .inflate(LayoutRes.row_manage_portfolio, null);
            ViewFlipper vf = view
                    .findViewById(ViewIds.vfUserNames);
            vf.setVisibility(View.VISIBLE);
            OnDotAppUtils.setupUserNameFlipper(context,
                    card.getcardUserName(),
                    vf, null, true);

            View icon = view.findViewById(ViewIds.card_icon);
            icon.setVisibility(View.VISIBLE);

            ImageView cardIcon = view
                    .findViewById(ViewIds.imgcard);
            cardIcon.setVisibility(View.VISIBLE);

            TextView text2 = view.findViewById(ViewIds.label2);
            text2.setVisibility(View.VISIBLE);
            if (getCard().getCrdNo() != null) {
                String cardNo = getCard().getCrdNo();

                if (cardNo != null) {
                    // Only numbers longer than five characters are cut to their last four.
                    // "4111111111111111" becomes "1111", while a five-character value stays whole.
                    if (cardNo.length() > 5) {
                        cardNo = cardNo.substring(cardNo.length() - 4,
                                cardNo.length());
                    }
                }
                // The label is the resolved type text, the number prefix, then the shortened
                // number, for example type plus prefix plus "1111".
                String label = new StringBuilder()
                        .append(AssetStore.resolveAlternate(
                                getApplicationContext(), getCard().getcardType(),
                                getCard().getCardGroupId()))
                        .append(getString(
                                StringResourceIds2.app_card_number_prefix_text))
                        .append(cardNo).toString();
                text2.setText(label);
                // The spoken form drops the label's last four characters, resolves that text
                // again, then appends the number through CommaJoiner. With a four-character
                // cardNo, the dropped part is exactly that number.
                text2.setContentDescription(
                        AssetStore.resolveAlternate(
                                getApplicationContext(),
                                label.substring(0, label.length() - 4),
                                getCard().getCardGroupId())
                                + CommaJoiner.toCommaSeparated(cardNo));
            }

            ToggleButton toggle = view
                    .findViewById(ViewIds.checkbox);
            toggle.setTag(getCard());
            // Preset before the listener is attached, so binding the row does not call
            // onCardToggled.
            toggle.setChecked(getCard().getManaged());

            if (Integer.parseInt("0") == 0)
                updateCardDescription(view);

            toggle.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> onCardToggled(view, buttonView,
                            isChecked));

            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loader 0 reads the accounts, loader 1 reads the cards
        int[] loaderIds = new int[]{0, 1};
        // Results arrive in onLoadFinished, keyed by these ids.
        initLoader(loaderIds);
    }

    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();
            // Asks the base class to move focus to the title bar after the screen resumes.
            requestTitleBarFocus(1000L);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError() {
        try {
            super.onError();
            // An error also unlocks the switches, the same as both updates completing.
            loadFailed = true;
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpdateComplete(String opId) {
        super.onUpdateComplete(opId);
        // Null ids are ignored after the base class has handled them.
        if (opId == null) {
            return;
        }
        if (opId.equalsIgnoreCase(XorStringDecoder.decode("", 1081))) {
            cardsUpdated = true;
        } else if (opId.equalsIgnoreCase(XorStringDecoder.decode("", 2079))) {
            accountsUpdated = true;
        }
        // Once both updates are in, the flag that setManagedState checks is raised. Only
        // buildUserInterface sets it back to false.
        if (cardsUpdated && accountsUpdated) {
            loadFailed = true;
        }
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        try {
            // Any id other than 0 or 1 yields null.
            switch (id) {
                case 0:
                    return new androidx.loader.content.CursorLoader(this,
                            AccountProvider.CONTENT_URI, accountColumns, null, null, null);
                case 1:
                    return new androidx.loader.content.CursorLoader(
                            this, CardsProvider.CONTENT_URI, cardColumns,
                            null, null, null);
            }

        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor cursor) {
        try {
            super.onLoadFinished(loader, cursor);
            // Dispatches by loader id. A null cursor is skipped, and exceptions thrown while
            // reading are swallowed.
            if (cursor != null) {
                switch (loader.getId()) {
                    case 0:
                        readAccounts(cursor);
                        break;
                    case 1:
                        readCards(cards, cursor);
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void buildUserInterface() {
        // Creates listAdapter and subTitleView, which buildListItems uses, so it must run before
        // loader results are read.
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                IntKeyStringDecoder.decode(5, ""));
        View view = inflater.inflate(LayoutRes.layout_manage_portfolio, null);
        setMainContent(view);
        boolean enableHome = true;

        setTitleBar(true, enableHome, false,
                getString(StringResourceIds2.app_manageportfolio_managePortfolioTitle_text));

        // The action button serves as save. onClick sends its id to submitManagedState.
        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
        mActionButton.setContentDescription(getText(
                StringResourceIds2.save_button_accessibility));

        ListView listView = findViewById(ViewIds.manage_list);
        subTitleView = findViewById(ViewIds.sub_label);
        RelativeLayout rl = findViewById(ViewIds.topBannerLayout);
        ImageView icon = findViewById(ViewIds.titlebar_icon_left);
        // Sets the accessibility reading order: the banner after the left icon, the icon after the
        // title, and the title after the action button.
        rl.setAccessibilityTraversalAfter(ViewIds.titlebar_icon_left);
        icon.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
        listItems = new ArrayList<>();
        listAdapter = new PortfolioAdapter(this, listItems);
        listView.setAdapter(listAdapter);
        listView.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The switches start locked until the update operations report back or an error arrives.
        loadFailed = false;
        TextView tv = findViewById(ViewIds.titlebar_text);
        mIconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
        tv.setAccessibilityTraversalAfter(ViewIds.action_button);
    }

    @Override
    public void onData(Map<String, Object> map) {
        int statusCode;
        String opId;

        if (map == null)
            return;

        // Responses without a map or without response data are dropped.
        Map<String, Object> responseData = getResponseData(map);
        if (responseData == null)
            return;

        statusCode = getStatusCode(responseData);
        String messageContent = getMessageContent(map,
                getResources().getString(
                        StringResourceIds2.app_default_group_id));
        opId = getOpId(map);

        handleResponse(opId, statusCode, messageContent);

    }

    @Override
    public void requestData() {
        // Created lazily, here or in submitManagedState, whichever runs first.
        if (controller == null) {
            controller = new ApiActionController(this, this);
        }

        // The card request is sent every time.
        controller.handleAction(XorStringDecoder.decode("", 74), null);

        if (!(getResources()
                .getBoolean(BoolResourceIds
                        .app_global_onlyCardsAndNoAccounts_enabled))) {

            // The account request is sent only when the resource flag and the feature check allow
            // it. Otherwise accountsUpdated is marked done at once, so onUpdateComplete needs only
            // the card operation.
            if (PrefsListStore.getInstance(this).isFeatureSupported(XorStringDecoder.decode("", 4))) {
                controller.handleAction(XorStringDecoder.decode("", 3), null);
                return;
            }
        }
        accountsUpdated = true;
    }

    /**
     * Examine the response from the server and handle it appropriately
     *
     * @param opId     A reference to the opId
     * @param statusCode The status code
     * @param message A refernece to the error message
     */
    protected void handleResponse(String opId, int statusCode, String message) {

        try {
            // Status 4 on this operation shows a partial-success toast, and handling still
            // continues to the checks below.
            if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(140, "")) && statusCode == 4) {
                showToast(getApplicationContext().getString(
                        StringResourceIds2.app_partial_success_cardlist), true);
            }

            // When isValidSession returns true for this opId, nothing else runs.
            if (isValidSession(opId)) {
                return;
            }

            // This branch clears both fingerprint values and sends a broadcast limited to this
            // package that also requires a permission named from the package. The status branches
            // below are skipped for it.
            if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(-88, ""))) {
                MCSUserModel.getSharedInstance(getApplicationContext())
                        .setFingerPrintAuthToken(null);

                MCSUserModel.getSharedInstance(getApplicationContext())
                        .setFingerPrintForSub(null);
                Intent intent = new Intent(IntKeyStringDecoder
                        .decode(6, ""));
                intent.putExtra(IntKeyStringDecoder.decode(55, ""), true);
                intent.setPackage(getPackageName());
                sendBroadcast(intent,
                        getPackageName() +
                                IntKeyStringDecoder.decode(42, ""));
            } else if (statusCode == -1 || statusCode == 2) {
                // An empty message shows no toast.
                if (message.length() > 0)
                    showToast(message, false);

            } else if (statusCode == 0) {
                // Status 0 returns to home with CLEAR_TOP, then finishes this screen.
                Intent home = OnDotAppUtils
                        .getHomeIntent(this);
                // The first branch is empty and never taken, so CLEAR_TOP is always added.
                if (Integer.parseInt("0") != 0) {

                } else {
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                home.putExtra(IntKeyStringDecoder.decode(5, ""), true);
                startActivity(home);
                finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Handles the Save button for this activity. Collects the selections made by
     * the user
     * and validates them before sending them to the update portfolio business layer
     *
     * @param cardItems      ArrayList of OndotCards that the user made selections
     *                       on
     * @param accountsItems  ArrayList of OndotAccounts that the user made
     *                       selections on
     * @param unmanagedCards The number of unmanaged cards
     * @param unmanagedAccts The number of unmanaged accounts
     * @param cards          Object Map containing the card items formatted for
     *                       update
     * @param accts          Object Map containing the account items formatted for
     *                       update
     */
    protected void submitSelections(ArrayList<Object> cardItems, ArrayList<Object> accountsItems,
                                    int unmanagedCards, int unmanagedAccts, Map<String, Object> cards,
                                    Map<String, Object> accts) {
        // Need to prompt user when deleting all cards/accounts
        if ((this.cards.size() <= unmanagedCards) &&
                ((accounts != null) && accounts.size() <= unmanagedAccts)) {
            // Reached when every card and every account is unmanaged. For example, two unmanaged
            // cards and an empty accounts list give 2<=2 and 0<=0. Outside companion mode the
            // unsubscribe prompt shows and nothing is posted.
            if (!BaseActivity.appIsCompanionAppEnabled) {
                showBlockingMessage(unsubscribeCallback,
                        getString(StringResourceIds2.app_appName_value),
                        getString(StringResourceIds2.app_manageportfolio_unsubscribeUser_text),
                        getString(StringResourceIds2.app_manageportfolio_unsubscribe_text),
                        getString(StringResourceIds2.app_global_cancel_text), null);
                return;

            }
        }
        // Second guard: when both request lists are empty, the prompt also shows outside companion
        // mode.
        if (!BaseActivity.appIsCompanionAppEnabled) {
            if (cardItems.isEmpty() && accountsItems.isEmpty()) {
                showBlockingMessage(unsubscribeCallback,
                        getString(StringResourceIds2.app_appName_value),
                        getString(StringResourceIds2.app_manageportfolio_unsubscribeUser_text),
                        getString(StringResourceIds2.app_manageportfolio_unsubscribe_text),
                        getString(StringResourceIds2.app_global_cancel_text), null);
                return;
            }
        }

        // Cards are posted only when the field list has entries. The map parameter named cards is
        // the request body, not the field.
        if (!this.cards.isEmpty()) {
            cards.put(XorStringDecoder.decode("", 1431),
                    cardItems);

            controller.handleAction(XorStringDecoder.decode("", 363), cards);
        }

        // Only submit accounts if there is at least 1 account available
        if (accounts != null && !accounts.isEmpty()) {
            accts.put(XorStringDecoder.decode("", 1449),
                    accountsItems);
            controller.handleAction(XorStringDecoder.decode("", 71), accts);
        }
    }

    /**
     * When the dialog's onStart fires, this sends the unsubscribe action with an empty body.
     */
    DefaultCallbacks unsubscribeCallback = new DefaultCallbacks() {
        private void unsubscribe() {
            Map<String, Object> postParams = new HashMap<>();
            controller.handleAction(IntKeyStringDecoder.decode(5, ""),
                    postParams);
        }

        @Override
        public void onStart() {
            unsubscribe();
        }

    };

    /***** Callbacks ****************/
    /**
     * Handle submit request
     */

    @Override
    public void onClick(View view) {
        // Only the save button is handled. Any other view id is ignored.
        if (view.getId() == ViewIds.action_button) {
            submitManagedState();
        }
    }

    private void submitManagedState() {
        Map<String, Object> cards = new HashMap<String, Object>(); // card
        // and
        // accounts
        // objects
        Map<String, Object> accts;
        ArrayList<Object> postCardList = new ArrayList<Object>(); // card
        // objects
        // list
        ArrayList<Object> postAcctList; // accounts objects list
        int totalCardsUnManaged = 0;
        int totalActsUnManaged = 0;

        postAcctList = new ArrayList<Object>();
        accts = new HashMap<String, Object>();

        if (controller == null) {
            controller = new ApiActionController(this, this);
        }

        if ((this.cards != null) && (!this.cards.isEmpty())) {
            for (Object obj : this.cards) {
                OndotCard card = (OndotCard) obj;
                Map<String, Object> cardItem = new HashMap<String, Object>();
                // Each entry holds the card id and its current managed flag. Unmanaged cards are
                // counted for the unsubscribe check in submitSelections.
                cardItem.put(XorStringDecoder.decode("", 97),
                        card.getcardId());
                cardItem.put(XorStringDecoder.decode("", 15),
                        card.getManaged());
                postCardList.add(cardItem);
                if (!card.getManaged())
                    totalCardsUnManaged++;
            }
        }

        // Only update accounts if there is at least 1 account available
        if (!(getResources()
                .getBoolean(BoolResourceIds

                        .app_global_onlyCardsAndNoAccounts_enabled))) {

            // Accounts go into the request only under the resource flag and the feature check.
            // When they are skipped, postAcctList stays empty and the count stays 0.
            if (PrefsListStore.getInstance(this).isFeatureSupported(XorStringDecoder.decode("", 146))) {
                if (accounts != null && !accounts.isEmpty()) {
                    for (Object obj : accounts) {
                        OndotAccount acct = (OndotAccount) obj;
                        Map<String, Object> acctItem = new HashMap<String, Object>();
                        acctItem.put(
                                XorStringDecoder.decode("", 1705)
                                , acct.getAccountReferenceId());
                        acctItem.put(XorStringDecoder.decode("", 6),
                                acct.getManaged());
                        postAcctList.add(acctItem);
                        if (!acct.getManaged())
                            totalActsUnManaged++;
                    }
                }
            }
        }

        // Hands over the lists, counts and request maps. submitSelections decides whether to
        // prompt or to post.
        submitSelections(postCardList, postAcctList, totalCardsUnManaged,
                totalActsUnManaged, cards, accts);

    }

    /**
     * True only when the title matches the add-card menu text and the feature check passes.
     * Exceptions give false. Every call in this class passes that same menu text, so there the
     * result depends on the feature check alone.
     */
    public boolean isAddCardMenuItem(String title) {
        boolean isAddCard = false;
        try {
            if (title.equalsIgnoreCase(getString(StringResourceIds2.menu_add_card))) {
                if (PrefsListStore.getInstance(getApplicationContext())
                        .isFeatureSupported(XorStringDecoder.decode("", 77))) {
                    isAddCard = true;
                }
            }
        } catch (Exception e) {
        }
        return isAddCard;
    }

    protected void launchRegistration() {
        Intent intent = new Intent(this, UserRegistrationActivity.class);
        // The empty branch is never taken, so the extra is always added.
        if (Integer.parseInt("0") != 0) {

        } else {
            intent.putExtra(XorStringDecoder.decode("", 315),
                    XorStringDecoder.decode("", 74));
        }
        // Launched with request code 0. The result comes back through onReceiveActivityResult.
        getStartActivityForResultWrapper().launch(intent, 0, this);
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, whatever its codes, re-enables the add-card button.
        isAddCardClicked = false;
    }

}
