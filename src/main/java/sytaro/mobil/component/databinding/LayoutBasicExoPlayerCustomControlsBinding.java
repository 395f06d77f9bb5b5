/*
 * Holds typed references to the play, mute and fullscreen ImageButtons of the portrait custom
 * player-controls layout. inflate builds the tree and passes its root to bind. bind finds the
 * three buttons in order and returns an immutable binding rooted at the ConstraintLayout. A
 * missing button ends binding with a NullPointerException naming its id.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class LayoutBasicExoPlayerCustomControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnFullscreen;

    @NonNull
    public final ImageButton btnMute;

    @NonNull
    public final ImageButton btnPlay;

    private LayoutBasicExoPlayerCustomControlsBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ImageButton btnFullscreen,
                                                      @NonNull ImageButton btnMute,
                                                      @NonNull ImageButton btnPlay) {
        this.rootView = rootView;
        this.btnFullscreen = btnFullscreen;
        this.btnMute = btnMute;
        this.btnPlay = btnPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasicExoPlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBasicExoPlayerCustomControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attach so that the layout root comes back. Parent,
        // when given, only shapes the layout params, and manual attaching requires it to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_basic_exo_player_custom_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBasicExoPlayerCustomControlsBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            // Buttons are resolved in the order fullscreen, mute, play. If several are missing,
            // only the first in this order is reported.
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

            // The root is cast only after every button is found. A root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view exception.
            return new LayoutBasicExoPlayerCustomControlsBinding((ConstraintLayout) rootView,
                    btnFullscreen, btnMute, btnPlay);
        }
        // The labelled block is left only through break, so reaching this line always means a
        // lookup returned null, and id identifies it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
