/*
 * Serializes a scan configuration into a private app file and records its ETag in private shared
 * preferences. saveConfig first builds the whole record in memory, then writes it to the file, and
 * stores the ETag only after that write completes.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ConfigStore {
  public final Context context;
  public final SharedPreferences preferences;
  public final AppSettings settings;

  /**
   * Initializes AppSettings before fetching its instance, so initialize must come first.
   */
  public ConfigStore(Context context) {
    this.context = context;
    preferences = context.getSharedPreferences("com.torrator.android.dyscan.config", Context.MODE_PRIVATE);
    AppSettings.initialize();
    settings = AppSettings.getInstance();
  }

  /**
   * Record layout: prompt text as an int length plus bytes, the scale float, the animation enum
   * name as length plus bytes, four region floats in order top, bottom, left, right, and finally
   * the ambient-light name as length plus bytes.
   */
  public final void saveConfig(ScanConfig config, String etag) {
    try {
      ByteArrayOutputStream outAmbientLightBuf = new ByteArrayOutputStream();
      DataOutputStream outAmbientLight = new DataOutputStream(outAmbientLightBuf);
      // getBytes uses the platform default charset here and on the next line.
      outAmbientLight.writeInt(config.text.getBytes().length);
      outAmbientLight.write(config.text.getBytes());
      outAmbientLight.writeFloat(config.scale);
      // Any reader has to follow this field order exactly, because nothing in the record marks
      // field boundaries.
      outAmbientLight.writeInt(CardNumberAnimations.toEnumName(config.animation).length());
      outAmbientLight.write(CardNumberAnimations.toEnumName(config.animation).getBytes());
      outAmbientLight.writeFloat(config.region.top);
      outAmbientLight.writeFloat(config.region.bottom);
      outAmbientLight.writeFloat(config.region.left);
      outAmbientLight.writeFloat(config.region.right);
      outAmbientLight.writeInt(config.ambientLight.name().length());
      outAmbientLight.write(config.ambientLight.name().getBytes());
      byte[] configBytes = outAmbientLightBuf.toByteArray();
      // Opening in MODE_PRIVATE replaces any earlier config file.
      FileOutputStream fileOut = context.openFileOutput("dyscan_config", Context.MODE_PRIVATE);
      // Write failures to the config file are passed on, so the ETag is not stored.
      try {
        OutputStream out = new DataOutputStream(fileOut);
        out.write(configBytes);
        out.close();
      } catch (IOException e) {
        throw e;
      }
      outAmbientLight.close();

      // The ETag is stored only if opening and writing the file succeeded.
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("etag", etag);
      editor.apply();
    } catch (IOException ie) {

    }
  }
}
