// Plain stand-in for the AppLovin ad SDK (com.applovin.sdk): no ad network is reached; an SDK made
// with a non-empty key loads ads, one with an empty key fails to.
package com.applovin.sdk;

/** Loads ads for the SDK key it was made with. */
public class AppLovinAdService {
  /** The failure code for an SDK without a key. */
  public static final int NO_SDK_KEY = -300;
  private final String key;

  AppLovinAdService(String key) {
    this.key = key;
  }

  public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
    AppLovinSdk.main.post(() -> {
      if (key == null || key.isEmpty()) {
        listener.failedToReceiveAd(NO_SDK_KEY);
      } else {
        listener.adReceived(new AppLovinAd());
      }
    });
  }
}
