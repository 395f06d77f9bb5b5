/*
 * Wraps the fullscreen landscape player layout, whose root is itself a media3 PlayerView and which
 * has no child lookups. inflate builds the tree and passes its root to bind, which only
 * null-checks and casts it. Both getRoot and videoContainerLiveStream return that single
 * PlayerView.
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

public final class LayoutExoPlayerFullscreenBasicLandscapeBinding implements ViewBinding {
    @NonNull
    private final PlayerView rootView;

    @NonNull
    public final PlayerView videoContainerLiveStream;

    private LayoutExoPlayerFullscreenBasicLandscapeBinding(@NonNull PlayerView rootView,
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
    public static LayoutExoPlayerFullscreenBasicLandscapeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExoPlayerFullscreenBasicLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_exo_player_fullscreen_basic_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExoPlayerFullscreenBasicLandscapeBinding bind(@NonNull View rootView) {
        // This is the only validation in bind, because no child views are looked up. A null root
        // fails here with the message "rootView" rather than later with a less clear exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the player view, so one cast serves both fields. A root that is not a
        // PlayerView throws ClassCastException here.
        PlayerView videoContainerLiveStream = (PlayerView) rootView;

        return new LayoutExoPlayerFullscreenBasicLandscapeBinding(videoContainerLiveStream,
                videoContainerLiveStream);
    }
}
