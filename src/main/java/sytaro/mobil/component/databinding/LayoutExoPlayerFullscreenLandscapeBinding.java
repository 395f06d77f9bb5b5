/*
 * Holds the single PlayerView that makes up the whole fullscreen landscape layout, so callers get
 * one typed reference to it. Both inflate methods end in bind, and bind also accepts a root that
 * is already inflated.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import sytaro.mobil.component.R;

public final class LayoutExoPlayerFullscreenLandscapeBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  /**
   * This is the same object as rootView: the layout's root is itself the player, so no child
   * lookup is done.
   */
  @NonNull
  public final PlayerView videoContainerLiveStream;

  private LayoutExoPlayerFullscreenLandscapeBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView videoContainerLiveStream) {
    this.rootView = rootView;
    this.videoContainerLiveStream = videoContainerLiveStream;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoPlayerFullscreenLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoPlayerFullscreenLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // still returns the layout's own root. Returning that root is what bind needs. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exo_player_fullscreen_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoPlayerFullscreenLandscapeBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only guard. The cast below
    // still throws ClassCastException if the root is not a PlayerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlayerView videoContainerLiveStream = (PlayerView) rootView;

    return new LayoutExoPlayerFullscreenLandscapeBinding((PlayerView) rootView,
        videoContainerLiveStream);
  }
}
