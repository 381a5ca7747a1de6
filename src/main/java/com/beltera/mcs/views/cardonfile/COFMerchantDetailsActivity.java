/*
 * Shows one card-on-file merchant and its recent transactions on one card. It reads the MyMerchant
 * row whose cofMerchantId matches an intent extra and maps it through merchantFromCursor. It then
 * shows the name and a contact line, and queries the transactions whose merchant text equals the
 * merchant's enriched name on the card id from another extra, newest first. Each transaction row
 * becomes a CofRecentTransaction for RecentTransactionRecyclerAdapter. When no merchant row is
 * found, the name and contact views are left as inflated and the list is empty.
 */
package com.beltera.mcs.views.cardonfile;

import android.database.Cursor;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;
import com.beltera.mcs.views.cardonfile.model.CofRecentTransaction;
import com.beltera.mcs.views.cardonfile.model.LastTransactionDetails;
import com.beltera.mcs.views.cardonfile.model.RecurringMerchant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A card-on-file merchant (a row of the card-on-file lists): its name and contact details, and its
 * recent transactions with the card, each of which opens its transaction details.
 */
public class COFMerchantDetailsActivity extends BaseActivity {

    /** The MyMerchant columns, in the order of the card-on-file pager's projection. */
    static final String[] COLUMNS = {"cofMerchantId", "parentMerchantId", "cardId", "groupId", "enrichedMerchantName",
            "merchantPhone", "merchantEmail", "merchantWebsite", "merchantLogo", "lastTransactionDetails",
            "recurringMerchants"};

    /** A merchant of the MyMerchant table (its columns in the pager's order). */
    static CardOnFileMerchant merchantFromCursor(Cursor cursor) {
        // Columns are read by position, so the cursor must follow COLUMNS' order; positions 1 to 3
        // are not read into the merchant.
        CardOnFileMerchant merchant = new CardOnFileMerchant();
        merchant.setCofMerchantId(cursor.getString(0));
        merchant.setEnrichedMerchantName(cursor.getString(4));
        merchant.setMerchantPhone(cursor.getString(5));
        merchant.setMerchantEmail(cursor.getString(6));
        merchant.setMerchantWebsite(cursor.getString(7));
        merchant.setMerchantLogo(cursor.getString(8));
        Gson gson = new Gson();
        // Columns 9 and 10 hold JSON text; a null column leaves that field unset, while malformed
        // JSON makes Gson throw.
        if (cursor.getString(9) != null) {
            merchant.setLastTransactionDetails(gson.fromJson(cursor.getString(9), LastTransactionDetails.class));
        }
        if (cursor.getString(10) != null) {
            // The anonymous TypeToken subclass keeps the List<RecurringMerchant> element type, so
            // Gson builds RecurringMerchant objects instead of generic maps.
            merchant.setRecurringMerchants(gson.fromJson(cursor.getString(10),
                    new TypeToken<List<RecurringMerchant>>() { }.getType()));
        }
        return merchant;
    }

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_cof_merchant_details, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_title_merchant_details_text));
        String cardId = getIntent().getStringExtra(XorStringDecoder.decode("`ewbUmooyicmjYu", 3));
        String merchantId = getIntent().getStringExtra(XorStringDecoder.decode("`kcTbnlxnbnkFt", 3));
        CardOnFileMerchant merchant = null;
        // String.valueOf turns a missing extra into the text "null", so the query binds that text
        // rather than a null argument.
        Cursor cursor = getContentResolver().query(MyMerchantProvider.CONTENT_URI, COLUMNS, "cofMerchantId = ?",
                new String[]{String.valueOf(merchantId)}, null);
        if (cursor != null) {
            // Only the first row is used if several rows share the id.
            if (cursor.moveToFirst()) {
                merchant = merchantFromCursor(cursor);
            }
            cursor.close();
        }
        ArrayList<CofRecentTransaction> recent = new ArrayList<>();
        if (merchant != null) {
            ((TextView) findViewById(ViewIds.cof_merchant_name)).setText(merchant.getEnrichedMerchantName());
            ((TextView) findViewById(ViewIds.cof_merchant_contact)).setText(join(merchant.getMerchantPhone(),
                    merchant.getMerchantEmail(), merchant.getMerchantWebsite()));
            // The merchant is matched by exact equality with the enriched name, so only
            // transactions stored under that same text are listed; the card id goes through
            // String.valueOf in the same way as the merchant id.
            Cursor transactions = getContentResolver().query(TransactionsProvider.CONTENT_URI,
                    new String[]{"transactionReferenceId", "transAmount", "transDate", "transMerchant", "transStatus"},
                    "transMerchant = ? AND cardReferenceId = ?",
                    new String[]{String.valueOf(merchant.getEnrichedMerchantName()), String.valueOf(cardId)}, "transDate DESC");
            if (transactions != null) {
                while (transactions.moveToNext()) {
                    CofRecentTransaction transaction = new CofRecentTransaction();
                    transaction.setTransactionReferenceId(transactions.getString(0));
                    transaction.setAmount(transactions.getString(1));
                    // transDate is read as a long and kept as its decimal string.
                    transaction.setTransactionTime(String.valueOf(transactions.getLong(2)));
                    transaction.setSourceMerchantName(transactions.getString(3));
                    transaction.setTransactionStatusCode(transactions.getString(4));
                    recent.add(transaction);
                }
                transactions.close();
            }
        }
        RecyclerView list = findViewById(ViewIds.cof_recent_transactions);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set even when recent is empty, so the list always has an adapter.
        list.setAdapter(new RecentTransactionRecyclerAdapter(this, recent));
    }

    @Override
    public void requestData() {
    }

    /**
     * Skips null and empty parts and puts a newline between the rest, e.g. ("555", null, "a@b")
     * gives "555\na@b"; with no non-empty parts the result is "".
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        return text.toString();
    }
}
