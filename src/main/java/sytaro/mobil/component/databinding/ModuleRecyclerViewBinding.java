/*
 * Wraps the module_recycler_view layout: a title area, a RecyclerView and their ConstraintLayout
 * root. Code can set the titles and attach an adapter without its own ID lookups. Both inflate
 * methods pass the freshly inflated root to bind. bind finds six views beneath it, in a set order,
 * and throws on the first that is absent. The binding only holds references; filling the titles or
 * giving the RecyclerView an adapter and layout manager is left to the caller.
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

public final class ModuleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleIndicator;

  @NonNull
  public final ImageView moduleRecyclerArrow;

  @NonNull
  public final TextView moduleRecyclerMainTitle;

  @NonNull
  public final RecyclerView moduleRecyclerRecyclerView;

  @NonNull
  public final TextView moduleRecyclerThinTitle;

  /**
   * This is a ConstraintLayout nested inside the root, distinct from rootView, that groups the
   * title views.
   */
  @NonNull
  public final ConstraintLayout moduleRecyclerTitleLayout;

  private ModuleRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleIndicator, @NonNull ImageView moduleRecyclerArrow,
      @NonNull TextView moduleRecyclerMainTitle, @NonNull RecyclerView moduleRecyclerRecyclerView,
      @NonNull TextView moduleRecyclerThinTitle,
      @NonNull ConstraintLayout moduleRecyclerTitleLayout) {
    this.rootView = rootView;
    this.ivTitleIndicator = ivTitleIndicator;
    this.moduleRecyclerArrow = moduleRecyclerArrow;
    this.moduleRecyclerMainTitle = moduleRecyclerMainTitle;
    this.moduleRecyclerRecyclerView = moduleRecyclerRecyclerView;
    this.moduleRecyclerThinTitle = moduleRecyclerThinTitle;
    this.moduleRecyclerTitleLayout = moduleRecyclerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns this layout's root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRecyclerViewBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; after a failed lookup it still names that view for the message at
    // the end.
    int id;
    // A break leaves this block, skipping the constructor call and reaching the throw. For
    // example, if ivTitleIndicator and moduleRecycler_arrow are found but moduleRecycler_mainTitle
    // is not, the exception names moduleRecycler_mainTitle. A view found under a right ID but of
    // another type, such as a non-RecyclerView at moduleRecycler_recyclerView, throws
    // ClassCastException at that assignment instead.
    missingId: {
      id = R.id.ivTitleIndicator;
      ImageView ivTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIndicator == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_arrow;
      ImageView moduleRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_mainTitle;
      TextView moduleRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_recyclerView;
      RecyclerView moduleRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_thinTitle;
      TextView moduleRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerThinTitle == null) {
        break missingId;
      }

      id = R.id.moduleRecycler_titleLayout;
      // The lookup searches the whole tree below the root's children, so views inside this nested
      // layout were reachable by the earlier lookups too.
      ConstraintLayout moduleRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerTitleLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ModuleRecyclerViewBinding((ConstraintLayout) rootView, ivTitleIndicator,
          moduleRecyclerArrow, moduleRecyclerMainTitle, moduleRecyclerRecyclerView,
          moduleRecyclerThinTitle, moduleRecyclerTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
