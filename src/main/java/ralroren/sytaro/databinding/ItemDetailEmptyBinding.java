/*
 * Wraps an inflated empty-detail layout whose only bound view is its root ConstraintLayout. The
 * inflate overloads inflate it and pass the view to bind, which checks for null and casts.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralroren.sytaro.R;

/**
 * A view binding class for the layout resource {@code item_detail_empty.xml}.
 *
 * <p>See <a href="https://developer.android.com/topic/libraries/view-binding">View Binding Guide</a>
 * for more details on building and using view binding.
 */
public final class ItemDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind creates instances, after checking the root for null.
   */
  private ItemDetailEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailEmptyBinding bind(@NonNull View rootView) {
    // This layout has no child IDs to look up, so a null root is the only failure bind can report
    // by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a ConstraintLayout.
    return new ItemDetailEmptyBinding((ConstraintLayout) rootView);
  }
}
