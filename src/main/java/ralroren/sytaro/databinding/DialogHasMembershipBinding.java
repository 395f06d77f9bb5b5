/*
 * Binds the dialog_has_membership layout, which has a ConstraintLayout root and two required
 * TextViews, one for the close action and one for the title. Callers use inflate to create the
 * view tree or bind to wrap an existing one; both paths end in bind, which throws if either id is
 * missing.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogHasMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hasMembershipClose;

  @NonNull
  public final TextView hasMembershipTitle;

  /**
   * Reachable only from bind, which passes the two views after both lookups succeed.
   */
  private DialogHasMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hasMembershipClose, @NonNull TextView hasMembershipTitle) {
    this.rootView = rootView;
    this.hasMembershipClose = hasMembershipClose;
    this.hasMembershipTitle = hasMembershipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_has_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasMembershipBinding bind(@NonNull View rootView) {
    int id;
    // The close lookup runs before the title lookup, so if both are missing, the error names
    // hasMembership_close.
    missingId: {
      id = R.id.hasMembership_close;
      TextView hasMembershipClose = ViewBindings.findChildViewById(rootView, id);
      if (hasMembershipClose == null) {
        break missingId;
      }

      id = R.id.hasMembership_title;
      TextView hasMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (hasMembershipTitle == null) {
        break missingId;
      }

      return new DialogHasMembershipBinding((ConstraintLayout) rootView, hasMembershipClose,
          hasMembershipTitle);
    }
    // Resolves the failed numeric id to its full resource name, e.g.
    // "ralroren.sytaro:id/hasMembership_title" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
