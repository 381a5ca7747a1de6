package com.beltera.mcs.views.cardfreecash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.views.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Card-free cash: the user enters how much cash to take from the ATM; an amount the ATM can pay
 * (a multiple of its notes, up to the user's limit) is sent to the server, whose access code then
 * shows (ShowAccessCodeActivity).
 */
public class CFCSelectCashAmountActivity extends BaseActivity {
    static final String EXTRA_TRANSACTION_ID = "transactionId";
    static final String EXTRA_SESSION_ID = "sessionId";
    static final String EXTRA_STATUS = "cardFreeCashStatus";
    /** The controller's path and its operation. */
    static final String PATH = "cardfreecash";
    static final String ACCESS_CODE = "accessCode";
    static final String PARAM_AMOUNT = "amount";
    /** ATMs pay out in notes of this value. */
    static final int CASH_MULTIPLE = 20;

    private String transactionId;
    private String sessionId;
    private CardFreeCashStatus status;
    private EditText amountField;
    private TextView errorView;

    public static Intent createIntent(Context context, String transactionId, String sessionId,
                                      CardFreeCashStatus status) {
        Intent intent = new Intent(context, CFCSelectCashAmountActivity.class);
        intent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_STATUS, status);
        return intent;
    }

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.activity_select_cash_amount, null);
        setMainContent(view);
        setTitleBar(true, true, false, getString(StringResourceIds2.cfc_select_cash_amount));
        transactionId = getIntent().getStringExtra(EXTRA_TRANSACTION_ID);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        status = (CardFreeCashStatus) getIntent().getSerializableExtra(EXTRA_STATUS);
        amountField = findViewById(ViewIds.editTextCashAmount);
        errorView = findViewById(ViewIds.textViewAmountError);
        findViewById(ViewIds.buttonGetCode).setOnClickListener(v -> requestCode());
    }

    @Override
    public void requestData() {
    }

    /**
     * The message that tells why the ATM cannot pay the amount, or null when it can: it must be a
     * positive multiple of CASH_MULTIPLE and, when the user has a limit, not above it.
     */
    static String validate(Context context, double amount, double maxAmount) {
        if (maxAmount > 0 && amount > maxAmount) {
            return context.getString(StringResourceIds2.cfc_validation_text_above_max_amount, Math.round(maxAmount));
        }
        if (amount <= 0 || amount % CASH_MULTIPLE != 0) {
            return context.getString(StringResourceIds2.cfc_validation_text_multiple, CASH_MULTIPLE);
        }
        return null;
    }

    private void requestCode() {
        String text = amountField.getText().toString().trim();
        double amount;
        try {
            amount = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String error = validate(this, amount, status == null ? 0 : status.getMaxAmount());
        errorView.setText(error);
        errorView.setVisibility(error == null ? View.GONE : View.VISIBLE);
        if (error != null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(PARAM_AMOUNT, amount);
        showLoadingDialog(this);
        controller = new RequestController(this, this, PATH);
        controller.sendRequest(ACCESS_CODE, params);
    }

    /** The server's access code for the amount. */
    @Override
    public void onData(Map<String, Object> response) {
        dismissLoadingDialog();
        CardFreeCashStatus code = CardFreeCashStatus.create(response);
        if (code != null) {
            startActivity(ShowAccessCodeActivity.createIntent(this, transactionId, sessionId, code));
            finish();
        }
    }

    @Override
    public void onError() {
        dismissLoadingDialog();
        showToast(getString(StringResourceIds2.app_global_serverUnreachable_text), false);
    }
}
