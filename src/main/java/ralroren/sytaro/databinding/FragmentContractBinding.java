/*
 * Binds the views of the fragment_contract layout to typed public fields. Inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. Bind looks up each child by id in
 * order and builds the binding only when all are found; otherwise it throws naming the first
 * absent id. The root must be a ConstraintLayout, which getRoot returns.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentContractBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final TextView textviewContract;

  /**
   * Reached only from bind, once every lookup has returned a non-null view.
   */
  private FragmentContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backArrowImage,
      @NonNull TextView backText, @NonNull ConstraintLayout bottomMenuLayout,
      @NonNull TextView textviewContract) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.bottomMenuLayout = bottomMenuLayout;
    this.textviewContract = textviewContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here, so the layout's own root is returned for bind, and any
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: the first null lookup breaks out with id still set. If both backArrowImage
    // and back_text are missing, only backArrowImage is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backArrowImage;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.bottomMenuLayout;
      ConstraintLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.textview_contract;
      TextView textviewContract = ViewBindings.findChildViewById(rootView, id);
      if (textviewContract == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentContractBinding((ConstraintLayout) rootView, appbarLayout, backArrowImage,
          backText, bottomMenuLayout, textviewContract);
    }
    // For example, a missing contract text view is reported as
    // "ralroren.sytaro:id/textview_contract".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
