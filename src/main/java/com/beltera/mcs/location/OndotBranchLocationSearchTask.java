/*
 * Runs a background ATM search. It settles on a center point: the device location, a default point
 * from resources, a geocoded address, or a map point. It then sends one or two blocking place
 * queries through a Volley request queue and keeps places whose types match and that are not
 * permanently closed. The constructor starts location updates, and doInBackground resolves
 * coordinates and radius before calling performSearch, which runs searchMyATM, searchAllATMs or
 * both. Each search publishes a PlacesList that onProgressUpdate passes to the activity's
 * onPlacesLoaded, and onPostExecute closes the dialog and reports the location through
 * onAddressResolved.
 */
package com.beltera.mcs.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.LocationCallback;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.FindUsActivity;
import com.beltera.mcs.widgets.BranchLocationInfoWindowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request type is OndotBranchLocationTaskRequest. Progress values are PlacesList batches, or
 * null to signal a geocode retry, and there is no result value. The activity must implement
 * LocationCallback, since every callback casts it to that interface.
 */
public class OndotBranchLocationSearchTask extends AsyncTask<OndotBranchLocationTaskRequest, PlacesList, Void> {

    private static final String TAG = "";
    private static final String RESULTS = "";
    private static final String GEOMETRY = "";
    private static final String LAT = "lat";
    private static final String LOCATION = "";
    private static final String NORTHEAST = "";
    private static final String LNG = "lng";
    private static final String SEARCH_COUNTER = "";
    private static final String SOUTHWEST = "";
    private static final String VIEWPORT = "";
    /**
     * Status read from the geocode response; success is decided by comparing it with a decoded
     * value.
     */
    private String addressSearchStatus = "";
    /**
     * Set from the first doInBackground argument and read again in onPostExecute.
     */
    OndotBranchLocationTaskRequest request;
    /**
     * Built with the looper of the thread that constructs the task, so dialog work posted from
     * doInBackground runs on that thread rather than the worker.
     */
    Handler progressHandler = new Handler();
    LocationManager locationManager;
    /**
     * Written by the listener and by the fallback in getCurrentLocation, and read on both the
     * worker and the UI thread; stays null when no location was obtained.
     */
    Location usersCurrentLocation;
    /**
     * Stays true unless the constructor actually registered for updates.
     */
    boolean isLocationProviderNull;
    private Activity activity;
    String provider;
    boolean useMyLocation;
    Dialog progressDialog;
    AppLogger logger = new AppLogger();
    /**
     * Loaded from shared preferences in onPreExecute, incremented once per query whose status
     * matches in handleSearchCounter, and saved immediately.
     */
    private int searchCounter;
    /**
     * Loaded in onPreExecute and incremented only after a geocode result has been fully parsed.
     */
    private int searchStringGeoPointCounter;
    /**
     * Message view of the most recent dialog; onProgressUpdate rewrites its text while that dialog
     * is showing.
     */
    TextView loadingMessage;


    /**
     * Only keeps the newest fix; the three provider callbacks do nothing. It is removed in the
     * timeout path of getCurrentLocation and again at the end of doInBackground.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            usersCurrentLocation = location;

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Clears the close-zoom flag and picks the best enabled provider for low power, with no
     * altitude or bearing, cost allowed. Updates with zero minimum time and distance are requested
     * only when location awareness is asked for, a provider exists and permission is granted.
     */
    @SuppressLint("MissingPermission")
    public OndotBranchLocationSearchTask(FindUsActivity activity, boolean isLocationAware) {
        super();
        this.activity = activity;
        FindUsActivity.setUseCloseZoom(false);
        addressSearchStatus = "";
        locationManager = (LocationManager) activity.getSystemService(XorStringDecoder.decode("", 11));
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        isLocationProviderNull = true;
        useMyLocation = isLocationAware;
        provider = locationManager.getBestProvider(criteria, true);
        if (useMyLocation && provider != null && isLocationPermissionGranted()) {
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
            isLocationProviderNull = false;
        }
    }

