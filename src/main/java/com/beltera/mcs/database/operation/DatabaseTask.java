/*
 * Turns a server answer into table rows and writes them through the content providers in one of
 * five modes. runOperation walks the answer with collect, addRows and addRow, which choose a table
 * for each map, fill its values with put and stamp, and tie child rows to their parents through
 * link. The rows are then grouped by table in first-seen order and handed to write, which deletes,
 * updates or inserts according to the mode. Subclasses only choose the mode and pass the answer,
 * request parameters and callback.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.database.FiAssetIdProvider;
import com.beltera.mcs.database.FraudTransactionsProvider;
import com.beltera.mcs.database.GooglePayPushProvisioningProvider;
import com.beltera.mcs.database.MessageProvider;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.database.SubscriberCountryProvider;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.database.SubscribersSummary;
import com.beltera.mcs.database.TransactionAttributeProvider;
import com.beltera.mcs.database.TransactionGeoStampingProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.spendinsights.database.MonthlyInsightsProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the rows of a server answer into the tables. The rows are the maps in the answer's lists
 * (its other entries, such as the status, are no rows). Each row goes to the table whose columns
 * name most of its fields, with the signed-in subscriber and the time. The maps in a list inside a
 * row are child rows: they get the parent's key where their table has that column, else the pair of
 * keys goes to CARD_ACCOUNT_MAPPING (a card's accounts, an account's cards).
 */
public abstract class DatabaseTask extends ConnectorAsyncTask {

    protected enum Mode {
        /** insert the rows, replacing those with the same key */
        UPSERT,
        /** first delete the subscriber's rows of the tables the answer writes */
        REPLACE_ALL,
        /** first delete the rows that match the request's parameters */
        REPLACE_QUERIED,
        /** change the rows with the same key */
        UPDATE,
        /** delete the rows with the same key */
        REMOVE
    }

    /**
     * The chosen table and the values to store; values stays mutable because link may still add
     * the parent's key before the row is queued.
     */
    private static final class Row {
        final OndotTables table;
        final ContentValues values;

        Row(OndotTables table, ContentValues values) {
            this.table = table;
            this.values = values;
        }
    }

    private final Mode mode;
    private final Object answer;

    protected DatabaseTask(Mode mode, String requestTag, Map<String, Object> queryParams, Object answer, ConnectorCallback connector) {
        this.mode = mode;
        this.requestTag = requestTag;
        this.connector = connector;
        this.answer = answer;
        // Only a map answer becomes the inherited params; a list answer leaves them unchanged.
        if (answer instanceof Map) {
            this.params = (Map<String, Object>) answer;
        }
        // A null queryParams leaves extras as inherited; addRow and write iterate extras, so it
        // must not be null when runOperation runs.
        if (queryParams != null) {
            this.extras = queryParams;
        }
    }

    @Override
    protected String runOperation(Context... contexts) {
        // contexts must hold at least one Context; the subscriber read here is stamped on every
        // row and limits what REPLACE_ALL deletes.
        Context context = contexts[0];
        String subscriber = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
        List<Row> rows = new ArrayList<>();
        if (answer instanceof Map) {
            collect((Map<?, ?>) answer, null, subscriber, rows);
        } else if (answer instanceof List) {
            addRows((List<?>) answer, null, subscriber, rows);
        }
        // LinkedHashMap keeps tables in the order their first row was found: a card holding
        // accounts writes CARDS, then CARD_ACCOUNT_MAPPING, then ACCOUNTS, because link queues the
        // mapping row before the account.
        Map<OndotTables, List<ContentValues>> byTable = new LinkedHashMap<>();
        for (Row row : rows) {
            if (!byTable.containsKey(row.table)) {
                byTable.put(row.table, new ArrayList<ContentValues>());
            }
            byTable.get(row.table).add(row.values);
        }
        ContentResolver resolver = context.getContentResolver();
        for (Map.Entry<OndotTables, List<ContentValues>> entry : byTable.entrySet()) {
            write(resolver, entry.getKey(), entry.getValue(), subscriber);
        }
        return super.runOperation(contexts);
    }

