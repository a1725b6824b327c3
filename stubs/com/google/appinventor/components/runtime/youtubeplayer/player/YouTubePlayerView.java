// Plain stand-in for the YouTube player library (youtubeplayer.player): no video is streamed; the
// player keeps the video id, position and play state it is given.
package com.google.appinventor.components.runtime.youtubeplayer.player;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.appinventor.components.runtime.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

/** The player's view, with the full-screen button of its controls. */
public class YouTubePlayerView extends FrameLayout {
  private final YouTubePlayer player = new YouTubePlayer();
  private final PlayerUIController controller = new PlayerUIController();
  private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
  private boolean fullScreen;

  public YouTubePlayerView(Context context) {
    super(context);
    Button fullScreenButton = new Button(context);
    fullScreenButton.setText("Full screen");
    fullScreenButton.setOnClickListener(view -> {
      if (fullScreen) {
        exitFullScreen();
      } else {
        enterFullScreen();
      }
    });
    addView(fullScreenButton);
  }

  public PlayerUIController getPlayerUIController() {
    return controller;
  }

  /**
   * The listener hears onInitSuccess at once and handleNetworkEvents is ignored, whereas the
   * library answers only after its web player has loaded.
   */
  public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
    listener.onInitSuccess(player);
  }

  /** Done with this view: its player plays nothing more. */
  public void release() {
    player.release();
  }

  public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
    return fullScreenListeners.add(listener);
  }

  public boolean isFullScreen() {
    return fullScreen;
  }

  public void enterFullScreen() {
    if (!fullScreen) {
      fullScreen = true;
      fullScreenListeners.forEach(YouTubePlayerFullScreenListener::onYouTubePlayerEnterFullScreen);
    }
  }

  public void exitFullScreen() {
    if (fullScreen) {
      fullScreen = false;
      fullScreenListeners.forEach(YouTubePlayerFullScreenListener::onYouTubePlayerExitFullScreen);
    }
  }
}
