/*
 * Binds the item_paragraph layout, whose root must be a ConstraintLayout, to its one TextView;
 * inflate builds the tree, and bind finds the text view by ID before constructing.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null: the private constructor runs only from bind, once the lookup succeeds.
   */
  @NonNull
  public final TextView paragraphItemText;

  private ItemParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paragraphItemText) {
    this.rootView = rootView;
    this.paragraphItemText = paragraphItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent here, so LayoutInflater ignores the layout_ attributes on the XML root and leaves
   * the view unattached.
   */
  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    // If the TextView is missing, the break skips construction and the throw names the ID; a root
    // of another type fails at the ConstraintLayout cast.
    missingId: {
      id = R.id.paragraphItem_text;
      TextView paragraphItemText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphItemText == null) {
        break missingId;
      }

      return new ItemParagraphBinding((ConstraintLayout) rootView, paragraphItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
