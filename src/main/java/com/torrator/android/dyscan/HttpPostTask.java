/*
 * Builds a report bundle from the host's request extras plus selected camera properties and sends
 * it as JSON on a new thread to the "url" entry of the request parameters. Without that entry,
 * execute only logs the payload. The body is fixed when execute is called, and network or
 * conversion failures are logged and never reach the caller.
 */
package com.torrator.android.dyscan;

import android.os.Bundle;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A scan report: the camera's properties, the view's request extras and what the scan did, sent as
 * JSON to the report address the host set in the view's request parameters ("url"); with no such
 * address the report is not sent.
 */
public final class HttpPostTask {

    /** The camera's properties, as the controllers read them. */
    public static final class CameraInfo {
        public String hardwareLevel;
        public int[] capabilities;
        public boolean manualSensorSupported;
        public float minimumFocusDistance;
        public String focusDistanceCalibration;
        public android.graphics.Rect activeArraySize;
        public boolean opticalStabilizationSupported;
        public int maxAfRegions;
        public String infoVersion;
        public boolean manualFocusFailed;
    }

    public final Bundle payload = new Bundle();
    private final String method;
    private final String url;

    public HttpPostTask(DyScanView view, String method, CameraInfo cameraInfo, Bundle requestParams, Bundle requestExtras) {
        this.method = method;
        // A null bundle or a missing "url" key both leave url null, which makes execute log the
        // payload and send nothing.
        this.url = requestParams != null ? requestParams.getString("url") : null;
        if (requestExtras != null) {
            // Extras go in first, so a camera property with the same key overwrites an extra.
            payload.putAll(requestExtras);
        }
        if (cameraInfo != null) {
            // The capabilities array and activeArraySize are not copied into the payload.
            payload.putString("hardwareLevel", cameraInfo.hardwareLevel);
            payload.putBoolean("manualSensorSupported", cameraInfo.manualSensorSupported);
            payload.putFloat("minimumFocusDistance", cameraInfo.minimumFocusDistance);
            payload.putString("focusDistanceCalibration", cameraInfo.focusDistanceCalibration);
            payload.putBoolean("opticalStabilizationSupported", cameraInfo.opticalStabilizationSupported);
            payload.putInt("maxAfRegions", cameraInfo.maxAfRegions);
            payload.putString("infoVersion", cameraInfo.infoVersion);
            payload.putBoolean("manualFocusFailed", cameraInfo.manualFocusFailed);
        }
    }

    /** Sends the report on a background thread. */
    public void execute() {
        if (url == null) {
            DebugLog.logInfo("scan report not sent (no report address): " + payload);
            return;
        }
        // The body is serialised on the calling thread before the sender thread starts, so later
        // payload changes do not reach it.
        final byte[] body = toJson().toString().getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // Reading the response code makes the connection complete the request; the code
                // itself is ignored.
                connection.getResponseCode();
            } catch (Exception e) {
                DebugLog.logException("scan report failed", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (String key : payload.keySet()) {
            try {
                // JSONObject.wrap converts arrays, collections and maps to JSON types; a value it
                // cannot convert comes back null, and put with null leaves the key out.
                json.put(key, JSONObject.wrap(payload.get(key)));
            } catch (Exception e) {
                DebugLog.logException("scan report field " + key, e);
            }
        }
        return json;
    }
}
