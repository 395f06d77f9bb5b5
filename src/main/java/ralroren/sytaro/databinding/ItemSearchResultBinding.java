/*
 * Binds the search-result item layout: either inflate overload builds the view tree, and bind
 * finds its single SearchResultCardView child by id and returns a holder whose root is a
 * LinearLayout.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.SearchResultCardView;
import ralroren.sytaro.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchResultCardView searchResultLayout;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SearchResultCardView searchResultLayout) {
    this.rootView = rootView;
    this.searchResultLayout = searchResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root gets LayoutParams from parent without being added twice. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.searchResultLayout;
      // findChildViewById searches the children of rootView, so the card must sit below the root
      // with this id; the root itself is not matched.
      SearchResultCardView searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSearchResultBinding((LinearLayout) rootView, searchResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
