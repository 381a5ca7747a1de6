/*
 * Turns calls from the app's screens into backend requests, and turns the replies back into state
 * changes and listener calls. Each public send, dispatch or perform method picks an API name and
 * an endpoint. It has createRequest merge the caller's map with token, device, app, version,
 * credential and language entries, appends path segments to buildBaseUrl, and hands everything to
 * connectRequest. connectRequest gives ConnectorManager a fresh callback from createCallback.
 * Replies return through that callback into handleResponse, which reads a result code and a
 * request action, updates the shared MCSUserModel, preferences and subscriber provider, sends
 * broadcasts, and then notifies the listener or sends a follow-up request.
 */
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
import com.beltera.mcs.StringResourceIds2;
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
import okhttp3.OkHttpClient;
import android.content.ContentValues;
import android.content.SharedPreferences;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.FlagHolder;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.push.actions.ActionablePushReceiver;
import com.beltera.mcs.sdk.internal.ApiResponseHandler;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.SessionRequester;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusPresenter;
import java.util.Iterator;
import android.text.TextUtils;
import com.beltera.mcs.api.connector.OperationDispatcher;
import com.beltera.mcs.interfaces.MessageListener;
import com.beltera.mcs.constants.SessionState;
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
     * Shared by every caller of getHttpClient and created there on first use. It stays null until
     * then, so other code should read it only through that method and never touch the field
     * directly.
     */
    private static OkHttpClient httpClient;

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
        // The instance is made on the first call only, and every later call returns the same
        // object. Any state it holds, such as the logger, is therefore shared by all callers
        // across the app.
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
            // When the stored fiToken equals the reference value decoded here, the token key is
            // put with a null value. The entry is present but carries no token, and neither of the
            // later branches adds one. getFiToken must return a non-null string here, since equals
            // is called on it.
            headerCallParams.put(XorStringDecoder.decode("", -62), null);
        } else if(XorStringDecoder.decode("", 3).equals(apiName)) {
            // Only include the token when the SDK configuration holds an app token
            String appToken = SdkContext.getInstance().getConfig().getAppToken().trim();
            // The app token from the SDK configuration is trimmed first, so a value made only of
            // spaces counts as empty. The entry is added only when what remains is non-empty and
            // differs, ignoring case, from the decoded value compared here. getAppToken must not
            // return null, since trim is called on it.
            if(!StringUtils.isEmpty(appToken) && !appToken.equalsIgnoreCase(XorStringDecoder.decode("", -57))) {
                // For this one API name the app token only decides whether the entry is sent. The
                // value put is still the user's fiToken, read again from the shared user model
                // rather than from the configuration.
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
            // Every API name except the one compared just above gets the version string from the
            // app's resources. That one endpoint goes out with no version entry at all, not with
            // an empty one.
            headerCallParams.put(XorStringDecoder.decode("", 151),
                    context.getString(StringResourceIds2.app_version));
        }

        // Add subscriber credentials (URL-decoded) if available
        if (MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() != null &&
                !apiName.equalsIgnoreCase(XorStringDecoder.decode("", 129)) &&
                !(XorStringDecoder.decode("", 4)).equals(apiName) &&
                !(XorStringDecoder.decode("", 105)).equals(apiName)) {
            // Credentials are added only when the user model holds them and the API name matches
            // none of the three excluded names. The model is read a second time here for the value
            // itself.
            String credentials = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();
            try {
                // A null or empty value skips decoding, so it is put below exactly as stored.
                if(!StringUtils.isEmpty(credentials)) {
                    // URL-decoding turns percent escapes back into characters, using the charset
                    // name decoded here. For example, a stored value containing %2B comes out with
                    // a plus sign in its place, and any literal plus sign becomes a space.
                    credentials=URLDecoder.decode(credentials, XorStringDecoder.decode("", -2));
                }
            } catch (Exception e) {
                // A decode failure, such as an unknown charset name or a broken percent escape, is
                // only logged. credentials still holds the stored string because the assignment
                // never ran, and that raw value is what gets put below.
                logger.logChunked(XorStringDecoder.decode("", 13),
                        e.getMessage());
            }
            // Runs whether or not decoding succeeded, so once the guard above passes the request
            // carries a credentials entry in every case.
            headerCallParams.put(XorStringDecoder.decode("", 741), credentials);
        }

        // Add user's language preference
        headerCallParams.put(XorStringDecoder.decode("", 1435),
                Locale.getDefault().getLanguage());

        // Add any custom parameters provided by the caller
        if (parameters != null) {
            // Decoding rewrites the caller's own map in place, so the caller sees one of its
            // values changed after this method returns, not only the request.
            decodeUrlValues(parameters); // Decode URL-encoded values if needed

            // Transfer all custom parameters
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                // Caller entries are copied last. A caller key equal to one of the standard keys
                // therefore replaces the standard value, since HashMap.put keeps only the newest
                // value for each key.
                headerCallParams.put(entry.getKey(), entry.getValue());
            }
        }

        // Build the connector request
        ConnectorRequest connectorRequest = new ConnectorRequest();
        // apiName serves as the stub-list lookup key below and as the name connectors get. Most
        // public methods in this class pass a decoded service name here rather than anything the
        // caller supplied.
        connectorRequest.setApiName(apiName);
        // The endpoint is stored as given and is not joined into any URL here. Callers build the
        // full URL separately and pass it to connectRequest.
        connectorRequest.setEndpoint(value);
        // The method type is whatever string the caller passed. Most public methods forward their
        // own first argument straight into this slot, so that argument picks the HTTP method.
        connectorRequest.setMethodType(methodType);

        // Check if this API should use stub data
        Resources resources = context.getResources();
        // The stub list is read from resources on every call, so changing the resource array
        // changes routing for the next request without any code change.
        List<String> stubDataList = new ArrayList<>(Arrays.asList(
                resources.getStringArray(ArrayResourceIds.app_stubDataApiList_value)));

        // Route to STUB connector if enabled and API is in stub list
        // Otherwise use CBES connector
        if (context.getResources().getBoolean(BoolResourceIds.app_isStubData_enabled) &&
                (stubDataList.contains(apiName))) {
            // Both conditions must hold. With the stub flag resource false, a listed API still
            // goes to CBES, and with the flag true an unlisted API also goes to CBES.
            connectorRequest.setConnectorId(ConnectorId.STUB);
        } else {
            connectorRequest.setConnectorId(ConnectorId.CBES);
        }

        // The request keeps the merged map built here, not the caller's map, so changes the caller
        // makes to its own map after this point do not reach the request.
        connectorRequest.setParameters(headerCallParams);

        // Nothing is sent yet; each caller passes the result on to connectRequest, usually
        // together with a URL it builds from buildBaseUrl.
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
        // Only handleResponse calls this, to send a follow-up request named by the reply's request
        // action.
        connectorRequest.setApiName(apiName);
        connectorRequest.setMethodType(methodType);
        // DEFAULT is chosen without the stub check that createRequest makes, and no endpoint or
        // standard entries are set, so none of the token, device or language values are added.
        connectorRequest.setConnectorId(ConnectorId.DEFAULT);
        // params is stored as given, not merged into a new map, so the request and the caller
        // refer to the same map object.
        connectorRequest.setParameters(params);
        // In the follow-up from handleResponse this slot holds the previous API reply, so the
        // reply of one call becomes the body of the next call.
        connectorRequest.setRequestParams(requestParams);  // Request body

        // The method type passed by handleResponse is null, so the follow-up request carries no
        // method type of its own.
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
        // A new callback is made for every request and closes over that call's context and
        // listener, so each reply goes back to the listener that started the request.
        try {
            // If making the anonymous class throws the caught exception type, null is returned
            // instead, and connectRequest then hands ConnectorManager a null callback.
            return new ConnectorCallback(){

                @Override
                public void onMessage(String message) {
                    try {
                        // Warnings go to the listener's onWarning. An exception of the caught type
                        // thrown from it is swallowed, so it never reaches the connector that
                        // delivered the message.
                        listener.onWarning(message);
                    }
                    catch(MCSApiHandler$IOException exception) {
                        // Suppressed
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // With a null listener the error is dropped with no log and no other signal to
                    // anyone.
                    ErrorResponseListener errorListener = listener;
                    if(errorListener != null) {
                        errorListener.onError(errorCode, errorMessage);
                    }
                }

                @Override
                public void onDataReceived(Map<String, Object> response, Map<String, Object> headerCallParams) {
                    try {
                        // The connector's first map goes into handleResponse's requestParams slot
                        // and its second into the apiResponse slot, so handleResponse reads the
                        // result code from the second map. Exceptions of the caught type are
                        // swallowed here.
                        handleResponse(response, headerCallParams, listener, context);
                    } catch(MCSApiHandler$IOException exception) {
                        // Suppressed
                    }
                }
            };
        }
        catch(MCSApiHandler$IOException exception) {
            // A null return reaches connectRequest, which passes it on to ConnectorManager
            // unchanged.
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
        // Pieces are joined with no separators added, so each piece must bring its own slashes.
        // Every public method then appends its own path segments after the result.
        StringBuilder sb = new StringBuilder();
        // The order is fixed: app base URL first, then the server path, the absolute CBES URL
        // resource, one decoded segment, and last the API version resource.
        sb.append(OnDotAppUtils.getAppBaseUrl(context));
        // The server path is read from CardAppServerConfigManager on every call, so a new path set
        // there takes effect on the next request.
        sb.append(CardAppServerConfigManager.getInstance().getPath());
        sb.append(context.getString(StringResourceIds2.app_cbesAbsoluteUrl_value));
        sb.append(IntKeyStringDecoder.decode(68, ""));
        sb.append("");
        // The API version resource is the last piece, so every endpoint segment a caller appends
        // comes after the version.
        sb.append(context.getString(StringResourceIds2.app_cbesAPIVersion_value));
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
        // Only handleResponse calls this, for result codes 50 to 53, after the listener has
        // already received onError with code -1. The intent carries the message and the two button
        // labels, is limited to this app's package, and can reach only receivers that hold the
        // permission named by the package name plus a decoded suffix.
        Intent intent = new Intent(IntKeyStringDecoder.decode(-100,""));

        // Deprecation message
        intent.putExtra(IntKeyStringDecoder.decode(26,""), context.getString(StringResourceIds2.msg_deprecated_api));

        // Provide localized button labels for "Yes" and "Later"
        intent.putExtra(IntKeyStringDecoder.decode(147,""), context.getString(StringResourceIds2.app_global_yes_text));
        // Labels come from string resources, so they follow the device's locale. Receivers read
        // them under the extra keys decoded here, and the status code itself appears only in the
        // log line written afterward.
        intent.putExtra(IntKeyStringDecoder.decode(-14,""), context.getString(StringResourceIds2.app_global_later_text));

        // Restrict the message to this app package
        intent.setPackage(context.getPackageName());

        // Send the broadcast with a restricted receiver (permission)
        context.sendBroadcast(intent, context.getPackageName() + IntKeyStringDecoder.decode(475,""));

        // Log the HTTP status code for debugging
        logger.logChunked(IntKeyStringDecoder.decode(3,""),
                httpStatusCode + "");
    }

    /**
     * Sends a local broadcast carrying the given message.
     *
     * @param context The context used to resolve the broadcast manager.
     * @param message The message to broadcast.
     */
    private void sendLocalBroadcast(Context context, String message) {
        // Delivered through LocalBroadcastManager, so only receivers registered in this process
        // see it. handleResponse sometimes passes null, in which case the extra is present with a
        // null value rather than missing.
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
        // A new callback is built for every dispatch, so replies to two requests never share
        // listener state.
        try {
            // ConnectorManager gets the request, the full URL, the context, a decoded fourth
            // argument and the fresh callback. The URL may be null, as in the follow-up request
            // that handleResponse sends.
            ConnectorManager.getInstance().execute(request, url,context, XorStringDecoder.decode("", 1881),createCallback(context, listener));
        } catch (OndotConnectorIdNullException ex) {
            // Only a missing connector id is caught here; it is logged under the caller's tag with
            // a decoded prefix and the exception message. Any other exception from execute reaches
            // the public method that called this.
            logger.logErrorWithException(tag, XorStringDecoder.decode("", 6)+ex.getMessage(), ex);
        }
    }

    /**
     * Forwards the raw API response to the developer via the provided listener.
     *
     * @param listener The listener implemented by the developer
     * @param responseBody The response data as a map
     */
    private void notifyResponse(ErrorResponseListener listener, Map<String, Object> responseBody) {
        // Null listeners are skipped, so a caller can pass null to fire a request and ignore the
        // reply.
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

        // The URL is the base URL, one decoded separator and then apiName itself, so the API name
        // doubles as the last path segment. endPoint only fills the request's endpoint field.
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
                // Nested maps are decoded first and the loop then moves on to the next entry. The
                // cast is unchecked, so a nested map must have String keys. Each nested level
                // stops at its own first match, separately from this level.
                decodeUrlValues((Map<String, Object>) entry.getValue());
                continue;
            }
            // The key argument 842 / 233 is integer division and evaluates to 3. The comparison
            // ignores case, so any casing of the key in the caller's map matches.
            if (!entry.getKey().equalsIgnoreCase(XorStringDecoder.decode("",842/233))) {
                continue;
            }
            Object rawValue = entry.getValue();
            // A null value is written back as null, with no attempt to decode it.
            if (rawValue != null) {
                try {
                    // Empty values skip decoding. The charset name used for decoding comes from
                    // the key 43 * 19, which evaluates to 817.
                    if (rawValue.toString().length() > 0) {
                        // Attempt to decode the URL-encoded string
                        rawValue = URLDecoder.decode(rawValue.toString(), XorStringDecoder.decode("",43*19));
                    }
                } catch (Exception e) {
                    // When decoding fails the value keeps its original text, and that text is
                    // written back unchanged below.
                    logger.logChunked(XorStringDecoder.decode("", 7), e.getMessage());
                }
            }
            // For a HashMap, replacing the value of a key that is already present does not change
            // the map's structure, so it does not upset the ongoing iteration. The loop then
            // stops, so later entries at this level, including nested maps after the match, are
            // not visited.
            map.put(entry.getKey(), rawValue);
            // Only the first matching entry is decoded
            break;
        }
    }

    /**
     * Interprets one reply. It reads a result map and code from apiResponse and applies
     * code-specific side effects, then branches on the request action. List and sync actions store
     * tokens and credentials; one set of actions goes straight to the listener; the rest may reach
     * certain listener types and then send a follow-up built from requestParams.
     */
    private void handleResponse(Map<String, Object> requestParams, Map<String, Object> apiResponse, ErrorResponseListener responseListener, Context context) {
        // A null reply ends handling with no listener call, so the caller hears nothing at all for
        // it.
        if (apiResponse == null) {
            return;
        }
        String guardText = "";
        // Integer.parseInt("0") is 0, so the else branch below is the one that runs and the result
        // is looked up in apiResponse.
        int guard = Integer.parseInt("0");
        // guardStep keeps the value 4 unless a branch that needs a non-zero parsed flag changes
        // it; the fingerprint step further down checks that it is non-zero.
        int guardStep = 4;
        // credentialsKey and credentials carry values out of the list-data branch to the provider
        // insert that follows it.
        String credentialsKey = null;
        Object credentials = null;
        Object resultValue;
        if (guard != 0) {
            resultValue = null;
        } else {
            resultValue = apiResponse.get(XorStringDecoder.decode("", 4));
        }
        // Anything other than a map under the result key, including null, skips all handling
        // below, and the listener is not called.
        if (resultValue instanceof Map) {
            Map data = (Map) resultValue;

            // Parse int error code if a API error response.
            int code;
            try {
                // The code is parsed from the string form of one field. Only a ClassCastException
                // raised in this step switches to reading another field directly as an Integer.
                code = Integer.parseInt(data.get(XorStringDecoder.decode("", 1)).toString());
            } catch (ClassCastException castException) {
                code = (Integer) data.get(XorStringDecoder.decode("", 7));
            }

            // Handling continues only when apiResponse holds the key checked here; otherwise the
            // method ends without notifying the listener. The request action read next decides
            // most branches below and may be null.
            if (apiResponse.size() > 0 && apiResponse.containsKey(XorStringDecoder.decode("", 693))) {
                String requestAction = (String) apiResponse.get(XorStringDecoder.decode("", 16));

                // A SessionRequester listener gets the raw reply before any code handling, so none
                // of the token, broadcast or storage steps below run for it.
                if (responseListener instanceof SessionRequester) {
                    responseListener.onResponse(apiResponse);
                    return;
                }

                String pendingText = "";
                // Code 0 skips the code handling and goes straight to the action checks. Code 1
                // runs the branch further down, code 2 runs the branch just below, codes 3 and 4
                // do nothing at this stage, and every other code reaches the switch.
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3 && code != 4) {
                                switch (code) {
                                    // Codes 50 to 53 each report error code -1 to the listener and
                                    // broadcast the deprecation notice. break then continues into
                                    // the action checks, so a list or sync action still notifies
                                    // its listener afterward.
                                    case 50:
                                        responseListener.onError(-1, "");
                                        // The code is passed on to the notice only for its log
                                        // line, so the four deprecation codes can be told apart
                                        // only in the log.
                                        showDeprecatedNotice(50, context);
                                        break;
                                    case 51:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(51, context);
                                        break;
                                    case 52:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(52, context);
                                        break;
                                    case 53:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(53, context);
                                        break;
                                    default:
                                        // Any other code hands the listener the raw reply and
                                        // returns at once, skipping the list, sync and follow-up
                                        // handling.
                                        if (responseListener != null) {
                                            responseListener.onResponse(apiResponse);
                                        }
                                        return;
                                }
                            }
                        } else {
                            String oType;
                            // The type string is read only when the data map passes both presence
                            // checks; otherwise it stays null and the session refresh below is
                            // skipped.
                            if (data != null && data.containsKey(XorStringDecoder.decode("", 161))
                                    && data.get(XorStringDecoder.decode("", 4)) != null) {
                                oType = data.get(XorStringDecoder.decode("", 147)).toString();
                            } else {
                                oType = null;
                            }
                            // Only the three type values compared here, ignoring case, start the
                            // refresh. Any other type does nothing for code 2.
                            if (oType != null && (oType.equalsIgnoreCase(XorStringDecoder.decode("", 1953))
                                    || oType.equalsIgnoreCase(XorStringDecoder.decode("", 385))
                                    || oType.equalsIgnoreCase(XorStringDecoder.decode("", 285)))) {
                                MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                                String stepText;
                                String sdkFiToken;
                                int tokenStep;
                                if (Integer.parseInt("0") != 0) {
                                    stepText = "";
                                    sdkFiToken = null;
                                    tokenStep = 10;
                                } else {
                                    // Integer.parseInt("0") is 0, so the token is taken from the
                                    // SDK session and tokenStep becomes 15.
                                    sdkFiToken = SdkContext.getInstance().getSession().getFiToken();
                                    stepText = "";
                                    tokenStep = 15;
                                }
                                PrefsListStore prefsStore;
                                if (tokenStep != 0) {
                                    // With tokenStep at 15 the user model takes the session token
                                    // and the prefs store is fetched. The other branch needs a
                                    // zero tokenStep and does not run.
                                    sharedInstance.setFiToken(sdkFiToken);
                                    prefsStore = PrefsListStore.getInstance(context);
                                    stepText = "";
                                } else {
                                    prefsStore = null;
                                }
                                int keyGuard = Integer.parseInt(stepText);
                                int keyDividend = 256;
                                String keyText;
                                int keyDivisor;
                                if (keyGuard != 0) {
                                    keyText = null;
                                    keyDivisor = 256;
                                } else {
                                    // In this branch the decode key is 871 / 228, which integer
                                    // division truncates to 3.
                                    keyDividend = 871;
                                    keyDivisor = 228;
                                    keyText = "";
                                }
                                // When the prefs store holds an entry under that key, the
                                // fingerprint auth token stored in the user model is cleared to
                                // null.
                                if (prefsStore.hasEntry(XorStringDecoder.decode(keyText, keyDividend / keyDivisor))) {
                                    MCSUserModel.getSharedInstance(context).setFingerPrintAuthToken(null);
                                }
                                // For every request action except the one compared here, the
                                // template text for the type is fetched and broadcast locally to
                                // this process.
                                if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "")
                                        .equals(requestAction)) {
                                    // AssetStore supplies the text for the type. It is filled with
                                    // a field from data only when it is non-empty, data has the
                                    // key checked, and the text contains the marker checked;
                                    // otherwise the unformatted text, possibly null, is broadcast.
                                    String templateDescription = AssetStore.getInstance().getText(context, oType, null);

                                    //Formatting the template message.
                                    sendLocalBroadcast(context,
                                            templateDescription != null && templateDescription.length() > 0
                                            && data.containsKey(XorStringDecoder.decode("", 5))
                                            && templateDescription.contains(XorStringDecoder.decode("", 168))
                                            ? AssetStore.formatTemplate(templateDescription,
                                            data.get(XorStringDecoder.decode("", 2255))) : templateDescription);
                                }
                            }
                        }
                    } else {
                        String oType;
                        // For code 1 the type string is read with the same guarded pattern as for
                        // code 2, but with its own decoded keys.
                        if (data != null && data.containsKey(XorStringDecoder.decode("", -66))
                                && data.get(XorStringDecoder.decode("", 361)) != null) {
                            oType = data.get(XorStringDecoder.decode("", 130)).toString();
                        } else {
                            oType = null;
                        }
                        // Because && binds tighter than ||, this block runs unless the action is
                        // one of the three compared first and the type also matches the last
                        // value. A null type always enters it.
                        if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1353)
                                : "").equals(requestAction) && !(Integer.parseInt("0")
                                == 0 ? XorStringDecoder.decode("", 1711) : "").equals(requestAction)
                                && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "")
                                .equals(requestAction) || oType == null
                                || !oType.equalsIgnoreCase(XorStringDecoder.decode("", 27))) {
                            // The key argument here evaluates to 74, since the parsed flag is 0.
                            // Actions other than the two compared get a local broadcast with a
                            // null message unless matchesSdkListener holds; those two actions
                            // instead send the type's template through sendPackageBroadcast.
                            if (!XorStringDecoder.decode("",
                                    Integer.parseInt("0") != 0 ? 1 : 74).equals(requestAction) && !(Integer.parseInt("0") == 0
                                    ? XorStringDecoder.decode("", 3) : "").equals(requestAction)) {
                                if (!matchesSdkListener(requestAction, responseListener)) {
                                    sendLocalBroadcast(context, null);
                                }
                            } else {
                                // The template is filled with a field from data when data has the
                                // key checked and the text contains the marker; otherwise it is
                                // sent unformatted.
                                String templateDescription = AssetStore.getInstance().getText(context, oType, null);

                                //Formatting the template message.
                                sendPackageBroadcast(context,
                                        data.containsKey(XorStringDecoder.decode("", -64))
                                        && templateDescription.contains(XorStringDecoder.decode("", -37))
                                        ? AssetStore.formatTemplate(templateDescription,
                                        data.get(XorStringDecoder.decode("", 851)))
                                        : templateDescription);
                            }
                        }
                    }
                }

                // This action marks a list reply. keyIndex starts at 0 and is set inside the
                // credentials step below.
                boolean isListData = (Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 178) : "").equals(requestAction);
                int keyIndex = 0;
                if (isListData) {
                    // Only code 0 stores anything. For other codes the listener is still notified
                    // below and handling ends without a follow-up.
                    if (code == 0) {
                        // The reply field must hold an ArrayList of HashMaps. Only the last
                        // element is kept, so for a list of three entries every stored value comes
                        // from the third.
                        Iterator iterate = ((ArrayList) (Integer.parseInt("0") != 0 ? null
                                : apiResponse.get(XorStringDecoder.decode("", 4)))).iterator();
                        // Keep the last entry of the returned list.
                        HashMap hm = null;
                        while (iterate.hasNext()) {
                            hm = (HashMap) iterate.next();
                        }
                        // An empty list leaves hm null, so no user data is stored, although an
                        // insert into the subscriber provider still happens below.
                        if (hm != null) {
                            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                            int tokenStep;
                            Object fiToken;
                            if (Integer.parseInt("0") != 0) {
                                tokenStep = 13;
                                fiToken = null;
                            } else {
                                // Integer.parseInt("0") is 0, so this branch runs and tokenStep
                                // becomes 4, which then lets the next step store the token.
                                fiToken = hm.get(XorStringDecoder.decode("", 47));
                                tokenStep = 4;
                            }
                            Object initialLogin;
                            if (tokenStep != 0) {
                                // The entry's fiToken replaces the stored one even when the entry
                                // has none; in that case null is stored.
                                sharedInstance.setFiToken((String) fiToken);
                                initialLogin = hm.get(XorStringDecoder.decode("", 72));
                            } else {
                                initialLogin = null;
                            }
                            // Only a real Boolean updates the initial-login flag. A string such as
                            // "true" in the reply is ignored.
                            if (initialLogin instanceof Boolean) {
                                MCSUserModel.getSharedInstance(context).setInitialLogin(Boolean.valueOf(initialLogin.toString()));
                            }
                            Object uniqueCredentials = hm.get(XorStringDecoder.decode("", 4));
                            // Credentials are kept in three places: the user model holds them as
                            // received, a private preferences file gets them decrypted, and the
                            // provider insert below gets them as received.
                            if (uniqueCredentials != null) {
                                MCSUserModel credentialsModel = MCSUserModel.getSharedInstance(context);
                                String stepText;
                                int prefStep;
                                if (Integer.parseInt("0") != 0) {
                                    stepText = "";
                                    prefStep = 15;
                                } else {
                                    credentialsModel.setUniqueSubscriberCredentials(uniqueCredentials.toString());
                                    stepText = "";
                                    prefStep = 7;
                                }
                                SharedPreferences sharedPreferences;
                                if (prefStep != 0) {
                                    // The preferences file name is decoded with key 153 and opened
                                    // with MODE_PRIVATE, so only this app can read the stored
                                    // value.
                                    sharedPreferences = context.getSharedPreferences(XorStringDecoder.decode("",
                                            153), Context.MODE_PRIVATE);
                                    prefStep = 0;
                                    stepText = "";
                                } else {
                                    prefStep += 10;
                                    sharedPreferences = null;
                                }
                                SharedPreferences.Editor editor;
                                if (Integer.parseInt(stepText) != 0) {
                                    prefStep += 4;
                                    pendingText = stepText;
                                    editor = null;
                                } else {
                                    editor = sharedPreferences.edit();
                                    prefStep += 15;
                                }
                                int keyOffset;
                                if (prefStep != 0) {
                                    // In this branch the key used below is keyOffset + keyIndex,
                                    // 85 + 62 = 147.
                                    keyIndex = 62;
                                    credentialsKey = "";
                                    credentials = credentialsKey;
                                    keyOffset = 85;
                                } else {
                                    keyOffset = 0;
                                    guardText = pendingText;
                                }
                                if (Integer.parseInt(guardText) == 0) {
                                    credentialsKey = XorStringDecoder.decode(credentialsKey, keyOffset + keyIndex);
                                    credentials = credentialsKey;
                                }
                                // commit writes synchronously before it returns, so the decrypted
                                // credentials are on disk before the listener hears of the reply.
                                editor.putString(credentialsKey, CryptoUtils.decrypt(uniqueCredentials.toString(), context)).commit();
                            }
                            // credentials is overwritten with the raw value here, so the provider
                            // gets the credentials as received, not the key name assigned above.
                            credentials = uniqueCredentials;
                        }
                        // In the list path the insert runs for every code-0 reply, even with empty
                        // values. The sync path differs and skips an empty insert.
                        ContentValues values = new ContentValues();
                        if (credentials != null) {
                            // Each put uses a key decoded here. A value from the last entry is
                            // added only when the field checked is present.
                            values.put(XorStringDecoder.decode("", 4), credentials.toString());
                        }
                        if (hm != null && hm.get(XorStringDecoder.decode("", 3)) != null) {
                            values.put(XorStringDecoder.decode("", 4), (String) hm.get(XorStringDecoder.decode("", 1425)));
                        }
                        // The insert goes through the app's ContentResolver to SubscriberProvider,
                        // so the provider decides how the row is stored.
                        context.getContentResolver().insert(SubscriberProvider.CONTENT_URI, values);
                    }
                    // The listener is told of the reply whatever the code, and handling ends
                    // without a follow-up request.
                    if (responseListener != null) {
                        responseListener.onResponse(apiResponse);
                    }
                    return;
                }

                // This action marks a sync reply. It is handled like the list reply but also
                // tracks token changes and stores fingerprint fields.
                boolean isSync = (Integer.parseInt("0") == 0
                        ? XorStringDecoder.decode("", 91)
                        : "").equals(requestAction);
                int syncStep = 12;
                if (isSync) {
                    if (code == 0) {
                        // Again the last HashMap in the list supplies every value used below.
                        Iterator iterate = ((ArrayList) (Integer.parseInt("0") != 0 ? null
                                : apiResponse.get(XorStringDecoder.decode("", 3)))).iterator();
                        // Keep the last entry of the returned list.
                        HashMap object = null;
                        while (iterate.hasNext()) {
                            object = (HashMap) iterate.next();
                        }
                        // The token is stored only when the fields checked are present and
                        // non-empty. If it differs from the stored token, ignoring case, the
                        // system-message-displayed flag is reset to false before the new token is
                        // saved.
                        if (object != null && object.get(XorStringDecoder.decode("", 5)) != null
                                && object.get(XorStringDecoder.decode("", 139)).toString().length() > 0) {
                            String token = (String) object.get(XorStringDecoder.decode("", -78));
                            if (!token.equalsIgnoreCase(MCSUserModel.getSharedInstance(context).getFiToken())) {
                                MCSUserModel.getSharedInstance(context).systemMessageAlreadyDisplayed(false);
                            }
                            MCSUserModel.getSharedInstance(context).setFiToken(token);
                        }
                        Object uniqueCredentials;
                        if (object != null) {
                            // A missing entry or field leaves uniqueCredentials null, which skips
                            // both the preferences write and that provider column.
                            uniqueCredentials = object.get(XorStringDecoder.decode("", 27));
                        } else {
                            uniqueCredentials = null;
                        }
                        if (uniqueCredentials != null) {
                            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                            String stepText;
                            if (Integer.parseInt("0") != 0) {
                                stepText = "";
                            } else {
                                sharedInstance.setUniqueSubscriberCredentials(uniqueCredentials.toString());
                                syncStep = 5;
                                stepText = "";
                            }
                            SharedPreferences sharedPreferences;
                            if (syncStep != 0) {
                                // This preferences file name is decoded with key 5 and opened with
                                // MODE_PRIVATE.
                                sharedPreferences = context.getSharedPreferences(XorStringDecoder.decode("", 5), Context.MODE_PRIVATE);
                                stepText = "";
                                syncStep = 0;
                            } else {
                                syncStep += 10;
                                sharedPreferences = null;
                            }
                            SharedPreferences.Editor editor;
                            if (Integer.parseInt(stepText) != 0) {
                                syncStep += 9;
                                editor = null;
                            } else {
                                editor = sharedPreferences.edit();
                                syncStep += 6;
                                stepText = "";
                            }
                            int keyOffset;
                            String keyText;
                            if (syncStep != 0) {
                                // In this branch the key used for the write below is keyIndex +
                                // keyOffset, 54 + -22 = 32.
                                keyIndex = 54;
                                keyOffset = -22;
                                keyText = "";
                                stepText = "";
                            } else {
                                keyOffset = 0;
                                keyText = null;
                            }
                            // The stored value is the decrypted credentials, written with a
                            // synchronous commit.
                            editor.putString(Integer.parseInt(stepText) == 0 ? XorStringDecoder.decode(keyText, keyIndex + keyOffset) : keyText,
                                    CryptoUtils.decrypt(uniqueCredentials.toString(), context)).commit();
                        }
                        // When the entry has a non-empty fingerprint field, its token is stored
                        // and tied to the subscriber credentials now in the model, which the step
                        // above may just have replaced. The fingerprint option is then turned on.
                        if (object != null && object.get(XorStringDecoder.decode("", 6)) != null
                                && object.get(XorStringDecoder.decode("", 220)).toString().length() > 0) {
                            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                            Object fingerPrintToken;
                            if (Integer.parseInt("0") != 0) {
                                pendingText = "";
                                guardStep = 7;
                                fingerPrintToken = null;
                            } else {
                                fingerPrintToken = object.get(XorStringDecoder.decode("", 3));
                            }
                            // guardStep is still 4 from the start of the method, because only the
                            // branch needing a non-zero parsed flag changes it, so the fingerprint
                            // token is stored here.
                            if (guardStep != 0) {
                                sharedInstance.setFingerPrintAuthToken((String) fingerPrintToken);
                                sharedInstance = MCSUserModel.getSharedInstance(context);
                            } else {
                                guardText = pendingText;
                            }
                            sharedInstance.setFingerPrintForSub(Integer.parseInt(guardText) != 0 ? null
                                    : MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                            MCSUserModel.getSharedInstance(context).shouldFingerprintOptionEnabled(true);
                        }
                        ContentValues values = new ContentValues();
                        if (uniqueCredentials != null) {
                            values.put(XorStringDecoder.decode("", 91), uniqueCredentials.toString());
                        }
                        if (object != null && object.get(XorStringDecoder.decode("", 61)) != null) {
                            values.put(XorStringDecoder.decode("", 136), (String) object.get(XorStringDecoder.decode("", 130)));
                        }
                        // An empty ContentValues is not inserted, so a sync reply with neither
                        // field leaves the provider untouched.
                        if (values.size() > 0) {
                            context.getContentResolver().insert(SubscriberProvider.CONTENT_URI, values);
                        }
                    }
                    // The listener hears of every sync reply, code 0 or not, and no follow-up is
                    // sent.
                    notifyResponse(responseListener, apiResponse);
                    return;
                }

                // Replies whose action equals any value in this first list skip every remaining
                // check and go straight to the listener at the end, with no follow-up request.
                if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 75) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 84) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 527) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 713) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 11) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 41) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 125) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 123) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 67) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1075) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 93) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 90) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 165) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 41) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 2145) : "").equals(requestAction)) {
                    // The second list also excludes ActionablePushReceiver listeners. A reply
                    // matching this list, or carrying such a listener, goes to the else branches
                    // further down, which notify the listener and then send the follow-up.
                    if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 37) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 148) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 113) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 46) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 230) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 53) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1645) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 135) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 899) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 136) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 45) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 40) : "").equals(requestAction)
                            && !(responseListener instanceof ActionablePushReceiver)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 2805) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 45) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 215) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 73) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 192) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 171) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 99) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 561) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", -76) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 12) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 96) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1081) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 26) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", -25) : "").equals(requestAction)
                            && !XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 39).equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 15) : "").equals(requestAction)
                            && !XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 146).equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 55) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 112) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 7) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 85) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 117) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 36) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 85) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)) {
                        // For this action, any code other than 0 and 4 clears one private
                        // preferences file and the session id before the listener is notified.
                        // This action never sends a follow-up.
                        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1071) : "").equals(requestAction)) {
                            if (code != 0 && code != 4) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences(XorStringDecoder.decode("", 3),
                                        Context.MODE_PRIVATE);
                                if (Integer.parseInt("0") == 0) {
                                    // apply writes in the background, so the cleared values may
                                    // reach disk after the listener runs, although reads through
                                    // the same SharedPreferences object see them at once.
                                    sharedPreferences.edit().clear().apply();
                                }
                                MCSUserModel.getSharedInstance(context).setOndotSessionId(null);
                            }
                            notifyResponse(responseListener, apiResponse);
                            return;
                        }
                        // For this action a non-zero code reaches only LandingPageController and
                        // ApiResponseHandler listeners; any other listener gets nothing. Code 0
                        // turns FlagHolder off first and then notifies.
                        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 435) : "").equals(requestAction)) {
                            if (code != 0) {
                                if (!(responseListener instanceof LandingPageController)
                                        && !(responseListener instanceof ApiResponseHandler)) {
                                    return;
                                }
                            } else {
                                FlagHolder.setEnabled(false);
                            }
                            notifyResponse(responseListener, apiResponse);
                            return;
                        }
                        // Remaining actions reach a listener only in these cases: the two action
                        // and listener-type pairs, or code 4 with one of the listed actions. Any
                        // other combination leaves the listener uncalled, although the follow-up
                        // below still goes out.
                        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 71) : "").equals(requestAction)
                                && responseListener instanceof ApiResponseHandler) {
                            responseListener.onResponse(apiResponse);
                        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                                && responseListener instanceof LostCardStatusPresenter) {
                            responseListener.onResponse(apiResponse);
                        } else if (code == 4 && ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 903)
                                : "").equals(requestAction) || (Integer.parseInt("0") == 0
                                ? XorStringDecoder.decode("", 56)
                                : "").equals(requestAction)
                                || XorStringDecoder.decode("",
                                Integer.parseInt("0") != 0 ? 1 : 60).equals(requestAction) || (Integer.parseInt("0") == 0
                                ? XorStringDecoder.decode("", 123)
                                : "").equals(requestAction) || (Integer.parseInt("0") == 0
                                ? XorStringDecoder.decode("", 6) : "").equals(requestAction))) {
                            notifyResponse(responseListener, apiResponse);
                        }
                    } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 915) : "").equals(requestAction)
                            && responseListener instanceof LostCardStatusPresenter) {
                        responseListener.onResponse(apiResponse);
                    } else {
                        notifyResponse(responseListener, apiResponse);
                    }

                    // A follow-up is sent only when requestParams is present. It is named by the
                    // request action, carries requestParams as parameters and this reply as its
                    // body, and has no URL or method type.
                    if (requestParams == null) {
                        return;
                    }
                    // The follow-up uses the same listener, so its reply comes back through
                    // handleResponse and can trigger these same rules again.
                    connectRequest(createBasicRequest(requestAction, requestParams, apiResponse, null), null, context,
                            responseListener, XorStringDecoder.decode("", 6));
                    return;
                }
                // Actions from the first list end here with the raw reply and no follow-up.
                notifyResponse(responseListener, apiResponse);
            }
        }
    }

    /**
     * Holds only when the action equals the value decoded here and the listener is an
     * ApiResponseHandler; in that case handleResponse skips its local broadcast with a null
     * message.
     */
    private boolean matchesSdkListener(String prefix, ErrorResponseListener listener) {
        String expected = Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "";
        return expected.equals(prefix) && listener instanceof ApiResponseHandler;
    }

    /**
     * Despite setPackage, the intent travels through LocalBroadcastManager, so only receivers in
     * this process get it. The state string rides under the extra key decoded with 6.
     */
    private void sendPackageBroadcast(Context context, String state) {
        try {
            Intent intent = new Intent(IntKeyStringDecoder.decode(1275, ""));
            // Integer.parseInt("0") is 0, so the intent is never set to null and the extra is
            // always added.
            if (Integer.parseInt("0") != 0) {
                intent = null;
            } else {
                intent.putExtra(IntKeyStringDecoder.decode(6, ""), state);
            }
            // Only this app's package receives the broadcast
            intent.setPackage(context.getPackageName());
            LocalBroadcastManager manager = Integer.parseInt("0") == 0 ? LocalBroadcastManager.getInstance(context) : null;
            // Exceptions of the caught type from sending are swallowed, so a failed broadcast
            // leaves no trace.
            manager.sendBroadcast(intent);
        } catch (MCSApiHandler$IOException e) {
        }
    }

    /**
     * Service name and endpoint are decoded constants, and the caller's name goes into
     * createRequest's method-type slot. The URL is the base URL plus two decoded segments.
     */
    public void sendContextMessage(String name, Context context, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        // With the parsed flag at 0 the keys used are 99 for the service and 1581 for the
        // endpoint; the key 1 in the other branch is never used.
        String service = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 99);
        String operation = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 1581);
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, context);
        StringBuilder builder;
        // These flag branches need a non-zero parse of "0" and do not run, so the request stays as
        // built and builder is created.
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(context);
        String segment;
        if (Integer.parseInt("0") != 0) {
            segment = XorStringDecoder.decode(baseUrl, 0);
        } else {
            builder.append(baseUrl);
            // The first URL segment is decoded with key 285 after the base URL is appended.
            segment = XorStringDecoder.decode("", 285);
        }
        String suffixSource;
        if (Integer.parseInt("0") != 0) {
            suffixSource = segment;
        } else {
            builder.append(segment);
            suffixSource = "";
        }
        if (Integer.parseInt("0") == 0) {
            // The last segment is decoded from suffixSource, which the branch above sets, with key
            // 4.
            builder.append(XorStringDecoder.decode(suffixSource, 4));
        }
        // The request goes out under a decoded log tag; inside connectRequest only a missing
        // connector id is caught.
        connectRequest(request, builder.toString(), context, listener, XorStringDecoder.decode("", 5));
    }

    /**
     * Same flow as sendContextMessage, but from an Activity: service key 4, endpoint key 5, and
     * the caller's name as the method type.
     */
    public void sendActivityMessage(String name, Activity activity, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 4);
        String operation = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 5);
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, activity);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(activity);
        String segment;
        if (Integer.parseInt("0") != 0) {
            segment = XorStringDecoder.decode(baseUrl, 0);
        } else {
            builder.append(baseUrl);
            // The URL segments are decoded with key 1155 here and 15 at the end.
            segment = XorStringDecoder.decode("", 1155);
        }
        String suffixSource;
        if (Integer.parseInt("0") != 0) {
            suffixSource = segment;
        } else {
            builder.append(segment);
            suffixSource = "";
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(XorStringDecoder.decode(suffixSource, 15));
        }
        connectRequest(request, builder.toString(), activity, listener, XorStringDecoder.decode("", 5));
    }

    /**
     * Same flow as sendContextMessage with service key 399 and endpoint key 1215; the caller's
     * name is the method type.
     */
    public void sendContextNotice(String name, Context context, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 399);
        String operation = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 1215);
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, context);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(context);
        String segment;
        if (Integer.parseInt("0") != 0) {
            // This branch needs a non-zero parse of "0" and does not run; the URL segment actually
            // used is decoded with key 188, and the last one with 206.
            segment = XorStringDecoder.decode(baseUrl, 90);
        } else {
            builder.append(baseUrl);
            segment = XorStringDecoder.decode("", 188);
        }
        String suffixSource;
        if (Integer.parseInt("0") != 0) {
            suffixSource = segment;
        } else {
            builder.append(segment);
            suffixSource = "";
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(XorStringDecoder.decode(suffixSource, 206));
        }
        // The log tag passed here is decoded with key 231.
        connectRequest(request, builder.toString(), context, listener, XorStringDecoder.decode("", 231));
    }

    public void sendActivityNotice(String name, Activity activity, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        // The whole build sits inside a try that swallows the caught exception type, so failures
        // of that type in building or sending are silent.
        try {
            // With the flag at 0 the service key is 5 and the endpoint key 1395; the caller's name
            // becomes the method type.
            String service = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(5, "");
            String operation = IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1395, "");
            ConnectorRequest request = Integer.parseInt("0") != 0 ? null : createRequest(service, operation, name, parsedParams, activity);
            StringBuilder builder = new StringBuilder();
            builder.append(Integer.parseInt("0") != 0 ? null : buildBaseUrl(activity));
            // The URL is the base URL, a segment decoded with 2703, and a last segment decoded
            // with 5.
            builder.append(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(2703, ""));
            builder.append(Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(5, ""));
            ApiClient target;
            String url;
            if (Integer.parseInt("0") != 0) {
                target = null;
                url = null;
            } else {
                url = builder.toString();
                target = this;
            }
            // target is this, since the parsed flag is 0, and the request is logged under the tag
            // decoded with 1265.
            target.connectRequest(request, url, activity, listener, IntKeyStringDecoder.decode(1265, ""));
        } catch (MCSApiHandler$IOException e) {
        }
    }

    /**
     * Returns a listener that forwards both callbacks to the given one when it is non-null, and
     * also runs an OperationDispatcher operation for value changes when message matches a decoded
     * value.
     */
    public MessageListener wrapListener(final Context context, final String message, final MessageListener listener) {
        try {
            return new MessageListener() {
                @Override
                public void onValueChanged(String field, Object value) {
                    try {
                        // The inner listener is told first, so its update happens before any
                        // dispatched operation runs.
                        if (listener != null) {
                            listener.onValueChanged(field, value);
                        }
                        if (!TextUtils.isEmpty(message)) {
                            // With the flag at 0 the compared value uses key 881 / 219, which
                            // integer division makes 4.
                            String expected = Integer.parseInt("0") != 0
                                    ? XorStringDecoder.decode(null, 256 / 256)
                                    : XorStringDecoder.decode("", 881 / 219);
                            // The comparison ignores case. A null or empty message never
                            // dispatches an operation.
                            if (message.equalsIgnoreCase(expected)) {
                                OperationDispatcher.getInstance().runOperation(context, field, value);
                            }
                        }
                    } catch (MCSApiHandler$IOException e) {
                    }
                }

                @Override
                public void onMessage(String message, String url) {
                    // Messages are only forwarded; no operation runs for them.
                    if (listener != null) {
                        listener.onMessage(message, url);
                    }
                }
            };
        } catch (MCSApiHandler$IOException e) {
            // If making the wrapper throws the caught type, null is returned, and submitFeedback
            // then passes that null to the connector.
            return null;
        }
    }

    public void sendContextEvent(String name, Context context, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(-54, "");
        String operation = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(58, "");
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, context);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(context);
        int segmentKey;
        if (Integer.parseInt("0") != 0) {
            segmentKey = 0;
        } else {
            builder.append(baseUrl);
            segmentKey = 52;
        }
        String segment = IntKeyStringDecoder.decode(segmentKey, "");
        int suffixKey;
        if (Integer.parseInt("0") != 0) {
            suffixKey = 65;
        } else {
            builder.append(segment);
            suffixKey = 78;
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(IntKeyStringDecoder.decode(suffixKey, ""));
        }
        connectRequest(request, builder.toString(), context, listener, IntKeyStringDecoder.decode(385, ""));
    }

    public void sendActivityEvent(String name, Activity activity, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(57, "");
        String operation = IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1479, "");
        ConnectorRequest request = Integer.parseInt("0") != 0 ? null : createRequest(service, operation, name, parsedParams, activity);
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt("0") != 0 ? null : buildBaseUrl(activity));
        builder.append(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(439 / 118, ""));
        builder.append(Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(34, ""));
        ApiClient target;
        String url;
        if (Integer.parseInt("0") != 0) {
            target = null;
            url = null;
        } else {
            url = builder.toString();
            target = this;
        }
        target.connectRequest(request, url, activity, listener, IntKeyStringDecoder.decode(34, ""));
    }

	/**
	 * Submit feedback to the server.
	 * 
	 * @param feedback
	 *          - the feedback to report to the server
	 */
	public void submitFeedback(Activity activity, String feedback, MessageListener listener)
	{
		// The URL comes straight from a string resource and the feedback string is sent as is, so
		// none of createRequest's token, device or language entries are added.
		String feedbackUrl = activity.getString(StringResourceIds2.app_mde_cloudFeedbackServerUrl_value);
		// connect is used instead of execute, and the wrapper gets a message decoded from 1763, so
		// whether value changes also dispatch an operation depends on that value.
		ConnectorManager.getInstance().connect(activity, feedbackUrl, feedback, this.wrapListener(activity, IntKeyStringDecoder.decode(1763, ""), listener));
	}

	/**
	 * Send an activity message, ignoring any failure to send it.
	 */
	public void sendAsyncPayload(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> params)
	{
		try
		{
			// call becomes the method type. The endpoint is decoded with key 22 and the API name
			// with key 1647, and dispatchRequest ends the URL with that API name. Failures of the
			// caught type are dropped.
			dispatchRequest(call, XorStringDecoder.decode("", 22), XorStringDecoder.decode("", 1647), activity, listener, params);
		}
		catch (MCSApiHandler$IOException e)
		{
			// Failures are ignored
		}
	}

	/**
	 * Send a request whose URL ends with the value stored in the given map.
	 * The value is taken out of the map before the request is built.
	 */
	public void sendMappedPayload(String call, Context context, ErrorResponseListener listener, Map<String, Object> mappedData)
	{
		// logCall is only the endpoint passed to createRequest; it never appears in the URL.
		String logCall = IntKeyStringDecoder.decode(148, "");
		// The map must hold a non-null value under this key, or toString throws before anything is
		// sent. That value becomes both the API name and the last URL segment.
		String eventProperties = mappedData.get(IntKeyStringDecoder.decode(134, "")).toString();
		// The cast gives back the same map object, so the removal below changes the caller's map.
		Map<String, Object> disposableConfig = (Map<String, Object>) mappedData;
		// One entry is removed before the request is built, so it is not sent as a parameter and
		// is gone from the caller's map afterward.
		disposableConfig.remove(IntKeyStringDecoder.decode(2183, ""));
		// call is the method type, and the value read from the map is the API name that
		// createRequest checks against its lists.
		ConnectorRequest request = createRequest(eventProperties, logCall, call, mappedData, context);

		StringBuilder urlBuilder = new StringBuilder();
		String host = buildBaseUrl(context);
		urlBuilder.append(host);
		// The separator key -58 - -50 evaluates to -8.
		urlBuilder.append(IntKeyStringDecoder.decode(-58 - -50, ""));
		urlBuilder.append(eventProperties);

		String endpoint = urlBuilder.toString();
		connectRequest(request, endpoint, context, listener, IntKeyStringDecoder.decode(-47, ""));
	}

	public void sendPayloadFromContext(String call, Context context, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		// Service key -93 and endpoint key 59; call is the method type.
		ConnectorRequest request = createRequest(XorStringDecoder.decode("", -93), XorStringDecoder.decode("", 59), call, disposableConfig, context);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(context);
		urlBuilder.append(apiCloudAddress);
		// The separator key 105 / 31 truncates to 3, followed by the segment decoded with key
		// 1739.
		urlBuilder.append(XorStringDecoder.decode("", 105 / 31));
		urlBuilder.append(XorStringDecoder.decode("", 1739));

		String endpoint = urlBuilder.toString();
		connectRequest(request, endpoint, context, listener, XorStringDecoder.decode("", 1175));
	}

	public void sendActivityPayload(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		// Service key 95 and endpoint key 767; call is the method type, and the standard entries
		// from createRequest are added.
		ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(95, ""), IntKeyStringDecoder.decode(767, ""), call, disposableConfig, activity);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(activity);
		urlBuilder.append(apiCloudAddress);
		// The first segment key 687 / 169 truncates to 4.
		urlBuilder.append(IntKeyStringDecoder.decode(687 / 169, ""));
		// The last segment key 1101 / 194 truncates to 5.
		urlBuilder.append(IntKeyStringDecoder.decode(1101 / 194, ""));

		String endpoint = urlBuilder.toString();
		connectRequest(request, endpoint, activity, listener, IntKeyStringDecoder.decode(41, ""));
	}

	public void sendContextPayload(String call, Context context, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		// Service key 6 and endpoint key 123; call is the method type.
		ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(123, ""), call, disposableConfig, context);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(context);
		urlBuilder.append(apiCloudAddress);
		// The first segment key 1178 / 211 truncates to 5.
		urlBuilder.append(IntKeyStringDecoder.decode(1178 / 211, ""));
		// The last segment key is 43 * 45 = 1935.
		urlBuilder.append(IntKeyStringDecoder.decode(43 * 45, ""));

		String endpoint = urlBuilder.toString();
		connectRequest(request, endpoint, context, listener, IntKeyStringDecoder.decode(189, ""));
	}

	public void sendActivityRequest(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		String logCall = IntKeyStringDecoder.decode(149, "");
		// Service key 149 and endpoint key 102 - 56 = 46; call is the method type.
		ConnectorRequest request = createRequest(logCall, IntKeyStringDecoder.decode(102 - 56, ""), call, disposableConfig, activity);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(activity);
		urlBuilder.append(apiCloudAddress);
		// The first segment key is 117 + 48 = 165, then a last segment decoded with -103.
		urlBuilder.append(IntKeyStringDecoder.decode(117 + 48, ""));
		urlBuilder.append(IntKeyStringDecoder.decode(-103, ""));

		String endpoint = urlBuilder.toString();
		connectRequest(request, endpoint, activity, listener, IntKeyStringDecoder.decode(2419, ""));
	}

	public void sendActivityReport(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		// Service key 455 and endpoint key 186; call is the method type.
		ConnectorRequest request = createRequest(XorStringDecoder.decode("", 455), XorStringDecoder.decode("", 186), call, disposableConfig, activity);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(activity);
		urlBuilder.append(apiCloudAddress);
		// The first segment key 729 / 105 truncates to 6, then a last segment decoded with 6.
		urlBuilder.append(XorStringDecoder.decode("", 729 / 105));
		urlBuilder.append(XorStringDecoder.decode("", 6));

		String endpoint = urlBuilder.toString();
		connectRequest(request, endpoint, activity, listener, XorStringDecoder.decode("", 127));
	}

    // Each request method builds its URL from the base URL and decoded segments,
    // then hands the request to connectRequest.

    public void sendContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        // The parsed flag is 0, so the else branch sets the URL key to 100 and step to 10.
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        String encodedA;
        int step;
        String guard;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 15;
            encodedA = null;
        } else {
            keyB = 100;
            step = 10;
            encodedA = "";
            guard = "";
        }
        int finalStep = 0;
        int keyC;
        String url;
        if (step != 0) {
            // Because step is 10, the API name is decoded with key 100 and keyC becomes 7.
            url = IntKeyStringDecoder.decode(keyB, encodedA);
            keyC = 7;
            guard = "";
            step = 0;
        } else {
            step += 5;
            url = null;
            keyC = 0;
        }
        int keyD;
        String encodedB;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            keyD = 1;
            encodedB = null;
        } else {
            // In this branch the endpoint key is keyC * 23, which is 7 * 23 = 161.
            keyD = keyC * 23;
            step += 13;
            encodedB = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            // partialUri goes into the method-type slot, so the caller picks the method by that
            // string.
            request = createRequest(url, IntKeyStringDecoder.decode(keyD, encodedB), partialUri, paramList, context);
            guard = "";
            step = 0;
        } else {
            step += 11;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 8;
            guard = "";
        }
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(context);
            guard = "";
            step = 0;
        } else {
            step += 4;
            baseUrl = null;
        }
        int keyE;
        int keyF;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            keyE = 0;
            keyF = 0;
        } else {
            builder.append(baseUrl);
            keyE = 56;
            keyF = 37;
            step += 11;
            guard = "";
        }
        String part;
        if (step != 0) {
            // keyE - keyF gives 56 - 37 = 19 as the key of the first URL segment.
            part = IntKeyStringDecoder.decode(keyE - keyF, "");
            guard = "";
            step = 0;
        } else {
            step += 12;
            part = null;
        }
        int keyG;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            keyG = 256;
            guardB = guard;
        } else {
            builder.append(part);
            keyG = 1365;
            step += 13;
        }
        String encodedC;
        if (step != 0) {
            // keyG / 208 is 1365 / 208, which truncates to 6, the key of the last URL segment.
            keyA = keyG / 208;
            encodedC = "";
        } else {
            finalStep = step + 15;
            guardA = guardB;
            encodedC = null;
        }
        if (Integer.parseInt(guardA) == 0) {
            builder.append(IntKeyStringDecoder.decode(keyA, encodedC));
        }
        // finalStep ends at 11 or more, since every earlier change to it only adds, so the built
        // URL and this instance are the ones chosen below.
        finalStep += 11;
        String requestUrl;
        ApiClient client;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        // Logged under the tag decoded with key 3.
        client.connectRequest(request, requestUrl, context, listener, IntKeyStringDecoder.decode(3, ""));
    }

    public void sendToUrl(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            String url,
            Map<String, Object> paramList
    ) {
        // Unlike most methods here, this request skips createRequest, so no token, device,
        // version, credential or language entries are added; only the partial URI, connector and
        // caller parameters are set.
        ConnectorRequest request = new ConnectorRequest();
        String guardB = "";
        int step;
        String guard;
        // The parsed flag is 0, so partialUri is stored and step becomes 8, which then selects the
        // DIRECT_URL connector.
        if (Integer.parseInt("0") != 0) {
            step = 12;
            request = null;
            guard = "";
        } else {
            request.setPartialUri(partialUri);
            step = 8;
            guard = "";
        }
        if (step != 0) {
            request.setConnectorId(ConnectorId.DIRECT_URL);
        } else {
            guardB = guard;
        }
        if (Integer.parseInt(guardB) == 0) {
            request.setParams(paramList);
        }
        // The caller's URL is used exactly as given, with no base URL in front of it.
        connectRequest(request, url, context, listener, IntKeyStringDecoder.decode(3, ""));
    }

    public void sendActivityRequestAlt(
            String partialUri,
            Activity activity,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 5;
        int keyB = 1;
        String guardB = "";
        int initStep;
        int keyC;
        String encodedA;
        String guard;
        if (flag != 0) {
            guard = "";
            initStep = 15;
            keyC = 1;
            encodedA = null;
        } else {
            // With the flag at 0, step starts at 13 and the API name key is 5.
            encodedA = "";
            initStep = 13;
            keyC = 5;
            guard = "";
        }
        int finalStep = 0;
        String url;
        int keyD;
        int midStep;
        if (initStep != 0) {
            url = IntKeyStringDecoder.decode(keyC, encodedA);
            guard = "";
            keyD = 11;
            midStep = 0;
        } else {
            midStep = initStep + 13;
            url = null;
            keyD = 0;
        }
        String encodedB;
        int step;
        if (Integer.parseInt(guard) != 0) {
            step = midStep + 11;
            keyD = 1;
            encodedB = null;
        } else {
            // In this branch the endpoint key becomes 11 + 39 = 50.
            keyD += 39;
            step = midStep + 15;
            encodedB = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            // partialUri is again the method type, and the request includes all standard entries.
            request = createRequest(url, IntKeyStringDecoder.decode(keyD, encodedB), partialUri, paramList, activity);
            guard = "";
            step = 0;
        } else {
            step += 4;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 10;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 11;
            guard = "";
        }
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 14;
            baseUrl = null;
        }
        int keyE;
        if (Integer.parseInt(guard) != 0) {
            step += 10;
            keyA = 1;
            keyE = 0;
        } else {
            builder.append(baseUrl);
            keyE = 29;
            step += 12;
            guard = "";
        }
        String part;
        if (step != 0) {
            // The first URL segment key is keyA - keyE, 5 - 29 = -24.
            part = IntKeyStringDecoder.decode(keyA - keyE, "");
            guard = "";
            step = 0;
        } else {
            step += 10;
            part = null;
        }
        int keyF;
        if (Integer.parseInt(guard) != 0) {
            step += 4;
            guardB = guard;
            keyF = 0;
        } else {
            builder.append(part);
            keyF = 61;
            step += 7;
        }
        String encodedC;
        if (step != 0) {
            // The last segment key is keyF * 37, which is 61 * 37 = 2257.
            keyB = keyF * 37;
            encodedC = "";
        } else {
            finalStep = step + 10;
            guardA = guardB;
            encodedC = null;
        }
        // finalStep gains either 4 or 15, so it is non-zero and the built URL is sent by this
        // instance.
        if (Integer.parseInt(guardA) != 0) {
            finalStep += 4;
        } else {
            builder.append(IntKeyStringDecoder.decode(keyB, encodedC));
            finalStep += 15;
        }
        ApiClient client;
        String requestUrl;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.connectRequest(request, requestUrl, activity, listener, IntKeyStringDecoder.decode(175, ""));
    }

    public void submitContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        int step;
        String guard;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 8;
        } else {
            // With the flag at 0 the API name key is 533 and step is 2.
            keyB = 533;
            step = 2;
            guard = "";
        }
        int finalStep = 0;
        String url = "";
        String encoded;
        if (step != 0) {
            url = XorStringDecoder.decode("", keyB);
            encoded = "";
            guard = "";
            step = 0;
        } else {
            step += 9;
            encoded = null;
        }
        int guardValue = Integer.parseInt(guard);
        int keyC = 4;
        if (guardValue != 0) {
            step += 10;
            keyC = 1;
        } else {
            step += 4;
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            // The endpoint is decoded with keyC, which is 4 unless the branch above set it to 1;
            // partialUri is the method type.
            request = createRequest(url, XorStringDecoder.decode(encoded, keyC), partialUri, paramList, context);
            guard = "";
            step = 0;
        } else {
            step += 11;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 2;
            guard = "";
        }
        String segment;
        int buildStep;
        if (step != 0) {
            segment = buildBaseUrl(context);
            guard = "";
            buildStep = 0;
        } else {
            buildStep = step + 8;
            segment = null;
        }
        int keyD;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 6;
            keyD = 0;
        } else {
            builder.append(segment);
            buildStep += 9;
            guard = "";
            keyD = 37;
            segment = "";
        }
        if (buildStep != 0) {
            // The first URL segment key is 37 + 106 = 143.
            keyD += 106;
            segment = XorStringDecoder.decode(segment, keyD);
            guard = "";
            buildStep = 0;
        } else {
            buildStep += 15;
        }
        if (Integer.parseInt(guard) != 0) {
            buildStep += 6;
            guardB = guard;
        } else {
            builder.append(segment);
            buildStep += 6;
            segment = "";
        }
        if (buildStep != 0) {
            // keyA becomes -16 for the last segment when buildStep is non-zero.
            keyA = -16;
        } else {
            finalStep = buildStep + 8;
            guardA = guardB;
        }
        if (Integer.parseInt(guardA) == 0) {
            builder.append(XorStringDecoder.decode(segment, keyA));
        }
        // Adding 15 makes finalStep non-zero, so the built URL and this instance are chosen.
        finalStep += 15;
        ApiClient client;
        String requestUrl;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.connectRequest(request, requestUrl, context, listener, XorStringDecoder.decode("", 2091));
    }

    public void dispatchContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        String guard;
        int step;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 5;
        } else {
            // With the flag at 0 the API name key is 72 and step is 13; the endpoint key is set to
            // 4 further down.
            keyB = 72;
            step = 13;
            guard = "";
        }
        int finalStep = 0;
        String url = "";
        String encoded;
        if (step != 0) {
            url = XorStringDecoder.decode("", keyB);
            encoded = "";
            guard = "";
            step = 0;
        } else {
            step += 11;
            encoded = null;
        }
        int keyC;
        if (Integer.parseInt(guard) != 0) {
            step += 14;
            keyC = 1;
        } else {
            step += 5;
            guard = "";
            keyC = 4;
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, XorStringDecoder.decode(encoded, keyC), partialUri, paramList, context);
            guard = "";
            step = 0;
        } else {
            step += 8;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 11;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 14;
            guard = "";
        }
        String segment;
        if (step != 0) {
            segment = buildBaseUrl(context);
            guard = "";
            step = 0;
        } else {
            step += 11;
            segment = null;
        }
        int buildStep;
        int keyD;
        if (Integer.parseInt(guard) != 0) {
            buildStep = step + 5;
            keyD = 0;
        } else {
            builder.append(segment);
            buildStep = step + 13;
            guard = "";
            segment = "";
            keyD = 39;
        }
        if (buildStep != 0) {
            // In this branch the first URL segment key is keyD * 33, which is 39 * 33 = 1287.
            segment = XorStringDecoder.decode(segment, keyD * 33);
            guard = "";
            buildStep = 0;
        } else {
            buildStep += 7;
        }
        if (Integer.parseInt(guard) != 0) {
            buildStep += 4;
            guardB = guard;
        } else {
            builder.append(segment);
            buildStep += 6;
            segment = "";
        }
        if (buildStep != 0) {
            // keyA becomes 16 for the last segment.
            keyA = 16;
        } else {
            finalStep = buildStep + 5;
            guardA = guardB;
        }
        // finalStep gains 10 or 2, so it is non-zero when the URL is chosen.
        if (Integer.parseInt(guardA) != 0) {
            finalStep += 10;
        } else {
            builder.append(XorStringDecoder.decode(segment, keyA));
            finalStep += 2;
        }
        String requestUrl;
        ApiClient client;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.connectRequest(request, requestUrl, context, listener, XorStringDecoder.decode("", 5));
    }

    public void sendPathRequest(
            String partialUri,
            String path,
            Activity activity,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        // path serves as both the API name and the endpoint, and the URL ends with path itself
        // after the base URL and one decoded segment; partialUri is the method type.
        ConnectorRequest request = createRequest(path, path, partialUri, paramList, activity);
        String guardA = "";
        int flag = Integer.parseInt("0");
        String guardB = "";
        StringBuilder builder;
        String guard;
        int step;
        if (flag != 0) {
            step = 14;
            guard = "";
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step = 13;
            guard = "";
        }
        int finalStep = 0;
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 15;
            baseUrl = null;
        }
        int guardValue = Integer.parseInt(guard);
        int keyA = 9;
        int keyB;
        if (guardValue != 0) {
            step += 12;
            keyB = 0;
            keyA = 0;
            guardB = guard;
        } else {
            builder.append(baseUrl);
            keyB = 27;
            step += 9;
        }
        String part;
        if (step != 0) {
            // The segment key is keyA * keyB, 9 * 27 = 243, in the branch that appended the base
            // URL.
            part = IntKeyStringDecoder.decode(keyA * keyB, "");
        } else {
            finalStep = step + 4;
            guardA = guardB;
            part = null;
        }
        if (Integer.parseInt(guardA) == 0) {
            builder.append(part);
            builder.append(path);
        }
        // Adding 4 makes finalStep non-zero, so the built URL and this instance are chosen.
        finalStep += 4;
        ApiClient client;
        String requestUrl;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.connectRequest(request, requestUrl, activity, listener, IntKeyStringDecoder.decode(-19, ""));
    }

    public void submitActivityRequest(
            String partialUri,
            Activity activity,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int step;
        int keyB;
        String encodedA;
        String guard;
        if (flag != 0) {
            step = 5;
            guard = "";
            keyB = 1;
            encodedA = null;
        } else {
            step = 10;
            encodedA = "";
            // With the flag at 0, step is 10 and the API name key is 13.
            keyB = 13;
            guard = "";
        }
        int keyC = 0;
        String url;
        int keyD;
        if (step != 0) {
            url = IntKeyStringDecoder.decode(keyB, encodedA);
            guard = "";
            keyD = 13;
            step = 0;
        } else {
            step += 14;
            url = null;
            keyD = 0;
        }
        int keyE;
        if (Integer.parseInt(guard) != 0) {
            step += 14;
            keyE = 1;
        } else {
            // The endpoint key is keyD * 21, which is 13 * 21 = 273.
            keyE = keyD * 21;
            step += 2;
            guard = "";
        }
        String query;
        int requestStep;
        if (step != 0) {
            query = IntKeyStringDecoder.decode(keyE, "");
            guard = "";
            requestStep = 0;
        } else {
            requestStep = step + 13;
            query = null;
        }
        ConnectorRequest request;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 15;
            request = null;
        } else {
            // The request is built after both names are decoded; partialUri is the method type.
            request = createRequest(url, query, partialUri, paramList, activity);
            requestStep += 4;
            guard = "";
        }
        StringBuilder builder;
        int buildStep;
        if (requestStep != 0) {
            builder = new StringBuilder();
            buildStep = 0;
            guard = "";
        } else {
            buildStep = requestStep + 13;
            request = null;
            builder = null;
        }
        String baseUrl;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 6;
            baseUrl = null;
        } else {
            baseUrl = buildBaseUrl(activity);
            buildStep += 4;
            guard = "";
        }
        int keyF;
        int keyG;
        if (buildStep != 0) {
            builder.append(baseUrl);
            keyF = -42;
            guard = "";
            keyG = 45;
            buildStep = 0;
        } else {
            buildStep += 14;
            keyG = 0;
            keyF = 0;
        }
        String part;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 13;
            part = null;
        } else {
            // The first URL segment key is keyF - keyG, -42 - 45 = -87.
            part = IntKeyStringDecoder.decode(keyF - keyG, "");
            buildStep += 4;
            guard = "";
        }
        if (buildStep != 0) {
            builder.append(part);
            guard = "";
            buildStep = 0;
            keyC = 50;
        } else {
            buildStep += 14;
        }
        String encodedB;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 14;
            encodedB = null;
            guardB = guard;
        } else {
            // keyC was set to 50 when the segment was appended, so the last segment key is 50 + 54
            // = 104.
            keyA = keyC + 54;
            buildStep += 9;
            encodedB = "";
        }
        if (buildStep != 0) {
            builder.append(IntKeyStringDecoder.decode(keyA, encodedB));
        } else {
            guardA = guardB;
        }
        ApiClient client;
        String requestUrl;
        if (Integer.parseInt(guardA) != 0) {
            client = null;
            requestUrl = null;
        } else {
            requestUrl = builder.toString();
            client = this;
        }
        client.connectRequest(request, requestUrl, activity, listener, IntKeyStringDecoder.decode(21, ""));
    }

    public void executeContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        int step;
        String guard;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 8;
        } else {
            // With the flag at 0 the API name key is 3249 and step is 10.
            keyB = 3249;
            step = 10;
            guard = "";
        }
        String noUrl = null;
        int finalStep = 0;
        String url = "";
        String encoded;
        if (step != 0) {
            url = XorStringDecoder.decode("", keyB);
            encoded = "";
            guard = "";
            step = 0;
        } else {
            step += 11;
            encoded = null;
        }
        if (Integer.parseInt(guard) != 0) {
            step += 10;
        } else {
            step += 9;
            guard = "";
            // keyA becomes 6, the endpoint key passed to createRequest.
            keyA = 6;
        }
        int requestStep;
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, XorStringDecoder.decode(encoded, keyA), partialUri, paramList, context);
            guard = "";
            requestStep = 0;
        } else {
            requestStep = step + 8;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 12;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            requestStep += 14;
            guard = "";
        }
        String segment;
        int buildStep;
        if (requestStep != 0) {
            segment = buildBaseUrl(context);
            guard = "";
            buildStep = 0;
        } else {
            buildStep = requestStep + 8;
            segment = null;
        }
        int keyC;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 7;
            keyC = 0;
        } else {
            builder.append(segment);
            guard = "";
            keyC = 62;
            segment = "";
            buildStep += 5;
        }
        if (buildStep != 0) {
            // The first URL segment key is 62 + 6 = 68.
            keyC += 6;
            segment = XorStringDecoder.decode(segment, keyC);
            guard = "";
            buildStep = 0;
        } else {
            buildStep += 4;
        }
        if (Integer.parseInt(guard) != 0) {
            buildStep += 8;
            guardB = guard;
        } else {
            builder.append(segment);
            buildStep += 4;
            segment = "";
        }
        int keyD;
        int keyE;
        if (buildStep != 0) {
            keyD = 48;
            keyE = -9;
        } else {
            buildStep += 13;
            guardA = guardB;
            keyD = 0;
            keyE = 0;
            finalStep = buildStep;
        }
        if (Integer.parseInt(guardA) != 0) {
            finalStep += 10;
        } else {
            // The last segment key is keyE + keyD, -9 + 48 = 39.
            segment = XorStringDecoder.decode(segment, keyE + keyD);
            finalStep += 12;
        }
        // finalStep gains 10 or 12, so it is non-zero and the built URL is sent; the null noUrl is
        // never chosen.
        connectRequest(request, finalStep != 0 ? builder.append(segment).toString() : noUrl, context, listener, XorStringDecoder.decode("", 5));
    }
    public void sendStatusUpdate(String urlMode,
                                 Activity activity,
                                 ErrorResponseListener onUserResponse,
                                 Map<String, Object> parameters) {
        // Service key 689 and endpoint key 168; urlMode goes into the method-type slot and plays
        // no part in the URL.
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(689, ""),
                IntKeyStringDecoder.decode(168, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(-12, "");
        final String secondSegment = IntKeyStringDecoder.decode(155, "");

        // The URL is the base URL plus two segments decoded with -12 and 155.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        // Sent under the log tag decoded with key 27.
        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(27, "")
        );
    }

    public void sendErrorReport(String urlMode,
                                Context context,
                                ErrorResponseListener onUserResponse,
                                Map<String, Object> parameters) {
        // Service key 26 and endpoint key 2773; urlMode is the method type and takes no part in
        // the URL.
        ConnectorRequest myConnectorRequest = createRequest(
                XorStringDecoder.decode("", 26),
                XorStringDecoder.decode("", 2773),
                urlMode,
                parameters,
                context
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(context);
        final String firstSegment = XorStringDecoder.decode("", 567);
        final String secondSegment = XorStringDecoder.decode("", 116);

        // The URL is the base URL plus segments decoded with 567 and 116.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                context,
                onUserResponse,
                XorStringDecoder.decode("", 3)
        );
    }

    public void sendTrackingEvent(String urlMode,
                                  Activity activity,
                                  ErrorResponseListener onUserResponse,
                                  Map<String, Object> parameters) {
        // A fixed entry is written into the caller's map before the request is built, so it is
        // sent with the parameters and stays in the caller's map afterward. A null map gets no
        // entry, and createRequest then adds no caller parameters.
        if (parameters != null) {
            final String paramKey = IntKeyStringDecoder.decode(4, "");
            final String paramValue = IntKeyStringDecoder.decode(605, "");

            parameters.put(paramKey, paramValue);
        }

        // Service key 2 and endpoint key 158; urlMode is the method type.
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(2, ""),
                IntKeyStringDecoder.decode(158, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(4, "");
        final String secondSegment = IntKeyStringDecoder.decode(19, "");

        // The URL is the base URL plus segments decoded with 4 and 19.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(92, "")
        );
    }

    public void sendPurchaseResult(String urlMode,
                                   Activity activity,
                                   ErrorResponseListener onUserResponse,
                                   Map<String, Object> parameters) {
        // Service key -34 and endpoint key 1643; urlMode is the method type.
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(-34, ""),
                IntKeyStringDecoder.decode(1643, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(969, "");
        final String secondSegment = IntKeyStringDecoder.decode(26, "");

        // The URL is the base URL plus segments decoded with 969 and 26.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(91, "")
        );
    }

    public void sendSessionInfo(String urlMode,
                                Activity activity,
                                ErrorResponseListener onUserResponse,
                                Map<String, Object> parameters) {
        // Service key 90 and endpoint key 4; urlMode is the method type.
        ConnectorRequest myConnectorRequest = createRequest(
                XorStringDecoder.decode("", 90),
                XorStringDecoder.decode("", 4),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = XorStringDecoder.decode("", 66);
        final String secondSegment = XorStringDecoder.decode("", 287);

        // The URL is the base URL plus segments decoded with 66 and 287.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                XorStringDecoder.decode("", 120)
        );
    }

    public void sendAdRequest(String urlMode,
                              Activity activity,
                              ErrorResponseListener onUserResponse,
                              Map<String, Object> parameters) {
        // Service key 6 and endpoint key 513; urlMode is the method type.
        ConnectorRequest myConnectorRequest = createRequest(
                XorStringDecoder.decode("", 6),
                XorStringDecoder.decode("", 513),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = XorStringDecoder.decode("", 48);
        final String secondSegment = XorStringDecoder.decode("", 179);

        // The URL is the base URL plus segments decoded with 48 and 179.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                XorStringDecoder.decode("", 166)
        );
    }

    public void sendRegistration(String urlMode,
                                 Activity activity,
                                 ErrorResponseListener onUserResponse,
                                 Map<String, Object> parameters) {
        // Service key 54 and endpoint key 5; urlMode is the method type.
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(54, ""),
                IntKeyStringDecoder.decode(5, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(-83, "");
        final String secondSegment = IntKeyStringDecoder.decode(215, "");

        // The URL is the base URL plus segments decoded with -83 and 215.
        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.connectRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(162, "")
        );
    }

    public void dispatchFromContext(String responseType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        // With the flag at 0, keys 663 and 3 name the service and the endpoint; responseType is
        // the method type.
        ConnectorRequest request = this.createRequest(XorStringDecoder.decode("", flag != 0 ? 1 : 663),
                XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 3), responseType, body, context);
        int secondFlag = Integer.parseInt("0");
        String lastCheck = "";
        StringBuilder builder;
        String state;
        int step;
        if (secondFlag != 0) {
            state = "";
            step = 10;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step = 9;
            state = "";
        }
        int finalStep = 0;
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(context);
            state = "";
            step = 0;
        } else {
            step += 14;
            part = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 13;
            key = 1;
        } else {
            builder.append(part);
            step += 14;
            state = "";
            key = 4;
            part = "";
        }
        if (step != 0) {
            // The first URL segment key is 4 + 27 = 31.
            key += 27;
            part = XorStringDecoder.decode(part, key);
            state = "";
            step = 0;
        } else {
            step += 5;
        }
        if (Integer.parseInt(state) != 0) {
            step += 7;
            lastCheck = state;
        } else {
            builder.append(part);
            step += 14;
            part = "";
        }
        if (step != 0) {
            // The last segment key is 6.
            suffixKey = 6;
        } else {
            finalStep = step + 14;
            check = lastCheck;
        }
        // finalStep gains 12 or 9, so it is non-zero and the built URL and this instance are
        // chosen.
        if (Integer.parseInt(check) != 0) {
            finalStep += 12;
        } else {
            builder.append(XorStringDecoder.decode(part, suffixKey));
            finalStep += 9;
        }
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, context, errorResponseListener, XorStringDecoder.decode("", 10));
    }

    public void dispatchWithPayload(String responseType, String endpointSuffix, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        // endpointSuffix becomes the API name, and responseType is both the endpoint and the
        // method type; the URL ends with endpointSuffix itself.
        ConnectorRequest request = this.createRequest(endpointSuffix, responseType, responseType, body, activity);
        String lastCheck = "";
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String part = this.buildBaseUrl(activity);
        int flag = Integer.parseInt("0");
        int finalStep = 0;
        String state;
        int step;
        int key;
        if (flag != 0) {
            state = "";
            step = 4;
            key = 0;
        } else {
            builder.append(part);
            state = "";
            key = 63;
            part = "";
            step = 9;
        }
        if (step != 0) {
            // The segment before the suffix is decoded with key 63 * 13 = 819.
            part = XorStringDecoder.decode(part, key * 13);
        } else {
            finalStep = step + 15;
            lastCheck = state;
        }
        if (Integer.parseInt(lastCheck) != 0) {
            finalStep += 10;
        } else {
            builder.append(part);
            builder.append(endpointSuffix);
            finalStep += 8;
        }
        ApiClient target;
        String url;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", -112));
    }

    public void dispatchFromActivity(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        String lastCheck = "";
        int firstKey;
        String state;
        int step;
        if (flag != 0) {
            step = 10;
            state = "";
            firstKey = 1;
        } else {
            // With the flag at 0 the API name key is 12 and step is 11; the endpoint key stays 5.
            firstKey = 12;
            step = 11;
            state = "";
        }
        int finalStep = 0;
        String first = "";
        String second;
        if (step != 0) {
            first = XorStringDecoder.decode("", firstKey);
            state = "";
            second = "";
            step = 0;
        } else {
            step += 15;
            second = null;
        }
        int secondFlag = Integer.parseInt(state);
        int secondKey = 5;
        if (secondFlag != 0) {
            step += 5;
            secondKey = 1;
        } else {
            step += 13;
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, XorStringDecoder.decode(second, secondKey), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 15;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 6;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 15;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 15;
            part = null;
        }
        int nextStep;
        int key;
        if (Integer.parseInt(state) != 0) {
            nextStep = step + 11;
            key = 256;
        } else {
            builder.append(part);
            key = 533;
            nextStep = step + 11;
            part = "";
            state = "";
        }
        int lastStep;
        if (nextStep != 0) {
            // The first URL segment key is 533 / 121, which truncates to 4.
            part = XorStringDecoder.decode(part, key / 121);
            state = "";
            lastStep = 0;
        } else {
            lastStep = nextStep + 11;
        }
        if (Integer.parseInt(state) != 0) {
            lastStep += 9;
            lastCheck = state;
        } else {
            builder.append(part);
            lastStep += 13;
            part = "";
        }
        if (lastStep != 0) {
            // The last segment key is 57.
            suffixKey = 57;
        } else {
            finalStep = lastStep + 12;
            check = lastCheck;
        }
        if (Integer.parseInt(check) == 0) {
            builder.append(XorStringDecoder.decode(part, suffixKey));
        }
        // Adding 13 makes finalStep non-zero, so the built URL is sent.
        finalStep += 13;
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", 1155));
    }

    public void dispatchWithCode(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        String lastCheck = "";
        String firstSource;
        int step;
        String state;
        if (flag != 0) {
            state = "";
            step = 10;
            firstSource = null;
        } else {
            firstSource = "";
            step = 12;
            state = "";
        }
        int suffixKey = 1;
        int finalStep = 0;
        int secondKey;
        String first;
        if (step != 0) {
            // The API name is decoded with key 1.
            first = IntKeyStringDecoder.decode(1, firstSource);
            secondKey = 61;
            state = "";
            step = 0;
        } else {
            step += 9;
            first = null;
            secondKey = 0;
        }
        String second;
        if (Integer.parseInt(state) != 0) {
            step += 8;
            secondKey = 1;
            second = null;
        } else {
            // The endpoint key becomes 61 + 44 = 105.
            secondKey += 44;
            step += 13;
            second = "";
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, IntKeyStringDecoder.decode(secondKey, second), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 8;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 10;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 9;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 4;
            part = null;
        }
        int firstFactor;
        int secondFactor;
        if (Integer.parseInt(state) != 0) {
            step += 6;
            firstFactor = 0;
            secondFactor = 0;
        } else {
            builder.append(part);
            firstFactor = 35;
            secondFactor = 19;
            step += 7;
            state = "";
        }
        String path;
        if (step != 0) {
            // The first URL segment key is 35 * 19 = 665.
            path = IntKeyStringDecoder.decode(firstFactor * secondFactor, "");
            state = "";
            step = 0;
        } else {
            step += 11;
            path = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 15;
            key = 256;
            lastCheck = state;
        } else {
            builder.append(path);
            key = 448;
            step += 10;
        }
        String suffixSource;
        if (step != 0) {
            // The last segment key is 448 / 136, which truncates to 3.
            suffixKey = key / 136;
            suffixSource = "";
        } else {
            finalStep = step + 12;
            check = lastCheck;
            suffixSource = null;
        }
        // finalStep gains 10 or 4, so it is non-zero and this instance sends.
        if (Integer.parseInt(check) != 0) {
            finalStep += 10;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixSource));
            finalStep += 4;
        }
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, errorResponseListener, IntKeyStringDecoder.decode(6, ""));
    }

    public void dispatchWithFlag(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        String lastCheck = "";
        int firstKey;
        String state;
        int step;
        if (flag != 0) {
            step = 12;
            state = "";
            firstKey = 1;
        } else {
            // With the flag at 0 the API name key is 49, and the endpoint key is set to 2301
            // below.
            firstKey = 49;
            step = 13;
            state = "";
        }
        int finalStep = 0;
        String first = "";
        String second;
        if (step != 0) {
            first = XorStringDecoder.decode("", firstKey);
            state = "";
            second = "";
            step = 0;
        } else {
            step += 8;
            second = null;
        }
        int secondKey;
        if (Integer.parseInt(state) != 0) {
            step += 15;
            secondKey = 1;
        } else {
            secondKey = 2301;
            step += 15;
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, XorStringDecoder.decode(second, secondKey), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 7;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 7;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 7;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 9;
            part = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 9;
            key = 256;
        } else {
            builder.append(part);
            key = 296;
            step += 2;
            part = "";
            state = "";
        }
        if (step != 0) {
            // The first URL segment key is 296 / 61, which truncates to 4.
            part = XorStringDecoder.decode(part, key / 61);
            state = "";
            step = 0;
        } else {
            step += 4;
        }
        if (Integer.parseInt(state) != 0) {
            step += 11;
            lastCheck = state;
        } else {
            builder.append(part);
            step += 10;
            part = "";
        }
        if (step != 0) {
            // The last segment key is -56.
            suffixKey = -56;
        } else {
            finalStep = step + 6;
            check = lastCheck;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 14;
        } else {
            builder.append(XorStringDecoder.decode(part, suffixKey));
            finalStep += 13;
        }
        ApiClient target;
        String url;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", 217));
    }

    public void dispatchWithPrefix(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 14;
        String lastCheck = "";
        int firstKey;
        String state;
        int step;
        if (flag != 0) {
            state = "";
            firstKey = 1;
            step = 5;
        } else {
            step = 14;
            // With the flag at 0 the API name key is 5, and the endpoint key is set to -88 below.
            firstKey = 5;
            state = "";
        }
        int finalStep = 0;
        String first = "";
        String second;
        if (step != 0) {
            first = XorStringDecoder.decode("", firstKey);
            state = "";
            second = "";
            step = 0;
        } else {
            step += 10;
            second = null;
        }
        int secondKey;
        if (Integer.parseInt(state) != 0) {
            step += 4;
            secondKey = 1;
        } else {
            secondKey = -88;
            step += 13;
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, XorStringDecoder.decode(second, secondKey), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 4;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 13;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 3;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 12;
            part = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 6;
            key = 0;
        } else {
            builder.append(part);
            step += 11;
            state = "";
            key = 25;
            part = "";
        }
        if (step != 0) {
            // The first URL segment key is 25 * 27 = 675.
            part = XorStringDecoder.decode(part, key * 27);
            state = "";
            step = 0;
        } else {
            step += 11;
        }
        if (Integer.parseInt(state) != 0) {
            step += 13;
            lastCheck = state;
        } else {
            builder.append(part);
            step += 6;
            part = "";
        }
        // suffixKey stays at 14 unless step is 0. finalStep then gains 11 or 10, so it is
        // non-zero.
        if (step == 0) {
            finalStep = step + 5;
            suffixKey = 1;
            check = lastCheck;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 11;
        } else {
            builder.append(XorStringDecoder.decode(part, suffixKey));
            finalStep += 10;
        }
        ApiClient target;
        String url;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", 1159));
    }

    public void dispatchFromContextAlt(String responseType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int secondKey = 8;
        int suffixKey = 1;
        String lastCheck = "";
        int step;
        int firstKey;
        String firstSource;
        String state;
        if (flag != 0) {
            state = "";
            step = 8;
            firstKey = 1;
            firstSource = null;
        } else {
            // With the flag at 0 the API name key is 59 and step is 13.
            firstKey = 59;
            step = 13;
            firstSource = "";
            state = "";
        }
        int finalStep = 0;
        String first;
        int nextStep;
        if (step != 0) {
            first = IntKeyStringDecoder.decode(firstKey, firstSource);
            state = "";
            nextStep = 0;
        } else {
            nextStep = step + 6;
            first = null;
            secondKey = 0;
        }
        String second;
        if (Integer.parseInt(state) != 0) {
            nextStep += 10;
            secondKey = 1;
            second = null;
        } else {
            // The endpoint key becomes 8 - 32 = -24.
            secondKey -= 32;
            nextStep += 5;
            second = "";
            state = "";
        }
        ConnectorRequest request;
        if (nextStep != 0) {
            request = this.createRequest(first, IntKeyStringDecoder.decode(secondKey, second), responseType, body, context);
            state = "";
            nextStep = 0;
        } else {
            nextStep += 5;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            nextStep += 12;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            nextStep += 2;
            state = "";
        }
        String part;
        if (nextStep != 0) {
            part = this.buildBaseUrl(context);
            state = "";
            nextStep = 0;
        } else {
            nextStep += 14;
            part = null;
        }
        int firstFactor;
        int secondFactor;
        if (Integer.parseInt(state) != 0) {
            nextStep += 5;
            firstFactor = 0;
            secondFactor = 0;
        } else {
            builder.append(part);
            firstFactor = 27;
            secondFactor = 19;
            nextStep += 3;
            state = "";
        }
        String path;
        if (nextStep != 0) {
            // The first URL segment key is 27 * 19 = 513.
            path = IntKeyStringDecoder.decode(firstFactor * secondFactor, "");
            state = "";
            nextStep = 0;
        } else {
            nextStep += 5;
            path = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            nextStep += 12;
            key = 0;
            lastCheck = state;
        } else {
            builder.append(path);
            key = 45;
            nextStep += 11;
        }
        String suffixSource;
        if (nextStep != 0) {
            // The last segment key is 45 * 31 = 1395.
            suffixKey = key * 31;
            suffixSource = "";
        } else {
            finalStep = nextStep + 10;
            check = lastCheck;
            suffixSource = null;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 12;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixSource));
            finalStep += 2;
        }
        ApiClient target;
        String url;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, context, errorResponseListener, IntKeyStringDecoder.decode(6, ""));
    }

    public void dispatchWithSuffix(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int firstKey;
        String firstSource;
        if (Integer.parseInt("0") != 0) {
            firstKey = 5;
            firstSource = null;
        } else {
            // The parsed flag is 0, so the API name key is 85.
            firstKey = 85;
            firstSource = "";
        }
        String first = IntKeyStringDecoder.decode(firstKey, firstSource);
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        String lastCheck = "";
        int step;
        String secondSource;
        int secondKey;
        String state;
        if (flag != 0) {
            step = 7;
            state = "";
            secondSource = null;
            secondKey = 1;
        } else {
            secondSource = "";
            secondKey = 4;
            state = "";
            step = 9;
        }
        int finalStep = 0;
        ConnectorRequest request;
        int nextStep;
        if (step != 0) {
            // The endpoint key is 4, and responseType is the method type.
            request = this.createRequest(first, IntKeyStringDecoder.decode(secondKey, secondSource), responseType, body, activity);
            state = "";
            nextStep = 0;
        } else {
            nextStep = step + 9;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            nextStep += 6;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            nextStep += 2;
            state = "";
        }
        String part;
        if (nextStep != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            nextStep = 0;
        } else {
            nextStep += 11;
            part = null;
        }
        int minuend;
        int subtrahend;
        if (Integer.parseInt(state) != 0) {
            nextStep += 9;
            minuend = 0;
            subtrahend = 0;
        } else {
            builder.append(part);
            minuend = -32;
            subtrahend = -60;
            nextStep += 6;
            state = "";
        }
        String path;
        int lastStep;
        if (nextStep != 0) {
            // The first URL segment key is -32 - -60 = 28.
            path = IntKeyStringDecoder.decode(minuend - subtrahend, "");
            state = "";
            lastStep = 0;
        } else {
            lastStep = nextStep + 5;
            path = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            lastStep += 15;
            lastCheck = state;
            key = 0;
        } else {
            builder.append(path);
            key = 31;
            lastStep += 8;
        }
        String suffixSource;
        if (lastStep != 0) {
            // The last segment key is 31 - 42 = -11.
            suffixKey = key - 42;
            suffixSource = "";
        } else {
            finalStep = lastStep + 12;
            suffixSource = null;
            check = lastCheck;
        }
        int doneStep;
        if (Integer.parseInt(check) != 0) {
            doneStep = finalStep + 4;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixSource));
            doneStep = finalStep + 9;
        }
        String url;
        ApiClient target;
        // doneStep is finalStep plus 4 or 9, so it is non-zero and this instance sends.
        if (doneStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, errorResponseListener, IntKeyStringDecoder.decode(17, ""));
    }

    public void sendStartRequest(String deviceId, String responseType, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        // responseType is both the API name and the endpoint, and deviceId goes into the
        // method-type slot; the URL ends with responseType after a segment decoded with 52 + 13 =
        // 65.
        ConnectorRequest connectorRequest = createRequest(responseType, responseType, deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(XorStringDecoder.decode("", 52 + 13));
        stringBuilder.append(responseType);
        String dataUri = stringBuilder.toString();
        connectRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 99));
    }

    public void sendStopRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        // Service key 133 and endpoint key 3; deviceId is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 133), XorStringDecoder.decode("", 3), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        // The segment keys are -29 + 35 = 6, then 31.
        stringBuilder.append(XorStringDecoder.decode("", -29 + 35));
        stringBuilder.append(XorStringDecoder.decode("", 31));
        String dataUri = stringBuilder.toString();
        connectRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 1131));
    }

    public void sendPauseRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        // Service key 106 and endpoint key 633 / 179, which truncates to 3; deviceId is the method
        // type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(106, ""), IntKeyStringDecoder.decode(633 / 179, ""), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        // The segment keys are 38 + 9 = 47, then 65.
        stringBuilder.append(IntKeyStringDecoder.decode(38 + 9, ""));
        stringBuilder.append(IntKeyStringDecoder.decode(65, ""));
        String dataUri = stringBuilder.toString();
        connectRequest(connectorRequest, dataUri, activityContext, listener, IntKeyStringDecoder.decode(64, ""));
    }

    public void sendResumeRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        // Service key 9 + 22 = 31 and endpoint key -61 - -8 = -53; deviceId is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 9 + 22), XorStringDecoder.decode("", - 61 - - 8), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        // The segment keys are 412 / 136, which truncates to 3, then 3.
        stringBuilder.append(XorStringDecoder.decode("", 412 / 136));
        stringBuilder.append(XorStringDecoder.decode("", 3));
        String dataUri = stringBuilder.toString();
        connectRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 39));
    }

    public void sendCancelRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        // Service key -59 + 121 = 62 and endpoint key 33 - -13 = 46; deviceId is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", - 59 + 121), XorStringDecoder.decode("", 33 - - 13), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        // The segment keys are 43 + 54 = 97, then 74.
        stringBuilder.append(XorStringDecoder.decode("", 43 + 54));
        stringBuilder.append(XorStringDecoder.decode("", 74));
        String dataUri = stringBuilder.toString();
        connectRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 24));
    }

    public void sendUpdateRequest(String deviceId,Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        // Service key 143 and endpoint key 55 * 17 = 935; deviceId is the method type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(143, ""), IntKeyStringDecoder.decode(55 * 17, ""), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        // The first segment key 248 / 62 is 4, and the next is 24 + 36 = 60.
        stringBuilder.append(IntKeyStringDecoder.decode(248 / 62, ""));
        stringBuilder.append(IntKeyStringDecoder.decode(24 + 36, ""));
        String dataUri = stringBuilder.toString();
        connectRequest(connectorRequest, dataUri, activityContext, listener, IntKeyStringDecoder.decode(507, ""));
    }

    public void sendUpdateRequestFromContext(String deviceId, Context devContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {
        // Service key 6 and endpoint key -21 + 58 = 37; deviceId is the method type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(-21 + 58, ""), deviceId, paramsExtra, devContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(devContext);
        stringBuilder.append(url);
        // The segment keys are 13 - -14 = 27, then 7 + 72 = 79.
        stringBuilder.append(IntKeyStringDecoder.decode(13 - -14, ""));
        stringBuilder.append(IntKeyStringDecoder.decode(7 + 72, ""));
        String dataUri = stringBuilder.toString();
        // SessionState's items are set to null before the request goes out, so anything reading
        // them sees null from this point on, before any reply arrives.
        SessionState.setItems(null);
        connectRequest(connectorRequest, dataUri, devContext, listener, IntKeyStringDecoder.decode(531, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performRequest(String requestKey, Activity activity, ErrorResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        int step;
        int serviceKey;
        String serviceCipher;
        String guard;
        if (startFlag != 0) {
            step = 15;
            guard = "";
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceCipher = "";
            guard = "";
            // With the flag at 0, the service key is 527 and step is 8.
            serviceKey = 527;
            step = 8;
        }
        int finalStep = 0;
        int pathKey;
        String service;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathKey = 32;
            guard = "";
            step = 0;
        } else {
            step += 11;
            service = null;
            pathKey = 0;
        }
        String pathCipher;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            pathKey = 1;
            pathCipher = null;
        } else {
            // The endpoint key becomes 32 + 32 = 64; requestKey is the method type.
            pathKey += 32;
            step += 11;
            pathCipher = "";
            guard = "";
        }
        int buildStep;
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, IntKeyStringDecoder.decode(pathKey, pathCipher), requestKey, args, activity);
            guard = "";
            buildStep = 0;
        } else {
            buildStep = step + 12;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 14;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            buildStep += 14;
            guard = "";
        }
        String baseUrl;
        int urlStep;
        if (buildStep != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            urlStep = 0;
        } else {
            urlStep = buildStep + 6;
            baseUrl = null;
        }
        int keyOffset;
        int keyBase;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 7;
            keyOffset = 1;
            keyBase = 0;
        } else {
            builder.append(baseUrl);
            keyOffset = -1;
            urlStep += 5;
            guard = "";
            keyBase = 12;
        }
        String urlPart;
        if (urlStep != 0) {
            // The first URL segment key is keyBase - keyOffset, 12 - (-1) = 13.
            urlPart = IntKeyStringDecoder.decode(keyBase - keyOffset, "");
            guard = "";
            urlStep = 0;
        } else {
            urlStep += 11;
            urlPart = null;
        }
        int suffixSeed;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 7;
            suffixSeed = 0;
            suffixGuard = guard;
        } else {
            builder.append(urlPart);
            suffixSeed = -28;
            urlStep += 5;
        }
        String suffixCipher;
        if (urlStep != 0) {
            // The last segment key is -28 + 58 = 30.
            suffixKey = suffixSeed + 58;
            suffixCipher = "";
        } else {
            finalStep = urlStep + 12;
            finalGuard = suffixGuard;
            suffixCipher = null;
        }
        // finalStep gains 5 or 9, so it is non-zero and this instance sends.
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 5;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
            finalStep += 9;
        }
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, listener, IntKeyStringDecoder.decode(6, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performQuery(String requestKey, Activity activity, ErrorResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        int serviceKey;
        String serviceCipher;
        String guard;
        int step;
        if (startFlag != 0) {
            step = 7;
            guard = "";
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceCipher = "";
            guard = "";
            // With the flag at 0 the service key is 29 and step is 2.
            serviceKey = 29;
            step = 2;
        }
        int finalStep = 0;
        int pathKey;
        String service;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathKey = -40;
            guard = "";
            step = 0;
        } else {
            step += 12;
            service = null;
            pathKey = 0;
        }
        String pathCipher;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            pathKey = 1;
            pathCipher = null;
        } else {
            // The endpoint key becomes -40 + 47 = 7.
            pathKey += 47;
            step += 3;
            pathCipher = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, IntKeyStringDecoder.decode(pathKey, pathCipher), requestKey, args, activity);
            guard = "";
            step = 0;
        } else {
            step += 13;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 14;
            guard = "";
        }
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 8;
            baseUrl = null;
        }
        int keyFactor;
        int keyBase;
        if (Integer.parseInt(guard) != 0) {
            step += 14;
            keyFactor = 0;
            keyBase = 0;
        } else {
            builder.append(baseUrl);
            keyFactor = 55;
            step += 12;
            guard = "";
            keyBase = 9;
        }
        String urlPart;
        if (step != 0) {
            // The first URL segment key is 9 * 55 = 495.
            urlPart = IntKeyStringDecoder.decode(keyBase * keyFactor, "");
            guard = "";
            step = 0;
        } else {
            step += 6;
            urlPart = null;
        }
        int suffixSeed;
        if (Integer.parseInt(guard) != 0) {
            step += 13;
            suffixSeed = 256;
            suffixGuard = guard;
        } else {
            builder.append(urlPart);
            suffixSeed = 187;
            step += 8;
        }
        String suffixCipher;
        if (step != 0) {
            // The last segment key is 187 / 40, which truncates to 4.
            suffixKey = suffixSeed / 40;
            suffixCipher = "";
        } else {
            finalStep = step + 6;
            finalGuard = suffixGuard;
            suffixCipher = null;
        }
        // finalStep gains 4 or 9, so it is non-zero and the built URL is sent.
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 4;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
            finalStep += 9;
        }
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, listener, IntKeyStringDecoder.decode(136, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performLookup(String requestKey, Activity activity, ErrorResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        int serviceKey;
        String guard;
        int step;
        if (startFlag != 0) {
            step = 12;
            guard = "";
            serviceKey = 1;
        } else {
            // With the flag at 0 the service key is 39 and step is 13.
            serviceKey = 39;
            step = 13;
            guard = "";
        }
        int finalStep = 0;
        String service = "";
        String pathCipher;
        if (step != 0) {
            service = XorStringDecoder.decode("", serviceKey);
            guard = "";
            pathCipher = "";
            step = 0;
        } else {
            step += 15;
            pathCipher = null;
        }
        int pathKey;
        if (Integer.parseInt(guard) != 0) {
            step += 13;
            pathKey = 1;
        } else {
            // The endpoint key is 99; requestKey is the method type.
            pathKey = 99;
            step += 6;
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, XorStringDecoder.decode(pathCipher, pathKey), requestKey, args, activity);
            guard = "";
            step = 0;
        } else {
            step += 15;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 10;
            guard = "";
        }
        String urlPart;
        if (step != 0) {
            urlPart = buildBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 5;
            urlPart = null;
        }
        int partKey;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            partKey = 0;
        } else {
            builder.append(urlPart);
            step += 15;
            guard = "";
            partKey = -25;
            urlPart = "";
        }
        if (step != 0) {
            // The first URL segment key becomes -25 - 15 = -40.
            partKey -= 15;
            urlPart = XorStringDecoder.decode(urlPart, partKey);
            guard = "";
            step = 0;
        } else {
            step += 11;
        }
        if (Integer.parseInt(guard) != 0) {
            step += 11;
            suffixGuard = guard;
        } else {
            builder.append(urlPart);
            step += 6;
            urlPart = "";
        }
        if (step != 0) {
            // The last segment key is -27.
            suffixKey = -27;
        } else {
            finalStep = step + 14;
            finalGuard = suffixGuard;
        }
        // finalStep gains 15 or 4, so it is non-zero and this instance sends.
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 15;
        } else {
            builder.append(XorStringDecoder.decode(urlPart, suffixKey));
            finalStep += 4;
        }
        ApiClient target;
        String url;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.connectRequest(request, url, activity, listener, XorStringDecoder.decode("", 705));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performUpdate(String requestKey, Activity activity, ErrorResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        String guard;
        int step;
        int serviceKey;
        String serviceCipher;
        if (startFlag != 0) {
            guard = "";
            step = 10;
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceCipher = "";
            step = 3;
            // With the flag at 0 the service key is 5 and step is 3.
            serviceKey = 5;
            guard = "";
        }
        int suffixSeed = 0;
        int pathSeed;
        String service;
        int buildStep;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathSeed = 53;
            guard = "";
            buildStep = 0;
        } else {
            buildStep = step + 10;
            service = null;
            pathSeed = 0;
        }
        int pathKey;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 8;
            pathKey = 1;
        } else {
            // The endpoint key is pathSeed * 3, which is 53 * 3 = 159.
            pathKey = pathSeed * 3;
            buildStep += 13;
            guard = "";
        }
        String path;
        int requestStep;
        if (buildStep != 0) {
            path = IntKeyStringDecoder.decode(pathKey, "");
            guard = "";
            requestStep = 0;
        } else {
            requestStep = buildStep + 5;
            path = null;
        }
        ConnectorRequest request;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 12;
            request = null;
        } else {
            request = createRequest(service, path, requestKey, args, activity);
            requestStep += 8;
            guard = "";
        }
        StringBuilder builder;
        if (requestStep != 0) {
            builder = new StringBuilder();
            guard = "";
            requestStep = 0;
        } else {
            requestStep += 8;
            builder = null;
            request = null;
        }
        String baseUrl;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 15;
            baseUrl = null;
        } else {
            baseUrl = buildBaseUrl(activity);
            requestStep += 4;
            guard = "";
        }
        int keyFactor = 11;
        int keyBase;
        int urlStep;
        if (requestStep != 0) {
            builder.append(baseUrl);
            keyBase = 21;
            guard = "";
            urlStep = 0;
        } else {
            urlStep = requestStep + 11;
            keyBase = 0;
            keyFactor = 0;
        }
        String urlPart;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 15;
            urlPart = null;
        } else {
            // The first URL segment key is keyBase * keyFactor, 21 * 11 = 231.
            urlPart = IntKeyStringDecoder.decode(keyBase * keyFactor, "");
            urlStep += 2;
            guard = "";
        }
        if (urlStep != 0) {
            builder.append(urlPart);
            guard = "";
            urlStep = 0;
            suffixSeed = 37;
        } else {
            urlStep += 14;
        }
        String suffixCipher;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 13;
            suffixCipher = null;
            suffixGuard = guard;
        } else {
            // suffixSeed was set to 37 when the segment was appended, so the last key is 37 * 51 =
            // 1887.
            suffixKey = suffixSeed * 51;
            urlStep += 15;
            suffixCipher = "";
        }
        if (urlStep != 0) {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
        } else {
            finalGuard = suffixGuard;
        }
        ApiClient target;
        String url;
        if (Integer.parseInt(finalGuard) != 0) {
            target = null;
            url = null;
        } else {
            url = builder.toString();
            target = this;
        }
        target.connectRequest(request, url, activity, listener, IntKeyStringDecoder.decode(6, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performSubmit(String requestKey, Activity activity, ErrorResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        String url = null;
        String guard;
        int step;
        int serviceKey;
        String serviceCipher;
        if (startFlag != 0) {
            guard = "";
            step = 8;
            serviceKey = 1;
            serviceCipher = null;
        } else {
            // With the flag at 0 the service key is -84 and step is 2.
            serviceKey = -84;
            serviceCipher = "";
            step = 2;
            guard = "";
        }
        int finalStep = 0;
        int pathSeed;
        String service;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathSeed = 9;
            guard = "";
            step = 0;
        } else {
            step += 7;
            service = null;
            pathSeed = 0;
        }
        int pathKey;
        String pathCipher;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            pathKey = 1;
            pathCipher = null;
        } else {
            // The endpoint key is 9 * 59 = 531; requestKey is the method type.
            pathKey = pathSeed * 59;
            step += 10;
            pathCipher = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, IntKeyStringDecoder.decode(pathKey, pathCipher), requestKey, args, activity);
            guard = "";
            step = 0;
        } else {
            step += 6;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 6;
            guard = "";
        }
        String baseUrl;
        int urlStep;
        if (step != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            urlStep = 0;
        } else {
            urlStep = step + 8;
            baseUrl = null;
        }
        int keyOffset;
        int keyBase;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 15;
            keyOffset = 1;
            keyBase = 0;
        } else {
            builder.append(baseUrl);
            keyBase = 104;
            urlStep += 11;
            guard = "";
            keyOffset = 4;
        }
        String urlPart;
        if (urlStep != 0) {
            // The first URL segment key is 4 + 104 = 108.
            urlPart = IntKeyStringDecoder.decode(keyOffset + keyBase, "");
            guard = "";
            urlStep = 0;
        } else {
            urlStep += 6;
            urlPart = null;
        }
        int suffixSeed;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 7;
            suffixGuard = guard;
            suffixSeed = 0;
        } else {
            builder.append(urlPart);
            suffixSeed = 29;
            urlStep += 2;
        }
        String suffixCipher;
        if (urlStep != 0) {
            // The last segment key is 29 * 11 = 319.
            suffixKey = suffixSeed * 11;
            suffixCipher = "";
        } else {
            finalStep = urlStep + 12;
            finalGuard = suffixGuard;
            suffixCipher = null;
        }
        // finalStep gains 12 or 14, so url is the built string when connectRequest runs.
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 12;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
            finalStep += 14;
        }
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
        }
        target.connectRequest(request, url, activity, listener, IntKeyStringDecoder.decode(4, ""));
    }

    /**
     * Builds a request and its endpoint URL from a plain context, then sends it.
     */
    public void performContextRequest(String requestKey, Context context, ErrorResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        int step = 7;
        String suffixGuard = "";
        int serviceKey;
        String guard;
        if (startFlag != 0) {
            guard = "";
            serviceKey = 1;
        } else {
            guard = "";
            // With the flag at 0, step is set to 2 and the service key to 7.
            step = 2;
            serviceKey = 7;
        }
        int finalStep = 0;
        String service = "";
        String path;
        if (step != 0) {
            service = XorStringDecoder.decode("", serviceKey);
            guard = "";
            path = "";
            step = 0;
        } else {
            step += 12;
            path = null;
        }
        ConnectorRequest request;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            request = null;
        } else {
            // The endpoint is the path value set in the branch above, not a decoded name;
            // requestKey is the method type.
            request = createRequest(service, path, requestKey, args, context);
            step += 10;
            guard = "";
        }
        StringBuilder builder;
        if (step != 0) {
            builder = new StringBuilder();
            guard = "";
            step = 0;
        } else {
            step += 9;
            builder = null;
            request = null;
        }
        String urlPart;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            urlPart = null;
        } else {
            urlPart = buildBaseUrl(context);
            step += 11;
            guard = "";
        }
        int partKey = 14;
        int urlStep;
        if (step != 0) {
            builder.append(urlPart);
            urlPart = "";
            guard = "";
            urlStep = 0;
        } else {
            urlStep = step + 14;
            partKey = 0;
        }
        if (Integer.parseInt(guard) != 0) {
            urlStep += 4;
        } else {
            // The first URL segment key is 14 + 90 = 104.
            partKey += 90;
            urlPart = XorStringDecoder.decode(urlPart, partKey);
            urlStep += 4;
            guard = "";
        }
        if (urlStep != 0) {
            builder.append(urlPart);
            urlPart = "";
            guard = "";
        } else {
            finalStep = urlStep + 13;
        }
        if (Integer.parseInt(guard) != 0) {
            finalStep += 9;
            suffixGuard = guard;
        } else {
            // The last segment key is 143.
            suffixKey = 143;
            finalStep += 3;
        }
        if (finalStep != 0) {
            builder.append(XorStringDecoder.decode(urlPart, suffixKey));
        } else {
            finalGuard = suffixGuard;
        }
        ApiClient target;
        String url;
        if (Integer.parseInt(finalGuard) != 0) {
            target = null;
            url = null;
        } else {
            url = builder.toString();
            target = this;
        }
        target.connectRequest(request, url, context, listener, XorStringDecoder.decode("", 87));
    }
    // =========================================================================
    // Start request
    // =========================================================================
    public void startRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Service key 93 and endpoint key 217; operationID goes into the method-type slot.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 93), XorStringDecoder.decode("", 217), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 178 and 49.
        requestUrl.append(XorStringDecoder.decode("", 178));
        requestUrl.append(XorStringDecoder.decode("", 49));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 42));
    }

    // =========================================================================
    // Restart request
    // =========================================================================
    public void restartRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Service key 4 and endpoint key 2013; operationID is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 2013), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 6 and -57.
        requestUrl.append(XorStringDecoder.decode("", 6));
        requestUrl.append(XorStringDecoder.decode("", -57));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 5));
    }

    // =========================================================================
    // Stop request
    // =========================================================================
    public void stopRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Service key -4 and endpoint key -27; operationID is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", -4), XorStringDecoder.decode("", -27), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 5 and 1029.
        requestUrl.append(XorStringDecoder.decode("", 5));
        requestUrl.append(XorStringDecoder.decode("", 1029));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 1159));
    }

    // =========================================================================
    // Stop request with context
    // =========================================================================
    public void stopRequestWithContext(final String operationID, Context context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Takes a plain Context rather than an Activity; service key 539 and endpoint key -53,
        // with operationID as the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 539), XorStringDecoder.decode("", -53), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 551 and 40.
        requestUrl.append(XorStringDecoder.decode("", 551));
        requestUrl.append(XorStringDecoder.decode("", 40));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 38));
    }

    // =========================================================================
    // Pause request
    // =========================================================================
    public void pauseRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Service key 13 and endpoint key -104; operationID is the method type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(13, ""), IntKeyStringDecoder.decode(-104, ""), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 399 and 385.
        requestUrl.append(IntKeyStringDecoder.decode(399, ""));
        requestUrl.append(IntKeyStringDecoder.decode(385, ""));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, IntKeyStringDecoder.decode(83, ""));
    }

    // =========================================================================
    // Resume request
    // =========================================================================
    public void resumeRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Service key 93 and endpoint key -14; operationID is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 93), XorStringDecoder.decode("", -14), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 118 and -97.
        requestUrl.append(XorStringDecoder.decode("", 118));
        requestUrl.append(XorStringDecoder.decode("", -97));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 4));
    }

    // =========================================================================
    // Cancel request
    // =========================================================================
    public void cancelRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        // Service key 3355 and endpoint key 16; operationID is the method type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(3355, ""), IntKeyStringDecoder.decode(16, ""), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        // The URL is the base URL plus segments decoded with 34 and 99.
        requestUrl.append(IntKeyStringDecoder.decode(34, ""));
        requestUrl.append(IntKeyStringDecoder.decode(99, ""));

        connectRequest(connectorRequest, requestUrl.toString(), context, errorListener, IntKeyStringDecoder.decode(799, ""));
    }
    public void sendViaContext(String apiType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        // Service key -16 and endpoint key 1701; apiType is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", -16), XorStringDecoder.decode("", 1701), apiType, parameters, context);

        StringBuilder url = new StringBuilder();
        // The URL is the base URL plus segments decoded with 113 and 285.
        url.append(buildBaseUrl(context))
                .append(XorStringDecoder.decode("", 113))
                .append(XorStringDecoder.decode("", 285));

        connectRequest(connectorRequest, url.toString(), context, errorResponseListener, XorStringDecoder.decode("", 49));
    }

    public void sendViaContextAlt(String apiType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        // Service key 91 and endpoint key 46; apiType is the method type.
        String connAuth = XorStringDecoder.decode("", 91);
        String apiKey = XorStringDecoder.decode("", 46);
        ConnectorRequest connectorRequest = createRequest(connAuth, apiKey, apiType, parameters, context);

        StringBuilder url = new StringBuilder();
        // The URL is the base URL plus segments decoded with 6 and 113.
        url.append(buildBaseUrl(context))
                .append(XorStringDecoder.decode("", 6))
                .append(XorStringDecoder.decode("", 113));

        connectRequest(connectorRequest, url.toString(), context, errorResponseListener,
            XorStringDecoder.decode("", 5));
    }

    public void sendViaActivity(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        // Service key 4 and endpoint key 5; apiType is the method type.
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 5), apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        // The URL is the base URL plus segments decoded with 83 and -41.
        url.append(buildBaseUrl(activity))
                .append(XorStringDecoder.decode("", 83))
                .append(XorStringDecoder.decode("", -41));

        connectRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            XorStringDecoder.decode("", -34));
    }

    public void sendViaActivityAlt(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        // Service key 173 and endpoint key -46; apiType is the method type.
        String connAuth = XorStringDecoder.decode("", 173);
        String apiKey = XorStringDecoder.decode("", -46);
        ConnectorRequest connectorRequest = createRequest(connAuth, apiKey, apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        // The URL is the base URL plus two segments, both decoded with key 67.
        url.append(buildBaseUrl(activity))
                .append(XorStringDecoder.decode("", 67))
                .append(XorStringDecoder.decode("", 67));

        connectRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            XorStringDecoder.decode("", 333));
    }

    public void sendViaActivityQuietly(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        try {
            String connAuth = IntKeyStringDecoder.decode(615, "");
            String apiKey = IntKeyStringDecoder.decode(70, "");
            // dispatchRequest takes connAuth as the endpoint and apiKey as the API name, so the
            // URL ends with the value decoded from 70. Failures of the caught type are dropped.
            dispatchRequest(apiType, connAuth, apiKey, activity, errorResponseListener, parameters);
        } catch (MCSApiHandler$IOException e) {
        }
    }

    public void sendViaActivityPlain(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        String connAuth = IntKeyStringDecoder.decode(3, "");
        String apiKey = IntKeyStringDecoder.decode(4, "");
        // Service key 3 and endpoint key 4; apiType is the method type.
        ConnectorRequest connectorRequest = createRequest(connAuth, apiKey, apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        // The URL is the base URL plus segments decoded with 1 and 5.
        url.append(buildBaseUrl(activity))
                .append(IntKeyStringDecoder.decode(1, ""))
                .append(IntKeyStringDecoder.decode(5, ""));

        connectRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            IntKeyStringDecoder.decode(4, ""));
    }

    public void sendViaActivityBuilt(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        String authKey = XorStringDecoder.decode("", -67);
        String apiKey = XorStringDecoder.decode("", 158);
        // Service key -67 and endpoint key 158; apiType is the method type.
        ConnectorRequest connectorRequest = createRequest(authKey, apiKey, apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        // The URL is the base URL plus segments decoded with 114 and 4.
        url.append(buildBaseUrl(activity))
                .append(XorStringDecoder.decode("", 114))
                .append(XorStringDecoder.decode("", 4));

        connectRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            XorStringDecoder.decode("", 25));
    }

    public void sendFromActivity(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params){
        // Service key -57 and endpoint key 70; name is the method type.
        ConnectorRequest request = createRequest(XorStringDecoder.decode("", -57), XorStringDecoder.decode("", 70), name, params, activity);
        StringBuilder sb = new StringBuilder();
        // The URL is the base URL plus segments decoded with 437 and 6.
        sb.append(buildBaseUrl(activity));
        sb.append(XorStringDecoder.decode("", 437));
        sb.append(XorStringDecoder.decode("", 6));

        connectRequest(request, sb.toString(), activity, errorListener, XorStringDecoder.decode("", -47));

    }

    public void sendFromContext(String name, Context context, ErrorResponseListener errorListener, Map<String, Object> params){
        // Service key 51 and endpoint key 5; name is the method type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(51, ""), IntKeyStringDecoder.decode(5, ""), name, params, context);
        StringBuilder builder = new StringBuilder();
        // The URL is the base URL plus segments decoded with 41 and 975.
        builder.append(buildBaseUrl(context));
        builder.append(IntKeyStringDecoder.decode(41, ""));
        builder.append(IntKeyStringDecoder.decode(975, ""));
        connectRequest(connectorRequest, builder.toString(), context, errorListener, IntKeyStringDecoder.decode(1681, ""));
    }

    public void sendFromActivityQuietly(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params) {
        try {
            // Service key 42 and endpoint key 32; the URL adds segments decoded with 5 and 1849,
            // and failures of the caught type are dropped.
            ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 42), XorStringDecoder.decode("", 32), name, params, activity);
            StringBuilder builder = new StringBuilder();
            builder.append(buildBaseUrl(activity));
            builder.append(XorStringDecoder.decode("", 5));
            builder.append(XorStringDecoder.decode("", 1849));
            connectRequest(connectorRequest, builder.toString(), activity, errorListener, XorStringDecoder.decode("", 6));
        } catch (MCSApiHandler$IOException e) {
            // failures are ignored here
        }
    }

    public void sendFromActivityChecked(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params) {
        // Service key 513 and endpoint key 149; name is the method type.
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(513, ""), IntKeyStringDecoder.decode(149, ""), name, params, activity);
        StringBuilder sb = new StringBuilder();
        // The URL is the base URL plus segments decoded with -38 and 329.
        sb.append(buildBaseUrl(activity));
        sb.append(IntKeyStringDecoder.decode(-38, ""));
        sb.append(IntKeyStringDecoder.decode(329, ""));
        connectRequest(connectorRequest, sb.toString(), activity, errorListener, IntKeyStringDecoder.decode(203, ""));
    }

    public void sendFromActivityTagged(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params) {
        // Service key 143 and endpoint key 2009; name is the method type.
        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(143, ""), IntKeyStringDecoder.decode(2009, ""), name, params, activity);
        StringBuilder builder = new StringBuilder();
        builder.append(buildBaseUrl(activity));
        builder.append(IntKeyStringDecoder.decode(59, ""));
        // The last segment, decoded with key 5, is appended inline as the URL is handed over.
        connectRequest(request, builder.append(IntKeyStringDecoder.decode(5, "")).toString(), activity, errorListener, IntKeyStringDecoder.decode(119, ""));
    }

    public void sendFromContextQuietly(String name, Context context, ErrorResponseListener errorListener, Map<String, Object> params) {
        try {
            // Service key -49 and endpoint key 4; the URL adds segments decoded with 3 and 214,
            // and failures of the caught type are dropped.
            ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(-49, ""), IntKeyStringDecoder.decode(4, ""), name, params, context);
            StringBuilder builder = new StringBuilder();
            builder.append(buildBaseUrl(context));
            builder.append(IntKeyStringDecoder.decode(3, ""));
            builder.append(IntKeyStringDecoder.decode(214, ""));
            connectRequest(request, builder.toString(), context, errorListener, IntKeyStringDecoder.decode(5, ""));
        } catch (MCSApiHandler$IOException e) {
            // failures are ignored here
        }
    }

    // region Public methods

    public void sendContextRequestA(String methodName, Context context,
                                    ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 551 and endpoint key 4; methodName is the method type.
        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 551), XorStringDecoder.decode("", 4), methodName, params, context);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(context));
        tokenBuilder.append(XorStringDecoder.decode("", 121));
        tokenBuilder.append(XorStringDecoder.decode("", 3));
        // authToken holds the full request URL, not a token, and is passed to connectRequest as
        // the URL.
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, context, errorResponseListener, XorStringDecoder.decode("", 819));
    }

    public void sendContextRequestB(String methodName, Context context,
                                           ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 6 and endpoint key 3; the URL adds segments decoded with 93 and -45.
        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 6), XorStringDecoder.decode("", 3), methodName, params, context);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(context));
        tokenBuilder.append(XorStringDecoder.decode("", 93));
        tokenBuilder.append(XorStringDecoder.decode("", -45));
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, context, errorResponseListener, XorStringDecoder.decode("", 539));
    }

    public void sendActivityRequestA(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 3 and endpoint key -112; the URL adds segments decoded with 25 and 413.
        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(-112, ""), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(IntKeyStringDecoder.decode(25, ""));
        tokenBuilder.append(IntKeyStringDecoder.decode(413, ""));
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, activity, errorResponseListener, IntKeyStringDecoder.decode(5, ""));
    }

    public void sendActivityRequestB(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 11 and endpoint key 78; the URL adds segments decoded with 1989 and 3.
        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(11, ""), IntKeyStringDecoder.decode(78, ""), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(IntKeyStringDecoder.decode(1989, ""));
        tokenBuilder.append(IntKeyStringDecoder.decode(3, ""));
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, activity, errorResponseListener, IntKeyStringDecoder.decode(319, ""));
    }

    public void sendActivityRequestC(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 162 and endpoint key 1593; the URL adds segments decoded with 899 and 2135.
        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 162), XorStringDecoder.decode("", 1593), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(XorStringDecoder.decode("", 899));
        tokenBuilder.append(XorStringDecoder.decode("", 2135));
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, activity, errorResponseListener, XorStringDecoder.decode("", 76));
    }

    public void sendActivityRequestD(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 413 and endpoint key 67; the URL adds segments decoded with 111 and 42.
        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(413, ""), IntKeyStringDecoder.decode(67, ""), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(IntKeyStringDecoder.decode(111, ""));
        tokenBuilder.append(IntKeyStringDecoder.decode(42, ""));
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, activity, errorResponseListener, IntKeyStringDecoder.decode(3, ""));
    }

    public void sendActivityRequestE(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        // Service key 1175 and endpoint key 6; the URL adds segments decoded with 6 and 157.
        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 1175), XorStringDecoder.decode("", 6), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(XorStringDecoder.decode("", 6));
        tokenBuilder.append(XorStringDecoder.decode("", 157));
        String authToken = tokenBuilder.toString();

        connectRequest(request, authToken, activity, errorResponseListener, XorStringDecoder.decode("", 28));
    }

    // The requests below have no known API name or path segment, so each goes out under the blank
    // name that every hidden name has at run time, to the base URL.
    private void sendUnnamedRequest(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        // The URL is the base URL with nothing appended, and name becomes the method type. The
        // standard entries from createRequest are still added.
        connectRequest(createRequest("", "", name, params, context), buildBaseUrl(context), context, listener, "");
    }

    public void requestDelete(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        // Passes its arguments through unchanged, as do the thirteen wrappers after it, so all
        // fourteen send the same kind of request and differ only in what the caller supplies.
        sendUnnamedRequest(name, context, listener, params);
    }

    public void requestLogout(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void requestRefresh(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void requestRegister(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendPayloadAlt(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendRequest(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        // Behaves exactly like the other wrappers here; the name of the method alone does not
        // change the request.
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendRouteQuery(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendRouteRequest(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendSecureContextRequest(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendSessionCheck(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendStatus(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendStatusWithContext(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendToken(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    public void sendTokenAlt(String name, Context context, ErrorResponseListener listener, Map<String, Object> params) {
        sendUnnamedRequest(name, context, listener, params);
    }

    /** The HTTP client of the calls that do not go through the connectors. */
    public static OkHttpClient getHttpClient() {
        // The client is made on the first call with OkHttp's defaults and reused afterward, so all
        // callers share its connection pool and timeouts.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }
}
