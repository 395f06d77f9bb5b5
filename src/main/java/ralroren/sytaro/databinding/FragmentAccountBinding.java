/*
 * Binds the account screen: a tab strip, a ViewPager, a title, back and close icons, two plain
 * View elements and an inner ConstraintLayout. A fragment inflates fragment_account through an
 * inflate overload, or binds an existing root, and bind resolves the eight required children in
 * order, throwing on the first one missing. The binding only holds references; nothing here
 * connects accountTabs to viewPager or gives the pager an adapter, so the caller must do both, for
 * example with TabLayout's setupWithViewPager. getRoot returns the outer ConstraintLayout for the
 * fragment to return as its view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ralroren.sytaro.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Tabs show pager pages only after the caller links this strip to viewPager.
   */
  @NonNull
  public final TabLayout accountTabs;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView loginImageViewBackImage;

  @NonNull
  public final ImageView loginImageViewCloseImage;

  @NonNull
  public final TextView loginTitle;

  /**
   * Typed as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View loginView;

  /**
   * Also a plain View; its layout type is not exposed by the binding.
   */
  @NonNull
  public final View loginViewShadow;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout accountTabs, @NonNull ConstraintLayout ll,
      @NonNull ImageView loginImageViewBackImage, @NonNull ImageView loginImageViewCloseImage,
      @NonNull TextView loginTitle, @NonNull View loginView, @NonNull View loginViewShadow,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.accountTabs = accountTabs;
    this.ll = ll;
    this.loginImageViewBackImage = loginImageViewBackImage;
    this.loginImageViewCloseImage = loginImageViewCloseImage;
    this.loginTitle = loginTitle;
    this.loginView = loginView;
    this.loginViewShadow = loginViewShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params without attaching it, which suits a
    // fragment that must return an unattached view; addView runs only when asked.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and end at the first null, so a layout missing both login_title
    // and viewPager reports login_title.
    missingId: {
      id = R.id.accountTabs;
      TabLayout accountTabs = ViewBindings.findChildViewById(rootView, id);
      if (accountTabs == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.login_imageView_backImage;
      ImageView loginImageViewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBackImage == null) {
        break missingId;
      }

      id = R.id.login_imageView_closeImage;
      ImageView loginImageViewCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewCloseImage == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.login_view_shadow;
      View loginViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginViewShadow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountTabs, ll,
          loginImageViewBackImage, loginImageViewCloseImage, loginTitle, loginView,
          loginViewShadow, viewPager);
    }
    // The numeric ID left from the failed lookup becomes a resource name for the message, such as
    // the entry for login_view_shadow when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
