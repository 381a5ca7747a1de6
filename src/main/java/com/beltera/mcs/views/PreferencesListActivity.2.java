package com.beltera.mcs.views;

import android.view.MenuItem;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.DeviceInfoUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreferencesListActivity extends BaseActivity {
    private int firstIndex;
    private int bottomPadding;
    private int altFirstIndex;
    private int altSecondIndex;
    private int leftPadding;
    private int limitFlags;
    private List<Object> capabilities;
    private List<Object> alertPreferences;

    /**
     * Adds up to two preference tips to the list based on two capability checks, then shows the
     * list; always returns false.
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
        final boolean hasAlert = hasAnyCapability(firstIndex,
                XorStringDecoder.decode("w~~", 17),
                XorStringDecoder.decode("tbo", 166),
                XorStringDecoder.decode("lhsd", 5),
                XorStringDecoder.decode("r%3", 1855),
                XorStringDecoder.decode("$#<", 240),
                XorStringDecoder.decode("?$?", 203),
                XorStringDecoder.decode("nkkrodp~c~", 3));

        // Both tips are added when both checks pass, one when only one passes, and none when
        // neither does.
        if (hasControl && hasAlert) {
            tips.add(new Tip(getString(StringResourceIds.title_tips_control_pref), getString(StringResourceIds.tips_control_pref)));
            tips.add(new Tip(getString(StringResourceIds.title_tips_alert_pref), getString(StringResourceIds.tips_alert_pref)));
        } else if (hasControl && !hasAlert) {
            tips.add(new Tip(getString(StringResourceIds.title_tips_alert_pref), getString(StringResourceIds.tips_alert_pref)));
        } else if (!hasControl && hasAlert) {
            tips.add(new Tip(getString(StringResourceIds.title_tips_control_pref), getString(StringResourceIds.tips_control_pref)));
        }
        // Runs even when no tip was added, so the list is shown as passed in.
        showAddtionalTips(tips);
        return false;
    }

    protected void bindTransactionRow(int selectedTransactionType, int tid, int preferenceEnable,
                                      int alertEnable, final int preferenceValue,
                                      final int alertValue) {
        // Type 5 reads its capability from the alternate index pair; every other type uses the
        // defaults.
        int type = firstIndex, bit = bottomPadding;
        if (selectedTransactionType == 5) {
            type = altFirstIndex;
            bit = altSecondIndex;
        }

        boolean cap1 = checkCapability(bit, limitFlags, IntKeyStringDecoder.decode(4, "pwh"));
        boolean cap2 = hasCapability(type, leftPadding, IntKeyStringDecoder.decode(4, "pwh"));
        // The control counts as enabled if either capability check passes.
        boolean controlEnabled = cap1 || cap2;

        int defaultIcon = DrawableResources.transactions_preference_icon;
        String defaultTitle = getString(StringResourceIds.threshold_transaction_type);
        String summary;

        if (alertPreferences != null) {
            // Sorts the shared list in place before labels are joined; a null list is left as is.
            Collections.sort(alertPreferences, new MapValueComparator());
        }

        if (selectedTransactionType == 5) {
            // For type 5, bit 3 of alertEnable decides whether the row is disabled; other types
            // test bit 3 of preferenceEnable.
            if (!DeviceInfoUtils.isBitSet(alertEnable, 3)) {
                defaultIcon = DrawableResources.transactions_preference_disabled_icon;
                summary = getResources().getString(StringResourceIds.disabled);
                // The disabled text is kept only when tid is 1; otherwise the summary is empty.
                if (tid != 1) {
                    summary = "";
                }
            } else {
                summary = joinSelectedLabels(alertValue, alertPreferences);
            }
        } else if (!DeviceInfoUtils.isBitSet(preferenceEnable, 3)) {
            defaultIcon = DrawableResources.transactions_preference_disabled_icon;
            summary = getResources().getString(StringResourceIds.disabled);
        } else {
            // Labels are taken from alertPreferences here too, with preferenceValue selecting
            // them.
            summary = joinSelectedLabels(preferenceValue, alertPreferences);
        }
        addThresholdRow(controlEnabled, selectedTransactionType, defaultIcon, defaultTitle, summary);
    }

    protected boolean checkCapability(final int thresholdTransactionType, final int thresholdCurrency, final String thresholdString) {
        try {
            return isCapability(capabilities, thresholdTransactionType, thresholdCurrency, thresholdString);
        } catch (NullPointerException ex) {
            return false;
        }
    }
}
