/*
 * Holds the title text, description text and image views of one item_extra layout under a
 * ConstraintLayout root. inflate creates the view tree, then bind looks up description, title and
 * image in that order. The first lookup that returns null stops the sequence, and its ID becomes
 * the resource name in the thrown NullPointerException. Successful lookups all feed the private
 * constructor, so the three fields are set together or not at all.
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

import ralroren.sytaro.R;

public final class ItemExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sytaroEkstraDescription;

  @NonNull
  public final TextView sytaroEkstraTitle;

  @NonNull
  public final ImageView extraItemNewsImage;

  private ItemExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sytaroEkstraDescription, @NonNull TextView sytaroEkstraTitle,
      @NonNull ImageView extraItemNewsImage) {
    this.rootView = rootView;
    this.sytaroEkstraDescription = sytaroEkstraDescription;
    this.sytaroEkstraTitle = sytaroEkstraTitle;
    this.extraItemNewsImage = extraItemNewsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root gets no LayoutParams from
    // a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps parent-based layout params. The explicit
    // addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Example: if only the image view is absent, both text lookups succeed and the exception
      // names extraItem_newsImage. If the description is absent, neither later lookup runs.
      id = R.id.sytaro_ekstra_description;
      TextView sytaroEkstraDescription = ViewBindings.findChildViewById(rootView, id);
      if (sytaroEkstraDescription == null) {
        break missingId;
      }

      id = R.id.sytaro_ekstra_title;
      TextView sytaroEkstraTitle = ViewBindings.findChildViewById(rootView, id);
      if (sytaroEkstraTitle == null) {
        break missingId;
      }

      id = R.id.extraItem_newsImage;
      ImageView extraItemNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (extraItemNewsImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if item_extra's root element has that type.
      return new ItemExtraBinding((ConstraintLayout) rootView, sytaroEkstraDescription,
          sytaroEkstraTitle, extraItemNewsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
