/*
 * Turns a JSON text into a map of String keys to plain Java values with Jackson, first reading a
 * tree and then converting it, so malformed input surfaces as IOException.
 */
package com.beltera.mcs.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

public class JsonUtils {

    public static Map<String, Object> parseJson(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode rootNode = mapper.readTree(json.getBytes());
        return mapper.convertValue(rootNode, (Class<Map<String, Object>>) (Class) Map.class);
    }
}
