/*
 * Shows card-free cash enrollment information and routes the user either to an external locations
 * website or into enrollment through a web view. buildUserInterface inflates the layout, binds the
 * location link and enroll button, wires their listeners, sets the title bar and then reads
 * referrer, campaign and status from the launching intent, which createIntent fills. Tapping the
 * link shows a confirmation prompt whose start callback opens the external site. Tapping enroll
 * builds a URL from an asset-store entry or a fallback path, then opens it in WebViewActivity with
 * request code 10. A successful result for that code finishes this activity.
 */
package com.beltera.mcs.views.cardfreecash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.AttrRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.WebViewActivity;
import com.beltera.mcs.widgets.ClickableLinkTextView;

import java.util.Map;

/**
 * Activity for displaying CFC enrollment information.
 */

public class CFCEnrollActivity extends BaseActivity implements View.OnClickListener
{
	/**clickable link to display locations (CardFree)*/
	private ClickableLinkTextView locationLink;
	/**button for enrolling into CardFree*/
	private Button enrollButton;
	/**referrer value*/
	private String referrer;
	/**campaign value*/
	private String campaign;
	/**CFC status*/
	private CardFreeCashStatus cardFreeCashStatus;
	
	/**
	 * Open the external website using a WEB Intent.
	 */
	private void openExternalWebsite()
	{			
		String encoded = "";
		// The URL and the intent action are both decoded from the same encoded string with
		// different keys; startActivity passes the URL to whichever app handles that action.
		String url = IntKeyStringDecoder.decode(166, encoded);
		startActivity(new Intent(IntKeyStringDecoder.decode(240, encoded), Uri.parse(url)));
	}	
	
	/**
	 * Display a confirmation prompt before opening the external website.
	 */
	private void showExternalLinkWarning()
	{
		String title = getString(StringResourceIds2.app_appName_value);
		String message = getString(StringResourceIds2.cfc_alert_message_opening_external_website);
		String okButtonText = getString(StringResourceIds2.app_global_ok_text);
		String cancelButtonText = getString(StringResourceIds2.app_global_cancel_text);
		
		// The website is opened only from this callback's onStart, so the prompt runs before
		// anything leaves the app.
		showBlockingMessage(new DefaultCallbacks()
		{					
			@Override
			public void onStart()
			{
				openExternalWebsite();
			}			
		}, title, message, okButtonText, cancelButtonText, null);
	}
	
	/**
	 * Initiate the enrollment process by opening the terms and conditions page in a web page.
	 */
	private void startEnrollment()
	{		
		Context applicationContext = this.getApplicationContext();
		String encoded = "";
		String groupID = applicationContext.getString(StringResourceIds2.app_default_group_id);
		
		AssetStore assetStore = AssetStore.getInstance();
		String assetID = XorStringDecoder.decode(encoded, 1419);
			
		// The entries are looked up by the decoded asset id within the app's default group, and
		// the result may be null.
		Map content = assetStore.getEntries(getApplicationContext(), assetID, groupID);
		
		String cfcEnrollmentURL = null;
		
		// If the entry map exists and holds the key, the URL is the base URL followed by that
		// entry's value; otherwise it falls back to getBaseURLBuilt with another decoded path.
		if (content != null && content.containsKey(XorStringDecoder.decode(encoded, 357)))
		{
			StringBuilder sb = new StringBuilder();
						
			sb.append(getBaseURL());
			
			sb.append(content.get(XorStringDecoder.decode(encoded, 3)).toString());
			cfcEnrollmentURL = sb.toString();
		}
		else
		{
			cfcEnrollmentURL = getBaseURLBuilt(XorStringDecoder.decode(encoded, 165));
		}

		// The referrer, campaign and status read from this activity's own extras are passed on to
		// the web view.
		Intent intent = WebViewActivity.createIntent(this, cfcEnrollmentURL, 
				getString(StringResourceIds2.app_terms_termsAndConditionTitle_text), 
				true, referrer, campaign, cardFreeCashStatus);
		
		// Request code 10 must match the check in onReceiveActivityResult, or a completed
		// enrollment will not close this screen.
		getStartActivityForResultWrapper().launch(intent, 10, this);
	}

