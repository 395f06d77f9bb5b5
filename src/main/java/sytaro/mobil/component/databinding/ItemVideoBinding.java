/*
 * Holds typed references to the views of the item_video layout: the content, detail and title
 * containers, the news image, title texts, and the detail/more arrow, image and text views.
 * inflate creates the tree and hands its root to bind. bind resolves ten children by id, one after
 * another, and builds the immutable binding only when every lookup succeeds. The first missing
 * view stops the process with a NullPointerException that carries its resource name. The root
 * ConstraintLayout is exposed twice, through getRoot and through
 * relatedContentItemConstraintLayoutMainLayout.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

public final class ItemVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentLayout;

    @NonNull
    public final ConstraintLayout clDetailLayout;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final LinearLayout llTitleLayout;

    @NonNull
    public final ConstraintLayout relatedContentItemConstraintLayoutMainLayout;

    @NonNull
    public final ImageView relatedContentItemDetailArrow;

    @NonNull
    public final TextView relatedContentItemDetailText;

    @NonNull
    public final ImageView relatedContentItemMoreImage;

    @NonNull
    public final TextView relatedContentItemMoreText;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final TextView tvTopTitle;

    private ItemVideoBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout clContentLayout,
                             @NonNull ConstraintLayout clDetailLayout,
                             @NonNull ImageView ivNews,
                             @NonNull LinearLayout llTitleLayout,
                             @NonNull ConstraintLayout relatedContentItemConstraintLayoutMainLayout,
                             @NonNull ImageView relatedContentItemDetailArrow,
                             @NonNull TextView relatedContentItemDetailText,
                             @NonNull ImageView relatedContentItemMoreImage,
                             @NonNull TextView relatedContentItemMoreText,
                             @NonNull TextView tvNewsTitle,
                             @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.clContentLayout = clContentLayout;
        this.clDetailLayout = clDetailLayout;
        this.ivNews = ivNews;
        this.llTitleLayout = llTitleLayout;
        this.relatedContentItemConstraintLayoutMainLayout = relatedContentItemConstraintLayoutMainLayout;
        this.relatedContentItemDetailArrow = relatedContentItemDetailArrow;
        this.relatedContentItemDetailText = relatedContentItemDetailText;
        this.relatedContentItemMoreImage = relatedContentItemMoreImage;
        this.relatedContentItemMoreText = relatedContentItemMoreText;
        this.tvNewsTitle = tvNewsTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is created without parent-derived layout
        // params. Callers such as list adapters usually need the three-argument overload with
        // their container instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root and not parent.
        // When attachToParent is true, the root is added to parent afterwards, which therefore
        // must not be null in that case.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value is still readable after a break.
        // It always holds the id of the lookup currently in progress.
        int id;

        missingId:
        {
            // Lookups run in this exact order, and the first null one ends the block. If, for
            // example, both iv_news and tv_topTitle are missing, the exception reports only
            // iv_news, since it is checked first.
            id = R.id.cl_contentLayout;
            ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (clContentLayout == null) {
                break missingId;
            }

            id = R.id.cl_detailLayout;
            ConstraintLayout clDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (clDetailLayout == null) {
                break missingId;
            }

            id = R.id.iv_news;
            ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.ll_titleLayout;
            LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTitleLayout == null) {
                break missingId;
            }

            // This field refers to the root view, which carries this name in the layout, so it is
            // cast directly and not looked up among the children. A root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            ConstraintLayout relatedContentItemConstraintLayoutMainLayout = (ConstraintLayout) rootView;

            id = R.id.relatedContentItem_detailArrow;
            ImageView relatedContentItemDetailArrow = ViewBindings.findChildViewById(rootView, id);
            if (relatedContentItemDetailArrow == null) {
                break missingId;
            }

            id = R.id.relatedContentItem_detailText;
            TextView relatedContentItemDetailText = ViewBindings.findChildViewById(rootView, id);
            if (relatedContentItemDetailText == null) {
                break missingId;
            }

            id = R.id.relatedContentItem_moreImage;
            ImageView relatedContentItemMoreImage = ViewBindings.findChildViewById(rootView, id);
            if (relatedContentItemMoreImage == null) {
                break missingId;
            }

            id = R.id.relatedContentItem_moreText;
            TextView relatedContentItemMoreText = ViewBindings.findChildViewById(rootView, id);
            if (relatedContentItemMoreText == null) {
                break missingId;
            }

            id = R.id.tv_newsTitle;
            TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_topTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // rootView is cast a second time for the private root field. Both this field and
            // relatedContentItemConstraintLayoutMainLayout end up referring to the same object.
            return new ItemVideoBinding((ConstraintLayout) rootView, clContentLayout, clDetailLayout,
                    ivNews, llTitleLayout, relatedContentItemConstraintLayoutMainLayout,
                    relatedContentItemDetailArrow, relatedContentItemDetailText,
                    relatedContentItemMoreImage, relatedContentItemMoreText, tvNewsTitle, tvTopTitle);
        }
        // getResourceName turns the failing id into its package:type/name form, giving a readable
        // message such as one ending in id/tv_newsTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
