/*
 * Inflates or wraps the astrology_content_card_view layout and keeps typed references to its tag
 * text, image and title views. Callers either use inflate, which builds the view tree and then
 * hands it to bind, or call bind directly on a root they already hold, such as a recycled item
 * view. bind looks up every required child first, so an instance exists only when all three were
 * found; otherwise it throws, naming the missing id.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class AstrologyContentCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView astrolojiCardTag;

  @NonNull
  public final ShapeableImageView contentCardImage;

  @NonNull
  public final TextView contentCardTitle;

  /**
   * The same object as rootView, reached through a cast in bind rather than found by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentCardViewRoot;

  private AstrologyContentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView astrolojiCardTag, @NonNull ShapeableImageView contentCardImage,
      @NonNull TextView contentCardTitle, @NonNull ConstraintLayout contentCardViewRoot) {
    this.rootView = rootView;
    this.astrolojiCardTag = astrolojiCardTag;
    this.contentCardImage = contentCardImage;
    this.contentCardTitle = contentCardTitle;
    this.contentCardViewRoot = contentCardViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrologyContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root's layout parameters from the XML are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrologyContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters and attaching happens
    // just below. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.astrology_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrologyContentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the id of the first child that was
    // not found; later children are never searched.
    missingId: {
      id = R.id.astroloji_card_tag;
      TextView astrolojiCardTag = ViewBindings.findChildViewById(rootView, id);
      if (astrolojiCardTag == null) {
        break missingId;
      }

      id = R.id.content_card_image;
      ShapeableImageView contentCardImage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImage == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      TextView contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout contentCardViewRoot = (ConstraintLayout) rootView;

      return new AstrologyContentCardViewBinding((ConstraintLayout) rootView, astrolojiCardTag,
          contentCardImage, contentCardTitle, contentCardViewRoot);
    }
    // Reached only through a break. getResourceName returns a "package:id/name" string, so a
    // missing image gives a message ending in "id/content_card_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
