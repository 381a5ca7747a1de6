package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.interfaces.MessageListener;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;

import org.json.JSONObject;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener, MapViewHelper.Callback,
        MapController.MapEventListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {


    ShimmerFrameLayout shimmerLayout;

    private OndotTransaction transaction;

    private AppLogger logger;
    private boolean expanded = false;

    private ConstraintLayout rootLayout;
    private MapViewHelper detailsController;
    private Activity activity;

    private RelativeLayout disputePanel;
    private RelativeLayout accuracyPanel;

    private LinearLayout accurateContainer;
    private LinearLayout accurateYesNoContainer;
    private ProgressBar progressBar;

    private ConstraintLayout additionalDetailsContainer;

    protected MapController mapController;
    private LinearLayout amountLayout;

    private TextView mapCallView;
    private TextView feeView;
    private TextView atmSurchargeTitle1View;
    private TextView accountNumberView;
    private TextView accountView;
    private TextView dateDetailView;
    private TextView merchantTypeView;
    private TextView merchantCategoryView;
    private LinearLayout memoInputLayout;
    private TextView emptyMemoView;
    private EditText memoEditText;

    private TextView addressText;
    private TextView merchantAddressView;
    private TextView addressView;
    private TextView hoursText;

    private TextView tagValueView;
    private LinearLayout anchorLayout;
    private TextView tagTitleView;
    private NestedScrollView detailScroll;
    private ImageView iconView2;

    private ConstraintLayout headerPanel;
    private NestedScrollView scrollView;
    private TextView amountView;
    private TextView amountLabel;

    private boolean isMapReady = false;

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
    MerchantHoursHelper formatter = new MerchantHoursHelper();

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
        updateMerchantContact();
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

            tagValueView.setText(new StringBuilder()
                    .append(activity.getResources().getStringArray(ArrayResourceIds.array_item_tags)[formatter.tagIndex(Integer.parseInt(transaction.gettag()))])
                    .append(IntKeyStringDecoder.decode(-98, ""))
                    .toString());


            tagValueView.setContentDescription(new StringBuilder()
                    .append(activity.getResources().getStringArray(ArrayResourceIds.array_item_tags)[formatter.tagIndex(Integer.parseInt(transaction.gettag()))])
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
            openStreetView();
        } else if (v.getId() == ViewIds.tvMoreDetails) {
            toggleMoreDetails();
        } else if (v.getId() == ViewIds.tvMapCall) {
            dialMerchant();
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
            openTagEditor();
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
}
