/*
 * Binds the fragment_recipe_detail layout, whose root is a NestedScrollView, to typed public
 * fields. inflate creates the tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves twenty-six children by id in a fixed order. It uses the root
 * itself as the scroll view field and constructs an instance only when every child is found. If
 * any id has no matching view, bind throws a NullPointerException carrying that id's resource
 * name, so a built binding never holds a null reference.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ralroren.sytaro.R;

/**
 * Holds view references only; every field is final and is set once by the private constructor.
 */
public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * Same object as recipeDetailScrollView; both come from casting the one view handed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout recipeDetailConstraintLayoutWriterLayout;

  @NonNull
  public final ImageView recipeDetailImageViewRecipeImage;

  @NonNull
  public final LinearLayout recipeDetailLinearLayoutAdLayout;

  @NonNull
  public final LinearLayout recipeDetailLinearLayoutProperties;

  @NonNull
  public final RecyclerView recipeDetailRecyclerViewContentTags;

  @NonNull
  public final RecyclerView recipeDetailRecyclerViewFeaturedNews;

  @NonNull
  public final RecyclerView recipeDetailRecyclerViewTextList;

  /**
   * Not found by id: bind fills it with the root itself, so it is never null and is the same
   * reference that getRoot returns.
   */
  @NonNull
  public final NestedScrollView recipeDetailScrollView;

  @NonNull
  public final ShapeableImageView recipeDetailShapeableImageWriterImage;

  @NonNull
  public final ShapeableImageView recipeDetailShapeableImageWriterImage2;

  @NonNull
  public final TextView recipeDetailTextViewCookingTechnique;

  @NonNull
  public final TextView recipeDetailTextViewCookingTime;

  @NonNull
  public final TextView recipeDetailTextViewDescription;

  @NonNull
  public final TextView recipeDetailTextViewFeaturedNewsTitle;

  @NonNull
  public final TextView recipeDetailTextViewIngredients;

  @NonNull
  public final TextView recipeDetailTextViewIngredientsTitle;

  @NonNull
  public final TextView recipeDetailTextViewModifiedDate;

  @NonNull
  public final TextView recipeDetailTextViewPortion;

  @NonNull
  public final TextView recipeDetailTextViewShowAllFeaturedNews;

  @NonNull
  public final TextView recipeDetailTextViewTitle;

  @NonNull
  public final TextView recipeDetailTextViewWriterSubtitle;

  @NonNull
  public final TextView recipeDetailTextViewWriterTitle;

  @NonNull
  public final TextView recipeDetailTextviewDate;

  @NonNull
  public final TextView recipeDetailTextviewEditor;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View recipeDetailViewLine;

  /**
   * bind only locates this WebView; nothing here loads content into it.
   */
  @NonNull
  public final WebView recipeDetailWebViewParsedWebView;

  /**
   * Receives the root twice, as rootView and as recipeDetailScrollView; bind passes the same
   * object for both, and the constructor does not check that.
   */
  private FragmentRecipeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline3,
      @NonNull ConstraintLayout recipeDetailConstraintLayoutWriterLayout,
      @NonNull ImageView recipeDetailImageViewRecipeImage,
      @NonNull LinearLayout recipeDetailLinearLayoutAdLayout,
      @NonNull LinearLayout recipeDetailLinearLayoutProperties,
      @NonNull RecyclerView recipeDetailRecyclerViewContentTags,
      @NonNull RecyclerView recipeDetailRecyclerViewFeaturedNews,
      @NonNull RecyclerView recipeDetailRecyclerViewTextList,
      @NonNull NestedScrollView recipeDetailScrollView,
      @NonNull ShapeableImageView recipeDetailShapeableImageWriterImage,
      @NonNull ShapeableImageView recipeDetailShapeableImageWriterImage2,
      @NonNull TextView recipeDetailTextViewCookingTechnique,
      @NonNull TextView recipeDetailTextViewCookingTime,
      @NonNull TextView recipeDetailTextViewDescription,
      @NonNull TextView recipeDetailTextViewFeaturedNewsTitle,
      @NonNull TextView recipeDetailTextViewIngredients,
      @NonNull TextView recipeDetailTextViewIngredientsTitle,
      @NonNull TextView recipeDetailTextViewModifiedDate,
      @NonNull TextView recipeDetailTextViewPortion,
      @NonNull TextView recipeDetailTextViewShowAllFeaturedNews,
      @NonNull TextView recipeDetailTextViewTitle,
      @NonNull TextView recipeDetailTextViewWriterSubtitle,
      @NonNull TextView recipeDetailTextViewWriterTitle,
      @NonNull TextView recipeDetailTextviewDate, @NonNull TextView recipeDetailTextviewEditor,
      @NonNull View recipeDetailViewLine, @NonNull WebView recipeDetailWebViewParsedWebView) {
    // Stores every reference as given; the non-null guarantee comes from bind's checks, not from
    // here.
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.recipeDetailConstraintLayoutWriterLayout = recipeDetailConstraintLayoutWriterLayout;
    this.recipeDetailImageViewRecipeImage = recipeDetailImageViewRecipeImage;
    this.recipeDetailLinearLayoutAdLayout = recipeDetailLinearLayoutAdLayout;
    this.recipeDetailLinearLayoutProperties = recipeDetailLinearLayoutProperties;
    this.recipeDetailRecyclerViewContentTags = recipeDetailRecyclerViewContentTags;
    this.recipeDetailRecyclerViewFeaturedNews = recipeDetailRecyclerViewFeaturedNews;
    this.recipeDetailRecyclerViewTextList = recipeDetailRecyclerViewTextList;
    this.recipeDetailScrollView = recipeDetailScrollView;
    this.recipeDetailShapeableImageWriterImage = recipeDetailShapeableImageWriterImage;
    this.recipeDetailShapeableImageWriterImage2 = recipeDetailShapeableImageWriterImage2;
    this.recipeDetailTextViewCookingTechnique = recipeDetailTextViewCookingTechnique;
    this.recipeDetailTextViewCookingTime = recipeDetailTextViewCookingTime;
    this.recipeDetailTextViewDescription = recipeDetailTextViewDescription;
    this.recipeDetailTextViewFeaturedNewsTitle = recipeDetailTextViewFeaturedNewsTitle;
    this.recipeDetailTextViewIngredients = recipeDetailTextViewIngredients;
    this.recipeDetailTextViewIngredientsTitle = recipeDetailTextViewIngredientsTitle;
    this.recipeDetailTextViewModifiedDate = recipeDetailTextViewModifiedDate;
    this.recipeDetailTextViewPortion = recipeDetailTextViewPortion;
    this.recipeDetailTextViewShowAllFeaturedNews = recipeDetailTextViewShowAllFeaturedNews;
    this.recipeDetailTextViewTitle = recipeDetailTextViewTitle;
    this.recipeDetailTextViewWriterSubtitle = recipeDetailTextViewWriterSubtitle;
    this.recipeDetailTextViewWriterTitle = recipeDetailTextViewWriterTitle;
    this.recipeDetailTextviewDate = recipeDetailTextviewDate;
    this.recipeDetailTextviewEditor = recipeDetailTextviewEditor;
    this.recipeDetailViewLine = recipeDetailViewLine;
    this.recipeDetailWebViewParsedWebView = recipeDetailWebViewParsedWebView;
  }

  /**
   * Returns the scroll view that bind received, so this and recipeDetailScrollView can be used
   * interchangeably.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params derived from a parent; the caller must
   * place it.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced otherwise.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than parent, which bind must
    // cast to NestedScrollView; parent is still passed so layout params for the root can be built
    // from it.
    View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
    // The view is added before bind runs, so a missing child leaves it attached to parent even
    // though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView and must hold views for all twenty-six ids; the first
   * missing id in lookup order is the one reported.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one exit to the error path after it, while
    // successful lookups fall through to the return.
    missingId: {
      // id is written before each lookup; for example, if the writer subtitle view is absent, id
      // still equals R.id.recipeDetail_textView_writerSubtitle at the throw, and no later lookup
      // runs.
      id = R.id.guideline3;
      // findChildViewById returns a generic view type, so if the view under this id is not a
      // Guideline, the assignment fails with ClassCastException instead of reaching the null
      // check.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.recipeDetail_constraintLayout_writerLayout;
      ConstraintLayout recipeDetailConstraintLayoutWriterLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailConstraintLayoutWriterLayout == null) {
        break missingId;
      }

      id = R.id.recipeDetail_imageView_recipeImage;
      ImageView recipeDetailImageViewRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailImageViewRecipeImage == null) {
        break missingId;
      }

      id = R.id.recipeDetail_linearLayout_adLayout;
      LinearLayout recipeDetailLinearLayoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailLinearLayoutAdLayout == null) {
        break missingId;
      }

      id = R.id.recipeDetail_linearLayout_properties;
      LinearLayout recipeDetailLinearLayoutProperties = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailLinearLayoutProperties == null) {
        break missingId;
      }

      id = R.id.recipeDetail_recyclerView_contentTags;
      RecyclerView recipeDetailRecyclerViewContentTags = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailRecyclerViewContentTags == null) {
        break missingId;
      }

      id = R.id.recipeDetail_recyclerView_featuredNews;
      RecyclerView recipeDetailRecyclerViewFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailRecyclerViewFeaturedNews == null) {
        break missingId;
      }

      id = R.id.recipeDetail_recyclerView_textList;
      RecyclerView recipeDetailRecyclerViewTextList = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailRecyclerViewTextList == null) {
        break missingId;
      }

      // The scroll view is the root, so it is cast, not looked up. Because this cast sits between
      // lookups, a root of another type throws ClassCastException here even when later children
      // are missing, while children missing earlier still produce the NullPointerException.
      NestedScrollView recipeDetailScrollView = (NestedScrollView) rootView;

      // Lookups resume after the root cast in the same fixed order; moving a lookup changes which
      // id is reported when several are absent.
      id = R.id.recipeDetail_shapeableImage_writerImage;
      ShapeableImageView recipeDetailShapeableImageWriterImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailShapeableImageWriterImage == null) {
        break missingId;
      }

      id = R.id.recipeDetail_shapeableImage_writerImage2;
      ShapeableImageView recipeDetailShapeableImageWriterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailShapeableImageWriterImage2 == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_cookingTechnique;
      TextView recipeDetailTextViewCookingTechnique = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewCookingTechnique == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_cookingTime;
      TextView recipeDetailTextViewCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewCookingTime == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_description;
      TextView recipeDetailTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewDescription == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_featuredNewsTitle;
      TextView recipeDetailTextViewFeaturedNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewFeaturedNewsTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_ingredients;
      TextView recipeDetailTextViewIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewIngredients == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_ingredientsTitle;
      TextView recipeDetailTextViewIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_modifiedDate;
      TextView recipeDetailTextViewModifiedDate = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewModifiedDate == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_portion;
      TextView recipeDetailTextViewPortion = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewPortion == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_showAllFeaturedNews;
      TextView recipeDetailTextViewShowAllFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewShowAllFeaturedNews == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_title;
      TextView recipeDetailTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_writerSubtitle;
      TextView recipeDetailTextViewWriterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewWriterSubtitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textView_writerTitle;
      TextView recipeDetailTextViewWriterTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextViewWriterTitle == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textview_date;
      TextView recipeDetailTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextviewDate == null) {
        break missingId;
      }

      id = R.id.recipeDetail_textview_editor;
      TextView recipeDetailTextviewEditor = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailTextviewEditor == null) {
        break missingId;
      }

      id = R.id.recipeDetail_view_line;
      View recipeDetailViewLine = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailViewLine == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-six children were found.
      id = R.id.recipeDetail_webView_parsedWebView;
      WebView recipeDetailWebViewParsedWebView = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailWebViewParsedWebView == null) {
        break missingId;
      }

      // Casts rootView again for the root field; it is the same object already held in
      // recipeDetailScrollView.
      return new FragmentRecipeDetailBinding((NestedScrollView) rootView, guideline3,
          recipeDetailConstraintLayoutWriterLayout, recipeDetailImageViewRecipeImage,
          recipeDetailLinearLayoutAdLayout, recipeDetailLinearLayoutProperties,
          recipeDetailRecyclerViewContentTags, recipeDetailRecyclerViewFeaturedNews,
          recipeDetailRecyclerViewTextList, recipeDetailScrollView,
          recipeDetailShapeableImageWriterImage, recipeDetailShapeableImageWriterImage2,
          recipeDetailTextViewCookingTechnique, recipeDetailTextViewCookingTime,
          recipeDetailTextViewDescription, recipeDetailTextViewFeaturedNewsTitle,
          recipeDetailTextViewIngredients, recipeDetailTextViewIngredientsTitle,
          recipeDetailTextViewModifiedDate, recipeDetailTextViewPortion,
          recipeDetailTextViewShowAllFeaturedNews, recipeDetailTextViewTitle,
          recipeDetailTextViewWriterSubtitle, recipeDetailTextViewWriterTitle,
          recipeDetailTextviewDate, recipeDetailTextviewEditor, recipeDetailViewLine,
          recipeDetailWebViewParsedWebView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need not catch it, and a layout
    // mismatch fails at binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
