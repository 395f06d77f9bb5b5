/*
 * Wraps the root ConstraintLayout of the item_detail_folder layout so callers can inflate or bind
 * it and reach it through getRoot. Both inflate overloads end in bind. bind checks the view for
 * null and casts it, so this layout exposes no child references.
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

public final class ItemDetailFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDetailFolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent. Adding the view is then left to the check below.
    View root = inflater.inflate(R.layout.item_detail_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ItemDetailFolderBinding((ConstraintLayout) rootView);
  }
}
