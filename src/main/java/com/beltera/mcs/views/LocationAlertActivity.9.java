package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemUtils;
import com.beltera.mcs.views.travelplan.TravelPlanEntry;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, ToggleListener
{
	LinearLayout								alertTypeLayout;
	private LinearLayout						alertTypeInternationalLayout;
	private ArrayList<OndotSubscriberRegion>	subscriberRegions;
	private boolean								isEditing						= false;
	ArrayList<TravelPlanEntry>					listItems						= new ArrayList<>();

	private boolean				canRead							= false;
	private boolean				locationRestricted				= false;
	private boolean				regionRestricted				= false;
	private boolean				myLocationEnabled				= false;
	private boolean				myRegionEnabled				= false;
	private boolean				internationalEnabled			= false;

	private String					subscriberId				= XorStringDecoder.decode("", -7);
	private int						alertType					= -1;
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

	@Override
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
			else if (myRegionEnabled && isToggleChecked(alertTypeLayout, 2) && subscriberRegions.isEmpty())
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
						promptEnableLocation(LocationAlertActivity.this, alertRequestFor, false, false);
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
					promptEnableLocation(LocationAlertActivity.this, alertRequestFor, false, false);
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
}
