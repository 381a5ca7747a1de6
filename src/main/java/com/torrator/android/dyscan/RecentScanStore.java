/*
 * Reads recent scan times from private shared preferences, where they are stored as a JSON array
 * of epoch seconds. Only times less than 300 seconds old are kept.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class RecentScanStore {
    public final SharedPreferences prefs;
    public final AppSettings config;
    public RecentScanStore(Context context) {
        this.config = AppSettings.getInstance();
        this.prefs = context.getSharedPreferences("dyscan_sac.config", Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives an empty list, and malformed JSON or a non-number entry throws
     * JSONException. For example, at now 1000, entries 650 and 800 give only 800. Times ahead of
     * now are also kept.
     */
    public final ArrayList loadRecentScans() throws JSONException {
        String scansJson = this.prefs.getString("dyscan_sac", null);
        if (scansJson == null) {
            return new ArrayList();
        }

        JSONArray json = new JSONArray(scansJson);

        long now = System.currentTimeMillis() / 1000L;

        ArrayList scans = new ArrayList();

        for (int i = 0; i < json.length(); i = i + 1) {
            long timestamp = json.getLong(i);

            if (now - timestamp >= 300) {
                continue;
            }

            scans.add(Long.valueOf(timestamp));
        }

        return scans;
    }

}
