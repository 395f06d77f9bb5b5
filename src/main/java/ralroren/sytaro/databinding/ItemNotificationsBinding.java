/*
 * Wraps one inflated notification-item view tree and holds typed references to its six named child
 * views, so callers reach them through fields instead of repeated lookups. Either inflate overload
 * builds the tree from R.layout.item_notifications and passes it to bind, which finds every child
 * by id and creates the instance. bind can also be called on a view tree that already exists, for
 * example one inflated elsewhere from the same layout. The fields are final and set once in the
 * private constructor, so the references stay fixed for the life of the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final LinearLayout notificationItemTitleLayout;

  @NonNull
  public final TextView notificationSubtitle;

  @NonNull
  public final TextView notificationTitle;

  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRightArrow, @NonNull TextView notificationDescription,
      @NonNull LinearLayout notificationItemTitleLayout, @NonNull TextView notificationSubtitle,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgRightArrow = imgRightArrow;
    this.notificationDescription = notificationDescription;
    this.notificationItemTitleLayout = notificationItemTitleLayout;
    this.notificationSubtitle = notificationSubtitle;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so the caller must lay the root out itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies matching LayoutParams; attaching is done
    // by hand below. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_item_title_layout;
      LinearLayout notificationItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.notification_subtitle;
      TextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitle == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, imgLogo, imgRightArrow,
          notificationDescription, notificationItemTitleLayout, notificationSubtitle,
          notificationTitle);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if img_logo is found but img_right_arrow is not, the second break leaves id at
    // R.id.img_right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
