package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorManager;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.exception.OndotConnectorIdNullException;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Internal client that builds API requests and dispatches them through the connector layer.
 * <p>
 * It is implemented as a singleton so that a single instance handles all requests.
 * </p>
 *
 * @see ConnectorManager
 */
public class ApiClient {

    // Singleton instance
    private static ApiClient instance;

    // Logger for API request/response debugging
    private AppLogger logger = new AppLogger();

    /**
     * Private constructor for singleton pattern.
     * <p>
     * Use {@link #getInstance()} to obtain the singleton instance.
     * </p>
     */
    private ApiClient() {
    }

    /**
     * Gets the singleton instance of ApiClient, creating it on first use.
     *
     * @return The singleton ApiClient instance
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Creates and configures an API request with the standard parameters.
     * <p>
     * The request carries the user's token (depending on the endpoint), the device identifier,
     * the application id from the SDK configuration, the app version, the subscriber credentials
     * (if available), the language and the caller's own parameters.
     * </p>
     *
     * <p>
     * When stub data is enabled and the API name is in the stub list, the request is routed
     * to the stub connector instead of the CBES connector.
     * </p>
     *
     * @param apiName The name of the API endpoint
     * @param value The endpoint path
     * @param methodType The HTTP method
     * @param parameters Custom parameters to include in the request
     * @param context Application context for accessing resources
     * @return A fully configured ConnectorRequest ready to dispatch
     */
    private ConnectorRequest createRequest(String apiName, String value, String methodType,
                                           Map<String, Object> parameters, Context context) {
        // Build request parameters map
        Map<String, Object> headerCallParams = new HashMap<>();

        // Get user model to access authentication tokens
        MCSUserModel me = MCSUserModel.getSharedInstance(context);

        // Add authentication entry based on endpoint requirements
        if(me.getFiToken().equals(XorStringDecoder.decode("", -112))) {
            headerCallParams.put(XorStringDecoder.decode("", -62), null);
        } else if(XorStringDecoder.decode("", 3).equals(apiName)) {
            // Only include the token when the SDK configuration holds an app token
            String appToken = SdkContext.getInstance().getConfig().getAppToken().trim();
            if(!StringUtils.isEmpty(appToken) && !appToken.equalsIgnoreCase(XorStringDecoder.decode("", -57))) {
                headerCallParams.put(XorStringDecoder.decode("", 3),
                        MCSUserModel.getSharedInstance(context).getFiToken());
            }
        } else {
            // Standard endpoint - uses user's fiToken
            headerCallParams.put(XorStringDecoder.decode("", 6),
                    MCSUserModel.getSharedInstance(context).getFiToken());
        }

        // Add device identifier
        headerCallParams.put(XorStringDecoder.decode("", 3),
                DeviceInfoUtils.getDeviceIdentifier(context));

        // Add application id from SDK configuration
        headerCallParams.put(XorStringDecoder.decode("", 3245), SdkContext.getInstance().getConfig().getAppId());

        // Add app version (except for one endpoint)
        if(!apiName.equalsIgnoreCase(XorStringDecoder.decode("", 5))) {
            headerCallParams.put(XorStringDecoder.decode("", 151),
                    context.getString(StringResourceIds.app_version));
        }

        // Add subscriber credentials (URL-decoded) if available
        if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null &&
                !apiName.equalsIgnoreCase(XorStringDecoder.decode("", 129)) &&
                !(XorStringDecoder.decode("", 4)).equals(apiName) &&
                !(XorStringDecoder.decode("", 105)).equals(apiName)) {
            String credentials = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
            try {
                if(!StringUtils.isEmpty(credentials)) {
                    credentials=URLDecoder.decode(credentials, XorStringDecoder.decode("", -2));
                }
            } catch (Exception e) {
                logger.debug(XorStringDecoder.decode("", 13),
                        e.getMessage());
            }
            headerCallParams.put(XorStringDecoder.decode("", 741), credentials);
        }

        // Add user's language preference
        headerCallParams.put(XorStringDecoder.decode("", 1435),
                Locale.getDefault().getLanguage());

