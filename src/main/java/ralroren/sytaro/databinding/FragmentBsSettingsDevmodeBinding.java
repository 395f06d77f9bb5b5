/*
 * Binds a settings layout holding two TextInputEditText fields with their titles and containers, a
 * close image, a save text view and a title, nine child views in all, under a ConstraintLayout
 * root. Either inflate overload inflates the layout and passes its root to bind. bind resolves
 * each ID in order and builds the instance only when every lookup succeeds, otherwise throwing
 * with the name of the first missing ID.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ralroren.sytaro.R;

public final class FragmentBsSettingsDevmodeBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not a button class; the lookup's generic result is cast to the
   * declared variable type, so a view of an unrelated class under R.id.btnSave fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Paired with edtVoltranUrl below; the two are separate TextInputEditText views found by
   * different IDs, edt_baseUrl and edt_voltranUrl.
   */
  @NonNull
  public final TextInputEditText edtBaseUrl;

  @NonNull
  public final TextInputEditText edtVoltranUrl;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBaseUrl;

  @NonNull
  public final LinearLayout llVoltranUrl;

  @NonNull
  public final TextView tvBaseUrlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoltranUrlTitle;

  /**
   * Private; reached only from bind once all nine views are found.
   */
  private FragmentBsSettingsDevmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull TextInputEditText edtBaseUrl,
      @NonNull TextInputEditText edtVoltranUrl, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBaseUrl, @NonNull LinearLayout llVoltranUrl,
      @NonNull TextView tvBaseUrlTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVoltranUrlTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtBaseUrl = edtBaseUrl;
    this.edtVoltranUrl = edtVoltranUrl;
    this.ivClose = ivClose;
    this.llBaseUrl = llBaseUrl;
    this.llVoltranUrl = llVoltranUrl;
    this.tvBaseUrlTitle = tvBaseUrlTitle;
    this.tvTitle = tvTitle;
    this.tvVoltranUrlTitle = tvVoltranUrlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsSettingsDevmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsSettingsDevmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own view rather than
    // parent; attaching, if asked, happens just below.
    View root = inflater.inflate(R.layout.fragment_bs_settings_devmode, parent, false);
    // attachToParent true with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsSettingsDevmodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first null: if both iv_close and tv_title are
    // missing, id holds R.id.iv_close when the block is left, and that is the ID reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_baseUrl;
      TextInputEditText edtBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtBaseUrl == null) {
        break missingId;
      }

      id = R.id.edt_voltranUrl;
      TextInputEditText edtVoltranUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtVoltranUrl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_baseUrl;
      LinearLayout llBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (llBaseUrl == null) {
        break missingId;
      }

      id = R.id.ll_voltranUrl;
      LinearLayout llVoltranUrl = ViewBindings.findChildViewById(rootView, id);
      if (llVoltranUrl == null) {
        break missingId;
      }

      id = R.id.tv_baseUrl_title;
      TextView tvBaseUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseUrlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voltranUrl_title;
      TextView tvVoltranUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltranUrlTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, else ClassCastException.
      return new FragmentBsSettingsDevmodeBinding((ConstraintLayout) rootView, btnSave, edtBaseUrl,
          edtVoltranUrl, ivClose, llBaseUrl, llVoltranUrl, tvBaseUrlTitle, tvTitle,
          tvVoltranUrlTitle);
    }
    // Resolves the failing int ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
