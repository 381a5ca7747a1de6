/*
 * Declares lookups that take string arguments and return a string-keyed map of objects, or a
 * single object for fetchValue; implementations supply the data.
 */
package com.beltera.mcs.dynamicworkflow.data;

import java.util.Map;

public interface WorkflowDataSource {

    Map<String, Object> fetchState(String cachedCustomStateList);

    Map<String, Object> fetchParameters(String cachedCustomStateParameterList);

    Map<String, Object> fetchValues(String cachedCustomStateValuesList, String jsonParamValues);

    Object fetchValue(String cachedCustomStateParameterValuesMap, String stateTkn);


}
