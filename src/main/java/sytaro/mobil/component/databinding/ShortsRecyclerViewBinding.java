/*
 * Wraps the shorts_recycler_view layout: a title row (indicator, arrow, main title in a nested
 * ConstraintLayout) above a RecyclerView. It is ModuleRecyclerViewBinding's layout shape without a
 * thin title. Each inflate method hands the inflated root to bind. bind looks up five children in
 * a fixed order and builds the binding only when all are present. Setting the adapter, layout
 * manager and text is left to the code that holds the binding.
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

public final class ShortsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up under the same ID name that ModuleRecyclerViewBinding uses, but each binding
   * searches only beneath its own root.
   */
  @NonNull
  public final ImageView ivTitleIndicator;

  @NonNull
  public final ImageView shortsRecyclerArrow;

  @NonNull
  public final TextView shortsRecyclerMainTitle;

  @NonNull
  public final RecyclerView shortsRecyclerRecyclerView;

  /**
   * This nested ConstraintLayout is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout shortsRecyclerTitleLayout;

  private ShortsRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleIndicator, @NonNull ImageView shortsRecyclerArrow,
      @NonNull TextView shortsRecyclerMainTitle,
      @NonNull RecyclerView shortsRecyclerRecyclerView,
      @NonNull ConstraintLayout shortsRecyclerTitleLayout) {
    this.rootView = rootView;
    this.ivTitleIndicator = ivTitleIndicator;
    this.shortsRecyclerArrow = shortsRecyclerArrow;
    this.shortsRecyclerMainTitle = shortsRecyclerMainTitle;
    this.shortsRecyclerRecyclerView = shortsRecyclerRecyclerView;
    this.shortsRecyclerTitleLayout = shortsRecyclerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with a null parent and no attach, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent. Attaching after inflation keeps root as the
    // layout's own view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shorts_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortsRecyclerViewBinding bind(@NonNull View rootView) {
    // The ID is updated before every lookup, so on failure it names the view that came back null.
    int id;
    // Each failed check breaks to the throw that follows the block, skipping construction. For
    // example, if the first three views are found but shortsRecycler_recyclerView is not, the
    // exception names shortsRecycler_recyclerView and shortsRecycler_titleLayout is never checked.
    // A matching ID on a view of the wrong class throws ClassCastException at the assignment
    // instead.
    missingId: {
      id = R.id.ivTitleIndicator;
      ImageView ivTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIndicator == null) {
        break missingId;
      }

      id = R.id.shortsRecycler_arrow;
      ImageView shortsRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (shortsRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.shortsRecycler_mainTitle;
      TextView shortsRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortsRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.shortsRecycler_recyclerView;
      RecyclerView shortsRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortsRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.shortsRecycler_titleLayout;
      // The search covers the whole tree under the root's children, so the order of lookups is
      // independent of nesting.
      ConstraintLayout shortsRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortsRecyclerTitleLayout == null) {
        break missingId;
      }

      // This is reached only when all five children exist. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ShortsRecyclerViewBinding((ConstraintLayout) rootView, ivTitleIndicator,
          shortsRecyclerArrow, shortsRecyclerMainTitle, shortsRecyclerRecyclerView,
          shortsRecyclerTitleLayout);
    }
    // Gives the exception the view's resource name rather than its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
