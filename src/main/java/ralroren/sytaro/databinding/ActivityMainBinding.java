/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, to typed fields so
 * callers can reach each view without their own lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds every required child by ID in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. The two included layouts are bound by their own binding classes and exposed as nested
 * bindings, not Views. A built instance only holds these final references.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import ralroren.sytaro.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also passes this same object as
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView actionbarHomeImage;

  @NonNull
  public final TextView actionbarHomeLiveBroadcast;

  @NonNull
  public final ImageView actionbarHomeProfile;

  @NonNull
  public final ImageView actionbarHomeSearch;

  @NonNull
  public final ImageView actionbarLogoImage;

  @NonNull
  public final ConstraintLayout clMaxLiveStream;

  @NonNull
  public final ConstraintLayout clMiniLivestream;

  @NonNull
  public final ConstraintLayout customActionbar;

  /**
   * bind does not look this up as a child; it casts the root itself, so this field always equals
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included footer layout, not a View; its fields give the included
   * children, and its bind already ran while this binding was built.
   */
  @NonNull
  public final DrawerFooterSocialMediaBinding includeFooterSocialMedia;

  @NonNull
  public final DrawerHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivCloseLiveStream;

  @NonNull
  public final ImageView ivPlayOrPauseLiveStream;

  @NonNull
  public final LottieAnimationView mainActivityProgressBar;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final MotionLayout mlMaxOrMiniVideoAnimation;

  @NonNull
  public final BottomNavigationView navigationBottom;

  @NonNull
  public final TextView tvDescLiveStream;

  @NonNull
  public final TextView tvTitleLiveStream;

  @NonNull
  public final PlayerView videoContainerPlayerPage;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first; the
   * constructor just stores them.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView actionbarHomeImage,
      @NonNull TextView actionbarHomeLiveBroadcast, @NonNull ImageView actionbarHomeProfile,
      @NonNull ImageView actionbarHomeSearch, @NonNull ImageView actionbarLogoImage,
      @NonNull ConstraintLayout clMaxLiveStream, @NonNull ConstraintLayout clMiniLivestream,
      @NonNull ConstraintLayout customActionbar, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerFooterSocialMediaBinding includeFooterSocialMedia,
      @NonNull DrawerHeaderBinding includeHeader, @NonNull ImageView ivCloseLiveStream,
      @NonNull ImageView ivPlayOrPauseLiveStream,
      @NonNull LottieAnimationView mainActivityProgressBar,
      @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull NavigationView mainNavigationView,
      @NonNull MotionLayout mlMaxOrMiniVideoAnimation,
      @NonNull BottomNavigationView navigationBottom, @NonNull TextView tvDescLiveStream,
      @NonNull TextView tvTitleLiveStream, @NonNull PlayerView videoContainerPlayerPage) {
    this.rootView = rootView;
    this.actionbarHomeImage = actionbarHomeImage;
    this.actionbarHomeLiveBroadcast = actionbarHomeLiveBroadcast;
    this.actionbarHomeProfile = actionbarHomeProfile;
    this.actionbarHomeSearch = actionbarHomeSearch;
    this.actionbarLogoImage = actionbarLogoImage;
    this.clMaxLiveStream = clMaxLiveStream;
    this.clMiniLivestream = clMiniLivestream;
    this.customActionbar = customActionbar;
    this.drawerLayout = drawerLayout;
    this.includeFooterSocialMedia = includeFooterSocialMedia;
    this.includeHeader = includeHeader;
    this.ivCloseLiveStream = ivCloseLiveStream;
    this.ivPlayOrPauseLiveStream = ivPlayOrPauseLiveStream;
    this.mainActivityProgressBar = mainActivityProgressBar;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainNavigationView = mainNavigationView;
    this.mlMaxOrMiniVideoAnimation = mlMaxOrMiniVideoAnimation;
    this.navigationBottom = navigationBottom;
    this.tvDescLiveStream = tvDescLiveStream;
    this.tvTitleLiveStream = tvTitleLiveStream;
    this.videoContainerPlayerPage = videoContainerPlayerPage;
  }

  /**
   * Returns the DrawerLayout that bind received, with a narrower type than the interface's View.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself; a
    // non-null parent still lets LayoutInflater build layout params that match it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching after inflation keeps root pointing at the new layout. Passing attachToParent as
    // true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an activity_main root: it is cast to DrawerLayout at the drawerLayout step,
   * so any other root type throws ClassCastException, unless an earlier lookup has already failed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the exception can name it.
    int id;
    // The order matters. When several views are missing, only the first in this sequence is
    // reported: if actionbar_home_profile and videoContainerPlayerPage are both absent, the
    // message names actionbar_home_profile.
    missingId: {
      id = R.id.actionbar_home_image;
      // findChildViewById returns null when no view below rootView has this ID. The result is
      // assigned to the declared type, so a view of another class under this ID throws
      // ClassCastException instead.
      ImageView actionbarHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeImage == null) {
        break missingId;
      }

      id = R.id.actionbar_home_live_broadcast;
      TextView actionbarHomeLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.actionbar_home_profile;
      ImageView actionbarHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeProfile == null) {
        break missingId;
      }

      id = R.id.actionbar_home_search;
      ImageView actionbarHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionbarHomeSearch == null) {
        break missingId;
      }

      id = R.id.actionbar_logo_image;
      ImageView actionbarLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLogoImage == null) {
        break missingId;
      }

      id = R.id.clMaxLiveStream;
      ConstraintLayout clMaxLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (clMaxLiveStream == null) {
        break missingId;
      }

      id = R.id.clMiniLivestream;
      ConstraintLayout clMiniLivestream = ViewBindings.findChildViewById(rootView, id);
      if (clMiniLivestream == null) {
        break missingId;
      }

      id = R.id.custom_actionbar;
      ConstraintLayout customActionbar = ViewBindings.findChildViewById(rootView, id);
      if (customActionbar == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check; only the cast can fail here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.includeFooterSocialMedia;
      // Taken as a plain View because the root of the include goes to the included layout's own
      // binding next.
      View includeFooterSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterSocialMedia == null) {
        break missingId;
      }
      // A failure inside DrawerFooterSocialMediaBinding.bind propagates from this call, not
      // through this block's break, so its message is not built from id here.
      DrawerFooterSocialMediaBinding binding_includeFooterSocialMedia = DrawerFooterSocialMediaBinding.bind(includeFooterSocialMedia);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      DrawerHeaderBinding binding_includeHeader = DrawerHeaderBinding.bind(includeHeader);

      id = R.id.ivCloseLiveStream;
      ImageView ivCloseLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLiveStream == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPauseLiveStream;
      ImageView ivPlayOrPauseLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPauseLiveStream == null) {
        break missingId;
      }

      id = R.id.mainActivity_progressBar;
      LottieAnimationView mainActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainNavigationView;
      NavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.mlMaxOrMiniVideoAnimation;
      MotionLayout mlMaxOrMiniVideoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mlMaxOrMiniVideoAnimation == null) {
        break missingId;
      }

      id = R.id.navigationBottom;
      BottomNavigationView navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      id = R.id.tvDescLiveStream;
      TextView tvDescLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLiveStream == null) {
        break missingId;
      }

      id = R.id.tvTitleLiveStream;
      TextView tvTitleLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLiveStream == null) {
        break missingId;
      }

      id = R.id.videoContainerPlayerPage;
      PlayerView videoContainerPlayerPage = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerPlayerPage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, so rootView and drawerLayout end up as the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, actionbarHomeImage,
          actionbarHomeLiveBroadcast, actionbarHomeProfile, actionbarHomeSearch, actionbarLogoImage,
          clMaxLiveStream, clMiniLivestream, customActionbar, drawerLayout,
          binding_includeFooterSocialMedia, binding_includeHeader, ivCloseLiveStream,
          ivPlayOrPauseLiveStream, mainActivityProgressBar, mainFragmentContainer,
          mainNavigationView, mlMaxOrMiniVideoAnimation, navigationBottom, tvDescLiveStream,
          tvTitleLiveStream, videoContainerPlayerPage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/actionbar_home_search, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
