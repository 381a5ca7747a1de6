/*
 * Runs a paged onboarding flow for each card the user holds, offering location and
 * transaction-control settings and sending the choices to the backend. A cursor loader reads card
 * rows into onboardingCards. onCardsLoaded filters them, and showPage selects one card and
 * rebuilds settingItems, which the ViewPager adapter shares by reference and renders as pages of
 * toggles. The Next button goes through goToNextStep: on a location page it may first run the
 * permission and GPS prompts in ensureLocationReady; on the last page it sends a request, and
 * onData chains the reply to the next submission, the next card or finishOnboarding. Any change to
 * settingItems must be followed by notifyDataSetChanged so the pager redraws.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.AttrRes;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.ApiRouteController2;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OnboardingCards;
import com.beltera.mcs.model.OnboardingControl;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.sdk.internal.utils.SubscriberLoginGate;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OnboardingSetupScreeen extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Columns requested by onCreateLoader. onLoadFinished looks up each column by name through
	 * getColumnIndex, so the order of entries does not affect how rows are read.
	 */
	static final String[] projection = new String[] {
			IntKeyStringDecoder.decode(45, ""),
			IntKeyStringDecoder.decode(79, ""),
			IntKeyStringDecoder.decode(6, ""),
			IntKeyStringDecoder.decode(6, ""),
			IntKeyStringDecoder.decode(-29, ""),
			IntKeyStringDecoder.decode(70, ""),
			IntKeyStringDecoder.decode(28, ""),
			IntKeyStringDecoder.decode(138, ""),
			IntKeyStringDecoder.decode(38, ""),
			IntKeyStringDecoder.decode(369, ""),
			IntKeyStringDecoder.decode(19, ""),
			IntKeyStringDecoder.decode(4, ""),
			IntKeyStringDecoder.decode(-99, ""),
			IntKeyStringDecoder.decode(4, ""),
			IntKeyStringDecoder.decode(483, ""),
			IntKeyStringDecoder.decode(377, ""),
			IntKeyStringDecoder.decode(649, "") };

	/*
	 * Fields
	 */

	private Button nextButton;
	/**
	 * Icon in the activity layout, outside the pager. It is hidden when a step 0 page shows its
	 * own icon.
	 */
	private ImageView iconView;
	/**
	 * Pager that shows one OnboardingSettingItem per page. Its current position is mirrored in
	 * currentPage.
	 */
	private ViewPager pager;
	/**
	 * Adapter built on the same settingItems instance, so edits to that list appear after
	 * notifyDataSetChanged.
	 */
	private OnboardingPagerAdapter pagerAdapter;
	/**
	 * Values for the selected card, set by selectCard. They are formatted into page descriptions
	 * and the settings request.
	 */
	private String cardDisplayName, maskedCardNumber, selectedCardRefId;
	/**
	 * Bitmaps copied from the selected card in selectCard. evaluateCapabilities reads the
	 * read/write ones, and submitOnboardingSettings reads the enabled and transaction-type ones.
	 */
	private int authEnabledBitmap, authReadBitmap, authWriteBitmap, transactionTypeBitmap;
	/**
	 * Decide whether the step 0 and step 1 pages are added. evaluateCapabilities only ever sets
	 * them to true, and nothing in this class sets them back to false.
	 */
	private boolean showMyLocationItem = false, showTransactionItem = false;
	/**
	 * Index of the visible page. The page listener updates it, and showPage resets it to 0.
	 */
	private int currentPage = 0;
	/**
	 * Index into onboardingCards of the card being set up. Index 0 is the only card that gets the
	 * device-location page and the branches of goToNextStep for the first card.
	 */
	int currentCardIndex = 0;
	/**
	 * Request code passed to requestPermissionAccess for the location permission request.
	 */
	private int permissionRequestCode = 1021;
	/**
	 * Counts how often the permission help dialog has been shown. Once it reaches 1,
	 * ensureLocationReady stops prompting and moves straight on.
	 */
	private int locationRetryCount = 0;

	protected ArrayList<OnboardingCards> onboardingCards = new ArrayList<OnboardingCards>();
	/**
	 * Pages for the current card. The adapter reads the same list, so it must only change on the
	 * UI thread, followed by a redraw.
	 */
	protected ArrayList<OnboardingSettingItem> settingItems = new ArrayList<OnboardingSettingItem>();
	/**
	 * Created lazily on the first showLocationPermissionDialog call and reused afterwards.
	 */
	LocationServiceHelpDialog setupDialog;

	/**
	 * When true, later cards and activity results go to submitOnboardingSettings instead of
	 * submitCardSettings. It is set by checkSdkPermission and by a successful status in onData.
	 */
	boolean hasAuthChanged = false;
	/**
	 * skipOnboarding comes from the server response and ends the flow early. finishRequested makes
	 * onLoadFinished ignore cursors delivered after finishOnboarding.
	 */
	private boolean skipOnboarding = false, finishRequested = false;

	SharedPreferences prefs;

	/**
	 * fromOnboardingIntent comes from a launch extra; it trims the cards to the last one and stops
	 * finishOnboarding from opening the home screen. hasStepTwo becomes true once
	 * disableStepControls sees any step 2 page.
	 */
	boolean fromOnboardingIntent = false, returnToHome = false,
			hasStepTwo = false;
	/**
	 * 0 means no denial seen yet; 1 means a permission was denied; 2 means denied with no
	 * rationale allowed. Any non-zero value makes ensureLocationReady show the help dialog instead
	 * of asking again.
	 */
	private Integer permissionDenialState = 0;
	/**
	 * Stage of the GPS prompts in ensureLocationReady: 0 shows the enable-GPS alert, 1 shows the
	 * GPS-disabled dialog, and 2 or more completes the step and resets the stage to 0.
	 */
	private int gpsPromptStage = 0;
	/**
	 * Set false by the link span and by the result handler. When true at request code 1,
	 * onReceiveActivityResult sends the pending request instead of only redrawing.
	 */
	private boolean awaitingActivityResult;
	/**
	 * Listener given to the help dialog. A false result forces the flow past the location step.
	 */
	private ToggleListener refreshCallback = (allowed) -> onLocationFlowResult(allowed);

	/**
	 * Lists of maps loaded from AssetStore in loadCapabilityAssets. controlMaps feeds
	 * findControlByType, and capabilityMaps feeds the capability checks.
	 */
	private List<Object> controlMaps, capabilityMaps;
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Each page starts its location prompts from the beginning, so a half-finished GPS or
			// permission sequence on one page does not carry over to the next.
			gpsPromptStage = 0;
			permissionDenialState = 0;
			currentPage = position;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	};
	/**
	 * Callbacks for the three-button cancel dialog in confirmCancel.
	 */
	DefaultCallbacks blockingListener = new SetupAction(this);

	/**
	 * Clickable part of the step 0 off-status text. A tap restarts the location prompts for step
	 * 0. The link argument is not stored.
	 */
	class ClickableLinkSpan extends ClickableSpan {
		public ClickableLinkSpan(String link) {
		}

		@Override
		public void onClick(View view) {
			awaitingActivityResult = false;
			ensureLocationReady(0);
		}

		@Override
		public void updateDrawState(TextPaint textPaint) {
			try {
				// Removes the underline but keeps the colour from the ForegroundColorSpan that
				// showLocationLink adds over the same range.
				textPaint.setUnderlineText(false);
			} catch (Exception localException) {

			}
		}
	}

	/**
	 * Reads one boolean launch extra to decide whether this screen was opened from an onboarding
	 * intent. finishRequested is cleared so new loads are processed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finishRequested = false;
		Intent intent = getIntent();
		if (intent.getBooleanExtra(
				XorStringDecoder.decode("", 1053), false)) {
			fromOnboardingIntent = true;
		}
	}

	/* Overridden Methods */
	@Override
	public void buildUserInterface() {
		// Inflates the main layout, wires the Next and Cancel buttons, attaches the pager adapter
		// and loads the asset lists that the capability checks need.
		LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder
				.decode("", 4));
		View view = inflater.inflate(LayoutRes.layout_onboarding_setup, null);
		setMainContent(view);
		setTitleBar(false, false, false, "");
		// Private preferences file that holds the per-subscriber "shown" flags written by
		// markOnboardingShown and markLocationSetupShown.
		prefs = getSharedPreferences(XorStringDecoder.decode("", 567),
				Activity.MODE_PRIVATE);
		iconView = (ImageView) findViewById(ViewIds.image_icon);
		nextButton = (Button) findViewById(ViewIds.button_next);
		nextButton.setOnClickListener(this);
		((TextView) findViewById(ViewIds.button_cancel))
				.setOnClickListener(this);

		// The adapter receives the live settingItems list, so pages rebuilt later by
		// rebuildSettingItems become visible after notifyDataSetChanged.
		pagerAdapter = new OnboardingPagerAdapter(this, settingItems);
		pager = (ViewPager) findViewById(ViewIds.myViewPager);
		pager.setAdapter(pagerAdapter);

		pager.setOffscreenPageLimit(pagerAdapter.getCount());
		pager.setClipChildren(false);
		// Registers the listener that keeps currentPage in step with the pager and resets the
		// location prompt state on each page change.
		pager.addOnPageChangeListener(pageChangeListener);
		loadCapabilityAssets();
	}

	/**
	 * Fills controlMaps and capabilityMaps from AssetStore. Later capability checks and
	 * findControlByType rely on them; before this call both are null, and the checks then return
	 * false or null.
	 */
	void loadCapabilityAssets() {
		AssetStore storeCap = AssetStore.getInstance();
		controlMaps = storeCap.getList(getApplicationContext(), IntKeyStringDecoder
				.decode(88, ""), IntKeyStringDecoder
				.decode(6, ""), null);
		AssetStore storeSetting = AssetStore.getInstance();
		capabilityMaps = storeSetting.getList(getApplicationContext(), IntKeyStringDecoder
				.decode(99, ""), IntKeyStringDecoder
				.decode(154, ""), null);
	}

	/**
	 * Returns whether uscId belongs to the user that SubscriberLoginGate considers current. On a
	 * match it also sets hasAuthChanged, which steers later submissions.
	 */
	private boolean checkSdkPermission(String uscId) {
		boolean isSuperAdmin = SubscriberLoginGate.isCurrentUser(this, uscId);
		if (isSuperAdmin) {
			hasAuthChanged = true;
		}

		return isSuperAdmin;
	}

	/**
	 * Shows the loading dialog and sends a request carrying a capability value built from bit
	 * positions 0, 1 and 11. The reply arrives in onData, or in onError on failure.
	 */
	public void requestCapabilityUpdate() {
		showLoadingDialog(this);
		// The controller is shared and created lazily; every request method here makes the same
		// null check before sending.
		if (controller == null) {
			controller = new ApiRouteController2(this, this);
		}

		Map<String, Object> data = new HashMap<String, Object>();
		int[] arrRes = new int[3];
		arrRes[0] = 0;
		arrRes[1] = 1;
		arrRes[2] = 11;
		int capabs = DeviceInfoUtils.powerSum(arrRes);

		data.put(IntKeyStringDecoder.decode(-21, ""), capabs);
		RequestController controller = this.controller;
		controller.sendRequest(IntKeyStringDecoder.decode(5,
				""), data);
	}

	/**
	 * Reads a feature flag from PrefsListStore. finishOrContinue uses it to decide between
	 * rebuilding pages and finishing.
	 */
	protected boolean isDeviceSettingEnabled() {
		return PrefsListStore.getInstance(this)
				.isFeatureSupported(
						XorStringDecoder.decode("", 1845));
	}

	/**
	 * Next runs goToNextStep without forcing, so the location checks still apply. Cancel opens the
	 * confirmation dialog.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.button_next) {
			goToNextStep(false);
		} else if (v.getId() == ViewIds.button_cancel) {
			confirmCancel();
		}
	}

	/**
	 * For every page at the given step, turns off its first control; a page with no controls
	 * throws from get(0). The same pass sets hasStepTwo if any page is step 2, whatever step was
	 * passed in. The redraw at the end shows the switched-off toggles.
	 */
	final void disableStepControls(int step) {
		/*
		 * Turns off the first control of the given step.
		 */
		for (OnboardingSettingItem settingItem : settingItems) {
			if (settingItem.getCurrentStep() == step) {
				settingItem.getControls().get(0).setEnabled(false);
			}

			if (settingItem.getCurrentStep() == 2) {
				hasStepTwo = true;
			}
		}
		pagerAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds the card query for loader id 0 only; any other id gets null. Without a usable id
	 * extra, the selection and its arguments stay null and every row from the provider path is
	 * returned.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if (id == 0) {
			String uscId = null;
			String[] selectionArgs = null;
			if (getIntent().hasExtra(IntKeyStringDecoder.decode(85, ""))) {
				String id1 = getIntent().getExtras().getString(
						IntKeyStringDecoder.decode(3, ""), null);
				// An empty or missing id keeps the query unfiltered. Otherwise the selection ends
				// in one ? placeholder, bound to that id through selectionArgs.
				if (!TextUtils.isEmpty(id1)) {
					uscId = IntKeyStringDecoder.decode(54, "") + "?";
					selectionArgs = new String[] { id1 };
				}
			}
			StringBuilder uri = new StringBuilder();
			uri = uri.append(CardsProvider.BASE_URI).append(
					IntKeyStringDecoder.decode(36, ""));
			return new CursorLoader(this, Uri.parse(uri.append(4).toString()),
					projection, uscId, selectionArgs, null);
		} else {
			return null;
		}
	}

	/**
	 * Turns each cursor row into an OnboardingCards and then starts onCardsLoaded. A null cursor,
	 * a finish already requested, or a loader other than 0 leaves the existing list untouched.
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> cl, Cursor c) {
		super.onLoadFinished(cl, c);

		if (c != null && !finishRequested && cl.getId() == 0) {
			// The list is cleared, not replaced, so repeated loads do not add cards twice.
			if (onboardingCards == null) {
				onboardingCards = new ArrayList<OnboardingCards>();
			} else {
				onboardingCards.clear();
			}

			// moveToNext starts from before the first row, so an empty cursor yields an empty
			// list, and onCardsLoaded then finishes the screen.
			while (c.moveToNext()) {
				String cardRefId = c
						.getString(c.getColumnIndex(IntKeyStringDecoder.decode(
								212, "")));
				String carNumber = c.getString(c
						.getColumnIndex(IntKeyStringDecoder.decode(-58, "")));
				int authBitmap = c.getInt(c
						.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
				int alertBitmap = c.getInt(c
						.getColumnIndex(IntKeyStringDecoder.decode(759, "")));
				String cardType = c.getString(c
						.getColumnIndex(IntKeyStringDecoder.decode(24, "")));
				// A card type that is null counts as not follow-me. Otherwise the type is compared
				// case-insensitively with one decoded value.
				boolean isFollowMeEnabled = cardType != null
						&& cardType.equalsIgnoreCase(IntKeyStringDecoder
								.decode(143, ""));
				int authReadCapabilityBitmap = c
						.getInt(c
								.getColumnIndex(IntKeyStringDecoder.decode(160,
										"")));
				int authWriteCapabilityBitmap = c
						.getInt(c
								.getColumnIndex(IntKeyStringDecoder.decode(6,
										"")));

				int alertReadCapabilityBitmap = c
						.getInt(c
								.getColumnIndex(IntKeyStringDecoder.decode(1537,
										"")));
				int alertWriteCapabilityBitmap = c
						.getInt(c
								.getColumnIndex(IntKeyStringDecoder.decode(13,
										"")));
				int primaryBitmap = c
						.getInt(c
								.getColumnIndex(IntKeyStringDecoder.decode(
										1247, "")));

				OnboardingCards cards = new OnboardingCards();
				cards.setCardRefId(cardRefId);
				cards.setCardNumber(carNumber);
				cards.setAuthEnabledBitmap(authBitmap);
				cards.setAlertEnabledBitmap(alertBitmap);
				cards.setFollowMeEnabled(isFollowMeEnabled);
				cards.setAuthReadCapabilityBitmap(authReadCapabilityBitmap);
				cards.setAuthWriteCapabilityBitmap(authWriteCapabilityBitmap);
				cards.setAuthTransactionTypeBitmap(c
						.getInt(c
								.getColumnIndex(IntKeyStringDecoder.decode(86,
										""))));
				cards.setPrimaryBitmap(primaryBitmap);
				cards.setCardType(c
						.getString(c.getColumnIndex(IntKeyStringDecoder.decode(
								195, ""))));
				cards.setAlertReadCapabilityBitmap(alertReadCapabilityBitmap);
				cards.setAlertWriteCapabilityBitmap(alertWriteCapabilityBitmap);

				onboardingCards.add(cards);
			}
			// Filtering and choosing the first page happen only after the whole cursor has been
			// read.
			onCardsLoaded();
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> arg0) {

	}

	/**
	 * Switches off the step's controls and forces the flow forward, skipping further location
	 * checks. An exception leaves the user on the current page with no message.
	 */
	private void completeStepAndAdvance(int step, boolean askConfirmation) {
		try {

			disableStepControls(step);
			goToNextStep(true);

		} catch (Exception e) {
		}
	}

	/**
	 * Checks three capability types. The card qualifies if, for any one of them, both the write
	 * bitmap against the write-supported resource and the read bitmap against the read-supported
	 * resource pass. A card passing only the write or only the read half of every type is
	 * rejected.
	 */
	private boolean hasAnyCapability(int capWrite, int capRead) {
		int readSupported = getResources()
				.getInteger(
						DimenResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);
		int writeSupported = getResources()
				.getInteger(
						DimenResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);
		boolean result = false;

		if (isCapabilityGranted(capWrite, writeSupported,
				IntKeyStringDecoder.decode(30, ""))
				&& isCapabilitySet(capRead, readSupported,
						IntKeyStringDecoder.decode(2, ""))) {
			result = true;
		}

		if (isCapabilityGranted(capWrite, writeSupported,
				IntKeyStringDecoder.decode(47, ""))
				&& isCapabilitySet(capRead, readSupported,
						IntKeyStringDecoder.decode(51, ""))) {
			result = true;
		}

		if (isCapabilityGranted(capWrite, writeSupported,
				IntKeyStringDecoder.decode(165, ""))
				&& isCapabilitySet(capRead, readSupported,
						IntKeyStringDecoder.decode(3, ""))) {
			result = true;
		}

		return result;
	}

	/**
	 * Delegates to isCapability with capabilityMaps. Any exception, such as capabilityMaps still
	 * being null, is treated as "not set".
	 */
	private boolean isCapabilitySet(int capabilities, int supportedCapabilities,
			String type) {
		try {
			if (isCapability(capabilityMaps, capabilities,
					supportedCapabilities, type)) {
				return true;
			}
		} catch (Exception e) {
			// do nothing
		}
		return false;

	}

	/**
	 * Same lookup as isCapabilitySet, used for the write side of each check. Exceptions also yield
	 * false.
	 */
	private boolean isCapabilityGranted(int capabilities,
			int supportedCapabilities, String type) {
		try {
			if (isCapability(capabilityMaps, capabilities,
					supportedCapabilities, type)) {
				return true;
			}
		} catch (Exception e) {
			// do nothing
		}
		return false;

	}

	/**
	 * Location prompt state machine. With permission missing, the first call asks for it and later
	 * calls show the help dialog. With permission granted, stage 0 shows the enable-GPS alert and
	 * moves to stage 1, stage 1 shows the GPS-disabled dialog (whose onStop moves to 2), and the
	 * next call resets to 0 and completes the step.
	 */
	private void ensureLocationReady(int step) {
		// After one help dialog the user is not prompted again; the step is switched off and the
		// flow moves forward.
		if (locationRetryCount >= 1) {
			disableStepControls(step);
			goToNextStep(true);
			return;
		}

		if (!isLocationPermissionGranted()) {
			if (permissionDenialState == 0) {
				requestLocationPermission();
			} else {
				showLocationPermissionDialog();
			}
		} else if (gpsPromptStage == 0) {
			showAlertToEnableGPS(OnboardingSetupScreeen.this);
			gpsPromptStage++;
		} else if (gpsPromptStage == 1) {
			showGpsDisabledDialog(step);
		} else {
			gpsPromptStage = 0;
			completeStepAndAdvance(step, false);
		}
	}

	/**
	 * Moves forward one page, or on the last page submits or changes card. With force false,
	 * location pages that are switched on first go through ensureLocationReady while location is
	 * off or permission is missing. Exceptions are swallowed, leaving the page unchanged.
	 */
	private void goToNextStep(boolean force) {
		try {
			if (currentPage == (settingItems.size() - 1)) {
				// On the first card, the last page's step decides the route. Location steps submit
				// card settings once location is ready or the move is forced. Other steps submit
				// or go to the next card, depending on the step 2 and step 3 toggles or
				// hasStepTwo.
				if (currentCardIndex == 0) {
					if (settingItems.get(currentPage).getCurrentStep() == 2) {

						if (!force && isStep2Enabled() && needsLocationSetup()) {
							ensureLocationReady(2);
						} else {
							submitCardSettings();
						}
					} else if (settingItems.get(currentPage).getCurrentStep() == 0) {

						if (!force && isStep0Enabled() && needsLocationSetup()) {
							ensureLocationReady(0);
						} else {
							submitCardSettings();
						}
					} else if (isStep2Enabled() || isStep3Enabled()) {
						if (isStep3Enabled()) {
							submitCardSettings();
						} else {
							nextCard();
						}
					} else {
						if (hasStepTwo) {
							submitCardSettings();
						} else {
							nextCard();
						}
					}
				} else {
					// On later cards only per-card settings are sent: with hasAuthChanged set,
					// submitOnboardingSettings is used directly.
					if (hasAuthChanged) {
						submitOnboardingSettings();
					} else {
						submitCardSettings();
					}
				}
			} else {
				// Not the last page: a switched-on location page needs location ready before
				// scrolling, unless forced. Every other page scrolls right at once.
				if (settingItems.get(currentPage).getCurrentStep() == 2) {

					if (!force && needsLocationSetup() && isStep2Enabled()) {
						ensureLocationReady(settingItems.get(currentPage)
								.getCurrentStep());
					} else {
						// arrowScroll with FOCUS_RIGHT moves the pager to the next page, which
						// fires onPageSelected and updates currentPage.
						pager.arrowScroll(View.FOCUS_RIGHT);
					}
				} else if (settingItems.get(currentPage).getCurrentStep() == 0) {

					if (!force && needsLocationSetup() && isStep0Enabled()) {
						ensureLocationReady(settingItems.get(currentPage)
								.getCurrentStep());
					} else {
						pager.arrowScroll(View.FOCUS_RIGHT);
					}
				} else {
					pager.arrowScroll(View.FOCUS_RIGHT);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sends the current card's page choices. With no pages, or with the step 3 toggle off, it
	 * skips the request and moves to the next card. The reply comes back through onData.
	 */
	final void submitOnboardingSettings() {

		if (settingItems.isEmpty() || !isStep3Enabled()) {
			nextCard();
		} else {
			showLoadingDialog(this);

			/*
			 * Send the settings to the backend
			 */

			Map<String, Object> data = new HashMap<String, Object>();
			data.put(XorStringDecoder.decode("", 2013), selectedCardRefId);

			int[] arrRes = new int[1];
			arrRes[0] = 6;
			int capabs = DeviceInfoUtils.powerSum(arrRes);
			data.put(XorStringDecoder.decode("", 637), capabs);

			// Nested map of bitmaps sent under one key of the request. Entries for steps 0 and 1
			// are added only when those pages exist.
			Map bitmapMap = new HashMap();
			int authBitmap = 0;
			int transBitmap = 0;
			for (OnboardingSettingItem settingItem : settingItems) {
				/*
				 * Send the my location enabled value
				 */
				if (settingItem.getCurrentStep() == 0) {
					// Every step 0 control adds its bit to authBitmap whether it is on or off. Its
					// on/off state goes under one shared key, so with several controls the last
					// one wins.
					List<OnboardingControl> controls = settingItem.getControls();
					for (Object o : controls) {
						OnboardingControl control = (OnboardingControl) o;
						int[] arrPrimary = new int[1];
						arrPrimary[0] = control.getBitPos();
						authBitmap += DeviceInfoUtils.powerSum(arrPrimary);
						bitmapMap.put(XorStringDecoder.decode("", 4),
								control.isEnabled());
					}
				}

				/*
				 * Transaction type control changes
				 */
				if (settingItem.getCurrentStep() == 1) {
					// A step 1 page always adds bit 3 to authBitmap. It then starts from the
					// card's transactionTypeBitmap: switched-on controls clear their bit and
					// switched-off ones set it, so set bits mark the types turned off on this
					// page.
					int[] arrPrimary = new int[1];
					arrPrimary[0] = 3;
					authBitmap += DeviceInfoUtils.powerSum(arrPrimary);
					int bitmap = transactionTypeBitmap;
					boolean isValidCap = false;
					for (OnboardingControl c : settingItem.getControls()) {
						if (c.isEnabled()) {
							int[] arrAuthBit = new int[1];
							arrAuthBit[0] = c.getBitPos();
							bitmap = DeviceInfoUtils.clearBits(bitmap, arrAuthBit);
							isValidCap = true;
						} else {
							int[] arrAuthBit = new int[1];
							arrAuthBit[0] = c.getBitPos();
							bitmap = DeviceInfoUtils.setBits(bitmap, arrAuthBit);
						}
					}
					bitmapMap.put(XorStringDecoder.decode("", 51), bitmap);

					// transBitmap gets bit 3 if any transaction control is on. With all of them
					// off, it gets bit 3 only when some type bit is still set and the card's
					// enabled bitmap already had bit 3.
					if (isValidCap) {
						int[] arrAuthBit = new int[1];
						arrAuthBit[0] = 3;
						transBitmap += DeviceInfoUtils.powerSum(arrAuthBit);
					} else if (bitmap > 0 && DeviceInfoUtils.isBitSet(authEnabledBitmap, 3)) {
						int[] arrAuthBit = new int[1];
						arrAuthBit[0] = 3;
						transBitmap += DeviceInfoUtils.powerSum(arrAuthBit);
					}
				}
			}
			bitmapMap.put(XorStringDecoder.decode("", 3), authBitmap);
			bitmapMap.put(XorStringDecoder.decode("", 39), transBitmap);

			data.put(XorStringDecoder.decode("", 19), bitmapMap);

			/*
			 * Call the api
			 */
			if (data != null) {
				if (controller == null) {
					controller = new ApiRouteController2(this, this);
				}

				RequestController controller = this.controller;
				controller.sendRequest(XorStringDecoder.decode("", 2109), data);
			}
		}
	}

	/**
	 * Request code 1 means a settings screen opened by this flow has returned. If a request was
	 * pending, the first card refreshes capabilities and later cards send their settings;
	 * otherwise the pages are redrawn to reflect the new state. Other codes only clear the shared
	 * awaiting flag.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode,
			Intent data) {
		try {
			super.onReceiveActivityResult(requestCode, resultCode, data);
			if (requestCode == 1) {
				if (awaitingActivityResult) {
					awaitingActivityResult = false;
					if (currentCardIndex == 0) {
						requestCapabilityUpdate();
					} else {
						if (hasAuthChanged) {
							submitOnboardingSettings();
						} else {
							submitCardSettings();
						}
					}
				} else if (pagerAdapter != null) {
					pagerAdapter.notifyDataSetChanged();
				}
			} else if (OndotConstants.isAwaitingResult()) {
				OndotConstants.setAwaitingResult(false);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Callback from the help dialog. True leaves the user on the page; false forces goToNextStep
	 * past the location checks.
	 */
	private void onLocationFlowResult(boolean canContinue) {
		if (canContinue) {
			return;
		}
		goToNextStep(true);
	}

	/**
	 * Records, per subscriber credential, that onboarding was shown. apply writes asynchronously,
	 * and any failure, such as prefs not yet set, is ignored.
	 */
	private void markOnboardingShown() {
		try {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(IntKeyStringDecoder.decode(525, "")
					+ MCSUserModel.getSharedInstance(this)
							.getUniqueSubscriberCredentials(), true).apply();
		} catch (Exception e) {
		}
	}

	/**
	 * Runs only while the step 2 toggle is on. It writes the subscriber's location-setup flag when
	 * the checked flag is not already true.
	 */
	private void markLocationSetupShown() {
		if (isStep2Enabled()) {
			if (!prefs.getBoolean(
					XorStringDecoder.decode("", 33)
							+ MCSUserModel.getSharedInstance(this)
									.getUniqueSubscriberCredentials(), false)) {
				prefs.edit()
						.putBoolean(
								XorStringDecoder.decode("", 176)
										+ MCSUserModel
												.getSharedInstance(this)
												.getUniqueSubscriberCredentials(),
								true).apply();
			}
		}
	}

	/**
	 * Shows a card's pages. A position other than 0 also snaps the pager back to page 0. position
	 * -1 skips selectCard and evaluateCapabilities and rebuilds pages from the card data already
	 * held; 0 or more selects that card first.
	 */
	private void showPage(int position) {
		try {

			dismissLoadingDialog();

			if (position != 0)
				pager.setCurrentItem(currentPage = 0, true);

			if (position >= 0) {
				selectCard(position);
				evaluateCapabilities();
			}

			rebuildSettingItems();
			pagerAdapter.notifyDataSetChanged();

		} catch (Exception e) {
		}
	}

	/**
	 * Copies the chosen card's display values and bitmaps into fields. An index past the end of
	 * the list leaves all fields unchanged.
	 */
	private void selectCard(int position) {
		if (onboardingCards == null || onboardingCards.size() <= position) {
			return;
		}

		OnboardingCards cards = onboardingCards.get(position);
		selectedCardRefId = cards.getCardRefId();
		maskedCardNumber = cards.getCardNumber();
		cardDisplayName = AssetStore.getInstance().getText(getApplicationContext(),
				cards.getCardType(), cards.getCardGroupId());

		if (maskedCardNumber != null) {
			maskedCardNumber = maskedCardNumber.replace("", "");
			// Numbers longer than 5 characters keep only their last 4, so "1234567890" becomes
			// "7890"; a 5-character value such as "12345" is kept whole. The result is then
			// wrapped between two decoded strings.
			if (maskedCardNumber.length() > 5) {
				maskedCardNumber = maskedCardNumber.substring(
						maskedCardNumber.length() - 4,
						maskedCardNumber.length());
			}
			StringBuilder build = new StringBuilder();
			build.append(IntKeyStringDecoder.decode(6,
					"")).append(maskedCardNumber);
			build.append(IntKeyStringDecoder.decode(45,
					""));
			maskedCardNumber = build.toString();
		}

		/*
		 * Get bitmap for each card
		 */
		authReadBitmap = cards.getAuthReadCapabilityBitmap();
		authWriteBitmap = cards.getAuthWriteCapabilityBitmap();
		authEnabledBitmap = cards.getAuthEnabledBitmap();
		transactionTypeBitmap = cards.getAuthTransactionTypeBitmap();

	}

	/**
	 * Decides from the selected card's capabilities which optional steps can
	 * be shown.
	 */
	private void evaluateCapabilities() {
		// Unlike hasAnyCapability, either the write check or the read check alone is enough to
		// turn a page on here.
		int readSupported = getResources()
				.getInteger(
						DimenResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value);
		int writeSupported = getResources()
				.getInteger(
						DimenResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value);

		if (isCapabilityGranted(authWriteBitmap, writeSupported,
				IntKeyStringDecoder.decode(1025, ""))
				|| isCapabilitySet(authReadBitmap, readSupported,
						IntKeyStringDecoder.decode(5, ""))) {
			showMyLocationItem = true;
		}

		if (isCapabilityGranted(authWriteBitmap, writeSupported,
				IntKeyStringDecoder.decode(66, ""))
				|| isCapabilitySet(authReadBitmap, readSupported,
						IntKeyStringDecoder.decode(-59, ""))) {
			showTransactionItem = true;
		}
	}

	/**
	 * Shows an OK-only message; its onStart callback ends onboarding. Every failure path in onData
	 * and onError ends the flow this way.
	 */
	private void showSaveFailure() {
		DefaultCallbacks callbacks = new DefaultCallbacks() {
			@Override
			public void onStart() {
				try {
					finishOnboarding();
				} catch (Exception e) {
				}
			}
		};
		String title = getString(StringResourceIds2.app_appName_value);
		String message = getString(StringResourceIds2.onbaording_settings_save_failure_bodydescription1_text);
		String positive = getString(StringResourceIds2.app_global_ok_text);
		showBlockingMessage(callbacks, title, message, positive, null, null);
	}

	/**
	 * When the reported registration state matches one decoded value, loader 0 starts. initLoader
	 * reuses an existing loader with that id instead of creating a new one.
	 */
	@Override
	public void onUpdateComplete(String mCardRegState) {
		super.onUpdateComplete(mCardRegState);
		if (mCardRegState != null
				&& mCardRegState
						.equalsIgnoreCase(IntKeyStringDecoder.decode(65, ""))) {
			androidx.loader.app.LoaderManager.getInstance(this).initLoader(0, null, this);
		}
	}

	/* Generic Methods */

	@Override
	public void onData(final Map<String, Object> response) {

		// The loading dialog is dismissed before any parsing, so an early return never leaves it
		// showing.
		dismissLoadingDialog();

		if (response == null) {
			return;
		}

		Map<String, Object> extData = null;
		Object ext = response.get(XorStringDecoder.decode("", 5));
		if (ext instanceof Map) {
			extData = (Map<String, Object>) ext;
		}

		String state = "";
		if (response.containsKey(XorStringDecoder.decode("", 525))
				&& response.get(XorStringDecoder.decode("", 165)) != null) {
			state = response.get(XorStringDecoder.decode("", 1081))
					.toString();
		}
		// One state restarts the resume-time API calls and two others end handling. None of the
		// three needs the nested data map checked below.
		if (state.equalsIgnoreCase(XorStringDecoder.decode("", 4))) {
			callRequiredApisOnAppResumeFromBackground(false);
			return;
		} else if (state.equalsIgnoreCase(XorStringDecoder.decode("", 5))
				|| state.equalsIgnoreCase(XorStringDecoder.decode("", 171))) {
			return;
		}
		if (extData == null) {
			return;
		}

		// Settings reply. A non-zero status code shows the failure message; a status value that is
		// not numeric makes parseInt throw out of this method. Otherwise each result entry may set
		// skipOnboarding and carry user details that decide the next step.
		if (state.equalsIgnoreCase(XorStringDecoder.decode("", 103))) {
			Object status = response.get(XorStringDecoder.decode("", 1643));
			if (Integer.parseInt(((Map<String, Object>) status)
					.get(XorStringDecoder.decode("", 3)).toString()) != 0) {
				showSaveFailure();
				return;
			}
			List<Object> results = (List<Object>) response.get(XorStringDecoder
					.decode("", 93));
			if (results != null && !results.isEmpty()) {
				Map<String, Object> result;
				for (Object o : results) {
					result = (Map<String, Object>) o;
					if (result != null
							&& result.containsKey(XorStringDecoder.decode("", 89))
							&& result.get(XorStringDecoder.decode("", 5)) != null) {
						// The cast assumes a Boolean value and throws ClassCastException on any
						// other type.
						skipOnboarding = (Boolean) result
								.get(XorStringDecoder.decode("", 168));
					}

					if (result != null
							&& result.containsKey(XorStringDecoder.decode("", 10))
							&& result.get(XorStringDecoder.decode("", 110)) != null) {
						Map<String, Object> userDetails = ((Map<String, Object>) result
								.get(XorStringDecoder.decode("", 36)));

						if (userDetails != null
								&& userDetails.containsKey(XorStringDecoder
										.decode("", 107))
								&& userDetails.get(XorStringDecoder
										.decode("", 261)) != null) {

							// A blank identifier becomes an empty string, so checkSdkPermission is
							// still called and, given an empty id, falls through to the
							// skipOnboarding test.
							String mUscId = !TextUtils
									.isEmpty(userDetails
											.get(XorStringDecoder.decode("", 901))
											.toString()) ? userDetails.get(
									XorStringDecoder.decode("", 3)).toString() : "";
							// A matching current user continues even when skipOnboarding is set.
							// For anyone else, skipOnboarding finishes the screen at once.
							if (checkSdkPermission(mUscId)) {
								finishOrContinue();
							} else {
								if (skipOnboarding) {
									finishOnboarding();
								} else {
									finishOrContinue();
								}
							}
						} else {
							finishOnboarding();
						}
					}
				}
			}
		} else if (state
				.equalsIgnoreCase((XorStringDecoder.decode("", 4)))) {
			Object status = response.get(XorStringDecoder.decode("", 4));
			if (Integer.parseInt(((Map<String, Object>) status)
					.get(XorStringDecoder.decode("", 713)).toString()) == 0) {
				if (isStep0Enabled()) {
					hasAuthChanged = true;
				}
				submitOnboardingSettings();
			} else {
				showSaveFailure();
			}
		} else if (state.equalsIgnoreCase(XorStringDecoder.decode("", -57))) {
			dismissLoadingDialog();
			// A result code of 0 completes the location step. Codes 2 and -1 show the failure
			// message; any other code does nothing.
			if (response.containsKey(XorStringDecoder.decode("", 3))) {
				Object o = response.get(XorStringDecoder.decode("", 3));
				int resultCode = Integer.parseInt(((Map<String, Object>) o)
						.get(XorStringDecoder.decode("", 35)).toString());
				if (resultCode == 0) {
					handleLocationDone();
				} else if (resultCode == 2 || resultCode == -1) {
					showSaveFailure();
				}
			}
		}
	}

	/**
	 * Starts the location service only if the step 0 toggle is on, then records the setup flag.
	 * The flow then finishes when returnToHome or skipOnboarding is set, or moves to the next
	 * card.
	 */
	private void handleLocationDone() {
		if (isStep0Enabled()) {
			startLocationService(true, false);
		}
		markLocationSetupShown();
		if (returnToHome) {
			finishOnboarding();
		} else if (skipOnboarding) {
			finishOnboarding();
		} else {
			nextCard();
		}
	}

	/**
	 * Finishes if there are no cards or the current card is the last. Otherwise it moves one card
	 * on and shows it: with 3 cards at index 1, the index becomes 2 and showPage(2) runs.
	 */
	private void nextCard() {
		if (onboardingCards.isEmpty()
				|| (onboardingCards.size() - 1) == currentCardIndex) {
			finishOnboarding();
		} else {
			if ((onboardingCards.size() - 1) > currentCardIndex) {
				currentCardIndex++;
			}
			showPage(currentCardIndex);
		}
	}

	/**
	 * Ends at once when the login gate reports true or skipOnboarding is set. Otherwise it
	 * rebuilds the pages for the card already selected (showPage(-1)) if the device-setting
	 * feature is on, and finishes if not.
	 */
	private void finishOrContinue() {
		if (isSdkRegistered() || skipOnboarding) {
			finishOnboarding();
		} else {
			if (isDeviceSettingEnabled()) {
				showPage(-1);
			} else {
				finishOnboarding();
			}
		}
	}

	private void onCardsLoaded() {
		// When opened from the onboarding intent, only the last loaded card is kept.
		if (fromOnboardingIntent && !onboardingCards.isEmpty()) {
			OnboardingCards lastCard = onboardingCards.get(onboardingCards
					.size() - 1);
			onboardingCards.clear();
			onboardingCards.add(lastCard);
		}
		dismissLoadingDialog();
		boolean addBridgeItem = false;
		if (onboardingCards != null && !onboardingCards.isEmpty()) {
			for (Iterator<OnboardingCards> iter = onboardingCards.iterator(); iter
					.hasNext();) {
				OnboardingCards cards = iter.next();
				// The whole primary bitmap is compared with 5, not a single bit; such cards are
				// dropped.
				int fromBit = cards.getPrimaryBitmap();
				boolean isFollowMeEnabledAlertEnabled = DeviceInfoUtils
						.isBitSet(cards.getAuthEnabledBitmap(), 2);
				boolean isMarketingAlertEnabled = DeviceInfoUtils
						.isBitSet(cards.getAlertEnabledBitmap(), 2);
				// addBridgeItem is checked before the removals below, so a card that is later
				// dropped can still make the flow show pages.
				if (isFollowMeEnabledAlertEnabled || isMarketingAlertEnabled) {
					addBridgeItem = true;
				}

				if (fromBit == 5) {
					iter.remove();
					continue;
				}

				boolean hasAuthWriteCap = hasAnyCapability(
						cards.getAuthWriteCapabilityBitmap(),
						cards.getAuthReadCapabilityBitmap());

				boolean hasAlertWriteCap = hasAnyCapability(
						cards.getAlertWriteCapabilityBitmap(),
						cards.getAlertReadCapabilityBitmap());

				// Cards with neither capability are dropped, and so are cards with only the auth
				// capability. Every card that remains has the alert capability.
				if (!hasAlertWriteCap && !hasAuthWriteCap) {
					iter.remove();
					continue;
				}

				/*
				 * Cards with only auth capability are removed.
				 */
				if (!hasAlertWriteCap && hasAuthWriteCap) {
					iter.remove();
				}

				if (hasAlertWriteCap) {
					addBridgeItem = true;
				}
			}

			// When the login gate reports true, onboarding ends without marking it shown.
			// Otherwise it is marked shown, and pages appear only if some card set addBridgeItem.
			if (isSdkRegistered()) {
				finishOnboarding();
			} else {
				/*
				 * Save onboarding shown
				 */
				markOnboardingShown();

				if (addBridgeItem) {
					showPage(currentCardIndex);
				} else {
					finishOnboarding();
				}
			}
		} else {
			finishOnboarding();
		}
	}

	/**
	 * Returns the login gate's counter check unchanged.
	 */
	private boolean isSdkRegistered() {
		if (SubscriberLoginGate.isLoginCounterExceeded(this)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Add location item only for first card everytime
	 */
	private void addLocationStep() {
		// Added only for the first card, and not when onboarding is being skipped or the login
		// gate reports true.
		if (currentCardIndex > 0 || skipOnboarding || isSdkRegistered()) {
			return;
		}

		int imgRes = DrawableResources.aow_device_location_icon;
		String title = getResources().getString(
				StringResourceIds2.onbaording_devicelocation_pagedescription_text);
		String description1 = getResources().getString(
				StringResourceIds2.onbaording_devicelocation_bodydescription1_text);
		description1 = String.format(description1,
				getString(StringResourceIds2.app_appName_value));
		// Step 2 page. Its single control starts switched on, so isStep2Enabled is true until the
		// user turns it off.
		OnboardingSettingItem item = new OnboardingSettingItem(2, imgRes,
				title, description1, null);
		String switchTitle = getResources()
				.getString(
						StringResourceIds2.onbaording_devicelocation_control_swtich_title_text);

		item.addControls(new OnboardingControl(-1, switchTitle, null, true));
		settingItems.add(item);

		// Next is enabled explicitly whenever the location page is added.
		nextButton.setEnabled(true);
		nextButton.setClickable(true);

		markLocationSetupShown();
	}

	/**
	 * Add my location item
	 */
	private void addMyLocationItem() {
		// Step 0 page, described with the card's display name and masked number. Its control
		// starts on, so goToNextStep will run the location prompts unless location is already
		// ready.
		if (showMyLocationItem) {
			int imgRes = DrawableResources.aow_my_location_icon;
			String title = getResources()
					.getString(
							StringResourceIds2.onbaording_mylocation_pagedescription_text);
			String description1 = getResources()
					.getString(
							StringResourceIds2.onbaording_mylocation_bodydescription1_text);
			description1 = String.format(description1, cardDisplayName,
					maskedCardNumber);
			OnboardingSettingItem item = new OnboardingSettingItem(0, imgRes,
					title, description1, null);
			String switchTitle = getResources()
					.getString(StringResourceIds2.my_location);
			item.addControls(new OnboardingControl(2, switchTitle, null, true));
			settingItems.add(item);
		}
	}

	/**
	 * Add transaction step
	 */
	private void addTransactionItems() {
		// Builds the step 1 page from up to two control maps found by type. Missing maps keep the
		// default names, with type 1 for online and 5 for ATM. The page is added only if at least
		// one control was created, so when neither map exists onOffStatus stays null but no page
		// appears.
		if (showTransactionItem) {
			String description;
			String onOffStatus;
			int onlineType, atmType = 5;
			String onlineName = IntKeyStringDecoder.decode(185, "");
			HashMap<String, Object> onlineCaps = findControlByType(IntKeyStringDecoder
					.decode(40, ""));
			if (onlineCaps != null) {
				// Add control
				onlineType = Integer
						.parseInt((onlineCaps.get(IntKeyStringDecoder.decode(
								90, ""))).toString());
				onlineName = (onlineCaps.get(IntKeyStringDecoder.decode(
						-29, ""))).toString();
				onOffStatus = onlineCaps.get(
						IntKeyStringDecoder.decode(4, "")).toString();

			} else {
				onlineType = 1;
				onOffStatus = null;
			}

			String atmName = IntKeyStringDecoder.decode(55, "");
			boolean singleType = true;
			HashMap<String, Object> atmCaps = findControlByType(IntKeyStringDecoder
					.decode(-46, ""));
			if (atmCaps != null) {
				/*
				 * Add control
				 */
				atmType = Integer
						.parseInt(((atmCaps
								.get(IntKeyStringDecoder.decode(5, "")))
								.toString()));
				atmName = ((atmCaps.get(IntKeyStringDecoder.decode(123, "")))
						.toString());

				// When both types exist, their texts are joined as "<online> and <atm>" and the
				// two-type description is used; a single type uses the single-type description.
				if (onOffStatus != null) {
					StringBuilder builder = new StringBuilder();
					builder.append(onOffStatus)
							.append(" ")
							.append(getString(StringResourceIds2.app_text_and))
							.append(" ");
					builder.append(atmCaps.get(IntKeyStringDecoder.decode(6, ""))
							.toString());
					onOffStatus = builder.toString();
					singleType = false;

				} else {
					onOffStatus = atmCaps.get(
							IntKeyStringDecoder.decode(1505, "")).toString();
				}
			}

			if (singleType) {
				description = getString(StringResourceIds2.onbaording_transactions_bodydescription1_single_text);
			} else {
				description = getString(StringResourceIds2.onbaording_transactions_bodydescription1_text);
			}

			String title, description1;
			title = getString(StringResourceIds2.onbaording_transactions_pagedescription_text);
			description = String.format(description, maskedCardNumber, onOffStatus);

			description1 = getString(StringResourceIds2.onboarding_transaction_disable_for);
			OnboardingSettingItem item = new OnboardingSettingItem(1, DrawableResources.aow_transaction_control_icon, title, description, description1);
			if (onlineCaps != null) {
				item.addControls(new OnboardingControl(onlineType, String.format(getString(StringResourceIds2.onboarding_transaction_type), onlineName), String.format(getResources().getString(
						StringResourceIds2.onbaording_transactions_control_online_offstatus_text), onlineName, onlineName.toLowerCase(Locale
						.getDefault()), onlineName), true));

			}

			if (atmCaps != null) {
				item.addControls(new OnboardingControl(atmType, String.format(getString(StringResourceIds2.onboarding_transaction_type), atmName),
						String.format(getResources().getString(
								StringResourceIds2.onbaording_transactions_control_atm_offstatus_text), atmName), true));
			}

			if (!item.getControls().isEmpty()) {
				settingItems.add(item);
			}
		}
	}

	/**
	 * Appends the step 0 and step 1 pages, each only if its flag is set, after whatever
	 * settingItems already holds, then redraws. rebuildSettingItems clears the list before calling
	 * this.
	 */
	private void refreshTransactionItems() {
		addMyLocationItem();
		addTransactionItems();
		pagerAdapter.notifyDataSetChanged();
	}

	/**
	 * Removes the first step 0 page, then looks up the step 1 index again, because the first
	 * removal shifts later positions. Any exception skips the redraw.
	 */
	private void removeStepItems() {
		try {
			int index = indexOfStep(0);
			if (index > -1) {
				settingItems.remove(index);
			}
			index = indexOfStep(1);
			if (index > -1) {
				settingItems.remove(index);
			}
			pagerAdapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the position of the first page at the given step, or -1 if none exists.
	 */
	private int indexOfStep(int step) {
		int index = -1;
		for (OnboardingSettingItem item : settingItems) {
			index++;
			if (item.getCurrentStep() == step) {
				return index;
			}
		}

		return -1;
	}

	/**
	 * Page order is fixed: device location (first card only), then my location, then transactions.
	 */
	private void rebuildSettingItems() {
		settingItems.clear();
		addLocationStep();
		refreshTransactionItems();
	}

	/**
	 * Returns the first control map whose type field matches case-insensitively, or null when the
	 * list is null, empty or has no match. A map missing the type field throws
	 * NullPointerException.
	 */
	private HashMap<String, Object> findControlByType(String controlType) {
		if (controlMaps != null && !controlMaps.isEmpty()) {
			for (Object o : controlMaps) {
				HashMap<String, Object> obj = (HashMap<String, Object>) o;
				if (obj.get(XorStringDecoder.decode("", 2279)).toString()
						.equalsIgnoreCase(controlType)) {
					return obj;
				}
			}
		}

		return null;
	}

	private void showLocationPermissionDialog() {
		// The count rises before the dialog shows, so the next ensureLocationReady call moves
		// straight forward instead of prompting again.
		locationRetryCount++;
		if (setupDialog == null) {
			setupDialog = new LocationServiceHelpDialog(this, false);
			setupDialog.setCancelable(false);
			setupDialog.setCanceledOnTouchOutside(false);
			setupDialog.setListener(refreshCallback);
		}
		if (!isFinishing() && !setupDialog.isShowing()) {
			setupDialog.show();
		}
	}

	private void requestLocationPermission() {
		// On Android 10 (API 29) two permissions are requested; on every other level only one is.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
			requestPermissionAccess(permissionRequestCode, new String[] {
					XorStringDecoder.decode("", 22),
					XorStringDecoder.decode("", 1003) });
		} else {
			requestPermissionAccess(permissionRequestCode, new String[] { XorStringDecoder
					.decode("", 3111) });
		}
	}

	/**
	 * On step 0 the dialog explains that GPS is off; on other steps it asks for final confirmation
	 * to move on. Its onStart reopens the enable-GPS prompt, and its onStop raises gpsPromptStage
	 * so the next ensureLocationReady call completes the step.
	 */
	private void showGpsDisabledDialog(int step) {
		String description = getResources().getString(
				StringResourceIds2.app_global_gpsDisabledDesc_text);
		if (step != 0) {
			description = getResources()
					.getString(
							StringResourceIds2.app_text_final_confirmation_to_move_next_device_setting);
		}
		showBlockingMessage(
				new DefaultCallbacks() {
					@Override
					public void onStart() {
						try {
							showAlertToEnableGPS(OnboardingSetupScreeen.this);
						} catch (Exception localException1) {
						}
					}

					@Override
					public void onStop() {
						gpsPromptStage += 1;
					}
				},
				getString(StringResourceIds2.app_appName_value),
				description,
				getString(StringResourceIds2.app_global_gotoSettingButton_text),
				getString(StringResourceIds2.app_global_later_text), null);
	}

	/**
	 * Stores the new state on the control, then updates the page. Turning a step 0 control on
	 * shows the location link and switches icons. Step 3 adds pages when turned on and removes
	 * them when turned off. The off-status text is hidden in every case except the step 0 link.
	 */
	private void onControlToggled(final OnboardingControl control,
			final LinearLayout controlBlockLayout,
			final TextView controlOffstatus,
			final OnboardingSettingItem settingItem, final ImageView iconView2,
			CompoundButton buttonView, boolean isChecked) {

		control.setEnabled(isChecked);

		controlBlockLayout.setBackgroundColor(Color.TRANSPARENT);
		if (isChecked) {
			controlOffstatus.setVisibility(View.GONE);
			if (settingItem.getCurrentStep() == 0) {
				showLocationLink(controlOffstatus);
				// The activity-level icon is hidden and the page's own icon, passed in as
				// iconView2, is shown.
				iconView.setVisibility(View.INVISIBLE);
				iconView2.setVisibility(View.VISIBLE);
			} else if (settingItem.getCurrentStep() == 3) {
				refreshTransactionItems();
			}
		} else {
			if (settingItem.getCurrentStep() == 3) {
				removeStepItems();
			}
			controlOffstatus.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Permissions or GPS may have changed in the system settings, so the pages are rebuilt to
		// refresh the toggles and the location link.
		if (pagerAdapter != null) {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Shows the off-status text with a coloured, clickable link while location is not ready, and
	 * hides it otherwise. The link text must occur inside the description; if it does not, indexOf
	 * gives -1 and setSpan rejects the negative range.
	 */
	private void showLocationLink(final TextView controlOffstatus) {
		if (needsLocationSetup()) {

			String disable_desc = getString(StringResourceIds2.onbaording_mylocation_bodydescription2_text);
			String locationDescription = getString(StringResourceIds2.onbaording_location_services_link);
			Spannable spannable = new SpannableString(disable_desc);
			spannable.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink)), disable_desc.indexOf(locationDescription), disable_desc.indexOf(locationDescription)
					+ locationDescription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new ClickableLinkSpan(locationDescription), disable_desc.indexOf(locationDescription), disable_desc.indexOf(locationDescription) + locationDescription.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			controlOffstatus.setText(spannable);
			controlOffstatus.setHighlightColor(Color.TRANSPARENT);

			// LinkMovementMethod is what delivers taps to the ClickableLinkSpan; without it the
			// link would be coloured but inert.
			controlOffstatus.setMovementMethod(LinkMovementMethod.getInstance());
			controlOffstatus.setVisibility(View.VISIBLE);

		} else {
			controlOffstatus.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns false only when location services are on and permission is granted. If either check
	 * throws, it also returns false, so the location prompts are skipped.
	 */
	final boolean needsLocationSetup() {
		try {
			if (SystemUtils.isLocationEnabled(this)
					&& isLocationPermissionGranted()) {
				return false;
			}
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Adapter with one inflated view per setting page. The activity's settingItems list is held by
	 * reference.
	 */
	class OnboardingPagerAdapter extends PagerAdapter {
		Context context;
		List<OnboardingSettingItem> settingItems;

		public OnboardingPagerAdapter(Context context,
				List<OnboardingSettingItem> settingItems) {
			this.context = context;
			this.settingItems = settingItems;
		}

		@Override
		public int getCount() {
			return settingItems != null ? settingItems.size() : 0;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so
			// edits to settingItems and control states always redraw.
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			try {
				container.removeView((View) object);
			} catch (Exception e) {
			}
		}

		/**
		 * Inflates a page, fills its icon, title and descriptions from the item, and adds one
		 * toggle row per control. A row's listener forwards changes to onControlToggled along with
		 * that row's views.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(XorStringDecoder.decode("", 23));
			View view = inflater.inflate(
					LayoutRes.layout_onboarding_setup_item, null);

			OnboardingSettingItem settingItem = settingItems.get(position);

			ImageView rightIcon = (ImageView) view
					.findViewById(ViewIds.image_icon);
			rightIcon.setVisibility(View.VISIBLE);
			TextView headerTitle = (TextView) view
					.findViewById(ViewIds.text_page_title);
			TextView bodyDesc1 = (TextView) view
					.findViewById(ViewIds.text_control_body_desc1),
					bodyDesc2 = (TextView) view
							.findViewById(ViewIds.text_control_body_desc2);

			ImageView imgArrow = (ImageView) view
					.findViewById(ViewIds.marker);

			RelativeLayout markerBox = (RelativeLayout) view
					.findViewById(ViewIds.layout_image);

			// The icon is set only for a positive resource id. Step 2 keeps its marker box
			// background; other steps clear it.
			if (settingItem.getResPageIcon() > 0) {
				rightIcon.setImageResource(settingItem.getResPageIcon());
				if (settingItem.getCurrentStep() == 2) {
					imgArrow.setVisibility(View.GONE);
					rightIcon.setVisibility(View.VISIBLE);
				} else {
					markerBox.setBackground(null);
					imgArrow.setVisibility(View.GONE);
				}
			}

			if (settingItem.getPageTitle() != null) {
				headerTitle.setText(toSpanned(settingItem
						.getPageTitle()));
			}

			if (settingItem.getBodyDescription1() != null) {
				// The HTML parser treats raw newlines as whitespace, so they are replaced before
				// parsing to keep line breaks.
				bodyDesc1.setText(toSpanned(settingItem
						.getBodyDescription1().replace("\n",
								XorStringDecoder.decode("", 697))));
			}

			if (settingItem.getBodyDescription2() != null) {
				bodyDesc2.setVisibility(View.VISIBLE);
				bodyDesc2.setText(toSpanned(settingItem
						.getBodyDescription2()));
			}

			LinearLayout controlContainer = (LinearLayout) view
					.findViewById(ViewIds.control_switch_layout_container);

			List<OnboardingControl> controls = settingItem.getControls();
			if (controls != null && !controls.isEmpty()) {
				for (Object o : controls) {
					final OnboardingControl control = (OnboardingControl) o;
					LayoutInflater controlInflater = (LayoutInflater) context
							.getSystemService(XorStringDecoder.decode("", 3));
					View controllView = controlInflater
							.inflate(
									LayoutRes.layout_onboarding_setup_controls_switch,
									null);
					final LinearLayout controlBlockLayout = (LinearLayout) controllView
							.findViewById(ViewIds.control_switch_layout);
					CheckBox toggle = (CheckBox) controllView
							.findViewById(ViewIds.toggle);
					toggle.setText(toSpanned(control.getDisplayLabel()));
					TextView controlOffstatus = (TextView) controllView
							.findViewById(ViewIds.text_off_description);
					controlBlockLayout.setBackgroundColor(Color.TRANSPARENT);
					if (control.getOffStatusDescription() != null) {
						controlOffstatus.setText(toSpanned(control
								.getOffStatusDescription()));
					}
					// A step 0 control that is on shows the location link. One that is off swaps
					// to the page's own icon.
					if (settingItem.getCurrentStep() == 0) {
						if (control.isEnabled()) {
							showLocationLink(controlOffstatus);
						} else {
							iconView.setVisibility(View.INVISIBLE);
							rightIcon.setVisibility(View.VISIBLE);
						}
					}

					// The listener is removed before setChecked so that restoring the saved state
					// does not fire onControlToggled.
					toggle.setOnCheckedChangeListener(null);
					toggle.setChecked(control.isEnabled());
					toggle.setOnCheckedChangeListener((buttonView,
							isChecked) -> {
						onControlToggled(control, controlBlockLayout,
								controlOffstatus, settingItem, rightIcon,
								buttonView, isChecked);
					});

					controlContainer.addView(controllView);

					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) controlBlockLayout
							.getLayoutParams();
					// Adds a 3-pixel top margin between stacked toggle rows.
					layoutParams.setMargins(0, 3, 0, 0);
					controlBlockLayout.setLayoutParams(layoutParams);
				}
			}

			container.addView(view, 0);
			return view;
		}

		/**
		 * Parses HTML with the legacy flag on Android N and later and the older overload below
		 * that. Any exception, such as a null string, returns null.
		 */
		public Spanned toSpanned(String val) {
			try {
				return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(val,
						android.text.Html.FROM_HTML_MODE_LEGACY) : Html
						.fromHtml(val);
			} catch (Exception eDetail) {
				return null;
			}
		}
	}

	/**
	 * Counts foreground location as granted if either of two permission names was granted.
	 * Background location comes from the result on Android 10 and later, or from a direct check
	 * below that. With both granted, the pages are redrawn or the location settings opened;
	 * otherwise permissionDenialState records the denial.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);

		boolean fineLocationGranted = false;
		boolean backgroundLocationGranted = false;
		for (int p = 0; p < permissions.length; p++) {
			if (permissions[p]
					.equalsIgnoreCase(IntKeyStringDecoder.decode(2337, ""))
					|| permissions[p]
							.equalsIgnoreCase(IntKeyStringDecoder.decode(
									-51,
									""))) {
				if (grantResults[p] == PackageManager.PERMISSION_GRANTED) {
					fineLocationGranted = true;
				}
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				if (permissions[p]
						.equalsIgnoreCase(IntKeyStringDecoder.decode(-76, ""))) {
					if (grantResults[p] == PackageManager.PERMISSION_GRANTED) {
						backgroundLocationGranted = true;
					}
				}
			} else {
				backgroundLocationGranted = checkPermissionGranted(IntKeyStringDecoder
						.decode(146, ""));
			}
		}
		if (fineLocationGranted && backgroundLocationGranted) {
			if (SystemUtils.isLocationEnabled(this)) {
				if (pagerAdapter != null) {
					pagerAdapter.notifyDataSetChanged();
				}
			} else {
				manuallyChangeLocationSetting(this);
			}
		} else {
			for (int i = 0; i < permissions.length; i++) {
				String currentPermission = permissions[i];

				// A denied permission sets the state to 1, or to 2 when the system no longer shows
				// a rationale, which usually means "don't ask again".
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					permissionDenialState = 1;
					if (!shouldShowRequestPermissionRationale(currentPermission)) {
						permissionDenialState = 2;
					}
				}
			}
		}
	}

	/**
	 * Offers save, discard and cancel; the choice is handled by the SetupAction held in
	 * blockingListener.
	 */
	private void confirmCancel() {
		showBlockingMessage(
				blockingListener,
				getString(StringResourceIds2.app_appName_value),
				getString(StringResourceIds2.onbaording_setup_cancel_text),
				this.getString(StringResourceIds2.aow_save_quite_text),
				this.getString(StringResourceIds2.aow_discard_quite_text),
				getString(StringResourceIds2.app_global_cancel_text));

	}

	/**
	 * True if any step 0 page has its first control switched on. Any exception, such as a page
	 * with no controls, returns false.
	 */
	final boolean isStep0Enabled() {
		try {
			boolean enabled = false;
			for (OnboardingSettingItem item : settingItems) {
				if (item.getCurrentStep() == 0
						&& item.getControls().get(0).isEnabled()) {
					enabled = true;
				}
			}
			return enabled;
		} catch (Exception e) {

		}

		return false;
	}

	/**
	 * True if any step 2 page has its first control on. A step 2 page with no controls throws,
	 * since there is no try block here.
	 */
	final boolean isStep2Enabled() {
		boolean enabled = false;
		for (OnboardingSettingItem item : settingItems) {
			if (item.getCurrentStep() == 2
					&& item.getControls().get(0).isEnabled()) {
				enabled = true;
			}
		}
		return enabled;
	}

	/**
	 * True if any step 3 page has its first control on.
	 */
	final boolean isStep3Enabled() {
		boolean enabled = false;
		for (OnboardingSettingItem item : settingItems) {
			if (item.getCurrentStep() == 3
					&& item.getControls().get(0).isEnabled()) {
				enabled = true;
			}
		}
		return enabled;
	}

	/**
	 * Request failure: the loading dialog is closed and the failure message, whose OK ends
	 * onboarding, is shown.
	 */
	@Override
	public void onError() {
		try {
			dismissLoadingDialog();
			showSaveFailure();
		} catch (Exception exp) {

		}
	}

	/**
	 * Sends device-level location settings. Step 0 and step 2 both on send bits 8 and 11. Step 0
	 * alone sends 8 and 11 when hasStepTwo is set, otherwise 8. Step 2 alone sends 11. Both off
	 * send 11 with hasStepTwo; without it this call goes to submitOnboardingSettings instead.
	 */
	final void submitCardSettings() {
		showLoadingDialog(this);
		Map<String, Object> params = new HashMap<String, Object>();
		Map<String, Object> prefMap = new HashMap<String, Object>();
		String deviceId = DeviceInfoUtils.getDeviceIdentifier(this);
		Map<String, Object> attr2 = new HashMap<String, Object>();
		// Session value and device identifier are sent together in a nested map under one
		// preferences key.
		attr2.put(IntKeyStringDecoder.decode(-4, ""), SdkContext
				.getInstance().getSession().getValue());
		attr2.put(IntKeyStringDecoder.decode(3, ""), deviceId);
		prefMap.put(IntKeyStringDecoder.decode(5,
				""), attr2);

		int authBitMap = 0;
		if (isStep0Enabled() && isStep2Enabled()) {
			int[] arrRes = new int[2];
			arrRes[0] = 8;
			arrRes[1] = 11;
			authBitMap = DeviceInfoUtils.powerSum(arrRes);
			prefMap.put(IntKeyStringDecoder.decode(
					3135,
					""), true);
		} else if (isStep0Enabled() && !isStep2Enabled()) {
			if (hasStepTwo) {
				int[] arrRes = new int[2];
				arrRes[0] = 8;
				arrRes[1] = 11;
				authBitMap = DeviceInfoUtils.powerSum(arrRes);
				prefMap.put(IntKeyStringDecoder.decode(
						33,
						""), true);
			} else {
				int[] arrRes = new int[1];
				arrRes[0] = 8;
				authBitMap = DeviceInfoUtils.powerSum(arrRes);
			}
		} else if (!isStep0Enabled() && isStep2Enabled()) {
			int[] arrRes = new int[1];
			arrRes[0] = 11;
			authBitMap = DeviceInfoUtils.powerSum(arrRes);
			prefMap.put(IntKeyStringDecoder.decode(
					6,
					""), true);
		} else if (!isStep0Enabled() && !isStep2Enabled()) {
			if (hasStepTwo) {
				int[] arrRes = new int[1];
				arrRes[0] = 11;
				authBitMap = DeviceInfoUtils.powerSum(arrRes);
				prefMap.put(IntKeyStringDecoder.decode(
						231,
						""), true);
			} else {
				submitOnboardingSettings();
				return;

			}
		} else {
			submitOnboardingSettings();
			return;
		}
		params.put(IntKeyStringDecoder.decode(37,
				""), authBitMap);
		params.put(IntKeyStringDecoder.decode(3, ""), prefMap);

		if (controller == null) {
			controller = new ApiRouteController2(this, this);
		}

		controller.sendRequest(IntKeyStringDecoder.decode(153, ""), params);
	}

	/**
	 * Unless opened from the onboarding intent, it starts the home screen with two true extras and
	 * CLEAR_TOP. finishRequested is set before finish so that late loader results are ignored.
	 */
	final void finishOnboarding() {
		if (!fromOnboardingIntent) {
			Intent intent = OnDotAppUtils.getHomeIntent(this);
			intent.putExtra(IntKeyStringDecoder.decode(1829, ""), true);
			intent.putExtra(IntKeyStringDecoder.decode(107, ""), true);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		finishRequested = true;
		finish();
	}

	/**
	 * Back does nothing; the flow ends only through Cancel or its own steps.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Entry point for the initial request: it makes sure a controller exists, then asks for a
	 * capability update.
	 */
	@Override
	public void requestData() {
		if (this.controller == null) {
			this.controller = new ApiRouteController2(this, this);
		}
		requestCapabilityUpdate();
	}

}
