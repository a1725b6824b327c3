// Plain stand-in for the YouTube player library (youtubeplayer.player): no video is streamed; the
// player keeps the video id, position and play state it is given.
package com.google.appinventor.components.runtime.youtubeplayer.player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
  private final List<YouTubePlayerListener> listeners = new ArrayList<>();
  private String videoId;
  private float startSeconds;
  private boolean playing;

  /** The player is ready once the view has made it, so listeners hear onReady on the next turn. */
  public boolean addListener(YouTubePlayerListener listener) {
    new Handler(Looper.getMainLooper()).post(listener::onReady);
    return listeners.add(listener);
  }

  public void loadVideo(String videoId, float startSeconds) {
    this.videoId = videoId;
    this.startSeconds = startSeconds;
    playing = true;
  }

  void release() {
    videoId = null;
    playing = false;
  }

  public void play() {
    playing = videoId != null;
  }

  public void pause() {
    playing = false;
  }

  public String getVideoId() {
    return videoId;
  }

  public float getStartSeconds() {
    return startSeconds;
  }

  public boolean isPlaying() {
    return playing;
  }
}
