/*
 * Wraps the Unity Ads SDK as a non-visible component for the "rewarded" placement and turns SDK
 * callbacks into block events. GameID keeps the game id and initializes the SDK with the current
 * listener and test flag. CreateRewardedAd installs a listener that maps the SDK's ready, start,
 * error and finish callbacks to events, and initializes again once a game id exists.
 * DisplayRewardedAd shows the placement only when the SDK says it is ready, and otherwise raises
 * AdFailedToDisplay. A listener or test flag set after the last initialize call is not seen by the
 * SDK until the next one.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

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
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 *
 * Component definition for UnityAd Library.
 *
 */

@DesignerComponent(version = 1,
        description = "Unity Ads ",
        category = ComponentCategory.MONETIZATION,
        nonVisible = true,
        iconName = "images/unity.png")
@SimpleObject
@UsesPermissions(permissionNames =
        "android.permission.INTERNET," +
                "android.permission.ACCESS_NETWORK_STATE")

@UsesLibraries(libraries = "unity.jar,unity.aar, google-play-services.jar")
@UsesActivities(activities = {

        @ActivityElement(
                name = "com.unity3d.services.ads.adunit.AdUnitActivity",
                configChanges ="fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen",
                theme = "@android:style/Theme.NoTitleBar.Fullscreen",
                hardwareAccelerated ="true"),
        @ActivityElement(
                name = "com.unity3d.services.ads.adunit.AdUnitTransparentActivity",
                configChanges ="fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen",
                theme = "@android:style/Theme.Translucent.NoTitleBar.Fullscreen",
                hardwareAccelerated="true"),
        @ActivityElement(
                name = "com.unity3d.services.ads.adunit.AdUnitTransparentSoftwareActivity",
                configChanges ="fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen",
                theme = "@android:style/Theme.Translucent.NoTitleBar.Fullscreen",
                hardwareAccelerated = "false"),
        @ActivityElement(name = "com.unity3d.services.ads.adunit.AdUnitSoftwareActivity",
                configChanges ="fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen",
                theme = "@android:style/Theme.NoTitleBar.Fullscreen",
                hardwareAccelerated = "false")
})


public class UnityRewardedVideoAd extends AndroidNonvisibleComponent {

    // Activity handed to the SDK for initializing and showing.
    private Activity activity;
    private Context context;
    private String gameid;
    private View view;
    // Null until CreateRewardedAd runs, so an earlier GameID call initializes with no listener.
    private IUnityAdsListener rewardedAd;
    // Placement id used by DisplayRewardedAd; the callbacks report their own id through a
    // parameter that hides this field.
    private String placementId = "rewarded";
    // Test flag passed to each UnityAds.initialize call in this class.
    private boolean utestmode;


    // activity and context both come from container.$context(); only activity is used by the SDK
    // calls.
    public UnityRewardedVideoAd(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();

    }

    public View getView() {
        return view;
    }

    // Setting this property is what starts the Unity Ads SDK; the value is kept in the gameid field
    // so that CreateRewardedAd can start it again with its listener.
    @DesignerProperty(
            editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING,
            defaultValue = "Your GameID")
    @SimpleProperty(description = "Your Game ID")
    public void GameID(String gameid) {
        // The SDK is initialized here with whatever listener and test flag the fields hold at this
        // moment; a designer value comes before any block has run CreateRewardedAd.
        this.gameid = gameid;
        UnityAds.initialize(activity, gameid, rewardedAd, utestmode);
    }

    @DesignerProperty(
            editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "false")
    @SimpleProperty()
    public void TestMode(boolean testmode) {
        // This only stores the flag. It takes effect at the next GameID or CreateRewardedAd call.
        this.utestmode = testmode;
    }



    @SimpleFunction()
    public void CreateRewardedAd(){

        // Once a GameID is set, the SDK is initialized again below so that it gets this listener.
        rewardedAd = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

                // The SDK's placement id is passed on as the event argument.
                AdIsReady(placementId);
            }
            @Override
            public void onUnityAdsStart(String placementId) {
                AdIsStarted(placementId);
            }
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                // The UnityAdsError category is not forwarded, only the message.
                AdLoadError(message);
            }
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

                // A completed ad gives AdIsFinished(id, true) and a skipped one gives
                // AdIsFinished(id, false). An ERROR finish raises AdFailedToLoad instead, and
                // other states raise nothing.
                if (finishState == UnityAds.FinishState.COMPLETED)
                {
                    AdIsFinished(placementId, true);
                }
                else if (finishState == UnityAds.FinishState.SKIPPED)
                {
                    AdIsFinished(placementId, false);
                }
                else if (finishState == UnityAds.FinishState.ERROR)
                {
                    AdFailedToLoad(placementId);
                }
            }
        };
        // With no game id yet, the listener is only kept; GameID passes it to the SDK later.
        if (gameid != null) {UnityAds.initialize(activity, gameid, rewardedAd, utestmode);}
    }
    // The ad is shown in the SDK's own activity, which the UsesActivities annotation declares.
    @SimpleFunction()
    public void DisplayRewardedAd(){

        // If "rewarded" is not ready, for example before its ready callback, the show is skipped
        // and AdFailedToDisplay fires with a fixed text.
        if (UnityAds.isReady(placementId))
        {UnityAds.show(activity, placementId);}
        else{AdFailedToDisplay("Ad Failed to Display");    }
    }


    // The boolean tells blocks whether the video was completed (true) or skipped (false).
    @SimpleEvent
    public void AdIsFinished( String message, boolean finishState) {
        // The event name string matches the method name, as it does for each event here.
        EventDispatcher.dispatchEvent(this, "AdIsFinished",message,finishState);
    }

    // Fed by onUnityAdsError with the SDK's message.
    @SimpleEvent
    public void AdLoadError(String errorMessage) {
        EventDispatcher.dispatchEvent(this, "AdLoadError",errorMessage);
    }
    // Raised only by DisplayRewardedAd, with "Ad Failed to Display".
    @SimpleEvent
    public void AdFailedToDisplay(String errorMessage) {
        EventDispatcher.dispatchEvent(this, "AdFailedToDisplay",errorMessage);
    }

    // Raised for FinishState.ERROR with the placement id as its argument, not an error message.
    @SimpleEvent
    public void AdFailedToLoad(String message) {
        EventDispatcher.dispatchEvent(this, "AdFailedToLoad",message);
    }

    // Raised from onUnityAdsReady with the ready placement's id.
    @SimpleEvent
    public void AdIsReady(String message) {
        EventDispatcher.dispatchEvent(this, "AdIsReady",message);
    }

    // Raised from onUnityAdsStart when the ad begins.
    @SimpleEvent
    public void AdIsStarted(String message) {
        EventDispatcher.dispatchEvent(this, "AdIsStarted",message);
    }



}
