package com.beltera.mcs.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferencesListActivity extends BaseActivity {
    private RelativeLayout headerLayout;
    private LinearLayout listContainer;
    private LinearLayout alertListContainer;
    private LinearLayout controlParentRow;
    private LinearLayout alertParentRow;
    private TextView cardNumberText;

    private String accountId;
    
    private int firstIndex;
    
    private int limitFlags;
    private int leftPadding;
    private int bottomPadding;

    private boolean active = false;
    private boolean enabled = false;
    private boolean controlsShown = true;
    private boolean alertsShown = false;
    
    // Capability entries, each one a map.
    private List<Object> capabilities;
    
    /**
     * Expects residualPrefs to hold at least 10 entries and userIdInfo at least 5; shorter arrays
     * throw on the reads below. Repeated calls rebuild every row, because all four containers are
     * cleared first.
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

        // Without this, each call would append rows after the ones left by the previous call.
        listContainer.removeAllViews(); // clear the existing items in the container
        alertListContainer.removeAllViews();
        controlParentRow.removeAllViews();
        alertParentRow.removeAllViews();

        // Only hides here; nothing in this method makes the alert header or list visible again.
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
            // Only codes longer than five characters are cut to their last four: "1234 5678 9012
            // 3456" becomes "3456". Codes of five characters or fewer are shown whole.
            if (securityCode.length() > 5) {
                securityCode = securityCode.substring(securityCode.length() - 4);
            }
            cardNumberText.setText(new StringBuilder().append(AssetStore.resolveAlternate(getApplicationContext(), uAlertCm1, securityCode2)).append(getString(StringResourceIds.app_global_placeholderEndingIn_text)).append(securityCode).toString());
            // Same text as the label, except the digits pass through CommaJoiner.
            cardNumberText.setContentDescription(new StringBuilder().append(AssetStore.resolveAlternate(getApplicationContext(), uAlertCm1, securityCode2)).append(getString(StringResourceIds.app_global_placeholderEndingIn_text)).append(CommaJoiner.toCommaSeparated(securityCode)).toString());
            mTitlebarText.requestFocus();
        }

        // set user names string
        OnDotAppUtils.showUserNames(this, cardExp, (ViewFlipper) findViewById(ViewIds.vfUserNames), null, true);

        this.active = autoSweep;
        this.enabled = disputesEnabled;
        // These two fields come from residualPrefs[8] and residualPrefs[9].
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

        // All rows for group 6 are built before group 5. The spinner is set up only for group 5,
        // after its preference items are refreshed.
        this.refreshPreferenceItems(6, securityMemberFlag, cardPinRequired);
        this.updateLocationRow(6, controlState, startingCash, flipperCodes, isMemberEnabled);
        this.updateMerchantRow(6, controlState, startingCash, flipperCodes, showExpressMerchMail, cardType);
        this.bindTransactionRow(6, controlState, startingCash, flipperCodes, errorErr, disputeEnabledFlag);
        this.addLimitRow(6, controlState, kPageCode, startingCash, flipperCodes, marginDetails);

        this.refreshPreferenceItems(5, securityMemberFlag, cardPinRequired);
        this.setupSpinner(cardPinRequired, siteValidationCount);
        this.updateLocationRow(5, controlState, startingCash, flipperCodes, isMemberEnabled);
        this.updateMerchantRow(5, controlState, startingCash, flipperCodes, showExpressMerchMail, cardType);
        this.bindTransactionRow(5, controlState, startingCash, flipperCodes, errorErr, disputeEnabledFlag);
        this.addLimitRow(5, controlState, kPageCode, startingCash, flipperCodes, marginDetails);
    }

    /**
     * Any NullPointerException raised during the lookup, including one from a null capability
     * list, is reported as false.
     */
    protected boolean hasCapability(int index, int bitmap, String type) {
        try {
            return isCapability(capabilities, index, bitmap, type);
        } catch (NullPointerException npe) {
            return false;
        }

    }

    /**
     * Maps each capability entry's name to a bit index, then returns true if any requested type
     * has that bit set in bitmap. With duplicate names, the later entry wins. A null or empty list
     * gives false.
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
                    // Types with no matching capability entry are skipped rather than failing.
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

}
