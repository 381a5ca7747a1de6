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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.assets.AssetStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.view.Gravity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageButton;
import androidx.core.content.ContextCompat;
import com.beltera.mcs.R;
import com.beltera.mcs.utils.DateUtils2;
import android.content.ActivityNotFoundException;
import android.util.Patterns;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.model.transactionenrichment.MerchantData;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.views.NavigationDrawerActivity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.model.transactionenrichment.MerchantAddress;
import com.squareup.picasso.Picasso;
import java.util.Map;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.interfaces.MessageListener;
import org.json.JSONObject;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.beltera.mcs.model.TransactionsCurrentValue;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener, MapViewHelper.Callback, MapController.MapEventListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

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
					if (tokens[i].length() > 0) {
						sb.append(Character.toUpperCase(tokens[i].charAt(0)) + tokens[i].subSequence(1, tokens[i].length()).toString().toLowerCase());
					}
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

    private void showTagPopup() {

        // get all tags and remove the first one
        List<String> allTags = new ArrayList<String>(Arrays.asList(activity.getResources().getStringArray(ArrayResourceIds.array_item_tags)));
        allTags.remove(0);

        if (transaction.gettag() != null && !transaction.gettag().isEmpty() && Integer.parseInt(transaction.gettag()) > 0)
            allTags.add(activity.getResources().getString(StringResourceIds2.remove_tag));

        TagPopupAdapter adapter = new TagPopupAdapter(getActivity(), allTags, LayoutRes.layout_popup_window_tag);


        View popUpView = getLayoutInflater().inflate(LayoutRes.layout_popup_window_tag, null);

        ListView listView = popUpView.findViewById(ViewIds.popupWindowList);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(
                popUpView,
                popupAnchorLayout.getWidth() / 2,
                getResources().getDimensionPixelSize(DimenRes.transaction_popup_row_height) * allTags.size()
        );

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Set an elevation value for popup window
        popupWindow.setElevation(25.0f);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        listView.setOnItemClickListener(this);
        popupWindow.showAsDropDown(anchorLayout, anchorLayout.getWidth(), 0);
    }


    private void updateCardNumber(boolean initialize) {
        if (transaction.getCrdNoMask() != null) {
            String cardNumber = transaction.getCrdNoMask().replace("X", "").trim();
            if (transaction.getCardType() != null) {
                cardNumberView.setText(transaction.getCardType() + getString(StringResourceIds2.app_card_number_prefix_text) + cardNumber);
                cardNumberView.setContentDescription(new StringBuilder().append(IntKeyStringDecoder.decode(132, "Gdtc(|ynh#.")).append(transaction.getCardType()).append(IntKeyStringDecoder.decode(41 + 29, "f\"&-#%+m'!p")).append(cardNumber).toString());
             } else {
                cardNumberView.setText(getString(StringResourceIds2.app_card_number_prefix_text) + cardNumber);
                cardNumberView.setContentDescription(new StringBuilder().append(IntKeyStringDecoder.decode(32 + 2173, "^\u007fmd!wpaa('mgnbbj.f~1")).append(cardNumber).toString());
            }
        }
    }

    private String getCurrency() {
        currencySymbol = getResources().getString(StringResourceIds2.default_currency);

        // Use the transaction's currency when present
        if( transaction.gettranCurrency() != null && transaction.gettranCurrency().length()> 0 ) {
            currencySymbol = transaction.gettranCurrency();
        }
        return currencySymbol;
    }

    private void updateAccountNumber(boolean initialize) {
        accountNumberView.setVisibility(View.GONE);
        if (transaction.getSecAccountNumberMask() != null && !transaction.getSecAccountNumberMask().equalsIgnoreCase("")) {
                accountNumberView.setVisibility(View.VISIBLE);
                accountNumberView.setText(getString(StringResourceIds2.title_txn_from_account) +
                        getString(StringResourceIds2.app_text_transactionAccountplaceholderEndingIn_text) +
                        transaction.getSecAccountNumberMask());
        }
    }

    private String getTransactionTypeLabel() {
        String displayLabel = "";
        if (transaction.gettranType() != null && transaction.gettranType().equalsIgnoreCase(XorStringDecoder.decode("\u0013\u0007\u0019", -14))) {
                if (transaction.getTransactionTypeDisplay() != null) {
                displayLabel = transaction.getTransactionTypeDisplay();
            }
            if (transaction.getTransactionSubTypeDisplay() != null && transaction.getTransactionSubTypeDisplay().trim().length() > 0) {
                if (displayLabel.trim().length() > 0)
                    displayLabel = new StringBuilder().append(displayLabel).append(" ").append(transaction.getTransactionSubTypeDisplay()).toString();
                else
                    displayLabel = transaction.getTransactionSubTypeDisplay();
            }
        } else {
            displayLabel = transaction.getTransactionAmountAttribute().getDisplayLabel();
        }
        return (TextUtils.isEmpty(displayLabel)) ? "" : displayLabel;
    }

    private void updateTransactionType(boolean initialize) {
        String displayLabel = "";
        if (!TextUtils.isEmpty(transaction.getTransactionTypeDisplay())) {
            displayLabel = transaction.getTransactionTypeDisplay();
            merchantCategoryView.setText(transaction.getTransactionTypeDisplay());
        }
        if (!TextUtils.isEmpty(transaction.getTransactionSubTypeDisplay())) {
            displayLabel = new StringBuilder().append(displayLabel).append(" ").append(transaction.getTransactionSubTypeDisplay()).toString();
        }
        merchantCategoryView.setText(displayLabel);
    }

    private void updateMerchantType(boolean initialize) {
        String merchantType = "";
        if (transaction.getMerchantDisplayableType()!=null){
            if(transaction.getMerchantDisplayableType().contains(" ")){
                merchantType = new StringBuilder()
                        .append(transaction.getMerchantDisplayableType()
                                .substring(0, 1).toUpperCase())
                        .append(transaction.getMerchantDisplayableType().substring(1)
                                .toLowerCase()).toString();
            }else{
                merchantType = toTitleCase(transaction.getMerchantDisplayableType());
            }
            merchantTypeView.setText(toTitleCase(merchantType));
        }
    }

    private String getTagsText(){
        List<Object> tags = AssetStore.getInstance().getList(activity, IntKeyStringDecoder.decode(120 + -12, "\u000b!!-1="),
                IntKeyStringDecoder.decode(108 + 14, ".)=3->cukljFii|{egXt~j"), transaction.getTransactionGroupId());

        try {
            String tagstxt = formatter.formatHours(tags,transaction.getalertGeneratedBitmap(), transaction.gettranType(),
                    transaction.getMerchantType(), transaction.getTransactionGroupId(), getContext());

            return (tagstxt.length() > 0 && tagstxt.lastIndexOf(tagstxt) != -1) ?
                    tagstxt.substring(0, tagstxt.lastIndexOf(',')) : tagstxt;
        } catch (NumberFormatException exception) {
            logger.logChunked(IntKeyStringDecoder.decode(5 * 51, "\u000br`lpefrnggNnxlgccW`rsx"), exception.toString());
        }

        return null;
    }

	private TextView merchantAmountView;
	private TextView merchantStatusView;
	private TextView transactionDateView;
	private TextView transactionTimeView;
	private TextView accountFromView;
	private TextView enrichMerchantNameView;
	private TextView tvMapCall;
	private TextView tvMapEmail;
	private TextView tvMapWebsite;
	private TextView tvMapHours;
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
	private ImageView merchantLogoView;
	ShimmerFrameLayout shimmerIconContainer;
	private NestedScrollView shimmerWholeContainer;
	private LinearLayout ll_memo_Value;
	private ConstraintLayout mapViewSwitchContainer;
	private RelativeLayout mapViewLayout;
	private FloatingActionButton floatingButton;
	private LinearLayout moreContainer;
	private LinearLayout includeLayout;
	private ProgressBar feedbackProgress;
	private LinearLayout tagPanel;
	private LinearLayout memoPanel;
	private LinearLayout ll_options;
	private RelativeLayout emailPanel;
	private ConstraintLayout headerContainer;
	private ImageView streetViewButton;
	private LinearLayout tagPanelContainer;
	private TextView merchantNameView;

	// Several fields refer to the same view; each is bound here.
	private void initViews(View view) {
		// Each cast must match the view type in the inflated layout, or it throws
		// ClassCastException here. An id missing from the layout gives null, which fails at the
		// first call on that view, as on the lines that hide accurateContainer and set the memo
		// description.
		detailsContainer = (LinearLayout) view.findViewById(ViewIds.llDetailsContainer);
		rootLayout = headerContainer = (ConstraintLayout) view.findViewById(ViewIds.transaction_layout_header_container);
		mapLayout = mapViewLayout = (RelativeLayout) view.findViewById(ViewIds.mapView);
		actionButton = floatingButton = (FloatingActionButton) view.findViewById(ViewIds.floatingButtonMove);
		iconView2 = streetViewButton = (ImageView) view.findViewById(ViewIds.ivStreetClick);
		scrollView = (NestedScrollView) view.findViewById(ViewIds.nsvContainer);
		dateLabelView = merchantNameView = (TextView) view.findViewById(ViewIds.tvMerchantName);
		addressView = enrichMerchantNameView = (TextView) view.findViewById(ViewIds.tvEnrichMerchantName);
		isoMerchantNameView = textViewISOMerchantName = (TextView) view.findViewById(ViewIds.tvISOMerchantName);
		headerPanel = mapViewSwitchContainer = (ConstraintLayout) view.findViewById(ViewIds.include_merchant_mapview_switch);
		headerDetailTextView = merchantAddressView = (TextView) view.findViewById(ViewIds.tvMerchantAddress);
		shimmerLayout = shimmerIconContainer = (ShimmerFrameLayout) view.findViewById(ViewIds.shimmerIconContainer);
		iconView = merchantLogoView = (ImageView) view.findViewById(ViewIds.ivMerchantLogo);
		amountView = merchantAmountView = (TextView) view.findViewById(ViewIds.tvMerchantAmount);
		addressText = merchantStatusView = (TextView) view.findViewById(ViewIds.tvMerchantStatus);
		dateView = transactionDateView = (TextView) view.findViewById(ViewIds.tvTransactionDate);
		dateDetailView = transactionTimeView = (TextView) view.findViewById(ViewIds.tvTransactionTime);
		cardNumberView = (TextView) view.findViewById(ViewIds.tvTransactionCardNo);
		accountNumberView = accountFromView = (TextView) view.findViewById(ViewIds.tvTransactionAccountFrom);
		merchantTypeView = (TextView) view.findViewById(ViewIds.tvMerchantType);
		merchantCategoryView = (TextView) view.findViewById(ViewIds.tvMerchantCategory);
		amountLabel = txtATMAmountTitle1 = (TextView) view.findViewById(ViewIds.tv_atm_amount_title_1);
		amountValueView = txtATMAmount1 = (TextView) view.findViewById(ViewIds.tv_atm_amount_value_1);
		atmSurchargeTitle1View = txtATMSurchargeTitle1 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_title_1);
		atmSurchargeValue1View = txtATMSurchargeValue1 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_value_1);
		accountView = txtATMSurchargeTitle2 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_title_2);
		atmSurchargeValue2View = txtATMSurchargeValue2 = (TextView) view.findViewById(ViewIds.tv_atm_surcharge_value_2);
		contactLayout = includeLayout = (LinearLayout) view.findViewById(ViewIds.include);
		callView = mapCallView = tvMapCall = (TextView) view.findViewById(ViewIds.tvMapCall);
		emailView = categoryView = tvMapEmail = (TextView) view.findViewById(ViewIds.tvMapEmail);
		websiteView = hoursLabel = tvMapWebsite = (TextView) view.findViewById(ViewIds.tvMapWebsite);
		hoursView = hoursText = tvMapHours = (TextView) view.findViewById(ViewIds.tvMapHours);
		detailsLayout = moreContainer = (LinearLayout) view.findViewById(ViewIds.llMoreContainer);
		moreDetailsView = (TextView) view.findViewById(ViewIds.tvMoreDetails);
		anchorLayout = tagPanel = (LinearLayout) view.findViewById(ViewIds.tag_panel);
		popupAnchorLayout = tagPanelContainer = (LinearLayout) view.findViewById(ViewIds.llTagPanel);
		feeLayout = memoPanel = (LinearLayout) view.findViewById(ViewIds.memo_panel);
		disputePanel = (RelativeLayout) view.findViewById(ViewIds.disputepanel);
		accuracyPanel = emailPanel = (RelativeLayout) view.findViewById(ViewIds.email_Panel);
		tagValueView = (TextView) view.findViewById(ViewIds.tag_value);
		tagTitleView = tagTitle = (TextView) view.findViewById(ViewIds.title_tag);
		memoTextView = memoView = (TextView) view.findViewById(ViewIds.memo_value);
		accurateContainer = (LinearLayout) view.findViewById(ViewIds.llAccurateContainer);
		// The accuracy prompt starts hidden. Whatever shows it must do so after this point, or
		// this line would hide it again.
		accurateContainer.setVisibility(View.GONE);
		accurateYesNoContainer = (LinearLayout) view.findViewById(ViewIds.llAccurantYesNo);
		progressBar = feedbackProgress = (ProgressBar) view.findViewById(ViewIds.pbfeedbackProgress);
		emptyMemoView = txtMemo = (TextView) view.findViewById(ViewIds.txtMemo);
		memoEditText = (EditText) view.findViewById(ViewIds.et_value_memo);
		memoEditText.setContentDescription(getString(StringResourceIds2.txt_add_a_memo_edit_desc));
		amountLayout = ll_options = (LinearLayout) view.findViewById(ViewIds.ll_options);
		memoInputLayout = ll_memo_Value = (LinearLayout) view.findViewById(ViewIds.ll_memo_value);
		additionalDetailsContainer = (ConstraintLayout) view.findViewById(ViewIds.additionalDetails);
		detailScroll = shimmerWholeContainer = (NestedScrollView) view.findViewById(ViewIds.shimmerWholeContainer);

		// Multi-line memo input anchored at the top start
		memoEditText.setHorizontallyScrolling(false);
		memoEditText.setLines(5);
		memoEditText.setGravity(Gravity.TOP | Gravity.START);

		CircleImageView leftNav = (CircleImageView) view.findViewById(ViewIds.left_nav);
		CircleImageView rightNav = (CircleImageView) view.findViewById(ViewIds.right_nav);

		// The previous-transaction button is hidden on the first transaction
		if (selectedPosition != 0) {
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
		if (transactionCount > 0 && selectedPosition == transactionCount - 1) {
			rightNav.setVisibility(View.INVISIBLE);
		} else {
			rightNav.setVisibility(View.VISIBLE);
			// The spoken description is set only on the branch where the button is shown.
			rightNav.setContentDescription(getString(StringResourceIds2.app_transaction_right_button_content_description));
		}

		// Both buttons are passed to each handler so either click can update the visibility of
		// both.
		leftNav.setOnClickListener(v -> hideCircleImages(rightNav, leftNav, v));
		rightNav.setOnClickListener(v -> showCircleImages(rightNav, leftNav, v));
	}

    private void setAmountText(boolean refresh) {
        String zeroText = "";
        int guard = Integer.parseInt("0");
        double amountValue = 1.0;
        Activity hostActivity = null;
        double amount;
        String amountText;
        if (guard != 0) {
            amount = 1.0;
            amountText = null;
        } else {
            amountText = "";
            amount = 0.0;
        }
        if (this.transaction.gettransAmount() != null && this.transaction.gettransAmount().length() > 0) {
            OndotTransaction currentTransaction = this.transaction;
            int amountStep;
            if (Integer.parseInt("0") != 0) {
                amount = 1.0;
                amountStep = 6;
            } else {
                amount = Double.parseDouble(currentTransaction.gettransAmount());
                amountStep = 8;
            }
            amountText = (amountStep != 0 ? this.transaction.gettransAmount() : null).replace("", "");
        }
        int step = 10;
        if (amount > 0.0) {
            TextView targetView = amountView;
            int colorGuard = Integer.parseInt("0");
            String fallbackText = "";
            String flagText;
            int colorRes;
            int stage;
            Context context;
            if (colorGuard != 0) {
                flagText = "";
                colorRes = 1;
                stage = 11;
                context = null;
            } else {
                context = getContext();
                colorRes = R.color.transaction_detail_positive_amount_color;
                stage = 14;
                flagText = "";
            }
            int offset = 0;
            TransactionDetailFragment owner;
            int colorStage;
            if (stage != 0) {
                targetView.setTextColor(ContextCompat.getColor(context, colorRes));
                owner = this;
                flagText = "";
                colorStage = 0;
            } else {
                colorStage = stage + 11;
                owner = null;
            }
            int textStage;
            TextView textView;
            StringBuilder builder;
            if (Integer.parseInt(flagText) != 0) {
                textStage = colorStage + 6;
                textView = null;
                builder = null;
            } else {
                textView = owner.amountView;
                builder = new StringBuilder();
                textStage = colorStage + 6;
                flagText = "";
            }
            if (textStage != 0) {
                builder.append("");
                flagText = "";
            } else {
                offset = textStage + 10;
            }
            String symbol;
            TransactionDetailFragment symbolOwner;
            if (Integer.parseInt(flagText) != 0) {
                offset += 9;
                symbol = null;
                symbolOwner = null;
                fallbackText = flagText;
            } else {
                symbol = currencySymbol;
                offset += 7;
                symbolOwner = this;
            }
            if (offset != 0) {
                hostActivity = symbolOwner.activity;
                amountValue = Double.parseDouble(amountText);
            } else {
                zeroText = fallbackText;
            }
            textView.setText(builder.append(Integer.parseInt(zeroText) == 0
                    ? symbol.concat(OnDotAppUtils.formatAmount(hostActivity, Double.valueOf(amountValue))) : symbol).toString());
        } else {
            TextView targetView = amountView;
            String symbol;
            TransactionDetailFragment owner;
            if (Integer.parseInt("0") != 0) {
                symbol = null;
                owner = null;
            } else {
                symbol = currencySymbol;
                step = 7;
                owner = this;
            }
            if (step != 0) {
                hostActivity = owner.activity;
                amountValue = amount;
            }
            targetView.setText(symbol.concat(OnDotAppUtils.formatAmount(hostActivity, Double.valueOf(amountValue))));
        }
    }

    private String getRejectionText() {
        String status = this.transaction.gettransStatus();
        String rejectionText = null;
        if (status != null) {
            OndotTransaction currentTransaction = this.transaction;
            String zeroText = "";
            String transStatus;
            String keyText;
            int key;
            if (Integer.parseInt("0") != 0) {
                transStatus = null;
                keyText = null;
                key = 0;
            } else {
                transStatus = currentTransaction.gettransStatus();
                key = 112;
                keyText = "";
            }
            key += 34;
            if (transStatus.equalsIgnoreCase(XorStringDecoder.decode(keyText, key))) {
                MerchantHoursHelper textFormatter = this.formatter;
                int guard = Integer.parseInt("0");
                String fallbackText = "";
                String rejectionReason;
                int step;
                String flagText;
                if (guard != 0) {
                    rejectionReason = null;
                    flagText = "";
                    step = 7;
                } else {
                    rejectionReason = this.transaction.getRejectionReason();
                    step = 4;
                    flagText = "";
                }
                String tranType;
                if (step != 0) {
                    tranType = this.transaction.gettranType();
                    flagText = "";
                    step = 0;
                } else {
                    step += 14;
                    tranType = null;
                }
                String merchantType;
                if (Integer.parseInt(flagText) != 0) {
                    step += 8;
                    fallbackText = flagText;
                    merchantType = null;
                } else {
                    merchantType = this.transaction.getMerchantType();
                    step += 7;
                }
                String transactionGroupId;
                if (step != 0) {
                    transactionGroupId = this.transaction.getTransactionGroupId();
                } else {
                    transactionGroupId = null;
                    zeroText = fallbackText;
                }
                if (Integer.parseInt(zeroText) == 0) {
                    rejectionText = textFormatter.buildRejectionText(rejectionReason, tranType, merchantType,
                            transactionGroupId, activity);
                }
                // drop the trailing separator (44 is ',')
                if (rejectionText.length() > 0) {
                    rejectionText = rejectionText.substring(0, rejectionText.lastIndexOf(44));
                }
            }
        }
        return rejectionText;
    }

    private void bindDate(boolean refresh) {
        if (transaction.getTransDateString() != null) {
            TextView dateTextView = dateView;
            String zeroText = "";
            int guard = Integer.parseInt("0");
            String fallbackText = "";
            int step;
            Activity hostActivity;
            TransactionDetailFragment owner;
            String flagText;
            if (guard != 0) {
                flagText = "";
                step = 12;
                hostActivity = null;
                owner = null;
            } else {
                hostActivity = activity;
                owner = this;
                step = 15;
                flagText = "";
            }
            String pattern;
            long transDate;
            if (step != 0) {
                transDate = owner.transaction.getTransDate();
                flagText = "";
                pattern = "";
                step = 0;
            } else {
                step += 10;
                transDate = 0L;
                pattern = null;
            }
            int patternKey;
            if (Integer.parseInt(flagText) != 0) {
                step += 7;
                patternKey = 1;
            } else {
                step += 4;
                flagText = "";
                patternKey = 3;
            }
            boolean localized;
            if (step != 0) {
                pattern = XorStringDecoder.decode(pattern, patternKey);
                flagText = "";
                localized = true;
                step = 0;
            } else {
                step += 10;
                localized = false;
            }
            TransactionDetailFragment textOwner;
            if (Integer.parseInt(flagText) != 0) {
                step += 5;
                textOwner = null;
            } else {
                dateTextView.setText(DateUtils2.formatLocalizedDate(hostActivity, transDate, pattern, localized));
                step += 10;
                textOwner = this;
                flagText = "";
            }
            TextView descriptionView;
            StringBuilder builder;
            if (step != 0) {
                descriptionView = textOwner.dateView;
                builder = new StringBuilder();
                flagText = "";
                step = 0;
            } else {
                step += 4;
                descriptionView = null;
                builder = null;
            }
            int prefixGuard = Integer.parseInt(flagText);
            int keyBase = -3;
            int keyOffset;
            String prefix;
            int prefixKey;
            if (prefixGuard != 0) {
                step += 4;
                keyOffset = 0;
                prefix = null;
                prefixKey = 0;
            } else {
                keyOffset = 14;
                step += 12;
                prefix = "";
                flagText = "";
                prefixKey = -3;
            }
            if (step != 0) {
                prefix = XorStringDecoder.decode(prefix, prefixKey - keyOffset);
                flagText = "";
                step = 0;
            } else {
                step += 6;
            }
            Activity descriptionActivity;
            if (Integer.parseInt(flagText) != 0) {
                step += 10;
                descriptionActivity = null;
            } else {
                builder.append(prefix);
                descriptionActivity = activity;
                step += 6;
                flagText = "";
            }
            long descriptionDate;
            if (step != 0) {
                descriptionDate = transaction.getTransDate();
                flagText = "";
                step = 0;
            } else {
                step += 9;
                descriptionDate = 0L;
            }
            String descriptionPattern;
            int descriptionKey;
            if (Integer.parseInt(flagText) != 0) {
                step += 10;
                keyBase = 0;
                descriptionPattern = null;
                descriptionKey = 0;
            } else {
                descriptionKey = 11;
                step += 5;
                descriptionPattern = "";
                flagText = "";
            }
            if (step != 0) {
                descriptionPattern = XorStringDecoder.decode(descriptionPattern, descriptionKey + keyBase);
                flagText = "";
                step = 0;
            } else {
                step += 10;
            }
            if (Integer.parseInt(flagText) != 0) {
                step += 4;
            } else {
                builder.append(DateUtils2.formatLocalizedDate(descriptionActivity, descriptionDate, descriptionPattern, true));
                step += 3;
                flagText = "";
            }
            TransactionDetailFragment detailOwner;
            if (step != 0) {
                descriptionView.setContentDescription(builder.toString());
                detailOwner = this;
                flagText = "";
                step = 0;
            } else {
                step += 5;
                detailOwner = null;
            }
            int detailStep;
            TextView detailView;
            Activity detailActivity;
            if (Integer.parseInt(flagText) != 0) {
                detailStep = step + 15;
                detailView = null;
                detailActivity = null;
            } else {
                detailView = detailOwner.dateDetailView;
                detailActivity = activity;
                detailStep = step + 15;
                flagText = "";
            }
            long detailDate;
            int detailOffset;
            if (detailStep != 0) {
                detailDate = transaction.getTransDate();
                flagText = "";
                detailOffset = 0;
            } else {
                detailOffset = detailStep + 12;
                detailDate = 0L;
            }
            String detailPattern;
            int detailKey;
            int detailKeyOffset;
            if (Integer.parseInt(flagText) != 0) {
                detailOffset += 13;
                fallbackText = flagText;
                detailPattern = null;
                detailKey = 0;
                detailKeyOffset = 0;
            } else {
                detailKey = -39;
                detailOffset += 6;
                detailPattern = "";
                detailKeyOffset = 42;
            }
            if (detailOffset != 0) {
                detailPattern = XorStringDecoder.decode(detailPattern, detailKey - detailKeyOffset);
            } else {
                zeroText = fallbackText;
            }
            if (Integer.parseInt(zeroText) == 0) {
                detailView.setText(DateUtils2.formatLocalizedDate(detailActivity, detailDate, detailPattern, true));
            }
            dateLabelView.setAccessibilityTraversalAfter(ViewIds.tvTransactionDate);
        }
    }

    private void fetchEnrichment(boolean refresh) {
        MapViewHelper controller = new MapViewHelper(transaction, this);
        int guard = Integer.parseInt("0");
        Context[] contexts = null;
        int step;
        if (guard != 0) {
            step = 5;
            controller = null;
        } else {
            detailsController = controller;
            step = 11;
        }
        int key;
        int keyOffset;
        String optionText;
        if (step != 0) {
            key = 24;
            keyOffset = -37;
            optionText = "";
        } else {
            optionText = null;
            key = 0;
            keyOffset = 0;
        }
        MapViewHelper configured = controller.withOption(XorStringDecoder.decode(optionText, key - keyOffset));
        int modeKey;
        String modeText;
        if (refresh) {
            modeKey = 6;
            modeText = "";
        } else {
            modeKey = -57;
            modeText = "";
        }
        AsyncTask task = configured.buildTask(XorStringDecoder.decode(modeText, modeKey));
        if (Integer.parseInt("0") == 0) {
            contexts = new Context[1];
        }
        contexts[0] = getContext();
        task.execute(contexts);
    }

    private void setupClickListeners() {
        ImageView icon = this.iconView;
        String zeroText = "";
        int guard = Integer.parseInt("0");
        int step = 12;
        String fallbackText = "";
        TransactionDetailActivity noActivity = null;
        String flagText;
        int stage;
        TransactionDetailFragment owner;
        if (guard != 0) {
            flagText = "";
            stage = 12;
            owner = null;
        } else {
            icon.setOnClickListener(this);
            owner = this;
            stage = 14;
            flagText = "";
        }
        int offset = 0;
        if (stage != 0) {
            owner.mapCallView.setOnClickListener(this);
            flagText = "";
            stage = 0;
        } else {
            stage += 10;
        }
        TextView textView;
        TransactionDetailFragment listener;
        if (Integer.parseInt(flagText) != 0) {
            stage += 4;
            textView = null;
            listener = null;
        } else {
            textView = categoryView;
            stage += 4;
            listener = this;
            flagText = "";
        }
        int listenerStage;
        if (stage != 0) {
            textView.setOnClickListener(listener);
            textView = hoursLabel;
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage = stage + 12;
        }
        TransactionDetailFragment hoursOwner;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 12;
            hoursOwner = null;
        } else {
            textView.setOnClickListener(this);
            listenerStage += 2;
            hoursOwner = this;
            flagText = "";
        }
        if (listenerStage != 0) {
            hoursOwner.hoursText.setOnClickListener(this);
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage += 9;
        }
        TextView detailsView;
        TransactionDetailFragment detailsListener;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 10;
            detailsView = null;
            detailsListener = null;
        } else {
            detailsView = moreDetailsView;
            listenerStage += 3;
            detailsListener = this;
            flagText = "";
        }
        ImageButton button;
        if (listenerStage != 0) {
            detailsView.setOnClickListener(detailsListener);
            button = this.actionButton;
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage += 15;
            button = null;
        }
        Fragment fragment;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 14;
            fragment = null;
        } else {
            button.setOnClickListener(this);
            listenerStage += 9;
            fragment = this;
            flagText = "";
        }
        View yesView;
        if (listenerStage != 0) {
            yesView = fragment.getView().findViewById(ViewIds.tvAccurateYes);
            flagText = "";
            listenerStage = 0;
        } else {
            listenerStage += 7;
            yesView = null;
        }
        Fragment noFragment;
        if (Integer.parseInt(flagText) != 0) {
            listenerStage += 8;
            noFragment = null;
        } else {
            yesView.setOnClickListener(this);
            listenerStage += 3;
            noFragment = this;
        }
        (listenerStage != 0 ? noFragment.getView().findViewById(ViewIds.tvAccurateNo) : null)
                .setOnClickListener(this);
        if (activity instanceof TransactionDetailActivity) {
            RelativeLayout dispute = this.disputePanel;
            String panelFlag;
            TransactionDetailActivity detailActivity;
            if (Integer.parseInt("0") != 0) {
                step = 13;
                panelFlag = "";
                detailActivity = null;
            } else {
                detailActivity = (TransactionDetailActivity) activity;
                panelFlag = "";
            }
            TransactionDetailFragment panelOwner;
            if (step != 0) {
                dispute.setOnClickListener(detailActivity.getActionClickListener());
                panelOwner = this;
                panelFlag = "";
                step = 0;
            } else {
                step += 8;
                panelOwner = null;
            }
            LinearLayout anchor;
            Activity hostActivity;
            if (Integer.parseInt(panelFlag) != 0) {
                step += 14;
                anchor = null;
                hostActivity = null;
            } else {
                anchor = panelOwner.anchorLayout;
                hostActivity = activity;
                step += 6;
                panelFlag = "";
            }
            if (step != 0) {
                anchor.setOnClickListener(((TransactionDetailActivity) hostActivity).getActionClickListener());
                panelFlag = "";
            } else {
                offset = step + 14;
            }
            LinearLayout anchorAgain;
            TransactionDetailFragment anchorListener;
            if (Integer.parseInt(panelFlag) != 0) {
                offset += 8;
                anchorAgain = null;
                anchorListener = null;
                fallbackText = panelFlag;
            } else {
                anchorAgain = anchorLayout;
                offset += 10;
                anchorListener = this;
            }
            RelativeLayout accuracy;
            if (offset != 0) {
                anchorAgain.setOnClickListener(anchorListener);
                accuracy = this.accuracyPanel;
            } else {
                zeroText = fallbackText;
                accuracy = null;
            }
            accuracy.setOnClickListener((Integer.parseInt(zeroText) == 0
                    ? (TransactionDetailActivity) activity : noActivity).getActionClickListener());
            feeLayout.setOnClickListener(this);
        }
        memoEditText.setOnEditorActionListener(this);
    }

    /**
     * Shows the accuracy buttons and hides the progress bar when {@code loaded} is true, the reverse otherwise.
     */
    private void setProgressVisible(boolean loaded) {
        try {
            LinearLayout container = this.accurateYesNoContainer;
            int visibleValue = 0;
            if (container != null) {
                this.accurateYesNoContainer.setVisibility(loaded ? View.VISIBLE : View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(loaded ? View.GONE : visibleValue);
            }
        } catch (NullPointerException ignored) {
        }
    }

    private void setupMap() {
        String[] mapTypes = new String[3];
        String zeroText = "";
        int guard = Integer.parseInt("0");
        String fallbackText = "";
        int offset = 0;
        int thirdKey = 1;
        TransactionDetailFragment owner = null;
        int step;
        int firstIndex;
        String firstText;
        String[] firstTarget;
        String flagText;
        if (guard != 0) {
            flagText = "";
            step = 9;
            firstIndex = 1;
            firstText = null;
            firstTarget = null;
        } else {
            step = 11;
            firstText = "";
            firstTarget = mapTypes;
            flagText = "";
            firstIndex = 0;
        }
        int firstKey;
        int stage;
        if (step != 0) {
            firstKey = 3;
            flagText = "";
            stage = 0;
        } else {
            stage = step + 9;
            firstKey = 1;
        }
        int firstGuard = Integer.parseInt(flagText);
        int mapStep = 8;
        if (firstGuard != 0) {
            stage += 8;
        } else {
            firstTarget[firstIndex] = XorStringDecoder.decode(firstText, firstKey);
            stage += 4;
            flagText = "";
        }
        String[] secondTarget;
        String secondText;
        if (stage != 0) {
            secondTarget = mapTypes;
            flagText = "";
            secondText = "";
            stage = 0;
        } else {
            stage += 13;
            secondText = null;
            secondTarget = null;
        }
        int secondKey;
        if (Integer.parseInt(flagText) != 0) {
            stage += 7;
            secondKey = 1;
        } else {
            secondKey = 19;
            stage += 14;
            flagText = "";
        }
        if (stage != 0) {
            secondTarget[1] = XorStringDecoder.decode(secondText, secondKey);
            flagText = "";
            stage = 0;
        } else {
            stage += 12;
        }
        int thirdIndex;
        String thirdText;
        String[] thirdTarget;
        if (Integer.parseInt(flagText) != 0) {
            stage += 10;
            thirdIndex = 1;
            thirdText = null;
            thirdTarget = null;
        } else {
            thirdIndex = 2;
            stage += 15;
            thirdText = "";
            thirdTarget = mapTypes;
            flagText = "";
        }
        if (stage != 0) {
            flagText = "";
            thirdKey = 4;
        } else {
            offset = stage + 12;
        }
        int finalStage;
        if (Integer.parseInt(flagText) != 0) {
            finalStage = offset + 9;
        } else {
            thirdTarget[thirdIndex] = XorStringDecoder.decode(thirdText, thirdKey);
            finalStage = offset + 3;
        }
        List typeList;
        TransactionDetailFragment typeOwner;
        if (finalStage != 0) {
            typeList = Arrays.asList(mapTypes);
            typeOwner = this;
        } else {
            typeList = null;
            typeOwner = null;
        }
        if (!TextUtils.isEmpty(typeOwner.transaction.gettranType())
                && typeList.contains(transaction.gettranType().toLowerCase()) && mapController == null) {
            MapController controller = new MapController(mapLayout, headerPanel, getContext(), getChildFragmentManager());
            if (Integer.parseInt("0") != 0) {
                fallbackText = "";
                controller = null;
            } else {
                mapController = controller;
                mapStep = 6;
            }
            if (mapStep != 0) {
                controller.setMapReadyListener(this);
                owner = this;
            } else {
                zeroText = fallbackText;
            }
            if (Integer.parseInt(zeroText) == 0) {
                owner.mapController.setMapEventListener(this);
            }
            mapController.showTransaction(transaction);
        }
    }

    /**
     * Launches an intent for the merchant's phone number.
     */
    private void launchMerchantPhoneIntent() {
        EnrichmentData data = this.enrichmentData;
        if (data != null && data.getMerchant() != null && this.enrichmentData.getMerchant().getPhone() != null) {
            EnrichmentData currentData = this.enrichmentData;
            String phone;
            if (Integer.parseInt("0") != 0) {
                phone = null;
            } else {
                phone = currentData.getMerchant().getPhone().trim();
            }
            if (phone.length() > 0) {
                String number = phone.contains(XorStringDecoder.decode("", 72))
                        ? phone.substring(0, phone.indexOf(XorStringDecoder.decode("", 28))) : phone;
                Intent intent = new Intent(XorStringDecoder.decode("", 67),
                        Uri.parse(XorStringDecoder.decode("", 693) + number));
                OnDotAppUtils.startActivitySafely(getContext(), intent);
            }
        }
    }

    private TextView callView, emailView, websiteView, hoursView, amountValueView;

    // Opens an e-mail chooser addressed to the merchant.
    private void sendEmail() {
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null && this.enrichmentData.getMerchant().getEmail() != null) {
            EnrichmentData data = this.enrichmentData;
            String guard = "";
            int parseInt = Integer.parseInt("0");
            String guard2 = "";
            String guard3;
            int step;
            String email;
            if (parseInt != 0) {
                guard3 = "";
                step = 7;
                email = null;
            } else {
                email = data.getMerchant().getEmail();
                step = 12;
                guard3 = "";
            }
            Intent intent;
            int step2;
            if (step != 0) {
                intent = new Intent(XorStringDecoder.decode("", 60));
                guard3 = "";
                step2 = 0;
            } else {
                step2 = step + 7;
                intent = null;
            }
            if (Integer.parseInt(guard3) != 0) {
                step2 += 11;
                intent = null;
                guard2 = guard3;
            } else {
                intent.putExtra(XorStringDecoder.decode("", 120), new String[]{email});
                step2 += 10;
            }
            if (step2 != 0) {
                intent.putExtra(XorStringDecoder.decode("", 385), "");
                step2 = 0;
            } else {
                step2 += 8;
                guard = guard2;
            }
            if (Integer.parseInt(guard) != 0) {
                step2 += 6;
            } else {
                intent.putExtra(XorStringDecoder.decode("", -71), "");
                step2 += 3;
            }
            if (step2 != 0) {
                intent.setType(XorStringDecoder.decode("", 3));
            }
            Intent createChooser = Intent.createChooser(intent, null);
            try {
                if (getActivity() instanceof NavigationDrawerActivity) {
                    ((NavigationDrawerActivity) getActivity()).getStartActivityForResultWrapper().launch(createChooser, 0, (NavigationDrawerActivity) getActivity());
                }
            } catch (ActivityNotFoundException e) {
                OnDotAppUtils.showMessage(getString(StringResourceIds2.no_email_setup), getContext(), false);
            }
        }
    }

    private void showHours() {
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null && this.enrichmentData.getMerchant().getHours() != null) {
            EnrichmentData data = this.enrichmentData;
            int parseInt = Integer.parseInt("0");
            MerchantHoursHelper merchantHoursHelper = null;
            int step;
            MerchantHour hours;
            if (parseInt != 0) {
                step = 10;
                hours = null;
            } else {
                hours = data.getMerchant().getHours();
                step = 8;
            }
            Fragment fragment;
            if (step != 0) {
                merchantHoursHelper = formatter;
                fragment = this;
            } else {
                fragment = null;
            }
            merchantHoursHelper.showHoursDialog(fragment.getContext(), hours);
        }
    }

    private void openWebsite() {
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null && this.enrichmentData.getMerchant().getUrl() != null) {
            int step = 4;
            String tagText = null;
            try {
                Intent intent = new Intent(XorStringDecoder.decode("", 25));
                int step2;
                EnrichmentData data;
                if (Integer.parseInt("0") != 0) {
                    step2 = 4;
                    intent = null;
                    data = null;
                } else {
                    data = this.enrichmentData;
                    step2 = 3;
                }
                String url;
                if (step2 != 0) {
                    url = data.getMerchant().getUrl();
                } else {
                    url = null;
                }
                if (!url.contains(XorStringDecoder.decode("", 232))) {
                    StringBuilder builder = new StringBuilder();
                    int parseInt = Integer.parseInt("0");
                    int key = 0;
                    int step3;
                    String prefix;
                    int keyOffset;
                    if (parseInt != 0) {
                        step3 = 4;
                        prefix = null;
                        keyOffset = 0;
                    } else {
                        key = 96;
                        keyOffset = 31;
                        step3 = 10;
                        prefix = "";
                    }
                    url = builder.append(step3 != 0 ? XorStringDecoder.decode(prefix, key + keyOffset) : prefix).append(url).toString();
                }
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                int key;
                AppLogger appLogger;
                if (Integer.parseInt("0") != 0) {
                    key = 256;
                    appLogger = null;
                } else {
                    appLogger = logger;
                    key = 1612;
                    step = 7;
                    tagText = "";
                }
                appLogger.logChunked(step != 0 ? XorStringDecoder.decode(tagText, key / 241) : tagText, e.toString());
            }
        }
    }

    // Collapses the details section when shown, otherwise expands it.
    private void toggleMoreDetails() {
        if (this.detailsLayout.getVisibility() == View.VISIBLE) {
            LinearLayout detailsLayout = this.detailsLayout;
            String guard = "";
            int parseInt = Integer.parseInt("0");
            TransactionDetailFragment self = null;
            int step;
            String guard2;
            TransactionDetailFragment self2;
            if (parseInt != 0) {
                step = 5;
                guard2 = "";
                self2 = null;
            } else {
                detailsLayout.setVisibility(View.GONE);
                step = 3;
                guard2 = "";
                self2 = this;
            }
            TextView view;
            int textId;
            Fragment fragment;
            if (step != 0) {
                view = self2.moreDetailsView;
                textId = StringResourceIds2.app_text_more;
                fragment = this;
            } else {
                guard = guard2;
                fragment = null;
                textId = 1;
                view = null;
            }
            if (Integer.parseInt(guard) == 0) {
                view.setText(fragment.getString(textId));
                self = this;
            }
            self.moreDetailsView.setContentDescription(getString(StringResourceIds2.app_text_more_desc));
        } else {
            toggleMoreDetails2();
        }
    }

    private void refreshMap() {
        MapController mapController = this.mapController;
        if (mapController != null) {
            mapController.refresh();
        }
    }

    // Switches between map and street view; the thumbnail shows the mode not currently displayed.
    private void updateMapThumbnail() {
        TransactionDetailFragment self = null;
        switch (this.mapController.getMapViewType()) {
            case STREET_VIEW: {
                MapController mapController = this.mapController;
                if (Integer.parseInt("0") == 0) {
                    mapController.setMapViewType(MapController.MapViewType.MAP);
                    self = this;
                }
                self.iconView2.setImageResource(DrawableResources.streetview_thumb);
                break;
            }
            case MAP: {
                MapController mapController = this.mapController;
                int step;
                if (Integer.parseInt("0") != 0) {
                    step = 11;
                } else {
                    mapController.setMapViewType(MapController.MapViewType.STREET_VIEW);
                    step = 12;
                    self = this;
                }
                if (step != 0) {
                    self.iconView2.setImageResource(DrawableResources.img_holder_map);
                }
                onActionButtonVisibilityChanged(false);
                break;
            }
            default:
                break;
        }
    }

    private boolean bindTransactionAmount() {
        DynamicAttribute transactionAmountAttribute = this.transaction.getTransactionAmountAttribute();
        boolean bound = false;
        if (transactionAmountAttribute != null) {
            String label = getTransactionTypeLabel();
            String guard = "";
            int parseInt = Integer.parseInt("0");
            String guard2 = "";
            TransactionDetailFragment self = null;
            String guard3;
            int step;
            TextView view;
            if (parseInt != 0) {
                guard3 = "";
                step = 5;
                label = null;
                view = null;
            } else {
                view = amountLabel;
                step = 11;
                guard3 = "";
            }
            String amount;
            if (step != 0) {
                view.setText(label);
                amount = "";
                guard3 = "";
            } else {
                amount = null;
            }
            TransactionDetailFragment self2;
            if (Integer.parseInt(guard3) != 0) {
                amount = null;
                self2 = null;
            } else {
                self2 = this;
            }
            if (self2.transaction.getTransactionAmountAttribute().getValue() != null
                    && this.transaction.getTransactionAmountAttribute().getValue().toString().length() > 0) {
                OndotTransaction transaction = this.transaction;
                amount = (Integer.parseInt("0") != 0 ? null : transaction.getTransactionAmountAttribute().getValue().toString())
                        .replace("", "");
            }
            TextView valueView = amountValueView;
            String guard4;
            StringBuilder builder;
            int step2;
            if (Integer.parseInt("0") != 0) {
                guard4 = "";
                builder = null;
                step2 = 7;
            } else {
                builder = new StringBuilder();
                guard4 = "";
                step2 = 6;
            }
            int step3;
            if (step2 != 0) {
                builder.append(currencySymbol);
                step3 = 0;
                guard4 = "";
            } else {
                step3 = step2 + 7;
            }
            int step4;
            double value;
            FragmentActivity activity;
            if (Integer.parseInt(guard4) != 0) {
                step4 = step3 + 5;
                guard2 = guard4;
                value = 1.0;
                activity = null;
            } else {
                activity = getActivity();
                value = amount.isEmpty() ? 0.0 : Double.parseDouble(amount);
                step4 = step3 + 6;
            }
            int step5;
            if (step4 != 0) {
                builder.append(OnDotAppUtils.formatAmount(activity, Double.valueOf(value)));
                step5 = 0;
            } else {
                step5 = step4 + 5;
                guard = guard2;
            }
            if (Integer.parseInt(guard) != 0) {
                step5 += 10;
            } else {
                valueView.setText(builder.toString());
                step5 += 12;
                self = this;
            }
            if (step5 != 0) {
                self.amountLabel.setVisibility(View.VISIBLE);
            }
            amountValueView.setVisibility(View.VISIBLE);
            bound = true;
        }
        return bound;
    }

    private void bindFeeAndSurcharge() {
        bindTransactionAmount();
        DynamicAttribute feeAttribute = this.transaction.getFeeAttribute();
        String replaceTarget = "";
        int step = 6;
        String guard = "";
        String guard2 = "";
        if (feeAttribute != null && this.transaction.getFeeAttribute().getValue() != null
                && this.transaction.getFeeAttribute().getValue().toString().length() > 0) {
            OndotTransaction transaction = this.transaction;
            if (!(Integer.parseInt("0") != 0 ? null : transaction.getFeeAttribute().getValue().toString()).equalsIgnoreCase("")) {
                TextView view = atmSurchargeTitle1View;
                int feeStep;
                String feeGuard;
                DynamicAttribute attribute;
                if (Integer.parseInt("0") != 0) {
                    feeStep = 4;
                    feeGuard = "";
                    attribute = null;
                } else {
                    attribute = this.transaction.getFeeAttribute();
                    feeGuard = "";
                    feeStep = 5;
                }
                TransactionDetailFragment self;
                if (feeStep != 0) {
                    view.setText(attribute.getDisplayLabel());
                    self = this;
                    feeStep = 0;
                    feeGuard = "";
                } else {
                    feeStep += 7;
                    self = null;
                }
                TextView valueView;
                StringBuilder builder;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep += 5;
                    valueView = null;
                    builder = null;
                } else {
                    valueView = self.atmSurchargeValue1View;
                    builder = new StringBuilder();
                    feeStep += 12;
                    feeGuard = "";
                }
                if (feeStep != 0) {
                    builder.append(currencySymbol);
                    feeStep = 0;
                    feeGuard = "";
                } else {
                    feeStep += 11;
                }
                int feeStep2;
                TransactionDetailFragment self2;
                FragmentActivity activity;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep2 = feeStep + 5;
                    self2 = null;
                    activity = null;
                } else {
                    activity = getActivity();
                    feeStep2 = feeStep + 8;
                    self2 = this;
                    feeGuard = "";
                }
                Object value;
                int feeStep3;
                if (feeStep2 != 0) {
                    value = self2.transaction.getFeeAttribute().getValue();
                    feeStep3 = 0;
                    feeGuard = "";
                } else {
                    feeStep3 = feeStep2 + 4;
                    value = null;
                }
                String target;
                String amount;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep3 += 11;
                    target = null;
                    amount = null;
                } else {
                    amount = value.toString();
                    feeStep3 += 8;
                    target = "";
                    feeGuard = "";
                }
                if (feeStep3 != 0) {
                    amount = amount.replace(target, "");
                    feeStep3 = 0;
                    feeGuard = "";
                } else {
                    feeStep3 += 10;
                }
                int feeStep4;
                String formatted;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep4 = feeStep3 + 6;
                    formatted = null;
                } else {
                    formatted = OnDotAppUtils.formatAmount(activity, Double.parseDouble(amount));
                    feeStep4 = feeStep3 + 8;
                    feeGuard = "";
                }
                if (feeStep4 != 0) {
                    valueView.setText(builder.append(formatted).toString());
                    feeStep4 = 0;
                    feeGuard = "";
                } else {
                    feeStep4 += 11;
                }
                TextView shownView;
                if (Integer.parseInt(feeGuard) != 0) {
                    feeStep4 += 12;
                    shownView = null;
                } else {
                    shownView = atmSurchargeTitle1View;
                    feeStep4 += 10;
                    feeGuard = "";
                }
                if (feeStep4 != 0) {
                    shownView.setVisibility(View.VISIBLE);
                    shownView = atmSurchargeValue1View;
                    feeGuard = "";
                }
                if (Integer.parseInt(feeGuard) == 0) {
                    shownView.setVisibility(View.VISIBLE);
                }
                // Without a surcharge row, the fee row's constraints are adjusted in the layout.
                if (this.transaction.getSurchangeAttribute() == null) {
                    ConstraintSet titleSet = new ConstraintSet();
                    String setGuard;
                    int setStep;
                    if (Integer.parseInt("0") != 0) {
                        setGuard = "";
                        titleSet = null;
                        setStep = 9;
                    } else {
                        titleSet.clone(additionalDetailsContainer);
                        setStep = 6;
                        setGuard = "";
                    }
                    if (setStep != 0) {
                        titleSet.setVerticalBias(ViewIds.tv_atm_surcharge_title_1, 0.0F);
                        setStep = 0;
                        setGuard = "";
                    } else {
                        setStep += 13;
                    }
                    if (Integer.parseInt(setGuard) != 0) {
                        setStep += 11;
                    } else {
                        titleSet.applyTo(additionalDetailsContainer);
                        setStep += 14;
                        setGuard = "";
                    }
                    ConstraintSet valueSet;
                    if (setStep != 0) {
                        valueSet = new ConstraintSet();
                        setGuard = "";
                    } else {
                        valueSet = null;
                    }
                    if (Integer.parseInt(setGuard) != 0) {
                        valueSet = null;
                    } else {
                        valueSet.clone(additionalDetailsContainer);
                    }
                    valueSet.setVerticalBias(ViewIds.tv_atm_surcharge_value_1, 0.0F);
                    valueSet.applyTo(additionalDetailsContainer);
                }
            }
        }
        if (this.transaction.getSurchangeAttribute() != null && this.transaction.getSurchangeAttribute().getValue() != null
                && this.transaction.getSurchangeAttribute().getValue().toString().length() > 0) {
            OndotTransaction transaction = this.transaction;
            if (!(Integer.parseInt("0") != 0 ? null : transaction.getSurchangeAttribute().getValue().toString())
                    .equalsIgnoreCase("")) {
                TextView view = accountView;
                DynamicAttribute attribute;
                String surchargeGuard;
                if (Integer.parseInt("0") != 0) {
                    step = 8;
                    surchargeGuard = "";
                    attribute = null;
                } else {
                    attribute = this.transaction.getSurchangeAttribute();
                    surchargeGuard = "";
                }
                TransactionDetailFragment self;
                if (step != 0) {
                    view.setText(attribute.getDisplayLabel());
                    self = this;
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 11;
                    self = null;
                }
                TextView valueView;
                StringBuilder builder;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 4;
                    valueView = null;
                    builder = null;
                } else {
                    valueView = self.atmSurchargeValue2View;
                    builder = new StringBuilder();
                    step += 2;
                    surchargeGuard = "";
                }
                if (step != 0) {
                    builder.append(currencySymbol);
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 12;
                }
                FragmentActivity activity;
                TransactionDetailFragment self2;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 11;
                    activity = null;
                    self2 = null;
                } else {
                    activity = getActivity();
                    step += 11;
                    self2 = this;
                    surchargeGuard = "";
                }
                Object value;
                if (step != 0) {
                    value = self2.transaction.getSurchangeAttribute().getValue();
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 11;
                    value = null;
                }
                String amount;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 15;
                    replaceTarget = null;
                    amount = null;
                } else {
                    amount = value.toString();
                    step += 14;
                    surchargeGuard = "";
                }
                if (step != 0) {
                    amount = amount.replace(replaceTarget, "");
                    step = 0;
                    surchargeGuard = "";
                } else {
                    step += 12;
                }
                String formatted;
                if (Integer.parseInt(surchargeGuard) != 0) {
                    step += 13;
                    guard = surchargeGuard;
                    formatted = null;
                } else {
                    formatted = OnDotAppUtils.formatAmount(activity, Double.parseDouble(amount));
                    step += 9;
                }
                if (step != 0) {
                    valueView.setText(builder.append(formatted).toString());
                } else {
                    guard2 = guard;
                }
                (Integer.parseInt(guard2) != 0 ? null : accountView).setVisibility(View.VISIBLE);
                atmSurchargeValue2View.setVisibility(View.VISIBLE);
            }
        }
    }

    // Shows only the merchant contact options that have usable data.
    private void updateContactOptions() {
        TextView view = callView;
        int parseInt = Integer.parseInt("0");
        String guard = "";
        MerchantData merchant = null;
        int step;
        String guard2;
        TransactionDetailFragment self;
        if (parseInt != 0) {
            step = 4;
            guard2 = "";
            self = null;
        } else {
            view.setVisibility(View.GONE);
            self = this;
            guard2 = "";
            step = 10;
        }
        int step2;
        if (step != 0) {
            self.emailView.setVisibility(View.GONE);
            guard2 = "";
            step2 = 0;
        } else {
            step2 = step + 10;
        }
        TextView view2;
        int visibility;
        if (Integer.parseInt(guard2) != 0) {
            step2 += 15;
            view2 = null;
            guard = guard2;
            visibility = 0;
        } else {
            view2 = websiteView;
            step2 += 9;
            visibility = 8;
        }
        if (step2 != 0) {
            view2.setVisibility(visibility);
            view2 = hoursView;
            guard = "";
        }
        TransactionDetailFragment self2;
        if (Integer.parseInt(guard) != 0) {
            self2 = null;
        } else {
            view2.setVisibility(View.GONE);
            self2 = this;
        }
        self2.contactLayout.setVisibility(View.GONE);
        EnrichmentData enrichmentData = this.enrichmentData;
        if (enrichmentData != null && enrichmentData.getMerchant() != null) {
            if (OnDotAppUtils.isValidPhone(this.enrichmentData.getMerchant().getPhone())) {
                callView.setVisibility(View.VISIBLE);
                contactLayout.setVisibility(View.VISIBLE);
            }
            if (OnDotAppUtils.isValidEmail(this.enrichmentData.getMerchant().getEmail())) {
                emailView.setVisibility(View.VISIBLE);
                contactLayout.setVisibility(View.VISIBLE);
            }
            if (this.enrichmentData.getMerchant().getUrl() != null
                    && Patterns.WEB_URL.matcher(this.enrichmentData.getMerchant().getUrl()).matches()) {
                websiteView.setVisibility(View.VISIBLE);
                contactLayout.setVisibility(View.VISIBLE);
            }
            if (this.enrichmentData.getMerchant().getHours() != null && !MerchantHoursHelper.formatHours(getActivity(),
                    (Integer.parseInt("0") == 0 ? this.enrichmentData.getMerchant() : merchant).getHours()).isEmpty()) {
                hoursView.setVisibility(View.VISIBLE);
                contactLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideExtraLayouts() {
        LinearLayout feeLayout = this.feeLayout;
        TransactionDetailFragment self;
        if (Integer.parseInt("0") != 0) {
            self = null;
        } else {
            feeLayout.setVisibility(View.GONE);
            self = this;
        }
        self.anchorLayout.setVisibility(View.GONE);
    }

    private TextView addressView;
    private TextView headerDetailTextView;

    private void loadMerchantLogo() {
        Drawable placeholder = OnDotAppUtils.getTransactionIcon(getActivity(), transaction.getMerchantType(), transaction.gettranType());
        // The category icon goes in first, so there is still an icon when there is no logo URL or
        // the load fails.
        iconView.setImageDrawable(placeholder);
        String url = null;
        if (transaction.getEnrichmentData() != null && transaction.getEnrichmentData().getMerchant() != null && transaction.getEnrichmentData().getMerchant().getLogoURL() != null)
            url = transaction.getEnrichmentData().getMerchant().getLogoURL();

        // isEmpty covers both null and an empty logo URL, and the shimmer and network load start
        // only when there is a URL.
        if (!TextUtils.isEmpty(url)) {
            shimmerLayout.startShimmer();
            Picasso picassoInstance = Picasso.get();

            picassoInstance
                    .load(url)
                    .placeholder(placeholder)
                    .into(iconView,new BackgroundColorCallback(this));
        }

    }

    private void updateContentDescription() {
        StringBuilder stringBuilder = new StringBuilder();
        // The header texts are joined in a fixed order into one description on the root layout, so
        // a screen reader announces the header as a single item.
        stringBuilder.append(merchantCategoryView.getText().toString()+" ");
        stringBuilder.append(merchantTypeView.getText().toString()+IntKeyStringDecoder.decode(-58,"f3:($8-.:&??r2 u"));
        stringBuilder.append(addressView.getText().toString()+IntKeyStringDecoder.decode(57,"9|tn="));
        stringBuilder.append(headerDetailTextView.getText().toString());
        rootLayout.setContentDescription(stringBuilder.toString());
    }

    private void bindMerchantName() {
        // Both views are hidden first, so they stay gone when neither the enriched name nor the
        // transaction merchant is present.
        addressView.setVisibility(View.GONE);
        dateLabelView.setVisibility(View.GONE);
        EnrichmentData enrichmentData = transaction.getEnrichmentData();
        // The enriched merchant name takes priority over the raw transaction merchant.
        if (enrichmentData != null && enrichmentData.getMerchant() != null && enrichmentData.getMerchant().getName() != null) {
            addressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(enrichmentData.getMerchant().getName()));
            addressView.setVisibility(View.VISIBLE);
            dateLabelView.setText(org.apache.commons.text.WordUtils.capitalizeFully(enrichmentData.getMerchant().getName()));
            dateLabelView.setVisibility(View.VISIBLE);
        } else {
            if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")) {
                addressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
                addressView.setVisibility(View.VISIBLE);
                dateLabelView.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
                dateLabelView.setVisibility(View.VISIBLE);
            }
        }
        // This view always shows the raw transaction merchant, even when an enriched name is shown
        // above. A blank value leaves its earlier text unchanged.
        if (transaction.getTransMerchant() != null && !transaction.getTransMerchant().equalsIgnoreCase("")) {
            isoMerchantNameView.setText(org.apache.commons.text.WordUtils.capitalizeFully(transaction.getTransMerchant()));
        }
    }


    private void bindMerchantAddress() {
        merchantAddressView.setVisibility(View.GONE);
        String address = "";
        if (transaction.getEnrichmentData() != null && transaction.getEnrichmentData().getMerchant() != null && transaction.getEnrichmentData().getMerchant().getAddress() != null) {
            MerchantAddress addressObj = transaction.getEnrichmentData().getMerchant().getAddress();
            if (addressObj != null) {
                if (!TextUtils.isEmpty(addressObj.getStreetAddress())) {
                    StringBuilder stb = new StringBuilder();
                    stb.append(addressObj.getStreetAddress());
                    stb.append("\n");
                    address = stb.toString();
                }
                String state = "", zipcode = "";
                if (addressObj.getState() != null)
                    state = addressObj.getState();
                if (addressObj.getPostalCode() != null)
                    zipcode = addressObj.getPostalCode();
                // The parts are joined as street plus newline, then city, then state and zip, then
                // country. For example, state "IL" and zip "62701" give "IL 62701". With both
                // missing, a single space is still passed to appendColon.
                StringBuilder tb = new StringBuilder();
                tb.append(address);
                tb.append(appendSuffix(addressObj.getCity()));
                StringBuilder sb = new StringBuilder();
                sb.append(state);
                sb.append(" ");
                sb.append(zipcode);
                tb.append(appendSuffix(sb.toString()));
                address = tb.toString();
                if (addressObj.getCountry() != null)
                    address += addressObj.getCountry();
            }
        }
        if (!TextUtils.isEmpty(address)) {
            merchantAddressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(address));
            merchantAddressView.setVisibility(View.VISIBLE);
        } else {
            // The transaction's own address is used only when the enriched address produced an
            // empty string.
            address = buildAddress();
            if (!TextUtils.isEmpty(address)) {
                merchantAddressView.setText(org.apache.commons.text.WordUtils.capitalizeFully(address));
                merchantAddressView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void toggleMoreDetails2() {
        // Once expanded, this branch only shows the layout and sets the label to "less". It never
        // hides or rebuilds the rows.
        if(expanded) {
            detailsLayout.setVisibility(View.VISIBLE);
            moreDetailsView.setText(getString(StringResourceIds2.app_text_less));
            moreDetailsView.setContentDescription(getString(StringResourceIds2.app_text_less_desc));
        } else {
            buildDetailsMap();
            // An empty map logs and returns with expanded still false, so the next call tries to
            // build the rows again.
            if (detailsMap == null || detailsMap.isEmpty()) {
                Log.e(TransactionDetailFragment.class.getSimpleName(), IntKeyStringDecoder.decode(116,"\u001a:v39-;{=+?6l``oa"));
                return;
            }
            // the first entry is styled as a heading and followed by a separator
            boolean dash = false;
            for (Map.Entry<String, String> entry : detailsMap.entrySet()) {
                View more_details_1 = LayoutInflater.from(activity).inflate(LayoutRes.item_more_details, detailsContainer, false);
                // Entries whose key contains this decoded marker become a blank 8dp spacer instead
                // of a title and value row, so the map can carry gaps between groups.
                if(!entry.getKey().contains(IntKeyStringDecoder.decode(43*37,"dhxyrrz"))) {
                    ((TextView)more_details_1.findViewById(ViewIds.tvMoreItemTitle)).setText(entry.getKey());
                    if(!dash) {
                        TextViewCompat.setTextAppearance((TextView)more_details_1.findViewById(ViewIds.tvMoreItemTitle), ResourceIds.text_tiny);
                        ((TextView)more_details_1.findViewById(ViewIds.tvMoreItemTitle)).setTextColor(ContextCompat.getColor(getActivity(),ColorRes.color_section_heading_text));
                        (((Guideline)(more_details_1.findViewById(ViewIds.guideline6)))).setGuidelinePercent(1.0f);
                    }

                    ((TextView)more_details_1.findViewById(ViewIds.tvMoreItemValue)).setText(entry.getValue());
                    more_details_1.setContentDescription(entry.getKey()+IntKeyStringDecoder.decode(152,"69")+entry.getValue());
                } else {
                    more_details_1 = new View(getActivity());
                    more_details_1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OnDotAppUtils.dpToPx(8,getActivity())));
                }
                detailsLayout.addView(more_details_1);
                // Only one separator is ever added, right after the first entry, and only when
                // more rows follow. Since the flag is set here, the heading style above also
                // applies to the first entry only, even when that entry is a spacer.
                if(!dash && detailsMap.size()>1) {
                    View seperator_1 = LayoutInflater.from(activity).inflate(LayoutRes.separator_list_views, detailsContainer, false);
                    detailsLayout.addView(seperator_1);
                    dash = true;
                }
            }
            // The flag is set only after the rows are added, so the rows are built once and later
            // calls just show the existing layout.
            expanded = true;
            detailsLayout.setVisibility(View.VISIBLE);
            moreDetailsView.setText(getString(StringResourceIds2.app_text_less));
            moreDetailsView.setContentDescription(getString(StringResourceIds2.app_text_less_desc));
        }
    }

    private void setAddressDescription(){
        String transactionStatus = formatter.formatStatus(transaction.gettransStatus(), transaction.getTransactionGroupId(), activity);

        addressText.setText(transactionStatus);

        // Set the content description now.
        addressText.setContentDescription(new StringBuilder().append(XorStringDecoder.decode("", 105)).append(transactionStatus).toString());
    }

    /**
     * Builds the service address out of data we know we have.
     * @return The address, formatted as a string
     */
    private String buildAddress() {
        String address = "";

        if (null != transaction.getCity() && !transaction.getCity().trim().equalsIgnoreCase("")) {
            address = transaction.getCity();
        }

        if (null != transaction.getState() && !transaction.getState().trim().equalsIgnoreCase("")) {
            if (address.length() > 0) {
                address = new StringBuilder().append(address).append(IntKeyStringDecoder.decode(134, "")).append(transaction.getState()).toString();
            } else {
                address = transaction.getState();
            }
        }

        if (null != transaction.getCountry() && !transaction.getCountry().trim().equalsIgnoreCase("")) {
            if (address.length() > 0) {
                address = new StringBuilder().append(address).append(IntKeyStringDecoder.decode(3, "")).append(transaction.getCountry()).toString();
            } else {
                address = transaction.getCountry();
            }
        }

        return address;
    }

    /**
     * Sets the current transaction on this frament.
     * @param transaction the transaction to represent
     * @return this fragment
     */
    public TransactionDetailFragment setTransaction(OndotTransaction transaction) {
        try {
            this.transaction = transaction;
            return this;
        } catch (TransactionDetailsFragment$NullPointerException e) {
            return null;
        }
    }

    public boolean collapseMemoPanel() {
        try {
            if (memoInputLayout.getVisibility() == View.GONE) {
                return true;
            }
            memoInputLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            updateMemoView();
        } catch (TransactionDetailsFragment$NullPointerException e) {

        }
        return false;
    }


    public void applyState(boolean collaps) {
        if (collaps) {
            scrollView.setVisibility(View.VISIBLE);

        } else {
            scrollView.setVisibility(View.GONE);
        }
        loadMerchantLogo();
        bindMerchantAddress();
        updateContactOptions();
        bindMerchantName();
        setAmountText(collaps);
        updateMerchantType(collaps);
        updateTransactionType(collaps);
        bindDate(collaps);
        updateCardNumber(collaps);
        updateAccountNumber(collaps);
        setupMap();
        updateMemoView();

        updateTagPanel();

    }

    public OndotTransaction getTransaction() {
        return transaction;
    }

    public void showKeyboard(View editMeno) {
        try {
            if (editMeno.requestFocus()) {
                ((InputMethodManager) getActivity().getSystemService(IntKeyStringDecoder.decode(3, "")))
                        .showSoftInput(editMeno, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (TransactionDetailsFragment$NullPointerException e) {

        }

    }

    public TransactionDetailFragment updateTagPanel() {
        boolean showAccuracyPanel = PrefsListStore.getInstance(activity).isFeatureSupported(IntKeyStringDecoder.decode(63, ""));

        if (PrefsListStore.getInstance(activity).hasEntry(IntKeyStringDecoder.decode(3, ""))) {

            showAccuracyPanel = PrefsListStore.getInstance(activity).isFeatureSupported(IntKeyStringDecoder.decode(899, ""));
        }


        accuracyPanel.setVisibility(showAccuracyPanel ? View.VISIBLE : View.GONE);

        if (PrefsListStore.getInstance(activity).isFeatureSupported(IntKeyStringDecoder.decode(-35, ""))) {
            disputePanel.setVisibility(View.VISIBLE);
        } else {
            disputePanel.setVisibility(View.GONE);
        }

        if (PrefsListStore.getInstance(activity).isFeatureSupported(IntKeyStringDecoder.decode(136, ""))) {
            anchorLayout.setVisibility(View.VISIBLE);
            int tag = TextUtils.isEmpty(transaction.gettag()) ? 0 : Integer.parseInt(transaction.gettag());

            tagValueView.setText(new StringBuilder()
                    .append(activity.getResources().getStringArray(ArrayResourceIds.array_item_tags)[formatter.tagIndex(tag)])
                    .append(IntKeyStringDecoder.decode(-98, ""))
                    .toString());


            tagValueView.setContentDescription(new StringBuilder()
                    .append(activity.getResources().getStringArray(ArrayResourceIds.array_item_tags)[formatter.tagIndex(tag)])
                    .append(IntKeyStringDecoder.decode(5, ""))
                    .append(getString(StringResourceIds2.txt_title_tag_desc))
                    .toString());

            tagTitleView.setVisibility(View.GONE);
        }

        return this;
    }

    @Override
    public void setAccurateContainerVisible(boolean isVisible) {
        if (null != accurateContainer) {
            accurateContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void requestDisallowIntercept(boolean disallow) {
        try {
            detailScroll.requestDisallowInterceptTouchEvent(disallow);
        } catch (TransactionDetailsFragment$NullPointerException n) {

        }

    }

    @Override
    public void sendFeedback(JSONObject alertFeedback) {
        setProgressVisible(false);
        ApiClient.getInstance().submitFeedback(getActivity(), alertFeedback.toString(), new MessageListener() {
            @Override
            public void onMessage(final String key, final String message) {
                try {
                    setProgressVisible(true);
                } catch (TransactionDetailsFragment$NullPointerException e) {

                }
            }

            @Override
            public void onValueChanged(String valueJson, Object value) {
                if (null != value) {
                    detailsController.showFor(getContext());
                    setAccurateContainerVisible(false);
                } else {
                    setProgressVisible(true);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            activity = getActivity();
        } catch (TransactionDetailsFragment$NullPointerException e) {

        }

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == ViewIds.ivStreetClick) {
            updateMapThumbnail();
        } else if (v.getId() == ViewIds.tvMoreDetails) {
            toggleMoreDetails();
        } else if (v.getId() == ViewIds.tvMapCall) {
            launchMerchantPhoneIntent();
        } else if (v.getId() == ViewIds.tvMapEmail) {
            sendEmail();
        } else if (v.getId() == ViewIds.tvMapWebsite) {
            openWebsite();
        } else if (v.getId() == ViewIds.tvMapHours) {
            showHours();
        } else if (v.getId() == ViewIds.tvAccurateYes) {
            fetchEnrichment(true);
        } else if (v.getId() == ViewIds.tvAccurateNo) {
            fetchEnrichment(false);
        } else if (v.getId() == ViewIds.floatingButtonMove) {
            refreshMap();
        } else if (v.getId() == ViewIds.tag_panel) {
            showTagPopup();
        } else if (v.getId() == ViewIds.memo_panel) {
            memoInputLayout.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.GONE);
            showKeyboard(memoEditText);

        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            return inflater.inflate(LayoutRes.item_transaction_summary_v2, container, false);
        } catch (TransactionDetailsFragment$NullPointerException e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapController != null) {
            mapController.getMapView().onDestroy();
        }
    }
    private TextView transactionTypeView;

    @Override
    public void onResume() {
        super.onResume();

        if (mapController != null)
            mapController.getMapView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapController != null)
            mapController.getMapView().onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if (mapController != null)
            mapController.getMapView().onLowMemory();
    }

    @Override
    public void onActionButtonVisibilityChanged(boolean b) {
        if (b)
            actionButton.show();
        else
            actionButton.hide();
    }

    @Override
    public void onStreetViewAvailable(boolean b) {
        if (!b) {
            mapController.setMapViewType(MapController.MapViewType.MAP);
            iconView2.setImageResource(DrawableResources.streetview_thumb);
            iconView2.setVisibility(View.GONE);
        } else
            iconView2.setVisibility(View.VISIBLE);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getActivity() instanceof TransactionDetailActivity) {
            if (position == 3) {
                ((TransactionDetailActivity) getActivity()).onOptionSelected(0);
            } else{
                ((TransactionDetailActivity) getActivity()).onOptionSelected(position + 1);
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            memoInputLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            String memoStr = memoEditText.getText().toString();

            if (TextUtils.isEmpty(memoStr)) {
                emptyMemoView.setVisibility(View.VISIBLE);
            } else {
                emptyMemoView.setVisibility(View.GONE);
            }
            memoTextView.setText(memoStr);
            memoTextView.setVisibility(View.VISIBLE);
            if(getActivity() instanceof TransactionDetailActivity)
                ((TransactionDetailActivity)getActivity()).updateMemo(memoStr);
            hideKeyboard(getActivity());
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View screen = getView();
        if (screen == null) {
            logger.logChunked(XorStringDecoder.decode("]xjb~oldx}}Ppbvqui]n|yr", 37*53), XorStringDecoder.decode("Iidu#Mv&I}ef+ycom|t2g{5`~}n", 55-24));
            return;
        }

        Bundle args = getArguments();
        if (args == null) {
            logger.logChunked(XorStringDecoder.decode("]xjb~oldx}}Ppbvqui]n|yr", 39*47), XorStringDecoder.decode("aqkbkm)kykxcj~e2zg5xbtu", 295/85));
            return;
        }

        if(getArguments().containsKey(XorStringDecoder.decode("skvosafd", 224/64)))
        {
            selectedPosition = getArguments().getInt(XorStringDecoder.decode(";#>';9><", -16-37));

            transaction = TransactionRepository.getInstance().getTransaction(selectedPosition);
            isMapReady = TransactionRepository.getInstance().isUseTransactionId();

            if(transaction != null) {
                detailsController = new MapViewHelper(transaction, this);
                enrichmentData = transaction.getEnrichmentData();
            }
        }

        if(transaction != null){
            String currentId = isMapReady ? TransactionsCurrentValue.getSharedInstance().getCurrentTransactionId() : TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId();
            String transId = isMapReady ? transaction.getTransactionId() : transaction.getTransactionReferenceId();

            if(currentId.equalsIgnoreCase(transId) && PrefsListStore.getInstance(getActivity()).isFeatureSupported(XorStringDecoder.decode("\u000e!7%/)'>\u000f-9/\n>#;0<839,", 53 * 55)) && enrichmentData == null){
                    contentVisible = true;
            }
        }

        initViews(getView());

        setupClickListeners();
        setupMap();

        // -- Set merchant info
        bindMerchantName();
        if (contentVisible) {
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }
        getCurrency();
        setAmountText(contentVisible);
        bindMerchantAddress();
        updateTransactionType(contentVisible);
        updateMerchantType(contentVisible);
        updateMemoView();
        bindDate(contentVisible);
        bindFeeAndSurcharge();
        updateCardNumber(contentVisible);
        updateAccountNumber(contentVisible);
        hideAccountsIfCardsOnly();
        updateContactOptions();
        loadMerchantLogo();
        hideExtraLayouts();
        setAddressDescription();

        // -- Update the TagPanel
        updateTagPanel();

        //Update content desc for accessibility
        updateContentDescription();
    }

    private void buildDetailsMap2()
    {
        detailsMap.clear();

        StringBuilder detailsData = new StringBuilder();
        detailsData.append(buildAddress());
        detailsData.append("\n");
        detailsData.append(getString(StringResourceIds2.app_transaction_as_on_statement));
        detailsMap.put(detailsData.toString(), "");

        if (transaction.gettranType() != null && transaction.gettranType().equalsIgnoreCase(IntKeyStringDecoder.decode(3*53, "~tl"))) {

            boolean isAdded = false;

            if (!TextUtils.isEmpty(transaction.getTerminalId())) {
                detailsMap.put(getString(StringResourceIds2.title_atm_id), transaction.getTerminalId());

                isAdded = true;
            }

            if (!TextUtils.isEmpty(transaction.getTraceId())) {
                detailsMap.put(getString(StringResourceIds2.title_tracing_id), transaction.getTraceId());

                isAdded = true;
            }

            if (isAdded) {
                detailsMap.put(IntKeyStringDecoder.decode(2601, "zzjod`h!"), "");
            }
        }


    }
}
