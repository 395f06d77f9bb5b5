/*
 * Maps the item_home_super_app layout onto typed view fields, so callers reach its title row,
 * indicator, arrow and application list without their own id lookups. Both inflate overloads build
 * the view tree and hand its root to bind, which also accepts a tree inflated elsewhere. bind
 * resolves five children in a fixed order and builds the binding only when all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemHomeSuperAppBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivTitleIndicator;

  @NonNull
  public final RecyclerView rvApplications;

  @NonNull
  public final ImageView shortsRecyclerArrow;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSuperAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull ImageView ivTitleIndicator,
      @NonNull RecyclerView rvApplications, @NonNull ImageView shortsRecyclerArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.ivTitleIndicator = ivTitleIndicator;
    this.rvApplications = rvApplications;
    this.shortsRecyclerArrow = shortsRecyclerArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSuperAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-made LayoutParams until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSuperAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here, not by the inflater, because inflating with attach set returns the
    // parent instead of the layout root that bind needs; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_super_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSuperAppBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clTitleContainer;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.ivTitleIndicator;
      ImageView ivTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIndicator == null) {
        break missingId;
      }

      id = R.id.rvApplications;
      RecyclerView rvApplications = ViewBindings.findChildViewById(rootView, id);
      if (rvApplications == null) {
        break missingId;
      }

      id = R.id.shortsRecycler_arrow;
      ImageView shortsRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (shortsRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException after every lookup has passed.
      return new ItemHomeSuperAppBinding((ConstraintLayout) rootView, clTitleContainer,
          ivTitleIndicator, rvApplications, shortsRecyclerArrow, tvTitle);
    }
    // Only a break reaches here, so id holds the first failed lookup: with ivTitleIndicator
    // absent, clTitleContainer passes, the message names ivTitleIndicator, and the last three ids
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
