// Plain stand-in for the Unity Ads SDK (com.unity3d.ads): no ad network is reached. A game id of
// digits makes the placements interstitial and rewarded ready; any other fails initialisation. A shown ad completes, or is
// skipped in test mode.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
  public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR }

  public enum FinishState { ERROR, SKIPPED, COMPLETED }

  private static final Handler main = new Handler(Looper.getMainLooper());
  private static IUnityAdsListener listener;
  private static boolean ready;
  private static boolean testMode;

  public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    UnityAds.listener = listener;
    UnityAds.testMode = testMode;
    // Unlike the real SDK, no network request decides readiness here; only the form of the game id
    // does.
    ready = gameId != null && gameId.matches("\\d+");
    if (listener != null) {
      main.post(() -> {
        if (ready) {
          listener.onUnityAdsReady("interstitial");
          listener.onUnityAdsReady("rewarded");
        } else {
          listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Invalid game id: " + gameId);
        }
      });
    }
  }

  public static boolean isReady(String placementId) {
    return ready && ("interstitial".equals(placementId) || "rewarded".equals(placementId));
  }

  public static void show(Activity activity, String placementId) {
    IUnityAdsListener current = listener;
    if (current == null) {
      return;
    }
    main.post(() -> {
      current.onUnityAdsStart(placementId);
      current.onUnityAdsFinish(placementId, testMode ? FinishState.SKIPPED : FinishState.COMPLETED);
    });
  }
}
