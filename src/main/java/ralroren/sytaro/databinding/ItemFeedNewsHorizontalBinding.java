/*
 * Binds the item_feed_news_horizontal layout: a LinearLayout root holding one
 * HHorizontalContentCardView. inflate builds the view tree and calls bind. bind finds the card by
 * R.id.newsHorizontal_contentCard, then either constructs the binding or throws a
 * NullPointerException naming that ID.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HHorizontalContentCardView;
import ralroren.sytaro.R;

public final class ItemFeedNewsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after a successful lookup, so it is non-null for every binding instance.
   */
  @NonNull
  public final HHorizontalContentCardView newsHorizontalContentCard;

  private ItemFeedNewsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull HHorizontalContentCardView newsHorizontalContentCard) {
    this.rootView = rootView;
    this.newsHorizontalContentCard = newsHorizontalContentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. The root joins parent only through the addView below, and
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_feed_news_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.newsHorizontal_contentCard;
      HHorizontalContentCardView newsHorizontalContentCard = ViewBindings.findChildViewById(rootView, id);
      if (newsHorizontalContentCard == null) {
        break missingId;
      }

      // The cast requires item_feed_news_horizontal's root to be a LinearLayout, otherwise
      // ClassCastException is thrown instead of a binding.
      return new ItemFeedNewsHorizontalBinding((LinearLayout) rootView, newsHorizontalContentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
