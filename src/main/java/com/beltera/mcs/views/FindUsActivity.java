/*
 * Shows a map of nearby branch and ATM places and lets the user search them by dragging the map or
 * typing an address. buildUserInterface binds the views and calls searchNearby, which picks a
 * search criteria from feature flags, requests the map asynchronously (setupMap runs once it is
 * ready) and starts the branch search task. That task reports back through onPlacesLoaded (draw
 * pins), onAddressResolved (mark location ready, show a no-result dialog) and onCancelled (disable
 * searching). Once the location is ready, a drag over the map that ends in onCameraIdle starts a
 * new search at the camera target, and the keyboard search action searches by the typed address.
 * Tapping a pin fetches place details over HTTP, and showPlaceDetails fills a popup with call and
 * directions buttons; the flags locationReady, mapTouched, userMovedMap and the static
 * useCloseZoom and searchSuppressed coordinate these handlers.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.interfaces.LocationCallback;
import com.beltera.mcs.interfaces.LocationResultListener;
import com.beltera.mcs.location.Geometry;
import com.beltera.mcs.location.OndotBranchLocationSearchTask;
import com.beltera.mcs.location.OndotBranchLocationTaskRequest;
import com.beltera.mcs.location.Place;
import com.beltera.mcs.location.PlaceDetailResult;
import com.beltera.mcs.location.PlacesList;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.widgets.BranchLocationInfoWindowAdapter;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindUsActivity extends BaseActivity
		implements com.google.android.gms.maps.GoogleMap.OnMapClickListener, LocationCallback, TextView.OnEditorActionListener,
		LocationResultListener, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {

	private static final String TAG = FindUsActivity.class.getName();
	/**
	 * Starts from a decoded default; searchNearby replaces it only when one of its feature-flag
	 * combinations matches, otherwise the current value is kept for every later request.
	 */
	private String searchCriteria = IntKeyStringDecoder.decode(6, "");
	/**
	 * Replaced wholesale by onPlacesLoaded and cleared before each new touch or keyboard search;
	 * showPlaceMarkers draws pins from whatever it holds.
	 */
	List<Place> places = new ArrayList<Place>();
	/**
	 * Search radius in meters for address searches, the initial search and the zoom computed in
	 * onLocationResult; buildUserInterface overwrites this default from an integer resource.
	 */
	private int searchRange = 8046;
	/**
	 * True after onAddressResolved and false after onCancelled; onCameraIdle only searches while
	 * it is true.
	 */
	private boolean locationReady = false;
	/**
	 * Set by dispatchTouchEvent from the last move event (true only when it lands inside the map),
	 * and reset by onCameraIdle so one drag yields one search.
	 */
	private boolean mapTouched = false;
	/**
	 * Set by any move gesture anywhere on screen; while true showPlaceMarkers leaves the camera
	 * where the user put it. Only a keyboard search resets it.
	 */
	private boolean userMovedMap = false;
	/**
	 * Static, so it survives across instances; setLocationOnMap uses zoom 3 when true and 10 when
	 * false, and sets it true when it falls back to the default coordinates.
	 */
	public static boolean useCloseZoom = false;
	/**
	 * Static one-shot switch: when true, the next touched camera idle skips its search and clears
	 * it. buildUserInterface resets it to false.
	 */
	public static boolean searchSuppressed = false;
	/**
	 * Only replaced by non-null locations from the search callbacks; it places the
	 * current-location pin and is the origin for directions.
	 */
	private Location lastLocation;

	com.google.android.gms.maps.GoogleMap googleMap;
	private LinearLayout gpsDisabledLayout;
	private BroadcastReceiver gpsReceiver;
	Button callButton;
	Button descriptionButton;
	TextView atmNameView;
	TextView atmDescriptionView;
	ImageButton clearButton;
	RelativeLayout popupLayout;
	CustomEditText zipcodeEditText;
	View mapView;
	Intent pendingIntent;
	/**
	 * Holds the title of the tapped pin, which showPlaceMarkers sets to the place id;
	 * requestPlaces sends it as a query parameter.
	 */
	private String selectedPlaceId;

	public static void setUseCloseZoom(boolean useCloseZoom) {
		FindUsActivity.useCloseZoom = useCloseZoom;
	}

	public static void setSearchSuppressed(boolean searchSuppressed) {
		FindUsActivity.searchSuppressed = searchSuppressed;
	}

	/**
	 * The name is set only when both the result and its name exist. With a phone number the
	 * description becomes address, a space and the number, and the call button is enabled; without
	 * one it is the address alone and calling is disabled. When getResult() is null the previous
	 * texts stay. Both click listeners are rebound on each call, capturing this result, so the
	 * buttons always act on the most recently shown place.
	 */
	final void showPlaceDetails(final PlaceDetailResult placeDetailResult) {
		if (atmNameView != null) {
			if (placeDetailResult.getResult() != null && placeDetailResult.getResult().getName() != null) {
				atmNameView.setText(placeDetailResult.getResult().getName());
			}
		}
		if (placeDetailResult.getResult() != null) {
			if (placeDetailResult.getResult().getFormattedPhoneNumber() != null) {
				atmDescriptionView.setText(new StringBuilder().append(placeDetailResult.getResult().getFormattedAddress())
						.append(" ")
						.append(placeDetailResult.getResult().getFormattedPhoneNumber()).toString());
				OnDotAppUtils.setViewEnabled(true, callButton);
			} else {
				if (placeDetailResult.getResult().getFormattedAddress() != null) {
					atmDescriptionView.setText(placeDetailResult.getResult().getFormattedAddress());
				}
				OnDotAppUtils.setViewEnabled(false, callButton);
			}
		}
		if (popupLayout != null) {
			popupLayout.setVisibility(View.VISIBLE);
		}
		announcePopup();
		if (callButton != null) {
			callButton.setOnClickListener(v -> callPlace(placeDetailResult, v));
		}
		if (descriptionButton != null) {
			descriptionButton.setOnClickListener(v -> onDirectionsClicked(placeDetailResult, v));
		}

	}

	/**
	 * Does nothing when the current layout has no progress bar view.
	 */
	private void setProgressVisibility(int visibility) {
		if (findViewById(ViewIds.progressbar) != null) {
			findViewById(ViewIds.progressbar).setVisibility(visibility);
		}
	}

	/**
	 * Redraws the map from scratch: pins come from places, and the camera is fitted around every
	 * place that has a location.
	 */
	private void showPlaceMarkers() {
		logger.logChunked(TAG, new StringBuilder().append(XorStringDecoder.decode("", 5)).append(places.size()).toString());
		// addCurrentLocationMarker clears the whole map, so it has to run before the pins below
		// are added or it would erase them.
		if (lastLocation != null) {
			addCurrentLocationMarker(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
		}
		// Loop over all branches and add pins
		LatLngBounds.Builder bounds = new LatLngBounds.Builder();
		for (Place place : places) {
			if (place.getType() != null && place.getGeometry() != null
					&& place.getGeometry().getLocation() != null) {
				Geometry geometry = place.getGeometry();
	            LatLng latLng = new LatLng(geometry.getLocation().getLat(), place.getGeometry().getLocation().getLng());
	            int iconId;
	        	MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
	            String atmId = userModel.getFiToken();
	            // The my-ATM icon is used only when the place type equals the my-ATM criteria
	            // string and the user model token is present and differs from a decoded value;
	            // every other place gets the generic icon.
	            if(place.getType().equalsIgnoreCase(getString(StringResourceIds2.app_findus_myAtmSearchCriteria_value)) && atmId != null && !atmId.equalsIgnoreCase(XorStringDecoder.decode("", 3))){
	            	iconId = DrawableResources.map_pin_my_atm_icon;
	            }else{
	            	iconId = DrawableResources.map_pin_others_atm_icon;
	            }
	            // The place id goes into the title so onMarkerClicked can read it back; the
	            // snippet is also what marks this pin as a place rather than the current-location
	            // pin.
	            googleMap.addMarker(
	            		new MarkerOptions().position(latLng)
	            		.title(place.getPlaceId())
	            		.snippet(new StringBuilder()
	            			.append(place.getName())
	            			.append("")
	            			.append(place.getAddress())
	            			.toString())
	            			.icon(getBitmapDescriptor(iconId))
	            			.infoWindowAnchor(0.5f, 0.5f));
			}
			// Bounds include places with a location even when their type is missing, so the camera
			// can frame pins that were not drawn.
			if (place != null && place.getGeometry() != null
					&& place.getGeometry().getLocation() != null) {
				Geometry geometry = place.getGeometry();
				bounds.include(new LatLng(geometry.getLocation().getLat(), place.getGeometry().getLocation().getLng()));
			}
		}
		// Fits every included point with 20 pixels of padding, unless a drag has already moved the
		// map.
		if (!userMovedMap) {
			com.google.android.gms.maps.CameraUpdate updateAction = CameraUpdateFactory.newLatLngBounds(bounds.build(), 20);
			googleMap.moveCamera(updateAction);
		}
		// Set again on every redraw; onMarkerClicked always returns true, which consumes the tap
		// so the map does not run its default centering and info window.
		googleMap.setOnMarkerClickListener(marker -> onMarkerClicked(marker));
	}

	/**
	 * Builds one spoken description from the name, a decoded separator and the description text.
	 * It then sends focus-cleared followed by hover-enter so accessibility services read the
	 * popup.
	 */
	private void announcePopup() {
		if (popupLayout != null) {
			popupLayout.setVisibility(View.VISIBLE);
			popupLayout.setContentDescription(new StringBuilder().append(atmNameView.getText())
					.append(XorStringDecoder.decode("", 5))
					.append(atmDescriptionView.getText()).toString());
			popupLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
			popupLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
		}
	}

	/**
	 * Computes round(log2(3.98416E07 / range) + 1) and clamps it to 1..21. Example: range 8046
	 * gives 3.98416E07 / 8046 ≈ 4952, log2 ≈ 12.27, plus 1 is 13.27, so zoom 13; a very large
	 * range such as 1E09 gives about -3.65, which rounds to -4 and is raised to 1.
	 */
	private byte calculateZoomLevel(double range) {
		int ZOOM_MAX = 21;
		double ln = Math.log(3.98416E07 / range) / Math.log(2.0);
		byte zl = (byte) (int) Math.round(ln + 1.0);
		zl = zl > ZOOM_MAX ? (byte) ZOOM_MAX : (zl < 1 ? (byte) 1 : zl);
		return zl;
	}

	/**
	 * Runs once the map is ready and registers this activity for map clicks and camera idle. When
	 * neither location permission is granted it asks for one under REQUEST_LOCATION_PERMISSION,
	 * and a grant reruns searchNearby; otherwise it turns on the my-location layer. In both cases
	 * it then positions the camera through setLocationOnMap.
	 */
	private void setupMap(final com.google.android.gms.maps.GoogleMap googleMap) {
		this.googleMap = googleMap;
		this.googleMap.setOnMapClickListener(this);
		this.googleMap.setOnCameraIdleListener(this);

		if (androidx.core.content.ContextCompat.checkSelfPermission(this, IntKeyStringDecoder.decode(945,
				"")) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(this, IntKeyStringDecoder.decode(6,
				"")) != PackageManager.PERMISSION_GRANTED) {
			requestPermissionAccess(REQUEST_LOCATION_PERMISSION, new String[] { IntKeyStringDecoder.decode(4, "") });
		} else {
			this.googleMap.setMyLocationEnabled(true);
		}
		this.googleMap.setInfoWindowAdapter(new BranchLocationInfoWindowAdapter(this, this.googleMap));
		this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
		this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
		setLocationOnMap();
	}

	/**
	 * Marker icons need a bitmap, so the drawable is drawn at its minimum size into an ARGB_8888
	 * bitmap. Bitmap.createBitmap rejects zero sizes, so the drawable must report a positive
	 * minimum width and height.
	 */
	private com.google.android.gms.maps.model.BitmapDescriptor getBitmapDescriptor(int id) {
		Drawable vectorDrawable = getDrawable(id);
		int h = vectorDrawable.getMinimumHeight();
		int w = vectorDrawable.getMinimumWidth();
		vectorDrawable.setBounds(0, 0, w, h);
		Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		vectorDrawable.draw(canvas);
		return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bm);
	}

	/**
	 * getMapAsync returns at once and setupMap runs later, so googleMap can still be null just
	 * after this call. The zoom controls are found by a decoded tag, their top-alignment rule is
	 * removed and they get an 80dp top margin; any exception here, such as different layout
	 * params, is only logged.
	 */
	private void initMap(final boolean showMyAtmIcon) {
		final FragmentManager fm = getSupportFragmentManager();
		final SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(ViewIds.map);
		mapView = mapFragment.getView();
		mapFragment.getMapAsync(googleMap -> setupMap(googleMap));
		try {
			final View zoomControls = mapFragment.getView()
					.findViewWithTag(XorStringDecoder.decode("", 3));
			if (zoomControls != null) {
				final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zoomControls
						.getLayoutParams();
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
				layoutParams.setMargins(0, (int) (this.getResources().getDimension(DimenRes.dim_80dp)), 0, 0);
			}
		} catch (final Exception e) {
			logger.logErrorWithException(XorStringDecoder.decode("", 66), e.getMessage(), e);
		}

	}

	/**
	 * Clears every marker first, then draws the current-location pin unless the point is exactly
	 * (0, 0).
	 */
	private void addCurrentLocationMarker(LatLng latLng) {
		clearMap();
		if (latLng != null && (latLng.latitude != 0 || latLng.longitude != 0)) {
			com.google.android.gms.maps.model.BitmapDescriptor icon = getBitmapDescriptor(DrawableResources.findus_current_location_pin_icon);
			googleMap.addMarker(new MarkerOptions().flat(false).icon(icon).position(latLng));
		}
	}

	private void clearMap() {
		if (googleMap != null) {
			googleMap.clear();
		}
	}

	/**
	 * Only place pins carry a snippet, so taps on the current-location pin are ignored.
	 */
	private boolean onMarkerClicked(com.google.android.gms.maps.model.Marker marker) {
		if (marker != null && marker.getSnippet() != null) {
			selectedPlaceId = marker.getTitle();
			requestPlaces();
		}
		return true;
	}

	/**
	 * Hides the popup on any touch outside it, via the listener set in buildUserInterface.
	 */
	private void onMapTouchOutside(View view, MotionEvent event) {
		popupLayout.setVisibility(View.GONE);
	}

	private void callPlace(PlaceDetailResult placeDetails, View view) {
		dialNumber(placeDetails.getResult().getFormattedPhoneNumber());
	}

	private void onDirectionsClicked(PlaceDetailResult placeDetails, View view) {
		openDirections(placeDetails);
	}

	/**
	 * Empty numbers are ignored. If the number contains one decoded marker string, it is cut
	 * before the first occurrence of another, and the result is appended to a decoded URI prefix
	 * and launched through startActivitySafely.
	 */
	private void dialNumber(String phoneNumber) {
		if (phoneNumber.length() > 0) {
			String number = phoneNumber;
			if (number.contains(IntKeyStringDecoder.decode(5, ""))) {
				number = phoneNumber.substring(0, phoneNumber.indexOf(IntKeyStringDecoder.decode(83, "")));
			}
			final Intent intent = new Intent(IntKeyStringDecoder.decode(315, ""));
			intent.setData(Uri.parse(IntKeyStringDecoder.decode(-79, "") + number));
			OnDotAppUtils.startActivitySafely(this, intent);
		}
	}

	/**
	 * Empties the field, hides the clear button and gives focus back to the field, announcing it
	 * to accessibility services.
	 */
	private void clearSearchText(final View view) {
		zipcodeEditText.setText("");
		clearButton.setVisibility(View.GONE);
		zipcodeEditText.requestFocus();
		zipcodeEditText.setFocusable(true);
		zipcodeEditText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		zipcodeEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
	}

	/**
	 * Returns null when there is no location service, when neither location permission is granted,
	 * or when the provider has no cached fix. getBestProvider is called with enabledOnly false, so
	 * it may name a disabled provider.
	 */
	private Location getLastKnownDeviceLocation() {
		Location lastKnownDeviceLocation = null;
		final LocationManager locationManager = (LocationManager) this
				.getSystemService(IntKeyStringDecoder.decode(160, ""));
		final Criteria locationCriteria = new Criteria();
		if (locationManager != null) {
			if (androidx.core.content.ContextCompat.checkSelfPermission(this, IntKeyStringDecoder.decode(-39,
					"")) == PackageManager.PERMISSION_GRANTED
					|| androidx.core.content.ContextCompat.checkSelfPermission(this, IntKeyStringDecoder.decode(49,
							"")) == PackageManager.PERMISSION_GRANTED) {
				final String locationProviderName = locationManager.getBestProvider(locationCriteria, false);
				lastKnownDeviceLocation = locationManager.getLastKnownLocation(locationProviderName);
			}
		}
		return lastKnownDeviceLocation;
	}

	/**
	 * Any blocking dialog is dismissed, and the field is nulled in finally even if dismiss throws.
	 */
	private void searchNearby(boolean showMyAtmIcon) {
		AsyncTask<OndotBranchLocationTaskRequest, PlacesList, Void> searchTask = null;
		try {
			if (blockingMsgDialog != null && blockingMsgDialog.isShowing()) {
				blockingMsgDialog.dismiss();
			}
		} catch (final Exception e) {
			logger.logError(IntKeyStringDecoder.decode(67, ""), e.getMessage());
		} finally {
			blockingMsgDialog = null;
		}
		zipcodeEditText.setOnEditorActionListener(this);
		// The search criteria depends on the stored flags
		if (PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(IntKeyStringDecoder.decode(21, "")) &&
				!PrefsListStore.getInstance(getApplicationContext())
						.isFeatureSupported(IntKeyStringDecoder.decode(5, ""))) {
			searchCriteria = getString(StringResourceIds2.app_findus_myAtmSearchCriteria_value);
		} else if (!PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(IntKeyStringDecoder.decode(101, "")) && PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(IntKeyStringDecoder.decode(215, ""))) {
			searchCriteria = getString(StringResourceIds2.app_findus_allAtmSearchCriteria_value);
		} else if (PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(IntKeyStringDecoder.decode(5, "")) && PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(IntKeyStringDecoder.decode(-2, ""))) {
			searchCriteria = getString(StringResourceIds2.app_findus_allAtmSearchCriteria_value);
		}
		logger.logChunked(TAG, IntKeyStringDecoder.decode(-36, ""));
		logger.logChunked(TAG, new StringBuilder().append(IntKeyStringDecoder.decode(46, ""))
				.append(searchCriteria).toString());
		initMap(showMyAtmIcon);
		// With location services on, the task searches around the device with an empty address and
		// searchRange. With them off, the disabled banner is shown and only the camera is
		// positioned, without a search.
		if (SystemUtils.isLocationEnabled(this)) {
			gpsDisabledLayout.setVisibility(View.GONE);
			final OndotBranchLocationTaskRequest request =
					new OndotBranchLocationTaskRequest(searchCriteria, "", showMyAtmIcon, searchRange);
			searchTask = new OndotBranchLocationSearchTask(this, showMyAtmIcon);
			searchTask.execute(request);
		} else {
			gpsDisabledLayout.setVisibility(View.VISIBLE);
			setLocationOnMap();
		}
	}

	/**
	 * Chooses the point to center on. Without the permission it uses lastLocation, or else the
	 * default coordinates from resources. With the permission it uses the device's last known fix,
	 * and when that is null nothing moves.
	 */
	private void setLocationOnMap() {
		// If user has accepted permission to use location, use current location
		double currentLatitude;
		double currentLongitude;
		LatLng latLng = null;
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, IntKeyStringDecoder.decode(44,
				"")) != PackageManager.PERMISSION_GRANTED) {
			if (lastLocation != null) {
				latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
			} else {
				// Default coordinates are stored in micro-degrees
				currentLatitude = Integer.parseInt(getString(StringResourceIds2.app_findus_defaultLatitude_value))
						/ 1E06;
				currentLongitude = Integer.parseInt(getString(StringResourceIds2.app_findus_defaultLongitude_value))
						/ 1E06;
				setUseCloseZoom(true);
				latLng = new LatLng(currentLatitude, currentLongitude);
			}
		} else {
			// Get the current location of user
			final Location lastKnownLocation = getLastKnownDeviceLocation();
			if (lastKnownLocation != null) {
				latLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
			}

		}
		// The camera is not moved before the map is ready. Zoom 3 shows a wider area than zoom 10.
		if (googleMap != null && latLng != null) {
			if (useCloseZoom) {
				googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 3.0f));
			} else {
				googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
			}
			addCurrentLocationMarker(latLng);
		}
	}

	/**
	 * Each broadcast rechecks location services and shows or hides the banner. Registration
	 * requires senders to hold a permission named by the package name plus a decoded suffix. It is
	 * registered in onResume and unregistered in onStop.
	 */
	private void setupGPSBrodcastRecever() {
		gpsReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(final Context context, final Intent arg1) {
				if (SystemUtils.isLocationEnabled(FindUsActivity.this)) {
					if (gpsDisabledLayout != null) {
						gpsDisabledLayout.setVisibility(View.GONE);
					}
				} else {
					if (gpsDisabledLayout != null) {
						gpsDisabledLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		};
		registerReceiver(gpsReceiver, new IntentFilter(IntKeyStringDecoder.decode(-3, ""))
				, new StringBuilder().append(getPackageName())
						.append(IntKeyStringDecoder.decode(145, "")).toString(), null);
	}

	/**
	 * The directions URI joins decoded parts, the place's formatted address and lastLocation's
	 * latitude and longitude, so without a known location only a toast is shown.
	 */
	private void openDirections(PlaceDetailResult placeDetails) {
		if (lastLocation != null) {
			final Uri directionUri = Uri.parse(new StringBuilder()
					.append(XorStringDecoder.decode("", 5))
					.append(placeDetails.getResult().formattedAddress)
					.append(XorStringDecoder.decode("", 1525))
					.append(lastLocation.getLatitude())
					.append("")
					.append(lastLocation.getLongitude()).toString());
			final Intent mapIntent = new Intent(XorStringDecoder.decode("", 6), directionUri);
			startActivity(mapIntent);
		} else {
			showToast(resources.getString(StringResourceIds2.directions_not_available), false, false);
		}
	}

	/**
	 * Shows a progress indicator and loading dialog, then builds the details URL with three query
	 * parameters: the API key from the SDK configuration, the selected place id and a fixed
	 * decoded value. The request is enqueued on OkHttp's background threads, and
	 * PlaceDetailsCallback handles the response.
	 */
	public void requestPlaces() {
		final FindUsActivity activity = this;
		setProgressBarVisibility(1, 1, 0, null);
		showLoadingDialog(activity);
		final OkHttpClient client = ApiClient.getHttpClient();
		final String url = XorStringDecoder.decode("", 6);
		okhttp3.HttpUrl url2 = okhttp3.HttpUrl.parse(url).newBuilder().addQueryParameter(XorStringDecoder.decode("", 375),
				SdkContext.getInstance().getConfiguration().getApiKey())
				.addQueryParameter(XorStringDecoder.decode("", 37), selectedPlaceId)
				.addQueryParameter(XorStringDecoder.decode("", 2585),
						XorStringDecoder.decode("", 35)).build();

		final Request request = new Request.Builder().url(url2.toString()).build();
		final okhttp3.Call call = client.newCall(request);
		call.enqueue(new PlaceDetailsCallback(this));
	}

	/**
	 * The camera moves only when json has a status equal to the expected decoded value. Otherwise,
	 * and when reading status throws, it falls back to setLocationOnMap.
	 */
	@Override
	public void onLocationResult(JSONObject json, String address) {
		double longitude = 0;
		double latitude = 0;
		boolean isLocationFetched = false;
		try {
			if (json != null) {
				final String status = json.getString(XorStringDecoder.decode("", 14));
				if (status.equals(XorStringDecoder.decode("", 1175))) {
					isLocationFetched = true;
				}
			}
		} catch (final JSONException e) {
			logger.logError(XorStringDecoder.decode("", 6), e.getMessage());
		}
		if (isLocationFetched) {

			// Longitude and latitude are read from the first element of two arrays through nested
			// objects. Any parsing or cast failure is swallowed and leaves the camera where it is.
			try {
				final int exteranlArrayIndex = 0;
				final Object locationField = json.get(XorStringDecoder.decode("", 851));
				final JSONObject externalField = ((JSONArray) locationField).getJSONObject(exteranlArrayIndex);
				final JSONObject geometryField = externalField.getJSONObject(XorStringDecoder.decode("", 158));
				final JSONObject locationLatLong = geometryField.getJSONObject(XorStringDecoder.decode("", 20));
				longitude = locationLatLong.getDouble(XorStringDecoder.decode("", 3465));
				final Object subLocation = json.get(XorStringDecoder.decode("", 57));
				final JSONObject internalJSONField = ((JSONArray) subLocation).getJSONObject(exteranlArrayIndex);

				final JSONObject subGeometryField = internalJSONField.getJSONObject(XorStringDecoder.decode("", 819));
				final JSONObject sublocationLatLong = subGeometryField.getJSONObject(XorStringDecoder.decode("", 1125));
				latitude = sublocationLatLong.getDouble(XorStringDecoder.decode("", -65));

				final LatLng latLang = new LatLng(latitude, longitude);
				// With the default searchRange of 8046 this is zoom 13, as traced in
				// calculateZoomLevel.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLang, calculateZoomLevel(searchRange)));
			} catch (Exception e) {
			}
		} else {
			setLocationOnMap();
		}
	}

	/**
	 * Camera idle fires after programmatic moves too, so a search starts only when the location is
	 * ready and the last move event was inside the map. mapTouched is reset first so the same
	 * gesture cannot trigger twice. A pending suppression is used up instead of searching;
	 * otherwise list and map are cleared and the task searches at the camera target with the
	 * visible-width radius.
	 */
	@Override
	public void onCameraIdle() {
		final CameraPosition position = googleMap.getCameraPosition();
		logger.logChunked(TAG, IntKeyStringDecoder.decode(2115, ""));
		if (locationReady && mapTouched) {
			mapTouched = false;
			if (searchSuppressed) {
				setSearchSuppressed(false);
			} else {
				if (places != null) {
					places.clear();
				}
				clearMap();
				boolean showMyAtmIcon = false;
				logger.logChunked(TAG, new StringBuilder()
						.append(IntKeyStringDecoder.decode(191, ""))
						.append(searchCriteria)
						.append(IntKeyStringDecoder.decode(102, ""))
						.append(position.target.toString())
						.toString());
				final OndotBranchLocationTaskRequest request = new OndotBranchLocationTaskRequest(searchCriteria,
						position.target, showMyAtmIcon, (int) getSearchRadiusMeters());
				final AsyncTask<OndotBranchLocationTaskRequest, PlacesList, Void> searchTask = new OndotBranchLocationSearchTask(
						this, true);
				searchTask.execute(request);
			}
		}
		if (SystemUtils.isLocationEnabled(this)) {
			if (gpsDisabledLayout != null) {
				gpsDisabledLayout.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Returns half the distance between the far-left and far-right corners of the visible region,
	 * capped at 800450 m, or 0 before the map is ready. Example: a visible width of 20000 m gives
	 * 10000; a width of 2000000 m gives 1000000, which is capped to 800450.
	 */
	public double getSearchRadiusMeters() {
		double distanceMeters = 0;
		double halfDistanceMeters = 0;
		double maxDistanceMeters = 800450;
		if (googleMap != null) {
			VisibleRegion mapViewBounds = googleMap.getProjection().getVisibleRegion();
			float[] distanceResult = new float[3];
			Location.distanceBetween(mapViewBounds.farLeft.latitude,
					mapViewBounds.farLeft.longitude,
					mapViewBounds.farRight.latitude,
					mapViewBounds.farRight.longitude, distanceResult);
			// Location.distanceBetween writes the distance in meters into index 0.
			distanceMeters = distanceResult[0];
		}
		halfDistanceMeters = distanceMeters / 2.0;
		halfDistanceMeters = halfDistanceMeters > maxDistanceMeters ? maxDistanceMeters : halfDistanceMeters;
		return halfDistanceMeters;
	}

	/**
	 * Marks the location as ready: enables the search field and hides progress. A decoded special
	 * address value switches the message from no results to no location found. When no places are
	 * loaded, the camera is recentered unless the user is dragging, and a blocking dialog shows
	 * the message.
	 */
	@Override
	public void onAddressResolved(String address, Location lastLocation) {
		if (lastLocation != null) {
			this.lastLocation = lastLocation;
		}
		locationReady = true;
		zipcodeEditText.setEnabled(true);
		setProgressVisibility(View.GONE);
		String noResultMessage = getString(StringResourceIds2.app_findus_noSearchResultFound_text);
		if (address != null && address.equalsIgnoreCase(
				IntKeyStringDecoder.decode(341, ""))) {
			noResultMessage = getString(StringResourceIds2.app_findus_noLocationFound_text);
		}
		if (this.places != null && this.places.isEmpty()) {
			if (!mapTouched) {
				setLocationOnMap();
			}
			showBlockingMessage(
					null,
					getString(StringResourceIds2.app_appName_value),
					noResultMessage,
					getString(StringResourceIds2.app_global_ok_text),
					null, null);

		}
	}

	/**
	 * places takes the result's list even when it is empty or null; pins are drawn only for a
	 * non-empty list.
	 */
	@Override
	public void onPlacesLoaded(PlacesList result, Location lastLocation) {
		if (lastLocation != null) {
			this.lastLocation = lastLocation;
		}
		places = result.getResults();
		if (places != null && !places.isEmpty()) {
			showPlaceMarkers();
		}
	}

	/**
	 * Reverses onAddressResolved: touch searches stop, typing is disabled and progress is shown
	 * until the next address result.
	 */
	@Override
	public void onCancelled() {
		locationReady = false;
		zipcodeEditText.setEnabled(false);
		setProgressVisibility(View.VISIBLE);
	}

	/**
	 * Binds the views before searchNearby, which uses zipcodeEditText and gpsDisabledLayout at
	 * once. searchRange is read from resources before that search, and the suppression and touch
	 * flags are reset.
	 */
	@Override
	public void buildUserInterface() {
		super.buildUserInterface();
		final LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(XorStringDecoder.decode("", 225));
		final View parentLayout = inflater.inflate(LayoutRes.branch_location_search2, null);
		setMainContent(parentLayout);
		searchRange = getResources().getInteger(DimenResourceIds.app_findus_proximityRange_value);
		setSearchSuppressed(false);
		mapTouched = false;
		SharedPreferences esisPrefs = getSharedPreferences(XorStringDecoder.decode("", -80), Context.MODE_PRIVATE);
		esisPrefs.getInt(XorStringDecoder.decode("", 5), 0);

		zipcodeEditText = (CustomEditText) findViewById(ViewIds.branch_location_search_edittext_zipcodesearch);
		clearButton = (ImageButton) findViewById(ViewIds.clear_text);
		clearButton.setAccessibilityTraversalAfter(ViewIds.branch_location_search_edittext_zipcodesearch);

		zipcodeEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// The clear button is visible exactly while the field has text.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				boolean visible = s.length() > 0;
				setVisibility(visible, clearButton);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		clearButton.setOnClickListener(v -> clearSearchText(v));

		//gps Disable Layout
		gpsDisabledLayout = (LinearLayout) findViewById(ViewIds.app_global_locationServiceDisable_text_msg);
		callButton = (Button) findViewById(ViewIds.btn_call);
		descriptionButton = (Button) findViewById(ViewIds.btn_description);
		atmNameView = (TextView) findViewById(ViewIds.tv_atm_name);
		atmDescriptionView = (TextView) findViewById(ViewIds.tv_atm_description);
		popupLayout = (RelativeLayout) findViewById(ViewIds.rl_popup);
		// The popup starts invisible and becomes visible only through showPlaceDetails.
		popupLayout.setVisibility(View.INVISIBLE);
		setOnTouchOutsideViewListener(popupLayout, (view, event) -> onMapTouchOutside(view, event));
		final Intent currentIntent = getIntent();
		// The title bar is told the screen came from a notification only when the decoded extra
		// equals 1; a missing extra counts as -1.
		final boolean isNotificationLaunched = currentIntent.getIntExtra(XorStringDecoder.decode("", 24), -1) == 1;
		setTitleBar(true, isNotificationLaunched, false, getString(StringResourceIds2.app_findus_findUsTitle_text));
		int permissionCheckResult = androidx.core.content.ContextCompat.checkSelfPermission(this,
				XorStringDecoder.decode("", 6));
		searchNearby(permissionCheckResult == PackageManager.PERMISSION_GRANTED);
		mTitlebarText.requestFocus();
		// Sets the screen-reader order: title, then the left icon when visible, then the search
		// field, with the clear button after the field.
		if (mIconLeft.getVisibility() == View.VISIBLE) {
			mIconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
			zipcodeEditText.setAccessibilityTraversalAfter(ViewIds.titlebar_icon_left);
		} else {
			zipcodeEditText.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
		}
	}

	/**
	 * On each move event, the touch y is converted to map coordinates by subtracting the map's top
	 * in the window and checked against the map's drawing rect. The last move decides mapTouched,
	 * while userMovedMap is set on any move.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			Rect rect = new Rect();
			mapView.getDrawingRect(rect);
			int[] coordinates = new int[2];
			mapView.getLocationInWindow(coordinates);
			mapTouched = rect.contains((int) ev.getX(), (int) ev.getY() - coordinates[1]);
			userMovedMap = true;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Back closes the drawer first, then the popup, and only then leaves the screen.
	 */
	@Override
	public void onBackPressed() {
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			closeDrawer();
		} else if (popupLayout.getVisibility() == View.VISIBLE) {
			popupLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Unbinds the view tree and unregisters the inherited notification receiver, nulling it so it
	 * is not unregistered twice.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		OnDotAppUtils.unbindViews(findViewById(ViewIds.branch_location_parent_layout));
		if (notificationBroadcastReciever != null) {
			unregisterReceiver(notificationBroadcastReciever);
			notificationBroadcastReciever = null;
		}
	}

	/**
	 * showMyAtmIcon ends up true only when the field is empty and the checked permission is
	 * granted.
	 */
	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		final String searchAddress = zipcodeEditText.getText().toString();
		boolean showMyAtmIcon = false;
		if (((searchAddress != null) && (searchAddress.length() > 0))) {
			showMyAtmIcon = false;
		} else {
			showMyAtmIcon = true;
		}
		final int permissionCheckResult = androidx.core.content.ContextCompat.checkSelfPermission(this,
				XorStringDecoder.decode("", 60));
		if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
			showMyAtmIcon = false;
		}
		// Only the keyboard search action starts a search. It clears places, resets both touch
		// flags so the result is framed by showPlaceMarkers, and clears the map before searching
		// by the typed address with searchRange.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (places != null) {
				places.clear();
			}
			mapTouched = false;
			userMovedMap = false;
			clearMap();
			final OndotBranchLocationTaskRequest request = new OndotBranchLocationTaskRequest(searchCriteria,
					searchAddress, showMyAtmIcon, searchRange);
			final AsyncTask<OndotBranchLocationTaskRequest, PlacesList, Void> searchTask = new OndotBranchLocationSearchTask(
					this, showMyAtmIcon);
			searchTask.execute(request);
			logger.logChunked(TAG,
					new StringBuilder()
							.append(XorStringDecoder.decode("", 225))
							.append(searchCriteria)
							.append(XorStringDecoder.decode("", 605))
							.append(searchAddress)
							.toString());
		}
		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs.
		return false;
	}

	/**
	 * Hides the keyboard and the popup; INVISIBLE keeps its layout space, unlike the GONE used on
	 * back or outside touches.
	 */
	@Override
	public void onMapClick(LatLng arg0) {
		hideKeyBoardView(zipcodeEditText);
		popupLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		super.requestTitleBarFocus(2000L);
	}

	/**
	 * Code 1 launches pendingIntent when granted and shows a toast otherwise. A granted location
	 * request reruns searchNearby with the my-ATM icon, and any exception it throws is swallowed.
	 */
	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		final boolean showMyAtmIcon = true;
		if (requestCode == 1) {
			if (grantResults.length > 0
					&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				startActivity(pendingIntent);
			} else {
				Toast.makeText(this,
						IntKeyStringDecoder.decode(202, ""),
						Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == REQUEST_LOCATION_PERMISSION) {
			if (grantResults.length > 0
					&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				try {
					searchNearby(showMyAtmIcon);
				} catch (Exception e) {
				}
			}
		}

	}

	/**
	 * Registers the location-services receiver on each resume, records the help id for this screen
	 * and syncs the banner with the current setting.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		setupGPSBrodcastRecever();
		Help.getSharedInstance().setOpId(getString(StringResourceIds2.helpid_find_us));
		if (SystemUtils.isLocationEnabled(this)) {
			if (gpsDisabledLayout != null) {
				gpsDisabledLayout.setVisibility(View.GONE);
			}
		} else {
			if (gpsDisabledLayout != null) {
				gpsDisabledLayout.setVisibility(View.VISIBLE);
			}
			logger.logChunked(TAG, XorStringDecoder.decode("", 135));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		final IntentFilter filter = new IntentFilter();
		filter.addAction(IntKeyStringDecoder.decode(4, ""));
	}

	/**
	 * Unregisters and nulls the receiver so the next onResume can register a new one.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (gpsReceiver != null) {
			unregisterReceiver(gpsReceiver);
			gpsReceiver = null;
		}
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
	}

	@Override
	public void requestData() {
	}
}
