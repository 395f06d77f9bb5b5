/*
 * Wraps the e-gazete archive layout, whose root is a ConstraintLayout, and exposes eleven child
 * views: header and main layouts, two images, a calendar RecyclerView, date and day texts, a
 * Lottie animation, and a download image, progress bar and image. The inflate overloads inflate
 * the layout and then call bind. bind looks up every child by id in declaration order and
 * constructs the binding only if all are present; otherwise it reports the first absent id. Unlike
 * the detail binding, no field aliases the root.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentEGazeteArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eGazeteConstraintLayoutHeaderLayout;

  @NonNull
  public final ConstraintLayout eGazeteConstraintLayoutMainLayout;

  @NonNull
  public final ImageView eGazeteImageViewLogo;

  @NonNull
  public final ImageView eGazeteImageViewSettingsImage;

  @NonNull
  public final RecyclerView eGazeteRecyclerViewCalendar;

  @NonNull
  public final TextView eGazeteTextViewDate;

  @NonNull
  public final TextView eGazeteTextViewDay;

  /**
   * Although it is named progressBar, this field is typed as LottieAnimationView, and its lookup
   * is checked against that type. The field typed as ProgressBar is todayNewsItemDownloadProgress.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ImageView todayNewsItemDownloadImage;

  @NonNull
  public final ProgressBar todayNewsItemDownloadProgress;

  @NonNull
  public final ImageView todayNewsItemImage;

  /**
   * This constructor is private and only assigns fields. All null checks happen in bind before it
   * is reached.
   */
  private FragmentEGazeteArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eGazeteConstraintLayoutHeaderLayout,
      @NonNull ConstraintLayout eGazeteConstraintLayoutMainLayout,
      @NonNull ImageView eGazeteImageViewLogo, @NonNull ImageView eGazeteImageViewSettingsImage,
      @NonNull RecyclerView eGazeteRecyclerViewCalendar, @NonNull TextView eGazeteTextViewDate,
      @NonNull TextView eGazeteTextViewDay, @NonNull LottieAnimationView progressBar,
      @NonNull ImageView todayNewsItemDownloadImage,
      @NonNull ProgressBar todayNewsItemDownloadProgress, @NonNull ImageView todayNewsItemImage) {
    this.rootView = rootView;
    this.eGazeteConstraintLayoutHeaderLayout = eGazeteConstraintLayoutHeaderLayout;
    this.eGazeteConstraintLayoutMainLayout = eGazeteConstraintLayoutMainLayout;
    this.eGazeteImageViewLogo = eGazeteImageViewLogo;
    this.eGazeteImageViewSettingsImage = eGazeteImageViewSettingsImage;
    this.eGazeteRecyclerViewCalendar = eGazeteRecyclerViewCalendar;
    this.eGazeteTextViewDate = eGazeteTextViewDate;
    this.eGazeteTextViewDay = eGazeteTextViewDay;
    this.progressBar = progressBar;
    this.todayNewsItemDownloadImage = todayNewsItemDownloadImage;
    this.todayNewsItemDownloadProgress = todayNewsItemDownloadProgress;
    this.todayNewsItemImage = todayNewsItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It is done separately below so that the same root
    // object is always the one bound.
    View root = inflater.inflate(R.layout.fragment_e_gazete_archive, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteArchiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Each lookup overwrites id before searching, so after a break, id holds exactly the id whose
    // view came back null. For example, if eGazete_textView_day alone is missing, id equals
    // R.id.eGazete_textView_day when the block exits.
    missingId: {
      id = R.id.eGazete_constraintLayout_headerLayout;
      ConstraintLayout eGazeteConstraintLayoutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteConstraintLayoutHeaderLayout == null) {
        break missingId;
      }

      id = R.id.eGazete_constraintLayout_mainLayout;
      ConstraintLayout eGazeteConstraintLayoutMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteConstraintLayoutMainLayout == null) {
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

      id = R.id.eGazete_recyclerView_calendar;
      RecyclerView eGazeteRecyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteRecyclerViewCalendar == null) {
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

      // This lookup is checked against the LottieAnimationView type declared for the field, not
      // against ProgressBar.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_downloadImage;
      ImageView todayNewsItemDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemDownloadImage == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_downloadProgress;
      ProgressBar todayNewsItemDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemDownloadProgress == null) {
        break missingId;
      }

      id = R.id.todayNewsItem_image;
      ImageView todayNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsItemImage == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only when no child is missing.
      return new FragmentEGazeteArchiveBinding((ConstraintLayout) rootView,
          eGazeteConstraintLayoutHeaderLayout, eGazeteConstraintLayoutMainLayout,
          eGazeteImageViewLogo, eGazeteImageViewSettingsImage, eGazeteRecyclerViewCalendar,
          eGazeteTextViewDate, eGazeteTextViewDay, progressBar, todayNewsItemDownloadImage,
          todayNewsItemDownloadProgress, todayNewsItemImage);
    }
    // This turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
