/*
 * Binds the drawer header, giving typed access to a close icon, an action bar row, a trend section
 * and two RecyclerViews. A caller inflates drawer_header through either inflate overload or binds
 * an existing root; both paths end in bind, which resolves six required children in order and
 * throws if one is missing. Neither RecyclerView gets an adapter or layout manager here, so the
 * code that owns the binding must set them up after bind returns. getRoot gives the header's outer
 * LinearLayout.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final LinearLayout headerActionBar;

  /**
   * A plain reference to the trend list; whatever items it shows come from an adapter set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerTrend;

  /**
   * A plain reference to the category list; each row it holds can be built with the drawer
   * category item binding, but nothing here links the two.
   */
  @NonNull
  public final RecyclerView recyclerViewDrawerCategory;

  @NonNull
  public final LinearLayout trendItemLayout;

  @NonNull
  public final TextView txtDrawerCategoryTitle;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDrawer,
      @NonNull LinearLayout headerActionBar, @NonNull RecyclerView recyclerTrend,
      @NonNull RecyclerView recyclerViewDrawerCategory, @NonNull LinearLayout trendItemLayout,
      @NonNull TextView txtDrawerCategoryTitle) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.headerActionBar = headerActionBar;
    this.recyclerTrend = recyclerTrend;
    this.recyclerViewDrawerCategory = recyclerViewDrawerCategory;
    this.trendItemLayout = trendItemLayout;
    this.txtDrawerCategoryTitle = txtDrawerCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes layout params from a non-null parent; the
    // header is attached only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in field order; the first null breaks out with id still set, so a
    // header lacking both recyclerTrend and trendItemLayout reports recyclerTrend.
    missingId: {
      id = R.id.closeDrawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.headerActionBar;
      LinearLayout headerActionBar = ViewBindings.findChildViewById(rootView, id);
      if (headerActionBar == null) {
        break missingId;
      }

      id = R.id.recyclerTrend;
      RecyclerView recyclerTrend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrend == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrawerCategory;
      RecyclerView recyclerViewDrawerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawerCategory == null) {
        break missingId;
      }

      id = R.id.trendItemLayout;
      LinearLayout trendItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendItemLayout == null) {
        break missingId;
      }

      id = R.id.txtDrawerCategoryTitle;
      TextView txtDrawerCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawerCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DrawerHeaderBinding((LinearLayout) rootView, closeDrawer, headerActionBar,
          recyclerTrend, recyclerViewDrawerCategory, trendItemLayout, txtDrawerCategoryTitle);
    }
    // Builds a readable resource name from the failing ID so the exception identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
