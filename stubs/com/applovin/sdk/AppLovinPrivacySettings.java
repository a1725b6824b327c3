// Plain stand-in for the AppLovin ad SDK (com.applovin.sdk): no ad network is reached; an SDK made
// with a non-empty key loads ads, one with an empty key fails to.
package com.applovin.sdk;

import android.content.Context;

/** The user's privacy answers, kept per app as the SDK keeps them. */
public class AppLovinPrivacySettings {
  private static Boolean hasUserConsent;
  private static Boolean ageRestricted;

  public static void setHasUserConsent(boolean consent, Context context) {
    hasUserConsent = consent;
  }

  public static boolean hasUserConsent(Context context) {
    return Boolean.TRUE.equals(hasUserConsent);
  }

  public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    ageRestricted = restricted;
  }

  public static boolean isAgeRestrictedUser(Context context) {
    return Boolean.TRUE.equals(ageRestricted);
  }
}
