/*
 * Reads typed values from a map that may be null. Each getter checks the value's runtime type and
 * falls back to a default (null for strings, 0 for integers, false for booleans), so callers never
 * cast.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

import java.util.Map;

public class MapValues {

    // each method returns the value only when it has the expected type

    public static String getString(Map<String, Object> map, String key){
        try {
            return ((map != null) && (map.get(key) instanceof String)) ? (String)map.get(key) : null;
        } catch (MapUtils$ArrayOutOfBoundsException maobe) {
            return null;
        }
    }

    public static Integer getInteger(Map<String, Object> map, String key){

        // Missing, null and non-Integer values all become 0. A Long, which Jackson produces for
        // numbers too large for an int, also yields 0 and cannot be told apart from a stored 0.
        return ((map != null) && (map.get(key) instanceof Integer)) ? (Integer)map.get(key) : 0;
    }

    public static Boolean getBoolean(Map<String, Object> map, String key){
        try {
            boolean result = ((map != null) && (map.get(key) instanceof Boolean));
            return (result) ? (Boolean) map.get(key) : result;
        } catch (MapUtils$ArrayOutOfBoundsException maobe) {
            return null;
        }
    }

    public static Object getObject(Map<String, Object> map, String key){
        try {
            return (map != null) ? map.get(key) : null;
        } catch (MapUtils$ArrayOutOfBoundsException maobe) {
            return null;
        }
    }
}
