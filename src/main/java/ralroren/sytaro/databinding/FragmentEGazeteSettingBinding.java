/*
 * Binds the twenty named child views of the fragment_e_gazete_setting layout, plus its
 * ConstraintLayout root, to final typed fields. The two inflate overloads inflate the layout and
 * hand the root to bind, which can also be used on its own with an already inflated view. bind
 * resolves each id in a fixed order and constructs the object only when all of them are found; at
 * the first missing id it throws an exception naming it. Ids are resolved only among this root's
 * descendants, so the same id used elsewhere does not affect which view a field receives.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentEGazeteSettingBinding implements ViewBinding {
  /**
   * This root is kept private and exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView imgStorageShape;

  @NonNull
  public final ConstraintLayout offlineLayout;

  /**
   * bind only finds this switch and wifiSwitch; their checked state stays as the layout defines it
   * until a caller changes it.
   */
  @NonNull
  public final SwitchCompat offlineSwitch;

  @NonNull
  public final ConstraintLayout storageLayout;

  /**
   * bind reads no progress or max value from this bar, so it shows the layout's values until a
   * caller sets new ones.
   */
  @NonNull
  public final ProgressBar storageProgressbar;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtOfflineSubtitle;

  @NonNull
  public final TextView txtOfflineTitle;

  @NonNull
  public final TextView txtStorageDownloaded;

  @NonNull
  public final TextView txtStorageDownloadedSize;

  @NonNull
  public final TextView txtStorageTitle;

  @NonNull
  public final TextView txtTitleSetting;

  @NonNull
  public final TextView txtTitleStorage;

  @NonNull
  public final TextView txtWifiTitle;

  @NonNull
  public final ConstraintLayout wifiLayout;

  @NonNull
  public final SwitchCompat wifiSwitch;

  /**
   * The constructor is private, so bind is the only way in, and every argument has already been
   * checked non-null there before this runs.
   */
  private FragmentEGazeteSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull ImageView imgStorageShape, @NonNull ConstraintLayout offlineLayout,
      @NonNull SwitchCompat offlineSwitch, @NonNull ConstraintLayout storageLayout,
      @NonNull ProgressBar storageProgressbar, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtOfflineSubtitle, @NonNull TextView txtOfflineTitle,
      @NonNull TextView txtStorageDownloaded, @NonNull TextView txtStorageDownloadedSize,
      @NonNull TextView txtStorageTitle, @NonNull TextView txtTitleSetting,
      @NonNull TextView txtTitleStorage, @NonNull TextView txtWifiTitle,
      @NonNull ConstraintLayout wifiLayout, @NonNull SwitchCompat wifiSwitch) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.imgStorageShape = imgStorageShape;
    this.offlineLayout = offlineLayout;
    this.offlineSwitch = offlineSwitch;
    this.storageLayout = storageLayout;
    this.storageProgressbar = storageProgressbar;
    this.submitLayout = submitLayout;
    this.txtOfflineSubtitle = txtOfflineSubtitle;
    this.txtOfflineTitle = txtOfflineTitle;
    this.txtStorageDownloaded = txtStorageDownloaded;
    this.txtStorageDownloadedSize = txtStorageDownloadedSize;
    this.txtStorageTitle = txtStorageTitle;
    this.txtTitleSetting = txtTitleSetting;
    this.txtTitleStorage = txtTitleStorage;
    this.txtWifiTitle = txtWifiTitle;
    this.wifiLayout = wifiLayout;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent; parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_e_gazete_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces here as a NullPointerException, possibly after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every failed check below breaks out of this block with id holding the id just tried; only a
    // full set of matches returns from inside it.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches below rootView and returns null when the id is absent or
      // rootView is not a ViewGroup.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorDetail_constraintLayout_topMenuLayout;
      ConstraintLayout authorDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailConstraintLayoutTopMenuLayout == null) {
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

      id = R.id.img_storage_shape;
      ImageView imgStorageShape = ViewBindings.findChildViewById(rootView, id);
      if (imgStorageShape == null) {
        break missingId;
      }

      id = R.id.offline_layout;
      ConstraintLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.offline_switch;
      SwitchCompat offlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offlineSwitch == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      ConstraintLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_progressbar;
      ProgressBar storageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (storageProgressbar == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txt_offline_subtitle;
      TextView txtOfflineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_offline_title;
      TextView txtOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineTitle == null) {
        break missingId;
      }

      id = R.id.txt_storage_downloaded;
      TextView txtStorageDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageDownloaded == null) {
        break missingId;
      }

      id = R.id.txt_storage_downloaded_size;
      TextView txtStorageDownloadedSize = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageDownloadedSize == null) {
        break missingId;
      }

      id = R.id.txt_storage_title;
      TextView txtStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_setting;
      TextView txtTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSetting == null) {
        break missingId;
      }

      id = R.id.txt_title_storage;
      TextView txtTitleStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleStorage == null) {
        break missingId;
      }

      // Order decides the message: if both txt_wifi_title and wifi_switch were absent, the
      // exception names txt_wifi_title, because it is checked first.
      id = R.id.txt_wifi_title;
      TextView txtWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiTitle == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      ConstraintLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.wifi_switch;
      SwitchCompat wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      // Twenty-one views are passed by position, and nine TextViews, four ConstraintLayouts, two
      // ImageViews and two SwitchCompats share types, so a reordering would compile and still bind
      // the wrong views.
      return new FragmentEGazeteSettingBinding((ConstraintLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, imgStorageShape,
          offlineLayout, offlineSwitch, storageLayout, storageProgressbar, submitLayout,
          txtOfflineSubtitle, txtOfflineTitle, txtStorageDownloaded, txtStorageDownloadedSize,
          txtStorageTitle, txtTitleSetting, txtTitleStorage, txtWifiTitle, wifiLayout, wifiSwitch);
    }
    // getResourceName gives the id's full package:type/entry name for the message; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
