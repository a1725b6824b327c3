// Plain stand-in for the AdColony ad SDK (com.adcolony.sdk): no ad network is reached; a request
// for a zone that AdColony.configure was given with an app id is filled, any other is not.
package com.adcolony.sdk;

public class AdColonyAppOptions {
  /**
   * The id is dropped in this stub, unlike AdColony, whose options keep it.
   */
  public AdColonyAppOptions setUserID(String userId) {
    return this;
  }

  public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
    return this;
  }
}