    private void write(ContentResolver resolver, OndotTables table, List<ContentValues> rows, String subscriber) {
        Uri uri = uriOf(table);
        // UPDATE and REMOVE address each row through its own key; a row with no value in the
        // table's key column is skipped and changes nothing.
        if (mode == Mode.UPDATE || mode == Mode.REMOVE) {
            for (ContentValues values : rows) {
                String key = values.getAsString(table.getKey());
                if (key == null) {
                    continue;
                }
                Uri rowUri = uri.buildUpon().appendPath(key).build();
                if (mode == Mode.UPDATE) {
                    resolver.update(rowUri, values, null, null);
                } else {
                    resolver.delete(rowUri, null, null);
                }
            }
            return;
        }
        if (mode == Mode.REPLACE_ALL) {
            // Removes all of this subscriber's rows in the table, including those absent from the
            // answer, before the new rows go in.
            resolver.delete(uri, "subscriberCredentials = ?", new String[]{subscriber});
        } else if (mode == Mode.REPLACE_QUERIED) {
            StringBuilder where = new StringBuilder();
            List<String> args = new ArrayList<>();
            // Example: extras {cardId: 7, pageSize: 20} on SUBSCRIBER_COUNTRY give cardId = ? with
            // "7"; pageSize is no column and null values are skipped, and when nothing matches no
            // row is deleted.
            for (Map.Entry<String, Object> param : extras.entrySet()) {
                if (table.hasColumn(param.getKey()) && param.getValue() != null) {
                    where.append(where.length() > 0 ? " AND " : "").append(param.getKey()).append(" = ?");
                    args.add(param.getValue().toString());
                }
            }
            if (where.length() > 0) {
                resolver.delete(uri, where.toString(), args.toArray(new String[0]));
            }
        }
        // Every other mode ends in one bulk insert; a same-key row is replaced only through the ON
        // CONFLICT REPLACE clause of tables that OndotTables declares unique.
        resolver.bulkInsert(uri, rows.toArray(new ContentValues[0]));
    }