    /**
     * Dismisses any showing dialog and builds a new non-cancelable one from the progress layout.
     * It shows the dialog only while the activity has window focus and is not finishing; otherwise
     * it is created but stays hidden, and a later null progress update builds another.
     */
    private void showLoadingDialog(String msg) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(LayoutRes.progress_dialog, null);
        loadingMessage = view.findViewById(ViewIds.loading_msg);
        loadingMessage.setText(msg);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        this.progressDialog = alertDialog.create();
        if (activity != null && activity.hasWindowFocus() && !activity.isFinishing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Blocks the calling thread, so it must run off the main thread, as from doInBackground. It
     * polls once a second for a listener fix, and after five empty seconds stops updates and tries
     * the last known location of two providers in turn. Example: if a fix arrives after 3 s it is
     * returned; if none arrives, five 1 s sleeps pass and the first non-null last-known location,
     * or null, is returned. Without location use or permission it returns the stored value at
     * once.
     */
    @SuppressLint("MissingPermission")
    private Location getCurrentLocation() {
        if (!useMyLocation || !isLocationPermissionGranted()) {
            return usersCurrentLocation;
        }

        int count = 0;
        while (usersCurrentLocation == null) {
            SystemClock.sleep(1000);
            count++;
            if (count == 5) {
                locationManager.removeUpdates(locationListener);
                if (locationManager
                        .isProviderEnabled(IntKeyStringDecoder.decode(-67, ""))) {

                    usersCurrentLocation = locationManager
                            .getLastKnownLocation(IntKeyStringDecoder.decode(44, ""));
                }

                if (usersCurrentLocation == null) {
                    if (locationManager
                            .isProviderEnabled(IntKeyStringDecoder.decode(5, ""))) {
                        usersCurrentLocation = locationManager
                                .getLastKnownLocation(IntKeyStringDecoder.decode(5, ""));
                    }
                }
                // Leaves after the fallback even when it found nothing, which bounds the wait at
                // about five seconds.
                break;
            }
        }

        return usersCurrentLocation;
    }

    /**
     * Returns half the distance in meters between the two points; doInBackground passes opposite
     * viewport corners so the result serves as a search radius. Example: corners 3000 m apart give
     * 1500.
     */
    private double getDistance(double startLat, double startLon, double endLat, double endLon) {
        Location startLocation = new Location("");
        Location endLocation = new Location("");

        startLocation.setLatitude(startLat);
        startLocation.setLongitude(startLon);
        endLocation.setLatitude(endLat);
        endLocation.setLongitude(endLon);

        return startLocation.distanceTo(endLocation) / 2;
    }

    /**
     * Starts from the base URL held in the string resource googlePlaceApi and adds the configured
     * SDK API key, the coordinates, the position, the keyword under two parameter names, and the
     * radius. Uri.Builder encodes each value.
     */
    private String getUrlWithParams(Context context, double latitude, double longitude, int radius,
                                    String keyword, int googlePlaceApi, String position) {

        Uri baseUri = Uri.parse(context.getString(googlePlaceApi));
        Uri.Builder uriBuilder = baseUri.buildUpon();
        uriBuilder.appendQueryParameter(IntKeyStringDecoder.decode(111, ""),
                SdkContext.getInstance().getConfiguration().getApiKey());
        uriBuilder.appendQueryParameter(IntKeyStringDecoder.decode(189, ""),
                latitude + "" + longitude);
        uriBuilder.appendQueryParameter(IntKeyStringDecoder.decode(201, ""), position);
        uriBuilder.appendQueryParameter(IntKeyStringDecoder.decode(1813, ""), keyword);
        uriBuilder.appendQueryParameter(IntKeyStringDecoder.decode(-22, ""), keyword);

        uriBuilder.appendQueryParameter(IntKeyStringDecoder.decode(85, ""), String.valueOf(radius));

        return uriBuilder.build().toString();
    }

    /**
     * Counts a query only when the response status equals one of two decoded values, then saves
     * the new total at once; a null list or null status changes nothing.
     */
    private void handleSearchCounter(PlacesList list) {
        if (list != null) {
            if (list.getStatus() != null && (list.getStatus().equals(IntKeyStringDecoder.decode(16,
                    ""))
                    || list.getStatus().equals(IntKeyStringDecoder.decode(343, "")))) {
                searchCounter = searchCounter + 1;
                OnDotAppUtils.saveIntPreference(IntKeyStringDecoder.decode(-1, ""),
                        searchCounter, activity);
            }
        }
    }

    /**
     * Returns true as soon as any type, lowercased in the default locale, contains either of two
     * decoded substrings; an empty type list gives false.
     */
    private boolean isAtmFind(Place place) {
        boolean isatm = false;
        for (String type : place.getTypes()) {
            if (type.toLowerCase(Locale.getDefault()).contains(IntKeyStringDecoder.decode(118, ""))
                    || type.toLowerCase(Locale.getDefault()).contains(IntKeyStringDecoder.decode(6, ""))) {
                isatm = true;
                break;
            }

        }
        return isatm;
    }

    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(activity, XorStringDecoder.decode("", 217))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Posts to progressHandler so it can be called from doInBackground; the dialog is built later
     * on the handler's thread, after this method has returned.
     */
    private void showProgressDialog(String msg) {

        progressHandler.post(() -> {
            showLoadingDialog(msg);
        });

    }

    /**
     * AsyncTask calls this before the background work starts. It loads both counters, defaulting
     * to 0, and notifies the activity through onCancelled.
     */
    @Override
    protected void onPreExecute() {
        SharedPreferences prefs = activity.getSharedPreferences(XorStringDecoder.decode("", 44),
                Context.MODE_PRIVATE);
        searchStringGeoPointCounter = prefs.getInt(XorStringDecoder.decode("", 3), 0);
        searchCounter = prefs.getInt(XorStringDecoder.decode("", -38), 0);
        ((LocationCallback) activity).onCancelled();

    }

    /**
     * Runs on the worker thread, and results reach the activity only through publishProgress. A
     * search type equal to the my-ATM criteria runs searchMyATM alone. Otherwise searchMyATM runs
     * first only when both feature flags are supported, and its places are passed into
     * searchAllATMs. The all-ATM batch the activity receives then repeats those places ahead of
     * the new ones.
     */
    public PlacesList performSearch(Activity activity, String search, double lat, double lng, int rad) {
        PlacesList placesList = null;

        if (search.equals(activity.getString(StringResourceIds2.app_findus_myAtmSearchCriteria_value))) {
            searchMyATM(activity, lat, lng, rad);
            return placesList;
        } else {
            List<Place> places = new ArrayList<Place>();
            if (PrefsListStore.getInstance(activity).isFeatureSupported(XorStringDecoder.decode("", 172))
                    && PrefsListStore.getInstance(activity).isFeatureSupported(XorStringDecoder.decode("", 575))) {
                places = searchMyATM(activity, lat, lng, rad);
            }
            searchAllATMs(activity, places, lat, lng, rad);
        }
        return null;
    }

    /**
     * Keeps places that pass isAtmFind, are not permanently closed and have a name, and only when
     * searchKeyWord is non-empty; an empty keyword yields an empty list. Each kept place is tagged
     * with the my-ATM criteria, replaced by the all-ATM criteria when its name lacks the keyword,
     * ignoring case. Example: keyword "abc" keeps the my-ATM tag on "ABC Corner" and gives "North
     * Plaza" the all-ATM tag.
     */
    List<Place> prepareAllAtmsPlaceList(PlacesList placesList, String searchKeyWord) {
        List<Place> placeList = new ArrayList<Place>();
        if (placesList != null) {
            handleSearchCounter(placesList);
            for (int i = 0; i < placesList.getResults().size(); i++) {

                Place p = placesList.getResults().get(i);
                boolean isAtm = isAtmFind(p);

                boolean isPermanentlyClosed = p.isPermanentlyClosed();

                if (isAtm && !isPermanentlyClosed && !TextUtils.isEmpty(p.getName())
                        && !TextUtils.isEmpty(searchKeyWord)) {

                    p.setSearchCriteria(activity.getString(StringResourceIds2.app_findus_myAtmSearchCriteria_value));
                    if (!p.getName().toLowerCase(Locale.getDefault()).contains(searchKeyWord.toLowerCase(Locale.getDefault()))) {
                        p.setSearchCriteria(activity.getString(StringResourceIds2.app_findus_allAtmSearchCriteria_value));
                    }
                    PlaceDetailResult placeDetailResult = new PlaceDetailResult();
                    placeDetailResult.setResult(new PlaceDetail());
                    placeList.add(p);
                }
            }
        }

        return placeList;
    }

    /**
     * Logs the raw result count and counts the status before filtering. It keeps only places whose
     * name contains the keyword, ignoring case, that pass isAtmFind and are not permanently
     * closed, and tags each with the my-ATM criteria.
     */
    List<Place> prepareMyAtmPlaceList(PlacesList pList, String searchKeyWord) {

        int googlePlacesResultCount = 0;
        List<Place> placeList = new ArrayList<Place>();
        if (pList != null && pList.getResults() != null) {
            googlePlacesResultCount = pList.getResults().size();
            logger.logChunked(IntKeyStringDecoder.decode(-32, ""),
                    IntKeyStringDecoder.decode(193, "")
                            + googlePlacesResultCount);
        }
        handleSearchCounter(pList);
        for (int i = 0; i < pList.getResults().size(); i++) {

            Place p = pList.getResults().get(i);
            boolean isAtm = isAtmFind(p);
            boolean isPermanentlyClosed = p.isPermanentlyClosed();
            // When the keyword equals one decoded value, matching uses another decoded value
            // instead; searchKey is reset on every pass, so each place starts from the caller's
            // keyword.
            String searchKey = searchKeyWord;
            if (IntKeyStringDecoder.decode(125, "")
                    .equalsIgnoreCase(searchKey)) {
                searchKey = IntKeyStringDecoder.decode(6,
                        "");
            }
            if (p.getName().toLowerCase(Locale.getDefault()).contains(searchKey.toLowerCase(Locale.getDefault()))
                    && isAtm && !isPermanentlyClosed) {
                p.setSearchCriteria(activity.getString(StringResourceIds2.app_findus_myAtmSearchCriteria_value));
                PlaceDetailResult placeDetailResult = new PlaceDetailResult();
                placeDetailResult.setResult(new PlaceDetail());
                placeList.add(p);
            }
        }

        return placeList;
    }

    /**
     * Reads the stored my-ATM and all-ATM keywords and queries with the all-ATM one. The my-ATM
     * keyword only decides how prepareAllAtmsPlaceList tags matches. The passed places come first,
     * followed by the filtered matches, and the combined list is published once.
     */
    PlacesList searchAllATMs(Context context, List<Place> places, double latitude,
                             double longitude, int radius) {
        PlacesList placesList = new PlacesList();
        List<Place> atmPlaceList = new ArrayList<Place>();

        List<Place> placeList = new ArrayList<Place>();
        if (places != null) {
            placeList.addAll(places);
        }
        SharedPreferences prefs = activity
                .getSharedPreferences(IntKeyStringDecoder.decode(3465, ""),
                        Context.MODE_PRIVATE);
        String myAtmKey = prefs.getString(IntKeyStringDecoder.decode(173,
                ""), "");
        // An empty stored value means none was saved, so the string resource supplies the keyword;
        // the all-ATM keyword below follows the same rule.
        myAtmKey = myAtmKey.length() == 0 ? activity.getString(StringResourceIds2.app_findus_myAtmSearchString_value) : myAtmKey;

        String atmSearchKey = prefs.getString(IntKeyStringDecoder.decode(45,
                ""), "");
        atmSearchKey = atmSearchKey.length() == 0 ? activity.getString(StringResourceIds2.app_findus_allAtmSearchString_value) : atmSearchKey;
        JSONObject locationJsonObject = null;
        // The future acts as both listener and error listener, so future.get turns the queued
        // Volley request into a blocking call. It must not run on the main thread, where Volley
        // delivers its responses.
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        String url = getUrlWithParams(context, latitude, longitude,
                radius, atmSearchKey, StringResourceIds2.google_place_api,
                activity.getString(StringResourceIds2.app_findus_allAtmSearchString_value));
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, future, future);
        BranchLocationInfoWindowAdapter.getRequestQueue(context).add(jsObjRequest);

        try {
            // Waits at most 30 seconds. On timeout, interruption or request failure nothing is
            // published, and the PlacesList is returned without setResults having been called.
            locationJsonObject = future.get(30, TimeUnit.SECONDS);
            String strLocation = locationJsonObject.toString();
            PlacesList placesL = new com.google.gson.Gson().fromJson(strLocation, PlacesList.class);
            atmPlaceList = prepareAllAtmsPlaceList(placesL, myAtmKey);
            placeList.addAll(atmPlaceList);
            placesList.setResults(placeList);
            publishProgress(placesList);
            int googlePlacesResultCount = 0;
            if (placesList != null && placesList.getResults() != null) {
                googlePlacesResultCount = placesList.getResults().size();
                logger.logChunked(IntKeyStringDecoder.decode(5,
                        ""),
                        IntKeyStringDecoder.decode(-27, "") + googlePlacesResultCount);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so later code on this thread can still see it.
            Thread.currentThread().interrupt();
            logger.logError(IntKeyStringDecoder.decode(-83, ""), e.getMessage());
        } catch (ExecutionException | TimeoutException e) {
            logger.logError(IntKeyStringDecoder.decode(3, ""), e.getMessage());
        }
        return placesList;
    }

    /**
     * Runs the same blocking query as searchAllATMs, but with the stored my-ATM keyword, falling
     * back to its resource, and a decoded position. It filters through prepareMyAtmPlaceList. Any
     * exception inside the try block, a timeout or a malformed response included, is swallowed.
     * The returned list is what performSearch passes into searchAllATMs.
     */
    public List<Place> searchMyATM(Context context, double latitude,
                                   double longitude, int radius) {
        PlacesList placesList = new PlacesList();
        List<Place> place = new ArrayList<Place>();
        try {
            SharedPreferences prefs = activity.getSharedPreferences(XorStringDecoder.decode("", 46), Context.MODE_PRIVATE);
            String strMyAtm = prefs.getString(XorStringDecoder.decode("", 4), "");
            strMyAtm = strMyAtm.length() == 0 ? activity.getString(StringResourceIds2.app_findus_myAtmSearchString_value) : strMyAtm;
            JSONObject locationJsonObject = null;
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            String url = getUrlWithParams(context, latitude, longitude,
                    radius, strMyAtm, StringResourceIds2.google_place_api, XorStringDecoder.decode("", 32));
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, future, future);

            BranchLocationInfoWindowAdapter.getRequestQueue(context).add(jsObjRequest);

            locationJsonObject = future.get(30, TimeUnit.SECONDS);
            String strLocation = locationJsonObject.toString();
            PlacesList placesL = new com.google.gson.Gson().fromJson(strLocation, PlacesList.class);
            place = prepareMyAtmPlaceList(placesL, strMyAtm);
            placesList.setResults(place);
        } catch (Exception e) {
            // Do nothing, silently handle exception as no PlacesList will be found
        }
        logger.logChunked(XorStringDecoder.decode("", 155),
                XorStringDecoder.decode("", 5) + placesList.getResults().size());

        publishProgress(placesList);

        return place;
    }

