/*
 * Binds the search_result_card_view layout: a CardView holding an image, a tag and a title, with a
 * ConstraintLayout as the root. inflate passes the inflated root to bind. bind finds four children
 * and also exposes the root a second time as searchResultRootView. A missing child stops bind with
 * an exception naming it, so a returned binding has every field set.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class SearchResultCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView searchResultCardView;

  @NonNull
  public final ImageView searchResultImage;

  /**
   * This is the same object as rootView, kept as its own field so it can be reached through a
   * public field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout searchResultRootView;

  @NonNull
  public final TextView searchResultTag;

  @NonNull
  public final TextView searchResultTitle;

  private SearchResultCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView searchResultCardView, @NonNull ImageView searchResultImage,
      @NonNull ConstraintLayout searchResultRootView, @NonNull TextView searchResultTag,
      @NonNull TextView searchResultTitle) {
    this.rootView = rootView;
    this.searchResultCardView = searchResultCardView;
    this.searchResultImage = searchResultImage;
    this.searchResultRootView = searchResultRootView;
    this.searchResultTag = searchResultTag;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means root is the layout's own view and not parent. When attachToParent
    // is true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultCardViewBinding bind(@NonNull View rootView) {
    // This always holds the ID of the view being looked up, which the throw after the block
    // reports.
    int id;
    // A break jumps to the throw. Lookups go cardView, image, tag, title, so the first absent one
    // is reported. For example, if search_result_image is absent, the message names
    // search_result_image even when tag and title are missing too.
    missingId: {
      id = R.id.search_result_cardView;
      CardView searchResultCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCardView == null) {
        break missingId;
      }

      id = R.id.search_result_image;
      ImageView searchResultImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImage == null) {
        break missingId;
      }

      // This is taken directly from the root rather than looked up, because findChildViewById
      // searches only below the root. It cannot fail the missing-view check, but it throws
      // ClassCastException here if the root is not a ConstraintLayout.
      ConstraintLayout searchResultRootView = (ConstraintLayout) rootView;

      id = R.id.search_result_tag;
      TextView searchResultTag = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTag == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      return new SearchResultCardViewBinding((ConstraintLayout) rootView, searchResultCardView,
          searchResultImage, searchResultRootView, searchResultTag, searchResultTitle);
    }
    // The numeric ID is mapped to its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
