/*
 * Binds the views of the fragment_e_gazete layout to typed final fields, so callers can reach each
 * view without looking it up again. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up all twelve child ids, builds the object only when every one is present, and
 * otherwise throws an exception naming the first id it could not find. Once built, the object
 * holds fixed references and never looks views up again, so a view swapped into the hierarchy
 * later is not reflected here.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

/**
 * Each public field is final and non-null once the private constructor runs, because bind is the
 * only shown path to that constructor and it stops at any null lookup.
 */
public final class FragmentEGazeteBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; bind casts the given view to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eGazeteConstraintLayoutHeaderLayout;

  @NonNull
  public final ConstraintLayout eGazeteConstraintLayoutMainLayout;

  @NonNull
  public final ImageView eGazeteImageViewArchive;

  @NonNull
  public final ImageView eGazeteImageViewLogo;

  @NonNull
  public final ImageView eGazeteImageViewSettingsImage;

  @NonNull
  public final LinearLayout eGazeteLinearLayoutArchiveLayout;

  @NonNull
  public final RecyclerView eGazeteRecyclerViewTodayNews;

  @NonNull
  public final SwitchCompat eGazeteSwitchDownloadSwitch;

  @NonNull
  public final TextView eGazeteTextViewArchive;

  @NonNull
  public final TextView eGazeteTextViewDate;

  @NonNull
  public final TextView eGazeteTextViewDay;

  @NonNull
  public final TextView eGazeteTextViewNoConnection;

  private FragmentEGazeteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eGazeteConstraintLayoutHeaderLayout,
      @NonNull ConstraintLayout eGazeteConstraintLayoutMainLayout,
      @NonNull ImageView eGazeteImageViewArchive, @NonNull ImageView eGazeteImageViewLogo,
      @NonNull ImageView eGazeteImageViewSettingsImage,
      @NonNull LinearLayout eGazeteLinearLayoutArchiveLayout,
      @NonNull RecyclerView eGazeteRecyclerViewTodayNews,
      @NonNull SwitchCompat eGazeteSwitchDownloadSwitch, @NonNull TextView eGazeteTextViewArchive,
      @NonNull TextView eGazeteTextViewDate, @NonNull TextView eGazeteTextViewDay,
      @NonNull TextView eGazeteTextViewNoConnection) {
    this.rootView = rootView;
    this.eGazeteConstraintLayoutHeaderLayout = eGazeteConstraintLayoutHeaderLayout;
    this.eGazeteConstraintLayoutMainLayout = eGazeteConstraintLayoutMainLayout;
    this.eGazeteImageViewArchive = eGazeteImageViewArchive;
    this.eGazeteImageViewLogo = eGazeteImageViewLogo;
    this.eGazeteImageViewSettingsImage = eGazeteImageViewSettingsImage;
    this.eGazeteLinearLayoutArchiveLayout = eGazeteLinearLayoutArchiveLayout;
    this.eGazeteRecyclerViewTodayNews = eGazeteRecyclerViewTodayNews;
    this.eGazeteSwitchDownloadSwitch = eGazeteSwitchDownloadSwitch;
    this.eGazeteTextViewArchive = eGazeteTextViewArchive;
    this.eGazeteTextViewDate = eGazeteTextViewDate;
    this.eGazeteTextViewDay = eGazeteTextViewDay;
    this.eGazeteTextViewNoConnection = eGazeteTextViewNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root's layout_ attributes are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_e_gazete, parent, false);
    // Attaching happens by hand after inflation, so a true attachToParent requires a non-null
    // parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup leaves this labelled block with id still holding the id just tried; only
    // the success path returns from inside it.
    missingId: {
      id = R.id.eGazete_constraintLayout_headerLayout;
      // findChildViewById searches below rootView and returns null when the id is absent or
      // rootView is not a ViewGroup.
      ConstraintLayout eGazeteConstraintLayoutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteConstraintLayoutHeaderLayout == null) {
        break missingId;
      }

      // The checks run in a fixed order, so when several views are missing the message names the
      // earliest: if both the logo and the day text were absent, the checks stop at
      // eGazete_imageView_logo.
      id = R.id.eGazete_constraintLayout_mainLayout;
      ConstraintLayout eGazeteConstraintLayoutMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteConstraintLayoutMainLayout == null) {
        break missingId;
      }

      id = R.id.eGazete_imageView_archive;
      ImageView eGazeteImageViewArchive = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteImageViewArchive == null) {
        break missingId;
      }

      id = R.id.eGazete_imageView_logo;
      ImageView eGazeteImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteImageViewLogo == null) {
        break missingId;
      }

      id = R.id.eGazete_imageView_settingsImage;
      ImageView eGazeteImageViewSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteImageViewSettingsImage == null) {
        break missingId;
      }

      id = R.id.eGazete_linearLayout_archiveLayout;
      LinearLayout eGazeteLinearLayoutArchiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteLinearLayoutArchiveLayout == null) {
        break missingId;
      }

      id = R.id.eGazete_recyclerView_todayNews;
      RecyclerView eGazeteRecyclerViewTodayNews = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteRecyclerViewTodayNews == null) {
        break missingId;
      }

      id = R.id.eGazete_switch_downloadSwitch;
      SwitchCompat eGazeteSwitchDownloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteSwitchDownloadSwitch == null) {
        break missingId;
      }

      id = R.id.eGazete_textView_archive;
      TextView eGazeteTextViewArchive = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteTextViewArchive == null) {
        break missingId;
      }

      id = R.id.eGazete_textView_date;
      TextView eGazeteTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteTextViewDate == null) {
        break missingId;
      }

      id = R.id.eGazete_textView_day;
      TextView eGazeteTextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteTextViewDay == null) {
        break missingId;
      }

      id = R.id.eGazete_textView_noConnection;
      TextView eGazeteTextViewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteTextViewNoConnection == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order; three
      // ImageViews and four TextViews share types, so swapping two of them would still compile and
      // bind the wrong views.
      return new FragmentEGazeteBinding((ConstraintLayout) rootView,
          eGazeteConstraintLayoutHeaderLayout, eGazeteConstraintLayoutMainLayout,
          eGazeteImageViewArchive, eGazeteImageViewLogo, eGazeteImageViewSettingsImage,
          eGazeteLinearLayoutArchiveLayout, eGazeteRecyclerViewTodayNews,
          eGazeteSwitchDownloadSwitch, eGazeteTextViewArchive, eGazeteTextViewDate,
          eGazeteTextViewDay, eGazeteTextViewNoConnection);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind or inflate time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
