/*
 * Binds the ten named child views of the fragment_e_gazete_detail layout, plus its
 * ConstraintLayout root, to typed final fields. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called directly on an already inflated view. bind
 * resolves each id in the order listed, builds the object only if every id is found, and otherwise
 * throws an exception naming the first id that is missing. After that, the fields hold fixed
 * references for the life of the object.
 */
package ralroren.sytaro.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ralroren.sytaro.R;

public final class FragmentEGazeteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout eGazeteDetailConstraintLayoutHeader;

  @NonNull
  public final ConstraintLayout eGazeteDetailConstraintLayoutLoading;

  @NonNull
  public final ConstraintLayout eGazeteDetailConstraintLayoutThumbLayout;

  @NonNull
  public final ImageView eGazeteDetailImageViewPageCountImage;

  @NonNull
  public final RecyclerView eGazeteDetailRecyclerViewThumbPageList;

  @NonNull
  public final TextView eGazeteDetailTextViewBackText;

  @NonNull
  public final TextView eGazeteDetailTextViewPageCount;

  /**
   * This field is typed only as View, so bind accepts any widget under this id; a caller that
   * needs a subtype must cast it.
   */
  @NonNull
  public final View eGazeteDetailView;

  @NonNull
  public final ViewPager2 eGazeteDetailViewPagerPageList;

  /**
   * The field is looked up by R.id.home_progressBar, an id without the eGazeteDetail prefix; if
   * several views below the root share that id, the lookup returns whichever it reaches first.
   */
  @NonNull
  public final LottieAnimationView homeProgressBar;

  private FragmentEGazeteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout eGazeteDetailConstraintLayoutHeader,
      @NonNull ConstraintLayout eGazeteDetailConstraintLayoutLoading,
      @NonNull ConstraintLayout eGazeteDetailConstraintLayoutThumbLayout,
      @NonNull ImageView eGazeteDetailImageViewPageCountImage,
      @NonNull RecyclerView eGazeteDetailRecyclerViewThumbPageList,
      @NonNull TextView eGazeteDetailTextViewBackText,
      @NonNull TextView eGazeteDetailTextViewPageCount, @NonNull View eGazeteDetailView,
      @NonNull ViewPager2 eGazeteDetailViewPagerPageList,
      @NonNull LottieAnimationView homeProgressBar) {
    this.rootView = rootView;
    this.eGazeteDetailConstraintLayoutHeader = eGazeteDetailConstraintLayoutHeader;
    this.eGazeteDetailConstraintLayoutLoading = eGazeteDetailConstraintLayoutLoading;
    this.eGazeteDetailConstraintLayoutThumbLayout = eGazeteDetailConstraintLayoutThumbLayout;
    this.eGazeteDetailImageViewPageCountImage = eGazeteDetailImageViewPageCountImage;
    this.eGazeteDetailRecyclerViewThumbPageList = eGazeteDetailRecyclerViewThumbPageList;
    this.eGazeteDetailTextViewBackText = eGazeteDetailTextViewBackText;
    this.eGazeteDetailTextViewPageCount = eGazeteDetailTextViewPageCount;
    this.eGazeteDetailView = eGazeteDetailView;
    this.eGazeteDetailViewPagerPageList = eGazeteDetailViewPagerPageList;
    this.homeProgressBar = homeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGazeteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, just as when
    // LayoutInflater.inflate is given a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGazeteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_e_gazete_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGazeteDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, so the
    // code after the block can name the view.
    missingId: {
      id = R.id.eGazeteDetail_constraintLayout_header;
      ConstraintLayout eGazeteDetailConstraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailConstraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_constraintLayout_loading;
      ConstraintLayout eGazeteDetailConstraintLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailConstraintLayoutLoading == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_constraintLayout_thumbLayout;
      ConstraintLayout eGazeteDetailConstraintLayoutThumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailConstraintLayoutThumbLayout == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_imageView_pageCountImage;
      ImageView eGazeteDetailImageViewPageCountImage = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailImageViewPageCountImage == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_recyclerView_thumbPageList;
      RecyclerView eGazeteDetailRecyclerViewThumbPageList = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailRecyclerViewThumbPageList == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_textView_backText;
      TextView eGazeteDetailTextViewBackText = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailTextViewBackText == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_textView_pageCount;
      TextView eGazeteDetailTextViewPageCount = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailTextViewPageCount == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_view;
      View eGazeteDetailView = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailView == null) {
        break missingId;
      }

      id = R.id.eGazeteDetail_viewPager_pageList;
      // bind only finds the pager and sets no adapter, so the pager shows no pages until a caller
      // gives it one.
      ViewPager2 eGazeteDetailViewPagerPageList = ViewBindings.findChildViewById(rootView, id);
      if (eGazeteDetailViewPagerPageList == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      LottieAnimationView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      // The arguments are positional; three ConstraintLayouts and two TextViews share types, so a
      // reordering would still compile and bind the wrong views.
      return new FragmentEGazeteDetailBinding((ConstraintLayout) rootView,
          eGazeteDetailConstraintLayoutHeader, eGazeteDetailConstraintLayoutLoading,
          eGazeteDetailConstraintLayoutThumbLayout, eGazeteDetailImageViewPageCountImage,
          eGazeteDetailRecyclerViewThumbPageList, eGazeteDetailTextViewBackText,
          eGazeteDetailTextViewPageCount, eGazeteDetailView, eGazeteDetailViewPagerPageList,
          homeProgressBar);
    }
    // This converts the numeric id into its full resource name for the message; an id these
    // resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
