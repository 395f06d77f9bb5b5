/*
 * Gives typed access to the five required child views of the fragment_extra layout, whose root
 * must be a ConstraintLayout. Both inflate overloads lead to bind, which looks the children up by
 * ID in a fixed order. bind either builds the binding through the private constructor or throws,
 * naming the first ID it could not find. The binding keeps only final references, so it is tied to
 * the single view tree it was built from.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout extraFragmentLinearLayoutTopBar;

  @NonNull
  public final RecyclerView extraFragmentRecyclerViewNewsList;

  @NonNull
  public final SwipeRefreshLayout extraFragmentSwipeRefreshLayout;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final ImageView newsDetailImageViewExtraLogo;

  private FragmentExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraFragmentLinearLayoutTopBar,
      @NonNull RecyclerView extraFragmentRecyclerViewNewsList,
      @NonNull SwipeRefreshLayout extraFragmentSwipeRefreshLayout,
      @NonNull LottieAnimationView homeProgressBar, @NonNull ImageView newsDetailImageViewExtraLogo) {
    this.rootView = rootView;
    this.extraFragmentLinearLayoutTopBar = extraFragmentLinearLayoutTopBar;
    this.extraFragmentRecyclerViewNewsList = extraFragmentRecyclerViewNewsList;
    this.extraFragmentSwipeRefreshLayout = extraFragmentSwipeRefreshLayout;
    this.homeProgressBar = homeProgressBar;
    this.newsDetailImageViewExtraLogo = newsDetailImageViewExtraLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so inflate returns the layout root
    // itself. When attachToParent is true, addView attaches that root afterwards.
    View root = inflater.inflate(R.layout.fragment_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // The check order decides the report: if both the recycler view and the progress bar are
    // missing, the recycler view's ID is named.
    missingId: {
      id = R.id.extraFragment_linearLayout_topBar;
      // findChildViewById returns null when no descendant has this ID, which takes the break. A
      // view found under the ID but of another class throws ClassCastException at this assignment
      // instead.
      LinearLayout extraFragmentLinearLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (extraFragmentLinearLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.extraFragment_recyclerView_newsList;
      RecyclerView extraFragmentRecyclerViewNewsList = ViewBindings.findChildViewById(rootView, id);
      if (extraFragmentRecyclerViewNewsList == null) {
        break missingId;
      }

      id = R.id.extraFragment_swipeRefreshLayout;
      SwipeRefreshLayout extraFragmentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraFragmentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.newsDetail_imageView_extraLogo;
      ImageView newsDetailImageViewExtraLogo = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailImageViewExtraLogo == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentExtraBinding((ConstraintLayout) rootView, extraFragmentLinearLayoutTopBar,
          extraFragmentRecyclerViewNewsList, extraFragmentSwipeRefreshLayout, homeProgressBar,
          newsDetailImageViewExtraLogo);
    }
    // Only a break reaches this point. The message carries the resource name of the one ID whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
