/*
 * Holds typed references to the views of the item_vertical_video layout: a Dailymotion
 * PlayerWebView, a volume button and an inner ConstraintLayout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child in a fixed order and
 * calls the private constructor only once all of them are found. If any lookup fails, it throws a
 * NullPointerException naming the first missing id. The root view and contentCardViewRoot are the
 * same object.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.dailymotion.android.player.sdk.PlayerWebView;

public final class ItemVerticalVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerWebView contentCardDailymotion;

    @NonNull
    public final ConstraintLayout contentCardViewRoot;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView videoVolumeButton;

    private ItemVerticalVideoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull PlayerWebView contentCardDailymotion,
                                     @NonNull ConstraintLayout contentCardViewRoot,
                                     @NonNull ConstraintLayout parentLayout,
                                     @NonNull ImageView videoVolumeButton) {
        this.rootView = rootView;
        this.contentCardDailymotion = contentCardDailymotion;
        this.contentCardViewRoot = contentCardViewRoot;
        this.parentLayout = parentLayout;
        this.videoVolumeButton = videoVolumeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout_*
        // attributes on the layout's root are ignored until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // rather than parent, while parent still supplies layout params. Attaching is then done by
        // hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalVideoBinding bind(@NonNull View rootView) {
        int id;

        missingId:
        {
            id = R.id.content_card_dailymotion;
            PlayerWebView contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
            if (contentCardDailymotion == null) {
                break missingId;
            }

            // The layout's root is itself the content card view, so it is cast rather than looked
            // up. A root of any other type throws ClassCastException here, before the remaining
            // lookups.
            ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.video_volume_button;
            ImageView videoVolumeButton = ViewBindings.findChildViewById(rootView, id);
            if (videoVolumeButton == null) {
                break missingId;
            }

            return new ItemVerticalVideoBinding((ConstraintLayout) rootView, contentCardDailymotion,
                    contentCardViewRoot, parentLayout, videoVolumeButton);
        }
        // Each break leaves id holding the lookup that just failed, so the message names that
        // view. For example, a missing volume button yields a resource name ending in
        // id/video_volume_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
