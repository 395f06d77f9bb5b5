/*
 * Turns the fragment_kible_home layout into one object that holds a typed, final reference to each
 * of its 23 required child views, rooted in a ScrollView. Either inflate overload inflates the
 * layout, attaches it to a parent if asked, and passes the root to bind. bind looks up every child
 * id in a fixed order and builds the object only when all of them are found. Because of this, any
 * instance holds non-null references, and a missing id raises a NullPointerException that names
 * the resource instead.
 */
package com.lorlemex.demiroren.namazmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lorlemex.demiroren.namazmodule.R;
import com.lorlemex.demiroren.namazmodule.view.component.ArcProgress;
import com.lorlemex.demiroren.namazmodule.view.component.CalendarComponent;
import com.lorlemex.demiroren.namazmodule.view.component.FastAccessComponent;
import com.lorlemex.demiroren.namazmodule.view.component.HadithComponent;
import com.lorlemex.demiroren.namazmodule.view.component.HomeGeneralComponent;
import com.lorlemex.demiroren.namazmodule.view.component.NearestMosquesComponent;
import com.lorlemex.demiroren.namazmodule.view.component.VideoComponent;

/**
 * Callers read views straight from these public fields. The binding holds only references and sets
 * no listeners, adapters or text of its own.
 */
public final class FragmentKibleHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Callers get the root through that method, while the
   * child views are public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AdView adViewContainer;

  @NonNull
  public final CalendarComponent calendarComponent;

  @NonNull
  public final FastAccessComponent fastAccessView;

  /**
   * fridayComponent, prayComponent and verseComponent share the HomeGeneralComponent type and
   * differ only by the id each was found under in bind.
   */
  @NonNull
  public final HomeGeneralComponent fridayComponent;

  @NonNull
  public final HadithComponent hadithComponent;

  @NonNull
  public final VideoComponent kabeLayout;

  @NonNull
  public final LinearLayout locationNameLayout;

  @NonNull
  public final AppCompatTextView locationNameText;

  @NonNull
  public final NearestMosquesComponent nearMosequesView;

  @NonNull
  public final AppCompatTextView nowDateTextview;

  @NonNull
  public final HomeGeneralComponent prayComponent;

  /**
   * Only the reference is kept here; no adapter or layout manager is set on this list by this
   * class.
   */
  @NonNull
  public final RecyclerView prayerTimesRecyclerView;

  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final AppCompatImageView progressBackground;

  @NonNull
  public final AppCompatImageView ramadanImageView;

  @NonNull
  public final ConstraintLayout ramadanLayout;

  @NonNull
  public final AppCompatTextView ramadanTextview;

  @NonNull
  public final AppCompatTextView ramadanTitleTextview;

  @NonNull
  public final AppCompatTextView remainingTime;

  @NonNull
  public final AppCompatTextView remorseText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final HomeGeneralComponent verseComponent;

  /**
   * Private, so instances come only from bind. Each argument is stored as given with no null
   * check, which relies on bind having checked every lookup first.
   */
  private FragmentKibleHomeBinding(@NonNull ScrollView rootView,
      @NonNull AdView adViewContainer, @NonNull CalendarComponent calendarComponent,
      @NonNull FastAccessComponent fastAccessView, @NonNull HomeGeneralComponent fridayComponent,
      @NonNull HadithComponent hadithComponent, @NonNull VideoComponent kabeLayout,
      @NonNull LinearLayout locationNameLayout, @NonNull AppCompatTextView locationNameText,
      @NonNull NearestMosquesComponent nearMosequesView, @NonNull AppCompatTextView nowDateTextview,
      @NonNull HomeGeneralComponent prayComponent, @NonNull RecyclerView prayerTimesRecyclerView,
      @NonNull ArcProgress progress, @NonNull AppCompatImageView progressBackground,
      @NonNull AppCompatImageView ramadanImageView, @NonNull ConstraintLayout ramadanLayout,
      @NonNull AppCompatTextView ramadanTextview, @NonNull AppCompatTextView ramadanTitleTextview,
      @NonNull AppCompatTextView remainingTime, @NonNull AppCompatTextView remorseText,
      @NonNull LinearLayout timeLayout, @NonNull AppCompatTextView timeText,
      @NonNull HomeGeneralComponent verseComponent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.calendarComponent = calendarComponent;
    this.fastAccessView = fastAccessView;
    this.fridayComponent = fridayComponent;
    this.hadithComponent = hadithComponent;
    this.kabeLayout = kabeLayout;
    this.locationNameLayout = locationNameLayout;
    this.locationNameText = locationNameText;
    this.nearMosequesView = nearMosequesView;
    this.nowDateTextview = nowDateTextview;
    this.prayComponent = prayComponent;
    this.prayerTimesRecyclerView = prayerTimesRecyclerView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.ramadanImageView = ramadanImageView;
    this.ramadanLayout = ramadanLayout;
    this.ramadanTextview = ramadanTextview;
    this.ramadanTitleTextview = ramadanTitleTextview;
    this.remainingTime = remainingTime;
    this.remorseText = remorseText;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.verseComponent = verseComponent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers need no cast to
   * use scrolling methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree has no container to size its root layout
   * params against and is not attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentKibleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKibleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when a parent is given. The parent is used
    // only so the root gets matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_kible_home, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the child lookups run against the same inflated root in both
    // cases.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not just one from inflate. The root itself must be a
   * ScrollView, because it is cast at construction; that cast happens only after all 23 lookups
   * succeed.
   */
  @NonNull
  public static FragmentKibleHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first absent view. For example, if both calendar_component and
    // hadith_component are missing, only calendar_component is reported, because the break happens
    // before hadith_component is searched.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById returns null when no child with this id exists, and that null is the
      // only case that leaves the block. The generic result is cast to the declared type, so a
      // view that has the right id but a different class throws ClassCastException here instead of
      // breaking.
      AdView adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.calendar_component;
      CalendarComponent calendarComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarComponent == null) {
        break missingId;
      }

      id = R.id.fast_access_view;
      FastAccessComponent fastAccessView = ViewBindings.findChildViewById(rootView, id);
      if (fastAccessView == null) {
        break missingId;
      }

      id = R.id.friday_component;
      HomeGeneralComponent fridayComponent = ViewBindings.findChildViewById(rootView, id);
      if (fridayComponent == null) {
        break missingId;
      }

      id = R.id.hadith_component;
      HadithComponent hadithComponent = ViewBindings.findChildViewById(rootView, id);
      if (hadithComponent == null) {
        break missingId;
      }

      id = R.id.kabe_layout;
      VideoComponent kabeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kabeLayout == null) {
        break missingId;
      }

      id = R.id.location_name_layout;
      LinearLayout locationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.location_name_text;
      AppCompatTextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.near_moseques_view;
      NearestMosquesComponent nearMosequesView = ViewBindings.findChildViewById(rootView, id);
      if (nearMosequesView == null) {
        break missingId;
      }

      id = R.id.now_date_textview;
      AppCompatTextView nowDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (nowDateTextview == null) {
        break missingId;
      }

      id = R.id.pray_component;
      HomeGeneralComponent prayComponent = ViewBindings.findChildViewById(rootView, id);
      if (prayComponent == null) {
        break missingId;
      }

      id = R.id.prayer_times_recycler_view;
      RecyclerView prayerTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prayerTimesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The same pattern holds for each lookup: reassigning id before the search keeps it correct
      // for the error path if this one fails.
      ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      AppCompatImageView progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.ramadan_image_view;
      AppCompatImageView ramadanImageView = ViewBindings.findChildViewById(rootView, id);
      if (ramadanImageView == null) {
        break missingId;
      }

      id = R.id.ramadan_layout;
      ConstraintLayout ramadanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayout == null) {
        break missingId;
      }

      id = R.id.ramadan_textview;
      AppCompatTextView ramadanTextview = ViewBindings.findChildViewById(rootView, id);
      if (ramadanTextview == null) {
        break missingId;
      }

      id = R.id.ramadan_title_textview;
      AppCompatTextView ramadanTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (ramadanTitleTextview == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      AppCompatTextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remorse_text;
      AppCompatTextView remorseText = ViewBindings.findChildViewById(rootView, id);
      if (remorseText == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.verse_component;
      HomeGeneralComponent verseComponent = ViewBindings.findChildViewById(rootView, id);
      if (verseComponent == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, which keeps the constructor's @NonNull
      // fields true.
      return new FragmentKibleHomeBinding((ScrollView) rootView, adViewContainer, calendarComponent,
          fastAccessView, fridayComponent, hadithComponent, kabeLayout, locationNameLayout,
          locationNameText, nearMosequesView, nowDateTextview, prayComponent, prayerTimesRecyclerView,
          progress, progressBackground, ramadanImageView, ramadanLayout, ramadanTextview,
          ramadanTitleTextview, remainingTime, remorseText, timeLayout, timeText, verseComponent);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing progress view produces "Missing required view with ID: " followed by the package
    // name and ":id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so bind and both inflate
    // overloads either return a complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
