// Plain stand-in for the AdColony ad SDK (com.adcolony.sdk): no ad network is reached; a request
// for a zone that AdColony.configure was given with an app id is filled, any other is not.
package com.adcolony.sdk;

public class AdColonyAdOptions {
  private boolean confirmationDialog;
  private boolean resultsDialog;
  private AdColonyUserMetadata metadata;

  public AdColonyAdOptions enableConfirmationDialog(boolean enabled) {
    confirmationDialog = enabled;
    return this;
  }

  public AdColonyAdOptions enableResultsDialog(boolean enabled) {
    resultsDialog = enabled;
    return this;
  }

  public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata metadata) {
    this.metadata = metadata;
    return this;
  }
}