        // Add any custom parameters provided by the caller
        if (parameters != null) {
            decodeUrlValues(parameters); // Decode URL-encoded values if needed

            // Transfer all custom parameters
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                headerCallParams.put(entry.getKey(), entry.getValue());
            }
        }

        // Build the connector request
        ConnectorRequest connectorRequest = new ConnectorRequest();
        connectorRequest.setApiName(apiName);
        connectorRequest.setEndpoint(value);
        connectorRequest.setMethodType(methodType);

        // Check if this API should use stub data
        Resources resources = context.getResources();
        List<String> stubDataList = new ArrayList<>(Arrays.asList(
                resources.getStringArray(ArrayResourceIds.app_stubDataApiList_value)));

        // Route to STUB connector if enabled and API is in stub list
        // Otherwise use CBES connector
        if (context.getResources().getBoolean(BoolResourceIds.app_isStubData_enabled) &&
                (stubDataList.contains(apiName))) {
            connectorRequest.setConnectorId(ConnectorId.STUB);
        } else {
            connectorRequest.setConnectorId(ConnectorId.CBES);
        }

        connectorRequest.setParameters(headerCallParams);

        return connectorRequest;
    }

    /**
     * Creates a request with only the given parameters.
     * <p>
     * This is a simplified version of {@link #createRequest} without the token and
     * standard parameter logic.
     * </p>
     *
     * @param apiName The name of the API endpoint
     * @param params Parameters to include in the request
     * @param requestParams Request body parameters
     * @param methodType The HTTP method
     * @return A configured ConnectorRequest
     */
    private ConnectorRequest createBasicRequest(String apiName, Map<String, Object> params, Map<String, Object> requestParams, String methodType) {
        // Build the connector request
        ConnectorRequest connectorRequest = new ConnectorRequest();
        connectorRequest.setApiName(apiName);
        connectorRequest.setMethodType(methodType);
        connectorRequest.setConnectorId(ConnectorId.DEFAULT);
        connectorRequest.setParameters(params);
        connectorRequest.setRequestParams(requestParams);  // Request body

        return connectorRequest;
    }

    /**
     * Creates a callback handler for processing API responses.
     * <p>
     * The callback forwards messages and errors to the listener and passes
     * received data on to the response handling.
     * </p>
     *
     * @param context Application context for response processing
     * @param listener Developer-provided callbacks for handling responses
     * @return A ConnectorCallback that processes API results
     */
    private ConnectorCallback createCallback(final Context context, final ErrorResponseListener listener) {
        try {
            return new ConnectorCallback(){

                @Override
                public void onMessage(String message) {
                    try {
                        listener.onWarning(message);
                    }
                    catch(MCSApiHandler$IOException exception) {
                        // Suppressed
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    ErrorResponseListener errorListener = listener;
                    if(errorListener != null) {
                        errorListener.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onDataReceived(Map<String, Object> response, Map<String, Object> headerCallParams) {
                    try {
                        handleResponse(response, headerCallParams, listener, context);
                    } catch(MCSApiHandler$IOException exception) {
                        // Suppressed
                    }
                }
            };
        }
        catch(MCSApiHandler$IOException exception) {
            return null;
        }
    }
    /**
     * Builds the base URL for API requests.
     *
     * The URL combines:
     * - The app base URL
     * - The backend path (from configuration)
     * - The absolute CBES URL
     * - A fixed path segment
     * - The CBES API version
     *
     * @param context The application context used to retrieve configuration resources
     * @return The base URL string for API calls
     */
    private String buildBaseUrl(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(OnDotAppUtils.getAppBaseUrl(context));
        sb.append(CardAppServerConfigManager.getInstance().getBackendPath());
        sb.append(context.getString(StringResourceIds.app_cbesAbsoluteUrl_value));
        sb.append(IntKeyStringDecoder.decode(68, ""));
        sb.append("");
        sb.append(context.getString(StringResourceIds.app_cbesAPIVersion_value));
        sb.append("");
        return sb.toString();
    }

    /**
     * Broadcasts a deprecation notice when an API is no longer supported,
     * with localized "Yes" and "Later" labels.
     *
     * @param httpStatusCode The HTTP status code indicating deprecation
     * @param context The application context for accessing resources
     */
    private void showDeprecatedNotice(int httpStatusCode, Context context) {
        Intent intent = new Intent(IntKeyStringDecoder.decode(-100,""));

        // Deprecation message
        intent.putExtra(IntKeyStringDecoder.decode(26,""), context.getString(StringResourceIds.msg_deprecated_api));

        // Provide localized button labels for "Yes" and "Later"
        intent.putExtra(IntKeyStringDecoder.decode(147,""), context.getString(StringResourceIds.app_global_yes_text));
        intent.putExtra(IntKeyStringDecoder.decode(-14,""), context.getString(StringResourceIds.app_global_later_text));

        // Restrict the message to this app package
        intent.setPackage(context.getPackageName());

        // Send the broadcast with a restricted receiver (permission)
        context.sendBroadcast(intent, context.getPackageName() + IntKeyStringDecoder.decode(475,""));

        // Log the HTTP status code for debugging
        logger.info(IntKeyStringDecoder.decode(3,""),
                httpStatusCode + "");
    }

    /**
     * Sends a local broadcast carrying the given message.
     *
     * @param context The context used to resolve the broadcast manager.
     * @param message The message to broadcast.
     */
    private void sendLocalBroadcast(Context context, String message) {
        Intent intent = new Intent(XorStringDecoder.decode("", -9));

        // Store the message as a string extra in the intent
        intent.putExtra(XorStringDecoder.decode("", -9), message);

        // Send the broadcast to all local receivers
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    /**
     * Dispatches a fully built ConnectorRequest using the ConnectorManager.
     *
     * @param request The configured request including endpoint, method, and payload
     * @param url The complete request URL
     * @param context The application context for processing
     * @param listener Listener for response/error handling
     * @param tag TAG used for logging purposes
     */
    private void connectRequest(ConnectorRequest request,String url,Context context,ErrorResponseListener listener,String tag) {
        try {
            ConnectorManager.getInstance().execute(request, url,context, XorStringDecoder.decode("", 1881),createCallback(context, listener));
        } catch (OndotConnectorIdNullException ex) {
            logger.error(tag, XorStringDecoder.decode("", 6)+ex.getMessage(), ex);
        }
    }

    /**
     * Forwards the raw API response to the developer via the provided listener.
     *
     * @param listener The listener implemented by the developer
     * @param responseBody The response data as a map
     */
    private void notifyResponse(ErrorResponseListener listener, Map<String, Object> responseBody) {
        if (listener != null) {
            listener.onResponse(responseBody);
        }
    }

    /**
     * Builds a request and its URL and dispatches it.
     *
     * @param method        The HTTP method
     * @param endPoint      The API endpoint path
     * @param apiName       The identifier for the specific API being called
     * @param activity      The calling activity context
     * @param listener      The listener for response, error, or warning callbacks
     * @param params        Key-value parameters to send with the request
     */
    private void dispatchRequest(String method, String endPoint, String apiName,
                                 Activity activity, ErrorResponseListener listener,
                                 Map<String, Object> params) {
        // Create the request object with necessary metadata
        final ConnectorRequest connectorRequest =
                createRequest(apiName, endPoint, method, params, activity);

        // Build the URL for the request
        String baseUrl = buildBaseUrl(activity);

        final String connectorURL = new StringBuilder()
                .append(baseUrl)
                .append(XorStringDecoder.decode("", 5))
                .append(apiName)
                .toString();

        // Execute the dispatch
        connectRequest(connectorRequest, connectorURL, activity, listener, XorStringDecoder.decode("", 9));
    }

    /**
     * Searches the request parameters, including nested maps, for the first entry under a
     * fixed key and URL-decodes its value.
     * @param map A key-value pair of request parameters
     */
    private void decodeUrlValues(Map<String, Object> map) {
        // Iterate through each entry in the parameter map
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // If the value is a nested map, recursively decode its entries
            if (entry.getValue() instanceof Map) {
                decodeUrlValues((Map<String, Object>) entry.getValue());
                continue;
            }
            if (!entry.getKey().equalsIgnoreCase(XorStringDecoder.decode("",842/233))) {
                continue;
            }
            Object rawValue = entry.getValue();
            if (rawValue != null) {
                try {
                    if (rawValue.toString().length() > 0) {
                        // Attempt to decode the URL-encoded string
                        rawValue = URLDecoder.decode(rawValue.toString(), XorStringDecoder.decode("",43*19));
                    }
                } catch (Exception e) {
                    logger.debug(XorStringDecoder.decode("", 7), e.getMessage());
                }
            }
            map.put(entry.getKey(), rawValue);
            // Only the first matching entry is decoded
            break;
        }
    }
}
