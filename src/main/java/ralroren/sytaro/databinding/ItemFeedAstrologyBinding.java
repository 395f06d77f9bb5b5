/*
 * Binds the item_feed_astrology layout: a CardView root wrapping a single
 * HAstrologyContentCardView. inflate creates the tree and hands it to bind. bind finds the card by
 * R.id.astrologyNews_contentCard, then returns a binding or throws a NullPointerException naming
 * that ID.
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

import ralroren.HAstrologyContentCardView;
import ralroren.sytaro.R;

public final class ItemFeedAstrologyBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns CardView instead of ViewBinding's plain View, and
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HAstrologyContentCardView astrologyNewsContentCard;

  private ItemFeedAstrologyBinding(@NonNull CardView rootView,
      @NonNull HAstrologyContentCardView astrologyNewsContentCard) {
    this.rootView = rootView;
    this.astrologyNewsContentCard = astrologyNewsContentCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. addView attaches the root when
    // attachToParent is true, and a null parent there cannot be attached.
    View root = inflater.inflate(R.layout.item_feed_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAstrologyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup searches only beneath this rootView, so a view with the same ID elsewhere on
      // screen is never returned.
      id = R.id.astrologyNews_contentCard;
      HAstrologyContentCardView astrologyNewsContentCard = ViewBindings.findChildViewById(rootView, id);
      if (astrologyNewsContentCard == null) {
        break missingId;
      }

      // Requires item_feed_astrology's root to be a CardView, or the cast throws
      // ClassCastException.
      return new ItemFeedAstrologyBinding((CardView) rootView, astrologyNewsContentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
