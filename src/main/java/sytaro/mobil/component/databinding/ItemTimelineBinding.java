/*
 * Binds the item_timeline layout: eleven child views under a ConstraintLayout root, made up of
 * three plain views, two text views, two image views, a FrameLayout, a WebView, a RecyclerView and
 * a LinearLayout. Both inflate methods inflate that layout and call bind. bind looks the eleven
 * ids up one after another and passes them to the private constructor only when every one is
 * found. Each public field is therefore non-null. A layout missing any id fails at bind time with
 * a NullPointerException naming the first missing id, rather than later when a field is used.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * Binding for item_timeline: one entry of a live timeline, its time line, time, title, share button,
 * image or embedded post, HTML body, news cards and "continue reading" link.
 */
@SuppressWarnings("all")
public final class ItemTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is a descendant found under this view in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timelineTopLine;

  @NonNull
  public final View timelineBottomLine;

  @NonNull
  public final View timelineBottomView;

  @NonNull
  public final TextView timelineTimeText;

  @NonNull
  public final TextView timelineTitle;

  @NonNull
  public final ImageView timelineShare;

  @NonNull
  public final ImageView timelineMainImage;

  @NonNull
  public final FrameLayout spotLayout;

  @NonNull
  public final WebView timelineLiveWebView;

  @NonNull
  public final RecyclerView timelineNewsItems;

  @NonNull
  public final LinearLayout timelineContinueReadingLayout;

  /**
   * Private, so that bind is the one place an instance is made, after it has checked all eleven
   * lookups.
   */
  private ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull View timelineTopLine, @NonNull View timelineBottomLine, @NonNull View timelineBottomView, @NonNull TextView timelineTimeText, @NonNull TextView timelineTitle, @NonNull ImageView timelineShare, @NonNull ImageView timelineMainImage, @NonNull FrameLayout spotLayout, @NonNull WebView timelineLiveWebView, @NonNull RecyclerView timelineNewsItems, @NonNull LinearLayout timelineContinueReadingLayout) {
    this.rootView = rootView;
    this.timelineTopLine = timelineTopLine;
    this.timelineBottomLine = timelineBottomLine;
    this.timelineBottomView = timelineBottomView;
    this.timelineTimeText = timelineTimeText;
    this.timelineTitle = timelineTitle;
    this.timelineShare = timelineShare;
    this.timelineMainImage = timelineMainImage;
    this.spotLayout = spotLayout;
    this.timelineLiveWebView = timelineLiveWebView;
    this.timelineNewsItems = timelineNewsItems;
    this.timelineContinueReadingLayout = timelineContinueReadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach off, so it returns this layout's own root, which bind
    // needs. When attaching is asked for, addView does it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking the view up, so a break leaves id at the missing view. For
    // example, a layout with no timeline_share view passes the first six checks and reports
    // timeline_share, whatever else is absent after it.
    missingId: {
      id = R.id.timeline_topLine;
      View timelineTopLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopLine == null) {
        break missingId;
      }

      id = R.id.timeline_bottomLine;
      View timelineBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomLine == null) {
        break missingId;
      }

      id = R.id.timeline_bottomView;
      View timelineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomView == null) {
        break missingId;
      }

      id = R.id.timeline_timeText;
      TextView timelineTimeText = ViewBindings.findChildViewById(rootView, id);
      if (timelineTimeText == null) {
        break missingId;
      }

      id = R.id.timeline_title;
      TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      id = R.id.timeline_share;
      ImageView timelineShare = ViewBindings.findChildViewById(rootView, id);
      if (timelineShare == null) {
        break missingId;
      }

      id = R.id.timeline_mainImage;
      ImageView timelineMainImage = ViewBindings.findChildViewById(rootView, id);
      if (timelineMainImage == null) {
        break missingId;
      }

      // These two ids lack the timeline_ prefix of the rest but are required in the same way, so a
      // layout without them fails to bind.
      id = R.id.spotLayout;
      FrameLayout spotLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotLayout == null) {
        break missingId;
      }

      id = R.id.timelineLive_webView;
      WebView timelineLiveWebView = ViewBindings.findChildViewById(rootView, id);
      if (timelineLiveWebView == null) {
        break missingId;
      }

      id = R.id.timeline_newsItems;
      RecyclerView timelineNewsItems = ViewBindings.findChildViewById(rootView, id);
      if (timelineNewsItems == null) {
        break missingId;
      }

      id = R.id.timeline_continueReadingLayout;
      LinearLayout timelineContinueReadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineContinueReadingLayout == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ItemTimelineBinding((ConstraintLayout) rootView, timelineTopLine, timelineBottomLine, timelineBottomView, timelineTimeText, timelineTitle, timelineShare, timelineMainImage, spotLayout, timelineLiveWebView, timelineNewsItems, timelineContinueReadingLayout);
    }
    // getResourceName maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
