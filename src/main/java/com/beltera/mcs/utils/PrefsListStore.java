/*
 * Process-wide singleton that keeps a list of entries, each cast to a String-to-String HashMap, in
 * private SharedPreferences. The list is stored as a hex-encoded serialized ArrayList through
 * HexSerializer, alongside an in-memory list of names. hasEntry and isFeatureSupported deserialize
 * the stored list on every call, under keys produced by the decoders. When no entry matches,
 * isFeatureSupported falls back to boolean resources for two feature names. saveEntries writes
 * with apply(), so the disk write happens asynchronously.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefsListStore {

    /**
     * Replaced on each isFeatureSupported call; if deserialization throws IOException it keeps the
     * previous list.
     */
    private List<Object> storedEntries = new ArrayList<>();
    /**
     * Created on the first getInstance call and reused afterwards; only the first caller's Context
     * is kept.
     */
    private static PrefsListStore instance = null;
    private SharedPreferences preferences;
    private List<String> names;
    Context context;

    private PrefsListStore(Context context) {
        this.context = context;
        this.names = new ArrayList<String>();
        // The application context is used to open the preferences, and the file name comes from
        // the decoder.
        preferences = context.getApplicationContext().getSharedPreferences(
                XorStringDecoder.decode("", 6),
                Context.MODE_PRIVATE);
    }

    public static PrefsListStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsListStore(context);
        }
        return instance;
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * Deserializes the stored list, defaulting to a serialized empty list when the key is absent.
     * Returns true on the first non-null entry whose name field equals the argument, ignoring
     * case. An IOException leaves entries null, giving false.
     */
    public boolean hasEntry(String name) {

        List<Object> entries = null;
        try {
            entries = (ArrayList<Object>) HexSerializer.deserializeFromHex(this.preferences
                    .getString(XorStringDecoder.decode("", 4),
                            HexSerializer.serializeToHex(new ArrayList<Object>())));
        } catch (IOException e) {

        }

        if (entries != null) {

            for (Object entry : entries) {
                if (entry != null) {
                    Map<String, String> entryMap = (HashMap<String, String>) entry;

                    if (entryMap
                            .containsKey(XorStringDecoder.decode("", 4))) {
                        if (name.equalsIgnoreCase(entryMap
                                .get(
                                        XorStringDecoder.decode("", 41))
                                .toString())) {
                            return true;
                        }

                    }

                }

            }
        }

        return false;

    }

    public boolean isFeatureSupported(String featureName) {

        boolean connected = false;
        try {
            storedEntries = (ArrayList<Object>) HexSerializer.deserializeFromHex(preferences
                    .getString(IntKeyStringDecoder.decode(
                            -2, ""),
                            HexSerializer.serializeToHex(new ArrayList<Object>())));

        } catch (IOException e) {

        }

        if (storedEntries != null) {

            // When hasEntry finds the name, true results only from a matching entry whose status
            // field equals a fixed value, with no resource fallback.
            if (hasEntry(featureName)) {
                for (Object entry : storedEntries) {
                    if (entry != null) {
                        Map<String, String> entryMap = (HashMap<String, String>) entry;

                        if (entryMap
                                .containsKey(IntKeyStringDecoder.decode(
                                        6, ""))) {
                            if (featureName.equalsIgnoreCase(entryMap.get(
                                    IntKeyStringDecoder.decode(
                                            2135, ""))
                                    .toString())) {

                                if (entryMap
                                        .containsKey(IntKeyStringDecoder.decode(
                                                -76, ""))) {
                                    String statusIsSupported = IntKeyStringDecoder.decode(
                                            4, "");
                                    if (statusIsSupported
                                            .equalsIgnoreCase(entryMap.get(
                                                    IntKeyStringDecoder.decode(
                                                            5, ""))
                                                    .toString())) {
                                        return true;
                                    }

                                }
                            }

                        }

                    }

                }

            } else {
                // With no matching entry, two specific feature names are answered from boolean
                // resources; every other name gives false.
                if (featureName
                        .equals(IntKeyStringDecoder.decode(
                                -3, ""))) {
                    return context.getResources().getBoolean(
                            BoolResourceIds.account_low_balance_feature_supported);
                } else if (featureName.equals(IntKeyStringDecoder
                        .decode(
                                182,
                                ""))) {

                    return context.getResources().getBoolean(
                            BoolResourceIds.personal_info_feature_supported);
                }

            }

        }

        // connected is never changed, so reaching this point returns false.
        return connected;
    }

    /**
     * The list is cast to Serializable, so a non-serializable List fails with ClassCastException.
     * An IOException from encoding is swallowed, and nothing is written.
     */
    public void saveEntries(List<Object> obj) {
        try {
            this.preferences
                    .edit()
                    .putString(
                            XorStringDecoder.decode("", 217),
                            HexSerializer.serializeToHex((Serializable) obj))
                    .apply();
        } catch (IOException e) {

        }
    }

    public void setNames(List<String> predefinedNames) {
        try {
            // Keeps the caller's list itself, so later changes the caller makes show up through
            // getNames.
            this.names = predefinedNames;
        } catch (SystemConfig$Exception e) {

        }

    }

}
