/*
 * Builds the lists and dialog behind the travel plan screens. loadTravelPlans reads a list of
 * hidden plan keys from private shared preferences, then walks the asset store's list of map
 * entries, dropping the excluded id and every hidden key, and returns TravelPlan objects sorted by
 * name without regard to case. loadEntries refills a caller-owned list with TravelPlanEntry rows
 * queried from the cards content provider for one plan id. showHomeCountryEditDialog shows a
 * blocking message that, unless editing is prohibited, opens HomeCountryEditActivity for a result
 * when its onStart callback runs.
 */
package com.beltera.mcs.views.travelplan;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.database.CardsSharedUserProvider;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.HomeCountryEditActivity;
import com.beltera.mcs.views.NavigationDrawerActivity;

import java.util.List;

public class TravelPlanUtils {

    /**
     * Case-insensitive name order used by loadTravelPlans, so "berlin" sorts after "Athens"; if
     * the named exception type is thrown, the pair counts as equal and keeps its current order.
     */
    private static int compareByName(TravelPlan t1, TravelPlan t2){
        try {
            return t1.getName().compareToIgnoreCase(t2.getName());
        } catch (TravelPlanUtility$NullPointerException cfe) {
            return 0;
        }
    }

    /**
     * Strips every match of the decoded regular expression and trims whitespace; empty input
     * returns an empty string, and the input must be non-null because length() is called on it.
     */
    public static String normalize(String inputString) {
        String returnString = "";

        if (inputString.length() > 0) {
            String pattern = IntKeyStringDecoder.decode(133, "");
            String patternExcl = "";
            returnString = inputString.replaceAll(pattern, patternExcl);
            returnString = returnString.trim();
        }

        return returnString;
    }

    /**
     * Each map entry must hold every key read below: a missing value throws on toString(), and a
     * non-numeric id throws NumberFormatException. Entries that are not HashMaps are skipped.
     */
    public static List<TravelPlan> loadTravelPlans(Context context,
                                                   String attr,
                                                   int skip_id) {
        java.util.List<String> skip = new java.util.ArrayList<>();
        int VOL350_KEY = 3127;
        String VOL350_VALUE ="";
        android.content.SharedPreferences mPreferences;
        String KEY24 = IntKeyStringDecoder.decode(-56, "");

        String VOL360_ASSET_NAME = IntKeyStringDecoder.decode(4, "");
        String VOL360_ID = IntKeyStringDecoder.decode(4, "");
        java.util.List<TravelPlan> plans = new java.util.ArrayList<>();

        // The preferences file name and the stored value are both looked up here, and VOL350_VALUE
        // serves as the default value and later as the split separator.
        mPreferences = context.getSharedPreferences(IntKeyStringDecoder.decode(VOL350_KEY, VOL350_VALUE), Context.MODE_PRIVATE);
        String hiddentp = mPreferences.getString(KEY24, VOL350_VALUE);
        // Skip stays empty unless a non-empty stored string contains the separator, so a single
        // value without a separator hides nothing.
        if (hiddentp!= null && hiddentp.length() > 0) {
            if (hiddentp.contains(VOL350_VALUE)) {
                String[] hiddentparr = hiddentp.split(VOL350_VALUE);
                skip = new java.util.ArrayList<>(java.util.Arrays.asList(hiddentparr));
            }
        }
        String defaultGroup = context.getString(com.beltera.mcs.StringResourceIds2.app_default_group_id);
        // Assets are fetched with the app's default group id as the group argument.
        Iterable<?> tripPlans = com.beltera.mcs.assets.AssetStore.getInstance().getList
                (context, VOL360_ID, VOL360_ASSET_NAME, defaultGroup);
        for (Object obj :tripPlans){
            if (obj instanceof java.util.HashMap) {
                @SuppressWarnings("unchecked")
                java.util.HashMap<String, Object> h_obj = (java.util.HashMap<String, Object>) obj;
                String val20 = h_obj.get(IntKeyStringDecoder.decode(4, "")).toString();
                // Skip the excluded id and any hidden entries
                if (Integer.parseInt(val20) != skip_id) {
                    String val19 = h_obj.get(IntKeyStringDecoder.decode(41, "")).toString();
                    // The hidden check compares this second key, not the numeric id that skip_id
                    // was compared against.
                    if (!skip.contains(val19)) {
                        String val10 = h_obj.get(IntKeyStringDecoder.decode(171, "")).toString();
                        // The displayed value comes from the caller-chosen attr key, so the same
                        // asset list can yield different texts.
                        String val11 = h_obj.get(attr).toString();
                        String val12 = h_obj.get(IntKeyStringDecoder.decode(3, "")).toString();
                        String val13 = OnDotAppUtils.resolveValue(val12);

                        TravelPlan plan;

                        plan = new TravelPlan(val10, val11, val12, val13);

                        plans.add(plan);
                    }
                }
            }
        }
        // Collections.sort is stable, so plans with names equal ignoring case keep their asset
        // order.
        java.util.Collections.sort(plans, (TravelPlan p1, TravelPlan p2)->TravelPlanUtils.compareByName(p1, p2));

        return plans;
    }

