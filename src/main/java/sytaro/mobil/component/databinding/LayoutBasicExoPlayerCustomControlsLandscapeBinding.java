/*
 * Holds typed references to the landscape player-controls layout: the play, mute and fullscreen
 * buttons plus the position and duration texts and the progress placeholder. inflate creates the
 * tree and forwards its root to bind. bind resolves the three buttons with this module's ids and
 * the other three with the media3 UI library's ids, in a fixed order. It returns an immutable
 * binding only if all six are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutBasicExoPlayerCustomControlsLandscapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnFullscreen;

    @NonNull
    public final ImageButton btnMute;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final View exoProgressPlaceholder;

    private LayoutBasicExoPlayerCustomControlsLandscapeBinding(@NonNull ConstraintLayout rootView,
                                                               @NonNull ImageButton btnFullscreen,
                                                               @NonNull ImageButton btnMute,
                                                               @NonNull ImageButton btnPlay,
                                                               @NonNull TextView exoDuration,
                                                               @NonNull TextView exoPosition,
                                                               @NonNull View exoProgressPlaceholder) {
        this.rootView = rootView;
        this.btnFullscreen = btnFullscreen;
        this.btnMute = btnMute;
        this.btnPlay = btnPlay;
        this.exoDuration = exoDuration;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasicExoPlayerCustomControlsLandscapeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not applied, so the caller is
        // responsible for sizing the controls when adding them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBasicExoPlayerCustomControlsLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the returned view is the controls' own root. attachToParent
        // then adds it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_basic_exo_player_custom_controls_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBasicExoPlayerCustomControlsLandscapeBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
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

            // These three ids come from the media3 UI library's resources rather than this
            // module's R. The layout's position, duration and progress views must therefore be
            // declared with those library ids, or binding fails here.
            id = androidx.media3.ui.R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_progress_placeholder;
            // The placeholder is kept as a plain View, so any view carrying
            // exo_progress_placeholder passes the lookup.
            View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoProgressPlaceholder == null) {
                break missingId;
            }

            // The root is cast after all six lookups succeed. A non-ConstraintLayout root surfaces
            // as ClassCastException, not as a missing-view error.
            return new LayoutBasicExoPlayerCustomControlsLandscapeBinding(
                    (ConstraintLayout) rootView, btnFullscreen, btnMute, btnPlay, exoDuration,
                    exoPosition, exoProgressPlaceholder);
        }
        // id holds the value set just before the failed lookup. A missing duration text, for
        // example, gives a name ending in id/exo_duration from the media3 UI package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
