/*
 * Binds the item_home_application layout, a LinearLayout root holding an AppCompatImageView and an
 * AppCompatTextView, to a typed object. inflate builds the tree and hands the root to bind. bind
 * finds ivAppLogo and then tvAppName by ID. If either lookup returns null, it throws, naming the
 * first view that is absent.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemHomeApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  private ItemHomeApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppLogo, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater. The addView
    // below attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_application, parent, false);
    if (attachToParent == true) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the ID of the first missing child view.
    int id;
    // If ivAppLogo is missing, the exception names it even when tvAppName is also missing, because
    // the second lookup never runs.
    missingId: {
      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Both children are non-null here. The cast needs the layout's root to be a LinearLayout, or
      // it throws a ClassCastException.
      return new ItemHomeApplicationBinding((LinearLayout) rootView, ivAppLogo, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
