/*
 * Callback through which workflow handling reports errors, either by string resource or API
 * response, advancing to the next state, or a raw response map.
 */
package com.beltera.mcs.dynamicworkflow.core;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;

import java.util.Map;

public interface WorkflowCallback {
    void onError(@StringRes int errorId, @Nullable String message);

    void onError(@Nullable McsApiResponse<?> apiResponse);

    void progressedToNextState();

    void onResponse(@Nullable Map<String, Object> dataResponse);
}
