/*
 * Gives typed, non-null access to the views of the fragment_live_broadcast layout. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves each of the seventeen
 * required child IDs and passes them, with the root, to the private constructor. Callers that
 * already hold an inflated view can call bind directly. Each field is final and set once, so it
 * keeps pointing at a view inside the hierarchy returned by getRoot. A layout lacking any required
 * ID, or whose root is not a FrameLayout, makes bind throw instead of producing a partial binding.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.ExpandableTextView;
import ralroren.sytaro.R;

public final class FragmentLiveBroadcastBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * declared type FrameLayout matches the cast applied in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ConstraintLayout ivLiveStreamFrame;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llBroadcastingPlanContainer;

  @NonNull
  public final LinearLayout llBroadcastingPlanTitleContainer;

  @NonNull
  public final LinearLayout llLiveBroadcastDetailsContainer;

  @NonNull
  public final LinearLayout llShowDailyBroadcastingPlan;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final RecyclerView rvBroadcastingPlan;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final AppCompatTextView tvLiveStream;

  @NonNull
  public final ExpandableTextView tvLiveStreamingDescription;

  @NonNull
  public final TextView tvLiveStreamingTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present; the constructor itself does no checks and just stores the references.
   */
  private FragmentLiveBroadcastBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewLayout, @NonNull ImageButton btnDown,
      @NonNull ConstraintLayout ivLiveStreamFrame, @NonNull LottieAnimationView lavLoading,
      @NonNull LinearLayout llBroadcastingPlanContainer,
      @NonNull LinearLayout llBroadcastingPlanTitleContainer,
      @NonNull LinearLayout llLiveBroadcastDetailsContainer,
      @NonNull LinearLayout llShowDailyBroadcastingPlan, @NonNull RelativeLayout rlVideoContainer,
      @NonNull RecyclerView rvBroadcastingPlan, @NonNull TextView tvDate, @NonNull TextView tvLive,
      @NonNull AppCompatTextView tvLiveStream,
      @NonNull ExpandableTextView tvLiveStreamingDescription,
      @NonNull TextView tvLiveStreamingTitle, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.btnDown = btnDown;
    this.ivLiveStreamFrame = ivLiveStreamFrame;
    this.lavLoading = lavLoading;
    this.llBroadcastingPlanContainer = llBroadcastingPlanContainer;
    this.llBroadcastingPlanTitleContainer = llBroadcastingPlanTitleContainer;
    this.llLiveBroadcastDetailsContainer = llLiveBroadcastDetailsContainer;
    this.llShowDailyBroadcastingPlan = llShowDailyBroadcastingPlan;
    this.rlVideoContainer = rlVideoContainer;
    this.rvBroadcastingPlan = rvBroadcastingPlan;
    this.tvDate = tvDate;
    this.tvLive = tvLive;
    this.tvLiveStream = tvLiveStream;
    this.tvLiveStreamingDescription = tvLiveStreamingDescription;
    this.tvLiveStreamingTitle = tvLiveStreamingTitle;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root view that was passed to bind and stored at construction.
    return rootView;
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so LayoutInflater can build layout params
    // for the root from it, while attaching is done separately below. When attachToParent is true
    // the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes only after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before every lookup so that, on the break, it still names the view that was not
      // found; for example, if tvDate is absent the checks stop there and the message reports
      // tvDate, even if later views such as tvTime are missing too.
      id = R.id.adViewLayout;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view of a different class under this ID throws ClassCastException rather
      // than breaking out.
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.btnDown;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.ivLiveStreamFrame;
      ConstraintLayout ivLiveStreamFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreamFrame == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.llBroadcastingPlanContainer;
      LinearLayout llBroadcastingPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastingPlanContainer == null) {
        break missingId;
      }

      id = R.id.llBroadcastingPlanTitleContainer;
      LinearLayout llBroadcastingPlanTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcastingPlanTitleContainer == null) {
        break missingId;
      }

      id = R.id.llLiveBroadcastDetailsContainer;
      LinearLayout llLiveBroadcastDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBroadcastDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llShowDailyBroadcastingPlan;
      LinearLayout llShowDailyBroadcastingPlan = ViewBindings.findChildViewById(rootView, id);
      if (llShowDailyBroadcastingPlan == null) {
        break missingId;
      }

      id = R.id.rlVideoContainer;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.rvBroadcastingPlan;
      RecyclerView rvBroadcastingPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcastingPlan == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveStream;
      AppCompatTextView tvLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStream == null) {
        break missingId;
      }

      id = R.id.tvLiveStreamingDescription;
      ExpandableTextView tvLiveStreamingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamingDescription == null) {
        break missingId;
      }

      id = R.id.tvLiveStreamingTitle;
      TextView tvLiveStreamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreamingTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a FrameLayout and throws ClassCastException otherwise.
      return new FragmentLiveBroadcastBinding((FrameLayout) rootView, adViewLayout, btnDown,
          ivLiveStreamFrame, lavLoading, llBroadcastingPlanContainer,
          llBroadcastingPlanTitleContainer, llLiveBroadcastDetailsContainer,
          llShowDailyBroadcastingPlan, rlVideoContainer, rvBroadcastingPlan, tvDate, tvLive,
          tvLiveStream, tvLiveStreamingDescription, tvLiveStreamingTitle, tvTime, vDivider);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry,
    // for example one ending in id/tvDate, so the failure points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null so every caller can rely on all
    // public fields being non-null, as their annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
