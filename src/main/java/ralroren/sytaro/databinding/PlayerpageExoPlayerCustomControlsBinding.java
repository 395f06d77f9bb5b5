/*
 * Holds the player controls layout's root ConstraintLayout and its eight child views in final
 * fields: five image buttons, a seek bar and two time labels. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id and either returns a binding whose
 * fields are all non-null, or throws a NullPointerException naming the first view it could not
 * find.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class PlayerpageExoPlayerCustomControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnFullscreen;

  @NonNull
  public final ImageButton btnPipMode;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private, so a binding only exists after bind has found all eight views.
   */
  private PlayerpageExoPlayerCustomControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnFullscreen,
      @NonNull ImageButton btnPipMode, @NonNull ImageButton btnPlay,
      @NonNull ImageButton btnSettings, @NonNull SeekBar seekBar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnFullscreen = btnFullscreen;
    this.btnPipMode = btnPipMode;
    this.btnPlay = btnPlay;
    this.btnSettings = btnSettings;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerpageExoPlayerCustomControlsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerpageExoPlayerCustomControlsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // separately, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.playerpage_exo_player_custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerpageExoPlayerCustomControlsBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, btnDown first and tvTotalDuration last. The first null breaks
    // out of the labelled block with id still set to that lookup. Example: if only btnSettings is
    // absent, the four button lookups before it succeed, id becomes R.id.btnSettings, and the
    // message names that resource. Later views are not checked.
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

      id = R.id.btnPipMode;
      ImageButton btnPipMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPipMode == null) {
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

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new PlayerpageExoPlayerCustomControlsBinding((ConstraintLayout) rootView, btnDown,
          btnFullscreen, btnPipMode, btnPlay, btnSettings, seekBar, tvCurrentTime, tvTotalDuration);
    }
    // getResourceName throws if id has no resource name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
