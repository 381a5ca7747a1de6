package com.beltera.mcs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.travelplan.TravelPlanEntry;
import com.beltera.mcs.views.travelplan.TravelPlanUtils;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class LocationAlertActivity extends NavigationDrawerActivity implements View.OnClickListener, ToggleListener {

    private ViewFlipper pageFlipper;

    private ImageView iconLeft;



    private boolean isEditing = false;
    private int firstIndex   = -1;

    ArrayList<TravelPlanEntry> listItems = new ArrayList<TravelPlanEntry>();


    List<Object> alertLocations;


    private boolean myRegionEnabled = false;

    private String subscriberId = XorStringDecoder.decode("", -7);
    private int alertType = -1;

    private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
    private ArrayList<String> countryNames;
    private String selectedKey = null;

    View.OnClickListener eClickListener;

    protected void showAlertAndNavigate(final boolean openMenu, final int _errorCode) {

        String errorMessage = "";

        if (alertType == 6) {
            switch (_errorCode) {
                case 2:
                    errorMessage = getString(StringResourceIds2.app_controlregion_atleastOneRegion_text);
                    break;

            }
        } else
            switch (_errorCode) {
                case 2:
                    errorMessage = getString(StringResourceIds2.app_alertregion_atleastOneRegion_text);
                    break;

            }

        if (errorMessage.length() > 0) {

            OnDotDialogUtils.showAlertDialog(LocationAlertActivity.this, new DefaultCallbacks() {

                @Override
                public void onStart() {

                    if (openMenu)
                        openDrawer();
                    else {
                        navigateForHomeOrBack(isFromHome);
                    }

                }
            }, getString(StringResourceIds2.app_appName_value), errorMessage, null, getString(StringResourceIds2.app_global_ok_text), null);
        }
        else {
            if (openMenu)
                openDrawer();

        }
    }

    protected boolean isCountryAllowed(int myRegion, int travelRegion, String countryName) {
        int countryBitValue = -1;

        boolean country = false;
        if (alertLocations != null && !alertLocations.isEmpty()) {
            for (Object cty : alertLocations) {
                Map<?, ?> cmap = (Map<?, ?>) cty;

                if (cmap.get(XorStringDecoder.decode("", 693)).toString()
                        .equalsIgnoreCase(countryName)) {
                    countryBitValue = Integer.valueOf(cmap.get(XorStringDecoder.decode("", 34))
                            .toString());
                    break;
                }
            }

            // The country's bit has to be set in both region masks
            if (countryBitValue != -1) {
                country =
                        (DeviceInfoUtils.isBitSet(myRegion, countryBitValue) && DeviceInfoUtils
                                .isBitSet(travelRegion, countryBitValue));

            }
        }

        return country;
    }

    boolean checked2;


    protected void openTravelPlanList(String regionName) {
        TravelPlanUtils.loadEntries(LocationAlertActivity.this, regionName, listItems, false);
    }

    public boolean isToggleChecked(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof ViewGroup) {
                isToggleChecked((ViewGroup) view, id);
            }
            else if (view instanceof ToggleButton) {
                final ToggleButton toggle = (ToggleButton) view;

                if ((Integer) toggle.getTag() == id) {

                    checked2 = toggle.isChecked();
                    break;
                }
            }
        }

        return checked2;
    }

    public List<String> removeDuplicates(List<String> list) {
        // Create a new LinkedHashSet
        LinkedHashSet<String> set = new LinkedHashSet<String>();

        // Add the elements to set
        set.addAll(list);

        // Clear the list
        list.clear();

        // add the elements of set
        // with no duplicates to the list
        list.addAll(set);

        // return the list
        return list;
    }


    protected void removeTravelPlan(int index) {
        ensureController();

        OndotSubscriberTravelPlan travelPlan = travelPlans.get(index);

        try {
            if (travelPlan != null && countryNames != null)
                countryNames.remove(travelPlan.getCountryName().trim());
        } catch (Exception e) {
            logger.logError(XorStringDecoder.decode("", 741), e.getMessage());
        }

        Map<String, Object> requestProps = new HashMap<String, Object>();
        Map<String, Object> props = new HashMap<String, Object>();
        List<Map<String, Object>> regionList = new ArrayList<Map<String, Object>>();
        Map<String, Object> region;

        requestProps.put(XorStringDecoder.decode("", 142), new BigInteger(subscriberId));
        requestProps.put(XorStringDecoder.decode("", 567), DeviceInfoUtils.powerSum(alertType));

        if (alertType == 5) {

            props.put(XorStringDecoder.decode("", 103), DeviceInfoUtils.powerSum(7));
            props.put(XorStringDecoder.decode("", -11), DeviceInfoUtils.powerSum(7));

        }
        else {

            props.put(XorStringDecoder.decode("", 43), DeviceInfoUtils.powerSum(7));
            props.put(XorStringDecoder.decode("", 3), DeviceInfoUtils.powerSum(7));

        }

        region = new HashMap<String, Object>();
        region.put(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 4));

        if (travelPlan != null) {
            region.put(XorStringDecoder.decode("", 91), travelPlan.getCountryId());

            if (travelPlan.gettravelPlanId() != -1)
                region.put(XorStringDecoder.decode("", 403), travelPlan.gettravelPlanId());

            firstIndex = travelPlan.gettravelPlanId();
        }

        regionList.add(region);

        props.put(XorStringDecoder.decode("", 39), regionList);

        if (alertType == 5)
            requestProps.put(XorStringDecoder.decode("", -45), props);
        else
            requestProps.put(XorStringDecoder.decode("", 46), props);

        controller.sendRequest(XorStringDecoder.decode("", 1295), requestProps);

    }

    protected String findLocationIdByName(String countryName) {

        String locationId = "";
        String locationName = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
        List<?> list = AssetStore.getInstance().getList(getApplicationContext(), IntKeyStringDecoder.decode(59, ""),
                IntKeyStringDecoder.decode(54, ""), locationName);

        for (Object entryObject : list) {
            if (entryObject instanceof HashMap<?, ?>) {
                HashMap<?, ?> entry = (HashMap<?, ?>) entryObject;

                if (entry.get(IntKeyStringDecoder.decode(3, "")).toString()
                        .equalsIgnoreCase(countryName)) {
                    locationId = entry.get(IntKeyStringDecoder.decode(6, "")).toString();
                    break;
                }
            }
        }


        return locationId;
    }

    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", 12));

        View contentView = inflater.inflate(LayoutRes.layout_location_preference, null);

        setMainContent(contentView);

        String id = getIntent().hasExtra(XorStringDecoder.decode("", 957)) && getIntent().getStringExtra(XorStringDecoder.decode("", -33)) != null ? getIntent().getExtras().getString(
                XorStringDecoder.decode("", 9)) : "";

        subscriberId = getIntent().getExtras().getString(XorStringDecoder.decode("", 112));
        alertType = getIntent().getExtras().getInt(XorStringDecoder.decode("", 37));

        if (alertType == 5)
            Help.getSharedInstance().setOpId(getString(StringResourceIds2.helpid_alert_location_preference));

        else
            Help.getSharedInstance().setOpId(getString(StringResourceIds2.helpid_control_location_preference));

        setTitleBar(true, true, false, (alertType == 5 ? getString(StringResourceIds2.app_card_LocationAlertTitle_text)
                : getString(StringResourceIds2.app_card_LocationControlTitle_text)));
        
        mIconRight.setImageResource(DrawableResources.sub_menu);
        
        mIconRight.setOnClickListener(eClickListener);
        
        if (OnDotAppUtils.isSubMenuEnabled())
            mIconRight.setVisibility(View.VISIBLE);

        alertLocations = AssetStore.getInstance().getList(getApplicationContext(), XorStringDecoder.decode("", 297),
                XorStringDecoder.decode("", 56), id);

        bindViews();
        
        
        populateLists(false);
               
        mIconRight.setContentDescription(getResources().getString(StringResourceIds2.more_options));
        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mIconRight.setFocusable(true);
        iconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
        mIconRight.setAccessibilityTraversalAfter(ViewIds.titlebar_icon_left);
        pageFlipper.setAccessibilityTraversalAfter(ViewIds.sub_menu);

    }
    
    public String getConfigValue(String key) {
        String value = null;

        Map<?, ?> list = null;
        list =
                AssetStore.getInstance().getEntries(this, XorStringDecoder.decode("", 805), getApplicationContext().getString(StringResourceIds2.app_default_group_id));

        if (list == null)
            return "";

        if (list.get(key) != null)
            value = list.get(key).toString();

        return value;
    }

}
