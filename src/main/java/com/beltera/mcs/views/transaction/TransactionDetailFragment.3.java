package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;
import com.beltera.mcs.widgets.circleimageview.CircleImageView;

/**
 * Fragment that shows one transaction's details. It listens for map, click, list-item and
 * editor-action events.
 */
public class TransactionDetailFragment extends Fragment
		implements MapController.OnMapReadyCallback, View.OnClickListener,
		MapViewHelper.Callback, MapController.MapEventListener,
		AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

	private TextView merchantAmountView;
	private TextView merchantStatusView;
	private TextView transactionDateView;
	private TextView transactionTimeView;
	private TextView cardNumberView;
	private TextView accountFromView;
	private TextView enrichMerchantNameView;
	private TextView tvMapCall;
	private TextView tvMapEmail;
	private TextView tvMapWebsite;
	private TextView tvMapHours;
	private TextView moreDetailsView;
	private TextView tagValueView;
	private TextView tagTitle;
	private TextView memoView;
	private TextView textViewISOMerchantName;
	private TextView txtATMAmountTitle1;
	private TextView txtATMAmount1;
	private TextView txtATMSurchargeTitle1;
	private TextView txtATMSurchargeValue1;
	private TextView txtATMSurchargeTitle2;
	private TextView txtATMSurchargeValue2;
	private TextView txtMemo;
	private TextView merchantTypeView;
	private TextView merchantCategoryView;
	private ImageView merchantLogoView;
	ShimmerFrameLayout shimmerIconContainer;
	private NestedScrollView shimmerWholeContainer;
	private EditText memoEditText;
	private LinearLayout ll_memo_Value;
	private ConstraintLayout mapViewSwitchContainer;
	private RelativeLayout mapViewLayout;
	private FloatingActionButton floatingButton;
	private LinearLayout moreContainer;
	private LinearLayout includeLayout;
	private LinearLayout accurateContainer;
	private LinearLayout accurateYesNoContainer;
	private ProgressBar feedbackProgress;
	private ConstraintLayout additionalDetailsContainer;
	private LinearLayout tagPanel;
	private LinearLayout memoPanel;
	private LinearLayout ll_options;
	private RelativeLayout disputePanel;
	private Activity activity;
	private RelativeLayout emailPanel;
	private LinearLayout detailsContainer;
	private ConstraintLayout headerContainer;
	private ImageView streetViewButton;
	private NestedScrollView scrollView;
	private LinearLayout tagPanelContainer;
	private TextView merchantNameView;
	private TextView merchantAddressView;
	/**
	 * Index of this transaction in the activity's adapter. initViews reads it to decide which
	 * navigation buttons to show, so it must be set before initViews runs. Left at 0, the previous
	 * button is hidden.
	 */
	private int position = 0;

	private void initViews(View view) {
		// Each cast must match the view type in the inflated layout, or it throws
		// ClassCastException here. An id missing from the layout gives null, which fails at the
		// first call on that view, as on the lines that hide accurateContainer and set the memo
		// description.
		detailsContainer = (LinearLayout) view.findViewById(ViewIds.llDetailsContainer);
		headerContainer = (ConstraintLayout) view.findViewById(ViewIds.transaction_layout_header_container);
		mapViewLayout = (RelativeLayout) view.findViewById(ViewIds.mapView);
		floatingButton = (FloatingActionButton) view.findViewById(ViewIds.floatingButtonMove);
		streetViewButton = (ImageView) view.findViewById(ViewIds.ivStreetClick);
		scrollView = (NestedScrollView) view.findViewById(ViewIds.nsvContainer);
		merchantNameView = (TextView) view.findViewById(ViewIds.tvMerchantName);
		enrichMerchantNameView = (TextView) view.findViewById(ViewIds.tvEnrichMerchantName);
		textViewISOMerchantName = (TextView) view.findViewById(ViewIds.tvISOMerchantName);
		mapViewSwitchContainer = (ConstraintLayout) view.findViewById(ViewIds.include_merchant_mapview_switch);
		merchantAddressView = (TextView) view.findViewById(ViewIds.tvMerchantAddress);
		shimmerIconContainer = (ShimmerFrameLayout) view.findViewById(ViewIds.shimmerIconContainer);
		merchantLogoView = (ImageView) view.findViewById(ViewIds.ivMerchantLogo);
		merchantAmountView = (TextView) view.findViewById(ViewIds.tvMerchantAmount);
		merchantStatusView = (TextView) view.findViewById(ViewIds.tvMerchantStatus);
		transactionDateView = (TextView) view.findViewById(ViewIds.tvTransactionDate);
		transactionTimeView = (TextView) view.findViewById(ViewIds.tvTransactionTime);
		cardNumberView = (TextView) view.findViewById(ViewIds.tvTransactionCardNo);
		accountFromView = (TextView) view.findViewById(ViewIds.tvTransactionAccountFrom);
		merchantTypeView = (TextView) view.findViewById(ViewIds.tvMerchantType);
		merchantCategoryView = (TextView) view.findViewById(ViewIds.tvMerchantCategory);
		txtATMAmountTitle1 = (TextView) view.findViewById(ViewIds.tv_atm_amount_title_1);
		txtATMAmount1 = (TextView) view.findViewById(ViewIds.tv_atm_amount_value_1);
		txtATMSurchargeTitle1 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_title_1);
		txtATMSurchargeValue1 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_value_1);
		txtATMSurchargeTitle2 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_title_2);
		txtATMSurchargeValue2 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_value_2);
		includeLayout = (LinearLayout) view.findViewById(ViewIds.include);
		tvMapCall = (TextView) view.findViewById(ViewIds.tvMapCall);
		tvMapEmail = (TextView) view.findViewById(ViewIds.tvMapEmail);
		tvMapWebsite = (TextView) view.findViewById(ViewIds.tvMapWebsite);
		tvMapHours = (TextView) view.findViewById(ViewIds.tvMapHours);
		moreContainer = (LinearLayout) view.findViewById(ViewIds.llMoreContainer);
		moreDetailsView = (TextView) view.findViewById(ViewIds.tvMoreDetails);
		tagPanel = (LinearLayout) view.findViewById(ViewIds.tag_panel);
		tagPanelContainer = (LinearLayout) view.findViewById(ViewIds.llTagPanel);
		memoPanel = (LinearLayout) view.findViewById(ViewIds.memo_panel);
		disputePanel = (RelativeLayout) view.findViewById(ViewIds.disputepanel);
		emailPanel = (RelativeLayout) view.findViewById(ViewIds.email_Panel);
		tagValueView = (TextView) view.findViewById(ViewIds.tag_value);
		tagTitle = (TextView) view.findViewById(ViewIds.title_tag);
		memoView = (TextView) view.findViewById(ViewIds.memo_value);
		accurateContainer = (LinearLayout) view.findViewById(ViewIds.llAccurateContainer);
		// The accuracy prompt starts hidden. Whatever shows it must do so after this point, or
		// this line would hide it again.
		accurateContainer.setVisibility(View.GONE);
		accurateYesNoContainer = (LinearLayout) view.findViewById(ViewIds.llAccurantYesNo);
		feedbackProgress = (ProgressBar) view.findViewById(ViewIds.pbfeedbackProgress);
		txtMemo = (TextView) view.findViewById(ViewIds.txtMemo);
		memoEditText = (EditText) view.findViewById(ViewIds.et_value_memo);
		memoEditText.setContentDescription(getString(StringResourceIds2.txt_add_a_memo_edit_desc));
		ll_options = (LinearLayout) view.findViewById(ViewIds.ll_options);
		ll_memo_Value = (LinearLayout) view.findViewById(ViewIds.ll_memo_value);
		additionalDetailsContainer = (ConstraintLayout) view.findViewById(ViewIds.additionalDetails);
		shimmerWholeContainer = (NestedScrollView) view.findViewById(ViewIds.shimmerWholeContainer);

		// Multi-line memo input anchored at the top start
		memoEditText.setHorizontallyScrolling(false);
		memoEditText.setLines(5);
		memoEditText.setGravity(Gravity.TOP | Gravity.START);

		CircleImageView leftNav = (CircleImageView) view.findViewById(ViewIds.left_nav);
		CircleImageView rightNav = (CircleImageView) view.findViewById(ViewIds.right_nav);

		// The previous-transaction button is hidden on the first transaction
		if (position != 0) {
			leftNav.setVisibility(View.VISIBLE);
			leftNav.setContentDescription(getString(StringResourceIds2.app_transaction_left_button_content_description));
			// Screen readers reach this button after the title bar's right link rather than in
			// plain layout order.
			leftNav.setAccessibilityTraversalAfter(ViewIds.titlebar_right_link);
		} else {
			// INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
			// between the first transaction and the rest.
			leftNav.setVisibility(View.INVISIBLE);
		}

		// The activity field must be assigned before initViews. If it is null, is not a
		// TransactionDetailActivity, or has no adapter, the count falls back to 0.
		Activity currentActivity = this.activity;
		int transactionCount;
		if (currentActivity instanceof TransactionDetailActivity && ((TransactionDetailActivity) currentActivity).getTransactionAdapter() != null) {
			transactionCount = ((TransactionDetailActivity) this.activity).getTransactionAdapter().getCount();
		} else {
			transactionCount = 0;
		}

		// The next-transaction button is hidden on the last transaction
		if (transactionCount > 0 && position == transactionCount - 1) {
			rightNav.setVisibility(View.INVISIBLE);
		} else {
			rightNav.setVisibility(View.VISIBLE);
			// The spoken description is set only on the branch where the button is shown.
			rightNav.setContentDescription(getString(StringResourceIds2.app_transaction_right_button_content_description));
		}

		// Both buttons are passed to each handler so either click can update the visibility of
		// both.
		leftNav.setOnClickListener(v -> onPreviousClick(rightNav, leftNav, v));
		rightNav.setOnClickListener(v -> onNextClick(rightNav, leftNav, v));
	}
}
