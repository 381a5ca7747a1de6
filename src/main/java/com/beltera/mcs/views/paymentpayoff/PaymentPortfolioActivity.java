package com.beltera.mcs.views.paymentpayoff;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.adapters.FundingAccountsAdapter;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.api.ApiRequester;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.assets.CardDataSource;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.interfaces.PairListener;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.views.BaseActivity;

import java.util.Map;

/**
 * The payment portfolio of the card chosen on home: the accounts its payments can be made from
 * (the payment profile home loaded) and "make a payment", which starts the payment workflow; its
 * review page is PaymentPayoffReviewActivity, and its end comes back here.
 */
public class PaymentPortfolioActivity extends BaseActivity implements PairListener, WorkflowCallback {
    /** The payment workflow: its name, the action its states are submitted to. */
    static final String FLOW = "paymentPayoff";

    private String cardId;

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.activity_payment_portfolio, null);
        setMainContent(view);
        setTitleBar(true, true, false, getString(StringResourceIds2.app_text_payment_payoff_title));
        // the key under which home puts the card's id
        cardId = getIntent().getStringExtra(XorStringDecoder.decode("", 30));
        FundingAccountsAdapter adapter = new FundingAccountsAdapter(this, this);
        adapter.setAccounts(PaymentProfileModel.getInstance().getFundingAccounts());
        RecyclerView accounts = findViewById(ViewIds.funding_accounts_list);
        accounts.setLayoutManager(new LinearLayoutManager(this));
        accounts.setAdapter(adapter);
        findViewById(ViewIds.button_make_payment).setOnClickListener(v -> startPayment());
    }

    @Override
    public void requestData() {
    }

    /** Starts the payment workflow for the card: its first page comes from the server. */
    private void startPayment() {
        WorkFlowConfig config = WorkFlowConfig.create(this)
                .setFlowName(FLOW)
                .setAssetPath(FLOW)
                .setTitle(getString(StringResourceIds2.app_default_group_id))
                .setKey(SdkContext.getInstance().getConfig().getKey())
                .setCategory(SdkContext.getInstance().getConfig().getCategory())
                .setPageClass(PaymentPortfolioActivity.class)
                .setLocale(cardId)
                .build();
        showLoadingDialog(this);
        WorkflowManager.start(getApplication(), this, config, new ApiRequester(this, ApiClient.getInstance()),
                new CardDataSource(this, AssetStore.getInstance()), this).submitState(null);
    }

    @Override
    public void onPairResult(Object view, Object account) {
    }

    @Override
    public void onError(int errorId, String message) {
        dismissLoadingDialog();
        showToast(getString(StringResourceIds2.app_global_serverUnreachable_text), false);
    }

    @Override
    public void onError(McsApiResponse<?> apiResponse) {
        dismissLoadingDialog();
    }

    @Override
    public void progressedToNextState() {
        dismissLoadingDialog();
    }

    @Override
    public void onResponse(Map<String, Object> dataResponse) {
        dismissLoadingDialog();
    }
}
