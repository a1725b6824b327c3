/*
 * Wraps the AdColony SDK as a non-visible component that shows interstitial ads. The designer
 * properties only store the app id, zone id, user id, keep-screen-on flag and age.
 * CreateInterstitialAd reads them to configure AdColony and to build the ad options and the
 * listener. DisplayInterstitialAd then either shows a cached ad or requests one through that
 * listener, whose callbacks keep the filled ad and raise RequestFilled, RequestNotFilled, AdOpened
 * and AdExpiring. CreateInterstitialAd must therefore run before DisplayInterstitialAd, and a
 * request needs a second Display call to show the ad that fills it.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;

@DesignerComponent(category = ComponentCategory.MONETIZATION, description = "AdColony Interstitial ", iconName = "images/adcolonyr.png", nonVisible = true, version = 1)
    @SimpleObject
    @UsesLibraries(libraries = "adcolony.jar, google-play-services.jar")
    @UsesActivities(
            activities = {
                    @ActivityElement(name = "com.adcolony.sdk.AdColonyInterstitialActivity",
                             hardwareAccelerated = "true", configChanges ="keyboardHidden|orientation|screenSize"),
                    @ActivityElement(name = "com.adcolony.sdk.AdColonyAdViewActivity",
                              hardwareAccelerated = "true", configChanges ="keyboardHidden|orientation|screenSize")
            })

    @UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE,android.permission.WRITE_EXTERNAL_STORAGE "
          + ","
          + "android.permission.VIBRATE")

    public  final class AdColonyInterstitialAd extends AndroidNonvisibleComponent {

        // Built by CreateInterstitialAd and reused by every later request, so its callbacks always
        // write into this component's ad field.
        private AdColonyInterstitialListener listener;

        // Carries the user age metadata; set in CreateInterstitialAd and passed with each request,
        // including the one onExpiring makes.
        private AdColonyAdOptions adOptions;
        // Last filled ad, set only by onRequestFilled; null until the first request fills.
        private AdColonyInterstitial ad;
        private String appid;
        private String zoneid;
        private String userid;
        private boolean screenOn;
        private int age;
        private Context context;
        private Activity activity;

        public AdColonyInterstitialAd(ComponentContainer container) {
        super(container.$form());
        // The container's context is the Activity handed to AdColony.configure; context holds the
        // same object.
        activity = container.$context();
        context = container.$context();
    }

        @DesignerProperty(defaultValue = "App_Id", editorType = "string")
        @SimpleProperty
        public void APP_ID(String appId){
        appid = appId;
    } 

        @DesignerProperty(defaultValue = "Zone_Id", editorType = "string")
        @SimpleProperty
        public void ZONE_ID(String zoneId){
        zoneid = zoneId;
    } 

        @DesignerProperty(defaultValue = "Zone_Id", editorType = "string")
        @SimpleProperty
        public void USER_ID(String userID){
        userid = userID;
    }
        @DesignerProperty(defaultValue = "False", editorType = "boolean")
        @SimpleProperty
        public void KeepScreenOn(boolean kso){
        screenOn = kso;
    }
        @DesignerProperty(defaultValue = "26", editorType = "integer")
        @SimpleProperty
        public void USER_AGE(int userage){
        age = userage;
    }


        @SimpleFunction
        public void CreateInterstitialAd(){
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        appOptions.setUserID(userid);
        appOptions.setKeepScreenOn(screenOn);
        AdColonyUserMetadata metadata = new AdColonyUserMetadata()
            .setUserAge(age);
        adOptions = new AdColonyAdOptions()
            .setUserMetadata(metadata);

    // Configures AdColony with a one-element zone array holding the current zoneid.
    AdColony.configure(activity, appOptions, appid, new String[] {zoneid});

    // Only onExpiring issues a request by itself; the other callbacks just store the ad or raise
    // events.
    listener = new  AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial filledAd) {
                ad = filledAd;
                RequestFilled();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                RequestNotFilled();
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                AdOpened();
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Request a new ad if ad is expiring
                AdColony.requestInterstitial(zoneid, this, adOptions);
                // Raised after the replacement request goes out, so the new ad arrives later
                // through onRequestFilled or onRequestNotFilled.
                AdExpiring();
            }
        };
        }

        @SimpleFunction
        public void DisplayInterstitialAd(){
            // A present, unexpired ad is shown; otherwise a request goes out and nothing shows
            // now. Example: on the first call ad is null, so the call only requests, and
            // RequestFilled marks when a second call can show the ad.
            if (ad != null && !ad.isExpired())
            ad.show();
            else
           AdColony.requestInterstitial (zoneid, listener, adOptions);
        }

        @SimpleEvent
        public void RequestFilled(){
            // Each event method forwards to EventDispatcher under its own name, with no arguments.
            EventDispatcher.dispatchEvent(this, "RequestFilled");
        }

        @SimpleEvent
        public void RequestNotFilled(){
            EventDispatcher.dispatchEvent(this, "RequestNotFilled");
        }

        @SimpleEvent
        public void AdExpiring(){
            EventDispatcher.dispatchEvent(this, "AdExpiring");
        }

        @SimpleEvent
        public void AdOpened(){
            EventDispatcher.dispatchEvent(this, "AdOpened");
        }



}
