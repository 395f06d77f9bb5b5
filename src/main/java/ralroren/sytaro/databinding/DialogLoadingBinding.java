/*
 * Binds the dialog_loading layout, whose ConstraintLayout root holds a single required
 * LottieAnimationView. Both inflate overloads create the tree and pass its root to bind. bind
 * either returns the binding or throws naming home_progressBar.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers drive its animation through that class rather than
   * through a plain ProgressBar.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView homeProgressBar) {
    this.rootView = rootView;
    this.homeProgressBar = homeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView below, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup in this binding, so any failure message here names home_progressBar.
      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      return new DialogLoadingBinding((ConstraintLayout) rootView, homeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws so that the @NonNull return of bind never carries a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
