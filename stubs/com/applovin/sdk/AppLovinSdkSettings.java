// Plain stand-in for the AppLovin ad SDK (com.applovin.sdk): no ad network is reached; an SDK made
// with a non-empty key loads ads, one with an empty key fails to.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
  private boolean testAdsEnabled;
  private boolean muted;

  public AppLovinSdkSettings(Context context) {
  }

  public void setTestAdsEnabled(boolean enabled) {
    testAdsEnabled = enabled;
  }

  public boolean isTestAdsEnabled() {
    return testAdsEnabled;
  }

  public void setMuted(boolean muted) {
    this.muted = muted;
  }

  public boolean isMuted() {
    return muted;
  }
}
