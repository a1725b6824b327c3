// Plain stand-in for the AdColony ad SDK (com.adcolony.sdk): no ad network is reached; a request
// for a zone that AdColony.configure was given with an app id is filled, any other is not.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {
  static final Handler main = new Handler(Looper.getMainLooper());
  private static final Set<String> zones = new HashSet<>();
  static AdColonyRewardListener rewardListener;

  public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String[] zoneIds) {
    zones.clear();
    if (appId == null || appId.isEmpty()) {
      return false;
    }
    zones.addAll(Arrays.asList(zoneIds));
    return true;
  }

  public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
    if (listener == null) {
      return false;
    }
    boolean filled = zoneId != null && !zoneId.isEmpty() && zones.contains(zoneId);
    main.post(() -> {
      if (filled) {
        listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
      } else {
        listener.onRequestNotFilled(new AdColonyZone());
      }
    });
    return true;
  }

  public static boolean setRewardListener(AdColonyRewardListener listener) {
    rewardListener = listener;
    return true;
  }
}
