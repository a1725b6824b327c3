// Plain stand-in for the AdColony ad SDK (com.adcolony.sdk): no ad network is reached; a request
// for a zone that AdColony.configure was given with an app id is filled, any other is not.
package com.adcolony.sdk;

/** A filled ad: it shows once, then expires. */
public class AdColonyInterstitial {
  private final String zoneId;
  private final AdColonyInterstitialListener listener;
  private boolean expired;

  AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
    this.zoneId = zoneId;
    this.listener = listener;
  }

  public boolean isExpired() {
    return expired;
  }

  public boolean show() {
    if (expired) {
      return false;
    }
    expired = true;
    AdColony.main.post(() -> {
      listener.onOpened(this);
      if (AdColony.rewardListener != null) {
        AdColony.rewardListener.onReward(new AdColonyReward());
      }
      listener.onExpiring(this);
    });
    return true;
  }
}
