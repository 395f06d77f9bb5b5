/*
 * Binds the item_detail_recipe layout: a ConstraintLayout root holding one required WebView.
 * inflate builds the tree and passes it to bind. bind looks up the WebView by its id and builds
 * the binding only when the lookup succeeds. A caller therefore always receives a non-null
 * recipeWebView and configures the web content through it.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemDetailRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor and never null, because bind returns only after finding
   * it.
   */
  @NonNull
  public final WebView recipeWebView;

  private ItemDetailRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView recipeWebView) {
    this.rootView = rootView;
    this.recipeWebView = recipeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses the parent only for layout params. When attachToParent
    // is true, the check below adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecipeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This id is the only one checked, so a failure message can only name recipe_webView.
      id = R.id.recipe_webView;
      WebView recipeWebView = ViewBindings.findChildViewById(rootView, id);
      if (recipeWebView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type gives a ClassCastException instead
      // of the missing-view message.
      return new ItemDetailRecipeBinding((ConstraintLayout) rootView, recipeWebView);
    }
    // Only a break reaches this line, so id still holds the WebView's id, which is resolved to its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
