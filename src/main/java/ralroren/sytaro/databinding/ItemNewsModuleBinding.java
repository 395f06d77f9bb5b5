/*
 * Binds the item_news_module layout, a ConstraintLayout root with one HModuleRecyclerView child,
 * to typed fields. Either inflate overload builds the tree and passes its root to bind, which
 * finds that child by id and throws, naming the id, when it cannot.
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

import ralroren.HModuleRecyclerView;
import ralroren.sytaro.R;

public final class ItemNewsModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HModuleRecyclerView newsModuleRecyclerView;

  private ItemNewsModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HModuleRecyclerView newsModuleRecyclerView) {
    // Both references are final and fixed at construction, tying the binding to one view tree.
    this.rootView = rootView;
    this.newsModuleRecyclerView = newsModuleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_news_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newsModule_recyclerView;
      // findChildViewById searches only below the root, and the inferred type makes a view of
      // another class fail with ClassCastException here.
      HModuleRecyclerView newsModuleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleRecyclerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // element has another type.
      return new ItemNewsModuleBinding((ConstraintLayout) rootView, newsModuleRecyclerView);
    }
    // With a single lookup, reaching this line always means newsModule_recyclerView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
