/*
 * Binds the item_tv_programs_all_programs layout so callers reach its tab strip, pager and title
 * views through typed final fields instead of repeated ID lookups. The layout has a
 * ConstraintLayout root. Both inflate overloads end in bind, and callers holding an already
 * inflated root may call bind directly. bind resolves every child once and throws if any is
 * absent. The binding holds references only and never changes the views.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class ItemTvProgramsAllProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutAllPrograms;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerAllPrograms;

  /**
   * Typed as View, so bind accepts any view class that carries the view_title ID.
   */
  @NonNull
  public final View viewTitle;

  private ItemTvProgramsAllProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutAllPrograms, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPagerAllPrograms, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.tabLayoutAllPrograms = tabLayoutAllPrograms;
    this.tvTitle = tvTitle;
    this.viewPagerAllPrograms = viewPagerAllPrograms;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramsAllProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramsAllProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params built for that parent, and attaching happens on the next line. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tv_programs_all_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramsAllProgramsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tabLayout_all_programs;
      TabLayout tabLayoutAllPrograms = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAllPrograms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_all_programs;
      ViewPager2 viewPagerAllPrograms = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAllPrograms == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemTvProgramsAllProgramsBinding((ConstraintLayout) rootView, tabLayoutAllPrograms,
          tvTitle, viewPagerAllPrograms, viewTitle);
    }
    // Runs only after a break, when id still holds the ID that failed. For example, if the tab
    // layout is found but tv_title is absent, the message ends with the resource name of tv_title,
    // and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
