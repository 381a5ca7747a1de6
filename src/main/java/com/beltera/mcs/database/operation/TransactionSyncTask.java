/*
 * Copies the transaction records carried in the request parameters into local content providers,
 * then trims stored rows once no further page is expected. runOperation calls processTransactions
 * before handing control to the base class, and finishRequest then reports the request tag to the
 * connector. processTransactions reads a status code, and only for codes 0 or 4 does it build one
 * row per transaction, attribute rows through buildContentValuesList and delete-marker rows
 * through DatabaseDeleteTask.buildValues, then bulk-inserts each batch. It reads and updates
 * shared state: the TransactionsCurrentValue singleton's next-page and searching flags, and the
 * collections returned by SessionState. When a feature flag is on and a session token is present,
 * it also shows a result dialog on the UI thread.
 */
package com.beltera.mcs.database.operation;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.constants.SessionState;
import com.beltera.mcs.controller.MessageController;
import com.beltera.mcs.database.EnrichmentDataProvider;
import com.beltera.mcs.database.TransactionAttributeProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PlaceholderUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The params, connector and requestTag fields are inherited from ConnectorAsyncTask; this subclass
 * only fills them in and reads them back.
 */
public class TransactionSyncTask extends ConnectorAsyncTask {

    /**
     * The map is kept by reference, not copied, and is read later by processTransactions; a null
     * map makes that method return without doing anything. The tag given here is what
     * finishRequest passes to the connector.
     */
    public TransactionSyncTask(String cd, Map<String, Object> params, ConnectorCallback connector) {
        this.params = params;
        this.connector = connector;
        this.requestTag = cd;
    }

    /**
     * The same context is cast to both Activity and AppUpdateListener, so any other context throws
     * ClassCastException; prepare is called on the fresh controller before the action is handled
     * with the supplied map.
     */
    private static void showResultDialog(Context context, Map messageMap) {
        MessageController messageController = new MessageController((Activity) context, (AppUpdateListener) context);
        messageController.prepare();
        messageController.handleAction(IntKeyStringDecoder.decode(41, ""), messageMap);
    }

