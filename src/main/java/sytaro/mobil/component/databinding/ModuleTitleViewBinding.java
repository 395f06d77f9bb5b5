/*
 * Binds the module_title_view layout: two ImageViews and two TextViews held in a ConstraintLayout
 * root. Code sets the title row through these fields instead of looking views up itself. inflate
 * produces the root and always goes through bind. bind checks the four children in order and
 * either returns a complete binding or throws naming the first ID it could not find.
 */
package sytaro.mobil.component.databinding;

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

import sytaro.mobil.component.R;

public final class ModuleTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moduleTitleArrow;

  @NonNull
  public final ImageView moduleTitleLineView;

  @NonNull
  public final TextView moduleTitleMainTitle;

  @NonNull
  public final TextView moduleTitleThinTitle;

  private ModuleTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moduleTitleArrow, @NonNull ImageView moduleTitleLineView,
      @NonNull TextView moduleTitleMainTitle, @NonNull TextView moduleTitleThinTitle) {
    this.rootView = rootView;
    this.moduleTitleArrow = moduleTitleArrow;
    this.moduleTitleLineView = moduleTitleLineView;
    this.moduleTitleMainTitle = moduleTitleMainTitle;
    this.moduleTitleThinTitle = moduleTitleThinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root stays detached until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view rather than parent. Adding it by hand
    // when attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTitleViewBinding bind(@NonNull View rootView) {
    // This holds whichever ID was last tried, so the error path can name it.
    int id;
    // A break skips the return below and lands on the throw. For example, with moduleTitle_arrow
    // and moduleTitle_lineView present but moduleTitle_mainTitle absent, id is
    // R.id.moduleTitle_mainTitle when the block ends. Wrong view types at a matching ID fail with
    // ClassCastException instead.
    missingId: {
      id = R.id.moduleTitle_arrow;
      ImageView moduleTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleArrow == null) {
        break missingId;
      }

      id = R.id.moduleTitle_lineView;
      ImageView moduleTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleLineView == null) {
        break missingId;
      }

      id = R.id.moduleTitle_mainTitle;
      TextView moduleTitleMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleMainTitle == null) {
        break missingId;
      }

      id = R.id.moduleTitle_thinTitle;
      TextView moduleTitleThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleThinTitle == null) {
        break missingId;
      }

      // This runs only when all four children were found. The root must be a ConstraintLayout or
      // this cast throws.
      return new ModuleTitleViewBinding((ConstraintLayout) rootView, moduleTitleArrow,
          moduleTitleLineView, moduleTitleMainTitle, moduleTitleThinTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
