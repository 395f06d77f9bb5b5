/*
 * Binds the item_author_article layout, whose LinearLayout root holds one
 * HAuthorAllArticleItemView found by id. inflate creates the tree and delegates to bind. bind
 * throws if that view is missing; otherwise it exposes the root twice, through getRoot and through
 * authorItemLLayout.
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

import ralroren.sytaro.R;
import ralroren.utils.HAuthorAllArticleItemView;

public final class ItemAuthorArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view looked up by id. Its declared class must match the view under
   * authorArticleLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HAuthorAllArticleItemView authorArticleLayout;

  /**
   * Same object as rootView, not a separate child; bind fills it from the cast root.
   */
  @NonNull
  public final LinearLayout authorItemLLayout;

  private ItemAuthorArticleBinding(@NonNull LinearLayout rootView,
      @NonNull HAuthorAllArticleItemView authorArticleLayout,
      @NonNull LinearLayout authorItemLLayout) {
    this.rootView = rootView;
    this.authorArticleLayout = authorArticleLayout;
    this.authorItemLLayout = authorItemLLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. attachToParent true with a null parent reaches addView
    // on null.
    View root = inflater.inflate(R.layout.item_author_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Only one lookup can fail here, so the exception can only name authorArticleLayout.
    missingId: {
      id = R.id.authorArticleLayout;
      HAuthorAllArticleItemView authorArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorArticleLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the child was already found.
      LinearLayout authorItemLLayout = (LinearLayout) rootView;

      return new ItemAuthorArticleBinding((LinearLayout) rootView, authorArticleLayout,
          authorItemLLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
