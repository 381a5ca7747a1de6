package com.beltera.mcs.analytics;

import android.content.Context;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.beltera.mcs.AppInitializer;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplication;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedToggleButton;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @exclude
 */
public class AnalyticsTracker
{
    private static AnalyticsTracker instance;
    com.beltera.mcs.logger.AppLogger logger=new com.beltera.mcs.logger.AppLogger();
    private static final String logTag= "";
    private Map<String,AnalyticsData> analyticsDataMap;
    private String screenName;
    private String buildViewKey(Context context, OndotBrandedToggleButton button)
    {
        String key="";
        if(button.isChecked())
        {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(context.getResources().getResourceEntryName(button.getId()));
            keyBuilder.append(IntKeyStringDecoder.decode(450/89,""));
            key=keyBuilder.toString();
        }
        else
        {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(context.getResources().getResourceEntryName(button.getId()));
            keyBuilder.append(IntKeyStringDecoder.decode(3*35,""));
            key=keyBuilder.toString();
        }
        return key;
    }
    public static AnalyticsTracker getInstance()
    {
        synchronized (AnalyticsTracker.class)
        {
            if(instance==null)
            {
                instance=new AnalyticsTracker();
            }
        }
        return instance;
    }

    /**
     * Method to get the analytics data in a map
     * @return a map of all the analytics data for that view's class
     */
    public Map<String,AnalyticsData> getAnalyticsDataMap()
    {
        return analyticsDataMap;
    }

    /**
     * Method to load the analytics data and initialize the analytics provider
     * @param context takes the current context
     */
    public void startAnalytics(Context context)
    {
        if(AppInitializer.getInstance().createHelper()!=null)
        {
            loadAnalyticsData(context.getApplicationContext());
            AppInitializer.getInstance().createHelper().initialize(context);
        }
    }

    /**
     * Tracker method to track any view clicks
     * @param view view that needs to be tracked
     */
    public void trackViewClick(View view)
    {
        if(AppInitializer.getInstance().createHelper()!=null&&view!=null)
        {
            String referenceViewClass=null;
            Map<String,String> eventData=new HashMap<>();
            Context viewContext=view.getContext();
            referenceViewClass=viewContext.getClass().getName();
            if(!analyticsDataMap.isEmpty()&&analyticsDataMap.containsKey(referenceViewClass)&&analyticsDataMap.get(referenceViewClass)!=null)
            {
                Map<String, AnalyticsEventData> eventsMap=Objects.requireNonNull(analyticsDataMap.get(referenceViewClass)).getAnalyticsEventDataMap();
                String resourceName=null;
                if(view instanceof OndotBrandedToggleButton)
                {
                    OndotBrandedToggleButton onDotBrandedToggleButton=(OndotBrandedToggleButton)view;
                   resourceName=buildViewKey(MCSApplication.getInstance(), onDotBrandedToggleButton);
                }
                else
                {
                    resourceName=view.getContext().getResources().getResourceEntryName(view.getId());
                }
                if(eventsMap!=null&&eventsMap .size()>0&&eventsMap.containsKey(resourceName))
                {
                    eventData.put(XorStringDecoder.decode("",-92),Objects.requireNonNull(eventsMap.get(resourceName)).getEventType());
                    eventData.put(XorStringDecoder.decode("",-66),Objects.requireNonNull(eventsMap.get(resourceName)).getAttributeName());
                    AnalyticsEventData analyticsEventData=eventsMap.get(resourceName);
                    if(analyticsEventData!=null&&analyticsEventData.getReferenceId()!=null)
                    {
                        eventData.put(XorStringDecoder.decode("",-47),getScreenName());
                    }
                }
                AppInitializer.getInstance().createHelper().trackEvent(MCSApplication.getInstance(),"",eventData);
            }
        }
    }

    /**
     * Setter for screen name
     * @param screenName name of the screen
     */
    public void setScreenName(String screenName)
    {
        this.screenName=screenName;
    }