	/**
	 * Return an intent object to launch this activity.
	 * @param parentContext parent context
	 * @param referrer referrer
	 * @param campaign campaign
	 * @param status status
	 * @return intent object
	 */
	public static Intent createIntent(Context parentContext, String referrer, String campaign, CardFreeCashStatus status)
	{
		// These extras are read back in restoreState when buildUserInterface runs.
		Intent intent = new Intent(parentContext, CFCEnrollActivity.class);
		intent.putExtra(XorStringDecoder.decode("", 38), referrer);
		intent.putExtra(XorStringDecoder.decode("", 1295), campaign);
		intent.putExtra(XorStringDecoder.decode("", 138), status);
		return intent;
	}
	
	/**
	 * Read the values passed in the launching intent's extras.
	 * @param extras intent extras
	 */
	private void restoreState(Bundle extras)
	{
		// With null extras, or with a key missing, the matching field stays null and is passed on
		// to the web view as it is.
		if (extras != null)
		{
			if (extras.containsKey(IntKeyStringDecoder.decode(-13, "")))
				referrer = extras.getString(IntKeyStringDecoder.decode(187, ""));
			
			if (extras.containsKey(IntKeyStringDecoder.decode(71, "")))
				campaign = extras.getString(IntKeyStringDecoder.decode(183, ""));
			
			if (extras.containsKey(IntKeyStringDecoder.decode(4, "")))
				cardFreeCashStatus = (CardFreeCashStatus) extras.getSerializable(IntKeyStringDecoder.decode(4, ""));
		}
	}
	
	/**
	 * Setup the link to view CardFree locations.
	 * Register the link listener and setup link properties.
	 */
	private void setupLocationLink()
	{
		String linkText = getString(StringResourceIds2.cfc_locate_a_cardfree_location);
		String subText = getString(StringResourceIds2.cfc_locate_a_cardfree_location_link_subtext);
		
		int linkColor = loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink);
		locationLink.setLinkText(linkText, subText, linkColor);
		
		locationLink.setLinkListener(() -> showExternalLinkWarning());
		
		// The activity itself handles the click, and onClick acts only on the enroll button's id.
		enrollButton.setOnClickListener(this);		
	}

	/**
	 * Bind the views.
	 */
	private void bindViews()
	{
		locationLink = (ClickableLinkTextView) findViewById(ViewIds.textViewCardFreeLocation);
		enrollButton = (Button) findViewById(ViewIds.buttonEnroll);
	}
	
	@Override
	public void requestData()
	{
		
	}

	@Override
	public void buildUserInterface() 
	{
		// The system service returned here is cast to LayoutInflater to inflate the screen's
		// content.
		Object serviceObj = getSystemService(IntKeyStringDecoder.decode(6, ""));
		LayoutInflater inflater = (LayoutInflater) serviceObj;
		
		View content = inflater.inflate(LayoutRes.activity_enroll_card_free_cash, null);		
		setMainContent(content);		
		// The views must be bound before setupLocationLink, which uses both fields.
		bindViews();
		setupLocationLink();
		
		setTitleBar(true, true, false, getString(StringResourceIds2.cfc_title));
		
		// Extras are read last, but the fields are used only when enroll is clicked, after this
		// method has returned.
		restoreState(getIntent().getExtras());
	}
	
	@Override
	public void onClick(View view) 
	{		
		if (view.getId() == ViewIds.buttonEnroll)
		{
			startEnrollment();
		}
	}
	
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// The base class handles the result first, and this class then checks only its own request
		// code.
		super.onReceiveActivityResult(requestCode, resultCode, data);
		
		// Only an OK result for request code 10 closes this screen; a cancel or any other code
		// leaves it open.
		if (requestCode == 10 && resultCode == Activity.RESULT_OK)
		{
			finish();
		}
	}
}
