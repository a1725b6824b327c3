/*
 * Embeds a YouTube player view into a layout component given at run time, and switches the host
 * activity between fullscreen landscape and normal portrait as the player enters and leaves
 * fullscreen. LoadVideo builds a new view, puts it in the layout, and loads the video once the
 * player reports ready; that same callback stores the player that Play and Pause act on. Play and
 * Pause do nothing until that callback has run. The container, context and REPL flag are static
 * fields, so each new instance overwrites them for all instances.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.google.appinventor.components.runtime.youtubeplayer.player.YouTubePlayer;
import com.google.appinventor.components.runtime.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.google.appinventor.components.runtime.youtubeplayer.player.YouTubePlayerInitListener;
import com.google.appinventor.components.runtime.youtubeplayer.player.YouTubePlayerView;
import com.google.appinventor.components.runtime.youtubeplayer.ui.PlayerUIController;

@DesignerComponent(version = 1,
        description = "<p>Youtube Play Component , it may be unstable because it is still under development.</p>",
        category = ComponentCategory.MEDIA,
        nonVisible = true,
        iconName = "images/youtube.png")
@SimpleObject
@UsesPermissions(permissionNames =
        "android.permission.INTERNET," +
                "android.permission.ACCESS_NETWORK_STATE")

public class YouTube_Player extends AndroidNonvisibleComponent
        implements Component {

    /**
     * Set only inside the onReady callback of a loaded player. After a new LoadVideo it keeps the
     * previous player until the new one reports ready.
     */
    @Nullable
    private YouTubePlayer initializedYouTubePlayer;
    public  Activity activity;
    /**
     * Static, so LoadVideo builds its view from the container of the most recently constructed
     * instance.
     */
    public static  ComponentContainer container;
    public static Context context;
    /**
     * Set to true when any instance is built on a ReplForm; nothing in this class sets it back to
     * false.
     */
    public static  boolean isRepl=false;
    public static boolean appInventor =false;
    public void AppInventor(boolean id){appInventor=id;}

    private ViewGroup arrangement;
    PlayerUIController playerUIController;
    public static String parth_appInventor = "/mnt/sdcard/AppInventor/assets/";
    public static String parth_dordero = "/mnt/sdcard/Dordero/assets/";
    public YouTube_Player(ComponentContainer container) {
        super(container.$form());
        this.container =container;
        context = container.$context();
        this.activity = container.$context();
        // The REPL form is detected by type.
        if (container.$form() instanceof ReplForm)
        {
            isRepl=true;
        }
    }



    @SimpleFunction
    public void Play() /*it calls YouTubePlayer method*/{
        // Without a ready player the call does nothing.
        if (initializedYouTubePlayer!=null) {initializedYouTubePlayer.play();}
    }
    @SimpleFunction
    public void Pause() /*it calls YouTubePlayer method*/{
        if (initializedYouTubePlayer!=null) {initializedYouTubePlayer.pause();}
    }

    /**
     * The view currently shown; the next LoadVideo releases it.
     */
    YouTubePlayerView youTubePlayerView ;
    @SimpleFunction
    public void LoadVideo(AndroidViewComponent Layout,final String Video_ID,boolean Live_Mode,boolean YouTube_Button) /*it calls YouTubePlayer method*/{

        // Each call builds a new player view; the old one is released first, so it stops playing.
        if (youTubePlayerView != null) {youTubePlayerView.release();}
        youTubePlayerView = new YouTubePlayerView(container.$context());
        // Full width of the parent layout, with height wrapping the content.
        youTubePlayerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taken before initialize so the live-UI and YouTube-button options can be applied below.
        playerUIController = youTubePlayerView.getPlayerUIController();
        youTubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull final YouTubePlayer initializedYouTubePlayer) {
                initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {

                        // The callback parameter hides the field, so the outer instance has to be
                        // named to store the player.
                        YouTube_Player.this.initializedYouTubePlayer=initializedYouTubePlayer;

                        // The video is requested only after onReady, so Video_ID is never sent to
                        // a player that is not ready.
                        initializedYouTubePlayer.loadVideo(Video_ID, 0 );
                    }
                });
            }
        }, true);
        // The window is changed before the event fires, so handlers already see the fullscreen or
        // normal window.
        youTubePlayerView.addFullScreenListener(
                new YouTubePlayerFullScreenListener() {
                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        startWindowFullscreen();
                        onFullScreen();
                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        exitWindowFullscreen();
                        onExitFullScreen();
                    }
                }
        );

        playerUIController.enableLiveVideoUI(Live_Mode);
        playerUIController.showYouTubeButton(YouTube_Button);
        // Layout must be backed by a ViewGroup, such as an arrangement; any other view makes the
        // cast fail.
        arrangement = (ViewGroup) Layout.getView();
        // Earlier children, including a player from an earlier LoadVideo, are removed so only the
        // new player stays.
        arrangement.removeAllViews();
        arrangement.addView(youTubePlayerView);
    }

    @SimpleFunction
    public void onBackPressed() /*it calls YouTubePlayer method*/{
        // Blocks must call this to leave fullscreen; it does nothing when no player view exists or
        // it is not fullscreen.
        if (youTubePlayerView != null && youTubePlayerView.isFullScreen()) {youTubePlayerView.exitFullScreen();}
    }
    // event
    @SimpleEvent(description = "ExampleDev - Default_Link Extension ")
    public void onFullScreen(){
        // Raised after startWindowFullscreen has already changed the window.
        EventDispatcher.dispatchEvent(this, "onFullScreen");
    }
    @SimpleEvent(description = "ExampleDev - Default_Link Extension ")
    public void onExitFullScreen(){
        // Raised after exitWindowFullscreen has restored the window.
        EventDispatcher.dispatchEvent(this, "onExitFullScreen");
    }


    public void startWindowFullscreen() {

        // Hides the status and navigation bars, and sticky immersive mode keeps them hidden after
        // a swipe shows them briefly.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Fullscreen always forces landscape, whatever the orientation was before.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    public void exitWindowFullscreen() {

        // Leaving fullscreen always sets portrait, not the orientation the activity had before
        // fullscreen.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
