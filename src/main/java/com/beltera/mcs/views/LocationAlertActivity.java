package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.views.travelplan.TravelPlanEntry;
import java.util.ArrayList;
import java.util.List;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import android.content.Intent;
import android.view.MotionEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.travelplan.TravelPlanUtils;
import android.app.Activity;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ToggleButton;
import com.beltera.mcs.controller.LocationController;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.model.Tip;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import android.view.LayoutInflater;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.OnDotDialogUtils;
import java.util.LinkedHashSet;
import android.content.Context;
import android.os.Bundle;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.FeatureListStore;
import android.database.Cursor;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.ObjectHolder;
import android.content.res.Resources;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.beltera.mcs.logger.AppLogger;
import android.text.TextUtils;
import com.beltera.mcs.IntegerResourceIds;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.JsonUtils;
import java.util.Collections;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, ToggleListener {

	protected ImageView iconView;
	private String subscriberId = XorStringDecoder.decode("tk", -7);
	private ViewFlipper pageFlipper;
	private ImageView iconLeft;
	private boolean alertsLoaded;
	private ArrayList<OndotSubscriberRegion> regions;
	private boolean checked;
    private boolean canWrite = false;
	boolean flagT;
    private boolean canRead = false;
	private LinearLayout regionsLayout;
	ArrayList<TravelPlanEntry> listItems = new ArrayList<TravelPlanEntry>();
	String emptyText = "";
	private boolean flagH;
	private boolean flagF;
	private String languageCode;
	private boolean flagX2;

	private ArrayList<OndotSubscriberTravelPlan> travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
	private LinearLayout alertContainerLayout;
	private int alertType = -1;
	private LinearLayout alertTypeInternationalLayout;

	private ArrayList<String> countryNames;
	List<Object> alertLocations;

    private boolean myLocationEnabled = false;
	private boolean flagV;

    private boolean countrySelected = false;

    private boolean internationalEnabled = false;

    private boolean myRegionEnabled = false;
	private LinearLayout bottomPanel;
	private boolean flagW;
	private boolean flagG;
	private int alertIndex = -1;
	private String alertText;

	static String[] countryProjection;

	protected TextView titleView;
	private boolean flagJ;

    private int pendingEditIndex = -1;
    private String selectedKey = null;
	private boolean flagI;
    private boolean isEditing = false;
    private int firstIndex   = -1;

	private BroadcastReceiver connectivityReceiver;

	public LocationAlertActivity() {
		subscriberId = XorStringDecoder.decode("tk", -7);

		flagW = false;
		flagH = false;
		flagF = false;
		flagX2 = false;
		flagJ = false;
		flagI = false;

		isEditing = false;
		pendingEditIndex = -1;
		firstIndex = -1;

		listItems = new ArrayList<TravelPlanEntry>();
		canWrite = false;
		flagT = false;
		canRead = false;
		flagV = false;
		alertType = -1;
		countrySelected = false;
		myLocationEnabled = false;
		myRegionEnabled = false;
		internationalEnabled = false;
		emptyText = "";
		flagG = false;
		travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
		alertIndex = -1;
		selectedKey = null;
	}

	static String[] lookupNamesFirst;
	static String[] cardsProjection;

	static String[] lookupNamesThird;

	static {
		try {
			lookupNamesFirst = new String[] { IntKeyStringDecoder.decode(38, ""), IntKeyStringDecoder.decode(106, ""),
					IntKeyStringDecoder.decode(175, ""), IntKeyStringDecoder.decode(93, "") };
			cardsProjection = new String[] { IntKeyStringDecoder.decode(
					6, ""), IntKeyStringDecoder.decode(-63, ""), IntKeyStringDecoder.decode(
					-6, ""), IntKeyStringDecoder.decode(245, ""), IntKeyStringDecoder.decode(
					6, ""), IntKeyStringDecoder.decode(152, ""), IntKeyStringDecoder.decode(
					170, ""), IntKeyStringDecoder.decode(-47, ""), IntKeyStringDecoder.decode(
					1593, ""), IntKeyStringDecoder.decode(-12, ""), IntKeyStringDecoder.decode(
					987, ""), IntKeyStringDecoder.decode(1925, ""), IntKeyStringDecoder.decode(
					245, ""), IntKeyStringDecoder.decode(102, ""), IntKeyStringDecoder.decode(
					1, ""), IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(
					-97, "") };
			lookupNamesThird = new String[] { IntKeyStringDecoder.decode(
					127, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(
					759, ""), IntKeyStringDecoder.decode(167, ""), IntKeyStringDecoder.decode(
					3, ""), IntKeyStringDecoder.decode(120, ""), IntKeyStringDecoder.decode(
					6, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(
					1023, ""), IntKeyStringDecoder.decode(132, ""), IntKeyStringDecoder.decode(
					531, ""), IntKeyStringDecoder.decode(49, ""), };
			countryProjection = new String[] { IntKeyStringDecoder.decode(43,
					""), IntKeyStringDecoder.decode(84, ""), IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(2135, ""), IntKeyStringDecoder.decode(217, ""),
					IntKeyStringDecoder.decode(145, ""), IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(125, ""), IntKeyStringDecoder.decode(5, ""),
			};
		} catch (IOException ex) {
		}
	}

	LinearLayout alertTypeLayout;

	View.OnClickListener regionClickListener = v -> onOpenTravelPlanClicked(v);

	boolean checked2 = false;

	@SuppressLint("ClickableViewAccessibility")
	View.OnTouchListener touchListener = (view, event) -> handleTouch(view, event);

	private CompoundButton.OnCheckedChangeListener toggleChangeListener = (button, isChecked) -> onToggleChecked(button, isChecked);

	@SuppressLint("StringFormatMatches")
	View.OnClickListener addRegionClickListener = view -> onAddRegionClicked(view);

	View.OnClickListener addCountryClickListener = view -> onAddCountryClicked(view);

	View.OnClickListener tipsMenuClickListener = view -> showTipsMenu(view);

	View.OnClickListener bottomBarClickListener = view -> onBottomBarItemClick(view);

	View.OnClickListener deleteRegionClickListener = view -> confirmDeleteRegion(view);

	private void onToggleChecked(CompoundButton buttonView, boolean isChecked) {
		if (alertsLoaded) {
			Object obj = buttonView.getTag();
			int step;
			int index;
			// Obfuscation guard; the tag holds the alert index
			if (Integer.parseInt("0") != 0) {
				step = 12;
				index = 1;
			} else {
				index = Integer.parseInt(obj.toString());
				step = 6;
			}
			if (step != 0) {
				requestLocationChange(buttonView, index, isChecked, true, false);
			}
			checked = isChecked;
			alertsLoaded = false;
		}
	}
	private boolean toggleOnOff = false;
	private boolean locationPromptPending = false;
	private boolean leavingRegion = false;
	private boolean primaryDevicePromptShown = false;

	/**
	 * Shows or hides the Location Alert page components, as necessary, based on the supported
	 * features and their read and write capabilities.
	 * 
	 * @param cardNumberPrivate card number; only its last four digits are shown
	 * @param userNameP user name(s) shown in the user name flipper
	 * @param moduleFamilyID first key passed to the asset lookup for the card label
	 * @param supportedFeatures feature bitmasks and capability values
	 * @param trackingEnabled whether tracking is enabled
	 * @param accountID second key passed to the asset lookup for the card label
	 */
	private void showAlertStatus(String cardNumberPrivate, String userNameP, String moduleFamilyID, int [] supportedFeatures, 
			boolean trackingEnabled, String accountID)
	{
		// supportedFeatures must hold at least six entries in this order: alert bitmask, auth
		// bitmask, alert write, auth write, alert read, auth read. A shorter array throws
		// ArrayIndexOutOfBoundsException.
		int alertFeatureBitmask = supportedFeatures[0],
				authFeatureBitmask = supportedFeatures[1],
				alertWriteStatus = supportedFeatures[2],
				authWriteStatus = supportedFeatures[3],
				alertReadStatus = supportedFeatures[4],
				authReadStatus = supportedFeatures[5];

		int readCapability, writeCapability;
		boolean canReadRegions, canReadTracking, canReadInternational;

		// Only alertType 5 uses the alert capabilities. Any other value, including the initial -1,
		// falls through to the auth capabilities.
		if (this.alertType == 5)
		{
			readCapability = getResources().getInteger(DimenResourceIds.app_supportedfeature_AlertReadCapabilityBitmap_value);
			writeCapability = getResources().getInteger(DimenResourceIds.app_supportedfeature_AlertWriteCapabilityBitmap_value);
			canReadRegions = this.isRegionAllowed(alertReadStatus, readCapability, 
					XorStringDecoder.decode("}uv", 527));
			canReadTracking = this.isRegionAllowed(alertReadStatus, readCapability, 
					XorStringDecoder.decode("/&&", 1353));
			canReadInternational = this.isRegionAllowed(alertReadStatus, readCapability, 
					XorStringDecoder.decode("jjqj", 3));
		}
		else
		{
			readCapability = this.getResources().getInteger(DimenResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);
			writeCapability = this.getResources().getInteger(DimenResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);
			canReadRegions = this.isRegionAllowed(authReadStatus, readCapability, 
					XorStringDecoder.decode(":,-", 72));
			canReadTracking = this.isRegionAllowed(authReadStatus, readCapability, 
					XorStringDecoder.decode("w~~", 17));
			canReadInternational = this.isRegionAllowed(authReadStatus, readCapability, 
					XorStringDecoder.decode("6.5.", 1375));
		}

		// Nothing on this page can be shown
		if(!canReadRegions && !canReadTracking && !canReadInternational)
		{
			// Returns before any view is touched. The pending flags reset at the end of this
			// method stay set in this case.
			this.finish();

			return;
		}

		if(cardNumberPrivate != null)
		{
			cardNumberPrivate = cardNumberPrivate.replace(" ", "");

			if(cardNumberPrivate != null && cardNumberPrivate.length() > 5)
			{
				// Keeps the last four characters once spaces are removed, so "1234 5678 9012 3456"
				// shows as "3456". A value of five characters or fewer is shown whole.
				cardNumberPrivate = cardNumberPrivate.substring(cardNumberPrivate.length() - 4, cardNumberPrivate.length());
			}

			TextView cardNumberTextView = (TextView) findViewById(ViewIds.txtCardNumber);
			cardNumberTextView.setText(new StringBuilder().append(AssetStore.resolveAlternate(this.getApplicationContext(), moduleFamilyID, accountID)).append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).append(cardNumberPrivate).toString());
			View cardNumberView = findViewById(ViewIds.txtCardNumber);
			cardNumberView.setContentDescription(new StringBuilder().append(AssetStore.resolveAlternate(this.getApplicationContext(), moduleFamilyID, accountID)).append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).append(CommaJoiner.toCommaSeparated(cardNumberPrivate)).toString());
		}

		OnDotAppUtils.showUserNames(this, userNameP, (ViewFlipper) findViewById(ViewIds.vfUserNames), null, true);

		// Both panels start hidden so that only the sections whose checks pass below become
		// visible again.
		regionsLayout.setVisibility(View.GONE);
		bottomPanel.setVisibility(View.GONE);
		this.refreshRegionViews();

		if (alertType == 5)
		{
			boolean regionsFeatureOn = DeviceInfoUtils.isBitSet(alertFeatureBitmask, 5),
					trackingFeatureOn = DeviceInfoUtils.isBitSet(alertFeatureBitmask, 2), 
					internationalFeatureOn = DeviceInfoUtils.isBitSet(alertFeatureBitmask, 7),
					canWriteRegions = this.isCountryAllowed(alertWriteStatus, writeCapability, 
							XorStringDecoder.decode("&01", 84)),
					canWriteTracking = this.isCountryAllowed(alertWriteStatus, writeCapability, 
							XorStringDecoder.decode("szz", 53)),
					canWriteInternational = this.isCountryAllowed(alertWriteStatus, writeCapability, 
							XorStringDecoder.decode(")/6/", -32));

			// && binds tighter than ||, so this reads ((changed || !enabled) && !featureOn) ||
			// !permission. A missing location permission always stops the service, whatever the
			// other values are.
			if((this.hasCredentialsChanged() || !trackingEnabled) && !trackingFeatureOn || !this.isLocationPermissionGranted())
			{
				this.stopLocationService();
			}

			// Disables input only. Sections that can be read still become visible below.
			if(!canWriteRegions && !canWriteTracking && !canWriteInternational)
			{
				OnDotAppUtils.setViewEnabled(false, alertContainerLayout);
			}

			if(regionsFeatureOn && canReadRegions)
			{
				this.updateToggleStates(alertTypeLayout, 2, true);
				regionsLayout.setVisibility(View.VISIBLE);

				if(regions != null && regions.isEmpty())
				{
					SystemUtils.isLocationEnabled(this);
				}
			}

			if(internationalFeatureOn && canReadInternational)
			{
				this.updateToggleStates(alertTypeInternationalLayout, 1, true);
			}

			if(trackingFeatureOn && canReadTracking)
			{
				boolean isPrimaryDevice = this.isPrimaryDevice(this.emptyText);

				// Checked before the refresh, which may change the list
				boolean hasListItems = !listItems.isEmpty();
				this.refreshLocationAlert();

				if(isPrimaryDevice)
				{
					if(!SystemUtils.isLocationEnabled(this) && this.locationPromptPending)
					{
						this.handleGpsDisabled(this, 0, false, true);
					} else 
					{
						this.startLocationIfNeeded();
					}
				} else
				{
					// Set before any dialog decision, so it is recorded even when neither prompt
					// below is shown.
					this.primaryDevicePromptShown = true;
					String alertText = getResources().getString(StringResourceIds2.app_location_setDeviceAsPrimary_text);

					// In this branch the confirmation is shown only while the travel plan list was
					// empty before the refresh.
					if(!hasListItems && !this.toggleOnOff && this.locationPromptPending)
					{
						this.showConfirmDialog(0, alertText, true, true, "", true);
					} else if(!SystemUtils.isLocationEnabled(this) && this.locationPromptPending)
					{
						this.handleGpsDisabled(this, 0, false, true);
					}
				}
			}

			// On a matching API version, restricted views are disabled instead of descriptions
			// being updated. Mode 0 is used when international is the only feature on. Mode 1 is
			// used when tracking or regions is on.
			if(this.savedAPIVersion.equalsIgnoreCase(XorStringDecoder.decode("u5+6", 3)))
			{
				if(!trackingFeatureOn && !regionsFeatureOn)
				{
					if(internationalFeatureOn)
					{
						this.disableRestrictedViews(null, 0);
					}
				} else
				{
					this.disableRestrictedViews(null, 1);
				}
			} else
			{
				this.updateDescriptions(trackingFeatureOn, regionsFeatureOn, internationalFeatureOn);
			}
		} else 
		{	
			boolean regionsFeatureOn = DeviceInfoUtils.isBitSet(authFeatureBitmask, 5);

			if(this.hasCredentialsChanged())
			{
				// Overwriting the parameter makes a credential change turn tracking off for every
				// check below, including the tracking section and the version check.
				trackingEnabled = false;
			}

			// Read from the alert bitmask even in this branch.
			boolean trackingFeatureOn = DeviceInfoUtils.isBitSet(alertFeatureBitmask, 2);

			// Same precedence as in the alert branch: a missing permission alone stops the
			// service.
			if(!trackingEnabled && !trackingFeatureOn || !this.isLocationPermissionGranted())
			{
				this.stopLocationService();	
			}

			boolean internationalFeatureOn = DeviceInfoUtils.isBitSet(authFeatureBitmask, 7);
			boolean canWriteRegions = this.isCountryAllowed(authWriteStatus, writeCapability, 
					XorStringDecoder.decode("v`a", 4));
			boolean canWriteTracking = this.isCountryAllowed(authWriteStatus, writeCapability, 
					XorStringDecoder.decode("9ll", 127));
			boolean canWriteInternational = this.isCountryAllowed(authWriteStatus, writeCapability, 
					XorStringDecoder.decode("lhsd", 5));

			if(!canWriteRegions && !canWriteTracking && !canWriteInternational)
			{
				OnDotAppUtils.setViewEnabled(false, alertContainerLayout);
			}

			if(regionsFeatureOn && canReadRegions)
			{
				this.updateToggleStates(alertTypeLayout, 2, true);
				regionsLayout.setVisibility(View.VISIBLE);

				if(regions != null && regions.isEmpty())
				{					
					SystemUtils.isLocationEnabled(this);
				}
			}

			if(trackingEnabled && canReadTracking)
			{
				boolean isPrimaryDevice = this.isPrimaryDevice(this.emptyText);
				this.refreshLocationAlert();

				if(isPrimaryDevice)
				{
					if(!SystemUtils.isLocationEnabled(this) && this.locationPromptPending)
					{
						this.handleGpsDisabled(this, 0, false, true);
					} else 
					{
						this.startLocationIfNeeded();
					}
				} else
				{
					this.primaryDevicePromptShown = true;
					String alertText = getResources().getString(StringResourceIds2.app_location_setDeviceAsPrimary_text);

					// Unlike the alert branch, the list contents do not affect whether this
					// confirmation is shown.
					if(!this.toggleOnOff && this.locationPromptPending)
					{
						this.showConfirmDialog(0, alertText, true, true, "", true);
					} else if(!SystemUtils.isLocationEnabled(this) && this.locationPromptPending)
					{
						this.handleGpsDisabled(this, 0, false, true);
					}
				}
			}

			if(internationalFeatureOn && canReadInternational)
			{
				this.updateToggleStates(alertTypeInternationalLayout, 1, true);
				// Only this branch shows the bottom panel. In the alert branch it stays hidden
				// from the reset above.
				bottomPanel.setVisibility(View.VISIBLE);
			}

			if(this.savedAPIVersion.equalsIgnoreCase(XorStringDecoder.decode("j,0/", -68)))
			{
				if(!trackingEnabled && !this.hasCredentialsChanged() && !regionsFeatureOn)
				{
					if(internationalFeatureOn)
					{
						this.disableRestrictedViews(null, 0);
					}
				} else
				{
					this.disableRestrictedViews(null, 1);
				}
			} else
			{
				this.updateDescriptions(trackingEnabled, regionsFeatureOn, internationalFeatureOn);
			}
		}

		// One-shot flags are cleared only after every prompt has been considered, so a later call
		// does not prompt again.
		this.locationPromptPending = false;
		this.leavingRegion = false;
		OndotConstants.setPendingUpdate(false);
	}

	boolean forOtherUser = false;

	private static final int SCREEN_REGION_EDIT = 100;
	private static final int SCREEN_TRAVEL_PLAN = 101;

	private boolean featureFlagEnabled = false;
	private boolean pendingReset = false;
	private boolean inputLocked = false;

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

    private boolean myLocationSelected = false;

    private boolean myRegionSelected = false;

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
            pendingEditIndex = Integer.parseInt(region.getRegionId());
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
        
        mIconRight.setOnClickListener(tipsMenuClickListener);
        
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

	private boolean toggleChanged = false;
    boolean selectionChanged = false;
    private boolean regionsRefreshed = false;
    private boolean countriesRefreshed = false;
    private boolean locationAlertPending = false;
    private boolean travelAlertPending = false;
    private boolean initialLoad = false;
    private boolean alertRefreshNeeded = false;
    boolean navigationChecked;


    public boolean hasCredentialsChanged() {
        String apiVersion = null;
        if (!(Integer.parseInt("0") != 0)) {
            apiVersion = savedAPIVersion;
        }
        if (apiVersion.equalsIgnoreCase(XorStringDecoder.decode("", -26))) {
            MCSUserModel mcsUserModel = MCSUserModel.getSharedInstance(this);
            String oldCreds = mcsUserModel.getUniqueSubscriberCredentials();
            if (alertText != null && oldCreds != null && alertText.length() > 0
                    && !alertText.equalsIgnoreCase(oldCreds)) {
                return true;
            }
        } else if (!canRead) {
            return canWrite;
        }
        return false;
    }


    protected void submitAlertRequest() {
        ensureController();
        Map<String, Object> payloadMap = null;
        if (!(Integer.parseInt("0") != 0)) {
            payloadMap = new HashMap<String, Object>();
        }
        int[] jArray = new int[3];
        if (!(Integer.parseInt("0") != 0)) {
            jArray[0] = 0;
        }
        if (!(Integer.parseInt("0") != 0)) {
            jArray[1] = 1;
        }
        if (!(Integer.parseInt("0") != 0)) {
            jArray[2] = 5;
        }
        if (!(Integer.parseInt("0") != 0)) {
            int sum = DeviceInfoUtils.powerSum(jArray);
            payloadMap.put(XorStringDecoder.decode("", 206), Integer.valueOf(sum));
        }
        RequestController cController = (RequestController) null;
        if (!(Integer.parseInt("0") != 0)) {
            cController = controller;
        }
        String requestText = null;
        int requestKey = 0;
        if (!(Integer.parseInt("0") != 0)) {
            requestText = "";
            requestKey = 47 + -20;
        }
        cController.handleRequest(XorStringDecoder.decode(requestText, requestKey), payloadMap);
    }


    protected void submitTravelAlertRequest() {
        if ((locationAlertPending || travelAlertPending)) {
            alertRefreshNeeded = true;
        }
        ensureController();
        Map<String, Object> payloadMap = null;
        if (!(Integer.parseInt("0") != 0)) {
            payloadMap = new HashMap<String, Object>();
        }
        Context applicationContext = getApplicationContext();
        PrefsListStore prefsListStore = null;
        if (!(Integer.parseInt("0") != 0)) {
            prefsListStore = PrefsListStore.getInstance(applicationContext);
        }
        boolean isSupported = prefsListStore.isFeatureSupported(IntKeyStringDecoder.decode(11 * 33, ""));
        int sum;
        if (isSupported) {
            int[] jArray = new int[8];
            if (!(Integer.parseInt("0") != 0)) {
                jArray[0] = 0;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[1] = 1;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[2] = 2;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[3] = 3;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[4] = 5;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[5] = 6;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[6] = 4;
            }
            jArray[7] = 7;
            sum = DeviceInfoUtils.powerSum(jArray);
        } else {
            int[] jArray = new int[7];
            if (!(Integer.parseInt("0") != 0)) {
                jArray[0] = 0;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[1] = 1;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[2] = 2;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[3] = 3;
            }
            if (!(Integer.parseInt("0") != 0)) {
                jArray[4] = 5;
            }
            jArray[5] = 6;
            jArray[6] = 4;
            sum = DeviceInfoUtils.powerSum(jArray);
        }
        payloadMap.put(IntKeyStringDecoder.decode(3, ""), Integer.valueOf(sum));
        ArrayList<BigInteger> subIdList = null;
        if (!(Integer.parseInt("0") != 0)) {
            subIdList = new ArrayList<BigInteger>();
        }
        subIdList.add(new BigInteger(subscriberId));
        if (!(Integer.parseInt("0") != 0)) {
            payloadMap.put(IntKeyStringDecoder.decode(4, ""), subIdList);
        }
        RequestController cController = (RequestController) null;
        if (!(Integer.parseInt("0") != 0)) {
            cController = controller;
        }
        cController.handleRequest(IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? -20 : 1, ""), payloadMap);
    }


    public void bindViews() {
        LocationAlertActivity activity = null;
        if (!(Integer.parseInt("0") != 0)) {
            selectionChanged = false;
            activity = this;
        }
        LinearLayout lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.location_alert_container);
        }
        if (!(Integer.parseInt("0") != 0)) {
            alertContainerLayout = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.regions);
        }
        if (!(Integer.parseInt("0") != 0)) {
            regionsLayout = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.countries);
        }
        if (!(Integer.parseInt("0") != 0)) {
            bottomPanel = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.alert_type);
        }
        if (!(Integer.parseInt("0") != 0)) {
            alertTypeLayout = lLayout;
        }
        lLayout = null;
        if (!(Integer.parseInt("0") != 0)) {
            lLayout = (LinearLayout) activity.findViewById(ViewIds.alert_type_international);
        }
        if (!(Integer.parseInt("0") != 0)) {
            alertTypeInternationalLayout = lLayout;
        }
        ImageView iView = null;
        if (!(Integer.parseInt("0") != 0)) {
            iView = (ImageView) activity.findViewById(ViewIds.titlebar_icon_left);
        }
        if (!(Integer.parseInt("0") != 0)) {
            iconLeft = iView;
        }
        iView.setOnClickListener(this);
        activity = this;
        activity.pageFlipper = (ViewFlipper) findViewById(ViewIds.vfUserNames);
    }


    @Override
    public void onToggled(boolean isOn) {
        LocationAlertActivity activity = null;
        if (!(Integer.parseInt("0") != 0)) {
            toggleChanged = false;
            activity = this;
        }
        updateToggleStates(activity.alertTypeLayout, 0, isOn);
    }


    protected void refreshLocationAlert() {
        if (isLocationPermissionGranted()) {
            LinearLayout layout = null;
            int position = 1;
            boolean checked = false;
            if (!(Integer.parseInt("0") != 0)) {
                layout = alertTypeLayout;
                position = 0;
                checked = true;
            }
            updateToggleStates(layout, position, checked);
            boolean forceGps = false;
            startLocationService(forceGps, forceGps);
        } else {
            updateToggleStates(alertTypeLayout, 0, false);
            stopLocationService();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            validateControlsChanged(false);
        } catch (IOException e) {
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.titlebar_icon_left) {
            navigationChecked = false;
            if (myRegionEnabled && isToggleChecked(alertTypeLayout, 2) && regions.isEmpty()) {
                showAlertAndNavigate(true, 2);
            } else {
                if (isToggleChecked(alertTypeInternationalLayout, 1) && travelPlans.isEmpty()
                        && alertType == 6 && internationalEnabled) {
                    FeatureListStore featureListStore = FeatureListStore.getInstance(this);
                    String featureKey = null;
                    int keyOffset = 0;
                    if (!(Integer.parseInt("0") != 0)) {
                        featureKey = "";
                        keyOffset = 43 + 86;
                    }
                    if (featureListStore.isStored(XorStringDecoder.decode(featureKey, keyOffset))) {
                        showAlertAndNavigate(true, 1);
                        return;
                    }
                }
                openDrawer();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocationAlertActivity activity;
        super.onCreate(savedInstanceState);
        if (!(Integer.parseInt("0") != 0)) {
            myLocationEnabled = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            isHomeButtonValidationNeeded = true;
        }
        if (!(Integer.parseInt("0") != 0)) {
            myRegionEnabled = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            internationalEnabled = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            regionsRefreshed = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            countriesRefreshed = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            countrySelected = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            locationAlertPending = false;
        }
        if (!(Integer.parseInt("0") != 0)) {
            initialLoad = true;
        }
        activity = null;
        ArrayList<String> list = null;
        if (!(Integer.parseInt("0") != 0)) {
            list = new ArrayList<String>();
            activity = this;
        }
        activity.countryNames = list;
        setMyLocationToggleListener(this);
    } // needed to tell location from travel alerts

	private boolean promptRatingOnAdd = false;

	private boolean regionAdded = false;

	private boolean requestPending = false;

	private boolean locationCheckPending = false;

	/**
	 * Loader 0 reads the regions, 1 the subscriber, 2 the cards and 3 the
	 * subscriber countries.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
		switch (loaderId) {
		case 0:
			return new CursorLoader(this, SubscriberRegionsProvider.CONTENT_URI, lookupNamesThird,
					IntKeyStringDecoder.decode(121, "") + subscriberId + IntKeyStringDecoder.decode(2079, "")
							+ IntKeyStringDecoder.decode(50, "") + "" + alertType,
					null, IntKeyStringDecoder.decode(2679, ""));

		case 1:
			return new CursorLoader(this, SubscriberProvider.CONTENT_URI, lookupNamesFirst,
					null, null, null);

		case 2:
			return new CursorLoader(this, CardsProvider.CONTENT_URI, cardsProjection,
					IntKeyStringDecoder.decode(6, "") + subscriberId + "",
					null, null);

		case 3:
			return new CursorLoader(this, SubscriberCountryProvider.CONTENT_URI, countryProjection,
					IntKeyStringDecoder.decode(4, "") + subscriberId + IntKeyStringDecoder.decode(78, "")
							+ IntKeyStringDecoder.decode(385, "") + "" + alertType,
					null, IntKeyStringDecoder.decode(210, ""));
		}
		return null;
	}

	@Override
	public void onData(Map<String, Object> map) {
		if (map == null) {
			return;
		}
		requestInProgress = false;
		String opId = getOpId(map);
		if (isValidSession(opId)) {
			return;
		}
		String message = "";
		int status;
		if (map.containsKey(IntKeyStringDecoder.decode(1239, ""))) {
			Map result = (Map) map.get(IntKeyStringDecoder.decode(-49, ""));
			if (result == null) {
				return;
			}
			status = Integer.parseInt(result.get(IntKeyStringDecoder.decode(123, "")).toString());
			if (result.containsKey(IntKeyStringDecoder.decode(-57, ""))
					&& result.get(IntKeyStringDecoder.decode(146, "")) != null) {
				String messageKey = result.get(IntKeyStringDecoder.decode(5, "")).toString();
				message = AssetStore.getInstance().getText(getApplicationContext(), messageKey, languageCode);
				if (result.containsKey(IntKeyStringDecoder.decode(14, ""))
						&& message.contains(IntKeyStringDecoder.decode(3, ""))) {
					message = AssetStore.formatTemplate(message, result.get(IntKeyStringDecoder.decode(140, "")));
				}
			} else if (result.containsKey(IntKeyStringDecoder.decode(34, ""))
					&& result.get(IntKeyStringDecoder.decode(1769, "")) != null) {
				message = result.get(IntKeyStringDecoder.decode(150, "")).toString();
			}
		} else {
			status = 0;
		}

		if (status == -1 || status == 2) {
			showToast(message, false);
			firstIndex = -1;
			pendingEditIndex = -1;
			if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(30, ""))) {
				requestPending = false;
				int[] loaders = new int[1];
				loaders[0] = 2;
				restartLoader(loaders, new Bundle());
			}
			return;
		}
		if (status != 0) {
			return;
		}
		if (opId.equals(IntKeyStringDecoder.decode(4, ""))) {
			return;
		}
		if (opId.equals(IntKeyStringDecoder.decode(663, ""))) {
			if (!SystemUtils.isLocationEnabled(this) && locationCheckPending) {
				handleGpsDisabled(this, 0, false, true);
				return;
			}
			setToggleChecked(alertTypeLayout, 0, true);
			refreshAlertState();
			return;
		}

		submitTravelAlertRequest();
		locationCheckPending = false;
		if (opId.equals(IntKeyStringDecoder.decode(3087, "")) && isEditing) {
			isEditing = false;
			logger.logChunked(IntKeyStringDecoder.decode(160, ""), IntKeyStringDecoder.decode(95, ""));
			refreshRegionViews();
		}
		if (opId.equals(IntKeyStringDecoder.decode(4, "")) && firstIndex != -1) {
			logger.logChunked(IntKeyStringDecoder.decode(12, ""), IntKeyStringDecoder.decode(-60, ""));
			deleteLocationRecords(false, firstIndex);
			firstIndex = -1;
		} else if (opId.equals(IntKeyStringDecoder.decode(6, "")) && pendingEditIndex != -1) {
			logger.logChunked(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(71, ""));
			deleteLocationRecords(true, pendingEditIndex);
			pendingEditIndex = -1;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		OnDotAppUtils.unbindViews(alertContainerLayout);

		// disconnect the broadcast listener
		if (connectivityReceiver != null) {
			unregisterReceiver(connectivityReceiver);
			connectivityReceiver = null;
		}
	}

	/**
	 * Resets the pending request and toggle state before the default error
	 * handling.
	 */
	@Override
	public void onError() {
		requestInProgress = false;
		firstIndex = pendingEditIndex = -1;
		super.onError();
	}

	@Override
	protected void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(1000L);
		} catch (LocationAlertActivity$IOException e) {
		}
	}

	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 1:
		case 6000:
			if (!locationCheckPending) {
				requestLocationChange(null, 0, true, true, !SystemUtils.isLocationEnabled(this));
			}

			OndotConstants.setLocationRequestActive(false);
			break;

		case SCREEN_REGION_EDIT: // Request code check
			if (resultCode == AddRegionActivity.RESULT_SAVED) { // Response code check
				if (data.getExtras() != null) {
					if (data.getExtras().getInt(XorStringDecoder.decode("", 184)) != -1) {
						deleteLocationRecords(true,
								data.getExtras().getInt(XorStringDecoder.decode("", 119)));
					}
				}
				toggleChanged = true;
				submitTravelAlertRequest();
			}
			break;
		case SCREEN_TRAVEL_PLAN: // Request code check
			if (resultCode == InternationalTravelPlan.RESULT_SAVED) { // Response code check
				regionAdded = true;
				submitTravelAlertRequest();

				if (promptRatingOnAdd) {
					AppRatingPromptHandler.getInstance(this)
							.requestPrompt(AppRatingPromptEvent.REGION_ADDED, true);
				}
				promptRatingOnAdd = false;
			}
			break;
		case 102: // Request code check
			submitTravelAlertRequest();
			break;
		// Google Play services required
		case 1234:
			if (resultCode == RESULT_CANCELED) {
				showToast(getResources().getString(R.string.msg_google_play_service_required), false);
			}
			break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

		if (alertType == 5) {
			Help.getSharedInstance().setOpId(getString(R.string.helpid_alert_location_preference));
		} else {
			Help.getSharedInstance().setOpId(getString(R.string.helpid_control_location_preference));
		}

		int[] loaders = new int[2 + 1];
		loaders[0] = 0;
		loaders[1] = 3;
		loaders[2] = 1;
		restartLoader(loaders, null);
	}

	/**
	 * Rebuilds the region list, starting with the row that adds a region.
	 */
	public void refreshRegionViews() {
		regionsLayout.removeAllViews();
		regionsLayout.addView(getRowView(IntKeyStringDecoder.decode(3, ""),
				getString(R.string.tap_to_add_region), -1));
		if (regions != null && !regions.isEmpty()) {
			int index = 0;
			for (OndotSubscriberRegion region : regions) {
				regionsLayout.addView(getRowView(IntKeyStringDecoder.decode(3, ""), region.getName(), index));
				index++;
			}
		}
	}

    protected TextView linkView;

    private boolean myLocationRowsVisible = false;

    private boolean myRegionRowsVisible = false;

    @SuppressLint("ClickableViewAccessibility")
    protected View getRowView(final String type, String text, final int index) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(-77, ""));
        View rowVal = inflater.inflate(R.layout.row_location_preference_list, null);

        if (text == null)
            text = "";

        final TextView title = (TextView) rowVal.findViewById(R.id.txtTitle);

        final TextView subtitle = (TextView) rowVal.findViewById(R.id.txt_subtitle);
        subtitle.setClickable(false);
        subtitle.setOnClickListener(null);
        subtitle.setOnLongClickListener(null);
        subtitle.setLongClickable(false);
        //Set Accessibility to false.
        androidx.core.view.ViewCompat.setAccessibilityDelegate(subtitle, new androidx.core.view.AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                try {
                    host.setClickable(false);
                    host.setLongClickable(false);
                } catch (RuntimeException e) {
                }
            }
        });

        linkView = (TextView) rowVal.findViewById(R.id.txt_country_of_residence);

        final TextView descriptionView = (TextView) rowVal.findViewById(R.id.txt_description);

        final ToggleButton onOffSwitch = (ToggleButton) rowVal.findViewById(R.id.checkbox);

        iconView = (ImageView) rowVal.findViewById(R.id.right_arrow);

        final ImageView editIcon = (ImageView) rowVal.findViewById(R.id.edit_icon);

        final View shadowView = rowVal.findViewById(R.id.row_shadow_view);

        final LinearLayout rowLayout = (LinearLayout) rowVal.findViewById(R.id.parent_layout_location_row);

        final FrameLayout checkboxLayout  = (FrameLayout) rowVal.findViewById(R.id.checkbox_accessibility);

        title.setText(text);

        if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(16, ""))) {
            onOffSwitch.setVisibility(View.VISIBLE);
            checkboxLayout.setVisibility(View.VISIBLE);
            onOffSwitch.setTag(index);
            onOffSwitch.setOnTouchListener(this.touchListener);
            onOffSwitch.setOnCheckedChangeListener(this.toggleChangeListener);
            subtitle.setTag(index);
            if (index == 0 || index == 3) {
                onOffSwitch.setEnabled(myLocationEnabled);
                onOffSwitch.setAlpha(myLocationEnabled ? 1.0f : 0.6f);
                title.setAlpha(myLocationEnabled ? 1.0f : 0.6f);
                if (index != 3) {
                    if (alertType == 5) {
                        subtitle.setText(resources.getString(R.string.alert_my_location_description));
                    } else {
                        subtitle.setText(resources.getString(R.string.control_my_location_description));
                    }
                } else {
                    subtitle.setVisibility(View.GONE);
                }
                rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
                if (hasCredentialsChanged() && index == 0) {
                    rowVal.findViewById(R.id.seprator).setVisibility(View.GONE);
                }
                if (index == 3) {
                    rowLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.dim_16dp), getResources().getDimensionPixelOffset(R.dimen.dim_10dp), 0 , 0);
                    onOffSwitch.setVisibility(View.GONE);
                    checkboxLayout.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    SpannableStringBuilder str = new SpannableStringBuilder(text);
                    int startIndex = text.indexOf(getString(R.string.different_user_text_change_to_bold));
                    str.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex+ getString(R.string.different_user_text_change_to_bold).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subtitle.setText(str);
                    subtitle.setVisibility(View.VISIBLE);
                    TextViewCompat.setTextAppearance(subtitle, R.style.text_small_alpha58);
                }
            }

            if (index == 2) {
                onOffSwitch.setEnabled(myRegionEnabled);
                onOffSwitch.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
                if (alertType == 5) {
                    subtitle.setText(resources.getString(R.string.alert_my_region_description));
                } else {
                    subtitle.setText(resources.getString(R.string.control_my_region_description));
                }
                title.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            }

            if (index == 1) {
                onOffSwitch.setEnabled(internationalEnabled);
                onOffSwitch.setAlpha(internationalEnabled ? 1.0f : 0.6f);
                if (alertType == 5) {
                    subtitle.setText(resources.getString(R.string.alert_international_description));
                } else {
                    subtitle.setText(resources.getString(R.string.control_international_description));
                }
                title.setAlpha(internationalEnabled ? 1.0f : 0.6f);
                linkView.setOnClickListener(regionClickListener);
                linkView.setVisibility(View.VISIBLE);

                String value = OnDotAppUtils.getCountryName(this, String.valueOf(alertIndex), languageCode);
                String msg = String.format(getString(R.string.title_add_home_country), value);
                SpannableString ss = new SpannableString(msg);
                ss.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(R.attr.color_attr_app_hyperlink)), msg.length() - value.length(), msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(null, msg.length() - value.length(), msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                linkView.setMovementMethod(LinkMovementMethod.getInstance());
                linkView.setText(ss);
                linkView.setAlpha(1.0f);

            }

            if (index != 0 && index != 3) {
                if (index == 1) {
                    rowVal.setVisibility(countrySelected ? View.VISIBLE : View.GONE);
                } else {
                    rowVal.setVisibility(myRegionRowsVisible ? View.VISIBLE : View.GONE);
                }
            } else {
                rowVal.setVisibility(myLocationRowsVisible ? View.VISIBLE : View.GONE);
            }

        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(132, ""))) {

            rowVal.setBackgroundResource(R.color.DarkerWhite);
            iconView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.INVISIBLE);

            iconView.setImageResource(R.drawable.add_row);
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setContentDescription(title.getText());
            rowVal.setTag(index);
            iconView.setTag(index);
            if (myRegionEnabled) {
                iconView.setOnClickListener(addRegionClickListener);
            }
            title.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            subtitle.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            iconView.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            title.setVisibility(View.GONE);
            subtitle.setText(text);
            TextViewCompat.setTextAppearance(subtitle, R.style.text_list_title);
            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(myRegionRowsVisible ? View.VISIBLE : View.GONE);
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(4, ""))) {

            iconView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.INVISIBLE);

            rowVal.setBackgroundResource(R.color.DarkerWhite);
            iconView.setImageResource(R.drawable.add_row);
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setContentDescription(title.getText());
            rowVal.setTag(index);
            iconView.setTag(index);
            if (internationalEnabled) {
                iconView.setOnClickListener(addCountryClickListener);
            }
            title.setAlpha(internationalEnabled ? 1.0f : 0.6f);
            title.setVisibility(View.GONE);
            subtitle.setText(text);
            TextViewCompat.setTextAppearance(subtitle, R.style.text_list_title);
            subtitle.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            iconView.setAlpha(internationalEnabled ? 1.0f : 0.6f);

            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(countrySelected ? View.VISIBLE : View.GONE);
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(741, ""))) {
            iconView.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.VISIBLE);
            rowVal.setBackgroundResource(R.color.DarkerWhite);
            iconView.setImageResource(R.drawable.delete_row);
            iconView.setColorFilter(ContextCompat.getColor(this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setContentDescription(new StringBuilder().append(getString(R.string.remove)).append(" ").append(title.getText()).toString());
            rowVal.setTag(index);
            editIcon.setTag(index);
            title.setTag(index);
            iconView.setTag(index);

            if (myRegionEnabled) {
                editIcon.setOnClickListener(addRegionClickListener);
                title.setOnClickListener(addRegionClickListener);
                iconView.setOnClickListener(deleteRegionClickListener);
            }

            title.setAlpha(myRegionEnabled ? 1.0f : 0.6f);
            iconView.setAlpha(myRegionEnabled ? 1.0f : 0.6f);

            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(myRegionRowsVisible ? View.VISIBLE : View.GONE);
            subtitle.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(5, ""))) {

            subtitle.setVisibility(View.GONE);
            editIcon.setVisibility(View.VISIBLE);
            rowVal.setBackgroundResource(R.color.DarkerWhite);

            if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(61, ""))) {

                TextView startDate = (TextView) rowVal.findViewById(R.id.travel_date);
                OndotSubscriberTravelPlan plan = travelPlans.get(index);
                String startDateString = null;
                if (plan.getStartDate() != null) {
                    long startTimependingIntent = (long)Double.parseDouble(plan.getStartDate());
                    startDateString = DateUtils2.formatDateInZone(startTimependingIntent, IntKeyStringDecoder.decode(161, ""), selectedKey);
                }

                String endDateString = null;
                if (plan.getEndDate() != null) {
                    long endDate = (long)Double.parseDouble(plan.getEndDate());
                    endDateString = DateUtils2.formatDateInZone(endDate, IntKeyStringDecoder.decode(-12, ""), selectedKey);
                }

                if (startDateString != null && endDateString != null) {
                    startDate.setText(getString(R.string.app_global_fromTime_text) + IntKeyStringDecoder.decode(57, "")
                            + startDateString + "\n"
                            + getString(R.string.app_global_toTime_text) + IntKeyStringDecoder.decode(273, "")
                            + endDateString);
                    startDate.setVisibility(View.VISIBLE);
                }

                if (plan.getStatus() != null && plan.getStatus().length() > 0 && getResources().getBoolean(R.bool.app_travelPlanStatusShouldShow_enabled)) {
                    subtitle.setText(plan.getStatus());
                    subtitle.setVisibility(View.VISIBLE);
                }

                if (plan.getStatus() != null && plan.getStatus().equalsIgnoreCase(IntKeyStringDecoder.decode(124, "")) && plan.getMessageCode() != null && plan.getMessageCode().length() > 0) {
                    String specialMsg = AssetStore.getInstance().getText(getApplicationContext(), plan.getMessageCode(), languageCode);
                    if (specialMsg != null) {
                        descriptionView.setText(AssetStore.formatTemplate(specialMsg, ObjectHolder.getInstance().getValue()).trim());
                        descriptionView.setVisibility(View.VISIBLE);
                    }
                }
            }

            rowVal.setTag(index);
            editIcon.setTag(index);
            title.setTag(index);
            iconView.setTag(index);

            if (internationalEnabled) {
                iconView.setOnClickListener(bottomBarClickListener);
                editIcon.setOnClickListener(addCountryClickListener);
                title.setOnClickListener(addCountryClickListener);
            }

            title.setAlpha(internationalEnabled ? 1.0f : 0.6f);
            iconView.setEnabled(internationalEnabled);
            iconView.setContentDescription(new StringBuilder().append(getString(R.string.remove)).append(" ").append(title.getText()).toString());

            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.delete_row);
            iconView.setColorFilter(ContextCompat.getColor( this, R.color.color_app_icon_image), PorterDuff.Mode.SRC_IN);
            iconView.setAlpha(internationalEnabled ? 1.0f : 0.6f);

            rowVal.findViewById(R.id.seprator).setVisibility(View.VISIBLE);
            rowVal.setVisibility(countrySelected ? View.VISIBLE : View.GONE);
        }

        editIcon.setFocusable(true);
        editIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        final String on_off = getString(onOffSwitch.isChecked() ? R.string.switch_on : R.string.switch_off);
        checkboxLayout.setContentDescription(title.getText() + " " + on_off + " " + getString(R.string.accessibility_double_tap_to_toggle));
        return rowVal;
    }
	private ArrayList<OndotSubscriberRegion>	subscriberRegions;
	private boolean				locationRestricted				= false;
	private boolean				regionRestricted				= false;
	private boolean					requestInProgress			= false;		// alert request in processing
	boolean							controlsChanged;

	public int getSavedIntPreference()
	{
		String preferenceName = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(-35, "");
		int returnvalue = 0;

		String temp = getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(IntKeyStringDecoder.decode(6, ""), "");

		try
		{
			//convert string to integer
			returnvalue = Integer.parseInt(temp);
		}
		catch (Exception e)
		{
			boolean skip = Integer.parseInt("0") != 0;
			AppLogger log = skip ? null : logger;
			log.logError(IntKeyStringDecoder.decode(skip ? 0 : 59, ""), e.getMessage());
		}

		return (returnvalue);
	}

	@Override
	public void requestData()
	{
		submitAlertRequest();
	}

	// Prompt warning message
	protected void showConfirmMessage(int alertRequestFor, String alertMessage, boolean alertRequestStatus)
	{
		try
		{
			showBlockingMessage(new PrimaryDeviceAlertTask(LocationAlertActivity.this, alertRequestFor, alertRequestStatus), getString(R.string.app_appName_value), alertMessage, getString(R.string.app_global_ok_text), null, getString(R.string.app_global_cancel_text));
		}
		catch (IOException e)
		{
		}
	}

	protected void showConfirmDialog(final int index, final String alertMessage, final boolean isYesNo, final boolean deletePrimaryDevice, final String revokeCautionMessage, final boolean alertRequestStatus)
	{
		try
		{
			DefaultCallbacks callbacks = new DefaultCallbacks()
			{
				@Override
				public void onRefresh()
				{
					//define the message to display to the user
					String message = isYesNo ? getString(R.string.app_location_outOfVicinityTransactionWillDenied_text) : "";
					message = (revokeCautionMessage.length() > 0) ? revokeCautionMessage : message;
					if (message.length() > 0 && isYesNo && alertRequestStatus)
					{
						submitLocationRequest(index, false);
					}

					LinearLayout currentLayout = alertTypeLayout;
					if (index == 1)
					{
						currentLayout = alertTypeInternationalLayout;
					}
					setToggleChecked(currentLayout, index, alertRequestStatus);
				}

				@Override
				public void onStart()
				{
					if (deletePrimaryDevice)
					{
						sendPrimaryDeviceRequest();
					}
				}

				@Override
				public void onStop()
				{
					String message = isYesNo ? getString(R.string.app_location_outOfVicinityTransactionWillDenied_text) : "";
					message = revokeCautionMessage.length() > 0 ? revokeCautionMessage : message;
					if (message.length() > 0)
					{
						showToast(message, false);
					}

					if (!isYesNo && index > -1)
					{
						submitLocationRequest(index, !alertRequestStatus);
					}
				}
			};

			if (isYesNo)
			{
				OnDotDialogUtils.showDialog(LocationAlertActivity.this, callbacks, getString(R.string.app_appName_value), alertMessage, getString(R.string.app_global_yes_text), null, getString(R.string.app_global_no_text));
			}
			else
			{
				OnDotDialogUtils.showDialog(LocationAlertActivity.this, callbacks, getString(R.string.app_appName_value), alertMessage, null, getString(R.string.app_global_ok_text), getString(R.string.app_global_cancel_text));
			}
		}
		catch (IOException e)
		{
		}
	}

	protected void submitLocationRequest(int alertRequestFor, boolean alertRequestStatus)
	{
		ensureController();

		//common params for each request
		Map<String, Object> bundleData = Integer.parseInt("0") != 0 ? null : new HashMap<String, Object>();

		bundleData.put(IntKeyStringDecoder.decode(76, ""), new BigInteger(subscriberId));
		if (Integer.parseInt("0") == 0)
		{
			bundleData.put(IntKeyStringDecoder.decode(-43, ""), DeviceInfoUtils.powerSum(alertType));
		}

		//alertinfo node will hold details for specific alert type
		Map<String, Object> alertInfo = new HashMap<String, Object>();

		if (alertRequestFor == 0)
		{
			if (alertType == 5)
			{
				alertInfo.put(IntKeyStringDecoder.decode(5, ""), DeviceInfoUtils.powerSum(2));
				if (alertRequestStatus)
				{
					alertInfo.put(IntKeyStringDecoder.decode(53, ""), DeviceInfoUtils.powerSum(2));
				}
				else
				{
					alertInfo.put(IntKeyStringDecoder.decode(-30, ""), 0);
				}
			}
			else if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 148, "")))
			{
				alertInfo.put(IntKeyStringDecoder.decode(59, ""), DeviceInfoUtils.powerSum(2));
				if (alertRequestStatus)
				{
					alertInfo.put(IntKeyStringDecoder.decode(117, ""), DeviceInfoUtils.powerSum(2));
				}
				else
				{
					alertInfo.put(IntKeyStringDecoder.decode(3, ""), 0);
				}
			}
			else
			{
				alertInfo.put(IntKeyStringDecoder.decode(-33, ""), DeviceInfoUtils.powerSum(2));
				alertInfo.put(IntKeyStringDecoder.decode(6, ""), alertRequestStatus);
			}
		}
		else if (alertRequestFor == 2)
		{
			putLocationParams(alertInfo, alertRequestStatus, 5);
		}
		else if (alertRequestFor == 1)
		{
			putLocationParams(alertInfo, alertRequestStatus, 7);
		}
		else
		{
			return;
		}

		if (alertType == 5)
		{
			bundleData.put(IntKeyStringDecoder.decode(513, ""), alertInfo);
		}
		else
		{
			bundleData.put(IntKeyStringDecoder.decode(-47, ""), alertInfo);
		}

		controller.handleRequest(IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? 36 : 1, ""), bundleData);
	}

	public void validateControlsChanged(boolean handleBack)
	{
		try
		{
			boolean fromHome;
			if (Integer.parseInt("0") != 0)
			{
				fromHome = true;
			}
			else
			{
				controlsChanged = false;
				fromHome = handleBack;
			}
			isFromHome = fromHome;
			DrawerLayout drawerLayout = drawer;
			if (drawerLayout.isDrawerOpen(GravityCompat.START))
			{
				closeDrawer();
			}
			else if (myRegionEnabled && isToggleChecked(alertTypeLayout, 2) && regions.isEmpty())
			{
				showAlertAndNavigate(false, 2);
			}
			else
			{
				navigateForHomeOrBack(handleBack);
			}
		}
		catch (IOException e)
		{
		}
	}

	public void showGpsDisabledDialog(final Activity context, final int viewId, final boolean isToggleChecked, final boolean source)
	{
		Resources r = getResources();
		String message = Integer.parseInt("0") != 0 ? null : r.getString(R.string.app_global_gpsDisabledDesc_text);

		showBlockingMessage(new DefaultCallbacks()
		{
			@Override
			public void onStop()
			{
				try
				{
					showAlertToEnableGPS(context);
				}
				catch (IOException e)
				{
				}
			}

			@Override
			public void onStart()
			{
				if (!source)
				{
					requestLocationChange(null, 0, true, true, true);
				}
			}
		}, Integer.parseInt("0") != 0 ? null : getString(R.string.app_global_gpsDisableTitle_text), message, getString(R.string.app_global_later_text), getString(R.string.app_global_gotoSettingButton_text), null);
	}

	public void requestLocationChange(final View v, final int alertRequestFor, final boolean alertRequestStatus, boolean isAutoEnabled, final boolean forceDisabled)
	{
		if (isAutoEnabled && (alertRequestFor == 0 && !myLocationEnabled || alertRequestFor == 2 && !myRegionEnabled || alertRequestFor == 1 && !internationalEnabled))
		{
			showToast(getString(R.string.app_location_noWriteCapability_text), false);
			return;
		}

		if (alertRequestStatus)
		{
			if (alertType == 6 && isAutoEnabled)
			{
				if (alertRequestFor == 0)
				{
					AppLogger log;
					if (Integer.parseInt("0") != 0)
					{
						log = null;
					}
					else
					{
						isEditing = true;
						log = logger;
					}
					String tag = Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(4, "");
					log.logChunked(tag, Integer.parseInt("0") == 0 ? IntKeyStringDecoder.decode(101, "") : null);

					//check if location service or gps is not enabled
					if ((!SystemUtils.isLocationEnabled(LocationAlertActivity.this)) && !forceDisabled)
					{
						handleGpsDisabled(LocationAlertActivity.this, alertRequestFor, false, false);
						return;
					}
					//check if location was set by another user
					if (hasCredentialsChanged())
					{
						showConfirmMessage(alertRequestFor, getString(R.string.app_location_myLocationSetByAnotherUser_text), false);
						return;
					}
					if (!listItems.isEmpty())
					{
						showConfirmMessage(alertRequestFor, getString(R.string.app_location_sharedCardImpact_text), false);
					}
					else
					{
						showConfirmMessage(alertRequestFor, getString(R.string.app_location_tranactionInVicinity_text), false);
					}
					return;
				}
				if ((alertRequestFor != 3) && (!listItems.isEmpty()))
				{
					String message = Integer.parseInt("0") != 0 ? null : getString(R.string.app_location_sharedCardImpact_text);
					showConfirmDialog(alertRequestFor, message, false, false, "", false);
					return;
				}
			}
			else if (alertType == 5 && isAutoEnabled && alertRequestFor == 0)
			{
				//handle current location request -- check if gps enabled
				if ((!SystemUtils.isLocationEnabled(LocationAlertActivity.this)) && !forceDisabled)
				{
					handleGpsDisabled(LocationAlertActivity.this, alertRequestFor, false, false);
				}
				else
				{
					showConfirmMessage(alertRequestFor, getString(R.string.app_location_tranactionInVicinity_text), false);
				}
				return;
			}
		}
		else if (alertType == 6 && isAutoEnabled && !listItems.isEmpty() && alertRequestFor != 0)
		{
			String message = Integer.parseInt("0") != 0 ? null : getString(R.string.app_location_sharedCardImpact_text);
			showConfirmDialog(alertRequestFor, message, false, false, "", true);
			return;
		}

		if (requestInProgress)
		{
			return;
		}

		if (v != null)
		{
			v.setEnabled(false);
		}
		requestInProgress = true;
		submitLocationRequest(alertRequestFor, alertRequestStatus);
	}

	public void disableRestrictedViews(ViewGroup v, int alertRequestFor)
	{
		String message = "";
		if (alertRequestFor == 1 && v == null)
		{
			v = alertTypeInternationalLayout;
			if (Integer.parseInt("0") != 0)
			{
				v = null;
				message = null;
			}
			if (locationRestricted && regionRestricted)
			{
				message = getString(R.string.sub_title_disable_international);
			}
			else if (canRead)
			{
				message = getString(R.string.sub_title_disable_international_myloc);
			}
			else if (regionRestricted)
			{
				message = getString(R.string.sub_title_disable_international_myregion);
			}

			if (message.length() > 0)
			{
				setRestrictionText(alertTypeInternationalLayout, 1, SpannableString.valueOf(message));
			}
		}
		else if (alertRequestFor != 1 && v == null)
		{
			v = alertTypeLayout;
			if (Integer.parseInt("0") != 0)
			{
				v = null;
				message = null;
			}
			if (locationRestricted && regionRestricted)
			{
				message = getString(R.string.sub_title_disable_myloc_myregion);
			}

			if (message.length() > 0)
			{
				setRestrictionText(alertTypeInternationalLayout, 1, SpannableString.valueOf(message));
			}
		}

		for (int i = 0; i < v.getChildCount(); i++)
		{
			View childView = v.getChildAt(i);

			if (childView instanceof ViewGroup)
			{
				disableRestrictedViews((ViewGroup) childView, alertRequestFor);
			}
			else if (childView instanceof ToggleButton)
			{
				ToggleButton btnToggle = (ToggleButton) childView;
				if (Integer.parseInt("0") != 0)
				{
					btnToggle = null;
				}
				else
				{
					btnToggle.setChecked(false);
				}
				btnToggle.setEnabled(false);
				btnToggle.setAlpha((float) 0.5);
			}
			else if (childView instanceof TextView && !(childView instanceof ToggleButton))
			{
				TextView textView = (TextView) childView;
				Object tag = textView.getTag();
				if (tag == null)
				{
					textView.setAlpha((float) 0.5);
				}
			}
		}
	}

	public void setRestrictionText(ViewGroup v, int alertRequestFor, SpannableString message)
	{
		for (int i = 0; i < v.getChildCount(); i++)
		{
			View childView = v.getChildAt(i);

			if (childView instanceof ViewGroup)
			{
				setRestrictionText((ViewGroup) childView, alertRequestFor, message);
			}
			else if (childView instanceof TextView && !(childView instanceof ToggleButton))
			{
				TextView textView = (TextView) childView;
				Object tag = textView.getTag();
				if (tag != null && (Integer) tag == alertRequestFor)
				{
					if (message != null)
					{
						textView.setVisibility(View.VISIBLE);
						if (Integer.parseInt("0") == 0)
						{
							textView.setText(message);
						}
						textView.setMovementMethod(LinkMovementMethod.getInstance());
					}
					else
					{
						textView.setVisibility(View.GONE);
					}
				}
			}
		}
	}

    boolean supportedCodeFound = false;
    private boolean readPermissionGranted = false;
    private boolean readOptionEnabled = false;


    //load location alert content
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null) {
            int loaderId = loader.getId();

            switch (loaderId) {
                case 0:

                    if (regions == null) {
                        regions = new ArrayList<OndotSubscriberRegion>();
                    }
                    regions.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberRegion region = new OndotSubscriberRegion();
                        region.setCardId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(765 - 642, ""))));
                        region.setRegionId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(24 - 18, ""))));
                        region.setRegionType(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(149 - 10, ""))));
                        region.setRegionName(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1031 + 158, ""))));
                        region.setCountryId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(34 + 66, ""))));
                        region.setStateCode(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(8 - 5, ""))));
                        region.setLatitude(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(25 - 19, ""))));
                        region.setLongitude(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(80 - 27, ""))));
                        region.setRadiusOfCircle(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(270 - 166, ""))));
                        region.setPoligonData(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(85 - 31, ""))));
                        regions.add(region);
                    }
                    try {
                        restartLoader(new int[]{2}, new Bundle());
                    } catch (Exception e) {
                        logger.logError(IntKeyStringDecoder.decode(183 / 53, ""), e.getMessage());
                    }
                    break;

                case 1:
                    while (cursor.moveToNext()) {
                        if (cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(136, ""))) != null) {
                            String encodedText = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(69, "")));
                            emptyText = CryptoUtils.decrypt(encodedText, this);
                        }

                    }
                    break;

                case 2:
                    alertsLoaded = false;
                    while (cursor.moveToNext()) {

                        String jobId = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(65, "")));
                        String contentLanguage = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-9, "")));


                        String operationName = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
                        String content = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(5, "")));

                        alertText = content;

                        alertIndex = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(15, "")));

                        int status = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(209, "")));
                        int settingFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(-8, "")));
                        int alertWriteFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(6, "")));
                        int authWriteFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(80, "")));
                        int alertReadFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(1275, "")));
                        int authReadFlags = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(649, "")));

                        String featureString = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(78, "")));

                        if (featureString != null) {
                            try {
                                Map parsedData = JsonUtils.parseJson(featureString);
                                ArrayList features = (ArrayList) parsedData.get(IntKeyStringDecoder.decode(208, ""));
                                FeatureListStore.getInstance(this).save(features);
                            } catch (java.io.IOException e) {
                                logger.logError(IntKeyStringDecoder.decode(1482 / 242, ""), e.getMessage());
                            }
                        }

                        String screenCode = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(104, "")));
                        if (!TextUtils.isEmpty(screenCode) && OnDotAppUtils.isSupportedCode(Integer.parseInt(screenCode))) {
                            supportedCodeFound = true;
                        }

                        String contentType;
                        // loader 5 carries alert capabilities, any other one auth capabilities
                        if (alertType == 5) {
                            int enableSendToProximityFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AlertReadCapabilityBitmap_value);
                            int enableSmsFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AlertWriteCapabilityBitmap_value);
                            myRegionEnabled = isCountryAllowed(alertWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(3009, ""));
                            myLocationEnabled = isCountryAllowed(alertWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(-34, ""));
                            internationalEnabled = isCountryAllowed(alertWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(61, ""));
                            readPermissionGranted = isRegionAllowed(alertReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(575, ""));
                            readOptionEnabled = isRegionAllowed(alertReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(21 * 25, ""));
                            countrySelected = isRegionAllowed(alertReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(-34 + 45, ""));
                            canRead = DeviceInfoUtils.isBitSet(status, 2);
                            if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(104 + 31, ""))) {
                                canRead = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            } else {
                                contentType = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(171, "")));
                                canRead = contentType != null && contentType.equalsIgnoreCase(IntKeyStringDecoder.decode(-74, ""));
                                canWrite = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            }

                        } else {

                            int enableSendToProximityFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);

                            int enableSmsFuncitonCode = getResources().getInteger(IntegerResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);

                            myRegionEnabled = isCountryAllowed(authWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(-41, ""));
                            myLocationEnabled = isCountryAllowed(authWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(81, ""));
                            internationalEnabled = isCountryAllowed(authWriteFlags, enableSmsFuncitonCode, IntKeyStringDecoder.decode(4, ""));
                            readPermissionGranted = isRegionAllowed(authReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(86, ""));
                            readOptionEnabled = isRegionAllowed(authReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(11, ""));
                            countrySelected = isRegionAllowed(authReadFlags, enableSendToProximityFuncitonCode, IntKeyStringDecoder.decode(51, ""));

                            if (savedAPIVersion.equalsIgnoreCase(IntKeyStringDecoder.decode(25 - 23, ""))) {
                                canRead = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            } else {
                                contentType = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(2145, "")));
                                canRead = contentType != null && contentType.equalsIgnoreCase(IntKeyStringDecoder.decode(4, ""));
                                canWrite = DeviceInfoUtils.isBitSet(settingFlags, 2);
                            }
                        }

                        refreshAlertState();
                        openTravelPlanList(jobId);

                        String jobIdString = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(70, "")));

                        String mobileNumber = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(211 - 240, "")));
                        try {
                            showAlertStatus(contentLanguage, operationName, jobIdString, new int[]{status, settingFlags, alertWriteFlags, authWriteFlags, alertReadFlags, authReadFlags}, canRead, mobileNumber);
                        } catch (NullPointerException e) {
                            logger.logError(IntKeyStringDecoder.decode(13 * 59, ""), e.getMessage());
                        }
                    }

                    break;
                case 3:

                    //group travel plans

                    if (travelPlans == null) {
                        travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
                    }
                    travelPlans.clear();
                    while (cursor.moveToNext()) {
                        OndotSubscriberTravelPlan travelPlan = new OndotSubscriberTravelPlan();
                        travelPlan.setCardId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-8 + 123, ""))));
                        travelPlan.setTravelPlanId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(37 + 27, ""))));
                        travelPlan.setCountryId(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(931 + 1544, ""))));
                        travelPlan.setCountryCode(OnDotAppUtils.getCountryCode(LocationAlertActivity.this, travelPlan.getCountryId(), languageCode));
                        travelPlan.setCountryName(findLocationIdByName(travelPlan.getCountryId()));
                        travelPlan.setStatus(getConfigValue(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-33 + 36, "")))));
                        travelPlan.setStartDate(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(743 - 446, ""))));
                        travelPlan.setEndDate(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(361 - 229, ""))));
                        travelPlan.setContactPhonenumber(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(18 - 12, ""))));
                        travelPlan.setMessageCode(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(59, ""))));
                        travelPlans.add(travelPlan);
                    }
                    // sort travel plans unless the stored setting turns sorting off
                    if (!PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(59 * 39, ""))) {
                        Collections.sort(travelPlans, (o1, o2) -> compareCountryNames(o1, o2));
                    }

                    try {
                        restartLoader(new int[]{2}, new Bundle());
                    } catch (Exception e) {
                        logger.logError(IntKeyStringDecoder.decode(-23 - 57, ""), e.getMessage());
                    }
                    break;

                default:

                    break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}
	// The screen's part of the base screens' navigation and location service (no base screen
	// declares these): the back and home navigation after the controls were checked, and the
	// stop of the location reporting.

	/** Set when the navigation was asked for by the home button rather than back. */
	protected boolean isFromHome;

	/** Set when the home button has to check the controls first (validateControlsChanged). */
	protected boolean isHomeButtonValidationNeeded;

	/** The screen told of the user's answer in the location-service help. */
	private ToggleListener myLocationToggleListener;

	public void setMyLocationToggleListener(ToggleListener listener) {
		myLocationToggleListener = listener;
	}

	/** Home goes to the home screen, back to the previous one. */
	public void navigateForHomeOrBack(boolean fromHome) {
		if (fromHome) {
			Intent home = OnDotAppUtils.getHomeIntent(this);
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
		}
		finish();
	}

	/** Ends the location reporting of the location controls. */
	public void stopLocationService() {
		OndotConstants.setLocationRequestActive(false);
	}
}
