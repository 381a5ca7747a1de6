package com.beltera.mcs.views;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.adapters.TransactionSearchSpinnerAdapter;
import com.beltera.mcs.controller.SearchController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.model.OndotTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the transactions by a keyword of the merchant's name, over all cards or one card (the
 * card list's drop-down); a result opens its details. The search is also sent to the server.
 */
public class TransactionSearchActivity extends BaseActivity {

    /** A card of the drop-down: its id ("" for all cards) and the text shown. */
    public static class SpinnerItem {
        final String id;
        private final String label;

        SpinnerItem(String id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private final List<SpinnerItem> cards = new ArrayList<>();
    private final List<OndotTransaction> results = new ArrayList<>();
    private ArrayAdapter<String> resultAdapter;
    private EditText keywordField;
    private Spinner cardSpinner;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_transaction_search, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_transaction_searchTransaction_text));
        keywordField = findViewById(ViewIds.search_keyword);
        keywordField.setHint(StringResourceIds2.app_transaction_searchKeyword_text);

        cards.add(new SpinnerItem("", getString(StringResourceIds2.app_global_all_text)));
        Cursor cursor = getContentResolver().query(CardsProvider.CONTENT_URI, new String[]{"cardId", "cardType", "cardNumber"},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String number = cursor.getString(2) == null ? "" : cursor.getString(2);
                cards.add(new SpinnerItem(cursor.getString(0), cursor.getString(1) + " "
                        + number.substring(Math.max(0, number.length() - 4))));
            }
            cursor.close();
        }
        String cardId = getIntent().getStringExtra(IntKeyStringDecoder.decode(-6, ""));
        cardSpinner = findViewById(ViewIds.search_card_spinner);
        cardSpinner.setAdapter(new TransactionSearchSpinnerAdapter(this, getLayoutInflater(), LayoutRes.app_dropdown_text, cards));
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).id.equals(cardId)) {
                cardSpinner.setSelection(i);
            }
        }

        ListView list = findViewById(ViewIds.transaction_list);
        resultAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(resultAdapter);
        list.setEmptyView(findViewById(ViewIds.transaction_list_empty));
        list.setOnItemClickListener((parent, view, position, id) -> TransactionActivity.openDetails(this, results, position));
        findViewById(ViewIds.search_button).setOnClickListener(v -> search());
    }

    @Override
    public void requestData() {
    }

    /** Lists the transactions whose merchant holds the keyword, of the chosen card. */
    void search() {
        String keyword = keywordField.getText().toString().trim();
        SpinnerItem card = cards.get(Math.max(cardSpinner.getSelectedItemPosition(), 0));
        StringBuilder selection = new StringBuilder("transMerchant LIKE ?");
        List<String> args = new ArrayList<>();
        args.add("%" + keyword + "%");
        if (!TextUtils.isEmpty(card.id)) {
            selection.append(" AND cardReferenceId = ?");
            args.add(card.id);
        }
        results.clear();
        Cursor cursor = getContentResolver().query(TransactionsProvider.CONTENT_URI, TransactionActivity.COLUMNS,
                selection.toString(), args.toArray(new String[0]), "transDate DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                results.add(TransactionActivity.fromCursor(cursor));
            }
            cursor.close();
        }
        resultAdapter.clear();
        for (OndotTransaction transaction : results) {
            resultAdapter.add(TransactionActivity.rowText(this, transaction));
        }

        if (controller == null) {
            controller = new SearchController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 2205), keyword);
        params.put(IntKeyStringDecoder.decode(-6, ""), card.id);
        controller.handleRequest(XorStringDecoder.decode("", 285), params);
    }
}
