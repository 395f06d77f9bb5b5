/*
 * Wraps the fragment_empty_detail layout, whose root is a FrameLayout with no child views to look
 * up, so bind only checks the root and casts it.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralroren.sytaro.R;

public final class FragmentEmptyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEmptyDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, the view is inflated without attaching and added afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyDetailBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check is the only validation; a non-null root
    // that is not a FrameLayout fails the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEmptyDetailBinding((FrameLayout) rootView);
  }
}
