/*
 * Binds the dialog_search layout, whose root is a LinearLayout holding a search EditText, a close
 * ImageView and a RecyclerView. Both inflate overloads end in bind. bind looks up the three child
 * ids in order and throws, naming the first missing one. The fourth field is not looked up: bind
 * takes it from the root view itself.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgCloseSearch;

  @NonNull
  public final RecyclerView recyclerSearchTrend;

  /**
   * Refers to the same object as rootView, because bind fills both from the root; it exists so
   * callers can reach the root under its own name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout searchDialogLayout;

  /**
   * Private and called only from bind, which passes the root twice: once as rootView and once as
   * searchDialogLayout.
   */
  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgCloseSearch, @NonNull RecyclerView recyclerSearchTrend,
      @NonNull LinearLayout searchDialogLayout) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgCloseSearch = imgCloseSearch;
    this.recyclerSearchTrend = recyclerSearchTrend;
    this.searchDialogLayout = searchDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order edtSearch, imgCloseSearch, recyclerSearchTrend, and the first
      // one not found ends the block with id still holding it.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      ImageView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.recyclerSearchTrend;
      RecyclerView recyclerSearchTrend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchTrend == null) {
        break missingId;
      }

      // This step has no lookup and cannot trigger the missing-id path, because the root itself is
      // the view. The cast still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout searchDialogLayout = (LinearLayout) rootView;

      return new DialogSearchBinding((LinearLayout) rootView, edtSearch, imgCloseSearch,
          recyclerSearchTrend, searchDialogLayout);
    }
    // Only the three looked-up ids can reach this point, so the message never names
    // searchDialogLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