    /**
     * Tracker method to track any custom event
     * @param eventType type of event
     * @param eventAttribute name of the event
     */
    public void trackCustomEvent(String eventType, String eventAttribute)
    {
        if(AppInitializer.getInstance().createHelper()!=null)
        {
            Map<String,String> eventData=new HashMap<>();
            eventData.put(IntKeyStringDecoder.decode(50,""),eventType);
            eventData.put(IntKeyStringDecoder.decode(765,""),eventAttribute);
            AppInitializer.getInstance().createHelper().trackEvent(MCSApplication.getInstance(),"",eventData);
        }
    }

    /**
     * Setter for analytics data map
     * @param analyticsDataMap map of analytics data parsed from the JSON
     */
    public void setAnalyticsDataMap(Map<String,AnalyticsData> analyticsDataMap)
    {
        this.analyticsDataMap=analyticsDataMap;
    }

    /**
     * Getter for screen name
     * @return returns the current screen name
     */
    public String getScreenName()
    {
        return screenName;
    }

    /**
     * Method used to parse and load the analytics JSON data from the assets folder
     * @param context current context
     */
    void loadAnalyticsData(Context context)
    {
        //Check if analytics data is empty
        if(AnalyticsTracker.getInstance().getAnalyticsDataMap()==null ||AnalyticsTracker.getInstance().getAnalyticsDataMap().size()<=0)
        {
            //Initialize the data
            HashMap<String, AnalyticsData> analyticsDataMap = new HashMap<String, AnalyticsData>();
            HashMap<String, AnalyticsEventData> analyticsMap = new HashMap<String, AnalyticsEventData>();
            String analyticsString=readConfigAsset(context);
            ObjectMapper mapper = new ObjectMapper();
            AnalyticsData[] objList = null;
            try
            {
                // readConfigAsset gives null when the asset cannot be read: then there is no data.
                objList = analyticsString == null ? null : mapper.readValue(analyticsString, AnalyticsData[].class);
                if(objList!=null&&objList.length>0)
                {
                    //Parse the list of data and store each in the map
                    for (AnalyticsData analyticsData :
                        objList) {
                        analyticsDataMap.put(analyticsData.getViewClass(),analyticsData);
                        if(analyticsData.getEvents()!=null&&!analyticsData.getEvents().isEmpty())
                        {
                            List<AnalyticsEventData> analyticsDataList=analyticsData.getEvents();
                            analyticsMap = new HashMap<String, AnalyticsEventData>();
                            for (AnalyticsEventData analyticsEventData:
                                 analyticsDataList) {
                                analyticsMap.put(analyticsEventData.getId(),analyticsEventData);
                            }
                            analyticsData.setAnalyticsEventDataMap((Map<String, AnalyticsEventData>) analyticsMap);
                        }
                    }
                }
            }
            catch(IOException ignored)
            {

            }
            //Setter for the analytics data map
            AnalyticsTracker.getInstance().setAnalyticsDataMap(analyticsDataMap);
        }
    }

    /**
     * Method used to track the screen view of a view class
     * @param screenName fetch values from the json of that view using the screen name
     */
    public void trackScreenView(String screenName)
    {
        if(AppInitializer.getInstance().createHelper()!=null&&screenName!=null)
        {
            Map<String,String> eventData=new HashMap<>();
            if (!analyticsDataMap.isEmpty()&&analyticsDataMap.containsKey(screenName)) {
                StringBuilder key = new StringBuilder();
                AnalyticsData analyticsEventsData  =Objects.requireNonNull(analyticsDataMap.get(screenName));
                key.append(analyticsEventsData.getFeatureName());
                key.append("");
                key.append(Objects.requireNonNull(analyticsDataMap.get(screenName)).getScreenName());
                eventData.put(IntKeyStringDecoder.decode( 114+32+23,""), key.toString());
            }
            AppInitializer.getInstance().createHelper().trackView(MCSApplication.getInstance(),"",eventData);
        }
    }
    /**
     * Method to read the config/json data
     * @param context current context
     * @return string of JSON read from the file
     */
    String readConfigAsset(Context context)
    {
        try (InputStream is = context.getAssets().open(XorStringDecoder.decode("",(233+23)/(32+9)))) {
            int size = is.available();
            byte[] buffer = new byte[size];
            final int read = is.read(buffer);
            logger.logChunked(logTag,String.valueOf(read));
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
