/*
 * Builds a default scan configuration whose prompt string depends on the language code, and keeps
 * a config client and a store for use elsewhere. The store is created from the same context that
 * supplies the prompt strings.
 */
package com.torrator.android.dyscan;

import android.content.Context;

public final class ScanConfigFactory {
  public final ConfigClient configClient;
  public final ConfigStore configStore;
  public final Context context;

  public ScanConfigFactory(ConfigClient configClient, Context context) {
    this.configClient = configClient;
    configStore = new ConfigStore(context);
    this.context = context;
  }

  /**
   * A null lang throws NullPointerException at the first equals call.
   */
  public final ScanConfig createScanConfig(String lang) {
    String prompt;
    // Only "es" and "pt" are matched, exactly and case-sensitively; any other code, such as "fr"
    // or "ES", gets the English prompt.
    if (lang.equals("es")) {
      prompt = context.getString(StringIds.dyscan_scan_your_card_es);
    } else if (lang.equals("pt")) {
      prompt = context.getString(StringIds.dyscan_scan_your_card_pt);
    } else {
      prompt = context.getString(StringIds.dyscan_scan_your_card_en);
    }

    // The region, scale, animation period and ambient light are fixed values, so every call
    // differs only in the prompt.
    ScanConfig.Region region = new ScanConfig.Region(150.f, 300.f, 65.f, 150.f);
    ScanConfig.AmbientLight ambientLight = ScanConfig.AmbientLight.LAST_AMBIENT_LIGHT;
    float scale = 15.f;
    int animationPeriod = 3;
    ScanConfig config = new ScanConfig(prompt, scale, animationPeriod, region, ambientLight);
    return config;
  }

  /**
   * Groups a model name, its raw bytes and the scan config to use with it.
   */
  public final static class ModelBundle {
    public final byte[] data;
    public final ScanConfig config;
    public ModelBundle(String name, byte[] data, ScanConfig config) {
      this.name = name;
      this.data = data;
      this.config = config;
    }
    public final String name;
  }
}
