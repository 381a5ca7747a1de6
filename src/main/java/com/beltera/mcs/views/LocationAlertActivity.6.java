package com.beltera.mcs.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.FeatureListStore;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationAlertActivity extends NavigationDrawerActivity implements View.OnClickListener, ToggleListener {

    private LinearLayout bottomPanel;
    LinearLayout alertTypeLayout;
    private LinearLayout alertTypeInternationalLayout;
    private LinearLayout regionsLayout;
    private ViewFlipper pageFlipper;
    private ArrayList<OndotSubscriberRegion> regions;
    private LinearLayout alertContainerLayout;
    private ImageView iconLeft;
    private String alertText;
    private ArrayList<String> countryNames;
    private boolean toggleChanged;
    private boolean canWrite = false;
    boolean selectionChanged = false;
    private boolean canRead = false;
    private boolean regionsRefreshed = false;
    private boolean countriesRefreshed = false;
    private boolean countrySelected = false;
    private boolean myLocationEnabled = false;
    private boolean myRegionEnabled = false;
    private boolean internationalEnabled = false;
    private String subscriberId = XorStringDecoder.decode("", -7);
    private int alertType = -1;
    private boolean locationAlertPending = false;
    private boolean travelAlertPending = false;
    private boolean initialLoad = false;
    private boolean alertRefreshNeeded = false;
    private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
    boolean navigationChecked;


    public boolean hasCredentialsChanged() {
        String apiVersion = null;
        if (!(Integer.parseInt("0") != 0)) {
            apiVersion = savedAPIVersion;
        }
        if (apiVersion.equalsIgnoreCase(XorStringDecoder.decode("", -26))) {
            MCSUserModel mcsUserModel = MCSUserModel.getSharedInstance(this);
            String oldCreds = mcsUserModel.getUniqueSubscriberCredentials();
            if (alertText != null && oldCreds != null && alertText.length() > 0
                    && !alertText.equalsIgnoreCase(oldCreds)) {
                return true;
            }
        } else if (!canRead) {
            return canWrite;
        }
        return false;
    }


    protected void submitAlertRequest() {
        ensureController();
        Map<String, Object> payloadMap = null;
        if (!(Integer.parseInt("0") != 0)) {
            payloadMap = new HashMap<String, Object>();
        }
        int[] jArray = new int[3];
        if (!(Integer.parseInt("0") != 0)) {
            jArray[0] = 0;
        }
        if (!(Integer.parseInt("0") != 0)) {
            jArray[1] = 1;
        }
        if (!(Integer.parseInt("0") != 0)) {
            jArray[2] = 5;
        }
        if (!(Integer.parseInt("0") != 0)) {
            int sum = DeviceInfoUtils.powerSum(jArray);
            payloadMap.put(XorStringDecoder.decode("", 206), Integer.valueOf(sum));
        }
        RequestController cController = (RequestController) null;
        if (!(Integer.parseInt("0") != 0)) {
            cController = controller;
        }
        String requestText = null;
        int requestKey = 0;
        if (!(Integer.parseInt("0") != 0)) {
            requestText = "";
            requestKey = 47 + -20;
        }
        cController.handleRequest(XorStringDecoder.decode(requestText, requestKey), payloadMap);
    }


    protected void submitTravelAlertRequest() {
        if ((locationAlertPending || travelAlertPending)) {
            alertRefreshNeeded = true;
        }
        ensureController();
        Map<String, Object> payloadMap = null;
        if (!(Integer.parseInt("0") != 0)) {
            payloadMap = new HashMap<String, Object>();
        }
        Context applicationContext = getApplicationContext();
        PrefsListStore prefsListStore = null;
        if (!(Integer.parseInt("0") != 0)) {
            prefsListStore = PrefsListStore.getInstance(applicationContext);
        }
        boolean isSupported = prefsListStore.isFeatureSupported(IntKeyStringDecoder.decode(11 * 33, ""));
        int sum;
        if (isSupported) {
            int[] jArray = new int[8];
            if (!(Integer.parseInt("0") != 0)) {
                jArray[0] = 0;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[1] = 1;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[2] = 2;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[3] = 3;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[4] = 5;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[5] = 6;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[6] = 4;
            }
            jArray[7] = 7;
            sum = DeviceInfoUtils.powerSum(jArray);
        } else {
            int[] jArray = new int[7];
            if (!(Integer.parseInt("0") != 0)) {
                jArray[0] = 0;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[1] = 1;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[2] = 2;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[3] = 3;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[4] = 5;
            }
            jArray[5] = 6;
            jArray[6] = 4;
            sum = DeviceInfoUtils.powerSum(jArray);
        }
        payloadMap.put(IntKeyStringDecoder.decode(3, ""), Integer.valueOf(sum));
        ArrayList<BigInteger> subIdList = null;
        if (!(Integer.parseInt("0") != 0)) {
            subIdList = new ArrayList<BigInteger>();
        }
        subIdList.add(new BigInteger(subscriberId));
        if (!(Integer.parseInt("0") != 0)) {
            payloadMap.put(IntKeyStringDecoder.decode(4, ""), subIdList);
        }
        RequestController cController = (RequestController) null;
        if (!(Integer.parseInt("0") != 0)) {
            cController = controller;
        }
        cController.handleRequest(IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? -20 : 1, ""), payloadMap);
    }


    public void bindViews() {
        LocationAlertActivity activity = null;
        if (!(Integer.parseInt("0") != 0)) {
            selectionChanged = false;
            activity = this;
        }
        LinearLayout lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.location_alert_container);
        }
        if (!(Integer.parseInt("0") != 0)) {
            alertContainerLayout = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.regions);
        }
        if (!(Integer.parseInt("0") != 0)) {
            regionsLayout = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.countries);
        }
        if (!(Integer.parseInt("0") != 0)) {
            bottomPanel = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.alert_type);
        }
        if (!(Integer.parseInt("0") != 0)) {
            alertTypeLayout = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.alert_type_international);
        }
        if (!(Integer.parseInt("0") != 0)) {
            alertTypeInternationalLayout = lLayout;
        }
        ImageView iView = null;
        if (!(Integer.parseInt("0") != 0)) {
            iView = (ImageView) activity.findViewById(ViewIds.titlebar_icon_left);
        }
        if (!(Integer.parseInt("0") != 0)) {
            iconLeft = iView;
        }
        iView.setOnClickListener(this);
        activity = this;
        activity.pageFlipper = (ViewFlipper) findViewById(ViewIds.vfUserNames);
    }


    @Override
    public void onToggled(boolean isOn) {
        LocationAlertActivity activity = null;
        if (!(Integer.parseInt("0") != 0)) {
            toggleChanged = false;
            activity = this;
        }
        updateToggleStates(activity.alertTypeLayout, 0, isOn);
    }


    protected void refreshLocationAlert() {
        if (isLocationPermissionGranted()) {
            LinearLayout layout = null;
            int position = 1;
            boolean checked = false;
            if (!(Integer.parseInt("0") != 0)) {
                layout = alertTypeLayout;
                position = 0;
                checked = true;
            }
            updateToggleStates(layout, position, checked);
            boolean forceGps = false;
            startLocationService(forceGps, forceGps);
        } else {
            updateToggleStates(alertTypeLayout, 0, false);
            stopLocationService();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            validateControlsChanged(false);
        } catch (IOException e) {
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.titlebar_icon_left) {
            navigationChecked = false;
            if (myRegionEnabled && isToggleChecked(alertTypeLayout, 2) && regions.isEmpty()) {
                showAlertAndNavigate(true, 2);
            } else {
                if (isToggleChecked(alertTypeInternationalLayout, 1) && travelPlans.isEmpty()
                        && alertType == 6 && internationalEnabled) {
                    FeatureListStore featureListStore = FeatureListStore.getInstance(this);
                    String featureKey = null;
                    int keyOffset = 0;
                    if (!(Integer.parseInt("0") != 0)) {
                        featureKey = "";
                        keyOffset = 43 + 86;
                    }
                    if (featureListStore.isStored(XorStringDecoder.decode(featureKey, keyOffset))) {
                        showAlertAndNavigate(true, 1);
                        return;
                    }
                }
                openDrawer();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocationAlertActivity activity;
        super.onCreate(savedInstanceState);
        if (!(Integer.parseInt("0") != 0)) {
            myLocationEnabled = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            isHomeButtonValidationNeeded = true;
        }
        if (!(Integer.parseInt("0") != 0)) {
            myRegionEnabled = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            internationalEnabled = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            regionsRefreshed = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            countriesRefreshed = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            countrySelected = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            locationAlertPending = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            initialLoad = true;
        }
        activity = null;
        ArrayList<String> list = null;
        if (!(Integer.parseInt("0") != 0)) {
            list = new ArrayList<String>();
            activity = this;
        }
        activity.countryNames = list;
        setMyLocationToggleListener(this);
    }

}
