/*
 * Sends analytics to the Tealium library, with each method doing nothing when the
 * is_app_analytics_enabled boolean resource is false. initialize builds a Tealium config from
 * account, profile and environment string resources, then sets up lifecycle tracking and a Tealium
 * instance under decoded names. trackView and trackEvent look up an instance by a decoded name and
 * skip the call when none is found; trackView first adds a subscriber value and a resource string
 * to the data.
 */
package com.beltera.mcs.analytics;

import android.content.Context;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplication;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.tealium.library.Tealium;
import com.tealium.lifecycle.LifeCycle;

import java.util.HashMap;
import java.util.Map;

/**
 * @exclude
 */
public class TealiumAnalyticsProvider implements AnalyticsProvider {

    @Override
    public void initialize(Context context) {
        if (context.getResources().getBoolean(BoolResourceIds.is_app_analytics_enabled))
        {
            com.beltera.mcs.MCSApplication application = MCSApplication.getInstance();
            String account = context.getString(StringResourceIds2.app_analytics_account_name);
            String profile = context.getString(StringResourceIds2.app_analytics_profile_name);
            String environment = context.getString(StringResourceIds2.app_analytics_environment_name);

            // The config is built from the application object, not from the context that was
            // passed in.
            Tealium.Config config = Tealium.Config.create(application, account, profile, environment);

            LifeCycle.setupInstance(IntKeyStringDecoder.decode(36 + 63, ""), config, true);

            Tealium.createInstance(IntKeyStringDecoder.decode(22 + 68, ""), config);
        }
    }

    @Override
    public void trackView(Context context, String viewName, Map<String, String> data) {
        if (context.getResources().getBoolean(BoolResourceIds.is_app_analytics_enabled))
        {
            String tealiumInstanceName = XorStringDecoder.decode("", 47);
            Tealium tealiumInstance = Tealium.getInstance(tealiumInstanceName);
            // A null map is replaced so the puts below cannot fail; a non-null map from the caller
            // is changed in place.
            if(data==null)
            {
                data=new HashMap<>();
            }
            MCSUserModel mcsUserModel=MCSUserModel.getSharedInstance(context);
            String subscriberId=mcsUserModel.getUniqueSubscriberCredentials();
            // Stays empty when the subscriber credentials are empty; otherwise it holds the form
            // produced by OnDotAppUtils.
            String nonEmptyuniqueId = "";
            if(subscriberId.isEmpty()){
            }
            else{
                nonEmptyuniqueId= OnDotAppUtils.toAnalyticsSubscriberId(subscriberId);
            }
            data.put(XorStringDecoder.decode("",6), nonEmptyuniqueId);
            data.put(XorStringDecoder.decode("",6), context.getString(StringResourceIds2.app_global_fiName_value));
            // A missing instance makes the call a silent no-op.
            if (tealiumInstance != null) {
                tealiumInstance.trackView(viewName, data);
            }
        }
    }

    @Override
    public void trackEvent(Context context, String eventName, Map<String, String> data) {
        if (context.getResources().getBoolean(BoolResourceIds.is_app_analytics_enabled))
        {
            String tealiumInstanceName = IntKeyStringDecoder.decode(405, "");
            Tealium tealiumInstance = Tealium.getInstance(tealiumInstanceName);
            // Unlike trackView, the data goes out as given, possibly null, with no subscriber
            // fields added.
            if (tealiumInstance != null) {
                tealiumInstance.trackEvent(eventName, data);
            }
        }
    }
}
