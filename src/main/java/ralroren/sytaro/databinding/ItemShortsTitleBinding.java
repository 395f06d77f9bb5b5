/*
 * Binds the shorts title layout: a LinearLayout root holding a FrameLayout and a plain View, both
 * found by id. inflate builds the tree and calls bind, which fails with the first missing id's
 * name.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemShortsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBarBg;

  @NonNull
  public final View viewBar;

  private ItemShortsTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBarBg,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.flBarBg = flBarBg;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shorts_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.flBarBg;
      FrameLayout flBarBg = ViewBindings.findChildViewById(rootView, id);
      if (flBarBg == null) {
        break missingId;
      }

      id = R.id.viewBar;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemShortsTitleBinding((LinearLayout) rootView, flBarBg, viewBar);
    }
    // For example, if flBarBg exists but viewBar does not, id stays at R.id.viewBar, and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
