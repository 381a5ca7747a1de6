/*
 * Receives API response maps through the listener callbacks, reads each map's type field and sends
 * it to a handler for that type. Each handler checks the parsed status. It may clear stored user,
 * session or preference data, may send a follow-up request through the shared ApiClient with this
 * object as its listener, and reports to the single ResultListener that was registered most
 * recently. The init path runs from an auth response into processInitResponse. That stores config
 * and settings, compares assets, and then either requests the changed assets or refreshes them and
 * reports success. Because follow-up requests call back into onResponse, one user action can
 * produce a chain of handler calls before the listener hears a final result.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.assets.AssetSyncManager;
import com.beltera.mcs.constants.SessionState;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppError;
import com.beltera.mcs.sdk.internal.api.request.JsonArrayParams;
import com.beltera.mcs.sdk.internal.api.response.ApiResponse;
import com.beltera.mcs.sdk.internal.api.response.ResponseSettingsSaver;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.LoginFingerprint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Process-wide handler that turns raw response maps into ResultListener callbacks and follow-up
 * requests.
 */
public class ApiResponseHandler implements ErrorResponseListener {

    /**
     * Created lazily by getInstance and reused for the rest of the process.
     */
    private static ApiResponseHandler instance;
    private final Context context;
    /**
     * Replaced on every getInstance call, so only the latest caller receives results, including
     * those from follow-up requests started earlier.
     */
    private ResultListener listener;

    private ApiClient apiClient;
    private AppLogger logger = new AppLogger();

    private ApiResponseHandler(Context context, ApiClient client) {
        // Holds the application context so that a long-lived singleton never keeps a short-lived
        // Activity reachable.
        this.context = context.getApplicationContext();
        this.apiClient = client;
    }

    /**
     * The context and ApiClient are bound only on the first call; later calls only swap the
     * listener.
     */
    public static ApiResponseHandler getInstance(Context context, ResultListener listener) {
        if (instance == null) {
            instance = new ApiResponseHandler(context, ApiClient.getInstance());
        }
        instance.listener = listener;
        return instance;
    }

    /**
     * A null list yields an empty vector. Otherwise the items are first stored in SessionState and
     * then compared by AssetSyncManager, which returns the ids that need updating. If the SDK
     * exception is thrown, null is returned.
     */
    private Vector<String> resolveAssets(List<Object> assetItems) {
        try {
            if (assetItems != null) {
                SessionState.setItems(assetItems);
                return AssetSyncManager.findChangedAssetIds(assetItems, context);
            }
            return new Vector<>();
        } catch (CardAppSDKAPIManager$Exception e) {
            return null;
        }
    }


    private void clearFingerprint(Context context) {
        MCSUserModel model = MCSUserModel.getSharedInstance(context);
        // Integer.parseInt("0") is always 0, so this block always runs and the fingerprint option
        // is always switched off before the tokens are cleared.
        if (Integer.parseInt("0") == 0) {
            model.shouldFingerprintOptionEnabled(false);
            model = MCSUserModel.getSharedInstance(context);
        }
        model.setFingerPrintAuthToken(null);
        MCSUserModel.getSharedInstance(context).setFingerPrintForSub(null);
    }

