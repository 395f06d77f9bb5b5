/*
 * Binds the item_egazete_page layout: a ConstraintLayout root holding one PhotoView that displays
 * a page. inflate builds the tree and passes it to bind. bind resolves the PhotoView by id and
 * returns a binding only if it exists. Callers then always get a non-null pageItemPage.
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

import com.github.chrisbanes.photoview.PhotoView;

import ralroren.sytaro.R;

public final class ItemEgazetePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set only by the private constructor, after bind has confirmed the view exists.
   */
  @NonNull
  public final PhotoView pageItemPage;

  private ItemEgazetePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView pageItemPage) {
    this.rootView = rootView;
    this.pageItemPage = pageItemPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEgazetePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEgazetePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. attachToParent true adds the view below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_egazete_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEgazetePageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the single required child, so a failure message can only name pageItem_page.
      id = R.id.pageItem_page;
      PhotoView pageItemPage = ViewBindings.findChildViewById(rootView, id);
      if (pageItemPage == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a ConstraintLayout gives
      // ClassCastException, not the missing-view error.
      return new ItemEgazetePageBinding((ConstraintLayout) rootView, pageItemPage);
    }
    // id still holds the PhotoView's id after the break and is resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
