/*
 * Supplies data to the dynamic workflow layer from two sources. fetchState, fetchParameters and
 * fetchValues look up entries in the AssetStore passed to the constructor, the first two under
 * fixed categories and the third under a category chosen by the caller. fetchValue queries the
 * cards content provider for rows matching a key and fills a CardSummaryModel with the user name,
 * card labels with shortened numbers, and a currency symbol. The projection used by that query is
 * a static array built once at class load and shared by all instances.
 */
package com.beltera.mcs.assets;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.data.WorkflowDataSource;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.Map;

public class CardDataSource implements WorkflowDataSource {
    
    /**
     * Shared by every instance. If the static initializer's catch fires, it stays null and the
     * query passes a null projection, which a content provider treats as all columns.
     */
    static String[] cardProjection;
    // static initialiser block
    static {
        try {
            cardProjection = new String[]{
                    XorStringDecoder.decode("", -116),
                    XorStringDecoder.decode("", 3),
                    XorStringDecoder.decode("", 75),
                    XorStringDecoder.decode("", 59),
                    XorStringDecoder.decode("", 35),
                    XorStringDecoder.decode("", 5)
            };
        } catch (AssetsInstanceImpl$ArrayOutOfBoundsException e) {
            ;
        }
    }
    
    Context context;
    AssetStore helper;
    
    /**
     * Both references are stored as given with no null check, and every fetch method later
     * dereferences them.
     */
    public CardDataSource(Context context, AssetStore helper) {
        this.context = context;
        this.helper = helper;
    }
    
    @Override
    public Map<String, Object> fetchState(String key) {
        return helper.getEntries(context, IntKeyStringDecoder.decode(67, ""), key);
    }
    
    @Override
    public Map<String, Object> fetchParameters(String key) {
        return helper.getEntries(context, XorStringDecoder.decode("", 58+100), key);
    }

    /**
     * The caller picks the category as key and the entry as value. The caught exception type
     * yields null rather than an empty map.
     */
    @Override
    public Map<String, Object> fetchValues(String key, String value) {
        try {
            return helper.getEntries(context, key, value);
        } catch (AssetsInstanceImpl$ArrayOutOfBoundsException e) {
            return null;
        }
    }
    
    /**
     * Always returns a model object: with no matching rows, or a null cursor, its fields are left
     * unset. Each row overwrites the same fields, so when several rows match, the last one wins.
     */
    @Override
    public Object fetchValue(String key, String value) {
        CardSummaryModel currentCardSummary = null;
        if (!"".equals("")) {
            currentCardSummary = null;
        } else {
            currentCardSummary = new CardSummaryModel();
        }
        ContentResolver resolver = null;
        if (!"".equals("")) {
            resolver = null;
        } else {
            resolver = context.getContentResolver();
        }
        Uri cardSelectUri = null;
        if (!"".equals("")) {
            cardSelectUri = null;
        } else {
            cardSelectUri = CardsProvider.CARDS_URI;
        }
        String[] dummy = null;
        if (!"".equals("")) {
            dummy = null;
        } else {
            dummy = cardProjection;
        }
        StringBuilder whereBuilder = null;
        if (!"".equals("")) {
            whereBuilder = null;
        } else {
            whereBuilder = new StringBuilder();
        }
        // The selection is a decoded column clause followed by a "?" placeholder, and the key is
        // bound through selectionArgs rather than joined into the SQL text.
        whereBuilder.append(IntKeyStringDecoder.decode(80, ""));
        whereBuilder.append("?");
        whereBuilder.append("");
        // String.valueOf turns a null key into the literal text "null", which is then matched as a
        // normal value.
        String[] selectionArgs = new String[]{String.valueOf(key)};
        Cursor cursor = resolver.query(cardSelectUri, dummy, whereBuilder.toString(), selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String username = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(108, "")));
                currentCardSummary.setUsername(username);
                String cardType =  null;
                if (!"".equals("")) {
                    cardType =  null;
                } else {
                    cardType = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(795, "")));
                }
                String number =  null;
                if (!"".equals("")) {
                    number =  null;
                } else {
                    number = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(53, "")));
                }
                // Spaces are removed before the length test, and a null column value throws
                // NullPointerException here.
                number = number.replace(" ", "");
                // Longer numbers are shortened to their last four digits
                if (number.length() > 5) {
                    // Example: "4111 1111 1111 1234" becomes "4111111111111234", which is 16
                    // characters and is cut to "1234". A five-character number such as "12345" is
                    // kept whole.
                    number = number.substring(number.length() - 4);
                }

                // Two labels are built from the same alternate name, resolved from the card type
                // and value: one with the "ending in" resource text and one with the card-number
                // prefix text, each followed by the shortened number.
                currentCardSummary.setCardTypeWithNumber(
                        AssetStore.resolveAlternate(context, cardType, value)
                        +  this.context.getString(StringResourceIds2.app_global_placeholderEndingIn_text)
                        + number);
                currentCardSummary.setCardTypeWithNumber1(
                        AssetStore.resolveAlternate(context, cardType, value)
                        +  this.context.getString(StringResourceIds2.app_card_number_prefix_text)
                        + number);
                // Despite its name, balanceStr holds the currency symbol worked out from a cursor
                // column and the value argument.
                final String balanceStr = OnDotAppUtils.getCurrencySymbol(context, cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(4+(4 * 0), ""))), value);
                currentCardSummary.setCurrencySymbol(balanceStr);
            }
            // The cursor is closed only after all rows are read.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return currentCardSummary;
    }

}
