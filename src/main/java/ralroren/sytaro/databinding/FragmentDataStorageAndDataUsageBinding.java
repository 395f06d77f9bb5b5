/*
 * Wraps the data storage and data usage layout, whose root is a RelativeLayout, and holds typed
 * references to five of its child views. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id and builds an instance only when all five are found; otherwise it throws. Every
 * public field is therefore non-null once an instance exists.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentDataStorageAndDataUsageBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final SwitchCompat downloadSwitch;

  @NonNull
  public final ImageView rightArrowUsageImg;

  @NonNull
  public final ConstraintLayout writersDetailConstraintLayoutTopMenuLayout;

  /**
   * This constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentDataStorageAndDataUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backArrowImage,
      @NonNull SwitchCompat downloadSwitch, @NonNull ImageView rightArrowUsageImg,
      @NonNull ConstraintLayout writersDetailConstraintLayoutTopMenuLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backArrowImage = backArrowImage;
    this.downloadSwitch = downloadSwitch;
    this.rightArrowUsageImg = rightArrowUsageImg;
    this.writersDetailConstraintLayoutTopMenuLayout = writersDetailConstraintLayoutTopMenuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataStorageAndDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataStorageAndDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params. Attaching is always
    // refused here and done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_data_storage_and_data_usage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataStorageAndDataUsageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // The lookups run in a fixed order, so if several views are absent, the first in that order is
    // the one reported. For example, appbar_layout is reported before download_switch.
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

      id = R.id.download_switch;
      SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.rightArrowUsageImg;
      ImageView rightArrowUsageImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowUsageImg == null) {
        break missingId;
      }

      id = R.id.writersDetail_constraintLayout_topMenuLayout;
      ConstraintLayout writersDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child id was found.
      return new FragmentDataStorageAndDataUsageBinding((RelativeLayout) rootView, appbarLayout,
          backArrowImage, downloadSwitch, rightArrowUsageImg,
          writersDetailConstraintLayoutTopMenuLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
