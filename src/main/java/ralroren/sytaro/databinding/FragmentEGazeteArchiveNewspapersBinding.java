/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so the binding
 * holds only the root. The inflate overloads still go through bind, but bind has nothing to look
 * up. It only rejects a null view and casts the root.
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

public final class FragmentEGazeteArchiveNewspapersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEGazeteArchiveNewspapersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteArchiveNewspapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteArchiveNewspapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_e_gazete_archive_newspapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteArchiveNewspapersBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null view fails at once with a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentEGazeteArchiveNewspapersBinding((FrameLayout) rootView);
  }
}
