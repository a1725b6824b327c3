// Plain stand-in for the AppLovin ad SDK (com.applovin.sdk): no ad network is reached; an SDK made
// with a non-empty key loads ads, one with an empty key fails to.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  static final Handler main = new Handler(Looper.getMainLooper());
  private final String key;
  private final AppLovinSdkSettings settings;

  private AppLovinSdk(String key, AppLovinSdkSettings settings) {
    this.key = key;
    this.settings = settings;
  }

  public static AppLovinSdk getInstance(String key, AppLovinSdkSettings settings, Context context) {
    return new AppLovinSdk(key, settings);
  }

  public void initializeSdk(SdkInitializationListener listener) {
    main.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
  }

  public AppLovinSdkSettings getSettings() {
    return settings;
  }

  public AppLovinAdService getAdService() {
    return new AppLovinAdService(key);
  }
}
