/*
 * Shows the transactions stored in the local Transactions provider for the card or account named
 * in the intent, newest first. buildUserInterface reads the ids, sets up the adapter and fills it
 * at once from stored rows. requestData asks a ListController to fetch, and onData rebuilds the
 * list from the provider rather than from the delivered map. The transactions field and the
 * adapter's rows are filled in the same order, so a tapped position maps straight to a transaction
 * in openDetails. rowText, openDetails and fromCursor are static and take the activity or cursor
 * as parameters.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.ListController;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The transactions of a card or an account, newest first (card details, account details, a
 * transaction push): a row opens the transaction's details, the search icon the search.
 */
public class TransactionActivity extends BaseActivity {

    /**
     * fromCursor reads these by index, so a column added or moved here needs the same change to
     * its index there.
     */
    static final String[] COLUMNS = {"transactionId", "transactionReferenceId", "transMerchant", "transDate",
            "transAmount", "transStatus", "tag", "tranCurrency", "alertGeneratedBitmap", "cardNumberMask", "cardType",
            "accountNumberMask", "accountType", "transactionLatitude", "transactionLongitude", "transactionGroupId",
            "merchantDisplayableType", "rejectionReason", "traceId", "terminalId", "cardReferenceId"};

    /**
     * Kept in step with the adapter: row n of the ListView shows transactions.get(n).
     */
    private final List<OndotTransaction> transactions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String cardId;
    private String accountId;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_transaction_list, null));
        setTitleBar(true, true, true, getString(StringResourceIds2.menu_transactions));
        mIconRight.setContentDescription(getString(StringResourceIds2.app_transaction_searchTransaction_text));
        mIconRight.setOnClickListener(v -> openSearch());
        // The card id uses the same key as the request parameter in requestData and the extra in
        // openSearch.
        cardId = getIntent().getStringExtra(IntKeyStringDecoder.decode(-6, ""));
        accountId = getIntent().getStringExtra(XorStringDecoder.decode("", 45));

        ListView list = findViewById(ViewIds.transaction_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setEmptyView(findViewById(ViewIds.transaction_list_empty));
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                openDetails(this, transactions, position));
        // Fills the list from what is already stored, without waiting for requestData.
        loadTransactions();
    }

    @Override
    public void requestData() {
        // The controller is created on the first call and reused after that.
        if (controller == null) {
            controller = new ListController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        // A non-null cardId wins even when it is empty, unlike loadTransactions, which skips an
        // empty cardId; with both ids null the value sent is null.
        params.put(IntKeyStringDecoder.decode(-6, ""), cardId != null ? cardId : accountId);
        controller.handleRequest(XorStringDecoder.decode("", 30), params);
    }

    @Override
    public void onData(Map<String, Object> data) {
        // The map is ignored; the list is re-read from the provider.
        loadTransactions();
    }

    /** Reads the card's (or the account's, or else all) transactions from the Transactions table. */
    private void loadTransactions() {
        String selection = null;
        String[] args = null;
        // The card takes precedence over the account; with neither id the selection stays null,
        // which queries every row.
        if (cardId != null && !cardId.isEmpty()) {
            selection = "cardReferenceId = ?";
            args = new String[]{cardId};
        } else if (accountId != null && !accountId.isEmpty()) {
            // The account id is bound twice, once per placeholder, so it matches either the
            // reference id or the masked number.
            selection = "secAccountReferenceId = ? OR accountNumberMask = ?";
            args = new String[]{accountId, accountId};
        }
        // The list is cleared before the query so a reload replaces rows instead of appending
        // them; a null cursor leaves it empty.
        transactions.clear();
        Cursor cursor = getContentResolver().query(TransactionsProvider.CONTENT_URI, COLUMNS, selection, args,
                "transDate DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                transactions.add(fromCursor(cursor));
            }
            cursor.close();
        }
        List<String> rows = new ArrayList<>();
        for (OndotTransaction transaction : transactions) {
            rows.add(rowText(this, transaction));
        }
        // The adapter is cleared and refilled so its rows stay aligned with transactions.
        adapter.clear();
        adapter.addAll(rows);
        ((TextView) findViewById(ViewIds.transaction_list_empty)).setText(StringResourceIds2.app_transaction_noTransaction_text);
    }

    private void openSearch() {
        Intent intent = new Intent(this, TransactionSearchActivity.class);
        // Only the card id is passed on, so when this list was opened for an account the extra is
        // null.
        intent.putExtra(IntKeyStringDecoder.decode(-6, ""), cardId);
        startActivity(intent);
    }

    /** A row of a transaction list: merchant, amount and date. */
    static String rowText(BaseActivity activity, OndotTransaction transaction) {
        String amount = transaction.gettransAmount();
        try {
            // For example "12.5" is formatted by OnDotAppUtils. Text that isn't a number keeps its
            // raw value, and a null amount makes parseDouble throw NullPointerException, which is
            // caught, so the row shows "null".
            amount = OnDotAppUtils.formatAmount(activity, Double.parseDouble(amount));
        } catch (RuntimeException e) {
            // an amount that is no number is shown as it is
        }
        // Merchant on the first line, then the amount and the date in the MMM dd, yyyy pattern.
        return transaction.getTransMerchant() + "\n" + amount + "  "
                + DateUtils2.formatLocalizedDate(activity, transaction.getTransDate(), "MMM dd, yyyy", false);
    }

    /** Opens the details of a list's transaction, with the list to page through. */
    static void openDetails(BaseActivity activity, List<OndotTransaction> transactions, int position) {
        // Every id of the list goes along in list order so the details screen can page through
        // them; position must be a valid index into transactions.
        ArrayList<String> ids = new ArrayList<>();
        for (OndotTransaction transaction : transactions) {
            ids.add(transaction.getTransactionId());
        }
        Intent intent = new Intent(activity, TransactionDetailActivity.class);
        intent.putExtra(XorStringDecoder.decode("76$(4)*>\"##\u0011&4\"", 67), ids);
        intent.putExtra(XorStringDecoder.decode("wcv}ly\u007fSy|n~bsp`|yyGp~h", 261), true);
        intent.putExtra(XorStringDecoder.decode("> #", 15), transactions.get(position).getTransactionId());
        activity.startActivity(intent);
    }

    /** A transaction of the Transactions table (its COLUMNS). */
    static OndotTransaction fromCursor(Cursor cursor) {
        OndotTransaction transaction = new OndotTransaction();
        transaction.setTransactionId(cursor.getString(0));
        transaction.setTransactionReferenceId(cursor.getString(1));
        transaction.setTransMerchant(cursor.getString(2));
        // transDate is read as a long; it is the same column loadTransactions sorts on.
        transaction.setTransDate(cursor.getLong(3));
        transaction.settransAmount(cursor.getString(4));
        transaction.settransStatus(cursor.getString(5));
        transaction.settag(cursor.getString(6));
        transaction.settranCurrency(cursor.getString(7));
        transaction.setalertGenerated(cursor.getString(8), XorStringDecoder.decode("Hh", 6), "");
        transaction.setCardNumberMask(cursor.getString(9));
        transaction.setCardType(cursor.getString(10));
        transaction.setAccountNumberMask(cursor.getString(11));
        transaction.setAccountType(cursor.getString(12));
        transaction.setTransactionLatitude(cursor.getString(13));
        transaction.setTransactionLongitude(cursor.getString(14));
        transaction.setTransactionGroupId(cursor.getString(15));
        transaction.setMerchantDisplayableType(cursor.getString(16));
        transaction.setRejectionReason(cursor.getString(17));
        transaction.setTraceId(cursor.getString(18));
        transaction.setTerminalId(cursor.getString(19));
        // Index 20 is cardReferenceId, the column loadTransactions filters a card's list on.
        transaction.setCardReferenceId(cursor.getString(20));
        return transaction;
    }
}
