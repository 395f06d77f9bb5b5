/*
 * Binds the notification screen layout to typed references: its ConstraintLayout root and ten
 * descendant views of mixed types, including a RecyclerView, a SwipeRefreshLayout and a Lottie
 * animation view. Both inflate overloads build the view tree and pass its root to bind, and
 * callers that already have the tree can call bind directly. bind resolves every ID in one fixed
 * order, so it either returns a fully populated object or throws before any object exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, narrowed to ConstraintLayout so getRoot
   * can return the concrete type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoNotificationFound;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  @NonNull
  public final View iconCircle;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final TextView newsDetailTextViewTopTitle;

  @NonNull
  public final LinearLayout notificationActionbar;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout notificationSwipeRefreshLayout;

  @NonNull
  public final TextView tvNoNotificationFoundInfo;

  @NonNull
  public final TextView tvNoNotificationFoundTitle;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNotificationFound, @NonNull LottieAnimationView homeProgressBar,
      @NonNull View iconCircle, @NonNull ImageView iconNotification,
      @NonNull TextView newsDetailTextViewTopTitle, @NonNull LinearLayout notificationActionbar,
      @NonNull RecyclerView notificationRecyclerView,
      @NonNull SwipeRefreshLayout notificationSwipeRefreshLayout,
      @NonNull TextView tvNoNotificationFoundInfo, @NonNull TextView tvNoNotificationFoundTitle) {
    this.rootView = rootView;
    this.clNoNotificationFound = clNoNotificationFound;
    this.homeProgressBar = homeProgressBar;
    this.iconCircle = iconCircle;
    this.iconNotification = iconNotification;
    this.newsDetailTextViewTopTitle = newsDetailTextViewTopTitle;
    this.notificationActionbar = notificationActionbar;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationSwipeRefreshLayout = notificationSwipeRefreshLayout;
    this.tvNoNotificationFoundInfo = tvNoNotificationFoundInfo;
    this.tvNoNotificationFoundTitle = tvNoNotificationFoundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to become layout params, and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the inflated root itself, which bind
    // needs; passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, so if several views are absent only the earliest in this
    // sequence is reported and the rest are never searched.
    missingId: {
      id = R.id.cl_no_notification_found;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type, so a view with this ID but an unrelated class throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout clNoNotificationFound = ViewBindings.findChildViewById(rootView, id);
      if (clNoNotificationFound == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.icon_circle;
      View iconCircle = ViewBindings.findChildViewById(rootView, id);
      if (iconCircle == null) {
        break missingId;
      }

      id = R.id.icon_notification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.newsDetail_textView_topTitle;
      TextView newsDetailTextViewTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTextViewTopTitle == null) {
        break missingId;
      }

      id = R.id.notification_actionbar;
      LinearLayout notificationActionbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notification_swipeRefreshLayout;
      SwipeRefreshLayout notificationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_notification_found_info;
      TextView tvNoNotificationFoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotificationFoundInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_notification_found_title;
      TextView tvNoNotificationFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotificationFoundTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every descendant lookup succeeded.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, clNoNotificationFound,
          homeProgressBar, iconCircle, iconNotification, newsDetailTextViewTopTitle,
          notificationActionbar, notificationRecyclerView, notificationSwipeRefreshLayout,
          tvNoNotificationFoundInfo, tvNoNotificationFoundTitle);
    }
    // Example: with icon_circle absent, the first two lookups succeed, id is left at
    // R.id.icon_circle, and the message ends with its full resource name, ending in
    // id/icon_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
