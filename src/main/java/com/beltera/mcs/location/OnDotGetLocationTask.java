/*
 * AsyncTask that looks up a location on a background thread and passes the JSON result to a
 * LocationResultListener on the main thread. The constructor used picks the mode: a non-null
 * search string gives a query lookup, otherwise the latitude and longitude are used. The search
 * string is also passed back as the action, so coordinate lookups report null.
 */
package com.beltera.mcs.location;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.beltera.mcs.interfaces.LocationResultListener;
import com.beltera.mcs.utils.OnDotAppUtils;

import org.json.JSONObject;

/**
 * AsyncTask that looks up a location either by a search string or by coordinates.
 */
public class OnDotGetLocationTask extends AsyncTask<Context, Void, JSONObject> {

    private LocationResultListener getLocationInterface;
    private Double longitude;
    private Double latitude;
    private String searchString;

    public OnDotGetLocationTask(LocationResultListener getLocationInterface, Double latitude, Double longitude) {
        this.getLocationInterface = getLocationInterface;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public OnDotGetLocationTask(LocationResultListener getLocationInterface, String address) {
        this.getLocationInterface = getLocationInterface;
        this.searchString = address;
    }

    protected JSONObject doInBackground(Context... params) {
        if (searchString != null) {
            if (params.length > 0) {
                return OnDotAppUtils.getLocationByQuery(searchString, params[0]);
            }
            // With no Context argument, the listener must be an Activity, or the cast throws
            // ClassCastException.
            return OnDotAppUtils.getLocationByQuery(searchString, (Activity) getLocationInterface);
        }
        // This path reads params[0] without checking, so execute must be given a Context. A null
        // address from the second constructor also ends up here, with the coordinates unset.
        return OnDotAppUtils.getLocationByCoordinates(latitude, longitude, params[0]);
    }

    protected void onPostExecute(JSONObject location) {
        super.onPostExecute(location);
        getLocationInterface.onLocationResult(location, searchString);
    }
}
