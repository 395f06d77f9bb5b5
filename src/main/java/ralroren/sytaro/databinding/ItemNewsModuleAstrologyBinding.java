/*
 * Binds the item_news_module_astrology layout, a ConstraintLayout root with one
 * HAstrologyRecyclerView child, to typed fields. inflate creates the tree and passes its root to
 * bind, which looks up that one child and throws, naming its id, when it is absent.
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

import ralroren.HAstrologyRecyclerView;
import ralroren.sytaro.R;

public final class ItemNewsModuleAstrologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HAstrologyRecyclerView newsModuleAstrologyRecyclerView;

  private ItemNewsModuleAstrologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HAstrologyRecyclerView newsModuleAstrologyRecyclerView) {
    // rootView and the list view are stored once and never reassigned.
    this.rootView = rootView;
    this.newsModuleAstrologyRecyclerView = newsModuleAstrologyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsModuleAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsModuleAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_module_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsModuleAstrologyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newsModuleAstrology_recyclerView;
      // The type is inferred from the declaration, so a view with this id that is not an
      // HAstrologyRecyclerView throws ClassCastException here instead of reaching the null check.
      HAstrologyRecyclerView newsModuleAstrologyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsModuleAstrologyRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemNewsModuleAstrologyBinding((ConstraintLayout) rootView,
          newsModuleAstrologyRecyclerView);
    }
    // There is only one lookup and one break, so any message built here names
    // newsModuleAstrology_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
