/*
 * Binds the item_feed_author layout, a LinearLayout that holds two HAuthorContentCardView children
 * with distinct IDs. inflate builds the tree and calls bind. bind resolves both cards in order and
 * constructs the binding only when both exist; otherwise it throws a NullPointerException naming
 * the first absent ID.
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

import ralroren.HAuthorContentCardView;
import ralroren.sytaro.R;

public final class ItemFeedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HAuthorContentCardView authorNewsContentCard;

  /**
   * Same view type as authorNewsContentCard, but resolved from its own ID,
   * R.id.authorNews_contentCard2, so the two fields refer to different views.
   */
  @NonNull
  public final HAuthorContentCardView authorNewsContentCard2;

  private ItemFeedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull HAuthorContentCardView authorNewsContentCard,
      @NonNull HAuthorContentCardView authorNewsContentCard2) {
    this.rootView = rootView;
    this.authorNewsContentCard = authorNewsContentCard;
    this.authorNewsContentCard2 = authorNewsContentCard2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView below does it when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAuthorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.authorNews_contentCard;
      HAuthorContentCardView authorNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (authorNewsContentCard == null) {
        break missingId;
      }

      // Runs only after the first card was found. Example: if neither card exists, the exception
      // names authorNews_contentCard, not authorNews_contentCard2.
      id = R.id.authorNews_contentCard2;
      HAuthorContentCardView authorNewsContentCard2 = ViewBindings.findChildViewById(rootView, id);
      if (authorNewsContentCard2 == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; both cards are passed in lookup order to match the
      // constructor's parameters.
      return new ItemFeedAuthorBinding((LinearLayout) rootView, authorNewsContentCard,
          authorNewsContentCard2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
