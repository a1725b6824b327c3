// Plain stand-in for the YouTube player library (youtubeplayer.ui): the switches of the player's
// controls.
package com.google.appinventor.components.runtime.youtubeplayer.ui;

public class PlayerUIController {
  private boolean liveVideoUI;
  private boolean youTubeButton = true;

  public void enableLiveVideoUI(boolean enable) {
    liveVideoUI = enable;
  }

  public void showYouTubeButton(boolean show) {
    youTubeButton = show;
  }
}
