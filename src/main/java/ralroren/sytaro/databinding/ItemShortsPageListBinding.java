/*
 * Binds a layout whose only required child is a ViewPager2 under a ConstraintLayout root. inflate
 * creates the tree from R.layout.item_shorts_page_list, and bind finds the pager by id and throws
 * with its resource name when it is absent.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ralroren.sytaro.R;

public final class ItemShortsPageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpItems;

  private ItemShortsPageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpItems) {
    this.rootView = rootView;
    this.vpItems = vpItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides LayoutParams; the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shorts_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsPageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.vp_items;
      // Only the children of rootView are searched, so the pager must sit below the root and
      // cannot be the root itself.
      ViewPager2 vpItems = ViewBindings.findChildViewById(rootView, id);
      if (vpItems == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemShortsPageListBinding((ConstraintLayout) rootView, vpItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
