/*
 * Binds the item_news_module_colorful layout, a ConstraintLayout root with one
 * HColorfulBgModuleRecyclerView child, to typed fields. inflate creates the tree and hands the
 * root to bind, which resolves that child by id and throws, naming it, if the child is missing.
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

import ralroren.HColorfulBgModuleRecyclerView;
import ralroren.sytaro.R;

public final class ItemNewsModuleColorfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HColorfulBgModuleRecyclerView newsModuleColorfulRecyclerView;

  private ItemNewsModuleColorfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull HColorfulBgModuleRecyclerView newsModuleColorfulRecyclerView) {
    // Set once here; the binding never points at another view afterwards.
    this.rootView = rootView;
    this.newsModuleColorfulRecyclerView = newsModuleColorfulRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleColorfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleColorfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs; the parent, if any,
    // only supplies LayoutParams until addView below, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_news_module_colorful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleColorfulBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newsModuleColorful_recyclerView;
      // The result type follows the declaration, so a view with this id of another class throws
      // ClassCastException here rather than at the null check.
      HColorfulBgModuleRecyclerView newsModuleColorfulRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleColorfulRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another type throws ClassCastException
      // here.
      return new ItemNewsModuleColorfulBinding((ConstraintLayout) rootView,
          newsModuleColorfulRecyclerView);
    }
    // Only one lookup can break here, so the message always names newsModuleColorful_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
