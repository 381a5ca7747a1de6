package com.beltera.mcs.views.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.transaction.controller.MapController;
import com.beltera.mcs.views.transaction.controller.MapViewHelper;
import java.util.LinkedHashMap;

public class TransactionDetailFragment extends Fragment implements MapController.MapReadyListener, View.OnClickListener,
        MapViewHelper.Callback,
MapController.MapEventListener,
        AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener {

    MerchantHoursHelper formatter = new MerchantHoursHelper();

    private OndotTransaction transaction;
    private int selectedPosition = 0;

    //controller for map fragment
    protected MapController mapController;
    private EnrichmentData enrichmentData;

    // Controller for details text
    private MapViewHelper detailsController;

    private AppLogger logger;
    private boolean isMapReady = false;

    private ImageView iconView2;
    private TextView addressText, amountView, addressView,
            merchantAddressView, accountNumberView, accountView,
            merchantNameView, transactionTypeView, dateView;
    private TextView memoTextView, emptyMemoView;
    private EditText memoEditText;
    private LinearLayout accurateContainer;
    private LinearLayout detailsLayout, memoInputLayout, amountLayout;
    private NestedScrollView scrollView;
    private ConstraintLayout rootLayout;
    ShimmerFrameLayout shimmerLayout;
    private FloatingActionButton actionButton;
    private PopupWindow popupWindow;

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


    LinkedHashMap<String, String> detailsMap = new LinkedHashMap<>();

    boolean contentVisible;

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
            isMapReady = TransactionRepository.getInstance().isMapReady();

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

        bindViews(getView());

        setupClickListeners();
        setupMap();

        // -- Set merchant info
        bindMerchantName();
        if (contentVisible) {
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }
        bindTransactionInfo();
        setAmountText(contentVisible);
        bindMerchantAddress();
        updateTransactionType(contentVisible);
        updateMerchantType(contentVisible);
        updateMemoView();
        updateContentDescription2(contentVisible);
        bindFeeAndSurcharge();
        updateCardNumber(contentVisible);
        updateAccountNumber(contentVisible);
        hideAccountsIfCardsOnly();
        updateMerchantContact();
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
