/*
 * Config parser that ignores its JSON and returns a fixed default snapshot that expires one hour
 * after it is built.
 */
package unnamed;

import org.json.JSONObject;

class DefaultConfigSource implements ConfigParser {
  @Override
  public final ConfigSnapshot parse(TimeSource context, JSONObject json) {
    return createDefaultConfig(context);
  }

  public static ConfigSnapshot createDefaultConfig(TimeSource context) {
    ConfigSnapshot.SessionParams sessionParams = new ConfigSnapshot.SessionParams(8);
    ConfigSnapshot.FeatureFlags appSettings = new ConfigSnapshot.FeatureFlags(true, false, false);
    // 3600 seconds times 1000 gives 3,600,000 ms, so expiresAt is one hour past the current
    // wall-clock time; context is not read.
    long expiresAt = System.currentTimeMillis() + (long)3600 * 1000;
    return new ConfigSnapshot(expiresAt, sessionParams, appSettings, 10.0, 1.2, 60);
  }

  public DefaultConfigSource() {}
}
