/*
 * Binds the item_tv_programs_program_slider layout to typed, non-null references to eight of its
 * views, so callers use public fields instead of repeated id lookups. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves every child id beneath the root and only
 * then calls the private constructor. If any id has no match, no binding is built and a
 * NullPointerException names that id. The object keeps only the references it was handed.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class ItemTvProgramsProgramSliderBinding implements ViewBinding {
  /**
   * Top element of the layout, handed back by getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animStreamingProgramsLoading;

  @NonNull
  public final ConstraintLayout clBroadcastPlan;

  @NonNull
  public final ConstraintLayout clBroadcastPlanTitleContainer;

  @NonNull
  public final RecyclerView rvStreamingPrograms;

  @NonNull
  public final TabLayout tabLayoutTvPrograms;

  @NonNull
  public final AppCompatTextView tvStreamingTitle;

  @NonNull
  public final ViewPager2 viewPagerTvPrograms;

  @NonNull
  public final View viewStreamingTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemTvProgramsProgramSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animStreamingProgramsLoading,
      @NonNull ConstraintLayout clBroadcastPlan,
      @NonNull ConstraintLayout clBroadcastPlanTitleContainer,
      @NonNull RecyclerView rvStreamingPrograms, @NonNull TabLayout tabLayoutTvPrograms,
      @NonNull AppCompatTextView tvStreamingTitle, @NonNull ViewPager2 viewPagerTvPrograms,
      @NonNull View viewStreamingTitle) {
    this.rootView = rootView;
    this.animStreamingProgramsLoading = animStreamingProgramsLoading;
    this.clBroadcastPlan = clBroadcastPlan;
    this.clBroadcastPlanTitleContainer = clBroadcastPlanTitleContainer;
    this.rvStreamingPrograms = rvStreamingPrograms;
    this.tabLayoutTvPrograms = tabLayoutTvPrograms;
    this.tvStreamingTitle = tvStreamingTitle;
    this.viewPagerTvPrograms = viewPagerTvPrograms;
    this.viewStreamingTitle = viewStreamingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsProgramSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsProgramSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent without adding the view; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.item_tv_programs_program_slider, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsProgramSliderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view's id.
    int id;
    // Lookups run in field order and the block is left at the first null, so when several views
    // are absent only the first one in this order is reported.
    missingId: {
      id = R.id.anim_streaming_programs_loading;
      // findChildViewById searches below the root, not the root itself, and gives null when no
      // descendant has the id.
      LottieAnimationView animStreamingProgramsLoading = ViewBindings.findChildViewById(rootView, id);
      if (animStreamingProgramsLoading == null) {
        break missingId;
      }

      id = R.id.cl_broadcast_plan;
      ConstraintLayout clBroadcastPlan = ViewBindings.findChildViewById(rootView, id);
      if (clBroadcastPlan == null) {
        break missingId;
      }

      id = R.id.clBroadcastPlanTitleContainer;
      ConstraintLayout clBroadcastPlanTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBroadcastPlanTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_streaming_programs;
      RecyclerView rvStreamingPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamingPrograms == null) {
        break missingId;
      }

      id = R.id.tabLayout_tv_programs;
      TabLayout tabLayoutTvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTvPrograms == null) {
        break missingId;
      }

      id = R.id.tv_streaming_title;
      AppCompatTextView tvStreamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_tv_programs;
      ViewPager2 viewPagerTvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTvPrograms == null) {
        break missingId;
      }

      id = R.id.view_streaming_title;
      View viewStreamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewStreamingTitle == null) {
        break missingId;
      }

      return new ItemTvProgramsProgramSliderBinding((ConstraintLayout) rootView,
          animStreamingProgramsLoading, clBroadcastPlan, clBroadcastPlanTitleContainer,
          rvStreamingPrograms, tabLayoutTvPrograms, tvStreamingTitle, viewPagerTvPrograms,
          viewStreamingTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; a missing
    // tv_streaming_title, for example, is reported by its full resource name ending in
    // id/tv_streaming_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
