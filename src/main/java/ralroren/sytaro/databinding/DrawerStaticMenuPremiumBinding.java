/*
 * Binds the static drawer menu section with two buttons and three clickable-looking LinearLayout
 * entries. The inflate overloads create drawer_static_menu_premium and forward to bind, which
 * finds the five required children in order and throws on the first missing one. The returned
 * object keeps the root LinearLayout and exposes each child as a final field, so click listeners
 * are attached by the caller through those fields after binding. No listeners or text are set
 * inside this class.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DrawerStaticMenuPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDrawerPremium;

  @NonNull
  public final Button btnDrawerRegister;

  @NonNull
  public final LinearLayout drawerEBulten;

  @NonNull
  public final LinearLayout drawerExtraMenuItem;

  @NonNull
  public final LinearLayout drawerGunlukGazete;

  private DrawerStaticMenuPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDrawerPremium, @NonNull Button btnDrawerRegister,
      @NonNull LinearLayout drawerEBulten, @NonNull LinearLayout drawerExtraMenuItem,
      @NonNull LinearLayout drawerGunlukGazete) {
    this.rootView = rootView;
    this.btnDrawerPremium = btnDrawerPremium;
    this.btnDrawerRegister = btnDrawerRegister;
    this.drawerEBulten = drawerEBulten;
    this.drawerExtraMenuItem = drawerExtraMenuItem;
    this.drawerGunlukGazete = drawerGunlukGazete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerStaticMenuPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without container layout params and is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerStaticMenuPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while false keeps the view detached until the
    // optional addView; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.drawer_static_menu_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerStaticMenuPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, which is what lets the shared error path name
    // exactly the lookup that failed.
    missingId: {
      id = R.id.btn_drawer_premium;
      Button btnDrawerPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerPremium == null) {
        break missingId;
      }

      id = R.id.btn_drawer_register;
      Button btnDrawerRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerRegister == null) {
        break missingId;
      }

      id = R.id.drawerEBulten;
      LinearLayout drawerEBulten = ViewBindings.findChildViewById(rootView, id);
      if (drawerEBulten == null) {
        break missingId;
      }

      id = R.id.drawerExtraMenuItem;
      LinearLayout drawerExtraMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (drawerExtraMenuItem == null) {
        break missingId;
      }

      id = R.id.drawerGunlukGazete;
      LinearLayout drawerGunlukGazete = ViewBindings.findChildViewById(rootView, id);
      if (drawerGunlukGazete == null) {
        break missingId;
      }

      // All five children passed their null checks, so every field of the new binding is non-null;
      // the root must be a LinearLayout for this cast.
      return new DrawerStaticMenuPremiumBinding((LinearLayout) rootView, btnDrawerPremium,
          btnDrawerRegister, drawerEBulten, drawerExtraMenuItem, drawerGunlukGazete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
