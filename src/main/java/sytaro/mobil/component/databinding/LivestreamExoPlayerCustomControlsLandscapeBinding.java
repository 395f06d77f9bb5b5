/*
 * Binds the livestream_exo_player_custom_controls_landscape layout, which has the same six IDs and
 * view types as the other control binding. Code can therefore reach btnPlay, btnMute and the rest
 * in the same way whichever layout is shown; only the inflated resource differs. inflate feeds its
 * root into bind, which checks each child in turn. bind returns only when every child is present
 * and otherwise throws with the missing ID.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class LivestreamExoPlayerCustomControlsLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnFullscreen;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final TextView txtGoToLive;

  private LivestreamExoPlayerCustomControlsLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnFullscreen,
      @NonNull ImageButton btnMute, @NonNull ImageButton btnPlay, @NonNull ImageButton btnSettings,
      @NonNull TextView txtGoToLive) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnFullscreen = btnFullscreen;
    this.btnMute = btnMute;
    this.btnPlay = btnPlay;
    this.btnSettings = btnSettings;
    this.txtGoToLive = txtGoToLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestreamExoPlayerCustomControlsLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must add getRoot() to a view hierarchy for it to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestreamExoPlayerCustomControlsLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would make inflate return parent, which bind would then search as
    // if it were the root. Inflating detached and adding afterwards keeps root as the layout's own
    // view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.livestream_exo_player_custom_controls_landscape, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestreamExoPlayerCustomControlsLandscapeBinding bind(@NonNull View rootView) {
    // This is written before each lookup so that the message after the block always reports the ID
    // that failed.
    int id;
    // Checks run from btnDown to txtGoToLive. For example, with every button present but
    // txtGoToLive absent, the last break fires and id holds R.id.txtGoToLive. findChildViewById
    // searches below rootView, so the root itself is never matched by these IDs.
    missingId: {
      id = R.id.btnDown;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageButton btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.txtGoToLive;
      TextView txtGoToLive = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToLive == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LivestreamExoPlayerCustomControlsLandscapeBinding((ConstraintLayout) rootView,
          btnDown, btnFullscreen, btnMute, btnPlay, btnSettings, txtGoToLive);
    }
    // The integer ID is turned into its resource name so the exception says which view the
    // landscape layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
