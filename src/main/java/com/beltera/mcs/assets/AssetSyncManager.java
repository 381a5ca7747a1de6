/*
 * Tracks per-asset ETag values in shared preferences and rebuilds the in-memory asset groups from
 * a content provider. findChangedAssetIds compares each incoming entry's ETag with the value
 * stored under a key made of the FI token, a separator and the asset id, clears the app's cache
 * folder for every mismatch and returns the ids that differ; saveAssetPreferences writes such
 * entries into preferences. refreshAssets queries the asset provider for the current FI token and
 * passes the cursor to storeAssetRows, which groups rows into AssetStore. When one row's key
 * matches a fixed name, downloadMissingAssets requests the listed non-image assets that have no
 * cached file, and a broadcast is sent to this package.
 */
package com.beltera.mcs.assets;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.constants.SessionState;
import com.beltera.mcs.database.FiAssetIdProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.JsonUtils;
import com.beltera.mcs.views.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class AssetSyncManager {
    /**
     * Every list element must be a HashMap with String values under the ETag and asset id keys, or
     * the casts throw ClassCastException. The returned Vector keeps input order and holds one
     * entry per mismatching element, so a repeated asset id can appear twice.
     */
    public static Vector<String> findChangedAssetIds(List<Object> list, Context context) {
        Vector<String> changedAssetIds = new Vector<String>();
        SharedPreferences preferences = null;
        if (!"".equals("")) {
            preferences = null;
        } else {
            preferences = context.getSharedPreferences(XorStringDecoder.decode("", 135), Context.MODE_PRIVATE);
        }
        for (Object o : list) {
            HashMap<String, Object> map = null;
            if (!"".equals("")) {
                map = null;
            } else {
                map = (HashMap<String, Object>)o;
            }
            String etagHeaderValue = (String)map.get(XorStringDecoder.decode("", 4));
            String assetId =  null;
            if (!"".equals("")) {
                assetId =  null;
            } else {
                assetId = (String)map.get(XorStringDecoder.decode("", 194));
            }
            String key =  null;
            if (!"".equals("")) {
                key =  null;
            } else {
                // The preference key joins the FI token, a separator and the asset id, so the same
                // asset id is tracked separately for each FI token.
                key = MCSUserModel.getSharedInstance(context).getFiToken() + XorStringDecoder.decode("", 27) + assetId;
            }
            String etagPreferenceValue =  null;
            if (!"".equals("")) {
                etagPreferenceValue =  null;
            } else {
                // The default "" means an asset with no stored value counts as changed unless its
                // incoming ETag is also "", and a null ETag never matches because "".equals(null)
                // is false.
                etagPreferenceValue = preferences.getString(key, "");
            }
            // Example: stored "" and incoming "abc" differ, so the cache folder is cleared and the
            // id added; stored "abc" and incoming "abc" leave both untouched.
            if (!etagPreferenceValue.equals(etagHeaderValue)) {
                File file = null;
                if (!"".equals("")) {
                    file = null;
                } else {
                    file = new File(context.getFilesDir(), context.getResources().getString(StringResourceIds2.app_appName_value));
                }
                if (!"".equals("")) {
                    ;
                } else {
                    // The whole folder named by the app-name resource is cleared on each mismatch,
                    // not just the files of that asset, so two changed ids clear it twice.
                    BaseActivity.clearCacheFolder(file, -1);
                }
                changedAssetIds.add(assetId);
            }
        }
        return changedAssetIds;
    }

    /**
     * Builds a three-column projection and a URI of the provider prefix, a path segment and the
     * current FI token, then queries the provider. Closing the cursor and handling a null result
     * are both left to storeAssetRows.
     */
    public static void refreshAssets(Context context) {
        Cursor cursor = null;
        String[] existingAssetProjection = null;
        if (!"".equals("")) {
            ;
        } else {
            existingAssetProjection = new String[3];
        }
        String empty = "";
        if (!"".equals(empty)) {
            ;
        } else {
            existingAssetProjection[0] = IntKeyStringDecoder.decode(6, empty);
        }
        if (!empty.equals("")) {
            ;
        } else {
            existingAssetProjection[1] = IntKeyStringDecoder.decode(-25, empty);
        }
        if (!"".equals(empty)) {
            ;
        } else {
            existingAssetProjection[2] = IntKeyStringDecoder.decode(1505, empty);
        }
        StringBuilder existingAssetsUriBuilder = null;
        if (!empty.equals("")) {
            ;
        } else {
            existingAssetsUriBuilder = new StringBuilder();
        }
        if (!empty.equals("")) {
            ;
        } else {
            existingAssetsUriBuilder.append(FiAssetIdProvider.CONTENT_URI_PREFIX);
        }
        if (!empty.equals("")) {
            ;
        } else {
            existingAssetsUriBuilder.append(IntKeyStringDecoder.decode(121, empty));
        }
        Uri uri = null;
        if (!empty.equals("")) {
            ;
        } else {
            existingAssetsUriBuilder.append(MCSUserModel.getSharedInstance(context).getFiToken());
        }
        if (!empty.equals("")) {
            ;
        } else {
            uri = Uri.parse(existingAssetsUriBuilder.toString());
        }
        ContentResolver resolver = null;
        if (!empty.equals("")) {
            ;
        } else {
            resolver = context.getContentResolver();
        }
        Cursor existingAssetsCursor = null;
        if (!empty.equals("")) {
            ;
        } else {
            existingAssetsCursor = resolver.query(uri, existingAssetProjection, null, null, null);
        }
        cursor = existingAssetsCursor;
        AssetSyncManager.storeAssetRows(context, cursor);
    }

    /**
     * Rows are grouped by their group column into a LinkedHashMap, so groups keep the order in
     * which they first appear in the cursor. A null cursor returns before AssetStore is touched,
     * leaving the earlier groups in place.
     */
    private static void storeAssetRows(Context context, Cursor cursor) {
        LinkedHashMap<String, HashMap<String, Object>> groups = new LinkedHashMap<String, HashMap<String, Object>>();
        if (cursor ==  null) {
            return;
        }
        boolean hasMetadata = false;
        while (true) {
            if (!cursor.moveToNext()) { break; }
            String key = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1115 - (6 * 5), "")));
            String value;
            if (!"".equals("")) {
                value = null;
            } else {
                value = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1698 >> 9, ""))  );
            }
            String groupName;
            if (!"".equals("")) {
                groupName = null;
            } else {
                groupName = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, ""))  );
            }
            try {
                // The matching row triggers downloads from its parsed value before being stored,
                // and is then stored like any other row.
                if (key.equalsIgnoreCase(IntKeyStringDecoder.decode(231, ""))) {
                    hasMetadata = true;
                    downloadMissingAssets(context, JsonUtils.parseJson(value));
                }
                HashMap<String, Object> values;
                // A repeated key within one group replaces the earlier value. Re-putting the map
                // on an existing group is harmless, and it is what adds a new group.
                if (groups.containsKey(groupName)) {
                    values = groups.get(groupName);
                } else {
                    values = new HashMap<String, Object>();
                }
                values.put(key, JsonUtils.parseJson(value));
                groups.put(groupName, values);
            } catch (IOException e) {
                if (!"".equals("")) {
                    ;
                } else {
                    Log.e(IntKeyStringDecoder.decode(59+16 * 1, ""), IntKeyStringDecoder.decode(152, ""), e);
                }
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // The new map replaces the stored groups even when it is empty, for example when the
        // cursor had no rows.
        AssetStore.getInstance().setGroups(groups);

        if (hasMetadata) {
            // setPackage limits delivery to this app, and the permission argument means only
            // receivers holding the package-name-based permission get it.
            Intent intent = new Intent(IntKeyStringDecoder.decode(171, ""));
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent, context.getPackageName()+IntKeyStringDecoder.decode(4, ""));
        }
    }

    /**
     * values maps each asset name to a path suffix. The base URL comes from preferences, falling
     * back to the config base URL, and the config path is appended only when that path equals a
     * fixed string. Example: base "B", path "/p" and suffix "/a.json" give "B/p/a.json".
     */
    private static void downloadMissingAssets(Context context, Map<String, Object> values) {
        File f = new File(context.getFilesDir(), context.getResources().getString(StringResourceIds2.app_appName_value));
        Set<String> assetNames = values.keySet();
        SharedPreferences preferences = context.getSharedPreferences(IntKeyStringDecoder.decode(4, ""), Context.MODE_PRIVATE);
        String scVUrl = preferences.getString(IntKeyStringDecoder.decode(29, ""), CardAppServerConfigManager.getInstance().getBaseUrl());
        if (IntKeyStringDecoder.decode(775, "").equalsIgnoreCase(CardAppServerConfigManager.getInstance().getPath())) {
            StringBuilder sb = new StringBuilder();
            if (!"".equals("")) {
                ;
            } else {
                sb.append(scVUrl);
                sb.append(CardAppServerConfigManager.getInstance().getPath());
            }
            scVUrl = sb.toString();
        }

        for (String assetName: assetNames) {
            if (!"".equals("")) {
                ; // noop
            } else {
                boolean isImage = assetName.contains(context.getResources().getString(StringResourceIds2.app_cards_cardImageFront_bin_type_prefix_value));

                // A fresh builder per asset keeps one URL from being appended to the previous one.
                // A null suffix is appended as the text "null".
                StringBuilder urlSB = new StringBuilder();
                if (!"".equals("")) {
                    ;
                } else {
                    String resolvedURL = urlSB.append(scVUrl)
                            .append(values.get(assetName)).toString();

                    // Assets whose names contain the front-image prefix resource are never
                    // requested, and any other asset is requested only when isCachedFile finds no
                    // file for its full URL.
                    if (!isCachedFile(f, resolvedURL) && !isImage) {
                        ApiClient.getInstance().
                                sendToUrl(IntKeyStringDecoder.decode(180, ""), context, null, resolvedURL, null);
                    }
                }
            }
        }
    }

    /**
     * A cached file is named after the decimal hashCode of the URL inside the given folder, so
     * negative names such as "-123" occur. Two URLs with equal hash codes map to the same file, so
     * one can be reported as cached by the other.
     */
    private static boolean isCachedFile(File parent, String url) {
        if (parent == null || url == null) {
            return false;
        }

        try {
            int hashName = url.hashCode();

            File cachedFile = null;
            if (!"".equals("")) {
                cachedFile = null;
            } else {
                cachedFile = new File(parent, String.valueOf(hashName));
            }
            return cachedFile.exists();
        } catch (AssetsHandler$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * A null list returns immediately, while an empty list still reaches the SessionState clearing
     * at the end. Each element must be a HashMap, as in findChangedAssetIds.
     */
    public static void saveAssetPreferences(List<Object> privateAssets, Context context) {
        if (privateAssets == null) {
            return;
        }
        SharedPreferences preferences = null;
        if (!"".equals("")) {
            preferences = null;
        } else {
            preferences = context.getSharedPreferences(IntKeyStringDecoder.decode(-(12>>2) * 3, ""), Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = null;
        if (!"".equals("")) {
            editor = null;
        } else {
            editor = preferences.edit();
        }
        for (Object o : privateAssets) {
            HashMap<String, Object> map = null;
            boolean bUseDefault = true;
            if (!"".equals("")) {
                map = null;
            } else {
                map = (HashMap<String, Object>)o;
                bUseDefault = true;
            }
            String etag = null;
            if (!"".equals("")) {
                etag = null;
            } else {
                etag = (String)map.get(IntKeyStringDecoder.decode(725, ""));
                // Clearing bUseDefault here is what makes the later branches compute assetId and
                // key and write them.
                bUseDefault = false;
            }
            String assetId = null;
            if (bUseDefault) {
                assetId = null;
            } else {
                assetId = (String)map.get(IntKeyStringDecoder.decode(4, ""));
            }
            String key = null;
            if (bUseDefault) {
                key = null;
            } else {
                key = MCSUserModel.getSharedInstance(context).getFiToken() + IntKeyStringDecoder.decode(-34, "") + assetId;
            }
            if (bUseDefault) {
                // noop
            } else {
                // Two entries are written per asset, the ETag under the token-separator-id key and
                // the asset id under a key with a different separator. Each commit writes to disk
                // synchronously, and its boolean result is ignored.
                editor.putString(key, etag).commit();
                editor.putString(MCSUserModel.getSharedInstance(context).getFiToken() + IntKeyStringDecoder.decode(63, "") +assetId, assetId).commit();
            }
        }
        // After all writes, any session items held by SessionState are cleared.
        if (SessionState.getItems() != null) {
            SessionState.getItems().clear();
        }
    }

}
