/*
 * Holds typed references to the views of the item_special_band layout: a ConstraintLayout root and
 * one ImageView child. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the image by id and throws a NullPointerException naming that id when the image is absent.
 * Code that already holds an inflated view can call bind directly.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemSpecialBandBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView specialBandItemImage;

    private ItemSpecialBandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView specialBandItemImage) {
        this.rootView = rootView;
        this.specialBandItemImage = specialBandItemImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpecialBandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialBandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout's own root, which
        // bind needs; the parent only supplies layout params. Attaching is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_special_band, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialBandBinding bind(@NonNull View rootView) {
        int id = R.id.specialBandItem_image;
        ImageView specialBandItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (specialBandItemImage != null) {
            // The root is cast to ConstraintLayout, so a root of any other class fails here with
            // ClassCastException rather than with the missing-view error.
            return new ItemSpecialBandBinding((ConstraintLayout) rootView, specialBandItemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
