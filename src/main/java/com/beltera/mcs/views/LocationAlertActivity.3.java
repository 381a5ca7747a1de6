package com.beltera.mcs.views;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.travelplan.TravelPlanUtils;
import java.util.ArrayList;

/**the LocationAlertActivity class contains the actions performed in the activity responsible for setting
  location alerts / controls
 **/
public class LocationAlertActivity extends NavigationDrawerActivity implements View.OnClickListener, ToggleListener {

	boolean forOtherUser = false;

	private static final int SCREEN_REGION_EDIT = 100;
	private static final int SCREEN_TRAVEL_PLAN = 101;

	private boolean alertsLoaded;

	LinearLayout alertTypeLayout;
	private LinearLayout alertTypeInternationalLayout;

	private ArrayList<OndotSubscriberRegion> regions;
	private ArrayList<String> countryNames;

	private String languageCode;
	private String subscriberId = XorStringDecoder.decode("", -7);
	private int alertType = -1;

	private boolean featureFlagEnabled = false;
	private boolean pendingReset = false;
	private boolean inputLocked = false;

	private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
	private int alertIndex = -1;
	boolean checked2 ;

	private boolean handleTouch(View v, MotionEvent event) {
		try{
			alertsLoaded = true;
			pendingReset = false;
		} catch (IOException e) {
		}
		return false;
	}

	private void populateLists(boolean forOtherUser) {
		final String[] locationControlValues = (forOtherUser) ?
				((alertType == 5) ? 
						getResources().getStringArray(R.array.app_cards_locationAlertListForOtherUser_values) :
							getResources().getStringArray(R.array.app_cards_locationControlListForOtherUser_values)) :
								((alertType == 5) ? 
										getResources().getStringArray(R.array.app_cards_alertListArray_values) :
											getResources().getStringArray(R.array.app_cards_controlListArray_values));
		alertTypeLayout.removeAllViews();
		alertTypeInternationalLayout.removeAllViews();
		for(String s : locationControlValues) {
			if (s.equalsIgnoreCase(getString(R.string.my_location))) {
				alertTypeLayout.addView(getRowView(XorStringDecoder.decode("", 187), s, 0));				
			} else if (s.equalsIgnoreCase(getString(R.string.my_location_different_user))) {
				alertTypeLayout.addView(getRowView(XorStringDecoder.decode("", 6), s, 3));
			} else if (s.equalsIgnoreCase(getString(R.string.my_region))) {
				alertTypeLayout.addView(getRowView(XorStringDecoder.decode("", 5), s, 2));
			} else if (s.equalsIgnoreCase(getString(R.string.international)) ||
					s.equalsIgnoreCase(getString(R.string.block_international))) {
				alertTypeInternationalLayout.addView(getRowView(XorStringDecoder.decode("", 4), s, 1));
			}
		}
	}

	private void onOpenTravelPlanClicked(View v) {
		try {
			TravelPlanUtils.showHomeCountryEditDialog(this, subscriberId, forOtherUser);
		} catch (IOException e) {
		}
	}

	private void onAddRegionClicked(View v) {
		checked2 = false;
		if (!isToggleChecked(alertTypeLayout, 2) || inputLocked) {
			return;
		}
		int regionIndex = Integer.parseInt(v.getTag().toString());
		// check for google play services
		
		int googlePlayServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
		if(googlePlayServicesStatus != ConnectionResult.SUCCESS){
			// google play services error
			showGooglePlayServiceErrorDialog(googlePlayServicesStatus, false, false);
			return;
		}
		if (regionIndex == -1 && regions.size() >= getResources().getInteger(R.integer.app_cards_maxAllowedRegions_value)) {
			showBlockingMessage(null, getString(R.string.app_appName_value), String.format(getString(R.string.app_location_addRegionErrorOnthreshold_text), getResources().getInteger(R.integer.app_cards_maxAllowedRegions_value)), getString(R.string.app_global_ok_text), null, null);
			return;
		}

		if (regionIndex == -1) {
			Intent cards = new Intent(this,AddRegionActivity.class);
			cards.putExtra(IntKeyStringDecoder.decode(405, ""), alertType);
			cards.putExtra(IntKeyStringDecoder.decode(4, ""), subscriberId);
			cards.putExtra(IntKeyStringDecoder.decode(-72, ""), languageCode); 
			this.getStartActivityForResultWrapper().launch(cards, SCREEN_REGION_EDIT, this);
		} else if (regionIndex < regions.size()) {
			Intent cards = new Intent(this,AddRegionActivity.class);
			cards.putExtra(IntKeyStringDecoder.decode(6, ""), alertType);
			cards.putExtra(IntKeyStringDecoder.decode(16, ""), subscriberId);
			cards.putExtra(IntKeyStringDecoder.decode(525, ""), languageCode);
			cards.putExtra(IntKeyStringDecoder.decode(357, ""), regions.get(regionIndex));
			this.getStartActivityForResultWrapper().launch(cards, SCREEN_REGION_EDIT, this);
		}
	}

