package com.beltera.mcs.views;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.adapters.StringSpinnerAdapter;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.IntKeyStringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen listing the control and alert preferences for one card group, with a spinner to filter
 * alerts and a more-options menu in the titlebar.
 */
public class PreferencesListActivity extends BaseActivity {

	private LinearLayout listContainer;
	private LinearLayout alertListContainer;
	private LinearLayout controlParentRow;
	private LinearLayout alertParentRow;
	private RelativeLayout headerLayout;
	boolean helpEnabled;
	CustomSpinner alertSpinner; 
	ArrayList<String> options;
	private List<Object> alertPreferences;
	private List<Object> alertItems;
	private List<Object> capabilities;
	private String groupId;
	private TextView cardNumberText;
	private String accountId;
	private boolean active = false;

	// Builds the screen: inflates the layout, sets up the spinner, help and titlebar,
	// and reads the group and account extras.
	@Override
	public void buildUserInterface() {
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(5, "ig~g|~Techcqewa"));
		
		View v = inflater.inflate(R.layout.layout_preferences_list, null);
		setMainContent(v); 
		// Copied into an ArrayList because the list from Arrays.asList cannot change size.
		options = new ArrayList<String>(Arrays.asList(resources.getStringArray(R.array.array_item_all_transaction)));
		cardNumberText = (TextView) findViewById(R.id.txtCardNumber);
		alertSpinner = (CustomSpinner) findViewById(R.id.spinAlertPref);
		headerLayout = (RelativeLayout) findViewById(R.id.layout_spinAlertPref);
		

		StringSpinnerAdapter adapter = new StringSpinnerAdapter(PreferencesListActivity.this, (LayoutInflater) PreferencesListActivity.this.getSystemService(IntKeyStringDecoder.decode(477, "1?&/46\u001c-+ +)=/9")), R.layout.app_dropdown_text, options);
		alertSpinner.setAdapter(adapter);

		// Help.
		helpEnabled = false;
		Help help = Help.getSharedInstance();
		String helpId = getString(R.string.helpid_preference_list_control);
		help.setOpId(helpId);
		
		// Title Bar.
		setTitleBar(true, true, true, this.getString(R.string.app_cards_controlsAndAlertPreference_text));
		mTitlebarText.setFocusable(true);
		mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		
		mIconRight.setFocusable(true);		
		mIconRight.setContentDescription(this.getResources().getString(R.string.more_options));
		mIconRight.setImageResource(DrawableResources.sub_menu);
		// The tapped view is passed straight through to onMoreClick.
		mIconRight.setOnClickListener((onClick) ->
		{
			onMoreClick(onClick);
		});
		
		Intent intent = getIntent();
		// Unlike groupId, this has no default and stays null when the extra is missing.
		accountId = intent.getStringExtra(IntKeyStringDecoder.decode(146, "qrfqDr~|h~r~{Vd"));
		listContainer = (LinearLayout) findViewById(R.id.layout_list_container_control);
		alertListContainer = (LinearLayout) findViewById(R.id.layout_list_container_alert);
		controlParentRow = (LinearLayout) findViewById(R.id.layout_parent_row_control);
		alertParentRow = (LinearLayout) findViewById(R.id.layout_parent_row_alert);
		
		if (getIntent().hasExtra(IntKeyStringDecoder.decode(45 * 43, "hb~gc]q"))) {
			// A key can be present with a null value, so this check keeps the toString below from
			// throwing.
			if (getIntent().getExtras().get(IntKeyStringDecoder.decode(53 - 28, "~htimW{")) != null) {
				// The extra is read as an Object and turned into text, so a non-String group id
				// still works.
				groupId = getIntent().getExtras().get(IntKeyStringDecoder.decode(237 / 64, "dvjswAm")).toString();
			}
		}
		
		// Falls back to the default group, so the three list loads below always get a non-null
		// group id.
		if (groupId == null) {
		    groupId = getApplicationContext().getString(R.string.app_default_group_id);
		}
		
    	// Load the stored lists for the current group.
    	alertPreferences = AssetStore.getInstance().getList(this.getApplicationContext(), IntKeyStringDecoder.decode(120 - 86, "Fftii~eld\u007fOb`iyvgaua\u007fxv"), IntKeyStringDecoder.decode(-28 + 53, "mhzrn\u007f|thmmP|vb"), groupId);

    	alertItems = AssetStore.getInstance().getList(this.getApplicationContext(), IntKeyStringDecoder.decode(71 + 61, "@`vkgpgnbyM`~w{tagwcqvt"), IntKeyStringDecoder.decode(43 + 6, "|waw}wylMcky"), groupId);
    	
    	capabilities = AssetStore.getInstance().getList(this.getApplicationContext(), IntKeyStringDecoder.decode(1 + 2, "Dhjdfd"), IntKeyStringDecoder.decode(5, "qtffzkhxdaaS~|gfzzCai\u007f"), groupId);
    	
    	mTitlebarText.setFocusable(true);
    	mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		mIconRight.setFocusable(true);
		mIconRight.setContentDescription(getResources().getString(R.string.more_options));
	
		// Sets the screen-reader order: the title follows the action button, the left icon follows
		// the title, and the right icon follows the left icon.
		TextView titleText = (TextView) findViewById(R.id.titlebar_text);
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
		titleText.setAccessibilityTraversalAfter(R.id.action_button);
		mIconRight.setAccessibilityTraversalAfter(R.id.titlebar_icon_left);
	}

}
