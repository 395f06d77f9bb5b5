/*
 * Binds a card layout made of an image, a tag, a title, and bookmark and share icons under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up the
 * five children in order, then casts the root and returns the binding, or throws naming the first
 * missing id. The root appears twice: as the private rootView and as the public
 * contentCardViewRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only bind can construct this class, so all fields are non-null on every instance.
 */
public final class ContentCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentCardBookmark;

    /**
     * The lookup is typed as ShapeableImageView, so the layout element must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ShapeableImageView contentCardImage;

    @NonNull
    public final ImageView contentCardShare;

    @NonNull
    public final TextView contentCardTag;

    @NonNull
    public final TextView contentCardTitle;

    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentCardViewRoot;

    private ContentCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView contentCardBookmark, @NonNull ShapeableImageView contentCardImage,
            @NonNull ImageView contentCardShare, @NonNull TextView contentCardTag,
            @NonNull TextView contentCardTitle, @NonNull ConstraintLayout contentCardViewRoot) {
        this.rootView = rootView;
        this.contentCardBookmark = contentCardBookmark;
        this.contentCardImage = contentCardImage;
        this.contentCardShare = contentCardShare;
        this.contentCardTag = contentCardTag;
        this.contentCardTitle = contentCardTitle;
        this.contentCardViewRoot = contentCardViewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false; attaching is done only by the addView below.
        View root = inflater.inflate(R.layout.content_card_view, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // A failure in bind leaves an already-attached root inside parent.
        return bind(root);
    }

    @NonNull
    public static ContentCardViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, leaves the block with its id.
        int id;
        // Failed checks break to the throw with id set to the failing id; the bookmark is checked
        // first, so it is reported when it is missing together with any other child.
        missingId: {
            // findChildViewById does not match rootView itself, only views below it.
            id = R.id.content_card_bookmark;
            ImageView contentCardBookmark = ViewBindings.findChildViewById(rootView, id);
            if (contentCardBookmark == null) {
                break missingId;
            }

            id = R.id.content_card_image;
            ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
            if (contentCardImage == null) {
                break missingId;
            }

            id = R.id.content_card_share;
            ImageView contentCardShare = ViewBindings.findChildViewById(rootView, id);
            if (contentCardShare == null) {
                break missingId;
            }

            id = R.id.content_card_tag;
            TextView contentCardTag = ViewBindings.findChildViewById(rootView, id);
            if (contentCardTag == null) {
                break missingId;
            }

            id = R.id.content_card_title;
            TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentCardTitle == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a wrong root type surfaces as
            // ClassCastException only when every child was found.
            ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

            return new ContentCardViewBinding((ConstraintLayout) rootView, contentCardBookmark,
                    contentCardImage, contentCardShare, contentCardTag, contentCardTitle,
                    contentCardViewRoot);
        }
        // Maps the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Absent children end in this exception instead of a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
