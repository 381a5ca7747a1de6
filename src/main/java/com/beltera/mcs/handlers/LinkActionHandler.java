/*
 * Handles link taps on a workflow state screen: report-lost-stolen and contact-us links start
 * activities, and other link types are ignored. For a lost or stolen report it reads the card's
 * reported flag from the card provider. It then either opens the lost-card status screen or starts
 * a new workflow for that card. The activity and state model given to the constructor are used for
 * every later link.
 */
package com.beltera.mcs.handlers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.api.ApiRequester;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.assets.CardDataSource;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.common.constant.LinkType;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.listener.LinkClickListener;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.views.ContactUs;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;

public class LinkActionHandler implements LinkClickListener {
	
	private StateModel stateModel;
	/**
	 * Shared by all instances and filled once when the class loads.
	 */
	private static String[] projectionColumns;
	private AbstractStateActivity activity;

	public LinkActionHandler(AbstractStateActivity activity,
			StateModel model) {
		this.activity = activity;
		this.stateModel = model;
	}

	static {
		try {
			projectionColumns = new String[] { XorStringDecoder.decode("",1525), };
		} catch (NullPointerException e) {
			
		}
	}

	/**
	 * Reads only the first matching row. Boolean.parseBoolean yields true only for the text "true"
	 * in any case, so a missing row or null value gives false. The cursor is closed before
	 * returning.
	 */
	private boolean isCardReported(Context context, String refNo) {
		boolean isReported = false;
		// The selection is a decoded prefix with the reference id appended, and no selection
		// arguments are passed.
		Cursor cursor = context.getContentResolver().query(CardsProvider.CONTENT_URI, projectionColumns, XorStringDecoder.decode("",26)+ refNo + "",  null, null);
		if (cursor != null && cursor.moveToNext()) {
			isReported = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("",5))));
		}
		if(cursor!=null && !cursor.isClosed()){
			cursor.close();
		}
		
		return isReported;
	}

	private void openContactUs(){
		Intent contactUsIntent = new Intent(activity, ContactUs.class);
		// Passes the integer 1 under a decoded extra key.
		contactUsIntent.putExtra(XorStringDecoder.decode("",144), 1);
		activity.startActivity(contactUsIntent);
		
	}

	private void openLostStolenCard(){
		// Without a state model or a card reference id, the link does nothing.
		if (stateModel != null && stateModel.getCardReferenceId() != null){
			if( isCardReported(activity, stateModel.getCardReferenceId()) ){
				Intent lostCardStatusIntent = new Intent(activity, LostCardStatusActivity.class);
				lostCardStatusIntent.putExtra(XorStringDecoder.decode("",3843), stateModel.getCardReferenceId());
				activity.startActivity(lostCardStatusIntent);
			} else {
				
				// Builds the workflow configuration from decoded names, the app title string and
				// the SDK's key and category, and passes the card reference id to setLocale.
				WorkFlowConfig wE = WorkFlowConfig.create(activity)
				.setFlowName(	XorStringDecoder.decode("",4))	
					.setAssetPath(	XorStringDecoder.decode("",3))
						.setTitle(	activity.getString(StringResourceIds2.app_default_group_id))
							.setKey(	SdkContext.getInstance().getConfig().getKey())
								.setCategory(	SdkContext.getInstance().getConfig().getCategory())
									.setPageClass(LostCardStatusActivity.class)
										.setLocale(this.stateModel.getCardReferenceId())
											.build();

				
				// The activity is passed both as the host and as the last argument, together with
				// a new API requester and card data source.
				WorkflowManager workFlowManager =  WorkflowManager.start( activity.getApplication()
																	, this.activity
																	, wE
																	, new ApiRequester(this.activity, ApiClient.getInstance())
																	, new CardDataSource(this.activity, AssetStore.getInstance())
																	, this.activity);

				workFlowManager.submitState(null);	
			}
		}
	}

	@Override
	public void handleLink(View view, LinkType type, Bundle stateNavigationInfo) {
		// Any other link type falls through with no action.
		if (type == LinkType.REPORT_LOST_STOLEN) {
			openLostStolenCard();
		} else if (type == LinkType.CONTACT_US) {
			openContactUs();
		} 

	}
}
