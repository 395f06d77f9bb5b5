/*
 * Binds the views of the R.layout.fragment_tv_program_detail layout to typed final fields, so
 * callers reach them without their own id lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every required id beneath the root and throws at the first
 * one that is absent; otherwise it hands all the found views to the private constructor. The only
 * state is these final references, fixed at construction, so an instance exists only when every
 * required view was found.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

/**
 * Holder for one inflated detail layout. It is built only through bind, so every public view field
 * is non-null for the life of the instance. The fields point into the view tree passed to bind. A
 * second bind of the same tree yields a second holder over the same views.
 */
public final class FragmentTvProgramDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to ConstraintLayout in bind. It is kept private and
   * exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout clBottomMenuLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clProgramVideos;

  @NonNull
  public final ConstraintLayout clProgramVideosTitle;

  @NonNull
  public final ConstraintLayout clSubHeader1;

  @NonNull
  public final ConstraintLayout clSubHeader2;

  @NonNull
  public final ConstraintLayout clSubProgramVideos;

  /**
   * A web-view-based player type from an external SDK, separate from the two media3 PlayerView
   * fields below. bind treats it as required like every other view, so the layout must contain it.
   */
  @NonNull
  public final PlayerWebView contentCardDailymotion;

  /**
   * Declared as a LottieAnimationView, not a ProgressBar, despite its name. Code that drives it
   * must use the animation view's API.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPlayButton1;

  @NonNull
  public final ImageView ivPlayButton2;

  @NonNull
  public final ImageView ivProgramDetailHeaderImage;

  @NonNull
  public final ImageView ivProgramVideosImage;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llShareButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A descendant found by R.id.parentLayout. It is not the root returned by getRoot, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Two separate media3 PlayerView instances are held, this one and pvVideoPlayer. Each is looked
   * up by its own id, so attaching a player to one does not affect the other.
   */
  @NonNull
  public final PlayerView pvLiveVideoPlayer;

  @NonNull
  public final PlayerView pvVideoPlayer;

  @NonNull
  public final RecyclerView rvProgramVideos;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareText;

  /**
   * Looked up as a descendant of the root like the other views. The pull-to-refresh container is
   * therefore nested inside the layout rather than being the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Declared as a LinearLayout despite the tv prefix. Treat it as a container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvProgramDetailActionbar;

  @NonNull
  public final TextView tvProgramDetailHeaderDate;

  @NonNull
  public final TextView tvProgramDetailHeaderSubtitle;

  @NonNull
  public final TextView tvProgramDetailHeaderTitle;

  @NonNull
  public final TextView tvProgramDetailTitle;

  @NonNull
  public final TextView tvProgramDetailVideoDate;

  @NonNull
  public final TextView tvProgramDetailVideoTitle;

  @NonNull
  public final TextView tvProgramVideosDate;

  @NonNull
  public final TextView tvProgramVideosTitle;

  /**
   * The last view bind checks. A layout missing only this id still fails after every earlier
   * lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow field declaration
   * order, and bind must pass them in exactly that order because several neighbours share a type
   * and a swap would still compile.
   */
  private FragmentTvProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLayout, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ConstraintLayout clBottomMenuLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clProgramVideos, @NonNull ConstraintLayout clProgramVideosTitle,
      @NonNull ConstraintLayout clSubHeader1, @NonNull ConstraintLayout clSubHeader2,
      @NonNull ConstraintLayout clSubProgramVideos, @NonNull PlayerWebView contentCardDailymotion,
      @NonNull LottieAnimationView homeProgressBar, @NonNull ImageView imageView2,
      @NonNull ImageView ivPlayButton1, @NonNull ImageView ivPlayButton2,
      @NonNull ImageView ivProgramDetailHeaderImage, @NonNull ImageView ivProgramVideosImage,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llShareButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parentLayout,
      @NonNull PlayerView pvLiveVideoPlayer, @NonNull PlayerView pvVideoPlayer,
      @NonNull RecyclerView rvProgramVideos, @NonNull ImageView shareImage,
      @NonNull TextView shareText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView2, @NonNull LinearLayout tvProgramDetailActionbar,
      @NonNull TextView tvProgramDetailHeaderDate, @NonNull TextView tvProgramDetailHeaderSubtitle,
      @NonNull TextView tvProgramDetailHeaderTitle, @NonNull TextView tvProgramDetailTitle,
      @NonNull TextView tvProgramDetailVideoDate, @NonNull TextView tvProgramDetailVideoTitle,
      @NonNull TextView tvProgramVideosDate, @NonNull TextView tvProgramVideosTitle,
      @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.clBottomMenuLayout = clBottomMenuLayout;
    this.clHeader = clHeader;
    this.clProgramVideos = clProgramVideos;
    this.clProgramVideosTitle = clProgramVideosTitle;
    this.clSubHeader1 = clSubHeader1;
    this.clSubHeader2 = clSubHeader2;
    this.clSubProgramVideos = clSubProgramVideos;
    this.contentCardDailymotion = contentCardDailymotion;
    this.homeProgressBar = homeProgressBar;
    this.imageView2 = imageView2;
    this.ivPlayButton1 = ivPlayButton1;
    this.ivPlayButton2 = ivPlayButton2;
    this.ivProgramDetailHeaderImage = ivProgramDetailHeaderImage;
    this.ivProgramVideosImage = ivProgramVideosImage;
    this.llBackButton = llBackButton;
    this.llShareButton = llShareButton;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.pvLiveVideoPlayer = pvLiveVideoPlayer;
    this.pvVideoPlayer = pvVideoPlayer;
    this.rvProgramVideos = rvProgramVideos;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.tvProgramDetailActionbar = tvProgramDetailActionbar;
    this.tvProgramDetailHeaderDate = tvProgramDetailHeaderDate;
    this.tvProgramDetailHeaderSubtitle = tvProgramDetailHeaderSubtitle;
    this.tvProgramDetailHeaderTitle = tvProgramDetailHeaderTitle;
    this.tvProgramDetailTitle = tvProgramDetailTitle;
    this.tvProgramDetailVideoDate = tvProgramDetailVideoDate;
    this.tvProgramDetailVideoTitle = tvProgramDetailVideoTitle;
    this.tvProgramVideosDate = tvProgramVideosDate;
    this.tvProgramVideosTitle = tvProgramVideosTitle;
    this.videoContainer = videoContainer;
  }

  /**
   * Satisfies ViewBinding by returning the root cast in bind. Add this view to a parent or return
   * it from a fragment's view creation, not a descendant field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root therefore gets no parent-derived layout params, and
   * the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentTvProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentTvProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false. That way the returned view is the layout root itself rather than the
    // parent, which bind needs before any attaching.
    View root = inflater.inflate(R.layout.fragment_tv_program_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same placement as letting the inflater attach.
      // It also keeps root pointing at the layout's own top view.
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout, or any view whose descendants carry all the required
   * ids. The lookups run in the order written, so when several ids are missing, the error names
   * the earliest one in this list.
   */
  @NonNull
  public static FragmentTvProgramDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labelled block stands in for a goto. Every failed lookup breaks to the throw after the
    // block, while full success returns from inside it, so the throw runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed,
      // which the error message then reports.
      id = R.id.ad_view_layout;
      // Searches the views beneath rootView for this id and yields null when none matches. That
      // null is what triggers the break.
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_arrow_image;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu_layout;
      ConstraintLayout clBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_program_videos;
      ConstraintLayout clProgramVideos = ViewBindings.findChildViewById(rootView, id);
      if (clProgramVideos == null) {
        break missingId;
      }

      id = R.id.cl_program_videos_title;
      ConstraintLayout clProgramVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (clProgramVideosTitle == null) {
        break missingId;
      }

      id = R.id.cl_sub_header_1;
      ConstraintLayout clSubHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (clSubHeader1 == null) {
        break missingId;
      }

      id = R.id.cl_sub_header_2;
      ConstraintLayout clSubHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clSubHeader2 == null) {
        break missingId;
      }

      id = R.id.cl_sub_program_videos;
      ConstraintLayout clSubProgramVideos = ViewBindings.findChildViewById(rootView, id);
      if (clSubProgramVideos == null) {
        break missingId;
      }

      id = R.id.content_card_dailymotion;
      PlayerWebView contentCardDailymotion = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDailymotion == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_play_button_1;
      ImageView ivPlayButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton1 == null) {
        break missingId;
      }

      id = R.id.iv_play_button_2;
      ImageView ivPlayButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton2 == null) {
        break missingId;
      }

      id = R.id.iv_program_detail_header_image;
      ImageView ivProgramDetailHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramDetailHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_program_videos_image;
      ImageView ivProgramVideosImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramVideosImage == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.ll_share_button;
      LinearLayout llShareButton = ViewBindings.findChildViewById(rootView, id);
      if (llShareButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pvLiveVideoPlayer;
      PlayerView pvLiveVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvLiveVideoPlayer == null) {
        break missingId;
      }

      id = R.id.pvVideoPlayer;
      PlayerView pvVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rv_program_videos;
      RecyclerView rvProgramVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramVideos == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_actionbar;
      LinearLayout tvProgramDetailActionbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailActionbar == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_header_date;
      TextView tvProgramDetailHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_header_subtitle;
      TextView tvProgramDetailHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_header_title;
      TextView tvProgramDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_title;
      TextView tvProgramDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_video_date;
      TextView tvProgramDetailVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_program_detail_video_title;
      TextView tvProgramDetailVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDetailVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_videos_date;
      TextView tvProgramVideosDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramVideosDate == null) {
        break missingId;
      }

      id = R.id.tv_program_videos_title;
      TextView tvProgramVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramVideosTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // rootView is cast, not checked. A root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child id was found.
      return new FragmentTvProgramDetailBinding((ConstraintLayout) rootView, adViewLayout,
          appbarLayout, backArrowImage, backText, clBottomMenuLayout, clHeader, clProgramVideos,
          clProgramVideosTitle, clSubHeader1, clSubHeader2, clSubProgramVideos,
          contentCardDailymotion, homeProgressBar, imageView2, ivPlayButton1, ivPlayButton2,
          ivProgramDetailHeaderImage, ivProgramVideosImage, llBackButton, llShareButton,
          nestedScrollView, parentLayout, pvLiveVideoPlayer, pvVideoPlayer, rvProgramVideos,
          shareImage, shareText, swipeRefreshLayout, textView2, tvProgramDetailActionbar,
          tvProgramDetailHeaderDate, tvProgramDetailHeaderSubtitle, tvProgramDetailHeaderTitle,
          tvProgramDetailTitle, tvProgramDetailVideoDate, tvProgramDetailVideoTitle,
          tvProgramVideosDate, tvProgramVideosTitle, videoContainer);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. A missing
    // video container, for instance, is reported as ralroren.sytaro:id/videoContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
