/*
 * Routes an incoming push to one specific creator and copies that creator's title, message and
 * intent into its own fields. dispatch first uses isCredentialMatch to check that the pushed
 * subscriber key, URL-encoded, equals the stored permanent credentials. If they do not match, the
 * result is the default app intent with an extra. Otherwise params keys are tested in a fixed
 * order and the first matching branch wins, so that order decides which creator handles a push
 * carrying several keys. If no branch matches, title and message stay empty and intent stays null.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Selects the right creator to handle the push notification being received.
 * 
 */
public class CreatorSelector extends BaseCreator {
    /**
     * Alert type, passed on only to the transaction and account-management creators.
     */
    private int aType;
    
    public CreatorSelector(Context context, int alertType,
	    Map<String, String> params) {
	super(context, params);
	aType = alertType;
    }
    
    /**
     * Method to check whether the push notification is for the currently logged
     * in account.
     * 
     */
    private boolean isCredentialMatch() {
	String pushedUnisuakey = "";
	
	// Null params or a missing key skips the comparison and gives false.
	if (params != null
		&& params.containsKey(IntKeyStringDecoder.decode(-7, ""))) {
	    /* Fetch the pushedUniqueSubscriberKey from params */
	    pushedUnisuakey = params
		    .get(IntKeyStringDecoder.decode(5, ""));
	    
	    // A null or empty pushed key also gives false without reading the stored credentials.
	    if (!TextUtils.isEmpty(pushedUnisuakey)) {
		// If encoding throws, the exception is only logged and the unencoded key is compared
		// instead.
		try {
		    pushedUnisuakey = URLEncoder.encode(pushedUnisuakey,
			    IntKeyStringDecoder.decode(5, ""));
		} catch (Exception e) {
		    new AppLogger().logChunked(
			    IntKeyStringDecoder.decode(1007, ""),
			    e.toString());
		}
		/* Compare the encoded pushed key with the current key */
		if (pushedUnisuakey.equalsIgnoreCase(MCSUserModel
			.getSharedInstance(context)
			.getUniqueSubscriberCredentialsPermanent())) {
		    
		    /* Match found */
		    return true;
		}
	    }
	}
	
	/* No matching credentials */
	return false;
    }
    
    /**
     * Dispatch to the correct creator after evaluating the data received.
     * 
     */
    public void dispatch() {
	
	/* If credentials do not match */
	if (!isCredentialMatch()) {
	    // On a credential mismatch the push still gets a usable default intent rather than a null
	    // one, and no params key is read.
	    intent = OnDotAppUtils.getDefaultIntent(context);
	    intent.putExtra(XorStringDecoder.decode("", 30), 500);
	} else {
	    // Reaching here means isCredentialMatch returned true, which requires params to be
	    // non-null, so the containsKey calls below cannot hit null params.
	    if (params.containsKey(XorStringDecoder.decode("", 299)) == true) {
		// The transaction creator does its work through dispatch rather than build or buildIntent,
		// and it is the only branch checked before the cards-only setting.
		TransactionPushCreator txCreator = new TransactionPushCreator(
			context, aType, params);
		txCreator.dispatch();
		title = txCreator.getTitle();
		message = txCreator.getMessage();
		intent = txCreator.getIntent();
	    } else {
		// When the app_global_onlyCardsAndNoAccounts_enabled resource is true, the account branch
		// is skipped whatever the params hold, and the push falls through to the later branches.
		if (!context
			.getResources()
			.getBoolean(
				BoolResourceIds.app_global_onlyCardsAndNoAccounts_enabled)
			&& params.containsKey(XorStringDecoder.decode("", 35)) == true) {
		    AccountPushCreator accountCreator = new AccountPushCreator(
			    context, params);
		    accountCreator.buildIntent();
		    title = accountCreator.getTitle();
		    message = accountCreator.getMessage();
		    intent = accountCreator.getIntent();
		} else if (params.containsKey(XorStringDecoder.decode("", 3)) == true
			&& params
				.containsKey(XorStringDecoder.decode("", 185)) == false) {
		    // Chosen only when the first tested key is present and the second tested key is
		    // absent.
		    CardDetailPushCreator cardDetailCreator = new CardDetailPushCreator(
			    context, params);
		    cardDetailCreator.buildIntent();
		    title = cardDetailCreator.getTitle();
		    message = cardDetailCreator.getMessage();
		    intent = cardDetailCreator.getIntent();
		} else if (params.containsKey(XorStringDecoder.decode("", 95))) {
		    /*
		     * The basic creator only supplies its default title and
		     * intent.
		     */
		    BasicPushCreator basicCreator = new BasicPushCreator(
			    context);
		    // Message is not copied here, so it keeps its empty default.
		    title = basicCreator.getTitle();
		    intent = basicCreator.getIntent();
		} else if (params.containsKey(XorStringDecoder.decode("", 4))) {
		    /* Show fraud list */
		    FraudPushCreator fraudCreator = new FraudPushCreator(
			    context, params);
		    fraudCreator.build();
		    title = fraudCreator.getTitle();
		    message = fraudCreator.getMessage();
		    intent = fraudCreator.getIntent();
		} else if (params
			.containsKey(XorStringDecoder.decode("", 68)) == true
			&& params.get(XorStringDecoder.decode("", 99)) != null
			&& XorStringDecoder.decode("", 4)
				.equalsIgnoreCase(params
					.get(XorStringDecoder.decode("", 621)))) {
		    // Chosen only when one key is present, another value is non-null, and a third value
		    // equals a decoded constant, ignoring case.
		    AccountManagePushCreator accountManagePushCreator = new AccountManagePushCreator(
			    context, aType, params);
		    accountManagePushCreator.buildIntent();
		    title = accountManagePushCreator.getTitle();
		    message = accountManagePushCreator.getMessage();
		    intent = accountManagePushCreator.getIntent();
		} else if (params
			.containsKey(XorStringDecoder.decode("", 3213)) == true
			&& params.get(XorStringDecoder.decode("", 44)) != null) {
		    
		    // If the status value does not match the decoded constant, nothing is set and title,
		    // message and intent keep their defaults.
		    if (XorStringDecoder.decode("", 2035)
			    .equalsIgnoreCase(params
				    .get(XorStringDecoder.decode("", 6)))) {
			/* Delegate to the lost card status creator */
			LostCardStatusCreator lostCardStatusCreator = new LostCardStatusCreator(
				context, params);
			lostCardStatusCreator.build();
			title = lostCardStatusCreator.getTitle();
			message = lostCardStatusCreator.getMessage();
			intent = lostCardStatusCreator.getIntent();
		    }
		}
	    }
	}
    }
}