    /** The rows in the lists of a map (an answer or a row). */
    private void collect(Map<?, ?> map, Row parent, String subscriber, List<Row> rows) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Example: in a card row supportedFeature is a CARDS column, so put already stored its
            // list as JSON text and it is not walked; an accounts list is no CARDS column, so its
            // maps become child rows. At the top, parent is null, every list is walked, and
            // non-list entries such as the status are ignored.
            boolean storedInParent = parent != null && parent.table.hasColumn(String.valueOf(entry.getKey()));
            if (entry.getValue() instanceof List && !storedInParent) {
                addRows((List<?>) entry.getValue(), parent, subscriber, rows);
            }
        }
    }

    private void addRows(List<?> list, Row parent, String subscriber, List<Row> rows) {
        for (Object item : list) {
            if (item instanceof Map) {
                addRow((Map<?, ?>) item, parent, subscriber, rows);
            }
        }
    }

    private void addRow(Map<?, ?> fields, Row parent, String subscriber, List<Row> rows) {
        OndotTables table = null;
        int matched = 0;
        // The strict > keeps the earlier constant on a tie, and a map that matches no own column
        // of any table leaves table null. Example: {cardId, cardExp} scores 2 for CARDS and 1 for
        // CARD_ACCOUNT_MAPPING, so CARDS wins.
        for (OndotTables candidate : OndotTables.values()) {
            int count = candidate.countColumns(fields.keySet());
            if (count > matched) {
                table = candidate;
                matched = count;
            }
        }
        Row row = null;
        if (table != null) {
            ContentValues values = new ContentValues();
            for (Map.Entry<?, ?> field : fields.entrySet()) {
                // Fields that are not columns of the chosen table are left out of the row, though
                // collect below still walks their lists.
                if (table.hasColumn(String.valueOf(field.getKey()))) {
                    put(values, String.valueOf(field.getKey()), field.getValue());
                }
            }
            // Request parameters fill only columns the row lacks, so the answer's own values win;
            // a null parameter becomes a NULL column.
            for (Map.Entry<String, Object> param : extras.entrySet()) {
                if (table.hasColumn(param.getKey()) && !values.containsKey(param.getKey())) {
                    put(values, param.getKey(), param.getValue());
                }
            }
            // Stamped after the fields, so a subscriberCredentials or lastUpdateTime sent by the
            // server is overwritten.
            stamp(values, subscriber);
            row = new Row(table, values);
            if (parent != null) {
                link(parent, row, subscriber, rows);
            }
            rows.add(row);
        }
        // A map with no table still has its lists walked, with the nearest row above it as their
        // parent.
        collect(fields, row == null ? parent : row, subscriber, rows);
    }

    private static void link(Row parent, Row child, String subscriber, List<Row> rows) {
        String parentKey = parent.table.getKey();
        String childKey = child.table.getKey();
        // Example: an ACCOUNT_ATTRIBUTES row under an account has the accountReferenceId column
        // and gets the account's value unless it carries its own.
        if (child.table.hasColumn(parentKey)) {
            if (!child.values.containsKey(parentKey)) {
                child.values.put(parentKey, parent.values.getAsString(parentKey));
            }
        } else if (OndotTables.CARD_ACCOUNT_MAPPING.hasColumn(parentKey) && OndotTables.CARD_ACCOUNT_MAPPING.hasColumn(childKey)) {
            ContentValues mapping = new ContentValues();
            mapping.put(parentKey, parent.values.getAsString(parentKey));
            mapping.put(childKey, child.values.getAsString(childKey));
            stamp(mapping, subscriber);
            rows.add(new Row(OndotTables.CARD_ACCOUNT_MAPPING, mapping));
        }
    }

    /**
     * lastUpdateTime holds milliseconds since the epoch at the moment the row is built;
     * DatabaseDeleteTask.buildValues stamps its rows this way too.
     */
    static void stamp(ContentValues values, String subscriber) {
        values.put("subscriberCredentials", subscriber);
        values.put("lastUpdateTime", new Date().getTime());
    }

    /**
     * Maps and lists become JSON text through org.json, and numbers and other objects become their
     * toString text, so 12.5 is stored as "12.5"; only Boolean keeps its type.
     */
    static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value);
        } else if (value instanceof Map) {
            values.put(column, new JSONObject((Map<?, ?>) value).toString());
        } else if (value instanceof List) {
            values.put(column, new JSONArray((List<?>) value).toString());
        } else {
            values.put(column, value.toString());
        }
    }

    /**
     * Only MONTHLY_INSIGHTS reaches default; its URI comes from a provider outside this package.
     */
    static Uri uriOf(OndotTables table) {
        switch (table) {
            case CARDS: return CardsProvider.CONTENT_URI;
            case CARDS_SHARED_USER: return CardsSharedUserProvider.CONTENT_URI;
            case ACCOUNTS: return AccountProvider.CONTENT_URI;
            case ACCOUNT_ATTRIBUTES: return AccountAttributeProvider.CONTENT_URI;
            case CARD_ACCOUNT_MAPPING: return CardAccountMappingProvider.CONTENT_URI;
            case TRANSACTIONS: return TransactionsProvider.CONTENT_URI;
            case TRANSACTION_ATTRIBUTES: return TransactionAttributeProvider.CONTENT_URI;
            case ENRICHMENT_DATA: return EnrichmentDataProvider.CONTENT_URI;
            case TRANSACTION_GEO_STAMPING: return TransactionGeoStampingProvider.CONTENT_URI;
            case FRAUD_TRANSACTIONS: return FraudTransactionsProvider.CONTENT_URI;
            case MY_MERCHANT: return MyMerchantProvider.CONTENT_URI;
            case MESSAGES: return MessageProvider.CONTENT_URI;
            case PASSCODE: return PasscodeProvider.CONTENT_URI;
            case SUBSCRIBER: return SubscriberProvider.CONTENT_URI;
            case SUBSCRIBER_COUNTRY: return SubscriberCountryProvider.CONTENT_URI;
            case SUBSCRIBER_REGIONS: return SubscriberRegionsProvider.CONTENT_URI;
            case SUBSCRIBERS_SUMMARY: return SubscribersSummary.CONTENT_URI;
            case GOOGLE_PAY_PUSH_PROVISIONING: return GooglePayPushProvisioningProvider.CONTENT_URI;
            case FI_ASSET_ID: return FiAssetIdProvider.CONTENT_URI;
            default: return MonthlyInsightsProvider.contentUri;
        }
    }
}
