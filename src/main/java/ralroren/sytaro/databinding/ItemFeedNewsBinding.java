/*
 * Binds the item_feed_news layout: a ConstraintLayout holding one RecyclerView. inflate creates
 * the tree and passes it to bind. bind looks up the RecyclerView by R.id.homeNews_recyclerView,
 * then returns a binding or throws a NullPointerException naming that ID.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemFeedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the RecyclerView inside this root. It is assigned once in the constructor, and bind
   * never constructs with null.
   */
  @NonNull
  public final RecyclerView homeNewsRecyclerView;

  private ItemFeedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeNewsRecyclerView) {
    this.rootView = rootView;
    this.homeNewsRecyclerView = homeNewsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout params here. Attachment is left to addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Searches only under rootView. The same ID constant is also used by
      // ItemFeedNewsVideoBinding's layout, but lookups stay within their own tree.
      id = R.id.homeNews_recyclerView;
      RecyclerView homeNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsRecyclerView == null) {
        break missingId;
      }

      return new ItemFeedNewsBinding((ConstraintLayout) rootView, homeNewsRecyclerView);
    }
    // This line is reached only if the RecyclerView lookup returned null; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