	private void onAddCountryClicked(View v) {
		checked2 = false;
		if (!isToggleChecked(alertTypeInternationalLayout, 1) || inputLocked) {
			return;
		}
		int countryIndex = Integer.parseInt(v.getTag().toString());
		int maxNoOfTravelPlans=getSavedIntPreference();
		if (countryIndex == -1 && travelPlans.size() >= maxNoOfTravelPlans) {
			String errorMessage=getString(R.string.app_location_addCountryErrorOnthreshold_text);
			if(PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(XorStringDecoder.decode("", 2079))){
				errorMessage=getString(R.string.app_location_addTravelPlanErrorOnthreshold_text);
			}
			showBlockingMessage(null, getString(R.string.app_appName_value), String.format(errorMessage, maxNoOfTravelPlans), getString(R.string.app_global_ok_text), null, null);
			return;
		}

		if (countryIndex == -1) {
			Intent intent = new Intent(this,InternationalTravelPlan.class);
			intent.putExtra(XorStringDecoder.decode("", 58), alertType);
			intent.putExtra(XorStringDecoder.decode("", 29), subscriberId);
			intent.putExtra(XorStringDecoder.decode("", 429), alertIndex);
			if(PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(XorStringDecoder.decode("", 96))){
				featureFlagEnabled = true;
			}
			intent.putExtra(XorStringDecoder.decode("", 793), true);
			intent.putExtra(XorStringDecoder.decode("", 15), languageCode);
			removeDuplicates(countryNames);
			intent.putStringArrayListExtra(XorStringDecoder.decode("", 2451), countryNames);
			this.getStartActivityForResultWrapper().launch(intent, SCREEN_TRAVEL_PLAN, this);
		} else if (countryIndex < travelPlans.size()) {

			Intent intent = new Intent(this,InternationalTravelPlan.class);
			intent.putExtra(XorStringDecoder.decode("", -39), alertType);
			intent.putExtra(XorStringDecoder.decode("", 161), subscriberId);
			intent.putExtra(XorStringDecoder.decode("", 159), alertIndex);
			intent.putExtra(XorStringDecoder.decode("", 76), false);
			intent.putExtra(XorStringDecoder.decode("", 81), languageCode);
			removeDuplicates(countryNames);
			intent.putStringArrayListExtra(XorStringDecoder.decode("", 35), countryNames);
			intent.putExtra(XorStringDecoder.decode("", 39), travelPlans.get(countryIndex));
			this.getStartActivityForResultWrapper().launch(intent, SCREEN_TRAVEL_PLAN, this);
		}
	}
	
	private void confirmDeleteRegion(View v) {
		try {
			OndotSubscriberRegion region = regions.get(Integer.parseInt(v.getTag().toString()));
			String regionName = (region != null) ? region.getName() : "";

			DefaultCallbacks regionDeleteCallback = new DefaultCallbacks() {
				@Override
				public void onStart() {
					saveRegion(Integer.parseInt(v.getTag().toString()));
				}
			};
			showBlockingMessage(regionDeleteCallback,
					getString(R.string.app_appName_value),
					String.format(getString(R.string.app_region_confirmDelete_text), regionName),
					getString(R.string.app_global_yes_text),
					getString(R.string.app_global_no_text),
					null);

		} catch(IOException e) {

		}		
	}

}
