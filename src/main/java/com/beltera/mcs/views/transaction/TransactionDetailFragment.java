package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;
import com.beltera.mcs.widgets.circleimageview.CircleImageView;
import java.util.LinkedHashMap;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener
		, View.OnClickListener, MapViewHelper.Callback, MapController.MapEventListener, AdapterView.OnItemClickListener
		, TextView.OnEditorActionListener {

	private TextView atmSurchargeValue1View;
	private TextView atmSurchargeTitle1View;
	private TextView amountView;
	private TextView accountView;
	private TextView feeView;
	private TextView accountNumberView;
	private TextView merchantCategoryView;
	private TextView atmSurchargeValue2View;
	private TextView addressText;
	private TextView merchantTypeView;
	private TextView tagTitleView;
	private TextView categoryView;
	private TextView amountLabel;
	private TextView moreDetailsView;
	private TextView memoTextView;
	private TextView hoursText;
	private TextView dateView;
	private TextView dateLabelView;
	private TextView tagValueView;
	private TextView cardNumberView;
	private TextView hoursLabel;
	private TextView dateDetailView;
	private TextView emptyMemoView;
	private TextView mapCallView;
	private TextView extraTextView;
	private ImageView iconView;
	ShimmerFrameLayout shimmerLayout;
	private NestedScrollView scrollView;
	private EditText memoEditText;
	private LinearLayout contactLayout;
	private ConstraintLayout headerPanel;
	private RelativeLayout disputePanel;
	private FloatingActionButton actionButton;
	private LinearLayout anchorLayout;
	private LinearLayout popupAnchorLayout;
	private LinearLayout accurateContainer;
	private LinearLayout accurateYesNoContainer;
	private ProgressBar progressBar;
	private ConstraintLayout additionalDetailsContainer;
	private LinearLayout detailsLayout;
	private OndotTransaction transaction;
	private LinearLayout feeLayout;
	private EnrichmentData enrichmentData;
	private LinearLayout memoInputLayout;
	private String currencySymbol;
	private RelativeLayout mapLayout;
	private Activity activity;
	private RelativeLayout accuracyPanel;
	private LinearLayout detailsContainer;
	private MapViewHelper detailsController;
	private ConstraintLayout rootLayout;
	protected MapController mapController;
	boolean contentVisible;
	private ImageView iconView2;
	private NestedScrollView detailScroll;
	private LinearLayout amountLayout;
	private TextView isoMerchantNameView;
	private PopupWindow popupWindow;
	private TextView merchantAddressView;
	private boolean expanded = false;
	MerchantHoursHelper formatter = new MerchantHoursHelper();
	private boolean isMapReady = false;
	private int selectedPosition = 0;
	LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();
	private AppLogger logger;

    public TransactionDetailFragment() {
        setArguments(new Bundle());

		logger = new AppLogger();
    }

	private void updateMemoView() {
		boolean isItemMemoTaggingEnabled = PrefsListStore
				.getInstance(activity)
				.isFeatureSupported(XorStringDecoder.decode("", 11 * 11));

		if (isItemMemoTaggingEnabled) {
			feeLayout.setVisibility(View.VISIBLE);
			String memo = transaction.getMemo();
			if (memo == null) {
				memo = "";
			} else if (memo.length() > 150) {
				memo = memo.substring(0, 150);
			}

			memoTextView.setText(memo);
			memoEditText.setText(memo);
			memoEditText.setSelection(memo.length());

			if(TextUtils.isEmpty(memo)) {
				emptyMemoView.setVisibility(View.VISIBLE);
				memoTextView.setVisibility(View.GONE);
			} else {
				emptyMemoView.setVisibility(View.GONE);
				memoTextView.setVisibility(View.VISIBLE);
				memoTextView.setContentDescription(memoTextView.getText().toString()
						+ XorStringDecoder.decode("", 32 + 18));
			}
		}
	}

	private void hideAccountsIfCardsOnly() {
		if (getResources().getBoolean(BoolResourceIds.app_global_onlyCardsAndNoAccounts_enabled)) {
			accountNumberView.setVisibility(View.GONE);
		}
	}


	private String appendSuffix(String value) {
		if (value == null || TextUtils.isEmpty(value.trim())) {
			return "";
		}
		return value + XorStringDecoder.decode("", 22);
	}

	public static void hideKeyboard(Activity activity) {
		InputMethodManager inputMethodManager =
				(InputMethodManager) activity.getSystemService(
						XorStringDecoder.decode("", 1521));
		View view = activity.getCurrentFocus();
		if (view == null) {
			view = new View(activity);
		}
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private void showCircleImages(final CircleImageView ndtImageView,
												final CircleImageView bitmojiView, View view) {
		if (activity!= null) ((TransactionDetailActivity) activity).showCircleImages(ndtImageView
				, bitmojiView);
	}

	private String toTitleCase(String str) {
		try {
			String[] tokens = str.split(" ");
			StringBuilder sb = new StringBuilder();
			if (tokens[0].length() > 0) {
				sb.append(Character.toUpperCase(tokens[0].charAt(0)) + tokens[0].subSequence(1, tokens[0].length()).toString().toLowerCase());
				for (int i = 1; i < tokens.length; i++) {
					// restore the space removed by split
					sb.append(" ");
					sb.append(Character.toUpperCase(tokens[i].charAt(0)) + tokens[i].subSequence(1, tokens[i].length()).toString().toLowerCase());
				}
			}

			return sb.toString();
		}
		catch(NullPointerException e){
			return null;
		}
	}

	private void hideCircleImages(final CircleImageView ndtImageView,
												final CircleImageView bitmojiView, View view) {
		if (activity!= null) ((TransactionDetailActivity) activity).hideCircleImages(ndtImageView
				, bitmojiView);
	}


	private void addBalances() {
		if (transaction.getBalance1Attribute() != null
			|| transaction.getBalance2Attribute() != null) {
			boolean added = false;

			if (transaction.getBalance1Attribute() != null
					&& transaction.getBalance1Attribute().getValue() != null) {
				added = true;
				detailsMap.put(transaction.getBalance1Attribute().getDisplayLabel(), OnDotAppUtils.formatAmount(getActivity(), Double.valueOf(Double.parseDouble(transaction.getBalance1Attribute()
				.getValue().toString().replace("", "")))));
			}

			if (transaction.getBalance2Attribute() != null
					&& transaction.getBalance2Attribute().getValue() != null) {
				added = true;
				detailsMap.put(transaction.getBalance2Attribute().getDisplayLabel(), OnDotAppUtils.formatAmount(getActivity(), Double.valueOf(Double.parseDouble(transaction.getBalance2Attribute()
						.getValue().toString().replace("", "")))));
			}

			if (added) detailsMap.put(XorStringDecoder.decode("", 23 * 9), "");

		}
	}

	private void buildDetailsMap() {
		detailsMap.clear();
		StringBuilder sb = new StringBuilder();
		sb.append(buildAddress());
		sb.append("\n");
		sb.append(getString(StringResourceIds2.app_transaction_as_on_statement));
		detailsMap.put(sb.toString(), "");

		buildDetailsMap2();

		addBalances();
		addMerchantInfo();

		if (enrichmentData != null && enrichmentData.getMerchant() != null) {

			boolean added = false;
			if (!TextUtils.isEmpty(enrichmentData.getMerchant().getPaymentServiceProvider())) {
				added = true;
				detailsMap.put(getString(StringResourceIds2.title_payment_method), enrichmentData.getMerchant()
						.getPaymentServiceProvider());
			}
			if (!TextUtils.isEmpty(enrichmentData.getMerchant().getPurchasedService())) {
				added = true;
				detailsMap.put(getString(StringResourceIds2.title_purchase_type), enrichmentData.getMerchant()
						.getPurchasedService());
			}

			if (added) {
				detailsMap.put(IntKeyStringDecoder.decode(49 * 41, ""), "");
			}
		}

		String rejection = getRejectionText();
		boolean added = false;

		if (!TextUtils.isEmpty(rejection)) {
			added = true;
			detailsMap.put(getString(StringResourceIds2.app_transactions_deniedCategory_text), rejection);
		}

		if (added) {
			detailsMap.put(IntKeyStringDecoder.decode(4, ""), "");
		}

		String tags = getTagsText();
		added = false;

		if (!TextUtils.isEmpty(tags)) {
			added = true;
			detailsMap.put(getString(StringResourceIds2.app_transactions_alertCategory_text), tags);
		}

		if (added) {
			detailsMap.put(IntKeyStringDecoder.decode(207, ""), "");
		}
	}

	private void addMerchantInfo() {

		if (enrichmentData != null && enrichmentData.getMerchant() != null) {
			boolean	added = false;
			if (!TextUtils.isEmpty(enrichmentData.getMerchant().getStoreNumber())) {
				added = true;
				detailsMap.put(getString(StringResourceIds2.title_merchant_store_no), enrichmentData.getMerchant()
						.getStoreNumber());
			}

			if (transaction.gettranType() != null &&
					!transaction.gettranType().equalsIgnoreCase(IntKeyStringDecoder.decode(99 - 55, ""))
					&& enrichmentData.getTerminalId() != null) {
				added = true;
				detailsMap.put(getString(StringResourceIds2.title_merchant_terminal_id), ""
						+ enrichmentData.getTerminalId());
			}

			if (added) {
				detailsMap.put(IntKeyStringDecoder.decode(3, ""), "");
			}
		}

	}
}
