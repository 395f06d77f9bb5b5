/*
 * Binds the profile screen layout to typed references: a RelativeLayout root and seventeen
 * descendant views, including an AppBarLayout, two RecyclerViews and several TextViews and
 * RelativeLayouts. The inflate overloads build the tree and forward its root to bind, which can
 * also be called on a tree inflated elsewhere. bind checks every ID in one fixed order and either
 * returns a binding whose fields are all set or throws a NullPointerException naming the first
 * absent view.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ralroren.sytaro.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is the root itself, typed RelativeLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llLastSeenNewsContainer;

  @NonNull
  public final LinearLayout llProfileContainer;

  /**
   * Declared as RelativeLayout, so bind needs a view of that class or a subclass under this ID.
   */
  @NonNull
  public final RelativeLayout rlGoToProfileContainer;

  @NonNull
  public final RelativeLayout rlShowAllLastSeenNewsContainer;

  @NonNull
  public final RelativeLayout rlShowAllNotificationsContainer;

  /**
   * Both RecyclerView fields, like every other field here, are required: a layout without either
   * list makes bind throw.
   */
  @NonNull
  public final RecyclerView rvLastSeenNews;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastSeenNewsNotFound;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotificationsNotFound;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Private; bind invokes it only after all seventeen lookups succeed, so each field is non-null
   * from construction on, and being final, is never reassigned.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivSettings, @NonNull LinearLayout llLastSeenNewsContainer,
      @NonNull LinearLayout llProfileContainer, @NonNull RelativeLayout rlGoToProfileContainer,
      @NonNull RelativeLayout rlShowAllLastSeenNewsContainer,
      @NonNull RelativeLayout rlShowAllNotificationsContainer,
      @NonNull RecyclerView rvLastSeenNews, @NonNull RecyclerView rvNotifications,
      @NonNull TextView tvEmail, @NonNull TextView tvLastSeenNewsNotFound,
      @NonNull TextView tvLogin, @NonNull TextView tvNotificationsNotFound,
      @NonNull TextView tvTitle, @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clUserInfo = clUserInfo;
    this.ivAppLogo = ivAppLogo;
    this.ivSettings = ivSettings;
    this.llLastSeenNewsContainer = llLastSeenNewsContainer;
    this.llProfileContainer = llProfileContainer;
    this.rlGoToProfileContainer = rlGoToProfileContainer;
    this.rlShowAllLastSeenNewsContainer = rlShowAllLastSeenNewsContainer;
    this.rlShowAllNotificationsContainer = rlShowAllNotificationsContainer;
    this.rvLastSeenNews = rvLastSeenNews;
    this.rvNotifications = rvNotifications;
    this.tvEmail = tvEmail;
    this.tvLastSeenNewsNotFound = tvLastSeenNewsNotFound;
    this.tvLogin = tvLogin;
    this.tvNotificationsNotFound = tvNotificationsNotFound;
    this.tvTitle = tvTitle;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // while still returning the inflated root, not the parent, to bind.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // id is overwritten before each search, and any null exits the block immediately, so only the
    // earliest absent view in this order is reported and later IDs go unchecked.
    missingId: {
      id = R.id.appbar;
      // The search covers the root's descendants; a view with this ID that is not an AppBarLayout
      // fails the implicit cast with ClassCastException rather than being treated as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.llLastSeenNewsContainer;
      LinearLayout llLastSeenNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastSeenNewsContainer == null) {
        break missingId;
      }

      id = R.id.llProfileContainer;
      LinearLayout llProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.rlGoToProfileContainer;
      RelativeLayout rlGoToProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGoToProfileContainer == null) {
        break missingId;
      }

      id = R.id.rlShowAllLastSeenNewsContainer;
      RelativeLayout rlShowAllLastSeenNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAllLastSeenNewsContainer == null) {
        break missingId;
      }

      id = R.id.rlShowAllNotificationsContainer;
      RelativeLayout rlShowAllNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAllNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.rvLastSeenNews;
      RecyclerView rvLastSeenNews = ViewBindings.findChildViewById(rootView, id);
      if (rvLastSeenNews == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLastSeenNewsNotFound;
      // Found even when hidden: lookup ignores visibility, so a GONE text view still satisfies
      // bind, and the ID must exist in the layout whether or not it is shown.
      TextView tvLastSeenNewsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeenNewsNotFound == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNotificationsNotFound;
      TextView tvNotificationsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; another root type throws
      // ClassCastException here even after all seventeen lookups passed.
      return new FragmentProfileBinding((RelativeLayout) rootView, appbar, clUserInfo, ivAppLogo,
          ivSettings, llLastSeenNewsContainer, llProfileContainer, rlGoToProfileContainer,
          rlShowAllLastSeenNewsContainer, rlShowAllNotificationsContainer, rvLastSeenNews,
          rvNotifications, tvEmail, tvLastSeenNewsNotFound, tvLogin, tvNotificationsNotFound, tvTitle,
          tvUserFullName);
    }
    // Example: with rvNotifications absent, the ten lookups before it succeed, id holds
    // R.id.rvNotifications, and the message ends with id/rvNotifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
