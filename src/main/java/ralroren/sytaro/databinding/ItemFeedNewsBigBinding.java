/*
 * Binds the item_feed_news_big layout: a CardView root holding one HContentCardView. inflate
 * creates the views and calls bind. bind looks up the card by R.id.bigNews_contentCard and returns
 * a binding, or throws a NullPointerException with that ID's resource name.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.HContentCardView;
import ralroren.sytaro.R;

public final class ItemFeedNewsBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null in every instance, since construction happens only after a successful lookup.
   */
  @NonNull
  public final HContentCardView bigNewsContentCard;

  private ItemFeedNewsBigBinding(@NonNull CardView rootView,
      @NonNull HContentCardView bigNewsContentCard) {
    this.rootView = rootView;
    this.bigNewsContentCard = bigNewsContentCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params. The addView step
    // attaches it only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_news_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bigNews_contentCard;
      HContentCardView bigNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (bigNewsContentCard == null) {
        break missingId;
      }

      // The cast assumes item_feed_news_big has a CardView root; another root type throws
      // ClassCastException.
      return new ItemFeedNewsBigBinding((CardView) rootView, bigNewsContentCard);
    }
    // Only one lookup exists, so the reported name is always bigNews_contentCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
