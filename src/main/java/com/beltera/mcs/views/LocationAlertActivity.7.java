package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import java.util.ArrayList;
import java.util.Map;

/**
 * Displays the regions of a location or travel alert and handles the results
 * of adding, editing and toggling them.
 */
public class LocationAlertActivity extends NavigationDrawerActivity
		implements View.OnClickListener, ToggleListener {

	static final String[] lookupNamesFirst;

	static final String[] cardsProjection;

	static final String[] lookupNamesThird;

	static final String[] countryProjection;

	private String languageCode;

	private LinearLayout regionsLayout;

	private LinearLayout alertContainerLayout;

	private BroadcastReceiver connectivityReceiver;

	private ArrayList<OndotSubscriberRegion> regions;

	private boolean isEditing = false;

	private int firstIndex = -1;

	private int pendingEditIndex = -1;

	private String subscriberId = XorStringDecoder.decode("", -7);

	private int alertType = -1; // needed to tell location from travel alerts

	private boolean promptRatingOnAdd = false;

	private boolean toggleChanged = false;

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
					message = AssetStore.replacePlaceholder(message, result.get(IntKeyStringDecoder.decode(140, "")));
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
				promptLocationSettings(this, 0, false, true);
				return;
			}
			setLocationToggle(0, true);
			refreshAlertStatus();
			return;
		}

		submitTravelAlertRequest();
		locationCheckPending = false;
		if (opId.equals(IntKeyStringDecoder.decode(3087, "")) && isEditing) {
			isEditing = false;
			logger.log(IntKeyStringDecoder.decode(160, ""), IntKeyStringDecoder.decode(95, ""));
			finishEditing();
		}
		if (opId.equals(IntKeyStringDecoder.decode(4, "")) && firstIndex != -1) {
			logger.log(IntKeyStringDecoder.decode(12, ""), IntKeyStringDecoder.decode(-60, ""));
			deleteLocationRecords(false, firstIndex);
			firstIndex = -1;
		} else if (opId.equals(IntKeyStringDecoder.decode(6, "")) && pendingEditIndex != -1) {
			logger.log(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(71, ""));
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
		requestPending = false;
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

		case 100: // Request code check
			if (resultCode == 111) { // Response code check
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
		case 101: // Request code check
			if (resultCode == 100) { // Response code check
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
		regionsLayout.addView(createRegionRow(IntKeyStringDecoder.decode(3, ""),
				getString(R.string.tap_to_add_region), -1));
		if (regions != null && !regions.isEmpty()) {
			int index = 0;
			for (OndotSubscriberRegion region : regions) {
				regionsLayout.addView(createRegionRow(IntKeyStringDecoder.decode(3, ""), region.getName(), index));
				index++;
			}
		}
	}
}
