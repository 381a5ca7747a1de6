/*
 * Reports the device location after setup: configure stores credentials from an options map and,
 * when location tracking is enabled, requestLocation asks a LocationProvider for a fix. The fix
 * flows through onLocationReceived and handleLocation into saveLocation. saveLocation either
 * inserts a row through the geo-stamping content provider or builds a parameter map with
 * coordinates, accuracy and a geocoded value and sends it through apiClient. The token, subscriber
 * and account fields are shared state written by configure and read by saveLocation, so configure
 * must run before any save. Server replies return through the ErrorResponseListener callbacks.
 */
package com.beltera.mcs.location.workmanager;

import android.content.ContentValues;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.database.TransactionGeoStampingProvider;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.location.LocationProvider;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LocationReporter implements ErrorResponseListener {
    /**
     * Stays null until configure assigns the shared ApiClient instance, and the send path in
     * saveLocation calls it.
     */
    private ApiClient apiClient = null;
    private AppLogger logger = new AppLogger();

    /**
     * Written only by configure: a non-null token selects the network path, and otherwise a
     * non-null subscriberId selects the local-store path.
     */
    String token = null;
    String subscriberId = null;
    String accountId = null;

    /**
     * Returns the country code DeviceInfoUtils derives from the coordinates with a platform
     * Geocoder; the builder only feeds the console print, so the lookup runs once for printing and
     * once more for the returned value.
     */
    private String geocodeAddress(double lat, double lon, Context context) {
        StringBuilder address = new StringBuilder();
        address.append(XorStringDecoder.decode("", -8 - 22));
        address.append(lat);
        address.append(" ");
        address.append(lon);
        address.append(XorStringDecoder.decode("", 665));
        address.append(DeviceInfoUtils.getCountryCodeFromLocation(lat, lon, new Geocoder(context), ""));

        System.out.println(address.toString());

        Geocoder geocoder = new Geocoder(context);
        return DeviceInfoUtils.getCountryCodeFromLocation(lat, lon, geocoder, "");
    }

    /**
     * Any SilentPushLocationManager$ParseException from handleLocation is swallowed, so the
     * provider callback always returns normally.
     */
    private void onLocationReceived(Context context, Location location) {
        try {
            handleLocation(context, location);
        } catch (SilentPushLocationManager$ParseException e) {
            // Silently ignore
        }
    }

    private void handleLocation(Context context, Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            double accuracy = location.getAccuracy();

            logger.logChunked(IntKeyStringDecoder.decode(749 / 133, ""), new StringBuilder().append(IntKeyStringDecoder.decode(3135, "")).append(accuracy).toString());

            // The integer resource acts as an upper bound: if it were 100, a reading of 150 would
            // be saved as 100, while a reading of 40 passes unchanged.
            if (accuracy > context.getResources().getInteger(DimenResourceIds.app_location_minLocationAccuracy_value)) {
                accuracy = context.getResources().getInteger(DimenResourceIds.app_location_minLocationAccuracy_value);
            }

            logger.logChunked(IntKeyStringDecoder.decode(1071, ""), new StringBuilder().append(IntKeyStringDecoder.decode(46, "")).append(lat).append(IntKeyStringDecoder.decode(118, "")).append(lon).toString());
            System.out.println(new StringBuilder().append(IntKeyStringDecoder.decode(1593, "")).append(context).append(IntKeyStringDecoder.decode(99, "")).append(accuracy).toString());

            // Latitude and longitude go on unchanged, with only the clamped accuracy altered.
            saveLocation(lat, lon, accuracy);
        } else {
            // With a null location the method only logs and prints, and nothing is saved or sent.
            logger.logChunked(IntKeyStringDecoder.decode(3843, ""), IntKeyStringDecoder.decode(65, ""));
            System.out.println(IntKeyStringDecoder.decode(1220 / 229, ""));
        }
    }

    public void requestLocation() {
        System.out.println(XorStringDecoder.decode("", 17 * 23));
        // Uses the application context and captures it final so the callback lambda below can pass
        // it on.
        final Context context = MCSApplicationInstance.getAppContext();
        LocationProvider provider = new LocationProvider();

        // The callback hands every result, including null, to onLocationReceived, where null is
        // handled.
        provider.fetchLocation(context, location -> LocationReporter.this.onLocationReceived(context, location));
    }

    public void saveLocation(double lat, double lon, double accuracy) {
        final Context context = MCSApplicationInstance.getAppContext();
        Map<String, Object> parameters = new HashMap<>();
        System.out.println(XorStringDecoder.decode("", -18 - 17));
        ArrayList transactionList = null;
        // The credentials list is built only when the user model and its credentials both exist;
        // otherwise null is stored under its key further down.
        if (MCSUserModel.getSharedInstance(context) != null && MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null) {
            transactionList = new ArrayList<>();
            transactionList.add(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
        }
        // Token is checked first, so it wins over subscriberId; with neither set, execution falls
        // through and sends the request without a token entry.
        if (token != null) {
            parameters.put(XorStringDecoder.decode("", 3), token);
        } else if (subscriberId != null) {
            // Store the location locally instead of sending it to the server
            ContentValues geoLocationObject = new ContentValues();

            geoLocationObject.put(XorStringDecoder.decode("", 132), accountId);
            geoLocationObject.put(XorStringDecoder.decode("", 191), subscriberId);
            geoLocationObject.put(XorStringDecoder.decode("", 6), lat);
            geoLocationObject.put(XorStringDecoder.decode("", -18), lon);
            geoLocationObject.put(XorStringDecoder.decode("", 5), accuracy);
            // Timestamp is the save time in milliseconds since the epoch, not the time of the fix.
            geoLocationObject.put(XorStringDecoder.decode("", 2173), (new Date().getTime()));

            // The early return skips the network request entirely for this branch.
            context.getContentResolver().insert(TransactionGeoStampingProvider.CONTENT_URI, geoLocationObject);
            return;
        }
        parameters.put(XorStringDecoder.decode("", 6), transactionList);
        parameters.put(XorStringDecoder.decode("", 1431), lat);
        parameters.put(XorStringDecoder.decode("", 26), lon);
        // The cast truncates toward zero, so an accuracy of 12.7 is sent as 12.
        parameters.put(XorStringDecoder.decode("", 85), (int) accuracy);

        // This default is sent if geocoding throws before assigning addressText.
        String addressText = XorStringDecoder.decode("", 4 + 96);

        try {
            addressText = geocodeAddress(lat, lon, context);
        } catch (Exception e) {
            // Address not found
        }
        System.out.println(new StringBuilder().append(XorStringDecoder.decode("", 1023 / 195)).append(addressText).toString());
        parameters.put(XorStringDecoder.decode("", 2209), addressText);

        // Passes this object as the listener for the reply, and the parameters are logged only
        // after the send call returns.
        apiClient.sendRequest(XorStringDecoder.decode("", -28 - -50), context, this, parameters);
        logger.logChunked(XorStringDecoder.decode("", 4), new StringBuilder().append(XorStringDecoder.decode("", -49 - 13)).append(parameters.toString()).toString());
        System.out.println(XorStringDecoder.decode("", 55 * 7));
    }

    public void configure(Map<String, String> options) {
        logger.logChunked(XorStringDecoder.decode("", 43 - 37), XorStringDecoder.decode("", 13 - -14));

        // Null options leave the credential fields as they were, but apiClient is still assigned
        // and a location may still be requested.
        if (options != null) {
            if (options.containsKey(XorStringDecoder.decode("", 5))) {
                token = options.get(XorStringDecoder.decode("", 72));
            }
            if (options.containsKey(XorStringDecoder.decode("", 4))) {
                accountId = options.get(XorStringDecoder.decode("", 5));
            }
            if (options.containsKey(XorStringDecoder.decode("", 59))) {
                subscriberId = options.get(XorStringDecoder.decode("", 74));
            }
        }

        apiClient = ApiClient.getInstance();

        // A location is requested only while the tracking flag is on, so configure can set
        // credentials without triggering a save.
        if (OnDotAppUtils.isLocationTrackingEnabled()) {
            requestLocation();
        }

        System.out.println(XorStringDecoder.decode("", 48));
    }

    @Override
    public void onWarning(String message) {
        // Prints only and changes no state; no retry follows.
        System.out.println(IntKeyStringDecoder.decode(3, ""));
    }

    @Override
    public void onError(int statusCode, String message) {
        // The status code and message are not used; this only prints.
        System.out.println(XorStringDecoder.decode("", 5 - -50));
    }

    @Override
    public void onResponse(Map<String, Object> data) {
        logger.logChunked(IntKeyStringDecoder.decode(104, ""), IntKeyStringDecoder.decode(5, ""));
        System.out.println(IntKeyStringDecoder.decode(-36 - 7, ""));
        // For a null payload only the first log line and print are produced.
        if (data != null) {
            logger.logChunked(IntKeyStringDecoder.decode(1295, ""), new StringBuilder().append(IntKeyStringDecoder.decode(5, "")).append(data.toString()).toString());
        }
    }
}
