/*
 * Wraps the astrology_recycler_view layout: a title row (main and thin titles, an arrow and a line
 * image) and two RecyclerViews. inflate creates the tree and passes it to bind; bind can also be
 * called alone on an existing root. bind resolves all seven children in a fixed order and builds
 * the binding only when every one is present. Callers still attach adapters and layout managers to
 * both lists themselves, because this class only holds references. Each field is final and set
 * once in the constructor, so a binding always points at the views it was built from.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class AstrologyRecyclerViewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and used as the container for the seven child lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView astrologyRecyclerArrow;

  /**
   * One of two RecyclerViews in the layout; this one and astrologyRecyclerRecyclerView are
   * separate widgets found under different ids.
   */
  @NonNull
  public final RecyclerView astrologyRecyclerHoroscopeList;

  @NonNull
  public final ShapeableImageView astrologyRecyclerLineView;

  @NonNull
  public final TextView astrologyRecyclerMainTitle;

  @NonNull
  public final RecyclerView astrologyRecyclerRecyclerView;

  @NonNull
  public final TextView astrologyRecyclerThinTitle;

  /**
   * Unlike the root-named fields in sibling bindings, this ConstraintLayout is a child found by
   * id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout astrologyRecyclerTitleLayout;

  private AstrologyRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView astrologyRecyclerArrow,
      @NonNull RecyclerView astrologyRecyclerHoroscopeList,
      @NonNull ShapeableImageView astrologyRecyclerLineView,
      @NonNull TextView astrologyRecyclerMainTitle,
      @NonNull RecyclerView astrologyRecyclerRecyclerView,
      @NonNull TextView astrologyRecyclerThinTitle,
      @NonNull ConstraintLayout astrologyRecyclerTitleLayout) {
    this.rootView = rootView;
    this.astrologyRecyclerArrow = astrologyRecyclerArrow;
    this.astrologyRecyclerHoroscopeList = astrologyRecyclerHoroscopeList;
    this.astrologyRecyclerLineView = astrologyRecyclerLineView;
    this.astrologyRecyclerMainTitle = astrologyRecyclerMainTitle;
    this.astrologyRecyclerRecyclerView = astrologyRecyclerRecyclerView;
    this.astrologyRecyclerThinTitle = astrologyRecyclerThinTitle;
    this.astrologyRecyclerTitleLayout = astrologyRecyclerTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrologyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a root that is not attached to anything and
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrologyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only to resolve layout parameters.
    // With attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.astrology_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrologyRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the break leaves id naming the first absent
    // child; for example, a missing thin title stops the search before titleLayout is checked.
    missingId: {
      id = R.id.astrologyRecycler_arrow;
      ImageView astrologyRecyclerArrow = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerArrow == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_horoscopeList;
      // findChildViewById searches only below rootView, and the result must be a RecyclerView or
      // the assignment fails with a cast error.
      RecyclerView astrologyRecyclerHoroscopeList = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerHoroscopeList == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_lineView;
      ShapeableImageView astrologyRecyclerLineView = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerLineView == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_mainTitle;
      TextView astrologyRecyclerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerMainTitle == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_recyclerView;
      RecyclerView astrologyRecyclerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerRecyclerView == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_thinTitle;
      TextView astrologyRecyclerThinTitle = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerThinTitle == null) {
        break missingId;
      }

      id = R.id.astrologyRecycler_titleLayout;
      ConstraintLayout astrologyRecyclerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (astrologyRecyclerTitleLayout == null) {
        break missingId;
      }

      // The root is cast here only after all seven children were found, so a non-ConstraintLayout
      // root with a missing child reports the missing child first.
      return new AstrologyRecyclerViewBinding((ConstraintLayout) rootView,
          astrologyRecyclerArrow, astrologyRecyclerHoroscopeList, astrologyRecyclerLineView,
          astrologyRecyclerMainTitle, astrologyRecyclerRecyclerView, astrologyRecyclerThinTitle,
          astrologyRecyclerTitleLayout);
    }
    // getResourceName turns the saved id into its "package:id/name" form for the message, such as
    // one ending in "id/astrologyRecycler_thinTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
