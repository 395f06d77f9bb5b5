// Stand-in for the legacy Dailymotion player SDK (com.dailymotion.android:sdk): the player asks to toggle fullscreen.
package com.dailymotion.android.player.sdk.events;

public class FullScreenToggleRequestedEvent extends PlayerEvent {
  public FullScreenToggleRequestedEvent() {
    super("fullscreen_toggle_requested");
  }
}
