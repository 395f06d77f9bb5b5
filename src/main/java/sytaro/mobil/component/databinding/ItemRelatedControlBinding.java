/*
 * Binds the item_related_control layout: an image view and two text views inside a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds the
 * three views by id in the order image, description, sub-description, and constructs the binding
 * only when none is missing. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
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

/**
 * Binding for item_related_control: a quotation row, the person's image, the quotation and the person.
 */
@SuppressWarnings("all")
public final class ItemRelatedControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView controlItemImage;

  @NonNull
  public final TextView controlItemDescription;

  @NonNull
  public final TextView controlItemSubDescription;

  private ItemRelatedControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView controlItemImage, @NonNull TextView controlItemDescription, @NonNull TextView controlItemSubDescription) {
    this.rootView = rootView;
    this.controlItemImage = controlItemImage;
    this.controlItemDescription = controlItemDescription;
    this.controlItemSubDescription = controlItemSubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_control, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException, even
    // though parent is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedControlBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw below with id still holding that view's id, and later
    // ids are not checked.
    missingId: {
      id = R.id.controlItem_image;
      ImageView controlItemImage = ViewBindings.findChildViewById(rootView, id);
      if (controlItemImage == null) {
        break missingId;
      }

      id = R.id.controlItem_description;
      TextView controlItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (controlItemDescription == null) {
        break missingId;
      }

      id = R.id.controlItem_subDescription;
      TextView controlItemSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (controlItemSubDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemRelatedControlBinding((ConstraintLayout) rootView, controlItemImage, controlItemDescription, controlItemSubDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
