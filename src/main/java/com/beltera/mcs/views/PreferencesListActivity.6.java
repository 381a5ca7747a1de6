package com.beltera.mcs.views;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreferencesListActivity extends BaseActivity {
	
	ArrayList<String> options;
	CustomSpinner alertSpinner;
	private int altFirstIndex;
	private int altSecondIndex;
	private boolean active = false;
	private boolean enabled = false;

	private RelativeLayout headerLayout;
	private LinearLayout controlParentRow;
	private LinearLayout alertListContainer;
	private LinearLayout alertParentRow;
	private String accountId;

	private final static String[] lookupKeys;
	private int readCapabilityBitmap;
	private int writeCapabilityBitmap;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLoader(new int[]{0});
    }
    
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

    	if(id == 0){
    		try{
		    	return new CursorLoader(this,
						CardsProvider.CARDS_CONTENT_URI,
						lookupKeys,
						IntKeyStringDecoder.decode(66, "") + accountId + "", 
						null, 
						null);
    		}catch(NullPointerException e){
    			return null;
    		}
    	}
    	
		return null;
    }
    

    protected String joinSelectedLabels(int flag, List<Object> list){
        
    	try{

	    	StringBuilder response = new StringBuilder();
	    	if (list != null && !list.isEmpty()) {
		     	for (Object aList : list) {
		            HashMap selectedMap = (HashMap) aList;
					if (DeviceInfoUtils.isBitSet(flag, Integer.parseInt(selectedMap.get(IntKeyStringDecoder.decode(4, "")).toString()))) {
						response.append(selectedMap.get(IntKeyStringDecoder.decode(69, "")).toString() + IntKeyStringDecoder.decode(48, ""));
					}
		        }
	    	}
	        return response.length() > 0 ? response.substring(0, response.lastIndexOf(IntKeyStringDecoder.decode(3, ""))) : getResources().getString(StringResourceIds2.none);

    	}
    	catch(NullPointerException e){
    		return null;
    	}
    }
	protected void setupSpinner(int option1index, int option2index) {

		altFirstIndex = option1index;
		altSecondIndex = option2index;
		
		readCapabilityBitmap = getResources().getInteger(DimenResourceIds.app_supportedfeature_AlertReadCapabilityBitmap_value);
		writeCapabilityBitmap = getResources().getInteger(DimenResourceIds.app_supportedfeature_AlertWriteCapabilityBitmap_value);
		
		headerLayout.setOnClickListener((view) -> openSpinner(view));

		alertSpinner.setOnItemSelectedListener(null);

		int selectedIndex;
		if (active) {
			selectedIndex = 0;
		} else if (enabled) {
			selectedIndex = 2;
		} else {
			selectedIndex = 1;
		}
		
		alertSpinner.setSelection(selectedIndex);
		TextView selectedView = (TextView) alertSpinner.getSelectedView();
		if (selectedView != null) {
			selectedView.setText(options.get(selectedIndex));
            alertSpinner.setPrompt(selectedView.getText().toString());
			alertSpinner.setArrowDown(selectedView);
		}

		boolean hide = active || enabled ? false : true;
		OnDotAppUtils.h(hide, alertListContainer);
		

		alertSpinner.setOnItemSelectedListener(new ItemSelectedListener(this));
		alertSpinner.setOnTouchListener((view, event) -> onSpinnerTouch(view, event));
		
	}
	
	
	

	protected void refreshPreferenceItems(int alertsLimited,
			int writeAlertFilterMask, int readAlertFilterMask) {

    	final boolean readAlertSupported;
		final boolean writeAlertSupported;
		
		
		readAlertSupported = hasAnyCapability(readAlertFilterMask, new String[]{
				IntKeyStringDecoder.decode(105, ""),
				IntKeyStringDecoder.decode(2, ""),
				IntKeyStringDecoder.decode(86, ""),
				IntKeyStringDecoder.decode(42, ""),
				IntKeyStringDecoder.decode(2, ""),
				IntKeyStringDecoder.decode(1221, ""),
				IntKeyStringDecoder.decode(315, "") });
		writeAlertSupported = hasAnyCapability(writeAlertFilterMask,
				new String[]{
    			IntKeyStringDecoder.decode(231, ""),
    			IntKeyStringDecoder.decode(6, ""),
    			IntKeyStringDecoder.decode(6, ""),
    			IntKeyStringDecoder.decode(-109, ""),
    			IntKeyStringDecoder.decode(-59, ""),
    			IntKeyStringDecoder.decode(16, ""),
    			IntKeyStringDecoder.decode(1, "")});

		if (readAlertSupported && !writeAlertSupported) {
			setTitleBar(true, true, true, this.getString(StringResourceIds2.app_cards_alertsPreference_text));
		} else if (!readAlertSupported && writeAlertSupported) {
			setTitleBar(true, true, true, getString(StringResourceIds2.app_cards_controlsPreference_text));
		}
		mIconRight.setOnClickListener((view) -> onOverflowClick(view));
		if (readAlertSupported && !writeAlertSupported) {
			headerLayout.setVisibility(View.VISIBLE);
			alertListContainer.setVisibility(View.VISIBLE);
		}

		if (readAlertSupported && writeAlertSupported) {
			
			
			if (alertsLimited == 5) {
				alertParentRow.addView(createPreferenceRow(
						DrawableResources.alert_prefernce_icon,
						getString(StringResourceIds2.app_cards_alertsPreference_text),
						null, 12));
			} else {
				controlParentRow.addView(createPreferenceRow(
						DrawableResources.control_preference_icon,
						getString(StringResourceIds2.app_cards_controlsPreference_text),
						null, 11));
			}
		}
		
	}

}
