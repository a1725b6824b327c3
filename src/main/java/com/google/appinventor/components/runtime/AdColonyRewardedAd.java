/*
 * Wraps the AdColony SDK as a non-visible component for rewarded interstitial ads. The designer
 * properties only store settings. CreateInterstitialAd reads them, registers a reward listener,
 * configures AdColony with one zone, and builds both the ad options (with confirmation and results
 * dialogs enabled) and the interstitial listener. DisplayInterstitialAd shows a cached unexpired
 * ad or requests a new one through that listener. The listener's callbacks keep the filled ad and
 * raise RequestFilled, RequestNotFilled, AdOpened and AdExpiring, while the reward listener raises
 * OnReward. CreateInterstitialAd must therefore run before DisplayInterstitialAd.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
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

@DesignerComponent(category = ComponentCategory.MONETIZATION, description = "AdColony Rewarded ", iconName = "images/adcolonyr.png", nonVisible = true, version = 1)
    @SimpleObject
    @UsesLibraries(libraries = "adcolony.jar")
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

    public  final class AdColonyRewardedAd extends AndroidNonvisibleComponent {

        // Created in CreateInterstitialAd and reused by every DisplayInterstitialAd request.
        private AdColonyInterstitialListener listener;

        // Ad options with both dialogs enabled and the user age, passed with each request,
        // including the one onExpiring makes.
        private AdColonyAdOptions adOptions;
        // Filled ad from the latest onRequestFilled; null until a request fills.
        private AdColonyInterstitial ad;
        private String appid;
        private String zoneid;
        private String userid;
        private boolean screenOn;
        private int age;
        private Context context;
        private Activity activity;

        // The container's context, an Activity, is kept both as the Activity that
        // AdColony.configure receives and as the Context.
        public AdColonyRewardedAd(ComponentContainer container) {
        super(container.$form());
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
        // Enabling the confirmation and results dialogs is the only difference from the plain
        // interstitial options; both apply to every request made with adOptions.
        adOptions = new AdColonyAdOptions()
            .enableConfirmationDialog(true)
            .enableResultsDialog(true)
            .setUserMetadata(metadata);

    // The reward listener is set on AdColony itself rather than on an ad, and it raises OnReward
    // without passing on the reward's contents.
    AdColony.setRewardListener(new AdColonyRewardListener() {
              @Override
              public void onReward(AdColonyReward reward) {
                        OnReward();
                        }
              });

    // Configure gets the single current zone id; the requests below use the same zoneid.
    AdColony.configure(activity, appOptions, appid, new String[] {zoneid});
   

    // onRequestFilled stores the ad for DisplayInterstitialAd, which shows it on its next call.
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
                // Raised after the replacement request, whose result later arrives through
                // onRequestFilled or onRequestNotFilled.
                AdExpiring();
            }
        };
        }

        @SimpleFunction
        public void DisplayInterstitialAd(){
            // Example: the first call after CreateInterstitialAd finds ad null and only requests.
            // After RequestFilled, a second call shows the ad, and any reward comes through
            // OnReward.
            if (ad != null && !ad.isExpired())
            ad.show();
            else
           AdColony.requestInterstitial (zoneid, listener, adOptions);
        }

        @SimpleEvent
        public void RequestFilled(){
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

        @SimpleEvent
        public void OnReward(){
            // Carries no arguments, so blocks learn only that a reward happened.
            EventDispatcher.dispatchEvent(this, "OnReward");
        }


}
