/*
 * Shows a single on/off toggle for whether this device is the primary device, keeping it in step
 * with a content-provider row and a server request. A CursorLoader (id 0) reads the stored row,
 * and onLoadFinished sets the toggle by comparing the looked-up value with this device's
 * identifier. A user touch arms userTouched, so the change listener opens a yes/no dialog only for
 * user changes and not for the listener firing on setChecked calls. The dialog's onStart sends the
 * new state through SettingsController via savePrimaryDevice, and its onStop puts the toggle back.
 * onData shows any server error and restarts loader 0, so the toggle is re-read from stored data.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.controller.SettingsController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.sdk.internal.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.TextStringBuilder;

public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener
 {
	private ToggleButton primaryDeviceToggle;
	String statusText;
	String displayName;
	View settingsView;
	/**
	 * Set by the touch listener and cleared after one confirm dialog, so changes made with
	 * setChecked in code return early from onToggleChanged.
	 */
	private boolean userTouched ;
	FrameLayout primaryDeviceRow;
	/**
	 * Columns requested by the CursorLoader that onCreateLoader builds.
	 */
	static final String[] projection = new String[] {
		XorStringDecoder.decode("",63),
		XorStringDecoder.decode("",9),
		XorStringDecoder.decode("",-14),
		XorStringDecoder.decode("",49)};

	private boolean onTouchToggle(View v, MotionEvent event) {
		try{
		    userTouched = true;
		}catch(final DeviceSettingActivity$IOException ex){
		
		}
		// Returning false leaves the touch unconsumed, so the toggle still flips and fires the
		// change listener.
		return false;
	}
	
	private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
		// A change with no touch first comes from code, such as updateToggleState or the revert in
		// onStop, and must not open a dialog.
		if(!userTouched){
		    return;
		}
		boolean newState1;
		ToggleButton toggle;
		DeviceSettingActivity activity = null;
		if(Integer.parseInt("0")!=0){
		    newState1=true;
		    toggle=null;
		}else{
		    toggle = primaryDeviceToggle;
		    newState1 = isChecked;
		}
		// The toggle has already flipped, so newState1 is the state the user asks for.
		showConfirmDialog(toggle,true,newState1);
		if(Integer.parseInt("0")==0){
		    // Cleared before any later setChecked call, so the revert in onStop returns early
		    // instead of opening a second dialog.
		    userTouched = false;
		    activity = this;
		}
		this.updateAccessibilityDescription(
				activity.settingsView, isChecked);
	}
	
	private void onIconClick(View v) {
		try{
		    this.showOverflowMenu(mIconRight);
		}catch(final DeviceSettingActivity$IOException ex){
		
		}
	}
	
	/**
	 * Builds a one-item popup at the given anchor; choosing the item adds a tip with an empty
	 * title and the primary-device tip text, then shows it with showAddtionalTips.
	 */
	private void showOverflowMenu(View anchor) {
		PopupMenu popupMenu = null;
		Menu menu = null;
		ArrayList<Tip> menuList= new ArrayList<Tip>();
		if(Integer.parseInt("0")==0){
		    popupMenu = new PopupMenu(this, anchor, Gravity.END);
		    menu = popupMenu.getMenu();
		}
		menu.add(1, ViewIds.menu_learn_more, 0, getString(StringResourceIds2.menu_tell_me_more));
		final ArrayList<Tip> b=menuList;
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			Tip a;
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Tip tip = new Tip("",getString(StringResourceIds2.tips_settings_primary_device));
				if(Integer.parseInt("0")==0){
				    a = tip;
				    b.add(a);
				}
				if(Integer.parseInt("0")==0){
				    showAddtionalTips(b);
				}
				// Returning false reports the item click as not consumed.
				return false;
			}
		});

		popupMenu.show();
	}

	@Override
	public void buildUserInterface() {
		LayoutInflater lInflate=null;
		boolean hasActivityBack=true;
		boolean editableTitle=false;
		String title=null;
		if(Integer.parseInt("0")==0){
		     // The inflater comes from a system service named by a decoded key.
		     lInflate=(LayoutInflater)getSystemService(XorStringDecoder.decode("",4));
		}
		if(Integer.parseInt("0")==0){
		     settingsView = lInflate.inflate(LayoutRes.layout_device_setings,null);
		}
		if(Integer.parseInt("0")==0){
		    setMainContent(settingsView);
		}
		if(Integer.parseInt("0")==0){
		    hasActivityBack=true;
		    editableTitle=true;
		}
		if(Integer.parseInt("0")==0){
		    title=getString(StringResourceIds2.app_setting_primaryDevice_text);
		}
		if(Integer.parseInt("0")==0){
		    setTitleBar(hasActivityBack, true, editableTitle, title);
		}
		if(Integer.parseInt("0")==0){
		    primaryDeviceToggle = (ToggleButton) findViewById(ViewIds.primarydevice);
		}
		if(Integer.parseInt("0")==0){
		    // The touch listener must be in place with the change listener so that userTouched is
		    // set before a user-driven change arrives.
		    primaryDeviceToggle.setOnTouchListener((v,event)->this.onTouchToggle(v, event));
		    primaryDeviceToggle.setOnCheckedChangeListener((buttonView, isChecked)->this.onToggleChanged(buttonView, isChecked));
		}
		if(Integer.parseInt("0")==0){
		    primaryDeviceRow = (FrameLayout)findViewById(ViewIds.accessibility_primarydevice);
		}
		if(Integer.parseInt("0")==0){
		    mIconRight.setImageResource(DrawableResources.sub_menu);
		}
		if(Integer.parseInt("0")==0){
		    mIconRight.setOnClickListener(v->onIconClick(v));
		}
		// Lets accessibility traversal reach the left title-bar icon after the title text.
		if(Integer.parseInt("0")==0){
		    ((ImageView)findViewById(ViewIds.titlebar_icon_left)).setAccessibilityTraversalAfter(ViewIds.titlebar_text);
		}
		if(Integer.parseInt("0")==0){
		    mIconRight.setContentDescription(getText(StringResourceIds2.more_button_accessibility));
		}
	}
	
	/**
	 * Stores the enabled or disabled status text in statusText, which is then used in both
	 * descriptions. The row reads as the status, a space and the double-tap hint. The setting
	 * container reads as the title, a decoded separator, the description text, another separator
	 * and the status.
	 */
	public void updateAccessibilityDescription(View parentView, boolean newState){
		if(newState){
			statusText = getString(StringResourceIds2.app_primary_device_status_enabled);
		}else {
			statusText = getString(StringResourceIds2.app_primary_device_status_disabled);			
		}

		primaryDeviceRow.setContentDescription(new StringBuilder().append(statusText).append(" ").append(getString(StringResourceIds2.accessibility_double_tap_to_toggle)).toString());
		TextView title = parentView.findViewById(ViewIds.title);
		TextView desc = parentView.findViewById(ViewIds.donot_disturb_desc);
		LinearLayout primaryDeviceSetting = parentView.findViewById(ViewIds.layout_device_setting);
		primaryDeviceSetting.setContentDescription(new TextStringBuilder().append(title.getText()).append(IntKeyStringDecoder.decode(88,"")).append(desc.getText()).append(IntKeyStringDecoder.decode(42,"")).append(statusText));
	}

	
	
	/**
	 * The message depends on isEnable and newState: both true gives the turning-on text, isEnable
	 * with newState false gives the turning-off text, and isEnable false gives an empty message.
	 * For example, newState false first makes primaryDeviceOnText empty, then picks the
	 * turning-off text.
	 */
	protected void showConfirmDialog(final ToggleButton onBtn, final boolean isEnable, final boolean newState){
		String primaryDeviceOnText = isEnable&&newState?getString(StringResourceIds2.app_setting_primaryDeviceTurningOn_text) : "";
		final String message = isEnable&&!newState?getString(StringResourceIds2.app_setting_primaryDeviceTurningOff_text) : primaryDeviceOnText;
		final String yesBtn = getString(StringResourceIds2.app_global_yes_text);
		final String noBtn  = getString(StringResourceIds2.app_global_no_text);
		final String title = getString(StringResourceIds2.app_appName_value);
		final DefaultCallbacks progressCallback=new DefaultCallbacks() {

			@Override
			public void onStart() {
				try{
				    // Runs while the toggle still shows the user's choice, so savePrimaryDevice
				    // sends that state.
				    savePrimaryDevice();
				}catch(final DeviceSettingActivity$IOException ex){
				
				}
			}

			@Override
			public void onStop() {
				// Puts back the state from before the user's change. userTouched is already false,
				// so the listener returns early and no new dialog opens.
				onBtn.setChecked(!newState);
				updateAccessibilityDescription(settingsView,primaryDeviceToggle.isChecked());
				SharedPreferences preferences=getSharedPreferences(IntKeyStringDecoder.decode(549,""),MODE_PRIVATE);
				SharedPreferences.Editor editor=preferences.edit(); 
				StringBuilder builder=new StringBuilder();
				// Stores a decoded value under a key made from a decoded prefix and a value read
				// from the same preferences file, written at once with commit.
				editor.putString(builder.append(IntKeyStringDecoder.decode(11,"")).append(preferences.getString(IntKeyStringDecoder.decode(6,""),"")).toString(),IntKeyStringDecoder.decode(113,"")).commit();
			}
		};
		showBlockingMessage(progressCallback, title, message, yesBtn, noBtn, null);

	}

	@Override
	public void onClick(View v) {
		ArrayList<Tip> menuList = new ArrayList<Tip>();
		Tip tips = null;
		// The action button sends the toggle's current state, and the tips row shows the single
		// primary-device tip.
		if(v.getId()==ViewIds.action_button){
			savePrimaryDevice();
		}else if(v.getId()==ViewIds.tipsrow){
			if(Integer.parseInt("0")==0){
			   tips = new Tip("",getString(StringResourceIds2.tips_settings_primary_device));
			}else{
			   menuList = null;
			}
			menuList.add(tips);
			showAddtionalTips(menuList);
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		try{
            super.onCreate(savedInstanceState);
            int[] loaderIds = null;
		    if(Integer.parseInt("0")==0){
                 loaderIds = new int[1];
			}
		    // Registers only loader id 0, which onCreateLoader maps to the provider query.
		    loaderIds[0]=0;
		    initLoader(loaderIds);
		}catch(final DeviceSettingActivity$IOException ex){
		
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Only id 0 has a query: the provider URI with the projection and no selection, arguments
		// or sort order. Any other id gets null.
		if (id == 0) {
			try {
				return new CursorLoader(this,SubscriberProvider.CONTENT_URI, projection, null, null, null);
			} catch (final DeviceSettingActivity$IOException ex) {
				return null;
			}
		}
		return null;
	}

	@Override
 	public void onData(Map<String, Object> response) {
		if(response == null){
			return;
		}
		Map<String,Object> data;
		String errMsg = null;
		int error;
		data = getResponseData(response);
		if(Integer.parseInt("0")==0&&isValidSession(getOpId(response))){
			return;
		}
		if(data==null){
			return ;
		}
		// The status code and resolved message go to handleIntent, which decides on the toast and
		// reloads the stored state.
		error = getStatusCode(data);
		if(Integer.parseInt("0")==0){
			errMsg= resolveMessage(data);
		}else{
			error = 1;
		}
		handleIntent(error, errMsg);

	}

	/** The server's answer: its message on a failure; the stored primary-device state is shown again. */
	private void handleIntent(int statusCode, String message) {
		// A toast appears only for a nonzero code with a non-empty message. Code 0 shows nothing,
		// even when a message is present.
		if (statusCode != 0 && message != null && message.length() > 0) {
			showToast(message, false);
		}
		restartLoader(new int[]{0}, null);
	}

	private String resolveMessage(Map<String, Object> data){
		try{
			String errMsg = null;
			// The null argument is passed straight to getMessageContent. Its result, null
			// included, is returned unchanged.
			errMsg = getMessageContent(data, null);
			return errMsg;
		}catch(final DeviceSettingActivity$IOException ex){
			return null;
		}
	}

	@Override
	protected void onPostResume() {
		try{
			super.onPostResume();
		    if(Integer.parseInt("0")==0){
			    // Asks the base class to focus the title bar, passing 1000L, after the superclass
			    // has finished resuming.
			    super.requestTitleBarFocus(1000L);
		    }		
		}catch(final DeviceSettingActivity$IOException ex){
		
		}
	}

	@Override
	public void requestData() {
		// The controller is created on first use and shared with savePrimaryDevice.
		if(null == controller){
			controller = new SettingsController(this,this);
		}
		Map<String,Object> data=null;
		int[] ids =null;
		if(Integer.parseInt("0")==0){
            data =new HashMap<String,Object>();
		    ids= new int[3];
		}
		if(Integer.parseInt("0")==0){
		    ids[0]=0;
		}
		if(Integer.parseInt("0")==0){
		    ids[1]=1;
		}		
		if(Integer.parseInt("0")==0){
		    // The ids 0, 1 and 5 are packed into one value by DeviceInfoUtils.powerSum and sent
		    // under a decoded key.
		    ids[2]=5;
		}
		if(Integer.parseInt("0")==0){
		    data.put(XorStringDecoder.decode("",3),DeviceInfoUtils.powerSum(ids));
		}
		if(Integer.parseInt("0")==0){
            controller.request(XorStringDecoder.decode("",42+28),data);
		}
	}	

	private void updateToggleState(String label){
		boolean isActive=true;
		if(Integer.parseInt("0")==0){
		    // No touch precedes this setChecked, so the change listener ignores it and only the
		    // descriptions are refreshed.
		    isActive=isPrimaryDevice(label);
		}
		if(Integer.parseInt("0")==0){
		    primaryDeviceToggle.setChecked(isActive);
		    updateAccessibilityDescription(this.settingsView,primaryDeviceToggle.isChecked());
		}
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		// Each row updates the toggle, so with several rows the last one sets the state. An empty
		// cursor leaves the toggle unchanged.
		if((data!=null)&&(loader.getId()==0)){
			while(data.moveToNext()){
				displayName = data.getString(data.getColumnIndex(XorStringDecoder.decode("",68)));
				if(Integer.parseInt("0")==0){
				    displayName = data.getString(data.getColumnIndex(XorStringDecoder.decode("",3)));
				}
				// Null maps to an empty string, so isPrimaryDevice never receives null from here.
				// Other values are first converted with CryptoUtils.lookup.
				if(displayName==null){
					displayName="";
				}else{	
					displayName=CryptoUtils.lookup(null,displayName,getApplicationContext());
				}
				updateToggleState(displayName);
			}
		}
	}

	private boolean isPrimaryDevice(String displayName){
		try{
			boolean isPrimary= false;
			// The toggle shows on only when the looked-up value equals this device's identifier
			// exactly.
			isPrimary= displayName.equals(DeviceInfoUtils.getDeviceIdentifier(this));
			return isPrimary;
		}catch(final DeviceSettingActivity$IOException ex){
			return false;
		}
	}
	/**
	 * Sends the toggle's current state. When it is checked, the payload holds the device
	 * identifier and the SDK config id, and a preference entry is set to an empty string. When it
	 * is unchecked, the device entry is null. The sid value is powerSum of the single id 8, and it
	 * is sent with the nested map.
	 */
	private void savePrimaryDevice() {
		Map<String,Object> sidMap = null;
		Map<String,Object> did = null;
		Object deviceData = null;
		int[] sids=new int[1];
		int sid=1;
		if(Integer.parseInt("0")==0){
		    sids[0]=8;
		}
		if(Integer.parseInt("0")==0){
		    sid=DeviceInfoUtils.powerSum(sids);
		}
		if(Integer.parseInt("0")==0){
		    sidMap = new HashMap<String,Object>();
		}
		if(Integer.parseInt("0")==0){
		    did = new HashMap<String,Object>();
		}
		// The toggle state is read when the call runs, which for the dialog path is the user's new
		// choice.
		if(this.primaryDeviceToggle.isChecked()){
			 String url  = DeviceInfoUtils.getDeviceIdentifier(this);
			 Map<String,Object> map = new HashMap<String,Object>();
			 if(Integer.parseInt("0")==0){
			     // The url variable holds the device identifier from DeviceInfoUtils.
			     map.put(IntKeyStringDecoder.decode(2035,""),url);
			 }
			 if(Integer.parseInt("0")==0){
			     map.put(IntKeyStringDecoder.decode(125,""),SdkContext.getInstance().getConfig().getId());
			 }
			 if(Integer.parseInt("0")==0){
				 final String key=IntKeyStringDecoder.decode(-44,"");
				 final SharedPreferences preferences=this.getSharedPreferences(key,Context.MODE_PRIVATE);
				 final SharedPreferences.Editor editor=preferences.edit();
				 final StringBuilder builder=new StringBuilder();
				 editor.putString(builder.append(IntKeyStringDecoder.decode(-89,"")).append(preferences.getString(IntKeyStringDecoder.decode(207,""),""))
				 .toString(),"")
				 .commit();
			 }
			 deviceData = map;
		}
		did.put(IntKeyStringDecoder.decode(45,""),deviceData);
		if(Integer.parseInt("0")==0){
		    sidMap.put(IntKeyStringDecoder.decode(118,""),sid);
		}
		sidMap.put(IntKeyStringDecoder.decode(6,""),did);
		if(controller==null){
		     controller = new SettingsController(this, this);
		}
		// The guard is false, so the request name is always decoded from key 62.
		controller.request(IntKeyStringDecoder.decode(Integer.parseInt("0")!=0?1:62,""),sidMap);
	}

	/**
	 * The cursor is used only inside onLoadFinished and is never kept in a field, so a reset has
	 * nothing to release.
	 */
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}
}
