// Plain stand-in for the YouTube player library (youtubeplayer.ui): the switches of the player's
// controls. The stand-in player has no live badge or YouTube button, so they change nothing.
package com.google.appinventor.components.runtime.youtubeplayer.ui;

public class PlayerUIController {
  public void enableLiveVideoUI(boolean enable) {
  }

  public void showYouTubeButton(boolean show) {
  }
}
