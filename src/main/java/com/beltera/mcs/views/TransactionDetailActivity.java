package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.AccountController;
import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.views.transaction.TransactionDetailFragment;
import com.beltera.mcs.views.transaction.TransactionPagerAdapter;
import com.beltera.mcs.views.transaction.TransactionRepository;
import com.beltera.mcs.widgets.circleimageview.CircleImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The details of one transaction, paging through the transactions of the list it was opened from
 * (transaction lists, My Spend, card-on-file, a transaction push): previous/next, the memo, the
 * tag and the dispute memo of the shown transaction.
 */
public class TransactionDetailActivity extends BaseActivity {

    private static final int REQUEST_DISPUTE = 1;
    private static final int REQUEST_TAG = 2;

    private final List<OndotTransaction> transactions = new ArrayList<>();
    private TransactionPagerAdapter transactionAdapter;
    private ViewPager pager;
    private boolean useTransactionId;

    private final View.OnClickListener actionClickListener = v -> {
        if (v.getId() == ViewIds.disputepanel) {
            Intent intent = new Intent(this, OFWTransDisputeDialogActivity.class);
            intent.putExtra(IntKeyStringDecoder.decode(84, "0<%'--?\u000f.<0,!\"6*++\u0012>8,"), pager.getCurrentItem());
            getStartActivityForResultWrapper().launch(intent, REQUEST_DISPUTE, this);
        } else {
            Intent intent = new Intent(this, TagListActivity.class);
            intent.putExtra(XorStringDecoder.decode("", 43 * 41), pager.getCurrentItem());
            getStartActivityForResultWrapper().launch(intent, REQUEST_TAG, this);
        }
    };

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_transaction_detail, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_title_transaction_details));

        Intent intent = getIntent();
        ArrayList<String> ids = intent.getStringArrayListExtra(XorStringDecoder.decode("76$(4)*>\"##\u0011&4\"", 67));
        useTransactionId = intent.getBooleanExtra(XorStringDecoder.decode("wcv}ly\u007fSy|n~bsp`|yyGp~h", 261), false);
        String currentId = intent.getStringExtra(XorStringDecoder.decode("> #", 15));
        if ((ids == null || ids.isEmpty()) && !TextUtils.isEmpty(currentId)) {
            ids = new ArrayList<>();
            ids.add(currentId);
        }
        loadTransactions(ids);

        int current = 0;
        for (int i = 0; i < transactions.size(); i++) {
            if (idOf(transactions.get(i)).equals(currentId)) {
                current = i;
            }
        }
        TransactionRepository.getInstance().setTransactions(transactions, useTransactionId);
        setCurrent(current);

        pager = findViewById(ViewIds.transaction_pager);
        transactionAdapter = new TransactionPagerAdapter(getSupportFragmentManager(), useTransactionId);
        pager.setAdapter(transactionAdapter);
        pager.setCurrentItem(current, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
            }
        });
    }

    @Override
    public void requestData() {
    }

    public View.OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public TransactionPagerAdapter getTransactionAdapter() {
        return transactionAdapter;
    }

    /** The next transaction (the fragment's next button). */
    public void showCircleImages(CircleImageView next, CircleImageView previous) {
        pager.setCurrentItem(Math.min(pager.getCurrentItem() + 1, transactions.size() - 1));
    }

    /** The previous transaction (the fragment's previous button). */
    public void hideCircleImages(CircleImageView next, CircleImageView previous) {
        pager.setCurrentItem(Math.max(pager.getCurrentItem() - 1, 0));
    }

    /** Tags the shown transaction (0 removes its tag) and sends the tag. */
    public void onOptionSelected(int tag) {
        OndotTransaction transaction = currentTransaction();
        if (transaction == null) {
            return;
        }
        transaction.settag(String.valueOf(tag));
        TransactionsCurrentValue.getSharedInstance().setSelectedTag(tag);
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 102), transaction.getTransactionId());
        params.put(XorStringDecoder.decode("", 6), tag);
        send(IntKeyStringDecoder.decode(41, ""), params);
        refreshShown();
    }

    /** Keeps the shown transaction's memo and sends it. */
    public void updateMemo(String memo) {
        OndotTransaction transaction = currentTransaction();
        if (transaction == null) {
            return;
        }
        transaction.setMemo(memo);
        TransactionsCurrentValue.getSharedInstance().setCurrentMemo(memo);
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 102), transaction.getTransactionId());
        params.put(XorStringDecoder.decode("", 299), memo);
        send(IntKeyStringDecoder.decode(1479, ""), params);
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_DISPUTE) {
            TransactionsCurrentValue.getSharedInstance().setDispute(true);
            updateMemo(data.getStringExtra(XorStringDecoder.decode("ecyk", 299)));
            refreshShown();
        }
    }

    @Override
    public void onBackPressed() {
        TransactionDetailFragment fragment = transactionAdapter == null ? null
                : transactionAdapter.findFragment(idOf(currentTransaction()));
        if (fragment == null || fragment.collapseMemoPanel()) {
            super.onBackPressed();
        }
    }

    private void send(String operation, Map<String, Object> params) {
        if (controller == null) {
            controller = new AccountController(this, this);
        }
        controller.handleAction(operation, params);
    }

    private void refreshShown() {
        TransactionDetailFragment fragment = transactionAdapter.findFragment(idOf(currentTransaction()));
        if (fragment != null && fragment.getView() != null) {
            fragment.applyState(true);
        }
    }

    private OndotTransaction currentTransaction() {
        return pager == null ? null : TransactionRepository.getInstance().getTransaction(pager.getCurrentItem());
    }

    private String idOf(OndotTransaction transaction) {
        String id = transaction == null ? null
                : useTransactionId ? transaction.getTransactionId() : transaction.getTransactionReferenceId();
        return id == null ? "" : id;
    }

    private void setCurrent(int position) {
        OndotTransaction transaction = position < transactions.size() ? transactions.get(position) : null;
        if (transaction != null) {
            TransactionsCurrentValue current = TransactionsCurrentValue.getSharedInstance();
            current.setCurrentTransactionId(transaction.getTransactionId());
            current.setCurrentTransactionReferenceId(transaction.getTransactionReferenceId());
            current.setCurrentTransactionTime(transaction.getTransDate());
        }
    }

    /** Reads the transactions of the given ids (in that order) with their enrichment. */
    private void loadTransactions(List<String> ids) {
        transactions.clear();
        if (ids == null) {
            return;
        }
        String column = useTransactionId ? "transactionId" : "transactionReferenceId";
        for (String id : ids) {
            Cursor cursor = getContentResolver().query(TransactionsProvider.CONTENT_URI, TransactionActivity.COLUMNS,
                    column + " = ?", new String[]{id}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    OndotTransaction transaction = TransactionActivity.fromCursor(cursor);
                    transaction.setEnrichmentData(readEnrichment(transaction.getTransactionId()));
                    transactions.add(transaction);
                }
                cursor.close();
            }
        }
    }

    private EnrichmentData readEnrichment(String transactionId) {
        Cursor cursor = getContentResolver().query(EnrichmentDataProvider.CONTENT_URI, new String[]{"enrichmentData"},
                "transactionId = ?", new String[]{transactionId}, null);
        EnrichmentData data = null;
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                data = new Gson().fromJson(cursor.getString(0), EnrichmentData.class);
            }
            cursor.close();
        }
        return data;
    }
}
