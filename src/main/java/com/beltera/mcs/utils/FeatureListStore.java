/*
 * Stores a list of feature entries, each a HashMap, as a hex-encoded serialized string in private
 * SharedPreferences, and checks whether a feature name appears among them with a matching mode
 * value. A lazily created singleton owns the preferences: save writes the list under one key and
 * isStored reads it back from that key and scans it. listFromMap and hasMatchingEntry are static
 * helpers that pull a list out of a map and scan a list supplied by the caller.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureListStore {
    /**
     * Created by the first getInstance call; contexts passed on later calls are ignored.
     */
    private static FeatureListStore instance;

    public static FeatureListStore getInstance(Context context) {
        if (instance == null) {
            instance = new FeatureListStore(context);
        }
        return instance;
    }

    private SharedPreferences preferences;
    /**
     * Replaced on each isStored call by the freshly deserialized list; save does not touch it.
     */
    private ArrayList<Object> entries = new ArrayList<>();
    /**
     * The key under which save writes the list and isStored reads it back.
     */
    private String storageKey = XorStringDecoder.decode("", 118);
    Context context;

    /**
     * Returns null for a null map, or when the value under the looked-up key is missing or is
     * neither an array nor a Collection. An array becomes a fixed-size list view backed by that
     * array, so add throws; a Collection is copied into a new ArrayList.
     */
    public static List<Object> listFromMap(Map<String, Object> map) {
        if (map == null)
            return null;

        List<Object> list = null;

        try {
            Object value = map.get(IntKeyStringDecoder.decode(209, ""));
            if (value != null) {
                if (value.getClass().isArray()) {
                    list = Arrays.asList((Object[]) value);
                } else if (value instanceof Collection) {
                    list = new ArrayList<Object>((Collection<?>) value);
                }
            }
        } catch (CardSupportedConfig$ArrayOutOfBoundsException e) {
        }

        return list;
    }

    private FeatureListStore(Context context) {
        this.context = context;
        // The preferences come from the application context, while the given context is kept for
        // the resource lookups in initDefaults.
        preferences = context.getApplicationContext().getSharedPreferences(XorStringDecoder.decode("", 6), Context.MODE_PRIVATE);

        initDefaults();
    }

    /**
     * A missing resource id throws Resources.NotFoundException here, which aborts construction and
     * leaves instance null.
     */
    private void initDefaults() {
        String cardLevelSupportedFeature = context.getResources().getString(StringResourceIds2.app_supportedfeature_cardLevelSupportedFeature_value);
        List<String> app_supportedfeature_bitmap_values = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(ArrayResourceIds.app_supportedfeature_bitmap_values)));
        List<String> app_supportedfeature_bitmapPosition_values = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(ArrayResourceIds.app_supportedfeature_bitmapPosition_values)));
    }

    /**
     * Requires a non-null list whose non-null elements are HashMap<String, Object>; otherwise the
     * cast throws. The compared values must also be non-null, because toString is called on them.
     * The first entry whose name matches feature and whose mode matches a fixed string, both
     * ignoring case, returns true.
     */
    public static boolean hasMatchingEntry(String feature, List<Object> list) {
        for (Object entry: list) {
            if (entry == null) {
                continue;
            } else {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> map = (HashMap<String, Object>) entry;
                if (map.containsKey(IntKeyStringDecoder.decode(73, ""))) {
                    if (feature.equalsIgnoreCase(map.get(IntKeyStringDecoder.decode(48, "")).toString())) {
                        if (map.containsKey(IntKeyStringDecoder.decode(-87, ""))) {
                            if (IntKeyStringDecoder.decode(969, "").equalsIgnoreCase(map.get(IntKeyStringDecoder.decode(5, "")).toString())){
                                return true;
                            }
                        }
                    }
                }

            }
        }
        return false;
    }


    public void save(List<Object> entries) {
        try {
            // The list must be Serializable, as ArrayList is. commit writes synchronously; on
            // IOException nothing is written and any earlier value stays.
            preferences.edit().putString(storageKey, HexSerializer.serializeToHex((Serializable) entries)).commit();
        } catch (IOException e) {}
    }


    public boolean isStored(String feature) {
        String featureName = feature;
        try {
            // With nothing stored, the default is a serialized empty list, so the scan finds
            // nothing and the result is false. On IOException, entries keeps what the previous
            // call loaded.
            entries = (ArrayList<Object>) HexSerializer.deserializeFromHex(preferences
                    .getString(storageKey, HexSerializer.serializeToHex(new ArrayList<Object>())));
        } catch (IOException e) {}
        if (entries != null) {
            for (Object entry: entries) {
                if (entry == null) {
                    continue;
                } else {
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> map = (HashMap<String, Object>) entry;
                    if (map.containsKey(IntKeyStringDecoder.decode(25, ""))) {
                        if (featureName.equalsIgnoreCase(map.get(IntKeyStringDecoder.decode(111, "")).toString())) {
                            if (map.containsKey(IntKeyStringDecoder.decode(4, ""))) {
                                // parseInt of "0" is 0, so mode is always the decoded string.
                                String mode = Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(18, "");
                                if (mode.equalsIgnoreCase(map.get(IntKeyStringDecoder.decode(135, "")).toString())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

}
