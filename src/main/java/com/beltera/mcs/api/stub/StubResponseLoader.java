/*
 * Serves canned JSON responses from the app's assets and hands each one to a ConnectorCallback as
 * parsed data. loadStubResponse first asks assetExists whether the requested name is listed in the
 * asset folder, then reads it with readAssetText, replaces every match of a decoded regex with the
 * current user's subscriber credentials and parses the result. When no such asset exists it reads
 * the fallback template instead and formats it with the requested name before parsing. The folder
 * prefix is shared static state, set once in the static initializer and used by both reading and
 * listing.
 */
package com.beltera.mcs.api.stub;

import android.content.Context;
import android.content.res.AssetManager;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StubResponseLoader {
  private static StubResponseLoader instance;

  /**
   * Name of the fallback template read by loadStubResponse when the requested asset is not listed;
   * it is resolved under the same folder prefix as every other asset.
   */
  private String stubFileName = IntKeyStringDecoder.decode(405, "");
  private static String assetFolder;

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static StubResponseLoader getInstance() {
    if (instance == null) {
        instance = new StubResponseLoader();
    }
    return instance;
  }

  protected AppLogger logger = new AppLogger();
  
  // static initialiser block
  static {
    try {
      // Runs once at class load, so the prefix is in place before readAssetText or assetExists can
      // use it; if the catch fires, assetFolder stays null.
      assetFolder = IntKeyStringDecoder.decode(903, "");
    } catch (OndotStubDataHandler$NullPointerException e) {
      ;
    }
  }

  public static String readAssetText(Context context, String filename) throws IOException {
    AssetManager assets = context.getAssets();
    // The asset path is the folder prefix followed directly by the file name with no separator
    // inserted, so any separator must already end the prefix.
    InputStream in = assets.open(new StringBuilder().append(assetFolder).append(filename).toString());
    InputStreamReader is = new InputStreamReader(in);
    StringBuilder sb = new StringBuilder();
    // readLine drops line terminators, so lines are joined with nothing between them: a three-line
    // asset "{", "\"a\":1", "}" becomes "{\"a\":1}". The try-with-resources block closes the
    // reader and, through it, the asset stream.
    try (BufferedReader br = new BufferedReader(is)) {
      String read = br.readLine();
      while (read != null) {
        sb.append(read);
        read = br.readLine();
      }
    }

    return sb.toString();
  }


  public void loadStubResponse(Context context, Map<String, Object> results, Object init, String filename, String uriString, ConnectorCallback callback) throws IOException {
    String json;

    if (assetExists(context, filename)) {
        json = readAssetText(context, filename);
        // Substitute the subscriber credentials
        json = json.replaceAll(XorStringDecoder.decode("", 50), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
      callback.onDataReceived(results, JsonUtils.parseJson(json));
    } else {
        // No stub for this file: fall back to the generic stub template
        json = readAssetText(context, stubFileName);
        // Substitute the subscriber credentials
        json = json.replaceAll(XorStringDecoder.decode("", 1653), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
      // String.format fills the template's format specifiers with the requested file name, so a
      // literal percent sign in the template must be written as a doubled percent sign or
      // formatting throws.
      callback.onDataReceived(results, JsonUtils.parseJson(String.format(json, filename)));
    }

    // In the fallback branch json still holds the unformatted template text, so that text, not the
    // string passed to the callback, is what gets parsed and logged here.
    logger.logChunked(XorStringDecoder.decode("", -20), JsonUtils.parseJson(json).toString());
  }

  boolean assetExists(Context context, String filename) throws IOException {
    boolean result = false;
    try {
      // Only names directly inside the asset folder are listed, and contains needs an exact,
      // case-sensitive match with the requested file name.
      List<String> list = Arrays.asList(context.getAssets().list(assetFolder));
      if (list != null && !list.isEmpty() && list.contains(filename)) {
        result = true;
      }
    } catch (OndotStubDataHandler$NullPointerException npe) {
      // ignore
    }
    return result;
  }

}
