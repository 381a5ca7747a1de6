package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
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

public class PreferencesListActivity extends NavigationDrawerActivity {
    private static String[] lookupKeys;

    static {
        try {
            lookupKeys = new String[]{IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(72, ""), IntKeyStringDecoder.decode(235, ""), IntKeyStringDecoder.decode(56, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(50, ""), IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(64, ""), IntKeyStringDecoder.decode(2655, ""), IntKeyStringDecoder.decode(1037, ""), IntKeyStringDecoder.decode(57, ""), IntKeyStringDecoder.decode(399, ""), IntKeyStringDecoder.decode(-10, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(1089, ""), IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(32, ""), IntKeyStringDecoder.decode(91, ""), IntKeyStringDecoder.decode(46, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(629, ""), IntKeyStringDecoder.decode(-51, ""), IntKeyStringDecoder.decode(-20, "")};
        } catch (PreferencesListActivity$NullPointerException e) {
        }
    }

    private String accountId;
    private String groupId;
    private int limitFlags;
    private int firstIndex;
    private int altFirstIndex;
    private int altSecondIndex;
    private List<Object> capabilities;
    private RelativeLayout headerLayout;
    private LinearLayout listContainer;
    private LinearLayout controlParentRow;
    private LinearLayout alertParentRow;
    private LinearLayout alertListContainer;
    private boolean active = false;
    private boolean enabled = false;
    private TextView cardNumberText;
    private int leftPadding;
    private int bottomPadding;
    private HashMap<String, Integer> idByName = new HashMap<>();
    private List<Object> alertItems;
    private List<Object> alertPreferences;
    ArrayList<String> options;
    private boolean controlsShown = true;
    private boolean alertsShown = false;
    CustomSpinner alertSpinner;
    boolean helpEnabled;

    View.OnClickListener clickListener = view -> PreferencesListActivity.this.onRowClick(view);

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

    private boolean onSpinnerTouch(View view, MotionEvent motionEvent) {
        try {
            helpEnabled = true;
            return false;
        } catch (PreferencesListActivity$NullPointerException e) { return false; }
    }

    private void openSpinner(View view) {
        try {
            alertSpinner.performClick();
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    private void onOverflowClick(View view) {
        try {
            showPopupMenu(mIconRight);
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    private void onMoreClick(View view) {
        try {
            showPopupMenu(mIconRight);
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

    // Toggles the section panels and opens the alert editor that matches the tapped row
    private void onRowClick(View view) {
        int iIntValue = Integer.parseInt(view.getTag().toString());
        if (iIntValue == 12) {
            if (alertListContainer != null && alertListContainer.getVisibility() == 0) {
                collapseAlerts();
                expandPanel();
            } else if (alertListContainer != null && alertListContainer.getVisibility() == 8) {
                refreshHeader();
                collapseControls();
            }
        } else if (iIntValue == 11) {
            if (listContainer != null && listContainer.getVisibility() == 0) {
                collapseControls();
                refreshHeader();
            } else if (listContainer != null && listContainer.getVisibility() == 8) {
                expandPanel();
                collapseAlerts();
            }
        }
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
        if (iIntValue == 4 || iIntValue == 0) {
            int type = 5;
            if (iIntValue == 0) {
                type = 6;
            }
            merchantAlertActivity = new Intent(this, LocationAlertActivity.class);
            int step;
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
            if (Integer.parseInt(flag) == 0) {
                merchantAlertActivity.putExtra(XorStringDecoder.decode("", 5), groupId);
            }
            (offset + 5 != 0 ? getStartActivityForResultWrapper() : resultHelper).launch(merchantAlertActivity, 301, this);
            return;
        }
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
            getStartActivityForResultWrapper().launch(merchantAlertActivity, 301, this);
        }
    }

    private void showPopupMenu(View view) {
        ArrayList arrayList = new ArrayList();
        int guard = Integer.parseInt("0");
        String title = null;
        PopupMenu popupMenu;
        if (guard != 0) {
            arrayList = null;
            popupMenu = null;
        } else {
            popupMenu = new PopupMenu(this, view, Gravity.END);
        }
        Menu menu = popupMenu.getMenu();
        int step;
        int itemId;
        if (Integer.parseInt("0") != 0) {
            step = 5;
            itemId = 1;
        } else {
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
        ArrayList tips = arrayList;
        popupMenu.setOnMenuItemClickListener(menuItem -> PreferencesListActivity.this.addPreferenceTips(tips, menuItem));
        popupMenu.show();
    }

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
            container.setVisibility(View.VISIBLE);
            owner = this;
        }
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
            target.setDescription(parentRow.findViewWithTag(tag), string);
        }
        controlsShown = true;
    }

    private void setDescription(View view, String string) {
        try {
            view.setContentDescription(string);
        } catch (PreferencesListActivity$NullPointerException e) { }
    }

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

}
