package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ToggleButton;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.LocationController;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.utils.DeviceInfoUtils;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationAlertActivity extends NavigationDrawerActivity implements View.OnClickListener, ToggleListener
{
    private boolean isEditing = false;

    private int pendingEditIndex = -1;

    private boolean myLocationSelected = false;

    private boolean myRegionSelected = false;

    private boolean countrySelected = false;

    private boolean myLocationEnabled = false;

    private boolean myRegionEnabled = false;

    private boolean internationalEnabled = false;

    private boolean checked;

    private String subscriberId = XorStringDecoder.decode("tk", -7);

    private int alertType = -1;

    LinearLayout alertTypeLayout;

    private LinearLayout alertTypeInternationalLayout;

    private ArrayList<OndotSubscriberRegion> regions;

    List<Object> alertLocations;

    private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();

    private boolean pendingGpsEnable = false;

    private void onBottomBarItemClick(final View button)
    {
        OndotSubscriberTravelPlan plan = travelPlans.get(Integer.parseInt(button.getTag().toString()));

        String countryText = "";

        if (plan != null)
        {
            countryText = plan.getCountryName();
        }

        showBlockingMessage(new DefaultCallbacks()
        {
            @Override
            public void onStart()
            {
                removeTravelPlan(Integer.parseInt(button.getTag().toString()));
            }
        }, getString(StringResourceIds2.app_appName_value), String.format(getString(StringResourceIds2.app_region_confirmDelete_text), countryText), getString(StringResourceIds2.app_global_yes_text), getString(StringResourceIds2.app_global_no_text), null);
    }

    private void showTipsMenu(View v2)
    {
        final ArrayList<Tip> dynamicTipList = new ArrayList<Tip>();
        PopupMenu popup = new PopupMenu(this, v2, Gravity.END);
        Menu menu = popup.getMenu();
        menu.add(1, ViewIds.menu_learn_more, 0, getString(StringResourceIds2.menu_tell_me_more));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            Tip alertTipRegion;

            Tip alertTipCountry;

            Tip alertTipLocation;

            @SuppressLint("StringFormatMatches")
			@Override
            public boolean onMenuItemClick(MenuItem item)
            {
                if (alertType == 5)
                {
                    alertTipLocation = new Tip(getString(StringResourceIds2.title_tips_alert_pref_location_mylocation), getString(StringResourceIds2.tips_alert_pref_location_mylocation));
                    alertTipRegion = new Tip(getString(StringResourceIds2.title_tips_alert_pref_location_myregion), String.format(getString(StringResourceIds2.tips_alert_pref_location_myregion), getResources().getInteger(DimenResourceIds.app_cards_maxAllowedRegions_value)));
                    alertTipCountry = new Tip(getString(StringResourceIds2.title_tips_alert_pref_location_mycountry), getString(StringResourceIds2.tips_alert_pref_location_mycountry));
                }
                else
                {
                	alertTipLocation = new Tip(getString(StringResourceIds2.title_tips_control_pref_location_mylocation), getString(StringResourceIds2.tips_control_pref_location_mylocation));
                	alertTipRegion = new Tip(getString(StringResourceIds2.title_tips_control_pref_location_myregion), String.format(getString(StringResourceIds2.tips_control_pref_location_myregion),  getResources().getInteger(DimenResourceIds.app_cards_maxAllowedRegions_value)));
                	alertTipCountry = new Tip(getString(StringResourceIds2.title_tips_control_pref_location_mycountry), getString(StringResourceIds2.tips_control_pref_location_mycountry));
                }
                if (myLocationSelected)
                {
                    dynamicTipList.add(alertTipLocation);
                }
                if (myRegionSelected)
                {
                    dynamicTipList.add(alertTipRegion);
                }
                if(alertType == 5 && countrySelected )
                {
                    dynamicTipList.add(alertTipCountry);
                }
                if (!dynamicTipList.isEmpty())
                {
                    showAddtionalTips(dynamicTipList);
                }
                return false;
            }
        });
        popup.show();
    }

    private void ensureController()
    {
        if (controller == null)
        {
            controller = new LocationController(this, this);
        }
    }

    private void sendPrimaryDeviceRequest()
    {
        Map<String, Object> postData = getPrimaryDevicePostData();
        ensureController();
        if(controller != null)
        {
            controller.sendRequest(IntKeyStringDecoder.decode(26, "i~hhmzrhlek"), postData);
        }
    }

    private void startLocationIfNeeded()
    {
        if (checked)
        {
            startLocationService(false, false);
        }
    }

    private void refreshAlertState()
    {
        try
        {
            boolean isEditing = (alertType == 6 && hasCredentialsChanged());
            populateLists(isEditing);
        }
        catch (LocationAlertActivity$IOException e)
        {
            // Ignore
        }
    }

    private static int compareCountryNames(OndotSubscriberTravelPlan plan1, OndotSubscriberTravelPlan plan2)
    {
        try
        {
            return plan1.getCountryName().compareToIgnoreCase(plan2.getCountryName());
        }
        catch (LocationAlertActivity$IOException e)
        {
            return 0;
        }
    }

    final boolean isPrimaryDevice(final String deviceId)
    {
        try
        {
            String savedString = DeviceInfoUtils.getDeviceIdentifier(this);

            return (deviceId != null && deviceId.equals(savedString));
        }
        catch (LocationAlertActivity$IOException e)
        {
            // Do nothing
        }
        return false;
    }

    private Map<String, Object> putLocationParams(final Map<String, Object> params, final boolean myRegion, final int geofenceIndex)
    {
        try
        {
            if (alertType == 5)
            {
                params.put(XorStringDecoder.decode(",\"*\"%\u0002<8<5.\r)>:(8\u001c64,#3", 77), DeviceInfoUtils.powerSum(geofenceIndex));
                if (myRegion)
                {
                    params.put(XorStringDecoder.decode("uysel\\tz~q{{\u0002(6.%5", 180), DeviceInfoUtils.powerSum(geofenceIndex));
                }
                else
                {
                    params.put(XorStringDecoder.decode("bh`tsMgki`hjMye\u007frd", 3), 0);
                }
            }
            else
            {
                params.put(XorStringDecoder.decode("wzxcjvvKsqw|9\u00142'%1#\u0005!='*<", 52), DeviceInfoUtils.powerSum(geofenceIndex));
                if (myRegion)
                {
                    params.put(XorStringDecoder.decode("dss`LdjnakkRxf~ue", 5), DeviceInfoUtils.powerSum(geofenceIndex));
                }
                else
                {
                    params.put(XorStringDecoder.decode("!46+\u0001+'%$,.\t%9#. ", -32), 0);
                }
            }
            return params;
        }
        catch (LocationAlertActivity$IOException e)
        {
            // Ignore
        }
        return null;
    }

    /**
     * Set the checked state of a ToggleButton
     * @param parent view to be parsed
     * @param toggleType toggle button type
     * @param isChecked check state
     */
    public void setToggleChecked(ViewGroup parent, int toggleType, boolean isChecked)
    {
        try
        {
            for (int i = 0; i < parent.getChildCount(); ++i)
            {
                View child = parent.getChildAt(i);

                if (child instanceof ViewGroup)
                {
                    setToggleChecked((ViewGroup)child, toggleType, isChecked);
                }
                else if (child instanceof ToggleButton)
                {
                    ToggleButton on = (ToggleButton) child;
                    int tag = (Integer) on.getTag();
                    if (tag == toggleType)
                    {
                        on.setChecked(isChecked);
                    }

                }
            }
        }
        catch (LocationAlertActivity$IOException e)
        {
            // Ignore;
        }
    }

    protected void saveRegion(Integer regionType)
    {
        ensureController();

        Map<String, Object> prefs = new HashMap<String, Object>();
        prefs.put(IntKeyStringDecoder.decode(3339, "hm\u007fj]uwwaq{urQ}"), new BigInteger(subscriberId));
        prefs.put(IntKeyStringDecoder.decode(5, "fgul\\zomykMye\u007frd"), DeviceInfoUtils.powerSum(alertType));
        Map<String, Object> geoType = new HashMap<String, Object>();
        List<Map<String, Object>> regionList = new ArrayList<Map<String, Object>>();

        if (alertType == 5)
        {
            geoType.put(IntKeyStringDecoder.decode(18, "s\u007fqgbGwusxeHn{augAmqkfx"), DeviceInfoUtils.powerSum(5));
            geoType.put(IntKeyStringDecoder.decode(3, "bh`tsMgki`hjMye\u007frd"), DeviceInfoUtils.powerSum(5));
        }
        else
        {
            geoType.put(IntKeyStringDecoder.decode(3, "`kkrugeZd`dmvEavr`pT~lt{k"), DeviceInfoUtils.powerSum(5));
            geoType.put(IntKeyStringDecoder.decode(152, "ylnsYs\u007f}ldfAmqkfx"), DeviceInfoUtils.powerSum(5));
        }
        OndotSubscriberRegion region = regions.get(regionType);
        if (region != null)
        {
            Map<String, Object> editMap = new HashMap<String, Object>();
            editMap.put(IntKeyStringDecoder.decode(4, "v`anggXnjh|j~rwZp"), region.getRegionId());
            editMap.put(IntKeyStringDecoder.decode(123, "7535>gd"), IntKeyStringDecoder.decode(221, "9;3%5'"));
            regionList.add(editMap);
            geoType.put(IntKeyStringDecoder.decode(95, "-%&+,*6"), regionList);
            if (alertType == 5)
            {
                prefs.put(IntKeyStringDecoder.decode(126, "?3esvSkiodq"), geoType);
            }
            else
            {
                prefs.put(IntKeyStringDecoder.decode(72, "+&$?>\"\"\u001f?=;0-"), geoType);
            }
            pendingEditIndex = region.getRegionId();
        }

        controller.sendRequest(IntKeyStringDecoder.decode(3, "okfgsafdj`h|{"), prefs);
    }

    public void deleteLocationRecords(final boolean regions, final int regionType)
    {
        if(regions)
        {
            getContentResolver().delete(SubscriberRegionsProvider.CONTENT_URI, new StringBuilder(IntKeyStringDecoder.decode(4, "v`anggUyikk}u\u007fqvK|r*")).append(regionType).toString(), null);
        }
        else
        {
            getContentResolver().delete(SubscriberCountryProvider.CONTENT_URI, new StringBuilder(IntKeyStringDecoder.decode(4, "pwgqmeUnzh`{Ocwuqgsy{|S\u007f!")).append(regionType).toString(), null);
        }
    }

    /**
     * Update description for Alert
     */
    public void updateDescriptions(boolean myLocation, boolean myRegion, boolean intl)
    {
        if (myLocation)
        {
            String description = getString(StringResourceIds2.control_my_location_description);
            if (alertType == 5)
            {
                description = getString(StringResourceIds2.alert_my_location_description);
            }
            setRestrictionText(alertTypeLayout, 0, SpannableString.valueOf(description));
        }
        if (myRegion)
        {
            String description = getString(StringResourceIds2.control_my_region_description);
            if (alertType == 5)
            {
                description = getString(StringResourceIds2.alert_my_region_description);
            }
            setRestrictionText(alertTypeLayout, 2, SpannableString.valueOf(description));
        }
        if (intl)
        {
            String description;
            if (alertType == 5)
            {
                description = getString(StringResourceIds2.alert_international_description);
            }
            else
            {
                description = getString(StringResourceIds2.control_international_description);
            }
            setRestrictionText(alertTypeInternationalLayout, 1, SpannableString.valueOf(description));
        }
    }

    /**
     * Checks whether the location matching the given ISO code has its bit set in both masks.
     */
    protected boolean isRegionAllowed(final int regionId, final int primary, final String isoCodes)
    {
        if (alertLocations != null && !alertLocations.isEmpty())
        {
            int idx = -1;
            for (Object alertLocation: alertLocations)
            {
                Map<String, Object> alertMap = (Map<String, Object>)alertLocation;
                if (alertMap.get(XorStringDecoder.decode("yegenw[iawP{qs", 9)).toString().equalsIgnoreCase(isoCodes))
                {
                    idx = Integer.parseInt(alertMap.get(XorStringDecoder.decode("gosXfybxdaa", 37)).toString());
                    break;
                }
            }
            return (idx != -1 && DeviceInfoUtils.isBitSet(regionId, idx) && DeviceInfoUtils.isBitSet(primary, idx));
        }
        return false;
    }

    /**
     * Remembers the requested enable state and shows the GPS disabled dialog.
     * @param activity
     * @param headerId
     * @param checked
     * @param enable
     */
    protected void handleGpsDisabled(final Activity activity, final int headerId, final boolean checked, final boolean enable)
    {
        try
        {
            pendingGpsEnable = enable;
            showGpsDisabledDialog(activity, headerId, checked, enable);
        }
        catch (LocationAlertActivity$IOException e)
        {
            // ignore
        }
    }

    /**
     * Refresh state of Toggle Buttons.
     */
    public void updateToggleStates(final ViewGroup parent, final int toggleType, final boolean checked)
    {
        for (int i = 0; i < parent.getChildCount(); ++i)
        {
            View child = parent.getChildAt(i);

            if (child instanceof ViewGroup)
            {
                updateToggleStates((ViewGroup)child, toggleType, checked);
            }
            else if (child instanceof ToggleButton)
            {
                ToggleButton on = (ToggleButton) child;
                if ((Integer)on.getTag() == toggleType)
                {
                    on.setChecked(checked);

                    FrameLayout parent1 = (FrameLayout)child.getParent();

                    String onOff = getString(checked ? StringResourceIds2.switch_on : StringResourceIds2.switch_off);

                    if (toggleType == 0)
                    {
                        on.setEnabled(myLocationEnabled);
                        on.setAlpha(myLocationEnabled ? 1.0f : 0.6f);
                        parent1.setContentDescription(getString(StringResourceIds2.my_location) + " " + onOff + " " + getString(StringResourceIds2.accessibility_double_tap_to_toggle));
                    }
                    if (toggleType == 2)
                    {
                        on.setEnabled(myRegionEnabled);
                        on.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
                        parent1.setContentDescription(getString(StringResourceIds2.my_region) + " " + onOff + " " + getString(StringResourceIds2.accessibility_double_tap_to_toggle));
                    }
                    if (toggleType == 1)
                    {
                        on.setEnabled(internationalEnabled);
                        on.setAlpha(internationalEnabled ? 1.0f : 0.6f);
                        parent1.setContentDescription(getString(StringResourceIds2.international) + " " + onOff + " " + getString(StringResourceIds2.accessibility_double_tap_to_toggle));
                    }
                }
            }
            else if (child instanceof ImageButton)
            {
                ImageButton img = (ImageButton) child;
                if(checked)
                {
                    if(img.getTag() != null && (Integer)img.getTag() == toggleType)
                    {
                        if (toggleType == 2)
                        {
                            img.setVisibility(myRegionEnabled ? View.VISIBLE : View.GONE);
                        }
                        if (toggleType == 1)
                        {
                            img.setVisibility(internationalEnabled ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        }
    }
}
