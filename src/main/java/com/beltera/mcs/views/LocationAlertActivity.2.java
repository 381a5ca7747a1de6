package com.beltera.mcs.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import com.beltera.mcs.views.travelplan.TravelPlanEntry;
import java.util.ArrayList;

/**
 * Screen for configuring location alerts.
 */
public class LocationAlertActivity extends NavigationDrawerActivity implements View.OnClickListener, ToggleListener
{
	private LinearLayout regionsLayout;
	LinearLayout alertTypeLayout;
	private LinearLayout alertTypeInternationalLayout;
	private LinearLayout alertContainerLayout;
	private LinearLayout bottomPanel;
	private ArrayList<OndotSubscriberRegion> regions;
	ArrayList<TravelPlanEntry> listItems = new ArrayList<TravelPlanEntry>();
	private int alertType = -1;
	private boolean toggleOnOff = false;
	private boolean locationPromptPending = false;
	private boolean leavingRegion = false;
	String emptyText = "";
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
			canReadRegions = this.hasReadCapability(alertReadStatus, readCapability, 
					XorStringDecoder.decode("}uv", 527));
			canReadTracking = this.hasReadCapability(alertReadStatus, readCapability, 
					XorStringDecoder.decode("/&&", 1353));
			canReadInternational = this.hasReadCapability(alertReadStatus, readCapability, 
					XorStringDecoder.decode("jjqj", 3));
		}
		else
		{
			readCapability = this.getResources().getInteger(DimenResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);
			writeCapability = this.getResources().getInteger(DimenResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);
			canReadRegions = this.hasReadCapability(authReadStatus, readCapability, 
					XorStringDecoder.decode(":,-", 72));
			canReadTracking = this.hasReadCapability(authReadStatus, readCapability, 
					XorStringDecoder.decode("w~~", 17));
			canReadInternational = this.hasReadCapability(authReadStatus, readCapability, 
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
					canWriteRegions = this.hasWriteCapability(alertWriteStatus, writeCapability, 
							XorStringDecoder.decode("&01", 84)),
					canWriteTracking = this.hasWriteCapability(alertWriteStatus, writeCapability, 
							XorStringDecoder.decode("szz", 53)),
					canWriteInternational = this.hasWriteCapability(alertWriteStatus, writeCapability, 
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

				if(regions.isEmpty())
				{
					SystemUtils.checkLocationServices(this);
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
					if(!SystemUtils.checkLocationServices(this) && this.locationPromptPending)
					{
						this.showLocationServicesPrompt(this, 0, false, true);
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
					} else if(!SystemUtils.checkLocationServices(this) && this.locationPromptPending)
					{
						this.showLocationServicesPrompt(this, 0, false, true);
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
			boolean canWriteRegions = this.hasWriteCapability(authWriteStatus, writeCapability, 
					XorStringDecoder.decode("v`a", 4));
			boolean canWriteTracking = this.hasWriteCapability(authWriteStatus, writeCapability, 
					XorStringDecoder.decode("9ll", 127));
			boolean canWriteInternational = this.hasWriteCapability(authWriteStatus, writeCapability, 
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
					SystemUtils.checkLocationServices(this);
				}
			}

			if(trackingEnabled && canReadTracking)
			{
				boolean isPrimaryDevice = this.isPrimaryDevice(this.emptyText);
				this.refreshLocationAlert();

				if(isPrimaryDevice)
				{
					if(!SystemUtils.checkLocationServices(this) && this.locationPromptPending)
					{
						this.showLocationServicesPrompt(this, 0, false, true);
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
					} else if(!SystemUtils.checkLocationServices(this) && this.locationPromptPending)
					{
						this.showLocationServicesPrompt(this, 0, false, true);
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
}
