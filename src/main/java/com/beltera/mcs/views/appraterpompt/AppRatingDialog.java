package com.beltera.mcs.views.appraterpompt;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

/**
 * Dialog that prompts the user to rate this app.
 * You can subclass this and override {@link #setMessage(CharSequence)} or 
 * {@link #setTitle(CharSequence)} to provide a non-default message. 
 */

public class AppRatingDialog extends Dialog {
	
	/**app rating prompt listener, get notified of user selection and take appropriate action*/
	AppRatingPromptListener listener;
	
	/**title view*/
	TextView titleView;
	/**message view*/
	TextView messageView;
	
	/**rate now button*/
	Button rateButton;
	/**cancel button*/
	Button cancelButton;
	
	/**title layout*/
	LinearLayout titleLayout;
	/**buttons layout*/
	LinearLayout buttonsLayout;
	
	/**Listener to handle onClick events*/
	View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			onButtonClick(v);
		}
	};
	
	/**
	 * Constructor
	 * @param context context
	 * @param listener appRatingPromptListener object
	 */
	public AppRatingDialog(Context context, AppRatingPromptListener listener) 
	{
		super(context, ResourceIds.AlertDialogCustom);
		this.listener = listener;
		setup(context);
	}
	
	/**
	 * Get the application name from string resource.
	 * @param context context string values
	 * @return application name
	 */
	private String getAppName(Context context) 
	{		
		String appName=null;
		try
		{
			appName = context.getString(StringResourceIds2.app_appName_value);
		}
		catch(java.lang.ArrayIndexOutOfBoundsException e){}
		
		return appName;
	}
	
	/**
	 * Button onclick event handler. Notifies the listener and dismiss the dialog.
	 * @param view view
	 */
	private void onButtonClick(View view) 
	{	
		if (this.listener != null && view.getId() == ViewIds.option_rate) 
		{
			this.listener.openPlayStore();
		} 
		else if (this.listener != null && view.getId() == ViewIds.option_cancel)
		{
			this.listener.onLaterClicked();
		}	
		
		dismiss();
	}
	

	/**
	 * Setup the dialog properties and widgets.
	 * @param context context string values
	 */
	private void setup(Context context) 
	{
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(LayoutRes.layout_app_rating_prompt);
						
		 WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		 layoutParams.copyFrom(this.getWindow().getAttributes());
		 		 
		 Resources res = context.getResources();
		 int displayWidth = res.getDisplayMetrics().widthPixels;
		 
		 layoutParams.width = (int) (displayWidth * 0.88);
		 layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
          
		 this.getWindow().setAttributes(layoutParams);
         
         titleLayout = (LinearLayout) findViewById(ViewIds.title_layout);
         titleLayout.setVisibility(View.GONE);
         
         buttonsLayout = (LinearLayout) findViewById(com.beltera.mcs.ViewIds.layout_buttons);       
         titleView = (TextView) findViewById(ViewIds.title);
         
         messageView = (TextView) findViewById(ViewIds.message);
         messageView.setMovementMethod(new ScrollingMovementMethod());
         messageView.setClickable(false);
         messageView.setLongClickable(false);
        
         rateButton = (Button) findViewById(ViewIds.option_rate);
         rateButton.setVisibility(View.VISIBLE);
         rateButton.setOnClickListener(clickListener);
         
         cancelButton =(Button) findViewById(ViewIds.option_cancel);
         cancelButton.setVisibility(View.VISIBLE);
         cancelButton.setOnClickListener(clickListener);    
      
         String title = context.getString(StringResourceIds2.rate_app_promp_title);
         title = String.format(title, getAppName(context));                 
         String message = context.getString(StringResourceIds2.rate_app_promp_message);
         
         setTitle(title);
         setMessage(message);
	}
	
	/**
	 * Set the message text for this dialog's window.
	 * @param message The new text to display in the message area. 
	 */
	public void setMessage(CharSequence message)
	{
		try
		{
			messageView.setText(message);
		}
		catch(java.lang.ArrayIndexOutOfBoundsException e){}
	}
	
	/**
	 * Sets the title text for this dialog's window.
	 * @param title The new title to display in the title area.
	 */
	@Override
	public void setTitle(CharSequence title)
	{
		titleLayout.setVisibility(View.VISIBLE);
         
		if (title != null && title.length() > 0)
		{
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
		else
		{
			titleView.setVisibility(View.GONE);
		}
	}	
}
