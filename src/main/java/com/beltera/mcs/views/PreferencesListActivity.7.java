package com.beltera.mcs.views;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.DeviceInfoUtils;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PreferencesListActivity extends BaseActivity {
    private int firstIndex;
    private int bottomPadding;
    private int altFirstIndex;
    private int altSecondIndex;
    private int leftPadding;
    private int limitFlags;
    private LinearLayout listContainer;
    private LinearLayout alertListContainer;
    private List<Object> alertItems;

    @Override
    public void onData(Map<String, Object> data) {
        if (data != null) {
            String wsOperation = getOpId(data);

            if (isValidSession(wsOperation)) return;

            String sOperationCode = IntKeyStringDecoder.decode(671, "");
            if (wsOperation.equalsIgnoreCase(sOperationCode)) {
                callRequiredApisOnAppResumeFromBackground(false);
            }
            else {
                String sOperationCode1 = IntKeyStringDecoder.decode(3, "");
                String sOperationCode2 = IntKeyStringDecoder.decode(375, "");
                String sOperationCode3 = IntKeyStringDecoder.decode(75, "");
                if (wsOperation.equals(sOperationCode1) || wsOperation.equalsIgnoreCase(sOperationCode2) || wsOperation.equalsIgnoreCase(sOperationCode3)) {
                    return;
                } else {
                    Map<String, Object> dResponse = getResponseData(data);
                    if (dResponse == null) return;

                    int status = getStatusCode(dResponse);
                    String msg = getMessageContent(dResponse, null);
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

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        super.requestTitleBarFocus(700L);
    }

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

    protected void updateMerchantRow(int pos, int fPosTop, int fPosBottom, int aPosTop, int alertSubject, int alertType) {
        int tPos = firstIndex;
        int bPos = bottomPadding;
        if (pos == 5) {
            tPos = altFirstIndex;
            bPos = altSecondIndex;
        }

        boolean displayAlertLink = checkCapability(bPos, limitFlags, XorStringDecoder.decode("", 87 + 23)) || hasCapability(tPos, leftPadding, XorStringDecoder.decode("", 59));
        int iconId = DrawableResources.merchant_preferences_icon;
        String label = getString(StringResourceIds2.threshold_merchant_type);
        String detail = "";
        Collections.sort(alertItems, new MapValueComparator());
        if (pos == 5) {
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

        cap3 = hasCapability(tPos, leftPadding, IntKeyStringDecoder.decode(53 * 37, "off"));
        cap4 = checkCapability(bPos, limitFlags, IntKeyStringDecoder.decode(527, ""));
        cap5 = hasCapability(tPos, leftPadding, IntKeyStringDecoder.decode(1 * 2 * 59, ""));
        cap6 = checkCapability(bPos, limitFlags, IntKeyStringDecoder.decode(6, ""));
        cap7 = hasCapability(tPos, leftPadding, IntKeyStringDecoder.decode(51, ""));
        cap8 = checkCapability(bPos, limitFlags, IntKeyStringDecoder.decode(-62, ""));

        displayRoamingAndIntlRegionAlerts = cap4 || cap3;
        displayEnrouteLocationAlert = cap6 || cap5;
        displayEnrouteAndFixedLocationAlerts = cap8 || cap7;
        boolean displayAlertLink = displayRoamingAndIntlRegionAlerts || displayEnrouteLocationAlert || displayEnrouteAndFixedLocationAlerts;

        int iconId = DrawableResources.location_preferences_icon;
        String label = getResources().getString(StringResourceIds2.location_alert);
        String detail = "";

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
                if (fPosTop != 1) detail = "";
            }
        }
        else
        {
            boolean enrouteLocationOn, regionFixedLocationOn;
                enrouteLocationOn = DeviceInfoUtils.isBitSet(aPosTop, 5);
                // Older API versions keep the location flag in the preference bits
                if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(3,"")))
                    regionFixedLocationOn = DeviceInfoUtils.isBitSet(aPosTop, 2) && isLocationServiceRunning();
                else regionFixedLocationOn = locationServicesEnabled && isLocationServiceRunning();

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
                iconId = DrawableResources.location_preferences_disabeled_icon;
                detail = getResources().getString(StringResourceIds2.disabled);
            }
        }
        if (displayAlertLink)
        {
            if (pos == 5)
                alertListContainer.addView(createPreferenceRow(iconId, label, detail, 4));
            else
                listContainer.addView(createPreferenceRow(iconId, label, detail, 0));
        }
    }
}
