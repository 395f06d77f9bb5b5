/*
 * Binds the fragment_last_seen_news layout, whose LinearLayout root has three required children:
 * an AppBarLayout, a RecyclerView and a RelativeLayout. Inflating leads to bind, which resolves
 * the children by ID in that order. bind either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The references are final and belong
 * to the one tree they were found in.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentLastSeenNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView lastSeenNewsReceycler;

  @NonNull
  public final RelativeLayout writersDetailConstraintLayoutTopMenuLayout;

  private FragmentLastSeenNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView lastSeenNewsReceycler,
      @NonNull RelativeLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.lastSeenNewsReceycler = lastSeenNewsReceycler;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast. The three public fields are its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastSeenNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root. addView attaches that root
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_last_seen_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastSeenNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID tried last, so a break carries it to the error path. If both the app bar and
    // the recycler view are missing, the app bar's ID is reported because it is checked first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.last_seen_news_receycler;
      RecyclerView lastSeenNewsReceycler = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenNewsReceycler == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      // The result is typed as RelativeLayout, so the view with this ID must be that class or a
      // subclass. Otherwise the assignment throws ClassCastException.
      RelativeLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. A root that is not a LinearLayout fails
      // this cast.
      return new FragmentLastSeenNewsBinding((LinearLayout) rootView, appbarLayout,
          lastSeenNewsReceycler, writersDetailConstraintLayoutTopMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent view's resource, so a mismatched layout fails as soon as
    // binding is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