    /**
     * Picks the center in priority order. A location-aware request uses the device fix or the
     * resource default; otherwise a non-empty address is geocoded; otherwise the map location is
     * used. If none applies, latitude and longitude stay NaN. It then runs performSearch and stops
     * location updates.
     */
    @Override
    protected Void doInBackground(
            OndotBranchLocationTaskRequest... locationTaskRequests) {
        String errorMessage = IntKeyStringDecoder.decode(1003, "");

        double longitude = Double.NaN, latitude = Double.NaN, radius;
        // Only the first request is used.
        request = locationTaskRequests[0];
        addressSearchStatus = "";
        // A map location switches the activity's loading state on; any other request switches it
        // off.
        if (request.getMapLocation() != null) {
            logger.logChunked(IntKeyStringDecoder.decode(3, ""),
                    errorMessage + IntKeyStringDecoder.decode(899,
                            ""));
            ((LocationCallback) activity).onLoadingChanged(true);
        } else {
            ((LocationCallback) activity).onLoadingChanged(false);
        }

        String loadingMessage = null;

        if (request.getSearchType().equals(activity.getString(StringResourceIds2.app_findus_myAtmSearchCriteria_value))) {
            loadingMessage = activity.getString(StringResourceIds2.app_findus_loadingMyAtms_text);
        } else {
            loadingMessage = activity.getString(StringResourceIds2.app_findus_loadingAllAtms_text);
        }
        // A non-empty address is appended to the loading message after a decoded separator.
        if (request.getAddress() != null && request.getAddress().length() > 0) {
            loadingMessage += IntKeyStringDecoder.decode(40, "") + request.getAddress() + "";
        } else {
            loadingMessage += "";
        }
        showProgressDialog(loadingMessage);

        // The request radius is kept unless a parsed geocode viewport replaces it below.
        radius = request.getRadius();

        if (request.isLocationAware()) {
            if (getCurrentLocation() != null) {
                latitude = usersCurrentLocation.getLatitude();
                longitude = usersCurrentLocation.getLongitude();
            } else {
                // Without a fix, the close-zoom flag is set and the default point from resources
                // is used.
                FindUsActivity.setUseCloseZoom(true);
                // The default values are stored as whole microdegrees, and dividing by 1,000,000
                // gives degrees; for example 40712800 becomes 40.7128.
                latitude = Double.parseDouble(activity.getString(StringResourceIds2.app_findus_defaultLatitude_value)) / 1000000;
                longitude = Double.parseDouble(activity.getString(StringResourceIds2.app_findus_defaultLongitude_value)) / 1000000;
            }
            logger.logChunked(IntKeyStringDecoder.decode(92, ""),
                    errorMessage + IntKeyStringDecoder.decode(3, "") + longitude + IntKeyStringDecoder.decode(4,
                            "") + latitude);
        } else {
            if (request.getAddress() != null && request.getAddress().length() > 0) {
                // Makes at least one geocode attempt and stops at the first non-null response or
                // once the retry count is used up. Before each retry it publishes null, which
                // onProgressUpdate shows as the network message. Example: with a count of 3 and no
                // response, count moves 1 to 2 to 3 to 4, giving three attempts and two null
                // updates; a count of 0 or 1 still makes one attempt.
                int connectionRetryCounter = activity.getResources()
                        .getInteger(DimenResourceIds.app_findus_connectionRetryCounter_value);
                int count = 1;
                JSONObject jsonObject;
                boolean success = false;
                do {
                    jsonObject = OnDotAppUtils.geocodeAddress(request.getAddress(), activity);
                    if (++count > connectionRetryCounter || jsonObject != null) {
                        break;
                    }
                    // Show the network message before the next attempt
                    publishProgress((PlacesList) null);

                } while (true);

                // Success needs a status field equal to a decoded value; a missing field is logged
                // and treated as failure.
                if (jsonObject != null) {
                    try {
                        addressSearchStatus = jsonObject
                                .getString(IntKeyStringDecoder.decode(-88, ""));
                        if (addressSearchStatus.equals(IntKeyStringDecoder.decode(45, ""))) {
                            success = true;
                        }
                    } catch (JSONException e) {
                        logger.logErrorWithException(errorMessage, e.getMessage(), e);
                    }
                }
                // Returning here skips performSearch and removeUpdates, though onPostExecute still
                // runs.
                if (!success) {
                    logger.logChunked(IntKeyStringDecoder.decode(3127, ""),
                            errorMessage + IntKeyStringDecoder.decode(23, ""));
                    return null;
                }

                // Longitude, latitude and the two viewport corners are read from the first result.
                // If any read fails, the catch keeps whatever was read before it, so latitude or
                // longitude can remain NaN and the radius keeps the request value.
                double startLatitude = Double.NaN, startLongitude = Double.NaN, endLatitude = Double.NaN, endLongitude = Double.NaN;
                try {
                    longitude = jsonObject
                            .getJSONArray(IntKeyStringDecoder.decode(-108, ""))
                            .getJSONObject(0)
                            .getJSONObject(IntKeyStringDecoder.decode(315, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(129, ""))
                            .getDouble(IntKeyStringDecoder.decode(-15, ""));

                    latitude = jsonObject
                            .getJSONArray(IntKeyStringDecoder.decode(68, ""))
                            .getJSONObject(0)
                            .getJSONObject(IntKeyStringDecoder.decode(54, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(6, ""))
                            .getDouble(IntKeyStringDecoder.decode(6, ""));

                    startLongitude = jsonObject
                            .getJSONArray(IntKeyStringDecoder.decode(15, ""))
                            .getJSONObject(0)
                            .getJSONObject(IntKeyStringDecoder.decode(-90, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(85, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(115, ""))
                            .getDouble(IntKeyStringDecoder.decode(49, ""));
                    startLatitude = jsonObject
                            .getJSONArray(IntKeyStringDecoder.decode(6, ""))
                            .getJSONObject(0)
                            .getJSONObject(IntKeyStringDecoder.decode(2793, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(3, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(1353, ""))
                            .getDouble(IntKeyStringDecoder.decode(186, ""));

                    endLongitude = jsonObject
                            .getJSONArray(IntKeyStringDecoder.decode(609, ""))
                            .getJSONObject(0)
                            .getJSONObject(IntKeyStringDecoder.decode(231, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(-80, ""))
                            .getJSONObject(IntKeyStringDecoder.decode(2773, ""))
                            .getDouble(IntKeyStringDecoder.decode(435, ""));
                    endLatitude = jsonObject
                            .getJSONArray(IntKeyStringDecoder.decode(51, ""))
                            .getJSONObject(0)
                            .getJSONObject(IntKeyStringDecoder.decode(16,
                                    ""))
                            .getJSONObject(IntKeyStringDecoder.decode(15,
                                    ""))
                            .getJSONObject(IntKeyStringDecoder.decode(305,
                                    ""))
                            .getDouble(IntKeyStringDecoder.decode(6, ""));
                    // Example: viewport corners 4000 m apart give a 2000 m radius.
                    radius = getDistance(startLatitude, startLongitude, endLatitude,
                            endLongitude);
                    // Counted only when every read above succeeded.
                    searchStringGeoPointCounter = searchStringGeoPointCounter + 1;
                    OnDotAppUtils.saveIntPreference(IntKeyStringDecoder.decode(301,
                            ""), searchStringGeoPointCounter, activity);
                } catch (Exception e) {
                    // Parsing errors are ignored; the search uses whatever values were read
                }

                logger.logChunked(IntKeyStringDecoder.decode(57, ""),
                        errorMessage + IntKeyStringDecoder.decode(75, "") + longitude + IntKeyStringDecoder.decode(33,
                                "")
                                + latitude);
            } else if (request.getMapLocation() != null) {
                // The map point is used as given, with the request radius.
                latitude = request.getMapLocation().latitude;
                longitude = request.getMapLocation().longitude;
                logger.logChunked(IntKeyStringDecoder.decode(-79, ""),
                        errorMessage + IntKeyStringDecoder.decode(4, "") + longitude + IntKeyStringDecoder.decode(465,
                                "")
                                + latitude);
            }
        }

        // The cast drops the fraction; for example 1234.9 m becomes 1234.
        performSearch(activity, request.getSearchType(), latitude,
                longitude, (int) radius);

        // Stops the updates the constructor may have started.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }

        return null;
    }

    /**
     * AsyncTask calls this after doInBackground, including after an early geocode failure. A
     * location-aware request with no fix reports a decoded message and a null location. Any other
     * request reports no message along with the stored location, which can be null for address or
     * map searches.
     */
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        String errorMsg = XorStringDecoder.decode("", 611);
        // Close the progress dialog
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (usersCurrentLocation == null && request.isLocationAware()) {
            logger.logChunked(XorStringDecoder.decode("", 1701),
                    errorMsg + XorStringDecoder.decode("", 4));
            ((LocationCallback) activity)
                    .onAddressResolved(XorStringDecoder.decode("", 59), usersCurrentLocation);
        } else {
            if (usersCurrentLocation != null) {
                logger.logChunked(XorStringDecoder.decode("", 525),
                        errorMsg + XorStringDecoder.decode("", -62)
                                + usersCurrentLocation.getLatitude() + XorStringDecoder.decode("", 233)
                                + usersCurrentLocation.getLongitude());
            } else {
                logger.logChunked(XorStringDecoder.decode("", 201),
                        errorMsg + XorStringDecoder.decode("", -40));
            }
            ((LocationCallback) activity).onAddressResolved(null, usersCurrentLocation);
        }
    }

    /**
     * A null batch signals a geocode retry. The showing dialog's text changes to the network
     * message, or a new dialog is posted when none is showing. Any other batch goes to
     * onPlacesLoaded together with the current location.
     */
    @Override
    protected void onProgressUpdate(PlacesList... values) {
        super.onProgressUpdate(values);

        PlacesList placesList = values[0];
        if (placesList == null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                loadingMessage.setText(activity.getString(StringResourceIds2.app_findus_showNetwork_text));
            } else {
                showProgressDialog(activity.getString(StringResourceIds2.app_findus_showNetwork_text));
            }
        } else {
            ((LocationCallback) activity).onPlacesLoaded(placesList, usersCurrentLocation);
        }
    }
}
