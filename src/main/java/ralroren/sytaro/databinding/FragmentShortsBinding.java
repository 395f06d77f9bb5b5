/*
 * Binds the shorts fragment layout's three child views to typed final fields: a
 * LottieAnimationView progress animation, a back ImageView and a ShortsPageListView. inflate
 * builds the tree from R.layout.fragment_shorts and calls bind. bind looks up each view by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;
import ralroren.sytaro.ui.pages.shorts.ui.ShortsPageListView;

public final class FragmentShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view with R.id.shortPageView must be a ShortsPageListView or a subclass, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final ShortsPageListView shortPageView;

  private FragmentShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView homeProgressBar, @NonNull ImageView ivBack,
      @NonNull ShortsPageListView shortPageView) {
    this.rootView = rootView;
    this.homeProgressBar = homeProgressBar;
    this.ivBack = ivBack;
    this.shortPageView = shortPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Adding the view afterwards keeps the returned
    // root as the layout itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    // Checked in the order home_progressBar, ivBack, shortPageView; if more than one is missing,
    // only the earliest is reported.
    missingId: {
      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shortPageView;
      ShortsPageListView shortPageView = ViewBindings.findChildViewById(rootView, id);
      if (shortPageView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws before any binding is
      // returned.
      return new FragmentShortsBinding((ConstraintLayout) rootView, homeProgressBar, ivBack,
          shortPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
