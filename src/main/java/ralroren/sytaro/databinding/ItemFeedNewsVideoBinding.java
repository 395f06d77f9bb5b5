/*
 * Binds the item_feed_news_video layout: a ConstraintLayout holding one RecyclerView. inflate
 * creates the tree and passes it to bind. bind resolves the RecyclerView by ID and returns a
 * binding, or throws a NullPointerException naming the ID it could not find.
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

public final class ItemFeedNewsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same field name and ID as in ItemFeedNewsBinding, but it always comes from an
   * item_feed_news_video tree.
   */
  @NonNull
  public final RecyclerView homeNewsRecyclerView;

  private ItemFeedNewsVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFeedNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only shapes layout params. addView attaches the
    // root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_news_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The only lookup, so a failed search always reports homeNews_recyclerView.
      id = R.id.homeNews_recyclerView;
      RecyclerView homeNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemFeedNewsVideoBinding((ConstraintLayout) rootView, homeNewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
