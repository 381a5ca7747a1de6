package com.beltera.mcs.views;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.loader.content.Loader;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.IntegerResourceIds;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.FeatureListStore;
import com.beltera.mcs.utils.JsonUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.travelplan.TravelPlanEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, ToggleListener {

    private String languageCode;
    
    private ArrayList<OndotSubscriberRegion> regions;
    
    ArrayList<TravelPlanEntry> listItems = new ArrayList<TravelPlanEntry>();

    private boolean canWrite = false;

    boolean supportedCodeFound = false;
    private boolean readPermissionGranted = false;
    private boolean alertsLoaded;
    private boolean readOptionEnabled = false;
    private boolean canRead = false;

    private boolean countrySelected = false;
    private boolean myLocationEnabled = false;
    private boolean myRegionEnabled = false;
    private boolean internationalEnabled = false;

    private int alertType = -1;
    String emptyText = "";


    private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<>();

    private int alertIndex = -1;
    private String alertText;


    //load location alert content
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null) {
            int loaderId = loader.getId();

            switch (loaderId) {
                case 0:

                    if (regions == null) {
                        regions = new ArrayList<OndotSubscriberRegion>();
                    }
                    regions.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberRegion region = new OndotSubscriberRegion();
                        region.setCardId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(765 - 642, ""))));
                        region.setRegionId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(24 - 18, ""))));
                        region.setRegionType(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(149 - 10, ""))));
                        region.setRegionName(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1031 + 158, ""))));
                        region.setCountryId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(34 + 66, ""))));
                        region.setStateCode(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(8 - 5, ""))));
                        region.setLatitude(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(25 - 19, ""))));
                        region.setLongitude(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(80 - 27, ""))));
                        region.setRadiusOfCircle(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(270 - 166, ""))));
                        region.setPoligonData(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(85 - 31, ""))));
                        regions.add(region);
                    }
                    try {
                        restartLoader(new int[]{2}, new Bundle());
                    } catch (Exception e) {
                        logger.logError(IntKeyStringDecoder.decode(183 / 53, ""), e.getMessage());
                    }
                    break;

                case 1:
                    while (cursor.moveToNext()) {
                        if (cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(136, ""))) != null) {
                            String encodedText = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(69, "")));
                            emptyText = CryptoUtils.decrypt(null, encodedText, this);
                        }

                    }
                    break;

                case 2:
                    alertsLoaded = false;
                    while (cursor.moveToNext()) {

                        String jobId = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(65, "")));
                        String contentLanguage = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-9, "")));


                        String operationName = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
                        String content = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(5, "")));

                        alertText = content;

                        alertIndex = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(15, "")));

                        int status = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(209, "")));
                        int settingFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(-8, "")));
                        int alertWriteFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(6, "")));
                        int authWriteFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(80, "")));
                        int alertReadFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(1275, "")));
                        int authReadFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(649, "")));

                        String featureString = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(78, "")));

                        if (featureString != null) {
                            try {
                                Map parsedData = JsonUtils.parseJson(featureString);
                                ArrayList features = (ArrayList) parsedData.get(IntKeyStringDecoder.decode(208, ""));
                                FeatureListStore.getInstance(this).save(features);
                            } catch (IOException e) {
                                logger.logError(IntKeyStringDecoder.decode(1482 / 242, ""), e.getMessage());
                            }
                        }

                        String screenCode = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(104, "")));
                        if (!TextUtils.isEmpty(screenCode) && OnDotAppUtils.isSupportedCode(Integer.parseInt(screenCode))) {
                            supportedCodeFound = true;
                        }

                        String contentType;
                        // loader 5 carries alert capabilities, any other one auth capabilities
                        if (alertType == 5) {
                            int enableSendToProximityFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AlertReadCapabilityBitmap_value);
                            int enableSmsFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AlertWriteCapabilityBitmap_value);
                            myRegionEnabled = isCountryAllowed(alertWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(3009, ""));
                            myLocationEnabled = isCountryAllowed(alertWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(-34, ""));
                            internationalEnabled = isCountryAllowed(alertWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(61, ""));
                            readPermissionGranted = isRegionAllowed(alertReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(575, ""));
                            readOptionEnabled = isRegionAllowed(alertReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(21 * 25, ""));
                            countrySelected = isRegionAllowed(alertReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(-34 + 45, ""));
                            canRead = DeviceInfoUtils.isBitSet(status, 2);
                            if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(104 + 31, ""))) {
                                canRead = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            } else {
                                contentType = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(171, "")));
                                canRead = contentType != null && contentType.equalsIgnoreCase(IntKeyStringDecoder.decode(-74, ""));
                                canWrite = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            }

                        } else {

                            int enableSendToProximityFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);

                            int enableSmsFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);

                            myRegionEnabled = isCountryAllowed(authWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(-41, ""));
                            myLocationEnabled = isCountryAllowed(authWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(81, ""));
                            internationalEnabled = isCountryAllowed(authWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(4, ""));
                            readPermissionGranted = isRegionAllowed(authReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(86, ""));
                            readOptionEnabled = isRegionAllowed(authReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(11, ""));
                            countrySelected = isRegionAllowed(authReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(51, ""));

                            if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(25 - 23, ""))) {
                                canRead = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            } else {
                                contentType = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(2145, "")));
                                canRead = contentType != null && contentType.equalsIgnoreCase(IntKeyStringDecoder.decode(4, ""));
                                canWrite = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            }
                        }

                        refreshAlertState();
                        openTravelPlanList(jobId);

                        String jobIdString = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(70, "")));

                        String mobileNumber = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(211 - 240, "")));
                        try {
                            showAlertStatus(contentLanguage, operationName, jobIdString, new int[]{status, settingFlags, alertWriteFlags, authWriteFlags, alertReadFlags, authReadFlags}, canRead, mobileNumber);
                        } catch (NullPointerException e) {
                            logger.logError(IntKeyStringDecoder.decode(13 * 59, ""), e.getMessage());
                        }
                    }

                    break;
                case 3:

                    //group travel plans

                    if (travelPlans == null) {
                        travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
                    }
                    travelPlans.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberTravelPlan travelPlan = new OndotSubscriberTravelPlan();
                        travelPlan.setCardId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-8 + 123, ""))));
                        travelPlan.setTravelPlanId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(37 + 27, ""))));
                        travelPlan.setCountryId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(931 + 1544, ""))));
                        travelPlan.setCountryCode(OnDotAppUtils.getCountryCode(LocationAlertActivity.this, travelPlan.getCountryId(), languageCode));
                        travelPlan.setCountryName(findLocationIdByName(travelPlan.getCountryId()));
                        travelPlan.setStatus(getConfigValue(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-33 + 36, "")))));
                        travelPlan.setStartDate(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(743 - 446, ""))));
                        travelPlan.setEndDate(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(361 - 229, ""))));
                        travelPlan.setContactPhonenumber(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(18 - 12, ""))));
                        travelPlan.setMessageCode(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(59, ""))));
                        travelPlans.add(travelPlan);
                    }
                    // sort travel plans unless the stored setting turns sorting off
                    if (!PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(59 * 39, ""))) {
                        Collections.sort(travelPlans, (o1, o2) -> compareCountryNames(o1, o2));
                    }

                    try {
                        restartLoader(new int[]{2}, new Bundle());
                    } catch (Exception e) {
                        logger.logError(IntKeyStringDecoder.decode(-23 - 57, ""), e.getMessage());
                    }
                    break;

                default:

                    break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

}
