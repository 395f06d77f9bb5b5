/*
 * Holds typed references to the views of the search fragment layout, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_search and pass its root to bind. bind finds each of the twelve child views by
 * id in a fixed order and hands them to the private constructor. If any lookup returns null, bind
 * throws instead of returning a partly filled object, so every public field is set whenever a
 * binding exists.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot as the view the fragment displays; every
   * public field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdtSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LottieAnimationView homeProgressBar;

  /**
   * Declared as a TextView, so the view carrying R.id.imgCloseSearch must be a TextView or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView imgCloseSearch;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final ImageView searchFragmentImageViewClearImage;

  @NonNull
  public final LinearLayout searchNotFoundLayout;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final LinearLayout trendLayout;

  @NonNull
  public final RecyclerView trendRecycler;

  @NonNull
  public final TextView tvWhatHappenedTitle;

  /**
   * Reached only from bind after every lookup has succeeded; it stores the arguments as given and
   * does no checks of its own.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdtSearch, @NonNull EditText edtSearch,
      @NonNull LottieAnimationView homeProgressBar, @NonNull TextView imgCloseSearch,
      @NonNull LinearLayout notFoundLayout, @NonNull RecyclerView recyclerSearchResult,
      @NonNull ImageView searchFragmentImageViewClearImage,
      @NonNull LinearLayout searchNotFoundLayout, @NonNull LinearLayout searchResultLayout,
      @NonNull LinearLayout trendLayout, @NonNull RecyclerView trendRecycler,
      @NonNull TextView tvWhatHappenedTitle) {
    this.rootView = rootView;
    this.clEdtSearch = clEdtSearch;
    this.edtSearch = edtSearch;
    this.homeProgressBar = homeProgressBar;
    this.imgCloseSearch = imgCloseSearch;
    this.notFoundLayout = notFoundLayout;
    this.recyclerSearchResult = recyclerSearchResult;
    this.searchFragmentImageViewClearImage = searchFragmentImageViewClearImage;
    this.searchNotFoundLayout = searchNotFoundLayout;
    this.searchResultLayout = searchResultLayout;
    this.trendLayout = trendLayout;
    this.trendRecycler = trendRecycler;
    this.tvWhatHappenedTitle = tvWhatHappenedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching separately below keeps root as the layout itself rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run in the order written, and the first one that fails decides which id the
    // exception names. For example, if cl_edtSearch is found but edtSearch is not, id holds
    // R.id.edtSearch when the block is left, and the later ids are never checked.
    missingId: {
      id = R.id.cl_edtSearch;
      ConstraintLayout clEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (clEdtSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.imgCloseSearch;
      TextView imgCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSearch == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      LinearLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.searchFragment_imageView_clearImage;
      ImageView searchFragmentImageViewClearImage = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentImageViewClearImage == null) {
        break missingId;
      }

      id = R.id.searchNotFoundLayout;
      LinearLayout searchNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      LinearLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.trendLayout;
      LinearLayout trendLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendLayout == null) {
        break missingId;
      }

      id = R.id.trendRecycler;
      RecyclerView trendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trendRecycler == null) {
        break missingId;
      }

      id = R.id.tvWhatHappenedTitle;
      TextView tvWhatHappenedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatHappenedTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw a ClassCastException even when all twelve children are present.
      return new FragmentSearchBinding((ConstraintLayout) rootView, clEdtSearch, edtSearch,
          homeProgressBar, imgCloseSearch, notFoundLayout, recyclerSearchResult,
          searchFragmentImageViewClearImage, searchNotFoundLayout, searchResultLayout, trendLayout,
          trendRecycler, tvWhatHappenedTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
