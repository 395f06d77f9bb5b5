// Stand-in for the legacy Dailymotion player SDK (com.dailymotion.android:sdk): a video started.
package com.dailymotion.android.player.sdk.events;

public class VideoStartEvent extends PlayerEvent {
  public VideoStartEvent() {
    super("video_start");
  }
}
