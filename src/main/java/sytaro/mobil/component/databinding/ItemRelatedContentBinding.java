/*
 * Binds the item_related_content layout to seven typed view references under a ConstraintLayout
 * root: two nested ConstraintLayouts, three text views and two image views. inflate with a parent
 * inflates the layout, optionally attaches it, and hands the root to bind. bind checks the seven
 * ids in a fixed order and builds the binding only when all are present. The instance holds
 * nothing but these references, and getRoot returns the very view that was passed to bind.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * Binding for item_related_content: a related-news row, a title bar with its "more" link and the
 * related news card (image and title) below it.
 */
@SuppressWarnings("all")
public final class ItemRelatedContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relatedContentItemTitleLayout;

  @NonNull
  public final TextView relatedContentItemTopTitle;

  @NonNull
  public final TextView relatedContentItemMoreText;

  @NonNull
  public final ImageView relatedContentItemMoreImage;

  @NonNull
  public final ConstraintLayout relatedContentItemContentLayout;

  @NonNull
  public final ImageView relatedContentItemImage;

  @NonNull
  public final TextView relatedContentItemNewsTitle;

  private ItemRelatedContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout relatedContentItemTitleLayout, @NonNull TextView relatedContentItemTopTitle, @NonNull TextView relatedContentItemMoreText, @NonNull ImageView relatedContentItemMoreImage, @NonNull ConstraintLayout relatedContentItemContentLayout, @NonNull ImageView relatedContentItemImage, @NonNull TextView relatedContentItemNewsTitle) {
    this.rootView = rootView;
    this.relatedContentItemTitleLayout = relatedContentItemTitleLayout;
    this.relatedContentItemTopTitle = relatedContentItemTopTitle;
    this.relatedContentItemMoreText = relatedContentItemMoreText;
    this.relatedContentItemMoreImage = relatedContentItemMoreImage;
    this.relatedContentItemContentLayout = relatedContentItemContentLayout;
    this.relatedContentItemImage = relatedContentItemImage;
    this.relatedContentItemNewsTitle = relatedContentItemNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards makes bind work on the new
    // root itself. An attaching inflate would instead return the parent.
    View root = inflater.inflate(R.layout.item_related_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on any break it names the view that was missing. The
    // checks run from the title bar's views down to the card's image and title, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.relatedContentItem_titleLayout;
      ConstraintLayout relatedContentItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_topTitle;
      TextView relatedContentItemTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemTopTitle == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_moreText;
      TextView relatedContentItemMoreText = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemMoreText == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_moreImage;
      ImageView relatedContentItemMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemMoreImage == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_contentLayout;
      ConstraintLayout relatedContentItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemContentLayout == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_image;
      ImageView relatedContentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemImage == null) {
        break missingId;
      }

      id = R.id.relatedContentItem_newsTitle;
      TextView relatedContentItemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentItemNewsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new ItemRelatedContentBinding((ConstraintLayout) rootView, relatedContentItemTitleLayout, relatedContentItemTopTitle, relatedContentItemMoreText, relatedContentItemMoreImage, relatedContentItemContentLayout, relatedContentItemImage, relatedContentItemNewsTitle);
    }
    // Resolves the integer id to its package:type/name resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
