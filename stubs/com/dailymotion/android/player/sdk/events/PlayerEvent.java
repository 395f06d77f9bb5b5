// Stand-in for the legacy Dailymotion player SDK (com.dailymotion.android:sdk): PlayerEvent, an event of PlayerWebView.
package com.dailymotion.android.player.sdk.events;

public class PlayerEvent {
  private final String name;

  public PlayerEvent(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
