/*
 * Joins integer values into a query string that repeats one parameter name.
 */
package com.beltera.mcs.dcs.cardissuance.utils;

import java.util.List;

public class QueryStringBuilder {

    /**
     * Builds a query string, so name "id" with values [3, 7] gives "id=3&id=7". An empty list
     * gives an empty string, and no separator follows the last pair.
     */
    public static String buildQueryString(String name, List<Integer> values) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < values.size(); i++) {
            builder.append(name);
            if(0 == Integer.parseInt("0")) {
                builder.append("=");
            }
            builder.append(values.get(i));

            if(i != values.size() - 1) {
                builder.append("&");
            }
        }

        return builder.toString();
    }
}
