/*
 * Parses a JSON text with Jackson into a generic map. The text is read into a tree, and the tree
 * is then converted to a Map. Any read or conversion failure yields null instead of an exception.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

public class JsonMaps {

    /**
     * A root that is not an object, such as an array, fails conversion to Map and returns null. A
     * null jsonString throws from getBytes, which is not caught.
     */
    public static Map<String, Object> parseJsonToMap(final String jsonString) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        Map<String, Object> property = null;
        try {
            JsonNode value = mapper.readTree(jsonString.getBytes());
            property = mapper.convertValue(value, Map.class);

        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return property;
    }

    public static Map<String, String> parseJsonToStringMap(final String jsonString) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        Map<String, String> property = null;
        try {
            JsonNode value = mapper.readTree(jsonString.getBytes());
            property = mapper.convertValue(value, Map.class);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return property;
    }
}
