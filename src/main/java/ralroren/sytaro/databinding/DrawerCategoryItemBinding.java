/*
 * Binds one drawer category row, exposing its icon, title text, two nested LinearLayouts and a
 * RecyclerView meant for subcategories. The inflate overloads inflate drawer_category_item and
 * pass the root to bind, which checks five required children in declaration order and returns a
 * binding only if all exist. Callers, typically a list adapter creating rows, keep the returned
 * object and read its public final fields instead of calling findViewById. getRoot gives the row's
 * outer LinearLayout.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DrawerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDrawerIcon;

  @NonNull
  public final LinearLayout linearLayoutCategory;

  @NonNull
  public final LinearLayout linearLayoutDrawerSubcategory;

  /**
   * Only located here; no adapter or layout manager is set, so whoever uses the binding must
   * supply both before subcategories can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewDrawerSubcategory;

  @NonNull
  public final TextView txtDrawerCategory;

  private DrawerCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDrawerIcon, @NonNull LinearLayout linearLayoutCategory,
      @NonNull LinearLayout linearLayoutDrawerSubcategory,
      @NonNull RecyclerView recyclerViewDrawerSubcategory, @NonNull TextView txtDrawerCategory) {
    this.rootView = rootView;
    this.imgDrawerIcon = imgDrawerIcon;
    this.linearLayoutCategory = linearLayoutCategory;
    this.linearLayoutDrawerSubcategory = linearLayoutDrawerSubcategory;
    this.recyclerViewDrawerSubcategory = recyclerViewDrawerSubcategory;
    this.txtDrawerCategory = txtDrawerCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so sizing falls back to
    // whatever the view it is later added to assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row use the parent's layout params without being
    // attached, which matters for RecyclerView rows that must not be added manually; addView runs
    // only on an explicit request.
    View root = inflater.inflate(R.layout.drawer_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both linearLayoutCategory and
    // txtDrawerCategory are missing, only linearLayoutCategory is named in the exception.
    missingId: {
      id = R.id.imgDrawerIcon;
      ImageView imgDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCategory;
      LinearLayout linearLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCategory == null) {
        break missingId;
      }

      id = R.id.linearLayoutDrawerSubcategory;
      LinearLayout linearLayoutDrawerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDrawerSubcategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrawerSubcategory;
      RecyclerView recyclerViewDrawerSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawerSubcategory == null) {
        break missingId;
      }

      id = R.id.txtDrawerCategory;
      TextView txtDrawerCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerCategory == null) {
        break missingId;
      }

      // All five children are known non-null here; the root is cast to LinearLayout, and a
      // differently typed root throws ClassCastException.
      return new DrawerCategoryItemBinding((LinearLayout) rootView, imgDrawerIcon,
          linearLayoutCategory, linearLayoutDrawerSubcategory, recyclerViewDrawerSubcategory,
          txtDrawerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
