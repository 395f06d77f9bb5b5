/*
 * Binds the item_feed_news_big_video layout: a CardView root holding one HVideoContentCardView.
 * Both inflate overloads end in bind. bind resolves that card by ID and either constructs the
 * binding or throws a NullPointerException naming the ID.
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

import ralroren.HVideoContentCardView;
import ralroren.sytaro.R;

public final class ItemFeedNewsBigVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Shares its field name and R.id.bigNews_contentCard with ItemFeedNewsBigBinding, but here the
   * view is typed HVideoContentCardView.
   */
  @NonNull
  public final HVideoContentCardView bigNewsContentCard;

  private ItemFeedNewsBigVideoBinding(@NonNull CardView rootView,
      @NonNull HVideoContentCardView bigNewsContentCard) {
    this.rootView = rootView;
    this.bigNewsContentCard = bigNewsContentCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewsBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNewsBigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only layout params. addView attaches the
    // root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_news_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewsBigVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // R.id constants are shared across layouts. The search is confined to this rootView, so only
      // this layout's card is found.
      id = R.id.bigNews_contentCard;
      HVideoContentCardView bigNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (bigNewsContentCard == null) {
        break missingId;
      }

      // Requires a CardView root. If item_feed_news_big_video's root has another type, the cast
      // throws ClassCastException.
      return new ItemFeedNewsBigVideoBinding((CardView) rootView, bigNewsContentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
