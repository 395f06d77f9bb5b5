/*
 * Binds the item_home_livebroadcast layout to nine typed child views under a ConstraintLayout
 * root, including a Media3 PlayerView, a RecyclerView and a CardView. inflate creates the tree
 * from the resource and delegates to bind. bind resolves each child by ID in field order, and
 * returns only when all nine exist. A missing view stops the search and raises a
 * NullPointerException with its resource name. The binding holds references only: it creates no
 * player and sets no adapter, so callers attach those through the public fields.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemHomeLivebroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHeaderContainer;

  @NonNull
  public final ConstraintLayout clLiveBroadcastContainer;

  @NonNull
  public final CardView cvVideoPlayerContainer;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivTitleIndicator;

  /**
   * Only a reference to the view; nothing in this class connects a player to it, so playback setup
   * is up to the caller.
   */
  @NonNull
  public final PlayerView pvLiveVideoPlayer;

  @NonNull
  public final RecyclerView rvBroadcastingPlan;

  @NonNull
  public final TextView tvBroadcastPlanTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all nine views passed the null checks.
   */
  private ItemHomeLivebroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderContainer,
      @NonNull ConstraintLayout clLiveBroadcastContainer,
      @NonNull CardView cvVideoPlayerContainer, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivTitleIndicator, @NonNull PlayerView pvLiveVideoPlayer,
      @NonNull RecyclerView rvBroadcastingPlan, @NonNull TextView tvBroadcastPlanTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeaderContainer = clHeaderContainer;
    this.clLiveBroadcastContainer = clLiveBroadcastContainer;
    this.cvVideoPlayerContainer = cvVideoPlayerContainer;
    this.ivThumbnail = ivThumbnail;
    this.ivTitleIndicator = ivTitleIndicator;
    this.pvLiveVideoPlayer = pvLiveVideoPlayer;
    this.rvBroadcastingPlan = rvBroadcastingPlan;
    this.tvBroadcastPlanTitle = tvBroadcastPlanTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLivebroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params until it is added
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLivebroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_livebroadcast, parent, false);
    if (attachToParent == true) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLivebroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the ID of the first missing child view.
    int id;
    // Example: if cvVideoPlayerContainer is absent, the two container lookups succeed, id stays at
    // cvVideoPlayerContainer, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.clHeaderContainer;
      ConstraintLayout clHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      id = R.id.clLiveBroadcastContainer;
      ConstraintLayout clLiveBroadcastContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLiveBroadcastContainer == null) {
        break missingId;
      }

      id = R.id.cvVideoPlayerContainer;
      CardView cvVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivTitleIndicator;
      ImageView ivTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIndicator == null) {
        break missingId;
      }

      id = R.id.pvLiveVideoPlayer;
      // findChildViewById infers PlayerView from the assignment, so a view with this ID of another
      // type fails with a ClassCastException here instead of returning null.
      PlayerView pvLiveVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvLiveVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rvBroadcastingPlan;
      RecyclerView rvBroadcastingPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcastingPlan == null) {
        break missingId;
      }

      id = R.id.tvBroadcastPlanTitle;
      TextView tvBroadcastPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastPlanTitle == null) {
        break missingId;
      }

      // tvTitle is searched last, so a missing tvTitle is reported only when all eight earlier
      // views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three arguments are ConstraintLayouts, two are ImageViews and two are TextViews, so the
      // compiler would not catch a swap; the order must match the constructor exactly.
      return new ItemHomeLivebroadcastBinding((ConstraintLayout) rootView, clHeaderContainer,
          clLiveBroadcastContainer, cvVideoPlayerContainer, ivThumbnail, ivTitleIndicator,
          pvLiveVideoPlayer, rvBroadcastingPlan, tvBroadcastPlanTitle, tvTitle);
    }
    // Reached only through a break; getResourceName renders the failed id as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