    /**
     * Clears tp_entries first, so after the call it holds only this plan's rows, or none when
     * test_during_integration is true or the query returns no cursor.
     */
    public static void loadEntries(android.content.Context context,
                                   String id,
                                   List<TravelPlanEntry> tp_entries,
                                   boolean test_during_integration) {

        tp_entries.clear();

        String[] projection = {
                IntKeyStringDecoder.decode(117, ""),
                IntKeyStringDecoder.decode(651, ""),
                IntKeyStringDecoder.decode(6, ""),
                IntKeyStringDecoder.decode(-2, ""),
                IntKeyStringDecoder.decode(91, "")};

        android.net.Uri uri;

        StringBuilder contentUriBuilder = new StringBuilder();
        // The provider URI is the fixed prefix followed directly by the plan id.
        contentUriBuilder.append(CardsSharedUserProvider.CONTENT_URI_PREFIX).append("").append(id);
        uri = android.net.Uri.parse(contentUriBuilder.toString());
        android.database.Cursor cursor;
        if (!test_during_integration)
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
        else
            cursor = null;

        TravelPlanEntry entry;

        if (cursor != null) {
            while (cursor.moveToNext()){
                // Columns are looked up by name on each row; the four read here are a subset of
                // the five-column projection.
                String firstColumn = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(2499, "")));
                String secondColumn = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
                String thirdColumn = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(181, "")));
                String flagColumn = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(46, "")));

                // Boolean.parseBoolean yields true only for "true" in any case; null or any other
                // text gives false.
                entry = new TravelPlanEntry(firstColumn, secondColumn, thirdColumn, Boolean.parseBoolean(flagColumn));

                tp_entries.add(entry);
            }
        }
        // The cursor is closed only if the query returned one and it is still open.
        if (cursor != null)
            if (!cursor.isClosed()) cursor.close();

    }

    public static void showHomeCountryEditDialog(final NavigationDrawerActivity activity, final String level, final boolean prohibitEditing) {

        String cancel_me;
        String message = activity.getString(com.beltera.mcs.StringResourceIds2.app_cards_homeCountryEditAlertDesc_text);
        String grab_me = activity.getString(com.beltera.mcs.StringResourceIds2.app_global_ok_text);
        cancel_me = activity.getString(com.beltera.mcs.StringResourceIds2.app_global_cancel_text);

        // A restricted user gets a different message and a null cancel label, and onStart then
        // skips launching the editor.
        if (prohibitEditing) {
            message = activity.getString(com.beltera.mcs.StringResourceIds2.app_cards_restrictedUserHomeCountryEditAlertDesc_text);
            cancel_me = null;
        }

        activity.showBlockingMessage(new DefaultCallbacks() {
            @Override
            public void onStart() {

                if (!prohibitEditing) {
                    Intent intent = new Intent(activity, HomeCountryEditActivity.class);

                    intent.putExtra(IntKeyStringDecoder.decode(3, ""), level);

                    // Request code 102 identifies the home country edit result to the activity's
                    // result wrapper.
                    activity.getStartActivityForResultWrapper().launch(intent, 102, activity);

                }

            }

            @Override
            public void onStop() {
            }

            @Override
            public void onRefresh() {
            }
        }, activity.getString(StringResourceIds2.app_appName_value), message, grab_me, cancel_me, null);
    }


}
