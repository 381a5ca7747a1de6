package com.beltera.mcs.views;

import android.widget.LinearLayout;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.controller.ApiRouteController2;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;

public class PreferencesListActivity extends NavigationDrawerActivity {

    private int alertFeatureCapabilities;
    private int alertControlCapabilities;
    private LinearLayout listContainer;
    private LinearLayout alertListContainer;
    private int featureMask;
    private int controlMask;
    private int featureCapabilities;
    private int controlCapabilities;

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

        boolean show = checkCapability(controlBits, controlMask, IntKeyStringDecoder.decode(5, ""))
                || checkCapability(controlBits, controlMask, IntKeyStringDecoder.decode(62, ""))
                || hasCapability(featureBits, featureMask, IntKeyStringDecoder.decode(124, ""))
                || hasCapability(featureBits, featureMask, IntKeyStringDecoder.decode(2223, ""));

        int iconResource = DrawableResources.threshold_preferences_icon;
        String label = getString(StringResourceIds2.control_spend_limits);
        boolean hasCard = hasCapability(featureBits, featureMask, IntKeyStringDecoder.decode(6, ""));
        String details = "";

        if (feature == 5) {
            boolean transaction = DeviceInfoUtils.isBitSet(alertBits, 6);
            boolean transactionNumber = DeviceInfoUtils.isBitSet(alertBits, 9);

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

        if (show) {
            if (feature == 5) {
                alertListContainer.addView(createPreferenceRow(iconResource, label, details, 6));
            } else {
                listContainer.addView(createPreferenceRow(iconResource, label, details, 2));
            }
        }
    }

    @Override
    public void requestData() {
        if (controller == null) {
            controller = new ApiRouteController2(this, this);
        }
        submitPreferences();
        submitAlertSettings();
    }
}
