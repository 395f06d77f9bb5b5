/*
 * Binds the shorts-list item layout and gives typed access to a RecyclerView and a ShortsTitleView
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind needs both
 * children to be present and, if either is missing, throws with the missing id's name.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;
import ralroren.sytaro.ui.pages.shorts.ui.ShortsTitleView;

public final class ItemShortsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShortsTitleView shortsTitleView;

  private ItemShortsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems,
      @NonNull ShortsTitleView shortsTitleView) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.shortsTitleView = shortsTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only LayoutParams; addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shorts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // This is reached only after rvItems was found. If both views are missing, the error names
      // rvItems, the first one checked.
      id = R.id.shortsTitleView;
      ShortsTitleView shortsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shortsTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemShortsListBinding((LinearLayout) rootView, rvItems, shortsTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
