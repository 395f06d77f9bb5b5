/*
 * Binds the item_news_module_writers layout, a ConstraintLayout root with one HAuthorRecyclerView
 * child, to typed fields. inflate builds the tree and defers to bind, which finds that child by id
 * and throws, naming the id, when it is missing.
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

import ralroren.HAuthorRecyclerView;
import ralroren.sytaro.R;

public final class ItemNewsModuleWritersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HAuthorRecyclerView newsModuleAuthorsRecyclerView;

  private ItemNewsModuleWritersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HAuthorRecyclerView newsModuleAuthorsRecyclerView) {
    // Set once in the private constructor; callers get instances only through bind or inflate.
    this.rootView = rootView;
    this.newsModuleAuthorsRecyclerView = newsModuleAuthorsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleWritersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back for bind; when attachToParent is true the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_module_writers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleWritersBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newsModuleAuthors_recyclerView;
      // The lookup searches only beneath the root, and its inferred type makes a view of another
      // class under this id throw ClassCastException here.
      HAuthorRecyclerView newsModuleAuthorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleAuthorsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemNewsModuleWritersBinding((ConstraintLayout) rootView,
          newsModuleAuthorsRecyclerView);
    }
    // Only this one lookup can fail, so the message always names newsModuleAuthors_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
