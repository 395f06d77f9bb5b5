/*
 * Binds the dialog_just_subscribed layout: a ConstraintLayout root holding three TextViews and a
 * Guideline, all required. Both inflate overloads create the view tree and hand its root to bind.
 * bind looks up each id in turn and either returns a binding with all four fields set or throws
 * naming the first id it could not find.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogJustSubscribedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView justSubscribedCancelText;

  /**
   * A Guideline only positions other views in a ConstraintLayout and is not drawn, yet bind still
   * treats it as required, so removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final Guideline justSubscribedGuideline;

  @NonNull
  public final TextView justSubscribedRefreshText;

  @NonNull
  public final TextView justSubscribedTitle;

  /**
   * Private and called only from bind, so the four view fields are non-null whenever an instance
   * exists.
   */
  private DialogJustSubscribedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView justSubscribedCancelText, @NonNull Guideline justSubscribedGuideline,
      @NonNull TextView justSubscribedRefreshText, @NonNull TextView justSubscribedTitle) {
    this.rootView = rootView;
    this.justSubscribedCancelText = justSubscribedCancelText;
    this.justSubscribedGuideline = justSubscribedGuideline;
    this.justSubscribedRefreshText = justSubscribedRefreshText;
    this.justSubscribedTitle = justSubscribedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJustSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJustSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_just_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJustSubscribedBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order cancelText, guideline, refreshText, title, and the first
    // missing one ends the block with id still holding it.
    missingId: {
      id = R.id.justSubscribed_cancelText;
      TextView justSubscribedCancelText = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedCancelText == null) {
        break missingId;
      }

      id = R.id.justSubscribed_guideline;
      Guideline justSubscribedGuideline = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedGuideline == null) {
        break missingId;
      }

      id = R.id.justSubscribed_refreshText;
      TextView justSubscribedRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedRefreshText == null) {
        break missingId;
      }

      id = R.id.justSubscribed_title;
      TextView justSubscribedTitle = ViewBindings.findChildViewById(rootView, id);
      if (justSubscribedTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once all four lookups have returned views.
      return new DialogJustSubscribedBinding((ConstraintLayout) rootView,
          justSubscribedCancelText, justSubscribedGuideline, justSubscribedRefreshText,
          justSubscribedTitle);
    }
    // Yields e.g. "ralroren.sytaro:id/justSubscribed_title" for the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
