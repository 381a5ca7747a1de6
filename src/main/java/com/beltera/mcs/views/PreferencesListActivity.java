/*
 * Shows one card's control and alert preferences as two collapsible lists of rows (location,
 * merchant, transaction type and spend limit), and each row opens an editor screen. A cursor
 * loader over the cards provider, filtered by the account id from the intent, hands each card row
 * to onLoadFinished. That method unpacks the row into three arrays for populatePreferences, which
 * clears the lists and rebuilds them: first the control list (position 6), then the alert list
 * (position 5), with each row gated by capability bitmaps and the stored capability list. The
 * controlsShown and alertsShown flags keep the open panel across rebuilds, and the Integer tag on
 * each row tells onRowClick which panel to toggle or which editor to open. Editors return with
 * request code 301, which re-sends both preference requests; the alert-header spinner picks one of
 * three card states and saves it through savePreference after a touch.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.ActivityResultHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.view.MenuItem;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.DeviceInfoUtils;
import java.util.Collections;
import com.beltera.mcs.controller.ApiRouteController2;
import com.beltera.mcs.controller.RequestController;
import java.util.Map;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import com.beltera.mcs.R;
import com.beltera.mcs.adapters.StringSpinnerAdapter;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.model.Help;
import java.util.Arrays;
import android.graphics.PorterDuff;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.utils.PrefsListStore;
import java.math.BigInteger;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import android.text.TextUtils;
import android.widget.ViewFlipper;
import com.beltera.mcs.utils.CommaJoiner;
import android.content.Context;
import java.util.Comparator;

public class PreferencesListActivity extends BaseActivity {
    /**
     * Projection columns for the card cursor built in onCreateLoader; filled once, when the class
     * is loaded.
     */
    private static String[] lookupKeys;

    static {
        try {
            lookupKeys = new String[]{IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(72, ""), IntKeyStringDecoder.decode(235, ""), IntKeyStringDecoder.decode(56, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(50, ""), IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(64, ""), IntKeyStringDecoder.decode(2655, ""), IntKeyStringDecoder.decode(1037, ""), IntKeyStringDecoder.decode(57, ""), IntKeyStringDecoder.decode(399, ""), IntKeyStringDecoder.decode(-10, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(1089, ""), IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(32, ""), IntKeyStringDecoder.decode(91, ""), IntKeyStringDecoder.decode(46, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(629, ""), IntKeyStringDecoder.decode(-51, ""), IntKeyStringDecoder.decode(-20, "")};
        } catch (PreferencesListActivity$NullPointerException e) {
        }
    }

    /**
     * Account id read from the intent in buildUserInterface. It ends the loader's selection string
     * and is put on every editor intent and into the alert-settings and spinner requests.
     */
    private String accountId;
    /**
     * Group id from the intent extra, or the app default when the extra is absent; onLoadFinished
     * later overwrites it with each cursor row's value, after the three AssetStore lists were
     * already loaded with the first value.
     */
    private String groupId;
    /**
     * Write capability bitmap read from resources in populatePreferences; every checkCapability
     * call in the row builders passes it as the bitmap.
     */
    private int limitFlags;
    /**
     * Holds residualPrefs[8] from populatePreferences. It is the read-side index for control-list
     * rows and the mask tested for the alert tip in addPreferenceTips.
     */
    private int firstIndex;
    /**
     * Set by setupSpinner from residualPrefs[6] and [7]; these two replace firstIndex and
     * bottomPadding whenever a row is built for the alert list (position 5).
     */
    private int altFirstIndex;
    private int altSecondIndex;
    /**
     * Rows loaded from AssetStore for the group, each naming a capability and its bit position;
     * hasAnyCapability reads them directly and the other two checks pass them to isCapability.
     */
    private List<Object> capabilities;
    /**
     * Row holding the alert spinner; refreshHeader and collapseAlerts show and hide it together
     * with the alert list.
     */
    private RelativeLayout headerLayout;
    /**
     * Control-list rows, tagged 0 to 3 by the row builders.
     */
    private LinearLayout listContainer;
    /**
     * Parent rows that hold the tag 11 (control) and tag 12 (alert) header rows, added by
     * refreshPreferenceItems only when both read and write alert support are found.
     */
    private LinearLayout controlParentRow;
    private LinearLayout alertParentRow;
    /**
     * Alert-list rows, tagged 4 to 7 by the row builders.
     */
    private LinearLayout alertListContainer;
    /**
     * Set from bit 30 of the cursor flags (spinner item 0). While this or enabled is true, taps on
     * alert-list rows do nothing.
     */
    private boolean active = false;
    /**
     * Set from bit 29 of the cursor flags (spinner item 2); when both bits are set, active takes
     * precedence in the spinner index.
     */
    private boolean enabled = false;
    private TextView cardNumberText;
    /**
     * Read capability bitmap from resources; every hasCapability call in the row builders passes
     * it as the bitmap.
     */
    private int leftPadding;
    /**
     * Holds residualPrefs[9]; it is the write-side index for control-list rows.
     */
    private int bottomPadding;
    /**
     * Holds only the flags of the latest cursor row, under one key; savePreference reads them back
     * when the middle spinner item is picked.
     */
    private HashMap<String, Integer> idByName = new HashMap<>();
    /**
     * Merchant choices for the group, sorted by position in updateMerchantRow before their labels
     * are joined.
     */
    private List<Object> alertItems;
    /**
     * Transaction-type choices for the group, used the same way by bindTransactionRow.
     */
    private List<Object> alertPreferences;
    /**
     * Spinner labels from the all-transaction string array. A label's index is the value
     * savePreference receives, so the array order must match the bit mapping there.
     */
    ArrayList<String> options;
    /**
     * Whether the control list is open. It survives rebuilds and decides the chevron and spoken
     * hint of the tag 11 row.
     */
    private boolean controlsShown = true;
    /**
     * Whether the alert list is open; it plays the same part for the tag 12 row and decides
     * whether populatePreferences hides the alert views.
     */
    private boolean alertsShown = false;
    CustomSpinner alertSpinner;
    /**
     * True only between a touch on the spinner and the next handled selection. It gates
     * savePreference, so the setSelection made by setupSpinner is not sent as a change.
     */
    boolean helpEnabled;

    /**
     * One listener shared by every row from createPreferenceRow; the row's Integer tag picks the
     * action.
     */
    View.OnClickListener clickListener = view -> PreferencesListActivity.this.onRowClick(view);

    /**
     * Adds the merchant row only when z is true: with tag 5 into the alert list for position 5,
     * otherwise with tag 1 into the control list.
     */
    private void addCardRow(boolean z, int i, int i2, String str, String str2) {
        if (z) {
            try {
                if (i == 5) {
                    alertListContainer.addView(createPreferenceRow(i2, str, str2, 5));
                } else {
                    listContainer.addView(createPreferenceRow(i2, str, str2, 1));
                }
            } catch (PreferencesListActivity$NullPointerException e) { }
        }
    }

    /**
     * Arms the next selection as user-made and returns false, so the spinner still handles the
     * touch and opens its dropdown.
     */
    private boolean onSpinnerTouch(View view, MotionEvent motionEvent) {
        try {
            helpEnabled = true;
            return false;
        } catch (PreferencesListActivity$NullPointerException e) { return false; }
    }

    /**
     * Opens the spinner's dropdown when its header row is tapped.
     */
    private void openSpinner(View view) {
        try {
            alertSpinner.performClick();
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    /**
     * Set as the right title-bar icon's handler by refreshPreferenceItems; shows the tips menu
     * anchored on that icon.
     */
    private void onOverflowClick(View view) {
        try {
            showPopupMenu(mIconRight);
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    /**
     * First right-icon handler, set in buildUserInterface; it has the same effect as
     * onOverflowClick.
     */
    private void onMoreClick(View view) {
        try {
            showPopupMenu(mIconRight);
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    // Toggles the section panels and opens the alert editor that matches the tapped row
    private void onRowClick(View view) {
        // Every clickable row carries its Integer type as its tag, set by createPreferenceRow, so
        // toString and parseInt recover the type.
        int iIntValue = Integer.parseInt(view.getTag().toString());
        // Tag 12 is the alert parent row. An open alert list closes and the control list opens; a
        // closed one opens and the controls close, so only one panel is open at a time. A list
        // left INVISIBLE matches neither branch.
        if (iIntValue == 12) {
            if (alertListContainer != null && alertListContainer.getVisibility() == View.VISIBLE) {
                collapseAlerts();
                expandPanel();
            } else if (alertListContainer != null && alertListContainer.getVisibility() == View.GONE) {
                refreshHeader();
                collapseControls();
            }
        } else if (iIntValue == 11) {
            if (listContainer != null && listContainer.getVisibility() == View.VISIBLE) {
                collapseControls();
                refreshHeader();
            } else if (listContainer != null && listContainer.getVisibility() == View.GONE) {
                expandPanel();
                collapseAlerts();
            }
        }
        // Tags 4 to 7 are alert-list rows. They ignore taps in spinner states 0 and 2, the same
        // states in which setupSpinner passes false to setViewEnabled for the alert list.
        if (iIntValue == 4 ||
                iIntValue == 5 ||
                iIntValue == 7 ||
                iIntValue == 6) {
            if (active || enabled) {
                return;
            }
        }
        int extraStep = 4;
        int transactionStep = 2;
        int offset = 0;
        String scratch = "";
        Intent merchantAlertActivity = null;
        ActivityResultHelper resultHelper = null;
        String flag = "";
        // Location rows: tag 4 from the alert list sends type 5 and tag 0 from the control list
        // sends 6. Each type equals the position the row was built for.
        if (iIntValue == 4 || iIntValue == 0) {
            int type = 5;
            if (iIntValue == 0) {
                type = 6;
            }
            merchantAlertActivity = new Intent(this, LocationAlertActivity.class);
            int step;
            // Integer.parseInt("0") is 0, so this branch puts the type extra and sets step to 9,
            // and the account id is added next.
            if (Integer.parseInt("0") != 0) {
                step = 14;
                merchantAlertActivity = null;
                scratch = "";
            } else {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 72), type);
                step = 9;
            }
            if (step != 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 45), accountId);
            } else {
                offset = step + 10;
                flag = scratch;
            }
            // The intent is launched with request code 301; onReceiveActivityResult answers that
            // code by re-sending both preference requests.
            if (Integer.parseInt(flag) == 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 5), groupId);
            }
            (offset + 5 != 0 ? getStartActivityForResultWrapper() : resultHelper).launch(merchantAlertActivity, 301, this);
            return;
        }
        // Merchant rows: tag 5 sends type 5 and tag 1 sends type 6, to MerchantAlertActivity, with
        // the same account and group extras.
        if (iIntValue == 5 || iIntValue == 1) {
            int type2 = 5;
            if (iIntValue == 1) {
                type2 = 6;
            }
            merchantAlertActivity = new Intent(this, MerchantAlertActivity.class);
            if (Integer.parseInt("0") != 0) {
                merchantAlertActivity = null;
                scratch = "";
            } else {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", -21), type2);
                extraStep = 3;
            }
            if (extraStep != 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 5), accountId);
            } else {
                offset = extraStep + 12;
                flag = scratch;
            }
            int launchStep;
            if (Integer.parseInt(flag) != 0) {
                launchStep = offset + 12;
            } else {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 109), groupId);
                launchStep = offset + 3;
            }
            (launchStep != 0 ? getStartActivityForResultWrapper() : resultHelper).launch(merchantAlertActivity, 301, this);
            return;
        }
        // Spend-limit rows from addLimitRow: tag 6 sends type 5 and tag 2 sends type 6, to
        // ThresholdAlertActivity.
        if (iIntValue == 6 || iIntValue == 2) {
            int type3 = 5;
            if (iIntValue == 2) {
                type3 = 6;
            }
            merchantAlertActivity = new Intent(this, ThresholdAlertActivity.class);
            int step;
            if (Integer.parseInt("0") != 0) {
                step = 7;
                merchantAlertActivity = null;
                scratch = "";
            } else {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 5), type3);
                step = 4;
            }
            if (step != 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 4), accountId);
            } else {
                offset = step + 15;
                flag = scratch;
            }
            int launchStep;
            if (Integer.parseInt(flag) != 0) {
                launchStep = offset + 11;
            } else {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 2419), groupId);
                launchStep = offset + 7;
            }
            (launchStep != 0 ? getStartActivityForResultWrapper() : resultHelper).launch(merchantAlertActivity, 301, this);
            return;
        }
        // Transaction-type rows from bindTransactionRow: tag 7 sends 5 and tag 3 sends 6, to
        // TransactionAlertActivity. Tags 11 and 12 start no editor.
        if (iIntValue == 7 || iIntValue == 3) {
            int type4 = 5;
            if (iIntValue == 3) {
                type4 = 6;
            }
            Intent transactionIntent = new Intent(this, TransactionAlertActivity.class);
            if (Integer.parseInt("0") != 0) {
                transactionStep = 13;
                scratch = "";
            } else {
                transactionIntent.putExtra(XorStringDecoder.decode("", 3233), type4);
                // merchantAlertActivity is pointed at the new intent only here, so the account and
                // group extras below land on the same intent that is launched.
                merchantAlertActivity = transactionIntent;
            }
            if (transactionStep != 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", -10), accountId);
            } else {
                flag = scratch;
            }
            if (Integer.parseInt(flag) == 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 153), groupId);
            }
            // Same request code 301 as the other three editors.
            getStartActivityForResultWrapper().launch(merchantAlertActivity, 301, this);
        }
    }

    /**
     * Builds a one-item popup anchored at the given view and aligned to its end; picking the item
     * shows tips for this card.
     */
    private void showPopupMenu(View view) {
        ArrayList arrayList = new ArrayList();
        int guard = Integer.parseInt("0");
        String title = null;
        PopupMenu popupMenu;
        if (guard != 0) {
            arrayList = null;
            popupMenu = null;
        } else {
            // The literal guard is always 0, so the popup is always created here.
            popupMenu = new PopupMenu(this, view, Gravity.END);
        }
        Menu menu = popupMenu.getMenu();
        int step;
        int itemId;
        if (Integer.parseInt("0") != 0) {
            step = 5;
            itemId = 1;
        } else {
            // The single item has id menu_learn_more, group 1 and order 0, and is titled with
            // menu_tell_me_more.
            itemId = ViewIds.menu_learn_more;
            step = 8;
        }
        int order = 0;
        if (step != 0) {
            title = getString(StringResourceIds2.menu_tell_me_more);
        } else {
            order = 1;
        }
        menu.add(1, itemId, order, title);
        // A fresh list is made each time the popup is built and is handed to addPreferenceTips
        // when the item is picked.
        ArrayList tips = arrayList;
        popupMenu.setOnMenuItemClickListener(menuItem -> PreferencesListActivity.this.addPreferenceTips(tips, menuItem));
        popupMenu.show();
    }

    /**
     * Opens the control list: makes it visible, turns its chevron to the dropdown image, gives the
     * tag 11 row the control title plus the collapse hint as its spoken text, and finally records
     * controlsShown as true. collapseControls reverses each step.
     */
    private void expandPanel() {
        LinearLayout container = listContainer;
        String tagFlag = "";
        int guard = Integer.parseInt("0");
        int descriptionStep = 0;
        LinearLayout parentRow = null;
        PreferencesListActivity owner;
        if (guard != 0) {
            owner = null;
        } else {
            // parseInt("0") is 0, so this branch makes the list visible and sets owner to this
            // activity.
            container.setVisibility(View.VISIBLE);
            owner = this;
        }
        // The chevron is looked up inside the control parent row, where createPreferenceRow placed
        // the tag 11 row.
        View viewFindViewById = owner.controlParentRow.findViewById(ViewIds.chevron_icon);
        int iconGuard = Integer.parseInt("0");
        String ownerFlag = "";
        int step;
        String flag;
        if (iconGuard != 0) {
            flag = "";
            step = 7;
        } else {
            ((ImageView) viewFindViewById).setImageResource(DrawableResources.dropdown_gray);
            step = 8;
            flag = "";
        }
        StringBuilder sb;
        if (step != 0) {
            sb = new StringBuilder();
            flag = "";
            step = 0;
        } else {
            step += 10;
            sb = null;
        }
        int textStep;
        String text;
        if (Integer.parseInt(flag) != 0) {
            textStep = step + 7;
            text = null;
        } else {
            // The spoken label is the control title, a space, then the collapse hint, so it reads
            // like "<controls title> <collapse hint>".
            text = getString(StringResourceIds2.app_cards_controlsPreference_text);
            textStep = step + 8;
            flag = "";
        }
        int appendStep;
        if (textStep != 0) {
            sb.append(text);
            text = " ";
            flag = "";
            appendStep = 0;
        } else {
            appendStep = textStep + 8;
        }
        Activity source;
        int resId;
        if (Integer.parseInt(flag) != 0) {
            appendStep += 6;
            source = null;
            resId = 1;
        } else {
            sb.append(text);
            resId = StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description;
            appendStep += 11;
            source = this;
            flag = "";
        }
        String string;
        if (appendStep != 0) {
            string = sb.append(source.getString(resId)).toString();
            flag = "";
        } else {
            descriptionStep = appendStep + 7;
            string = null;
        }
        PreferencesListActivity rowOwner;
        PreferencesListActivity target;
        if (Integer.parseInt(flag) != 0) {
            descriptionStep += 15;
            string = null;
            rowOwner = null;
            target = null;
            ownerFlag = flag;
        } else {
            descriptionStep += 6;
            rowOwner = this;
            target = rowOwner;
        }
        Integer tag;
        if (descriptionStep != 0) {
            parentRow = rowOwner.controlParentRow;
            tag = 11;
        } else {
            tag = null;
            tagFlag = ownerFlag;
        }
        if (Integer.parseInt(tagFlag) == 0) {
            // The text goes on the tag 11 row inside the control parent row, the same row
            // onRowClick toggles.
            target.setDescription(parentRow.findViewWithTag(tag), string);
        }
        // Recorded last. createPreferenceRow and populatePreferences read it on the next rebuild.
        controlsShown = true;
    }

    /** The location reporting can run: the app may use the location and the device's location is on. */
    public boolean isLocationServiceRunning() {
        // isLocationPermissionGranted comes from the base class. Both checks must pass before the
        // location row counts the my-location option as on.
        return isLocationPermissionGranted() && SystemUtils.isLocationEnabled(this);
    }

    // The spinner-touch flag (set by onSpinnerTouch) is spent once a selection has been handled,
    // so that a selection the code makes itself is not saved.
    void setSelectedView(boolean touched) {
        helpEnabled = touched;
    }

    /**
     * Sets the accessibility content description of a view; used for the parent rows' expand and
     * collapse hints and for every row built here.
     */
    private void setDescription(View view, String string) {
        try {
            view.setContentDescription(string);
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    /**
     * Adds the transaction-type row only when z is true: with tag 7 into the alert list for
     * position 5, otherwise with tag 3 into the control list.
     */
    private void addThresholdRow(boolean z, int i, int i2, String str, String str2) {
        if (z) {
            try {
                if (i == 5) {
                    alertListContainer.addView(createPreferenceRow(i2, str, str2, 7));
                } else {
                    listContainer.addView(createPreferenceRow(i2, str, str2, 3));
                }
            } catch (PreferencesListActivity$NullPointerException e) { }
        }
    }

    /**
     * Runs when the popup's single item is picked and returns false, so the click is not reported
     * as consumed.
     */
    private boolean addPreferenceTips(ArrayList tips, MenuItem item) {
        // Capability keys are stored encoded and decoded at runtime.
        final boolean hasControl = hasAnyCapability(altFirstIndex,
                XorStringDecoder.decode("588", -13),
                XorStringDecoder.decode("}uv", 559),
                XorStringDecoder.decode("714-", 94),
                XorStringDecoder.decode("lgq", 1953),
                XorStringDecoder.decode("-(5", -39),
                XorStringDecoder.decode("eza", 817),
                XorStringDecoder.decode("hii|afrxe|", 3717));
        // hasControl tests its seven names against altFirstIndex, the alert-list index, and
        // hasAlert tests its names against firstIndex. One set bit for any name is enough.
        final boolean hasAlert = hasAnyCapability(firstIndex,
                XorStringDecoder.decode("w~~", 17),
                XorStringDecoder.decode("tbo", 166),
                XorStringDecoder.decode("lhsd", 5),
                XorStringDecoder.decode("r%3", 1855),
                XorStringDecoder.decode("$#<", 240),
                XorStringDecoder.decode("?$?", 203),
                XorStringDecoder.decode("nkkrodp~c~", 3));

        // With both flags, both tips are shown. With only hasControl, the alert tip is shown; with
        // only hasAlert, the control tip; with neither, the list stays empty.
        if (hasControl && hasAlert) {
            tips.add(new Tip(getString(StringResourceIds2.title_tips_control_pref), getString(StringResourceIds2.tips_control_pref)));
            tips.add(new Tip(getString(StringResourceIds2.title_tips_alert_pref), getString(StringResourceIds2.tips_alert_pref)));
        } else if (hasControl && !hasAlert) {
            tips.add(new Tip(getString(StringResourceIds2.title_tips_alert_pref), getString(StringResourceIds2.tips_alert_pref)));
        } else if (!hasControl && hasAlert) {
            tips.add(new Tip(getString(StringResourceIds2.title_tips_control_pref), getString(StringResourceIds2.tips_control_pref)));
        }
        // showAddtionalTips is called even when no tip was added.
        showAddtionalTips(tips);
        return false;
    }

    /**
     * Adds the transaction-type row for one list. Position 5 uses the alert indices and
     * alertEnable and alertValue; any other position uses firstIndex, bottomPadding,
     * preferenceEnable and preferenceValue.
     */
    protected void bindTransactionRow(int selectedTransactionType, int tid, int preferenceEnable,
                                      int alertEnable, final int preferenceValue,
                                      final int alertValue) {
        int type = firstIndex, bit = bottomPadding;
        if (selectedTransactionType == 5) {
            type = altFirstIndex;
            bit = altSecondIndex;
        }

        // The row is shown if either the write check on bit (against limitFlags) or the read check
        // on type (against leftPadding) passes for the same capability name.
        boolean cap1 = checkCapability(bit, limitFlags, IntKeyStringDecoder.decode(4, "pwh"));
        boolean cap2 = hasCapability(type, leftPadding, IntKeyStringDecoder.decode(4, "pwh"));
        boolean controlEnabled = cap1 || cap2;

        int defaultIcon = DrawableResources.transactions_preference_icon;
        String defaultTitle = getString(StringResourceIds2.threshold_transaction_type);
        String summary;

        // Sorted in place by MapValueComparator, so the joined labels come out in position order.
        // A null list skips the sort, and joinSelectedLabels then returns its none text.
        if (alertPreferences != null) {
            Collections.sort(alertPreferences, new MapValueComparator());
        }

        if (selectedTransactionType == 5) {
            // Alert list: when isBitSet reports bit 3 of alertEnable clear, the row is disabled.
            // The disabled word appears only when tid is 1, the state populatePreferences passes
            // when neither bit 30 nor bit 29 is set. Otherwise the summary is blank, and
            // createPreferenceRow greys the icon for the empty text.
            if (!DeviceInfoUtils.isBitSet(alertEnable, 3)) {
                defaultIcon = DrawableResources.transactions_preference_disabled_icon;
                summary = getResources().getString(StringResourceIds2.disabled);
                if (tid != 1) {
                    summary = "";
                }
            } else {
                summary = joinSelectedLabels(alertValue, alertPreferences);
            }
        } else if (!DeviceInfoUtils.isBitSet(preferenceEnable, 3)) {
            defaultIcon = DrawableResources.transactions_preference_disabled_icon;
            summary = getResources().getString(StringResourceIds2.disabled);
        } else {
            summary = joinSelectedLabels(preferenceValue, alertPreferences);
        }
        // addThresholdRow tags this row 7 or 3, the tags onRowClick sends to
        // TransactionAlertActivity.
        addThresholdRow(controlEnabled, selectedTransactionType, defaultIcon, defaultTitle, summary);
    }

    /**
     * Write-side capability test. A NullPointerException from the lookup counts as no capability.
     */
    protected boolean checkCapability(final int thresholdTransactionType, final int thresholdCurrency, final String thresholdString) {
        try {
            return isCapability(capabilities, thresholdTransactionType, thresholdCurrency, thresholdString);
        } catch (NullPointerException ex) {
            return false;
        }
    }

    // Sends the account and the bit values for the selected item to the controller
    protected void savePreference(int selectedItem) {
        // The controller is created on first use; every sender in this class does the same.
        if (this.controller == null) {
            this.controller = new ApiRouteController2(this, this);
        }
        Map<String, Object> messageFields = new HashMap<>();
        String flagText = "";
        int opaque = Integer.parseInt("0");
        int altCounter = 12;
        int counter = 10;
        String fallbackText = "";
        String routeSource = null;
        String stageText;
        int stage;
        if (opaque != 0) {
            stageText = "";
            stage = 10;
            messageFields = null;
        } else {
            // The message carries the account id and the powerSum(5) value, each under a key from
            // XorStringDecoder.
            messageFields.put(XorStringDecoder.decode("", 385), this.accountId);
            stage = 12;
            stageText = "";
        }
        int slot = 1;
        int keyFactor = 0;
        if (stage != 0) {
            messageFields.put(XorStringDecoder.decode("", -48), DeviceInfoUtils.powerSum(5));
            stageText = "";
        }
        Integer.parseInt(stageText);
        int keysStage = 8;
        int bitValue = 30;
        int secondaryBits;
        int primaryBits;
        // Item 0, the bit 30 state, puts powerSum of {30} into both the primary and the secondary
        // value.
        if (selectedItem == 0) {
            int[] bits = new int[1];
            String text;
            int[] target;
            int index;
            int value;
            if (Integer.parseInt("0") != 0) {
                text = "";
                target = null;
                index = 1;
                value = 0;
            } else {
                // parseInt("0") is 0, so counter becomes 11 and the single slot is set to 30.
                counter = 11;
                target = bits;
                text = "";
                value = 30;
                index = 0;
            }
            if (counter != 0) {
                target[index] = value;
                secondaryBits = DeviceInfoUtils.powerSum(bits);
                text = "";
            } else {
                secondaryBits = 1;
            }
            int[] moreBits;
            if (Integer.parseInt(text) != 0) {
                moreBits = null;
            } else {
                moreBits = new int[1];
            }
            moreBits[0] = 30;
            primaryBits = DeviceInfoUtils.powerSum(moreBits);
        } else if (selectedItem == 2) {
            int[] bits = new int[1];
            String text;
            int[] target;
            int index;
            int value;
            if (Integer.parseInt("0") != 0) {
                text = "";
                target = null;
                altCounter = 5;
                index = 1;
                value = 0;
            } else {
                target = bits;
                text = "";
                index = 0;
                value = 29;
            }
            if (altCounter != 0) {
                target[index] = value;
                secondaryBits = DeviceInfoUtils.powerSum(bits);
                text = "";
            } else {
                secondaryBits = 1;
            }
            int[] moreBits;
            if (Integer.parseInt(text) != 0) {
                moreBits = null;
            } else {
                moreBits = new int[1];
            }
            moreBits[0] = 29;
            primaryBits = DeviceInfoUtils.powerSum(moreBits);
        } else {
            // Item 1, the state with neither bit, reads the stored flags: powerSum of {30} is the
            // primary value when bit 30 is on, otherwise powerSum(29), and the secondary value is
            // 0.
            int opaqueInner = Integer.parseInt("0");
            int lookupKey = 4;
            String text;
            int stepCount;
            HashMap<String, Integer> preferenceIds;
            String lookupSource;
            if (opaqueInner != 0) {
                text = "";
                stepCount = 8;
                preferenceIds = null;
                lookupSource = null;
            } else {
                preferenceIds = idByName;
                lookupSource = "";
                stepCount = 4;
                text = "";
            }
            int progress;
            if (stepCount != 0) {
                text = "";
                progress = 0;
            } else {
                progress = stepCount + 8;
                lookupKey = 1;
            }
            Object stored;
            if (Integer.parseInt(text) != 0) {
                progress += 10;
                stored = null;
            } else {
                // Reads the flags onLoadFinished stored for the current card row; the Integer
                // unboxing below needs that entry to be present.
                stored = preferenceIds.get(XorStringDecoder.decode(lookupSource, lookupKey));
                progress += 15;
            }
            int currentId;
            int bit;
            if (progress != 0) {
                currentId = (Integer) stored;
                bit = 30;
            } else {
                currentId = 1;
                bit = 0;
            }
            if (DeviceInfoUtils.isBitSet(currentId, bit)) {
                int[] bits = new int[1];
                int[] target;
                if (Integer.parseInt("0") != 0) {
                    target = null;
                    bitValue = 0;
                } else {
                    target = bits;
                    slot = 0;
                }
                target[slot] = bitValue;
                primaryBits = DeviceInfoUtils.powerSum(bits);
            } else {
                primaryBits = DeviceInfoUtils.powerSum(29);
            }
            secondaryBits = 0;
        }
        // The primary and secondary values go into a nested map, which is then added to the
        // message under its own key.
        Map keyValues = new HashMap<>();
        String text;
        if (Integer.parseInt("0") != 0) {
            text = "";
            keyValues = null;
            keysStage = 5;
        } else {
            keyValues.put(XorStringDecoder.decode("", 6), primaryBits);
            text = "";
        }
        int progress;
        if (keysStage != 0) {
            keyValues.put(XorStringDecoder.decode("", 64), secondaryBits);
            text = "";
            progress = 0;
        } else {
            progress = keysStage + 5;
        }
        if (Integer.parseInt(text) != 0) {
            progress += 7;
            fallbackText = text;
        } else {
            messageFields.put(XorStringDecoder.decode("", 183), keyValues);
            progress += 15;
        }
        RequestController requestController;
        if (progress != 0) {
            requestController = this.controller;
        } else {
            flagText = fallbackText;
            requestController = null;
        }
        int routeFactor;
        if (Integer.parseInt(flagText) != 0) {
            routeFactor = 0;
        } else {
            routeSource = "";
            routeFactor = 55;
            keyFactor = 7;
        }
        // The route name also comes from XorStringDecoder, with the product of keyFactor and
        // routeFactor as its key.
        requestController.handleRequest(XorStringDecoder.decode(routeSource, keyFactor * routeFactor), messageFields);
    }

    /**
     * Closes the alert list: clears alertsShown, hides the list and the spinner header, turns the
     * alert parent row's chevron right, and gives the tag 12 row the alerts title plus the expand
     * hint. refreshHeader reverses each step.
     */
    protected void collapseAlerts() {
        String flagText = "";
        int opaque = Integer.parseInt("0");
        String fallbackText = "";
        int tail = 0;
        LinearLayout tagParent = null;
        int stage;
        LinearLayout container;
        String text;
        if (opaque != 0) {
            text = "";
            stage = 6;
            container = null;
        } else {
            // alertsShown is cleared before the views are hidden; createPreferenceRow and
            // populatePreferences read it on the next rebuild.
            alertsShown = false;
            container = alertListContainer;
            stage = 14;
            text = "";
        }
        PreferencesListActivity self;
        int hideStep;
        if (stage != 0) {
            container.setVisibility(View.GONE);
            self = this;
            text = "";
            hideStep = 0;
        } else {
            hideStep = stage + 8;
            self = null;
        }
        if (Integer.parseInt(text) != 0) {
            hideStep += 10;
        } else {
            // The spinner header is hidden along with the list, just as refreshHeader shows the
            // two together.
            self.headerLayout.setVisibility(View.GONE);
            hideStep += 3;
            text = "";
        }
        int descriptionId = 1;
        LinearLayout row;
        int chevronId;
        int rowStep;
        if (hideStep != 0) {
            row = this.alertParentRow;
            chevronId = ViewIds.chevron_icon;
            text = "";
            rowStep = 0;
        } else {
            chevronId = 1;
            rowStep = hideStep + 6;
            row = null;
        }
        ImageView chevron;
        int chevronImage;
        if (Integer.parseInt(text) != 0) {
            rowStep += 11;
            chevron = null;
            chevronImage = 1;
        } else {
            chevron = (ImageView) row.findViewById(chevronId);
            chevronImage = DrawableResources.aow_chevron_right;
            rowStep += 6;
            text = "";
        }
        StringBuilder description;
        int iconStep;
        if (rowStep != 0) {
            chevron.setImageResource(chevronImage);
            description = new StringBuilder();
            iconStep = 0;
            text = "";
        } else {
            iconStep = rowStep + 12;
            description = null;
        }
        int textStep;
        String part;
        if (Integer.parseInt(text) != 0) {
            textStep = iconStep + 14;
            part = null;
        } else {
            part = getString(StringResourceIds2.app_cards_alertsPreference_text);
            textStep = iconStep + 12;
            text = "";
        }
        if (textStep != 0) {
            description.append(part);
            part = " ";
            text = "";
            textStep = 0;
        } else {
            textStep += 13;
        }
        Activity context;
        if (Integer.parseInt(text) != 0) {
            textStep += 5;
            fallbackText = text;
            context = null;
        } else {
            description.append(part);
            descriptionId = StringResourceIds2.app_cards_controlsAndAlertPreference_expand_description;
            textStep += 12;
            context = this;
        }
        String content;
        if (textStep != 0) {
            content = description.append(context.getString(descriptionId)).toString();
        } else {
            tail = textStep + 15;
            flagText = fallbackText;
            content = null;
        }
        PreferencesListActivity owner;
        PreferencesListActivity caller;
        if (Integer.parseInt(flagText) != 0) {
            tail += 12;
            owner = null;
            content = null;
            caller = null;
        } else {
            tail += 2;
            owner = this;
            caller = owner;
        }
        Integer tag;
        if (tail != 0) {
            tagParent = owner.alertParentRow;
            tag = 12;
        } else {
            tag = null;
        }
        // The text goes on the row tagged 12 inside the alert parent row.
        caller.setDescription(tagParent.findViewWithTag(tag), content);
    }

    /**
     * Closes the control list: hides it, turns the chevron right, clears controlsShown, and gives
     * the tag 11 row the control title plus the expand hint. expandPanel reverses each step.
     */
    protected void collapseControls() {
        LinearLayout container = this.listContainer;
        String flagText = "";
        int opaque = Integer.parseInt("0");
        int step = 8;
        String fallbackText = "";
        LinearLayout tagParent = null;
        String text;
        PreferencesListActivity self;
        if (opaque != 0) {
            step = 6;
            text = "";
            self = null;
        } else {
            container.setVisibility(View.GONE);
            self = this;
            text = "";
        }
        int tail = 0;
        View chevron;
        if (step != 0) {
            chevron = self.controlParentRow.findViewById(ViewIds.chevron_icon);
            text = "";
            step = 0;
        } else {
            step += 10;
            chevron = null;
        }
        if (Integer.parseInt(text) != 0) {
            step += 15;
        } else {
            ((ImageView) chevron).setImageResource(DrawableResources.aow_chevron_right);
            step += 7;
            text = "";
        }
        if (step != 0) {
            // Cleared part way through, before the spoken text is built; the text itself does not
            // depend on it.
            controlsShown = false;
            text = "";
            step = 0;
        } else {
            step += 13;
        }
        StringBuilder description;
        if (Integer.parseInt(text) != 0) {
            step += 14;
            description = null;
        } else {
            description = new StringBuilder();
            step += 9;
            text = "";
        }
        String part;
        if (step != 0) {
            part = getString(StringResourceIds2.app_cards_controlsPreference_text);
            text = "";
            step = 0;
        } else {
            step += 12;
            part = null;
        }
        if (Integer.parseInt(text) != 0) {
            step += 9;
        } else {
            description.append(part);
            step += 13;
            part = " ";
            text = "";
        }
        Activity context;
        int descriptionId;
        if (step != 0) {
            description.append(part);
            descriptionId = StringResourceIds2.app_cards_controlsAndAlertPreference_expand_description;
            context = this;
            text = "";
        } else {
            tail = step + 5;
            descriptionId = 1;
            context = null;
        }
        String content;
        if (Integer.parseInt(text) != 0) {
            tail += 13;
            fallbackText = text;
            content = null;
        } else {
            content = description.append(context.getString(descriptionId)).toString();
            tail += 12;
        }
        PreferencesListActivity owner;
        if (tail != 0) {
            owner = this;
        } else {
            flagText = fallbackText;
            content = null;
            owner = null;
        }
        Integer tag;
        if (Integer.parseInt(flagText) != 0) {
            tag = null;
        } else {
            tagParent = owner.controlParentRow;
            tag = 11;
        }
        owner.setDescription(tagParent.findViewWithTag(tag), content);
    }

	// Builds the screen: inflates the layout, sets up the spinner, help and titlebar,
	// and reads the group and account extras.
	@Override
	public void buildUserInterface() {
		
		// The inflater comes from a system-service name given by IntKeyStringDecoder. The screen
		// layout is inflated without a parent and handed to setMainContent.
		LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(5, "ig~g|~Techcqewa"));
		
		View v = inflater.inflate(R.layout.layout_preferences_list, null);
		setMainContent(v); 
		// Spinner labels. Their order must match the indices 0, 1 and 2 that setupSpinner selects
		// and savePreference maps to bits.
		options = new ArrayList<String>(Arrays.asList(resources.getStringArray(R.array.array_item_all_transaction)));
		cardNumberText = (TextView) findViewById(R.id.txtCardNumber);
		alertSpinner = (CustomSpinner) findViewById(R.id.spinAlertPref);
		headerLayout = (RelativeLayout) findViewById(R.id.layout_spinAlertPref);
		

		// The adapter gets its own inflater and the dropdown text layout, and shows the same
		// options list that ItemSelectedListener later reads labels from.
		StringSpinnerAdapter adapter = new StringSpinnerAdapter(PreferencesListActivity.this, (LayoutInflater) PreferencesListActivity.this.getSystemService(IntKeyStringDecoder.decode(477, "1?&/46\u001c-+ +)=/9")), R.layout.app_dropdown_text, options);
		alertSpinner.setAdapter(adapter);

		// Help.
		helpEnabled = false;
		// Help is a shared instance. Its op id is set for this screen here and again in
		// onReceiveActivityResult, after an editor returns.
		Help help = Help.getSharedInstance();
		String helpId = getString(R.string.helpid_preference_list_control);
		help.setOpId(helpId);
		
		// Title Bar.
		setTitleBar(true, true, true, this.getString(R.string.app_cards_controlsAndAlertPreference_text));
		// The title takes focus and announces itself to accessibility services when the screen
		// opens.
		mTitlebarText.setFocusable(true);
		mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		
		mIconRight.setFocusable(true);		
		mIconRight.setContentDescription(this.getResources().getString(R.string.more_options));
		mIconRight.setImageResource(DrawableResources.sub_menu);
		// First right-icon handler; refreshPreferenceItems replaces it with onOverflowClick, which
		// shows the same menu.
		mIconRight.setOnClickListener((onClick) ->
		{
			onMoreClick(onClick);
		});
		
		Intent intent = getIntent();
		// The account id must be read before the loader is created, because the loader's selection
		// string ends with it.
		accountId = intent.getStringExtra(IntKeyStringDecoder.decode(146, "qrfqDr~|h~r~{Vd"));
		listContainer = (LinearLayout) findViewById(R.id.layout_list_container_control);
		alertListContainer = (LinearLayout) findViewById(R.id.layout_list_container_alert);
		controlParentRow = (LinearLayout) findViewById(R.id.layout_parent_row_control);
		alertParentRow = (LinearLayout) findViewById(R.id.layout_parent_row_alert);
		
		// The group id comes from the extra only when the key exists and its value is not null;
		// any value type is turned into text with toString.
		if (getIntent().hasExtra(IntKeyStringDecoder.decode(45 * 43, "hb~gc]q"))) {
			if (getIntent().getExtras().get(IntKeyStringDecoder.decode(53 - 28, "~htimW{")) != null) {
				groupId = getIntent().getExtras().get(IntKeyStringDecoder.decode(237 / 64, "dvjswAm")).toString();
			}
		}
		
		// Falls back to the app's default group, so the AssetStore lookups below get a non-null
		// group.
		if (groupId == null) {
		    groupId = getApplicationContext().getString(R.string.app_default_group_id);
		}
		
    	// Load the stored lists for the current group.
    	alertPreferences = AssetStore.getInstance().getList(this.getApplicationContext(), IntKeyStringDecoder.decode(120 - 86, "Fftii~eld\u007fOb`iyvgaua\u007fxv"), IntKeyStringDecoder.decode(-28 + 53, "mhzrn\u007f|thmmP|vb"), groupId);

    	// Merchant choices for updateMerchantRow. Like the other two lists, this lookup is keyed
    	// by the group id settled above, so it must come after that step.
    	alertItems = AssetStore.getInstance().getList(this.getApplicationContext(), IntKeyStringDecoder.decode(71 + 61, "@`vkgpgnbyM`~w{tagwcqvt"), IntKeyStringDecoder.decode(43 + 6, "|waw}wylMcky"), groupId);
    	
    	// Capability rows for hasAnyCapability, checkCapability and hasCapability; when the list
    	// is empty, hasAnyCapability returns false for every name.
    	capabilities = AssetStore.getInstance().getList(this.getApplicationContext(), IntKeyStringDecoder.decode(1 + 2, "Dhjdfd"), IntKeyStringDecoder.decode(5, "qtffzkhxdaaS~|gfzzCai\u007f"), groupId);
    	
    	mTitlebarText.setFocusable(true);
    	mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mIconRight.setFocusable(true);
		mIconRight.setContentDescription(getResources().getString(R.string.more_options));
	
		// Sets the accessibility traversal order: the title after the action button, the left icon
		// after the title, and the right icon after the left icon.
		TextView titleText = (TextView) findViewById(R.id.titlebar_text);
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
		titleText.setAccessibilityTraversalAfter(R.id.action_button);
		mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
	}

    /**
     * Asks for one value, powerSum of positions 0, 1 and 5, sent under a key and route from
     * IntKeyStringDecoder; its answer comes back through onData.
     */
    protected void submitPreferences() {
        // Create a new instance if it is null
        if (controller == null) {
            controller = new ApiRouteController2(this, this);
        }

        Map<String, Object> params = new HashMap<>();

        int[] prefs = new int[3];
        prefs[0] = 0;
        prefs[1] = 1;
        prefs[2] = 5;

        params.put(IntKeyStringDecoder.decode(9, ""), DeviceInfoUtils.powerSum(prefs));

        // send the request
        controller.handleRequest(IntKeyStringDecoder.decode(2135, ""), params);
    }

    /**
     * Requests the alert settings for this account: a powerSum of preference positions, plus the
     * account id as a one-element BigInteger list.
     */
    protected void submitAlertSettings() {
        // Create a new instance if it is null
        if (controller == null) {
            controller = new ApiRouteController2(this, this);
        }

        Map<String, Object> params = new HashMap<>();

        PrefsListStore store = PrefsListStore.getInstance(getApplicationContext());

        int[] prefEnums;

        // Both arrays list positions 0, 1, 2, 3, 5, 6 and 4 in that order; only the supported case
        // ends with 7.
        if (store.isFeatureSupported(XorStringDecoder.decode("", 4))) {
            // the supported feature adds an eighth preference
            prefEnums = new int[8];

            prefEnums[0] = 0;
            prefEnums[1] = 1;
            prefEnums[2] = 2;
            prefEnums[3] = 3;
            prefEnums[4] = 5;
            prefEnums[5] = 6;
            prefEnums[6] = 4;
            prefEnums[7] = 7;
        } else {
            prefEnums = new int[7];

            prefEnums[0] = 0;
            prefEnums[1] = 1;
            prefEnums[2] = 2;
            prefEnums[3] = 3;
            prefEnums[4] = 5;
            prefEnums[5] = 6;
            prefEnums[6] = 4;
        }

        params.put(XorStringDecoder.decode("", 203), DeviceInfoUtils.powerSum(prefEnums));

        List<BigInteger> accountIds = new ArrayList<>();
        // new BigInteger needs accountId to be a non-null decimal string; anything else throws
        // before the request is sent.
        accountIds.add(new BigInteger(accountId));
        params.put(XorStringDecoder.decode("", 6), accountIds);

        // send the request
        controller.handleRequest(XorStringDecoder.decode("", 47 * 23), params);

    }

    /**
     * Opens the alert list: sets alertsShown, shows the list and the spinner header, turns the
     * alert chevron to the dropdown image, and gives the tag 12 row the alerts title and the
     * collapse hint.
     */
    protected void refreshHeader() {
        alertsShown = true;
        alertListContainer.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);
        ImageView chevronLoanBalance = (ImageView) alertParentRow.findViewById(ViewIds.chevron_icon);

        chevronLoanBalance.setImageResource(DrawableResources.dropdown_gray);

        StringBuilder alertParentDescription = new StringBuilder();
        alertParentDescription.append(getString(StringResourceIds2.app_cards_alertsPreference_text));
        alertParentDescription.append("");
        alertParentDescription.append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description));

        setDescription(
                alertParentRow.findViewWithTag(12),
                alertParentDescription.toString()
        );
    }

    /**
     * Inflates one row and sets its icon, title, optional description, spoken text, tag and click
     * handler; the type becomes the tag that onRowClick dispatches on.
     */
    protected View createPreferenceRow(int iconRes, String title,
                                       String description, int type) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", -2));
        View vi = inflater.inflate(LayoutRes.row_preference_list, null);
        ImageView icon = (ImageView) vi.findViewById(ViewIds.icon);
        icon.setImageResource(iconRes);
        // grey out the icon for matching descriptions
        if (description != null &&
                ((description.toLowerCase().contains(XorStringDecoder.decode("", -42 - 6))) || (description.equals("")))) {
            // A description that is empty, or that contains the string from XorStringDecoder when
            // lower-cased, tints the icon with the disabled colour. The row builders pass an empty
            // description for disabled alert rows outside state 1.
            icon.setColorFilter(getColor(ColorRes.color_preference_disabled_icon),
                    PorterDuff.Mode.SRC_IN);

        }

        TextView rowTitle = (TextView) vi.findViewById(ViewIds.title);
        rowTitle.setText(title);

        // build the row's description text
        StringBuilder accessibleMessageBuilder = new StringBuilder();

        // Rows other than the two parent rows are spoken as the title plus a separator; the
        // description text is not added.
        accessibleMessageBuilder.append(title)
                .append(XorStringDecoder.decode("", 3));

        TextView rowDescription = (TextView) vi
                .findViewById(ViewIds.description);

        // A null or empty description leaves the description view at the visibility set in the
        // layout.
        if (description != null && description.length() > 0) {
            rowDescription.setVisibility(View.VISIBLE);
            rowDescription.setText(description);


        }
        // For the parent rows, type 11 or 12 gets the dropdown chevron and the collapse hint while
        // its panel is open. Otherwise it gets only the expand hint, and the chevron stays as
        // inflated.
        if (type == 11 && controlsShown) {
            ImageView chevron = (ImageView) vi.findViewById(ViewIds.chevron_icon);
            chevron.setImageResource(DrawableResources.dropdown_gray);
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description));

        } else if (type == 11) {
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_expand_description));


        }
        if (type == 12 && alertsShown) {
            ImageView chevron = (ImageView) vi.findViewById(ViewIds.chevron_icon);
            chevron.setImageResource(DrawableResources.dropdown_gray);
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_collapse_description));

        } else if (type == 12) {
            accessibleMessageBuilder = new StringBuilder();
            accessibleMessageBuilder.append(title)
                    .append(" ")
                    .append(getString(StringResourceIds2.app_cards_controlsAndAlertPreference_expand_description));
        }
        setDescription(vi, accessibleMessageBuilder.toString());
        // An Integer tag: onRowClick parses it back, and expandPanel, refreshHeader and both
        // collapse methods find the parent rows with findViewWithTag(11) and findViewWithTag(12).
        vi.setTag(type);

        vi.setOnClickListener(clickListener);

        return vi;
    }
	/**
	 * Read and write alert capability bitmaps, set from resources by setupSpinner.
	 */
	private int readCapabilityBitmap;
	private int writeCapabilityBitmap;
	
	
	/**
	 * Starts loader 0, the only id that onCreateLoader answers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLoader(new int[]{0});
    }
    
    /**
     * Loader 0 reads the cards provider with the lookupKeys projection and a selection that ends
     * with the account id; any other id gets null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

    	if(id == 0){
    		try{
		    	return new CursorLoader(this,
						CardsProvider.CARDS_CONTENT_URI,
						lookupKeys,
						IntKeyStringDecoder.decode(66, "") + accountId + "", 
						null, 
						null);
    		}catch(NullPointerException e){
    			return null;
    		}
    	}
    	
		return null;
    }
    

    /**
     * Joins, in list order, the label of each map whose position bit isBitSet finds in flag, and
     * cuts the text before the last separator. With nothing selected, or a null or empty list, it
     * returns the none string; a NullPointerException returns null.
     */
    protected String joinSelectedLabels(int flag, List<Object> list){
        
    	try{

	    	StringBuilder response = new StringBuilder();
	    	if (list != null && !list.isEmpty()) {
		     	for (Object aList : list) {
		            HashMap selectedMap = (HashMap) aList;
					// Each map needs a position field that parses as an int and a label field. A
					// missing field throws NullPointerException, and the method then returns null.
					if (DeviceInfoUtils.isBitSet(flag, Integer.parseInt(selectedMap.get(IntKeyStringDecoder.decode(4, "")).toString()))) {
						response.append(selectedMap.get(IntKeyStringDecoder.decode(69, "")).toString() + IntKeyStringDecoder.decode(48, ""));
					}
		        }
	    	}
	        return response.length() > 0 ? response.substring(0, response.lastIndexOf(IntKeyStringDecoder.decode(3, ""))) : getResources().getString(StringResourceIds2.none);

    	}
    	catch(NullPointerException e){
    		return null;
    	}
    }
	/**
	 * Records the alert-list indices, reads the alert bitmaps and sets the spinner to the card's
	 * state without saving it.
	 */
	protected void setupSpinner(int option1index, int option2index) {

		altFirstIndex = option1index;
		altSecondIndex = option2index;
		
		readCapabilityBitmap = getResources().getInteger(DimenResourceIds.app_supportedfeature_AlertReadCapabilityBitmap_value);
		writeCapabilityBitmap = getResources().getInteger(DimenResourceIds.app_supportedfeature_AlertWriteCapabilityBitmap_value);
		
		headerLayout.setOnClickListener((view) -> openSpinner(view));

		// The listener is removed before setSelection and attached again afterwards.
		alertSpinner.setOnItemSelectedListener(null);

		// Index 0 when active (bit 30), 2 when enabled (bit 29) and 1 otherwise; when both bits
		// are set, active wins.
		int selectedIndex;
		if (active) {
			selectedIndex = 0;
		} else if (enabled) {
			selectedIndex = 2;
		} else {
			selectedIndex = 1;
		}
		
		alertSpinner.setSelection(selectedIndex);
		// getSelectedView can be null before the spinner is laid out; the label and prompt are
		// then left unchanged.
		TextView selectedView = (TextView) alertSpinner.getSelectedView();
		if (selectedView != null) {
			selectedView.setText(options.get(selectedIndex));
            alertSpinner.setPrompt(selectedView.getText().toString());
			alertSpinner.setArrowDown(selectedView);
		}

		// true only when neither flag is set. This matches onRowClick, which ignores alert rows in
		// the other two states.
		boolean hide = active || enabled ? false : true;
		OnDotAppUtils.setViewEnabled(hide, alertListContainer);
		

		// A new selection listener and the touch handler are attached on every rebuild; only the
		// touch handler sets helpEnabled.
		alertSpinner.setOnItemSelectedListener(new ItemSelectedListener(this));
		alertSpinner.setOnTouchListener((view, event) -> onSpinnerTouch(view, event));
		
	}
	
	
	

	/**
	 * Decides which lists the card supports by testing one set of names against the read mask and
	 * another against the write mask; the title, the visible panels and the parent rows follow
	 * from the two results.
	 */
	protected void refreshPreferenceItems(int alertsLimited,
			int writeAlertFilterMask, int readAlertFilterMask) {

    	final boolean readAlertSupported;
		final boolean writeAlertSupported;
		
		
		readAlertSupported = hasAnyCapability(readAlertFilterMask, new String[]{
				IntKeyStringDecoder.decode(105, ""),
				IntKeyStringDecoder.decode(2, ""),
				IntKeyStringDecoder.decode(86, ""),
				IntKeyStringDecoder.decode(42, ""),
				IntKeyStringDecoder.decode(2, ""),
				IntKeyStringDecoder.decode(1221, ""),
				IntKeyStringDecoder.decode(315, "") });
		writeAlertSupported = hasAnyCapability(writeAlertFilterMask,
				new String[]{
    			IntKeyStringDecoder.decode(231, ""),
    			IntKeyStringDecoder.decode(6, ""),
    			IntKeyStringDecoder.decode(6, ""),
    			IntKeyStringDecoder.decode(-109, ""),
    			IntKeyStringDecoder.decode(-59, ""),
    			IntKeyStringDecoder.decode(16, ""),
    			IntKeyStringDecoder.decode(1, "")});

		// Read support only: the screen is titled as alerts, and the header and alert list are
		// shown. Write support only: titled as controls. Both: the title from buildUserInterface
		// stays, and the parent rows are added below.
		if (readAlertSupported && !writeAlertSupported) {
			setTitleBar(true, true, true, this.getString(StringResourceIds2.app_cards_alertsPreference_text));
		} else if (!readAlertSupported && writeAlertSupported) {
			setTitleBar(true, true, true, getString(StringResourceIds2.app_cards_controlsPreference_text));
		}
		// Replaces the icon handler from buildUserInterface each time this runs.
		mIconRight.setOnClickListener((view) -> onOverflowClick(view));
		if (readAlertSupported && !writeAlertSupported) {
			headerLayout.setVisibility(View.VISIBLE);
			alertListContainer.setVisibility(View.VISIBLE);
		}

		if (readAlertSupported && writeAlertSupported) {
			
			
			// Position 5 adds the alert parent row (tag 12), and any other position adds the
			// control parent row (tag 11). populatePreferences calls this once for each, so both
			// rows appear.
			if (alertsLimited == 5) {
				alertParentRow.addView(createPreferenceRow(
						DrawableResources.alert_prefernce_icon,
						getString(StringResourceIds2.app_cards_alertsPreference_text),
						null, 12));
			} else {
				controlParentRow.addView(createPreferenceRow(
						DrawableResources.control_preference_icon,
						getString(StringResourceIds2.app_cards_controlsPreference_text),
						null, 11));
			}
		}
		
	}

    /**
     * Handles controller responses. Null data is dropped, and the handler returns early when
     * isValidSession reports true. One operation resumes the app's required calls and three are
     * ignored; the rest show messages and may send a new request.
     */
    @Override
    public void onData(Map<String, Object> data) {
        if (data != null) {
            String wsOperation = getOpId(data);

            if (isValidSession(wsOperation)) return;

            String sOperationCode = IntKeyStringDecoder.decode(671, "");
            // This operation hands control to callRequiredApisOnAppResumeFromBackground with false
            // and does nothing more.
            if (wsOperation.equalsIgnoreCase(sOperationCode)) {
                callRequiredApisOnAppResumeFromBackground(false);
            }
            else {
                String sOperationCode1 = IntKeyStringDecoder.decode(3, "");
                String sOperationCode2 = IntKeyStringDecoder.decode(375, "");
                String sOperationCode3 = IntKeyStringDecoder.decode(75, "");
                // The first code is compared case-sensitively and the other two ignoring case.
                if (wsOperation.equals(sOperationCode1) || wsOperation.equalsIgnoreCase(sOperationCode2) || wsOperation.equalsIgnoreCase(sOperationCode3)) {
                    return;
                } else {
                    Map<String, Object> dResponse = getResponseData(data);
                    if (dResponse == null) return;

                    int status = getStatusCode(dResponse);
                    String msg = getMessageContent(dResponse, null);
                    // Status -1 or 2 shows the server message when it is not empty. Status 0 sends
                    // submitAlertSettings. Status 4 on one operation replaces the message with the
                    // partial-success text.
                    if (status == -1 || status == 2) {
                        if (msg.length() > 0) showToast(msg, false);
                    }
                    if (status == 0)
                        submitAlertSettings();
                    String sOperationCode4 = IntKeyStringDecoder.decode(50, "");
                    if (wsOperation.equalsIgnoreCase(sOperationCode4) && status == 4) {
                        msg = getApplicationContext().getString(StringResourceIds2.app_partial_success_cardlist);
                        showToast(msg, true);
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs after every resume, including a return from an editor, and passes 700L to the base
     * class's title-bar focus request.
     */
    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        super.requestTitleBarFocus(700L);
    }

    /**
     * Restores this screen's help id. For request code 301, used by all four editors, it re-sends
     * both requests whatever the result code.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        Help help = Help.getSharedInstance();
        help.setOpId(getString(StringResourceIds2.helpid_preference_list_control));
        if (requestCode == 301) {
            submitPreferences();
            submitAlertSettings();
        }
    }

    /**
     * Adds the merchant row for one list. As populatePreferences passes them, fPosTop is the
     * spinner state, fPosBottom the control bits and aPosTop the alert bits; alertSubject and
     * alertType are the merchant choice bits for the control and alert lists.
     */
    protected void updateMerchantRow(int pos, int fPosTop, int fPosBottom, int aPosTop, int alertSubject, int alertType) {
        int tPos = firstIndex;
        int bPos = bottomPadding;
        if (pos == 5) {
            tPos = altFirstIndex;
            bPos = altSecondIndex;
        }

        // Shown if the write check on bPos or the read check on tPos passes.
        boolean displayAlertLink = checkCapability(bPos, limitFlags, XorStringDecoder.decode("", 87 + 23)) || hasCapability(tPos, leftPadding, XorStringDecoder.decode("", 59));
        int iconId = DrawableResources.merchant_preferences_icon;
        String label = getString(StringResourceIds2.threshold_merchant_type);
        String detail = "";
        // Sorted in place before joining, so the labels follow position order.
        Collections.sort(alertItems, new MapValueComparator());
        if (pos == 5) {
            // When isBitSet reports bit 4 clear, the row is disabled. In the alert list, the
            // disabled text appears only in state 1; otherwise the detail is blank.
            if (!DeviceInfoUtils.isBitSet(aPosTop, 4)) {
                iconId = DrawableResources.merchant_preferences_disabled_icon;
                detail = getResources().getString(StringResourceIds2.disabled);
                if (fPosTop != 1) detail = "";
            } else detail = joinSelectedLabels(alertType, alertItems);
        }
        else
            if (!DeviceInfoUtils.isBitSet(fPosBottom, 4)) {
                iconId = DrawableResources.merchant_preferences_disabled_icon;
                detail = getResources().getString(StringResourceIds2.disabled);
            }
            else detail = joinSelectedLabels(alertSubject, alertItems);
        addCardRow(displayAlertLink, pos, iconId, label, detail);
    }

    /**
     * Adds the location row for one list. The row shows when any of three capability pairs passes,
     * and the detail names which location options are on.
     */
    protected void updateLocationRow(int pos, int fPosTop, int aPosTop, int fPosBot, boolean locationServicesEnabled) {
        boolean displayEnrouteLocationAlert = false;
        boolean displayRoamingAndIntlRegionAlerts = false;
        boolean displayEnrouteAndFixedLocationAlerts = false;

        boolean cap3 = false;
        boolean cap4 = false;
        boolean cap5 = false;
        boolean cap6 = false;
        boolean cap7 = false;
        boolean cap8 = false;

        int tPos = firstIndex;
        int bPos = bottomPadding;
        if (pos == 5) {
            tPos = altFirstIndex;
            bPos = altSecondIndex;
        }

        // Each pair combines a read check on tPos and a write check on bPos for one capability
        // name.
        cap3 = hasCapability(tPos, leftPadding, IntKeyStringDecoder.decode(53 * 37, "off"));
        cap4 = checkCapability(bPos, limitFlags, IntKeyStringDecoder.decode(527, ""));
        cap5 = hasCapability(tPos, leftPadding, IntKeyStringDecoder.decode(1 * 2 * 59, ""));
        cap6 = checkCapability(bPos, limitFlags, IntKeyStringDecoder.decode(6, ""));
        cap7 = hasCapability(tPos, leftPadding, IntKeyStringDecoder.decode(51, ""));
        cap8 = checkCapability(bPos, limitFlags, IntKeyStringDecoder.decode(-62, ""));

        displayRoamingAndIntlRegionAlerts = cap4 || cap3;
        displayEnrouteLocationAlert = cap6 || cap5;
        displayEnrouteAndFixedLocationAlerts = cap8 || cap7;
        // displayAlertLink is fixed here; the flags reassigned below only shape the detail text.
        boolean displayAlertLink = displayRoamingAndIntlRegionAlerts || displayEnrouteLocationAlert || displayEnrouteAndFixedLocationAlerts;

        int iconId = DrawableResources.location_preferences_icon;
        String label = getResources().getString(StringResourceIds2.location_alert);
        String detail = "";

        // The alert list reads fPosBot, the alert bits: bit 5 is the region option, bit 2 the
        // my-location option (counted only while location is running) and bit 7 the international
        // option. Example: bits 5 and 2 set with location on give my location, a separator, then
        // my region.
        if (pos == 5) {
            boolean roamingOn = DeviceInfoUtils.isBitSet(fPosBot, 5);
            boolean locationOn = DeviceInfoUtils.isBitSet(fPosBot, 2) && isLocationServiceRunning();
            boolean intlRegionOn = DeviceInfoUtils.isBitSet(fPosBot, 7);

            displayRoamingAndIntlRegionAlerts = roamingOn || intlRegionOn;
            displayEnrouteAndFixedLocationAlerts = locationOn;

            if (displayRoamingAndIntlRegionAlerts || displayEnrouteAndFixedLocationAlerts)
            {
                if (displayEnrouteAndFixedLocationAlerts) detail = getResources().getString(StringResourceIds2.my_location);

                if (roamingOn)
                {
                    if (TextUtils.isEmpty(detail))
                        detail = getResources().getString(StringResourceIds2.title_my_region).trim();
                    else {
                        StringBuilder sb = new StringBuilder();
                            sb.append(detail.trim());
                            sb.append(IntKeyStringDecoder.decode(-2, ""));
                            sb.append(getResources().getString(StringResourceIds2.title_my_region).trim()
                            );
                        detail = sb.toString();
                    }
                }
                if (intlRegionOn)
                {
                    if (TextUtils.isEmpty(detail))
                        detail = getResources().getString(StringResourceIds2.title_block_international).trim();
                    else {
                        StringBuilder sb = new StringBuilder();
                            sb.append(detail.trim());sb.append(IntKeyStringDecoder.decode(-52, ""));
                            sb.append(getResources().getString(StringResourceIds2.title_block_international)
                            );
                        detail = sb.toString();
                    }
                }
            }
            else {
                iconId = DrawableResources.location_preferences_disabeled_icon;
                detail = getResources().getString(StringResourceIds2.disabled);
                // The disabled text is kept only in state 1, as in the other alert rows.
                if (fPosTop != 1) detail = "";
            }
        }
        else
        {
            boolean enrouteLocationOn, regionFixedLocationOn;
                // The control list reads aPosTop, the control bits, and uses bit 5 for the region
                // option.
                enrouteLocationOn = DeviceInfoUtils.isBitSet(aPosTop, 5);
                // Older API versions keep the location flag in the preference bits
                if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(3,"")))
                    regionFixedLocationOn = DeviceInfoUtils.isBitSet(aPosTop, 2) && isLocationServiceRunning();
                else regionFixedLocationOn = locationServicesEnabled && isLocationServiceRunning();

            // Only my location and my region can appear in this list; the international option is
            // not shown here.
            displayRoamingAndIntlRegionAlerts = enrouteLocationOn;
            displayEnrouteAndFixedLocationAlerts = regionFixedLocationOn;

            if (displayRoamingAndIntlRegionAlerts || displayEnrouteAndFixedLocationAlerts)
            {
                if (displayEnrouteAndFixedLocationAlerts) detail = getResources().getString(StringResourceIds2.my_location);

                if (displayRoamingAndIntlRegionAlerts)
                {
                    if (detail.equalsIgnoreCase(""))
                        detail = getResources().getString(StringResourceIds2.title_my_region).trim();

                    else {
                        StringBuilder sb = new StringBuilder();
                            sb.append(detail.trim());
                            sb.append(IntKeyStringDecoder.decode(-60, ""));
                            sb.append(getResources().getString(StringResourceIds2.title_my_region).trim()
                            );
                        detail = sb.toString();
                    }
                }
            }
            else {
                // Control rows keep the disabled text in every state.
                iconId = DrawableResources.location_preferences_disabeled_icon;
                detail = getResources().getString(StringResourceIds2.disabled);
            }
        }
        // Tag 4 in the alert list and tag 0 in the control list; both open LocationAlertActivity.
        if (displayAlertLink)
        {
            if (pos == 5)
                alertListContainer.addView(createPreferenceRow(iconId, label, detail, 4));
            else
                listContainer.addView(createPreferenceRow(iconId, label, detail, 0));
        }
    }

    /**
     * Capability indices and masks that addLimitRow reads; feature 5 uses the two alert ones in
     * place of featureCapabilities and controlCapabilities.
     */
    private int alertFeatureCapabilities;
    private int alertControlCapabilities;
    private int featureMask;
    private int controlMask;
    private int featureCapabilities;
    private int controlCapabilities;

    /**
     * Adds the spend-limit row. amounts holds the monthly alert, per-transaction alert, monthly
     * limit and per-transaction limit amounts, in that order.
     */
    protected void addLimitRow(int feature, int flags, String currency, int limitBits, int alertBits, double[] amounts) {

        double monthlyAlertAmount = amounts[0];
        double transactionAlertAmount = amounts[1];
        double monthlyLimitAmount = amounts[2];
        double transactionLimitAmount = amounts[3];

        int featureBits = featureCapabilities;
        int controlBits = controlCapabilities;

        // Feature 5 is checked against the alert capability sets and shown in the alert list
        if (feature == 5) {
            featureBits = alertFeatureCapabilities;
            controlBits = alertControlCapabilities;
        }

        // Shown if either of two write checks or either of two read checks passes; hasCard is a
        // separate read check that gates the monthly part of the text.
        boolean show = checkCapability(controlBits, controlMask, IntKeyStringDecoder.decode(5, ""))
                || checkCapability(controlBits, controlMask, IntKeyStringDecoder.decode(62, ""))
                || hasCapability(featureBits, featureMask, IntKeyStringDecoder.decode(124, ""))
                || hasCapability(featureBits, featureMask, IntKeyStringDecoder.decode(2223, ""));

        int iconResource = DrawableResources.threshold_preferences_icon;
        String label = getString(StringResourceIds2.control_spend_limits);
        boolean hasCard = hasCapability(featureBits, featureMask, IntKeyStringDecoder.decode(6, ""));
        String details = "";

        if (feature == 5) {
            // Alert list: bit 6 of alertBits is the per-transaction option and bit 9 the monthly
            // one.
            boolean transaction = DeviceInfoUtils.isBitSet(alertBits, 6);
            boolean transactionNumber = DeviceInfoUtils.isBitSet(alertBits, 9);

            // With neither bit, the row is disabled, and its text is blank outside state 1. With
            // the monthly bit set but no per-transaction bit and no hasCard, the row is also
            // disabled.
            if (!transaction && !transactionNumber) {
                iconResource = DrawableResources.threshold_preferences_disabled_icon;
                details = getResources().getString(StringResourceIds2.disabled);
                if (flags != 1) {
                    details = "";
                }
            } else if (!transaction && !hasCard) {
                iconResource = DrawableResources.threshold_preferences_disabled_icon;
                details = getResources().getString(StringResourceIds2.disabled);
            } else {
                // Example: bit 6 set and bit 9 clear gives the per-transaction text, a separator,
                // the currency and amounts[1] formatted. If bit 9 and hasCard also hold, the
                // monthly text and amounts[0] follow after another separator.
                if (transaction) {
                    details = "" + this.getString(StringResourceIds2.app_cards_TransactionPreference_text)
                            + IntKeyStringDecoder.decode(275, "") + currency
                            + OnDotAppUtils.formatAmount(getApplicationContext(), transactionAlertAmount);
                } else {
                    details = "";
                }
                if (transactionNumber && hasCard) {
                    if (details.equalsIgnoreCase("")) {
                        details += this.getString(StringResourceIds2.app_cards_MonthlySepndLimitPreference_text)
                                + IntKeyStringDecoder.decode(2205, "") + currency
                                + OnDotAppUtils.formatAmount(getApplicationContext(), monthlyAlertAmount);
                    } else {
                        details += IntKeyStringDecoder.decode(6, "")
                                + this.getString(StringResourceIds2.app_cards_MonthlySepndLimitPreference_text)
                                + IntKeyStringDecoder.decode(6, "") + currency
                                + OnDotAppUtils.formatAmount(getApplicationContext(), monthlyAlertAmount);
                    }
                }
            }
        } else {
            // The control list does the same with limitBits, amounts[3] and amounts[2], but always
            // shows the disabled text.
            boolean transaction = DeviceInfoUtils.isBitSet(limitBits, 6);
            boolean transactionNumber = DeviceInfoUtils.isBitSet(limitBits, 9);

            if (!transaction && !transactionNumber || !transaction && !hasCard) {
                iconResource = DrawableResources.threshold_preferences_disabled_icon;
                details = getResources().getString(StringResourceIds2.disabled);
            } else {
                if (transaction) {
                    details = "" + this.getString(StringResourceIds2.app_cards_TransactionPreference_text)
                            + IntKeyStringDecoder.decode(-19, "") + currency
                            + OnDotAppUtils.formatAmount(getApplicationContext(), transactionLimitAmount);
                } else {
                    details = "";
                }
                if (transactionNumber && hasCard) {
                    if (details.equalsIgnoreCase("")) {
                        details += this.getString(StringResourceIds2.app_cards_MonthlySepndLimitPreference_text)
                                + IntKeyStringDecoder.decode(1665, "") + currency
                                + OnDotAppUtils.formatAmount(getApplicationContext(), monthlyLimitAmount);
                    } else {
                        details += IntKeyStringDecoder.decode(4, "")
                                + this.getString(StringResourceIds2.app_cards_MonthlySepndLimitPreference_text)
                                + IntKeyStringDecoder.decode(793, "") + currency
                                + OnDotAppUtils.formatAmount(getApplicationContext(), monthlyLimitAmount);
                    }
                }
            }
        }

        // Tag 6 in the alert list and tag 2 in the control list, added only when show is true.
        if (show) {
            if (feature == 5) {
                alertListContainer.addView(createPreferenceRow(iconResource, label, details, 6));
            } else {
                listContainer.addView(createPreferenceRow(iconResource, label, details, 2));
            }
        }
    }

    /**
     * Sends both requests; each one also creates the controller if it is still null.
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new ApiRouteController2(this, this);
        }
        submitPreferences();
        submitAlertSettings();
    }
    
    /**
     * Rebuilds both lists from one card row; residualPrefs, userIdInfo and marginDetails are the
     * arrays onLoadFinished fills, read by index below.
     */
    protected void populatePreferences(boolean disputesEnabled, boolean autoSweep, boolean isMemberEnabled, int[] residualPrefs, String[] userIdInfo, double[] marginDetails) {
        int flipperCodes = residualPrefs[0];
        int disputeEnabledFlag = residualPrefs[1];
        int cardType = residualPrefs[2];
        int startingCash = residualPrefs[3];
        int errorErr = residualPrefs[4];
        int showExpressMerchMail = residualPrefs[5];
        int cardPinRequired = residualPrefs[6];
        int siteValidationCount = residualPrefs[7];
        int securityMemberFlag = residualPrefs[8];
        int requireSignature = residualPrefs[9];

        String securityCode = userIdInfo[0];
        String cardExp = userIdInfo[1];
        String uAlertCm1 = userIdInfo[2];
        String kPageCode = userIdInfo[3];
        String securityCode2 = userIdInfo[4];

        // All four containers are emptied, so each call redraws from scratch; with several cursor
        // rows, the last row's lists remain.
        listContainer.removeAllViews(); // clear the existing items in the container
        alertListContainer.removeAllViews();
        controlParentRow.removeAllViews();
        alertParentRow.removeAllViews();

        // Panel visibility follows the shown flags, so a reload keeps whichever panel was open;
        // the views of an open alert panel are left as they are.
        if (!alertsShown) {
            headerLayout.setVisibility(View.GONE);
            alertListContainer.setVisibility(View.GONE);
        }

        if (controlsShown) {
            listContainer.setVisibility(View.VISIBLE);
        } else {
            listContainer.setVisibility(View.GONE);
        }

        // Show the last four digits of the card number, spaces removed
        if (securityCode != null) {
            securityCode = securityCode.replace(" ", "");
            // Keeps the last four characters only when more than five remain: "1234 5678 9012
            // 3456" becomes "3456", while a five-character number stays whole.
            if (securityCode.length() > 5) {
                securityCode = securityCode.substring(securityCode.length() - 4);
            }
            cardNumberText.setText(new StringBuilder().append(AssetStore.resolveAlternate(getApplicationContext(), uAlertCm1, securityCode2)).append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).append(securityCode).toString());
            // The spoken version runs the digits through CommaJoiner.toCommaSeparated instead of
            // using the plain text.
            cardNumberText.setContentDescription(new StringBuilder().append(AssetStore.resolveAlternate(getApplicationContext(), uAlertCm1, securityCode2)).append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).append(CommaJoiner.toCommaSeparated(securityCode)).toString());
            mTitlebarText.requestFocus();
        }

        // set user names string
        OnDotAppUtils.showUserNames(this, cardExp, (ViewFlipper) findViewById(ViewIds.vfUserNames), null, true);

        // active is bit 30 and enabled bit 29 of the cursor flags; setupSpinner, onRowClick and
        // the state below all read them.
        this.active = autoSweep;
        this.enabled = disputesEnabled;
        this.firstIndex = securityMemberFlag;
        this.bottomPadding = requireSignature;

        // Capability bitmaps supported by the app
        this.leftPadding = getResources().getInteger(DimenResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);
        this.limitFlags = getResources().getInteger(DimenResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);

        // 0 when active, else 2 when enabled, else 1
        int controlState;
        if (active) {
            controlState = 0;
        } else if (enabled) {
            controlState = 2;
        } else {
            controlState = 1;
        }

        // The control list is built first, at position 6, using the firstIndex and bottomPadding
        // values set above.
        this.refreshPreferenceItems(6, securityMemberFlag, cardPinRequired);
        this.updateLocationRow(6, controlState, startingCash, flipperCodes, isMemberEnabled);
        this.updateMerchantRow(6, controlState, startingCash, flipperCodes, showExpressMerchMail, cardType);
        this.bindTransactionRow(6, controlState, startingCash, flipperCodes, errorErr, disputeEnabledFlag);
        this.addLimitRow(6, controlState, kPageCode, startingCash, flipperCodes, marginDetails);

        // Then the alert list at position 5. setupSpinner must run before its rows, because it
        // sets the altFirstIndex and altSecondIndex those rows read.
        this.refreshPreferenceItems(5, securityMemberFlag, cardPinRequired);
        this.setupSpinner(cardPinRequired, siteValidationCount);
        this.updateLocationRow(5, controlState, startingCash, flipperCodes, isMemberEnabled);
        this.updateMerchantRow(5, controlState, startingCash, flipperCodes, showExpressMerchMail, cardType);
        this.bindTransactionRow(5, controlState, startingCash, flipperCodes, errorErr, disputeEnabledFlag);
        this.addLimitRow(5, controlState, kPageCode, startingCash, flipperCodes, marginDetails);
    }

    /**
     * Read-side capability test. A NullPointerException from the lookup counts as no capability.
     */
    protected boolean hasCapability(int index, int bitmap, String type) {
        try {
            return isCapability(capabilities, index, bitmap, type);
        } catch (NullPointerException npe) {
            return false;
        }

    }

    /**
     * Builds a name-to-bit map from the capability rows, then returns true at the first name whose
     * bit isBitSet finds in bitmap. Rows with the same name keep the last one's bit, and null or
     * empty capabilities give false.
     */
    protected boolean hasAnyCapability(int bitmap, String... types) {
        try {
            HashMap<String, Integer> map = new HashMap<String, Integer>();
            if (capabilities != null && !capabilities.isEmpty()) {
                for (Object obj : capabilities) {
                    Map<String, Object> row = (Map<String, Object>) obj;
                    map.put(row.get(IntKeyStringDecoder.decode(36, "tjjnkp^r|hM`tt")).toString(), Integer.valueOf(row.get(IntKeyStringDecoder.decode(4, "flrWgzc\u007feb`")).toString()));
                }
                for (String type : types) {
                    if (map.get(type) != null && DeviceInfoUtils.isBitSet(bitmap, map.get(type))) {
                        return true;
                    }
                }
            }
        } catch (NullPointerException npe) {
            return false;
        }
        return false;
    }
	
	private int rowHeight;

	/**
	 * Turns each card row into the three arrays that populatePreferences takes, and calls it once
	 * per row.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		
		if (data != null && loader.getId() == 0) {
			while(data.moveToNext()) {
				int[] ints = new int[10];
				String[] strings = new String[5];
				double[] doubles = new double[4];
				
				// The map only ever holds the flags of the current row
				idByName.clear();
				strings[0] = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(79, "")));
				strings[1] = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(1419, "")));
				
				// The flags column goes into ints[0] and into idByName, where savePreference reads
				// it back.
				int flags = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(819, "")));
				ints[0] = flags;
				idByName.put(IntKeyStringDecoder.decode(84, ""), flags);
				
				// groupId is replaced with the row's value, which is then passed on as strings[4]
				// and to resolveDisplayName.
				groupId = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
				Context ctx = getApplicationContext();
				String rawName = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(805, "")));
				strings[3] = OnDotAppUtils.resolveDisplayName(ctx, rawName, groupId);
				
				// Bit 29 becomes disputesEnabled (stored as enabled) and bit 30 becomes autoSweep
				// (stored as active) in populatePreferences.
				boolean flag29Set = DeviceInfoUtils.isBitSet(flags, 29);
				boolean flag30Set = DeviceInfoUtils.isBitSet(flags, 30);
				
				ints[1] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
				ints[2] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
				doubles[0] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(2397, "")));
				doubles[1] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(465, "")));
				
				String optionText = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(1665, "")));
				// isMemberEnabled is true only for non-null text that matches the compared string,
				// ignoring case.
				boolean optionMatches = optionText != null && optionText.equalsIgnoreCase(IntKeyStringDecoder.decode(1125, ""));
				
				ints[3] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(29, "")));
				ints[4] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(-38, "")));
				ints[5] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(201, "")));
				doubles[2] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
				doubles[3] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(-30, "")));
				ints[6] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(1189, "")));
				ints[7] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(171, "")));
				ints[8] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(246, "")));
				ints[9] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(25, "")));
				strings[2] = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
				strings[4] = groupId;
				
				// Layout: ints[0] holds the flags and ints[1] to ints[9] the further int columns;
				// strings[0] to strings[2] are text columns, strings[3] the resolved name and
				// strings[4] the group; doubles holds the four amounts.
				populatePreferences(flag29Set, flag30Set, optionMatches, ints, strings, doubles);
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> arg0) {}
	
	/**
	 * Orders the choice maps ascending by an integer field, so joinSelectedLabels lists labels in
	 * that order.
	 */
	class MapValueComparator implements Comparator<Object> {
		@Override
	    public int compare(Object key1, Object key2) {
	    	Object value1 = ((HashMap) key1).get(IntKeyStringDecoder.decode(2255, ""));
	    	Object value2 = ((HashMap) key2).get(IntKeyStringDecoder.decode(6, ""));
	        return Integer.parseInt(value1.toString()) - (Integer.parseInt(value2.toString()));
	    }
	}

	/**
	 * Spinner listener: shows the chosen label, saves the choice only after a touch, then clears
	 * the touch flag.
	 */
	static class ItemSelectedListener implements AdapterView.OnItemSelectedListener
	{
	    final PreferencesListActivity activity;

	    ItemSelectedListener(PreferencesListActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	        // The first child is the spinner's displayed view. When it is null, nothing happens,
	        // not even the flag reset.
	        TextView spinnerTextView = (TextView)parent.getChildAt(0);
	        String value = (String) activity.options.get(pos);
	        if (spinnerTextView != null) {
	            activity.alertSpinner.setArrowDown(spinnerTextView);
	            spinnerTextView.setText(value);
	            if(activity.helpEnabled) {
	                // pos is the option index, 0, 1 or 2, which savePreference maps to bits 30, 29
	                // or the stored state.
	                activity.savePreference(pos);
	            }
	            activity.setSelectedView(false);
	        }
	    }

	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	    }
	}
}
