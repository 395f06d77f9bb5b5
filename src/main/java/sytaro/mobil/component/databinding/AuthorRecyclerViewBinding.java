/*
 * Wraps the author recycler layout so callers reach each child view through a typed, non-null
 * field instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * top view to bind. bind searches for all seven required children and builds the binding only when
 * every one is found. If one is absent, it throws and names the first missing id. getRoot returns
 * the top ConstraintLayout, which the caller places on screen.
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
import androidx.viewpager2.widget.ViewPager2;

import sytaro.mobil.component.R;

import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance is returned.
 */
public final class AuthorRecyclerViewBinding implements ViewBinding {
    /**
     * The inflated top view itself, kept private and handed out through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView authorRecyclerArrow;

    @NonNull
    public final TextView authorRecyclerMainTitle;

    @NonNull
    public final ViewPager2 authorRecyclerRecyclerView;

    @NonNull
    public final TabLayout authorRecyclerTabLayout;

    @NonNull
    public final TextView authorRecyclerThinTitle;

    /**
     * This title row is a ConstraintLayout found below the root, so it is a different object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout authorRecyclerTitleLayout;

    @NonNull
    public final ImageView ivTitleIndicator;

    private AuthorRecyclerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView authorRecyclerArrow,
                                      @NonNull TextView authorRecyclerMainTitle,
                                      @NonNull ViewPager2 authorRecyclerRecyclerView,
                                      @NonNull TabLayout authorRecyclerTabLayout,
                                      @NonNull TextView authorRecyclerThinTitle,
                                      @NonNull ConstraintLayout authorRecyclerTitleLayout,
                                      @NonNull ImageView ivTitleIndicator) {
        this.rootView = rootView;
        this.authorRecyclerArrow = authorRecyclerArrow;
        this.authorRecyclerMainTitle = authorRecyclerMainTitle;
        this.authorRecyclerRecyclerView = authorRecyclerRecyclerView;
        this.authorRecyclerTabLayout = authorRecyclerTabLayout;
        this.authorRecyclerThinTitle = authorRecyclerThinTitle;
        this.authorRecyclerTitleLayout = authorRecyclerTitleLayout;
        this.ivTitleIndicator = ivTitleIndicator;
    }

    /**
     * Returns the view that bind's lookups were made under; callers attach this object, not a
     * child field, to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to be resolved
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the addView below is the only place attachment
        // happens; a non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.author_recycler_view, parent, false);
        // attachToParent true with a null parent fails at addView, so callers must pass a parent
        // whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while the
        // view already sits in parent.
        return bind(root);
    }

    @NonNull
    public static AuthorRecyclerViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, leaves the block with its id.
        int id;
        // Each failed check breaks out past the return to the throw, and id then holds the id that
        // failed. Checks run top to bottom, so if both the main and thin titles are missing, the
        // main title's id is the one reported.
        missingId: {
            id = R.id.authorRecycler_arrow;
            // findChildViewById searches the descendants of rootView and does not match rootView
            // itself.
            ImageView authorRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
            if (authorRecyclerArrow == null) {
                break missingId;
            }

            id = R.id.authorRecycler_mainTitle;
            TextView authorRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (authorRecyclerMainTitle == null) {
                break missingId;
            }

            id = R.id.authorRecycler_recyclerView;
            ViewPager2 authorRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (authorRecyclerRecyclerView == null) {
                break missingId;
            }

            id = R.id.authorRecycler_tabLayout;
            TabLayout authorRecyclerTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (authorRecyclerTabLayout == null) {
                break missingId;
            }

            id = R.id.authorRecycler_thinTitle;
            TextView authorRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
            if (authorRecyclerThinTitle == null) {
                break missingId;
            }

            id = R.id.authorRecycler_titleLayout;
            ConstraintLayout authorRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (authorRecyclerTitleLayout == null) {
                break missingId;
            }

            id = R.id.ivTitleIndicator;
            ImageView ivTitleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIndicator == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new AuthorRecyclerViewBinding((ConstraintLayout) rootView, authorRecyclerArrow,
                    authorRecyclerMainTitle, authorRecyclerRecyclerView, authorRecyclerTabLayout,
                    authorRecyclerThinTitle, authorRecyclerTitleLayout, ivTitleIndicator);
        }
        // Turns the numeric id back into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child always ends in this exception; no partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
