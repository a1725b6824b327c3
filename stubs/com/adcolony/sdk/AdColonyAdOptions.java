// Plain stand-in for the AdColony ad SDK (com.adcolony.sdk): no ad network is reached; a request
// for a zone that AdColony.configure was given with an app id is filled, any other is not. The
// options have no effect on that.
package com.adcolony.sdk;

public class AdColonyAdOptions {
  public AdColonyAdOptions enableConfirmationDialog(boolean enabled) {
    return this;
  }

  public AdColonyAdOptions enableResultsDialog(boolean enabled) {
    return this;
  }

  public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata metadata) {
    return this;
  }
}
