/*
 * Wraps the AppLovin SDK as a non-visible component that loads and shows interstitial ads. Setting
 * SDK_KEY creates the SDK instance, applies the stored test and mute settings, and starts
 * initialization, which raises SDKDetermined. TestMode and MuteMode keep their values in fields
 * and forward them once the SDK exists. CreateInterstitialAd builds the ad dialog, starts loading
 * the next interstitial, and attaches display and click listeners; the load callback stores the ad
 * and raises AdLoaded, or raises AdFailedToLoad. DisplayInterstitialAd shows the stored ad and
 * DismissInterstitialAd closes the dialog, each doing nothing until the objects it needs exist.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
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

@UsesActivities(activities =
                 {@ActivityElement(name = "com.applovin.adview.AppLovinInterstitialActivity"),
                  @ActivityElement(name = "com.applovin.adview.AppLovinConfirmationActivity"),
                  @ActivityElement(name = "com.applovin.adview.AppLovinInterstitialActivity",
                                          configChanges = "orientation|screenSize"),
                  @ActivityElement(name = "com.applovin.adview.AppLovinConfirmationActivity",
                                          configChanges = "orientation|screenSize")}
               )
@UsesLibraries(libraries = "applovin.jar,applovin.aar, google-play-services.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE,android.permission.WRITE_EXTERNAL_STORAGE"
 )

@DesignerComponent(category = ComponentCategory.MONETIZATION, description = "AppLovinInterstitial Ad to show interstitial ads", iconName = "images/applovini.png", nonVisible = true, version = 1)
@SimpleObject
public class AppLovinInterstitial extends AndroidNonvisibleComponent implements Component {
    private ComponentContainer container;
    private Context context;
    private Activity activity;
    private View view;

    // Shared SDK instance behind every setting, load and dialog of this component.
    private AppLovinSdk appLovinSdk;
    private String sdk_key;
    // Set by the load callback to the most recently received ad; DisplayInterstitialAd shows this
    // one.
    private AppLovinAd loadedAd;
    // testMode and muted default to false; SDK_KEY forwards them to the SDK settings, and so do
    // their setters when the SDK already exists.
    private boolean testMode=false;
    private boolean muted=false;
    private boolean consentvalue = false;
    private boolean ager = false;


    private AppLovinAdVideoPlaybackListener applovinAdRewardVideoPlaybackListener;

    // Created anew by each CreateInterstitialAd call, so the listeners attach to the newest
    // dialog.
    private AppLovinInterstitialAdDialog applovinInterstitialAd;

    // The container's context, an Activity, is kept both as the Activity and as the Context.
    public AppLovinInterstitial(ComponentContainer container) {
    super(container.$form());
    activity = container.$context();
    context = container.$context();

    }

    public View getView() {
    return (view);
    }


    @DesignerProperty(defaultValue="Your SDK_KEY",editorType = "string")
    @SimpleProperty(description="Your SDK Key")
    public void SDK_KEY(String sdk_key) {
      // Setting the key creates and initializes the SDK, with the TestMode and MuteMode set so far.
      // CreateInterstitialAd needs appLovinSdk, which stays null until this property is set.
      appLovinSdk = AppLovinSdk.getInstance(sdk_key, new AppLovinSdkSettings(context), context);
      // Applied here because TestMode and MuteMode reach the SDK only after it exists; values
      // chosen earlier would otherwise never take effect.
      appLovinSdk.getSettings().setTestAdsEnabled(testMode);
      appLovinSdk.getSettings().setMuted(muted);
      // SDKDetermined fires from the initialization callback rather than when this setter returns.
      appLovinSdk.initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                {
                    // AppLovin SDK is initialized
                    SDKDetermined();
               }
      });
    }

    @SimpleProperty(description="Enables TestMode")
    public boolean TestMode(){
      return testMode;
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void TestMode(boolean enable){
      testMode = enable;
      // If set before SDK_KEY, only the field changes; SDK_KEY applies it.
      if(appLovinSdk != null) appLovinSdk.getSettings().setTestAdsEnabled(testMode);
    }

    @DesignerProperty(defaultValue = "false", editorType = "boolean")
    @SimpleProperty(description = "SetUserConsent wether True or False")
    public void UserConsent(boolean consentvalue){
      // Passed straight to AppLovin's privacy settings with the context; nothing is kept in this
      // component, so there is no getter.
      AppLovinPrivacySettings.setHasUserConsent(consentvalue, context);
    }

    @DesignerProperty(defaultValue = "false", editorType = "boolean")
    @SimpleProperty(description = "True For Users below 16,otherwise you can set it to false.")
    public void AgeRestricted(boolean ager){
      // Like UserConsent, the value goes only to the SDK's privacy settings.
      AppLovinPrivacySettings.setIsAgeRestrictedUser(ager, context);
    }

    @SimpleProperty(description="Enables Mute on or off")
    public boolean MuteMode(){
      return muted;
    }

    @DesignerProperty(defaultValue = "False", editorType = "boolean")
    @SimpleProperty
    public void MuteMode(boolean enable){
      muted = enable;
      // Like TestMode: a value set before SDK_KEY is applied there.
      if(appLovinSdk != null) appLovinSdk.getSettings().setMuted(muted);
    }

    @SimpleFunction(description = "Load An Interstitial Ad")
    public void CreateInterstitialAd(){
      // A new dialog is made on each call, bound to the SDK instance from SDK_KEY; the display and
      // click listeners below are attached to this dialog.
      applovinInterstitialAd = AppLovinInterstitialAd.create(appLovinSdk,context);

      // The load result arrives through this listener. A received ad is only stored, so showing it
      // needs a later DisplayInterstitialAd call.
      appLovinSdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
              @Override
              public void adReceived(final AppLovinAd ad) {
       					loadedAd = ad;
                AdLoaded();
              }

              @Override
              public void failedToReceiveAd(final int errorCode) {
                // The SDK's error code is passed unchanged to the AdFailedToLoad event.
                AdFailedToLoad(errorCode);
              }
      });

      // Display and hide callbacks become the AdDisplayed and AdHidden events.
      applovinInterstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
             @Override
        			public void adDisplayed(final AppLovinAd ad)
        			{
        			  AdDisplayed();
        			}

              @Override
        			public void adHidden(final AppLovinAd ad)
        			{
                AdHidden();
              }
      });

      // Clicks are reported through AdClicked only; the clicked ad is not passed on.
      applovinInterstitialAd.setAdClickListener(new AppLovinAdClickListener()
       {
       @Override
       public void adClicked(AppLovinAd appLovinAd)
       {
           AdClicked();
       }
     });
    }

    @SimpleFunction
    public void DisplayInterstitialAd(){
      // loadedAd is null until AdLoaded fires, and applovinInterstitialAd is null until
      // CreateInterstitialAd runs; until then nothing is shown.
      if(applovinInterstitialAd != null && loadedAd != null) applovinInterstitialAd.showAndRender( loadedAd );
    }

    @SimpleFunction(description="Closes or Dismiss Intrestitial ads manually.")
    public void DismissInterstitialAd(){
      // Does nothing before CreateInterstitialAd, since the dialog is only created there.
      if(applovinInterstitialAd != null) applovinInterstitialAd.dismiss();
    }

    @SimpleEvent
    public void AdHidden(){
      // Each event method forwards to EventDispatcher under its own name.
      EventDispatcher.dispatchEvent(this, "AdHidden");
    }

    @SimpleEvent
    public void AdClicked(){
      EventDispatcher.dispatchEvent(this, "AdClicked");
    }

    @SimpleEvent
    public void SDKDetermined(){
      EventDispatcher.dispatchEvent(this, "SDKDetermined");
    }

    @SimpleEvent
    public void AdFailedToLoad(final int errorCode){
      // errorCode is the only event argument in this component.
      EventDispatcher.dispatchEvent(this, "AdFailedToLoad",errorCode);
    }

    @SimpleEvent
    public void AdLoaded(){
      EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    @SimpleEvent
    public void AdDisplayed(){
      EventDispatcher.dispatchEvent(this, "AdDisplayed");
    }

}
