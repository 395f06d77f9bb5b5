/*
 * Binds the custom_confirm_dialog layout, whose root is a CardView, to eight typed child fields.
 * The inflate overloads inflate detached and forward to bind. bind looks up each ID in order, from
 * btn_cancel through title, and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it builds the binding with the root cast to CardView.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ralroren.sytaro.R;

public final class CustomConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as MaterialButton while btnYes is a plain Button, so MaterialButton methods are
   * reachable only through this field.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ImageView popupIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance comes only through bind or inflate, which pass only views they have
   * found.
   */
  private CustomConfirmDialogBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull Button btnYes, @NonNull LinearLayout buttonLayout, @NonNull ImageView closePopup,
      @NonNull ImageView mainLogo, @NonNull ImageView popupIcon, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.buttonLayout = buttonLayout;
    this.closePopup = closePopup;
    this.mainLogo = mainLogo;
    this.popupIcon = popupIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; attaching happens in the next step, so root
    // stays the CardView, not the parent.
    View root = inflater.inflate(R.layout.custom_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConfirmDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the exception can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The found view is assigned to MaterialButton by an implicit cast, so a plain Button under
      // btn_cancel throws ClassCastException instead of the missing-view error.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closePopup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.mainLogo;
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.popupIcon;
      ImageView popupIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Checked last, so title is reported missing only when every earlier view exists.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomConfirmDialogBinding((CardView) rootView, btnCancel, btnYes, buttonLayout,
          closePopup, mainLogo, popupIcon, subTitle, title);
    }
    // Reached only by a break, with id naming the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
