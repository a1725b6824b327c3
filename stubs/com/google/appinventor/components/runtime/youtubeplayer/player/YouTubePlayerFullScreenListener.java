// Plain stand-in for the YouTube player library (youtubeplayer.player): no video is streamed; the
// player keeps the video id, position and play state it is given.
package com.google.appinventor.components.runtime.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
  void onYouTubePlayerEnterFullScreen();

  void onYouTubePlayerExitFullScreen();
}