    /**
     * Scans the response list for asset, settings and config entries, saves config and settings,
     * and clears fingerprint data if a feature flag is missing. It finishes either by requesting
     * the changed assets or by refreshing assets and reporting success.
     */
    private void processInitResponse(Context context, Map<String, Object> rootResponse) {
        int parseInt = Integer.parseInt("0");
        // The list under this decoded key must be present, because the loop below iterates it
        // directly.
        List<Object> dynamicResponse = (ArrayList<Object>) (parseInt != 0 ? null : rootResponse.get(XorStringDecoder.decode("", 1159)));

        ArrayList<Object> assets = null;
        ArrayList<Object> settings = null;

        // If several entries carry assets or settings, the last one wins, while a config map is
        // saved each time it appears.
        for (Object obj : dynamicResponse) {
            if (obj == null) {
                continue;
            }
            HashMap<String, Object> contentMap = (HashMap<String, Object>) obj;

            if (contentMap.containsKey(XorStringDecoder.decode("", 3))) {
                assets = (ArrayList<Object>) contentMap.get(XorStringDecoder.decode("", 6));
            }

            if (contentMap.containsKey(XorStringDecoder.decode("", 1281))) {
                settings = (ArrayList<Object>) contentMap.get(XorStringDecoder.decode("", 39));
            }

            if (contentMap.containsKey(XorStringDecoder.decode("", 6))) {
                HashMap<String, Object> config = (HashMap<String, Object>) contentMap.get(XorStringDecoder.decode("", -47));
                if (config != null) {
                    ResponseSettingsSaver.saveResponse(context, config);
                }
            }
        }

        PrefsListStore prefsStore = PrefsListStore.getInstance(context);
        if (Integer.parseInt("0") == 0) {
            prefsStore.saveEntries(settings);
            prefsStore = PrefsListStore.getInstance(context);
        }
        // The fingerprint state is wiped unless the settings just saved report this feature as
        // supported.
        if (!prefsStore.isFeatureSupported(XorStringDecoder.decode("", 37 * 17))) {
            clearFingerprint(context);
        }

        Vector<String> assetsToUpdate = this.resolveAssets(assets);

        // For example, two changed ids go out as one JSON-array request. No success is reported
        // here; the reply arrives later through onResponse.
        if (!assetsToUpdate.isEmpty()) {
            Map<String, Object> params = JsonArrayParams.buildJsonArrayParams(assetsToUpdate);
            sendRequest(params);
        } else {
            AssetSyncManager.refreshAssets(context);
            notifySuccess(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 256 : 1315 / 218), rootResponse);
        }
    }

    /**
     * An OK response whose message matches a decoded value triggers a follow-up post carrying one
     * key mapped to null, and any other OK message reports success. A failure reports the error
     * built from the status message.
     */
    private void handleVerifyResponse(Context context, Map<String, Object> rootResponse, ApiResponse response) {
        if (response.isOk()) {
            HashMap<String, Object> params = null;
            if (response.getStatusMessage().equalsIgnoreCase(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 0 : 41 * 35))) {
                HashMap<String, Object> request = new HashMap<>();
                if (Integer.parseInt("0") == 0) {
                    request.put(XorStringDecoder.decode("", 2091), null);
                    params = request;
                }
                this.postRequest(params);
            } else {
                notifySuccess(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 6), rootResponse);
            }
        } else {
            // Statuses -1, 1 and 2 also reset the stored user values and the session before the
            // failure is reported; other failing statuses leave them intact.
            if (response.getStatus() == -1 || response.getStatus() == 1 || response.getStatus() == 2) {
                MCSUserModel.getSharedInstance(context).resetValues();
                MCSApplicationInstance.resetSession();
            }
            notifyFailure(XorStringDecoder.decode("", 6), rootResponse, CardAppError.fromResource(context, response.getStatusMessage()));
        }
    }

    /**
     * Each notify helper drops the result silently when no listener is registered.
     */
    private void notifyError(CardAppError error) {
        if (listener != null) {
            listener.onErrorResult(error);
        }
    }

    private void notifySuccess(String action, Map<String, Object> response) {
        if (listener != null) {
            listener.onSuccess(action, response);
        }
    }

    private void notifyFailure(String action, Map<String, Object> response, CardAppError error) {
        if (listener != null) {
            listener.onFailure(action, response, error);
        }
    }

    /**
     * Takes the last payload entry and reports success early if its auth state matches. Otherwise
     * it builds a per-group credential map and either launches the fingerprint login screen or
     * posts that map with the token.
     */
    private void handleFingerprintResponse(Map<String, Object> rootResponse, ApiResponse response) {
        List<Object> payloadList = null;
        Object payloadObj = response.getPayload();

        // Only arrays and collections are accepted; any other payload leaves the list null, so
        // dataHashMap stays null and the early-success check is skipped.
        if (payloadObj != null && payloadObj.getClass().isArray()) {
            payloadList = Arrays.asList((Object[]) payloadObj);
        } else if (payloadObj instanceof Collection) {
            payloadList = new ArrayList<>((Collection<Object>) payloadObj);
        }

        HashMap<String, Object> dataHashMap = null;

        // The last entry of the payload wins
        if (payloadList != null) {
            for (Object item : payloadList) {
                // Every item is cast to a map, so a non-map entry throws ClassCastException even
                // if it is not the last one.
                dataHashMap = (HashMap<String, Object>) item;
            }
        }

        if (dataHashMap != null && dataHashMap.containsKey(XorStringDecoder.decode("", 693))) {
            if (dataHashMap.get(XorStringDecoder.decode("", 212)) != null) {
                Object authState = dataHashMap.get(XorStringDecoder.decode("", 125));
                if ((Integer.parseInt("0") != 0 ? null : authState.toString()).equalsIgnoreCase(XorStringDecoder.decode("", 11 - 45))) {
                    try {
                        notifySuccess(XorStringDecoder.decode("", 3), rootResponse);
                    } catch (Exception ignored) {
                        //ignored
                    }
                    return;
                }
            }
        }

        // The guard is always false, so fingerprintData is always a new empty map.
        HashMap<String, Object> fingerprintData = (Integer.parseInt("0") != 0) ? null : new HashMap<>();
        HashMap<String, Object> subAuthData = new HashMap<>();
        String fPToken = null;

        if (dataHashMap != null) {
            if (dataHashMap.get(XorStringDecoder.decode("", 29)) != null) {
                fPToken = dataHashMap.get(XorStringDecoder.decode("", 225)).toString();
            }

            if (dataHashMap.get(XorStringDecoder.decode("", 4)) != null) {
                subAuthData = (HashMap<String, Object>) dataHashMap.get(XorStringDecoder.decode("", 1475));
            }
        }

        String defaultGroupId = null;
        boolean noAuthRequired = false;

        // With no sub-auth entries the loop is skipped, noAuthRequired stays false, and the
        // request is posted with the token and an empty map.
        for (String key : subAuthData.keySet()) {
            defaultGroupId = (Integer.parseInt("0") != 0) ? null : key;
            Object rawAsset = getAssetValue(defaultGroupId, context.getString(StringResourceIds2.app_default_group_id));

            // getMapString returns "" for a non-map asset and "null" when the key is absent,
            // because StringBuilder appends a null value as the text "null"; neither value is
            // null, so equalsIgnoreCase can be called safely.
            String authType = (Integer.parseInt("0") != 0) ? null : getMapString(rawAsset, XorStringDecoder.decode("", 132));

            if (authType.equalsIgnoreCase(XorStringDecoder.decode("", 450 / 127))) {
                fingerprintData.put(defaultGroupId, MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

            } else if (getMapString(rawAsset, XorStringDecoder.decode("", 24)).equalsIgnoreCase(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 0 : 71 + 108))) {

                fingerprintData.put(defaultGroupId, HttpHelper.getSessionToken(context));

            } else if (getMapString(rawAsset, (XorStringDecoder.decode("", 185))).equalsIgnoreCase(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 0 : 18 + 52))) {
                fingerprintData.put(defaultGroupId, DeviceInfoUtils.getDeviceIdentifier(context));

            } else if (getMapString(rawAsset, (XorStringDecoder.decode("", 187))).equalsIgnoreCase(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 0 : 100 + -17))
                    || getMapString(rawAsset, (XorStringDecoder.decode("", 193))).equalsIgnoreCase(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 0 : 321 / 89))) {
                fingerprintData.put(defaultGroupId, subAuthData.get(defaultGroupId));
                // Once set, this flag is never reset, so a single group matching this branch sends
                // the whole flow to the activity path.
                noAuthRequired = true;

            } else {
                fingerprintData.put(defaultGroupId, subAuthData.get(defaultGroupId));
            }
        }

        // For example, if group A hits the first branch and group B hits this one, success is
        // reported first and then the activity starts with both entries in the map.
        if (noAuthRequired) {
            int requestCode = (Integer.parseInt("0") != 0) ? 1 : (14 - 10);
            notifySuccess(XorStringDecoder.decode("", requestCode), rootResponse);
            Intent intent = (Integer.parseInt("0") != 0) ? null : new Intent(context, LoginFingerprint.class);
            intent.putExtra(XorStringDecoder.decode("", 319), fPToken);
            if (Integer.parseInt("0") == 0) {
                intent.putExtra(XorStringDecoder.decode("", 2565), fingerprintData);
            }
            // NEW_TASK is required because the activity is started from the application context
            // and not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MCSApplicationInstance.getAppContext().startActivity(intent);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            if (Integer.parseInt("0") != 0) {
                params = null;
            } else {
                params.put(XorStringDecoder.decode("", -11), fPToken);
            }
            params.put(XorStringDecoder.decode("", 4), fingerprintData);
            this.postRequest(params);
        }
    }

    /**
     * On status -1, 1 or 2 with one of two decoded messages, the session's FI token is copied into
     * the user model first. The response is then treated as failed unless it is OK or has status
     * four; otherwise the init processing runs.
     */
    private void handleAuthResponse(Context context, Map<String, Object> rootResponse, ApiResponse response) {
        if (response.getStatus() == -1 || response.getStatus() == 1 || response.getStatus() == 2) {
            if (response.getStatusMessage() != null && (response.getStatusMessage().equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 16, "")) || response.getStatusMessage().equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : (-13 * 2), "")))) {
                MCSUserModel.getSharedInstance(context).setFiToken(SdkContext.getInstance().getSession().getFiToken());
            }
        }

        if (!response.isOk() && !response.isStatusFour()) {
            notifyFailure((Integer.parseInt("0") != 0) ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(47, ""), rootResponse, CardAppError.fromResource(context, response.getStatusMessage()));
        } else {
            this.processInitResponse(context, rootResponse);
        }
    }


    /**
     * On status -1, 1 or 2 a named SharedPreferences file is cleared whether or not the response
     * is OK. If the SDK exception is thrown, it is swallowed and no callback is made.
     */
    private void handleLogoutResponse(Context context, Map<String, Object> rootResponse, ApiResponse response) {
        try {
            if (response.getStatus() == -1 || response.getStatus() == 1 || response.getStatus() == 2) {
                context.getSharedPreferences(XorStringDecoder.decode("", 2301), Context.MODE_PRIVATE).edit().clear().apply();
            }

            if (response.isOk()) {
                notifySuccess(XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? 181 : 1), rootResponse);
            } else {
                notifyFailure(XorStringDecoder.decode("", -7), rootResponse, CardAppError.fromResource(context, response.getStatusMessage()));
            }
        } catch (CardAppSDKAPIManager$Exception e) {
        }
    }

    /**
     * Uses this object as the listener, so the reply comes back into onResponse.
     */
    private void sendRequest(Map<String, Object> params) {
        this.apiClient.sendStatusWithContext(null, Integer.parseInt("0") != 0 ? null : this.context, this, params);
    }

    /**
     * Logs a decoded message pair before notifying, with a different pair for success and for
     * failure.
     */
    private void handleLoggedResponse(Context context, Map<String, Object> rootResponse, ApiResponse response) {
        if (response.isOk()) {
            logger.logChunked(XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? (88 + 108) : 0), XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? (255 / 56) : 0));
            this.notifySuccess(XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? (1 + 119) : 1), rootResponse);
        } else {
            logger.logChunked(XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? (61 * 61) : 0), XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? (23 + -21) : 0));
            this.notifyFailure(XorStringDecoder.decode("", (Integer.parseInt("0") == 0) ? (-38 + 10) : 0), rootResponse, CardAppError.fromResource(context, response.getStatusMessage()));
        }
    }

    /**
     * Reports success or failure directly, with no side effects.
     */
    private void handleSimpleResponse(Context context, Map<String, Object> rootResponse, ApiResponse response) {
        if (!response.isOk()) {
            notifyFailure(
                    Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(425, ""),
                    rootResponse,
                    CardAppError.fromResource(context, response.getStatusMessage())
            );
        } else {
            notifySuccess(IntKeyStringDecoder.decode(117, ""), rootResponse);
        }
    }

    /**
     * An OK check response moves on to the fingerprint flow; a failure reports its error. The SDK
     * exception is swallowed with no callback.
     */
    private void handleCheckResponse(Context context, Map<String, Object> rootResponse, ApiResponse response) {
        try {
            if (response.isOk()) {
                handleFingerprintResponse(rootResponse, response);
            } else {
                notifyFailure(
                        IntKeyStringDecoder.decode(817, ""),
                        rootResponse,
                        CardAppError.fromResource(context, response.getStatusMessage())
                );
            }
        } catch (CardAppSDKAPIManager$Exception e) {
        }
    }

    /**
     * Reads the asset entries for a decoded key and the given default group id. If the entries are
     * null or the id is missing, the result is an empty string.
     */
    public Object getAssetValue(String internalGroupId, String defaultGroupId) {
        int parseInt = Integer.parseInt("0");
        AssetStore store = (parseInt != 0) ? null : AssetStore.getInstance();
        Object defaultValue = (parseInt != 0) ? null : "";
        Map<String, Object> map = store.getEntries(
                (parseInt != 0) ? null : this.context,
                (Integer.parseInt("0") == 0) ? XorStringDecoder.decode("", 37 * 41) : "",
                defaultGroupId
        );

        if (map == null) {
            return "";
        }

        return map.containsKey(internalGroupId) ? map.get(internalGroupId) : defaultValue;
    }

    /**
     * Converts the value under assetKey to text for map assets, and returns an empty string for
     * anything else.
     */
    public String getMapString(Object asset, String assetKey) {
        if (asset instanceof HashMap) {
            int parseInt = Integer.parseInt("0");
            HashMap<String, Object> fConfig = (parseInt != 0) ? null : (HashMap<String, Object>) asset;
            StringBuilder sb = (parseInt != 0) ? null : new StringBuilder();
            sb.append("");
            String authType = sb.append(fConfig.get(assetKey)).toString();
            return authType;
        } else return "";
    }


    /**
     * The API method and message are ignored, and every transport error becomes an error result
     * built from code 3.
     */
    @Override
    public void onError(int apiMethod, String msg) {
        try {
            notifyError(CardAppError.fromCode(3));
        } catch (CardAppSDKAPIManager$Exception ignored) {
        }
    }

    /**
     * A null map, or one without the decoded marker key, is dropped with no callback. Types are
     * compared case-insensitively, and the first match decides the handler.
     */
    @Override
    public void onResponse(Map<String, Object> response) {
        if (response == null) {
            return;
        }
        if (response.get(XorStringDecoder.decode("", 15)) == null) {
            return;
        }

        Object typeValue = response.get(XorStringDecoder.decode("", 26));
        int parseInt = Integer.parseInt("0");
        // The type must be a String; any other value throws ClassCastException here.
        String responseType = (parseInt != 0) ? null : (String) typeValue;
        ApiResponse apiResponse = (parseInt != 0) ? null : ApiResponse.parse(response);

        // equalsIgnoreCase returns false for a null responseType, so a missing type falls through
        // every branch and produces no callback.
        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 545 / 85) : "").equalsIgnoreCase(responseType)) {
            handleAuthResponse(context, response, apiResponse);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equalsIgnoreCase(responseType)) {
            handleLogoutResponse(context, response, apiResponse);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 20) : "").equalsIgnoreCase(responseType)) {
            handleVerifyResponse(context, response, apiResponse);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equalsIgnoreCase(responseType)) {
            handleSimpleResponse(context, response, apiResponse);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 555) : "").equalsIgnoreCase(responseType)) {
            handleLoggedResponse(context, response, apiResponse);
        } else if (XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 96).equalsIgnoreCase(responseType)) {
            handleCheckResponse(context, response, apiResponse);
        }
    }

    protected void postRequest(Map<String, Object> map) {
        // Routes the reply back into onResponse, as sendRequest does, but uses the client's
        // context send method.
        this.apiClient.sendViaContext(null, Integer.parseInt("0") != 0 ? null : context, this, map);
    }

    protected void postSecureRequest(Map<String, Object> map) {
        // Same routing as postRequest, but through the client's secure send method.
        this.apiClient.sendSecureContextRequest(null, Integer.parseInt("0") != 0 ? null : context, this, map);
    }

    /**
     * Warnings are discarded and never reach the ResultListener.
     */
    @Override
    public void onWarning(String warning) {
    }

    /**
     * Results are keyed by an action string, so one listener can tell the response types apart.
     */
    public interface ResultListener {
        void onSuccess(String actionKey, Map<String, Object> response);

        void onFailure(String actionKey, Map<String, Object> response, CardAppError error);

        void onErrorResult(CardAppError error);
    }
}
