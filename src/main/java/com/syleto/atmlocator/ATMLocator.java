/*
 * Shows ATM locations as markers on a map and lets the user search by typed address.
 * buildUserInterface picks the search type from feature flags, builds the request and loads the
 * map asynchronously. Once the map is ready and location access is allowed, it stores the device
 * position in the request and fetches ATMs; otherwise it shows the location-disabled banner and
 * centres on a default point. getAtms parses the reply and may chain a second request for the
 * user's own ATMs before drawing. Drawing always runs on the UI thread and dismisses the progress
 * dialog; a broadcast receiver, onResume and onCameraChange keep the banner in step with the
 * location setting.
 */
package com.syleto.atmlocator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.coop.mobile.android.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.syleto.https.CClocation;
import com.syleto.https.ResponseAtms;
import com.syleto.model.AtmLocation;
import com.beltera.mcs.location.LocationSearchClient;
import com.beltera.mcs.location.OndotBranchLocationTaskRequest;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.FindUsActivity;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.widgets.MapInfoWindowAdapter;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ATMLocator extends BaseActivity implements TextView.OnEditorActionListener,GoogleMap.OnMapClickListener,GoogleMap.OnCameraChangeListener{
	
	/**
	 * Stays null until onMapReady runs, so clearMap checks it before use.
	 */
	GoogleMap myMapView;
	/**
	 * Static, so its value is shared by every instance; setLocationOnMap sets it to choose between
	 * zoom 3 and zoom 10.
	 */
	public static boolean isDefaultLocation;
	/**
	 * Results of the most recent my-ATMs request, assigned inside the request callback.
	 */
	ArrayList<AtmLocation> myAtms; 
	/**
	 * Results of the most recent all-ATMs request; removeDublicateAtms removes entries from it in
	 * place.
	 */
	ArrayList<AtmLocation> allAtms;
	LocationManager locationManager;
	String provider;	
	OndotBranchLocationTaskRequest requestParams;
	EditText mEditTextAddress;
	ImageButton clear_text;
	/**
	 * Lets anonymous callbacks refer to the activity without writing ATMLocator.this.
	 */
	ATMLocator activity = this;
	private LinearLayout linearLayout;
	private String allAtmsString;
	private String myAtmsString;
	/**
	 * Kept only if neither feature flag is set; buildUserInterface otherwise overwrites it from
	 * string resources.
	 */
	private String searchType = "My ATMs";
	/**
	 * Loaded from shared preferences; when it is non-empty, my-ATM pins get their own icon and an
	 * all-ATMs search chains a second request.
	 */
	String strAtmSearchKey = "";
	private Location currentLocation;
	String locType = "";
	private BroadcastReceiver broadcastReceiverGpsState;
	private LocationSearchClient okHttpRepository;
	private ProgressDialog progressDialog;
	private Handler progressHandler = new Handler();
	/**
	 * Passed unchanged as the radius of every request this class builds.
	 */
	private int radius = 8045;
	
	@Override
	public void buildUserInterface() {
		super.buildUserInterface();
		setMainContent((
				(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.branch_location_search2, null));
		
		// Views, preferences and requestParams are all set up before initMap, because onMapReady
		// reads linearLayout and requestParams.
		okHttpRepository = LocationSearchClient.getInstance();
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		
		locType = getString(R.string.app_atmLocType_value);

		mEditTextAddress = (EditText) findViewById(R.id.branch_location_search_edittext_zipcodesearch);
		clear_text = (ImageButton) findViewById(R.id.clear_text);
		clear_text.setAccessibilityTraversalAfter(R.id.branch_location_search_edittext_zipcodesearch);
		//show the clear button only while the edittext has text
		mEditTextAddress.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.length() > 0){
					clear_text.setVisibility(View.VISIBLE);
				}else{
					clear_text.setVisibility(View.GONE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			@Override
			public void afterTextChanged(Editable s) {}	    
		});
		clear_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mEditTextAddress.setText("");
				clear_text.setVisibility(View.GONE);
				mEditTextAddress.requestFocus();
				mEditTextAddress.setFocusable(true);
				mEditTextAddress.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
				mEditTextAddress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
			}
		});
		
		mEditTextAddress.setOnEditorActionListener(this);
		// Banner shown while location services are off; the receiver, onResume, onCameraChange and
		// onMapReady toggle it.
		linearLayout = (LinearLayout) findViewById( R.id.app_global_locationServiceDisable_text_msg);
		SharedPreferences mGlobalSharedPrefs = getSharedPreferences("globalpref_keep_onlogout", Context.MODE_PRIVATE);
		strAtmSearchKey = mGlobalSharedPrefs.getString("ONDOT_MY_ATM_SEARCH_STRING", "");

		// If only my ATMs are enabled, the type is my ATMs; if all ATMs are enabled, alone or
		// together with my ATMs, it is all ATMs; if neither flag is set, the field default stays.
		if(PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported("FindUsMyATMEnabled")  && !PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported("FindUsAllATMEnabled")){
			searchType = getString(R.string.app_findus_myAtmSearchCriteria_value);
		}else if(!PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported("FindUsMyATMEnabled")  && PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported("FindUsAllATMEnabled")){
			searchType = getString(R.string.app_findus_allAtmSearchCriteria_value);
		}else if(PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported("FindUsMyATMEnabled") && PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported("FindUsAllATMEnabled")){
			searchType = getString(R.string.app_findus_allAtmSearchCriteria_value);
		}

		// Both criteria strings are cached because responses and drawing compare against them to
		// decide which list a reply belongs to.
		allAtmsString = getString(R.string.app_findus_allAtmSearchCriteria_value);
		myAtmsString = getString(R.string.app_findus_myAtmSearchCriteria_value);
		
		
		// The first request carries an empty address and the stored search key.
		requestParams = new OndotBranchLocationTaskRequest(searchType,"",true, radius,strAtmSearchKey);

		boolean locPermissionStatus = checkAppPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
		initMap(locPermissionStatus);
		// Only an extra of exactly 1 turns on the second title-bar option; a missing extra reads
		// as -1.
		if(getIntent().getIntExtra("showmenu", -1) == 1){
			setTitleBar(true, true, false,getString(R.string.app_findus_findUsTitle_text) );
		}else{
			setTitleBar(true, false, false,getString(R.string.app_findus_findUsTitle_text) );
		}
		
		// The receiver is registered on every call, and onDestroy unregisters it.
		setupGPSBrodcastRecever();
	}

	private void setupGPSBrodcastRecever() {
		broadcastReceiverGpsState = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				// Reacts to provider changes by showing the banner when location is off and hiding
				// it when on.
				if(SystemUtils.isLocationEnabled((ATMLocator.this)))
				{
					if(linearLayout!=null){
						linearLayout.setVisibility(View.GONE);
					}
				}else{
					if(linearLayout!=null){
						linearLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		};
		registerReceiver(broadcastReceiverGpsState, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Fetches the current location through CClocation, stores it and returns it.
	 */
	private Location getCurrentLocation() {
		CClocation.setContext(activity, this);
		// Replaces the stored location on every call, so a failed lookup sets currentLocation to
		// null.
		this.currentLocation = new CClocation().getLocation2();
		return currentLocation;
	}

	private void clearMap() {
		if(myMapView != null){
			myMapView.clear();
		}
	}

	private void getAtms() {
		// Replies are handled in this callback; it touches views only through runOnUiThread or
		// populateMap.
		Callback dataCallBack = new Callback() {

			@Override
			public void onFailure(Request request, IOException e) {
				System.out.print("error");
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// On failure the map is drawn with an empty my-ATMs list, so updateMapView
						// shows the no-results or no-location message.
						dismissDialog();
						updateMapView(myAtmsString, new ArrayList<AtmLocation>(0));
					}
				});
			}

			@Override
			public void onResponse(Response response) throws IOException {

				String atms = response.body().string();
				JSONObject jObject;
				Gson gson = new Gson();
				ResponseAtms response2 = null;
				try {
					// Only the object under the "response" key is mapped by Gson into
					// ResponseAtms.
					jObject = new JSONObject(atms);
					jObject = jObject.getJSONObject("response");
					response2 = gson.fromJson(jObject.toString(), ResponseAtms.class);
					// The request's own search type tells which list this reply fills, since a
					// chained request switches it to my ATMs.
					if(requestParams.getSearchType().equals(allAtmsString)){
						allAtms = response2.getLocations();
						// Example: when all ATMs are shown and the key is "xyz", the all-ATMs
						// reply is stored and a second request for my ATMs is sent, so both lists
						// are drawn only after that second reply; a key equal to "atm" in any case
						// skips the chain.
						if(searchType.equals(allAtmsString)  &&  strAtmSearchKey!=null && strAtmSearchKey.length() > 0 && !strAtmSearchKey.equalsIgnoreCase("atm")){
							requestParams.setSearchType(myAtmsString);
							requestParams.setStrAtmSearchKey(strAtmSearchKey);
							// Reuses this same callback path, so the second reply arrives in the
							// else branch below.
							getAtms();
						}else{
							populateMap(allAtmsString, allAtms);
						}
					}else {
						myAtms = response2.getLocations();
						// In the combined view, shared entries are first removed from allAtms; all
						// ATMs are drawn first and my ATMs after, so the second drawing's camera
						// move decides the final view.
						if(searchType.equals(allAtmsString)){
							if(allAtms !=null && allAtms.size()>0 && myAtms!=null && myAtms.size()>0)
								removeDublicateAtms();
							populateMap(allAtmsString, allAtms);
							if(myAtms!=null && myAtms.size()>0)
								populateMap(myAtmsString, myAtms);
						}else{
							populateMap(myAtmsString, myAtms);
						}
					}
				}
				catch (JSONException e) {
					// A malformed reply is treated as an empty my-ATMs result, which makes
					// updateMapView show its message.
					myAtms = new ArrayList<AtmLocation>(0);
					populateMap(myAtmsString, myAtms);
				} 
			}
		};
		okHttpRepository.enqueueLocationSearch(dataCallBack, requestParams, "application/json", "1", getString(R.string.app_api_key), locType,getString(R.string.app_otherAtmLocatorServer_value), myAtmsString, allAtmsString);
	}

	private void initMap(final boolean locPermissionStatus) {
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		mapFragment.getMapAsync(new OnMapReadyCallback(){

			@Override
			public void onMapReady(GoogleMap googleMap) {
				// Listeners and the info window adapter are attached here because the map object
				// only exists once this callback runs.
				myMapView = googleMap;
				myMapView.setOnMapClickListener(ATMLocator.this);
				myMapView.setOnCameraChangeListener(ATMLocator.this);
				// With the permission flag set but neither fine nor coarse permission granted, the
				// method returns early: no info window adapter, no fetch and no banner change.
				if(locPermissionStatus){
					if (ContextCompat.checkSelfPermission(ATMLocator.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
							&& ContextCompat.checkSelfPermission(ATMLocator.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					myMapView.setMyLocationEnabled(true);

				}
				myMapView.setInfoWindowAdapter(new MapInfoWindowAdapter(ATMLocator.this,myMapView));
				// Only when permission and location services are both available does it fill in
				// coordinates, show the loading dialog and fetch; setLocationCoordinates must run
				// before getAtms so the request carries a position.
				if(locPermissionStatus && SystemUtils.isLocationEnabled(ATMLocator.this)){

					setLocationCoordinates();
					linearLayout.setVisibility(View.GONE);
					String loadingMessage = getLoadingDialogMsg();
					showProgressDialog(ATMLocator.this, loadingMessage);
					getAtms();
				}
				else{ //show the location service message and center the map
					linearLayout.setVisibility(View.VISIBLE);
					setLocationOnMap();
				}
			}});

		// move the map's internal control view down from the top edge
		try {
			// Takes the parent of the view with id 1 inside the map fragment, finds the view with
			// id 2 under it, clears its top alignment and gives it a top margin; any missing view
			// ends in the catch below, leaving the layout as it was.
			View findViewById = (View)mapFragment.getView().findViewById( Integer.parseInt("1" )).getParent();
			View view = findViewById.findViewById( Integer.parseInt("2" ) );
			if(view!=null){
				RelativeLayout.LayoutParams roparams = (RelativeLayout.LayoutParams) view.getLayoutParams();
				roparams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
				roparams.setMargins(0, (int) getResources().getDimension(R.dimen.dim_80dp), 0, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void populateMap(final String criteria, final ArrayList<AtmLocation> atmList) throws IOException {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Every drawing first dismisses the loading dialog, so one dialog covers a chained
				// pair of requests.
				dismissDialog();
				updateMapView(criteria, atmList);
			}
		});

	}

	private void removeDublicateAtms() {
		AtmLocation temp;
		// Walks backwards so removing the current element does not shift any entry still to be
		// visited; a second match for the same id removes nothing more.
		for ( int i = allAtms.size()-1 ; i >= 0  ; i-- ) {
			temp =  allAtms.get(i);
			for(AtmLocation myTemp:myAtms){
				if(myTemp.getLocationId().equals(temp.getLocationId())){
					allAtms.remove(temp);
				}
			}
		}

	}
	protected void dismissDialog() {
		// Safe to call when no dialog was ever shown or it is already closed.
		if(progressDialog!=null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}

	}


	private void setLocationOnMap() {
		LatLng currentLoc = null;
		if(currentLocation!=null){
			currentLoc = new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude());
			isDefaultLocation=false;
		}else{
			// The default coordinates are stored as integers scaled by one million, e.g. 12345678
			// becomes 12.345678 degrees.
			Double defaultLatitude = Integer.parseInt(getString(R.string.app_findus_defaultLatitude_value))/1000000.00;
			Double defaultlongitude =  Integer.parseInt(getString(R.string.app_findus_defaultLongitude_value))/1000000.00;
			// This class sets this static flag here and resets it when a real location is known,
			// so only the fallback uses the wide zoom of 3 instead of 10.
			isDefaultLocation=true;

			currentLoc = new LatLng(defaultLatitude,defaultlongitude);
		}

		// The camera moves only once the map exists, but the flag above is set either way.
		if(myMapView!=null){
			if(isDefaultLocation){
				myMapView.animateCamera( CameraUpdateFactory.newLatLngZoom(currentLoc,3));
			}else{
				myMapView.animateCamera( CameraUpdateFactory.newLatLngZoom(currentLoc,10));
			}
		}
		// Clears the location after each use, so a later updateMapView with an empty search field
		// picks the no-location message.
		currentLocation = null;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		String address = mEditTextAddress.getText().toString();

		if (address != null){
			address.length();
		}
		// Only the search key starts a fetch; a new request is built from the typed address and
		// the current search type, and the stored search key is reattached.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			clearMap();
			requestParams = new OndotBranchLocationTaskRequest(searchType,address,false, radius);
			requestParams.setStrAtmSearchKey(strAtmSearchKey);
			String loadingDialogMsg = getLoadingDialogMsg();
			showProgressDialog(ATMLocator.this, loadingDialogMsg);
			getAtms();
		}
		// Returning false leaves the framework's default handling of the action in place.
		return false;
	}

	private String getLoadingDialogMsg() {

		String loadingMsg = "";
		// Compares against the my-ATMs resource string; any other type gets the all-ATMs text.
		if(requestParams.getSearchType().equals(activity.getString(R.string.app_findus_myAtmSearchCriteria_value))){
			loadingMsg = activity.getString(R.string.app_findus_loadingMyAtms_text) ;

		}else{
			loadingMsg = activity.getString(R.string.app_findus_loadingAllAtms_text) ;

		}

		// Example: with address "Springfield" the text ends in " in Springfield."; with an empty
		// address it just gets a period.
		if(requestParams.getAddress().length() > 0){
			loadingMsg = loadingMsg  + " in " + requestParams.getAddress() + ".";
		}else{
			loadingMsg = loadingMsg  + ".";
		}

		return loadingMsg;
	}

	protected void showProgressDialog(final Activity activity, final String message) {

		// Posted through the handler so calls from any thread create the dialog on the thread that
		// created the handler.
		progressHandler.post(new Runnable() {
			public void run() {

				// Any earlier dialog is closed and dropped first, so at most one dialog is
				// tracked.
				if (progressDialog != null) {
					if (progressDialog.isShowing())
						progressDialog.dismiss();
					progressDialog = null;
				}
				// Not cancelable and indeterminate, so it stays until dismissDialog runs after
				// drawing.
				progressDialog = ProgressDialog.show(activity, "", message.intern(), true, false);

				if (activity != null) {
					if (activity.hasWindowFocus() && !activity.isFinishing()) {
						progressDialog.show();
					}
				}

			}
		});

	}

	/**
	 * Adds a marker for every ATM of the given list to the map and zooms the
	 * map to include them all.
	 * 
	 * @param toBeZoomedSearchCriteria search criteria the list belongs to
	 * @param atms ATMs to show
	 */
	private void updateMapView(String toBeZoomedSearchCriteria, ArrayList<AtmLocation> atms) {
		// Null is treated as an empty result.
		if (atms == null) {
			atms = new ArrayList<AtmLocation>();
		}
		// check max bounds zoom for all atms
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		boolean included = false;

		// True only when my ATMs are enabled and all ATMs are not.
		boolean onlyMyAtms = (PrefsListStore.getInstance(this).isFeatureSupported("FindUsMyATMEnabled") && !PrefsListStore.getInstance(this).isFeatureSupported("FindUsAllATMEnabled"));
		String strMemError = getString(R.string.app_findus_noSearchResultFound_text);
		// With no known location and an empty address, the message explains that no location was
		// found instead of no results.
		if(currentLocation == null && mEditTextAddress.getText().toString().equalsIgnoreCase("")){
			strMemError=getString(R.string.app_findus_noLocationFound_text);
		}

		// An empty all-ATMs list, or an empty my-ATMs list in the my-only setup, shows the message
		// and recentres via setLocationOnMap; an empty my-ATMs list otherwise reaches the included
		// check below and shows the message without recentring.
		if(toBeZoomedSearchCriteria.equalsIgnoreCase(getString(R.string.app_findus_allAtmSearchCriteria_value)) && atms.size()<=0){
			showBlockingMessage(null, getString(R.string.app_appName_value), strMemError, getString(R.string.app_global_ok_text),null,null);
			setLocationOnMap();
			return;
		}
		else if(onlyMyAtms && toBeZoomedSearchCriteria.equalsIgnoreCase(getString(R.string.app_findus_myAtmSearchCriteria_value))  && atms.size()<=0){	
			showBlockingMessage(null, getString(R.string.app_appName_value), strMemError, getString(R.string.app_global_ok_text),null,null);
			setLocationOnMap();
			return;
		}
		for (AtmLocation atm : atms) {
			// Entries with a missing or empty coordinate get no marker and are left out of the
			// bounds.
			if (atm != null && atm.getLatitude() != null && atm.getLongitude() != null && !atm.getLatitude().equalsIgnoreCase("") && !atm.getLongitude().equalsIgnoreCase("")) {

				// create marker
				Double lat = Double.parseDouble(atm.getLatitude());
				Double log = Double.parseDouble(atm.getLongitude());
				LatLng atmLocation = new LatLng(lat, log);
				StringBuilder snipSnippet = new StringBuilder(atm.getAddress() + ", " + atm.getCity() + ", "
						+ atm.getState() + ", " + atm.getPostalCode() + ", " + atm.getCountry());
				if(atm!=null && atm.getDetails()!=null){
					snipSnippet.append("\n"+atm.getDetails());
				}
				// Starts with the generic icon, switches to the my-ATM icon when a search key
				// exists and this is the my-ATMs list, and a location type of "S" overrides both
				// with the branch icon.
				int customIcon = R.drawable.map_pin_others_atm_icon;
				if(!strAtmSearchKey.equalsIgnoreCase("") && toBeZoomedSearchCriteria.equalsIgnoreCase(getString(R.string.app_findus_myAtmSearchCriteria_value))){
					customIcon = R.drawable.map_pin_my_atm_icon;
				}
				if(atm.getLocationType().equalsIgnoreCase("S")){
					customIcon = R.drawable.map_pin_branch_atm_icon;
				}
				myMapView.addMarker(new MarkerOptions().position(atmLocation).title(atm.getName()).snippet(snipSnippet.toString()).icon(getBitmapDescriptor(customIcon)).infoWindowAnchor(0.5f,0.5f));
			}
			// Each drawable point is added to the bounds, so the camera frames exactly the markers
			// of this one call.
			if(atm != null && atm.getLatitude() != null && atm.getLongitude() != null && !atm.getLatitude().equalsIgnoreCase("") && !atm.getLongitude().equalsIgnoreCase("")){

				Double lat = Double.parseDouble(atm.getLatitude());

				Double log = Double.parseDouble(atm.getLongitude());
				builder.include(new LatLng(lat, log));
				included = true;

			}
		}
		if (included) {
			// Moves at once with 20 pixels of padding; when two lists are drawn in sequence, the
			// later call's bounds win.
			CameraUpdate addr = CameraUpdateFactory.newLatLngBounds(builder.build(), 20);
			myMapView.moveCamera(addr);
		}else {
			showBlockingMessage(null, getString(R.string.app_appName_value), strMemError, getString(R.string.app_global_ok_text),null,null);
		}

	}


	private BitmapDescriptor getBitmapDescriptor(int id) {

		Drawable vectorDrawable = null;

		// Renders the resource into a bitmap at its minimum size so drawable resources can serve
		// as marker icons.
		vectorDrawable =  this.getResources().getDrawable(id);

		int h = vectorDrawable.getMinimumHeight();

		int w = vectorDrawable.getMinimumWidth();

		vectorDrawable.setBounds(0, 0, w, h);

		// A drawable with zero minimum width or height would make createBitmap throw here.
		Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bm);

		vectorDrawable.draw(canvas);



		return BitmapDescriptorFactory.fromBitmap(bm);

	}


	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(final int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {

		// When granted, the request gets coordinates and the map is set up again with location
		// enabled; when denied, initMap(false) shows the banner and the default view.
		case REQUEST_LOCATION_PERMISSION:
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				try {
					setLocationCoordinates();
					initMap(true);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				initMap(false);
			}

		}
	}
	
	public void setLocationCoordinates() {

		// Reset first so only the fallback path below sets close zoom.
		FindUsActivity.useCloseZoom = false;
		boolean isLocationAware = requestParams
				.isLocationAware();
		double lat = Double.NaN;
		double lng = Double.NaN;

		// For a location-aware request the device position is used, falling back to the scaled
		// default coordinates; otherwise the request keeps any map location it already had.
		if (isLocationAware) {

			if (getCurrentLocation() != null) {
				lat = currentLocation.getLatitude();
				lng = currentLocation.getLongitude();
			} else {
				FindUsActivity.useCloseZoom = true;
				lat = Double
						.parseDouble(activity
								.getString(R.string.app_findus_defaultLatitude_value))
								/ 1000000.00;
				lng = Double
						.parseDouble(activity
								.getString(R.string.app_findus_defaultLongitude_value))
								/ 1000000.00;

			}
		} else {
			if (requestParams.getMapLocation() != null) {
				lat = requestParams.getMapLocation().latitude;
				lng = requestParams.getMapLocation().longitude;
			}
		}

		// If neither branch set them, both coordinates are still NaN when stored in the request.
		LatLng latLng = new LatLng(lat, lng);

		requestParams.setMapLocation(latLng);
	}
	@Override
	public void onCameraChange(CameraPosition arg0) {
		// Hides the banner on camera movement once permission and location services are both
		// available; it never shows it here.
		if (checkAppPermissionSilent(this, Manifest.permission.ACCESS_FINE_LOCATION) && SystemUtils.isLocationEnabled(ATMLocator.this)) {
			if (linearLayout != null) {
				linearLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onMapClick(LatLng arg0) {
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Rechecked on each resume because the setting may have changed while the activity was not
		// in front.
		if(SystemUtils.isLocationEnabled(this)){
			linearLayout.setVisibility(View.GONE);
		}else{
			linearLayout.setVisibility(View.VISIBLE);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulled after unregistering so the receiver is never unregistered twice.
		if(broadcastReceiverGpsState!=null){
			unregisterReceiver(broadcastReceiverGpsState);
			broadcastReceiverGpsState=null;
		}
		OnDotAppUtils.releaseViewResources(findViewById(R.id.branch_location_parent_layout));
	}
}
