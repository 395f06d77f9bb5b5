/*
 * Binds the livestream_exo_player_custom_controls layout to typed references to five image buttons
 * and one text view under a ConstraintLayout root. inflate hands the new tree to bind, which
 * resolves the six ids in field order and either returns a full binding or throws for the first id
 * it cannot find.
 */
package ralroren.sytaro.databinding;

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

import ralroren.sytaro.R;

public final class LivestreamExoPlayerCustomControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each button field is non-null once bind returns, so callers may set listeners without null
   * checks.
   */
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

  private LivestreamExoPlayerCustomControlsBinding(@NonNull ConstraintLayout rootView,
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
  public static LivestreamExoPlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no layout params come from one and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivestreamExoPlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livestream_exo_player_custom_controls, parent, false);
    // addView runs after inflation with the false flag, so the view is attached once; a null
    // parent with a true flag fails on this call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestreamExoPlayerCustomControlsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view's id.
    int id;
    // Six lookups in fixed order, btnDown first and txtGoToLive last; if btnMute and btnSettings
    // are both absent, btnMute is the one reported.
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

      // Only reached after all six views were found; the cast throws ClassCastException unless the
      // given root is a ConstraintLayout.
      return new LivestreamExoPlayerCustomControlsBinding((ConstraintLayout) rootView, btnDown,
          btnFullscreen, btnMute, btnPlay, btnSettings, txtGoToLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, for example ending in
    // id/btnDown when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
