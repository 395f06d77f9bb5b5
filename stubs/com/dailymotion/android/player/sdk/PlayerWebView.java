// Stand-in for the legacy Dailymotion player SDK (com.dailymotion.android:sdk): PlayerWebView, the embedded player view.
// No player here: it keeps what the app sets and plays nothing.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlayerWebView extends WebView {
  private Function1<? super PlayerEvent, Unit> eventListener;
  private float volume = 1f;
  private boolean playWhenReady;

  public PlayerWebView(Context context) {
    super(context);
  }

  public PlayerWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setEventListener(Function1<? super PlayerEvent, Unit> listener) {
    this.eventListener = listener;
  }

  public void load(Map<String, ?> params) {}

  public void play() {}

  public void pause() {}

  public float getVolume() {
    return volume;
  }

  public void setVolume(float volume) {
    this.volume = volume;
  }

  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
  }
}
