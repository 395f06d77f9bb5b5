/*
 * Gives typed access to the fragment_apps layout, whose ConstraintLayout root holds a pager
 * container, a dots indicator, a RecyclerView and a ViewPager2. The inflate overloads hand the
 * inflated root to bind. bind finds the four children by id and builds the binding only if all of
 * them exist. Otherwise it throws a NullPointerException that names the first absent id.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ralroren.sytaro.R;

/**
 * The constructor is private, so bind is the only factory.
 */
public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPagerContainer;

  /**
   * Comes from the third-party dots indicator library. The layout must declare that exact class at
   * this id.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rvApplications;

  @NonNull
  public final ViewPager2 vpApplicationsSlider;

  private FragmentAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPagerContainer, @NonNull DotsIndicator dotsIndicator,
      @NonNull RecyclerView rvApplications, @NonNull ViewPager2 vpApplicationsSlider) {
    this.rootView = rootView;
    this.clPagerContainer = clPagerContainer;
    this.dotsIndicator = dotsIndicator;
    this.rvApplications = rvApplications;
    this.vpApplicationsSlider = vpApplicationsSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, is returned. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and lands on the error path, carrying the
    // id of the failed lookup.
    missingId: {
      id = R.id.clPagerContainer;
      ConstraintLayout clPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPagerContainer == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.rvApplications;
      RecyclerView rvApplications = ViewBindings.findChildViewById(rootView, id);
      if (rvApplications == null) {
        break missingId;
      }

      id = R.id.vpApplicationsSlider;
      // If vpApplicationsSlider were the only absent view, the three earlier lookups would succeed
      // and the error would name vpApplicationsSlider.
      ViewPager2 vpApplicationsSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpApplicationsSlider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new FragmentAppsBinding((ConstraintLayout) rootView, clPagerContainer, dotsIndicator,
          rvApplications, vpApplicationsSlider);
    }
    // Reached only through a break. id then holds the first id that findChildViewById could not
    // find, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
