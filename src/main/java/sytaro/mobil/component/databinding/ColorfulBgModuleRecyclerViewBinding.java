/*
 * Binds the views of a list module layout: two title texts, a "more" image and text, and a
 * RecyclerView under a ConstraintLayout root. The inflate overloads build the tree and hand its
 * top view to bind. bind casts the root, checks five required children in a fixed order, and
 * either returns a fully populated binding or throws naming the first missing id. getRoot exposes
 * the top view for the caller to attach.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * The only way to obtain an instance is through bind, which guarantees every field is non-null.
 */
public final class ColorfulBgModuleRecyclerViewBinding implements ViewBinding {
    /**
     * The inflated top view, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView; bind takes it by casting the root, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout colorfulBgModuleRecyclerConstraint;

    @NonNull
    public final TextView colorfulBgModuleRecyclerMainTitle;

    @NonNull
    public final ImageView colorfulBgModuleRecyclerMoreImage;

    @NonNull
    public final TextView colorfulBgModuleRecyclerMoreText;

    /**
     * A plain RecyclerView; callers must give it a layout manager and adapter before it shows
     * items.
     */
    @NonNull
    public final RecyclerView colorfulBgModuleRecyclerRecyclerView;

    @NonNull
    public final TextView colorfulBgModuleRecyclerThinTitle;

    private ColorfulBgModuleRecyclerViewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout colorfulBgModuleRecyclerConstraint,
                                                @NonNull TextView colorfulBgModuleRecyclerMainTitle,
                                                @NonNull ImageView colorfulBgModuleRecyclerMoreImage,
                                                @NonNull TextView colorfulBgModuleRecyclerMoreText,
                                                @NonNull RecyclerView colorfulBgModuleRecyclerRecyclerView,
                                                @NonNull TextView colorfulBgModuleRecyclerThinTitle) {
        this.rootView = rootView;
        this.colorfulBgModuleRecyclerConstraint = colorfulBgModuleRecyclerConstraint;
        this.colorfulBgModuleRecyclerMainTitle = colorfulBgModuleRecyclerMainTitle;
        this.colorfulBgModuleRecyclerMoreImage = colorfulBgModuleRecyclerMoreImage;
        this.colorfulBgModuleRecyclerMoreText = colorfulBgModuleRecyclerMoreText;
        this.colorfulBgModuleRecyclerRecyclerView = colorfulBgModuleRecyclerRecyclerView;
        this.colorfulBgModuleRecyclerThinTitle = colorfulBgModuleRecyclerThinTitle;
    }

    /**
     * Returns the top view that every field below lies within.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorfulBgModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means nothing is attached, and the root's layout_* attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorfulBgModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the attach decision stays in this method; parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.colorful_bg_module_recycler_view, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root already added to parent stays there.
        return bind(root);
    }

    @NonNull
    public static ColorfulBgModuleRecyclerViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, leaves the block with its id.
        int id;
        // Every failed check breaks to the throw below with id set to the id that just failed.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout colorfulBgModuleRecyclerConstraint = (ConstraintLayout) rootView;

            // findChildViewById looks only below rootView, which is why the root field above is
            // taken by cast instead.
            id = R.id.colorfulBgModuleRecycler_mainTitle;
            TextView colorfulBgModuleRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorfulBgModuleRecyclerMainTitle == null) {
                break missingId;
            }

            id = R.id.colorfulBgModuleRecycler_moreImage;
            ImageView colorfulBgModuleRecyclerMoreImage = ViewBindings.findChildViewById(rootView, id);
            if (colorfulBgModuleRecyclerMoreImage == null) {
                break missingId;
            }

            id = R.id.colorfulBgModuleRecycler_moreText;
            TextView colorfulBgModuleRecyclerMoreText = ViewBindings.findChildViewById(rootView, id);
            if (colorfulBgModuleRecyclerMoreText == null) {
                break missingId;
            }

            id = R.id.colorfulBgModuleRecycler_recyclerView;
            RecyclerView colorfulBgModuleRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (colorfulBgModuleRecyclerRecyclerView == null) {
                break missingId;
            }

            id = R.id.colorfulBgModuleRecycler_thinTitle;
            TextView colorfulBgModuleRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorfulBgModuleRecyclerThinTitle == null) {
                break missingId;
            }

            // rootView and colorfulBgModuleRecyclerConstraint are passed as the same object under
            // two parameters.
            return new ColorfulBgModuleRecyclerViewBinding((ConstraintLayout) rootView,
                    colorfulBgModuleRecyclerConstraint, colorfulBgModuleRecyclerMainTitle,
                    colorfulBgModuleRecyclerMoreImage, colorfulBgModuleRecyclerMoreText,
                    colorfulBgModuleRecyclerRecyclerView, colorfulBgModuleRecyclerThinTitle);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, not a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
