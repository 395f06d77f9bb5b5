/*
 * Binds the item_home_broadcast_plan layout to a ShapeableImageView and three TextViews under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind checks the four IDs in declaration order. It returns a fully populated binding, or
 * throws a NullPointerException naming the first view it could not find.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ralroren.sytaro.R;

public final class ItemHomeBroadcastPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCoverPhoto;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeBroadcastPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCoverPhoto, @NonNull TextView tvLive, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCoverPhoto = ivCoverPhoto;
    this.tvLive = tvLive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBroadcastPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBroadcastPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params
    // without adding it. The addView that follows attaches it, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_broadcast_plan, parent, false);
    if (attachToParent == true) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBroadcastPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the ID of the first missing child view.
    int id;
    // Example: with both tvLive and tvTime absent, bind stops at tvLive and id keeps that value.
    // The message names tvLive alone, and tvTime and tvTitle are not searched.
    missingId: {
      id = R.id.ivCoverPhoto;
      ShapeableImageView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvLive, tvTime and tvTitle share one type, so swapping them here would compile yet bind
      // the wrong views; the order follows the constructor's parameters.
      return new ItemHomeBroadcastPlanBinding((ConstraintLayout) rootView, ivCoverPhoto, tvLive,
          tvTime, tvTitle);
    }
    // getResourceName converts the failed numeric ID into its package:type/entry name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
