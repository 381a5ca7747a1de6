/*
 * Serves as the base for card screens that show one card and link out to related screens, with
 * subclasses filling the card fields and the button views. loadCardFromCursor copies one cursor
 * row into the protected fields and a new card object. onClick matches the tapped view against the
 * button fields and starts a screen, passing those fields as intent extras. Registration comes
 * back through onReceiveActivityResult under request code 200, and a default-card change under
 * 102, which ends in a message dialog.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.loader.content.Loader;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import com.beltera.mcs.views.cardonfile.COFMerchantActivity;

import java.util.Map;

public abstract class BaseCardDetailActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Replaced with a new object on each loadCardFromCursor call, so it stays null until a row has
	 * been loaded.
	 */
	protected OndotCard card;
	protected LinearLayout cardDetailButton;
	protected LinearLayout cardOnFileButton;
	protected LinearLayout transactionsButton;
	protected LinearLayout registrationButton;
	protected TextView contactButton;
	protected LinearLayout headerLayout;
	protected LinearLayout footerLayout;
	protected TextView titleView;
	/**
	 * May stay null; the registration result is only passed on for tokenization when a subclass
	 * has set it.
	 */
	protected GooglePayTokenHelper cardSyncHelper;
	/**
	 * Holds the string extra returned by a successful registration, kept after it is handed to
	 * cardSyncHelper.
	 */
	protected String pendingResult;
		
	/**
	 * Every outgoing intent except the contact screen carries this id, so subclasses should set it
	 * before any button can be tapped.
	 */
	protected String cardId=null;
	protected boolean isDefaultCard = false;
	// Card details
	protected String cardUserName;
	protected String merchantName;
	protected String cardBrand;
	protected String cardNumber;
	protected String phoneNumber;
	protected String cardExpiry;
	protected String cardType;
	protected String cardGroupId;
	
	/**
	 * CLEAR_TOP brings an existing details screen to the front and drops the screens above it
	 * instead of stacking a second copy; finish then closes this screen as well.
	 */
	protected void openCardDetails() {
		
		Intent i= new Intent(this, CardDetailActivity.class);
		i.putExtra(IntKeyStringDecoder.decode(3, ""), cardId);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		
		finish();
	}
	
	protected void openContactUs() {
		Intent i = new Intent(this, ContactUs.class);
		// The contact screen gets a fixed integer 1 rather than any card data.
		i.putExtra(XorStringDecoder.decode("", 3355), 1);
		startActivity(i);
	}
	
	/**
	 * Started with a plain startActivity, so no result comes back to this screen.
	 */
	protected void openCardOnFile() {
		Intent i = new Intent(this, COFMerchantActivity.class);
		i.putExtra(XorStringDecoder.decode("", 3), cardId);
		i.putExtra(XorStringDecoder.decode("", 2491), merchantName);
		i.putExtra(XorStringDecoder.decode("", -72), cardGroupId);
		startActivity(i);
	}
	
	protected void openTransactions() {
	
		Intent i = new Intent(this, TransactionActivity.class);
		// The first extra is a fixed value, not taken from the card, unlike the card fields that
		// follow.
		i.putExtra(IntKeyStringDecoder.decode(61, ""), IntKeyStringDecoder.decode(885, ""));
		i.putExtra(IntKeyStringDecoder.decode(-6, ""), cardId);
		i.putExtra(IntKeyStringDecoder.decode(4, ""), cardNumber);
		i.putExtra(IntKeyStringDecoder.decode(6, ""), cardType);
		i.putExtra(IntKeyStringDecoder.decode(2107, ""), cardBrand);
		i.putExtra(IntKeyStringDecoder.decode(102, ""), cardUserName);
		i.putExtra(IntKeyStringDecoder.decode(777, ""), cardGroupId);
		startActivity(i);
	}
	
	private void openRegistration() {
		Intent i = new Intent(this, UserRegistrationActivity.class);
		UserRegistrationActivity.RegistrationState mState = UserRegistrationActivity.RegistrationState.START;	
		i.putExtra(XorStringDecoder.decode("", 107), mState);
		i.putExtra(XorStringDecoder.decode("", 4), cardId);
		i.putExtra(XorStringDecoder.decode("", 130), cardNumber);
		i.putExtra(XorStringDecoder.decode("", 77), phoneNumber);
		i.putExtra(XorStringDecoder.decode("", 4), cardType);
		i.putExtra(XorStringDecoder.decode("", 133), cardUserName);
		i.putExtra(XorStringDecoder.decode("", 1395), cardGroupId);
		// Request code 200 must match the branch in onReceiveActivityResult that picks up the
		// registration result.
		getStartActivityForResultWrapper().launch(i, 200, this);
	}

	@Override
	public void onBackPressed() {
		// Back always goes to the card details and closes this screen, rather than returning to
		// whatever screen came before.
		openCardDetails();
		
	}
	
	/**
	 * Reads the row the cursor is currently on, so the caller must position it first, and each
	 * named column must exist in the projection. The phone number is only overwritten when the
	 * default flag column equals 1; otherwise it keeps any earlier value. cardId is not read from
	 * the cursor and must already be set.
	 */
	protected void loadCardFromCursor(Cursor c) {
		merchantName = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 99)));
		cardGroupId = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 5)));
		cardNumber = c.getString(c.getColumnIndex(XorStringDecoder.decode("", -39)));
		cardType = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 6)));
		cardUserName = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 143)));
		cardBrand = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 5)));		
		merchantName = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 5)));
		cardExpiry = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 609)));
		if (c.getInt(c.getColumnIndex(XorStringDecoder.decode("", 4))) == 1) {
			isDefaultCard = true;
			phoneNumber = c.getString(c.getColumnIndex(XorStringDecoder.decode("", 5)));
		} else {
			isDefaultCard = false;
		}
		card = new OndotCard();
		card.setcardId(cardId);
		card.setCardGroupId(cardGroupId);
		card.setcardUserName(cardUserName);
		card.setCardNumber(cardNumber);
		card.setcardType(cardType);
		card.setCardExp(cardExpiry);
		card.setPno(phoneNumber);
	}

	@Override
	public void onClick(View v) {
		try{
			// Views are compared by identity with the button fields; a tap on any other view, or
			// on a button a subclass left null, does nothing.
			if (v == cardDetailButton)
				openCardDetails();
			else if (v == cardOnFileButton)
				openCardOnFile();
			else if (v == contactButton)
				openContactUs();
			else if (v == transactionsButton)
				openTransactions();
			else if (v == registrationButton)
				openRegistration();
		} catch (StatusActivity$ArrayOutOfBoundsException e) {		}

	}

	@Override
	public void requestData() {	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {	}
	
	// Index order differs depending on whether the feature flag is set
	protected int buildCardKey() {
		// With the flag set the list is 0,1,2,3,5,6,4,7; without it the trailing 7 is left out.
		// The return value depends only on DeviceInfoUtils.powerSum applied to this list.
		int[] a;
		if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(XorStringDecoder.decode("", -65))) {
			a = new int[8];
			a[0] = 0;
			a[1] = 1;
			a[2] = 2;
			a[3] = 3;
			a[4] = 5;
			a[5] = 6;
			a[6] = 4;
			a[7] = 7;
		} else {
			a = new int[7];
			a[0] = 0;
			a[1] = 1;
			a[2] = 2;
			a[3] = 3;
			a[4] = 5;
			a[5] = 6;
			a[6] = 4;
		}
		return DeviceInfoUtils.powerSum(a);
	}
	
	protected String extractCardValue(Map<String, Object> model) {
		String card = "";
		// A null model gives an empty string, while an exception caught below gives null, so
		// callers must handle both.
		if (model == null) return card;
		try {
			// A non-empty direct value is used as is; otherwise the text is looked up through
			// AssetStore and, when it contains the placeholder and the extra key is present,
			// filled in with another model value.
			if (model.containsKey(XorStringDecoder.decode("", 555)) && model.get(XorStringDecoder.decode("", 399)) != null && model.get(XorStringDecoder.decode("", 2279)).toString().length() > 0) {
				card = model.get(XorStringDecoder.decode("", 551)).toString();
			} else if (model.containsKey(XorStringDecoder.decode("", 441)) && model.get(XorStringDecoder.decode("", 6)) != null) {
				card = AssetStore.getInstance().getText(getApplicationContext(), model.get(XorStringDecoder.decode("", 6)).toString(), null);
				if (model.containsKey(XorStringDecoder.decode("", 4)) && card.contains(XorStringDecoder.decode("", 9)) ) 
					card = AssetStore.formatTemplate(card, model.get(XorStringDecoder.decode("", 99)));
			}
		} catch (StatusActivity$ArrayOutOfBoundsException e) { return null; }
		return card;
	}
	
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
		// The parent handles the result first, then this class acts only on its own request codes.
		super.onReceiveActivityResult(requestCode, resultCode, data);
		if (requestCode == 200) {
			// A cancelled or empty result does nothing, and tokenization is skipped when no helper
			// is set.
			if (resultCode == RESULT_OK && data != null) {
				pendingResult = data.getStringExtra(IntKeyStringDecoder.decode(375, ""));
				if (cardSyncHelper != null)
					cardSyncHelper.launchTokenizationForType(pendingResult, null, this);
			}
		} else if (requestCode == 102) {
			showDefaultCardResult(resultCode);
		}		
	}
	
	private void showDefaultCardResult(int resultCode) {
		String message;
		// Shows the last four digits, so cardNumber must be loaded and at least four characters
		// long; for a 16-digit number the substring starts at index 12.
		if (resultCode == RESULT_OK)
			message = String.format(getResources().getString(StringResourceIds2.app_text_card__is_set_as_default), AssetStore.resolveAlternate(getApplicationContext(), cardType, cardGroupId), cardNumber.substring(cardNumber.length()-4));
		else
			message = getResources().getString(StringResourceIds2.app_text_card__could_not_set_as_default);
		showMessageDialog(resultCode, message);
	}

	private void showMessageDialog(final int resultCode, String message) {
		
		// onStart requests the rating prompt only when the default card was set successfully;
		// stopping or refreshing the dialog does nothing.
		DefaultCallbacks handler = new DefaultCallbacks() {
			
			@Override
			public void onStart() {
				if (resultCode == RESULT_OK) {
					AppRatingPromptHandler.getInstance(BaseCardDetailActivity.this).requestPrompt(AppRatingPromptEvent.DEFAULT_CARD_SET, true);
				}
			}
			
			@Override
			public void onStop() {	}

			@Override
			public void onRefresh() {	}
		};
		
		String title = getString(StringResourceIds2.app_appName_value);
		// The dialog gets the app name as its title and a single OK button; the two null arguments
		// pass no further button or option.
		OnDotDialogUtils.showDialog(this, handler, title, message,
				getString(StringResourceIds2.app_global_ok_text), null, null);
	}
}
