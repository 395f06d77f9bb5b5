/*
 * Binds the item_author_result_new layout: a LinearLayout root holding one
 * HAuthorAllNewContentCardView. inflate creates the tree and calls bind, which casts the root,
 * then looks the card up by id and throws if it is missing.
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

import ralroren.HAuthorAllNewContentCardView;
import ralroren.sytaro.R;

public final class ItemAuthorResultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast root.
   */
  @NonNull
  public final LinearLayout authorItemLLayout;

  /**
   * Uses the id authorResultLayout like ItemAuthorResultBinding but expects a different class, so
   * each layout must hold the matching card type under that id.
   */
  @NonNull
  public final HAuthorAllNewContentCardView authorResultLayout;

  private ItemAuthorResultNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorItemLLayout,
      @NonNull HAuthorAllNewContentCardView authorResultLayout) {
    this.rootView = rootView;
    this.authorItemLLayout = authorItemLLayout;
    this.authorResultLayout = authorResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorResultNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before the card lookup.
      LinearLayout authorItemLLayout = (LinearLayout) rootView;

      // If this lookup fails, the message names authorResultLayout, the only id checked.
      id = R.id.authorResultLayout;
      HAuthorAllNewContentCardView authorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorResultLayout == null) {
        break missingId;
      }

      return new ItemAuthorResultNewBinding((LinearLayout) rootView, authorItemLLayout,
          authorResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
