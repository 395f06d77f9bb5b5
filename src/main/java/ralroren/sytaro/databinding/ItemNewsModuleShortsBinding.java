/*
 * Binds the item_news_module_shorts layout, a ConstraintLayout root with one HShortsRecyclerView
 * child, to typed fields. inflate creates the tree and passes its root to bind, which looks the
 * child up by id and throws, naming the id, if it is absent.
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

import ralroren.HShortsRecyclerView;
import ralroren.sytaro.R;

public final class ItemNewsModuleShortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HShortsRecyclerView newsModuleShortsRecyclerView;

  private ItemNewsModuleShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HShortsRecyclerView newsModuleShortsRecyclerView) {
    // Both fields are final, so each binding stays tied to the tree bind was given.
    this.rootView = rootView;
    this.newsModuleShortsRecyclerView = newsModuleShortsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_news_module_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleShortsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newsModuleShorts_recyclerView;
      // The declared type drives the generic lookup, so a non-HShortsRecyclerView under this id
      // throws ClassCastException here.
      HShortsRecyclerView newsModuleShortsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleShortsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNewsModuleShortsBinding((ConstraintLayout) rootView,
          newsModuleShortsRecyclerView);
    }
    // With a single break above, the reported id is always newsModuleShorts_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