    /**
     * Turns the nested attribute list of one transaction into rows for the attribute provider, one
     * row per list element. A null or empty list gives an empty list; an argument that is not a
     * List, or an element that is not a Map, throws ClassCastException and ends the whole sync
     * before anything is inserted.
     */
    private List<ContentValues> buildContentValuesList(Context context, Object transactionAttributeValues, Object transactionRowId) {
        List<ContentValues> valuesList = new ArrayList<>();
        List attrValues = (List) transactionAttributeValues;

        if (attrValues != null && !attrValues.isEmpty()) {
            for (Object value : attrValues) {
                Map ivData = (Map) value;
                ContentValues attrV = new ContentValues();

                // Every attribute row carries the current subscriber's credentials, whatever the
                // element holds.
                attrV.put(XorStringDecoder.decode("", 6), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

                // The parent transaction id is left out of the row, rather than stored as text,
                // when the caller passes null.
                if (transactionRowId != null) {
                    attrV.put(XorStringDecoder.decode("", 441), transactionRowId.toString());
                }

                // Each optional value is copied with toString only when its lookup is non-null, so
                // a missing value leaves that column out of the row.
                if (ivData.get(XorStringDecoder.decode("", -8)) != null) {
                    attrV.put(XorStringDecoder.decode("", 665), ivData.get(XorStringDecoder.decode("", 101)).toString());
                }

                if (ivData.get(XorStringDecoder.decode("", 5)) != null) {
                    attrV.put(XorStringDecoder.decode("", 3), ivData.get(XorStringDecoder.decode("", 1363)).toString());
                }

                // A row is added even when neither optional value was present, in which case it
                // holds only the credentials and possibly the parent id.
                valuesList.add(attrV);
            }
        }

        return valuesList;
    }


    /**
     * The connector is notified with the request tag, not the result string, and this happens
     * before the base class finishes the request.
     */
    @Override
    protected void finishRequest(String result) {
        this.connector.onMessage(this.requestTag);
        super.finishRequest(result);
    }


    /**
     * Processing runs to completion, with all inserts and deletes, before the base class produces
     * its result; only the first context is used, so an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected String runOperation(Context... contexts) {
        processTransactions(contexts[0]);
        return super.runOperation(contexts);
    }

    /**
     * Runs in two phases: first it converts and bulk-inserts the received transactions, then, if
     * the singleton says no next page follows, it deletes stored rows whose keys were gathered in
     * SessionState. Both phases are skipped unless the status code is 0 or 4.
     */
    public void processTransactions(Context context) {
        if (this.params != null) {

            // -1 means no status code was found; because only 0 and 4 go ahead, a missing status
            // skips all work.
            int displayRc = -1;

            if (this.params.containsKey(IntKeyStringDecoder.decode(-36, ""))) {
                // The status is read as text from a nested map and parsed; text such as "4" lets
                // processing continue and "1" skips it, while non-numeric text throws
                // NumberFormatException, which is not caught here.
                displayRc = Integer.parseInt(((Map) this.params.get(IntKeyStringDecoder.decode(4, ""))).get(IntKeyStringDecoder.decode(1175, "")).toString());
            }

            // Read once and used twice: it gates the result dialog and, when true, suppresses the
            // enrichment cleanup in the second phase.
            boolean appThemeSupport = PrefsListStore.getInstance(context).isFeatureSupported(IntKeyStringDecoder.decode(59, ""));

            if (displayRc == 0 || displayRc == 4) {
                // A null list skips the insert phase, but the cleanup phase below still runs.
                List transactions = ((List) this.params.get(IntKeyStringDecoder.decode(4, "")));

                Map responseParams;

                if (transactions != null) {
                    // Rows are collected over the whole loop and written with one bulkInsert per
                    // provider afterwards, so nothing is stored if an exception is thrown midway.
                    List<ContentValues> attrValuesList = new ArrayList<>();
                    List<ContentValues> deleteNotificationData = new ArrayList<>();

                    // Boolean.parseBoolean gives true only for "true" in any case and false for
                    // any other text; when the value is absent, the singleton keeps whatever flag
                    // it already had, and that flag decides below whether cleanup runs.
                    if (this.params.get(IntKeyStringDecoder.decode(39 * 61, "")) != null) {
                        TransactionsCurrentValue.getSharedInstance().setHaveNext(Boolean.parseBoolean(this.params.get(IntKeyStringDecoder.decode(404 / 97, "")).toString()));
                    }

                    List<ContentValues> valuesList = new ArrayList<>();
                    // These two lists gather values from every transaction for the dialog payload
                    // built after the inserts.
                    List<CharSequence> pushLogoKeys = new ArrayList<>();
                    List<CharSequence> pushSubjects = new ArrayList<>();

                    for (Object transactionData : transactions) {
                        Map transactionMapData = (Map) transactionData;

                        // Null or empty maps are skipped and produce no transaction, attribute or
                        // delete-marker row.
                        if (transactionMapData != null && !transactionMapData.entrySet().isEmpty()) {
                            ContentValues transactionData2 = new ContentValues();

                            // Every transaction row carries the current subscriber's credentials.
                            transactionData2.put(IntKeyStringDecoder.decode(73, ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

                            // Each optional field follows the same rule: it is copied as text only
                            // when its lookup is non-null, so an absent field leaves that column
                            // out of the row instead of storing null. ContentValues.put replaces
                            // any earlier value under the same key, so where several blocks write
                            // one key, the last block that runs decides the stored value and the
                            // order of these blocks matters.
                            if (transactionMapData.get(IntKeyStringDecoder.decode(114, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(75, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(6, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(369, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(130, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(92, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(82, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(45, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(116, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(58, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(1155, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(1845, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(4, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(71, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(26, "")).toString());
                            }

                            // The stored value depends on the type id: when it matches one decoded
                            // string, ignoring case, every occurrence of one decoded substring is
                            // replaced by another before storing; for any other type the raw text
                            // is stored.
                            if (transactionMapData.get(IntKeyStringDecoder.decode(-19, "")) != null) {
                                String trTypeId = transactionMapData.get(IntKeyStringDecoder.decode(3, "")).toString();
                                String valueString;

                                if (trTypeId.equalsIgnoreCase(IntKeyStringDecoder.decode(113 + -73, ""))) {
                                    String originalValue = transactionMapData.get(IntKeyStringDecoder.decode(71, "")).toString();

                                    valueString = originalValue.replace(IntKeyStringDecoder.decode(643 / 107, ""), IntKeyStringDecoder.decode(526 / 92, ""));

                                } else {
                                    valueString = transactionMapData.get(IntKeyStringDecoder.decode(3, "")).toString();
                                }


                                transactionData2.put(IntKeyStringDecoder.decode(140, ""), valueString);
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(-81, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(1007, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-3, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(3021, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(5, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-44, "")).toString());
                            }

                            // Besides filling the row, this value is added to the SessionState key
                            // collection, which the cleanup phase turns into delete arguments, and
                            // to the list sent with the dialog.
                            if (transactionMapData.get(IntKeyStringDecoder.decode(261, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(121, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(71, "")).toString());
                                SessionState.getKeys().add((String) transactionMapData.get(IntKeyStringDecoder.decode(9, "")).toString());
                                pushLogoKeys.add((String) transactionMapData.get(IntKeyStringDecoder.decode(175, "")).toString());
                            }

                            // Both conditions must hold, so a key present with a null value is
                            // skipped in the same way as a missing key; the same applies to the
                            // other containsKey checks below.
                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(275, "")) && transactionMapData.get(IntKeyStringDecoder.decode(3, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(3, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(5, "")).toString());
                            }

                            // Non-empty text is URL-encoded before storing, so spaces become '+'
                            // and reserved characters become percent escapes; empty text is stored
                            // unchanged, and if encoding throws, for example for an unsupported
                            // charset name, the text is stored unencoded.
                            if (transactionMapData.get(IntKeyStringDecoder.decode(210, "")) != null) {
                                String message = transactionMapData.get(IntKeyStringDecoder.decode(16, "")).toString();

                                try {
                                    if (message.length() > 0) {
                                        message = URLEncoder.encode(message, IntKeyStringDecoder.decode(-102, ""));
                                    }
                                } catch (Exception e) {
                                    //Do Nothing
                                }

                                transactionData2.put(IntKeyStringDecoder.decode(5, ""), message);
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(1925, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-17, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(891, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(-8, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(113, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(175, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(6, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(5, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(3, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(126, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(6, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(21, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(143, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(126, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(589, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(169, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(2597, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-57, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(146, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(399, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(6, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(112, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(10, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(165, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(73, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-54, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(143, "")).toString());
                            }

                            // This value is also collected into pushSubjects for the dialog
                            // payload.
                            if (transactionMapData.get(IntKeyStringDecoder.decode(1591, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-17, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(43, "")).toString());
                                pushSubjects.add((String) transactionMapData.get(IntKeyStringDecoder.decode(4, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(5, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(182, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(8, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(6, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(87, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-88, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(59, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(5, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(75, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(3363, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(4, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(196, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(825, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-20, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(901, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(4, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(273, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-55, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(5, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(183, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-21, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(6, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(8, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(129, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(3, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(5, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(3, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(37, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(19, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(567, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(-49, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(93, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(3, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(897, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-18, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(87, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(146, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-29, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(4, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(6, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(99, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(9, "")).toString());
                            }

                            if (transactionMapData.get(IntKeyStringDecoder.decode(142, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(3, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-3, "")).toString());
                            }

                            // The group id always gets a value: it starts as the app's default
                            // string resource and is replaced only when the transaction supplies a
                            // non-null one.
                            String groupIdValue = context.getString(R.string.app_default_group_id);

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(2079, "")) && transactionMapData.get(IntKeyStringDecoder.decode(4, "")) != null) {
                                groupIdValue = transactionMapData.get(IntKeyStringDecoder.decode(1, "")).toString();
                            }

                            transactionData2.put(IntKeyStringDecoder.decode(6, ""), groupIdValue);

                            if (transactionMapData.get(IntKeyStringDecoder.decode(-67, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(97, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(4, "")).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(-70, "")) && transactionMapData.get(IntKeyStringDecoder.decode(105, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(945, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(11, "")).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(1071, "")) && transactionMapData.get(IntKeyStringDecoder.decode(2255, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(1155, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(3, "")).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(861, "")) && transactionMapData.get(IntKeyStringDecoder.decode(3, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(621, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(1599, "")).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(14, "")) && transactionMapData.get(IntKeyStringDecoder.decode(49, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(19, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(-43, "")).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(4, "")) && transactionMapData.get(IntKeyStringDecoder.decode(429, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(62, ""), (String) transactionMapData.get(IntKeyStringDecoder.decode(2145, "")).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(1073, "")) && transactionMapData.get(IntKeyStringDecoder.decode(5, "")) != null) {
                                // Objects.requireNonNull throws NullPointerException when the
                                // value it reads is null, which ends the whole call before any
                                // bulkInsert; the same holds for the next four blocks.
                                transactionData2.put(IntKeyStringDecoder.decode(-4, ""), Objects.requireNonNull(transactionMapData.get(IntKeyStringDecoder.decode(147, ""))).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(8, "")) && transactionMapData.get(IntKeyStringDecoder.decode(1189, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(178, ""), Objects.requireNonNull(transactionMapData.get(IntKeyStringDecoder.decode(1595, ""))).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(118, "")) && transactionMapData.get(IntKeyStringDecoder.decode(5, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-68, ""), Objects.requireNonNull(transactionMapData.get(IntKeyStringDecoder.decode(539, ""))).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(130, "")) && transactionMapData.get(IntKeyStringDecoder.decode(61, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(-9, ""), Objects.requireNonNull(transactionMapData.get(IntKeyStringDecoder.decode(1479, ""))).toString());
                            }

                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(5, "")) && transactionMapData.get(IntKeyStringDecoder.decode(3, "")) != null) {
                                transactionData2.put(IntKeyStringDecoder.decode(2301, ""), Objects.requireNonNull(transactionMapData.get(IntKeyStringDecoder.decode(1147, ""))).toString());
                            }

                            // Each row is stamped with the current wall-clock time in milliseconds
                            // when it is built, so rows in one batch can differ by a few
                            // milliseconds.
                            transactionData2.put(IntKeyStringDecoder.decode(1333, ""), new Date().getTime());

                            // The row is queued here; it reaches the provider only in the
                            // bulkInsert after the loop.
                            valuesList.add(transactionData2);

                            // A name is recorded in SessionState only while the singleton reports
                            // that a search is in progress.
                            if (TransactionsCurrentValue.getSharedInstance().isSearching() && transactionMapData.get(IntKeyStringDecoder.decode(-67, "")) != null) {
                                SessionState.getNames().add((String) transactionMapData.get(IntKeyStringDecoder.decode(731, "")).toString());
                            }

                            // Attribute rows are built only when both lookups are non-null, and
                            // the transaction's id is passed so each attribute row refers to its
                            // parent.
                            if (transactionMapData.get(IntKeyStringDecoder.decode(6, "")) != null && transactionMapData.get(IntKeyStringDecoder.decode(2805, "")) != null) {
                                List<ContentValues> attrValues = buildContentValuesList(context, transactionMapData.get(IntKeyStringDecoder.decode(2703, "")), transactionMapData.get(IntKeyStringDecoder.decode(-11, "")));
                                attrValuesList.addAll(attrValues);
                            }

                            // Builds a delete-marker row for this transaction from the subscriber
                            // credentials, the transaction id and a key; buildValues may return
                            // null, and such results are dropped instead of being inserted.
                            if (transactionMapData.containsKey(IntKeyStringDecoder.decode(12, ""))
                                    && transactionMapData.get(IntKeyStringDecoder.decode(69, "")) != null
                                    && transactionMapData.get(IntKeyStringDecoder.decode(-27, "")) != null) {

                                MCSUserModel m = MCSUserModel.getSharedInstance(context);

                                String uniqueSubscriberCredentials = m.getUniqueSubscriberCredentials();
                                String transactionId = transactionMapData.get(IntKeyStringDecoder.decode(1645, "")).toString();
                                Object notificationLogoKey = transactionMapData.get(IntKeyStringDecoder.decode(3, ""));


                                if (notificationLogoKey != null) {
                                    ContentValues contentValues = DatabaseDeleteTask.buildValues(context, uniqueSubscriberCredentials, transactionId, notificationLogoKey);

                                    if (contentValues != null) {
                                        deleteNotificationData.add(contentValues);
                                    }
                                }

                            }

                        }
                    }


                    // Each batch is written only when non-empty; toArray fills a pre-sized array
                    // of exactly the list's length.
                    if (!attrValuesList.isEmpty()) {
                        ContentValues[] attrValuesArray = new ContentValues[attrValuesList.size()];
                        context.getContentResolver().bulkInsert(TransactionAttributeProvider.CONTENT_URI, attrValuesList.toArray(attrValuesArray));
                    }

                    if (!deleteNotificationData.isEmpty()) {
                        ContentValues[] enrichmentDeleteValuesArray = new ContentValues[deleteNotificationData.size()];
                        // Delete-marker rows go to the enrichment provider's URI with one extra
                        // path segment, so the provider receives them at a different URI from
                        // plain enrichment rows.
                        context.getContentResolver().bulkInsert(EnrichmentDataProvider.CONTENT_URI.buildUpon().appendPath(IntKeyStringDecoder.decode(25 * 9, "")).build(), deleteNotificationData.toArray(enrichmentDeleteValuesArray));
                    }

                    // The transaction rows are inserted here, and the dialog can appear only when
                    // at least one row was built.
                    if (!valuesList.isEmpty()) {
                        ContentValues[] valuesArr = new ContentValues[valuesList.size()];
                        context.getContentResolver().bulkInsert(TransactionsProvider.CONTENT_URI, valuesList.toArray(valuesArr));

                        if (appThemeSupport) {
                            // An empty session token suppresses the dialog even when the feature
                            // is supported.
                            if (!HttpHelper.getSessionToken(context).equalsIgnoreCase("")) {
                                responseParams = new HashMap();
                                responseParams.put(IntKeyStringDecoder.decode(117, ""), pushLogoKeys);
                                responseParams.put(IntKeyStringDecoder.decode(-22, ""), pushSubjects);

                                // The weights {2, 1} are handed to DeviceInfoUtils.powerSum and
                                // its result is placed in the dialog payload together with the
                                // collected keys and subjects.
                                int[] weights = new int[2];

                                weights[0] = 2;
                                weights[1] = 1;

                                responseParams.put(IntKeyStringDecoder.decode(70, ""), DeviceInfoUtils.powerSum(weights));
                                responseParams.put(IntKeyStringDecoder.decode(66, ""), IntKeyStringDecoder.decode(7, ""));


                                // The context must be an Activity, and runOnUiThread runs the
                                // dialog on the main thread, at once if the call is already on it;
                                // the lambda captures the filled responseParams map.
                                Activity act = (Activity) context;
                                act.runOnUiThread(() -> {
                                    showResultDialog(context, responseParams);
                                });
                            }
                        }

                    }

                }

                // Cleanup runs only when the singleton says no next page follows, so old rows are
                // removed once, after the last page, and not between pages.
                if (!TransactionsCurrentValue.getSharedInstance().getHaveNext()) {
                    ContentResolver transactionsObserver = context.getContentResolver();
                    String[] projection = {IntKeyStringDecoder.decode(78 + 22, "")};
                    // The query serves only to check whether any transaction rows exist; with no
                    // rows, or a null cursor, nothing is deleted.
                    Cursor transactionsCursor = transactionsObserver.query(TransactionsProvider.CONTENT_URI, projection, null, null, null);

                    if (transactionsCursor != null && transactionsCursor.getCount() > 0) {
                        StringBuilder sb = new StringBuilder();

                        //Build a URI for the current data
                        sb.append(TransactionsProvider.CONTENT_URI);
                        // The delete target is the transactions content URI as text with a decoded
                        // suffix appended, parsed back into a Uri.
                        sb.append(IntKeyStringDecoder.decode(53 - 32, ""));

                        Uri enrichmentUri = Uri.parse(sb.toString());

                        // The keys gathered by SessionState, including those added during this
                        // call, are copied into an array that serves as the selection arguments
                        // for both deletes.
                        String[] keys = SessionState.getKeys().toArray(new String[SessionState.getKeys().size()]);

                        if ((displayRc == 0 || displayRc == 4)) {

                            //Clear old enrichment data
                            if (keys.length > 0 && !appThemeSupport) {
                                // Old enrichment rows are deleted only when keys exist and the
                                // feature flag is off; when the flag is on, enrichment data is
                                // left as it is.
                                ContentResolver enrichmentObserver = context.getContentResolver();
                                String[] enrichmentProjection = {IntKeyStringDecoder.decode(131 / 36, "")};
                                Cursor enrichmentCursor = enrichmentObserver.query(EnrichmentDataProvider.CONTENT_URI, enrichmentProjection, null, null, null);

                                if (enrichmentCursor != null && enrichmentCursor.getCount() > 0) {
                                    StringBuilder enrichmentSb = new StringBuilder();

                                    // The where clause is a decoded column prefix followed by
                                    // placeholders built for keys.length, so the selection
                                    // arguments line up with the keys array.
                                    enrichmentSb.append(IntKeyStringDecoder.decode(94, ""));


                                    enrichmentSb.append(PlaceholderUtils.buildPlaceholders(keys.length));

                                    enrichmentSb.append("");

                                    String enrichmentDeleteWhere = enrichmentSb.toString();


                                    ContentResolver enrichmentDeleteCursor = context.getContentResolver();
                                    // Deletes the enrichment rows matching the collected keys, but
                                    // only when the preceding query found at least one row.
                                    enrichmentDeleteCursor.delete(EnrichmentDataProvider.CONTENT_URI, enrichmentDeleteWhere, keys);

                                }

                                // The enrichment cursor is closed whether or not the delete ran.
                                if (enrichmentCursor != null && !enrichmentCursor.isClosed()) {
                                    enrichmentCursor.close();
                                }
                            }

                            // With no collected keys, where stays null and the transactions delete
                            // receives no selection and an empty argument array, so how many rows
                            // it removes is decided by the provider.
                            String where = null;

                            //Build a where clause to delete the selected Transactions
                            if (keys.length > 0) {
                                // The clause pairs a decoded column prefix with one set of
                                // placeholders for keys.length, matching the arguments passed to
                                // delete.
                                StringBuilder deleteWhereClause = new StringBuilder();
                                deleteWhereClause.append(IntKeyStringDecoder.decode(3, ""));
                                deleteWhereClause.append(PlaceholderUtils.buildPlaceholders(keys.length));
                                deleteWhereClause.append("");

                                where = deleteWhereClause.toString();
                            }

                            //Delete the Transactions
                            context.getContentResolver().delete(enrichmentUri, where, keys);

                        }

                    }

                    // The transactions cursor is closed on every path that opened it, including
                    // when the delete was skipped.
                    if (transactionsCursor != null && !transactionsCursor.isClosed()) {
                        transactionsCursor.close();
                    }
                }

            }

        }

    }
}
