/*
 * Binds the item_today_news layout: a ConstraintLayout root with two ImageViews, a ProgressBar and
 * a title TextView. inflate creates the tree and passes it to bind. bind checks the four children
 * in a fixed order and returns a binding only if all exist. On the first missing child it throws a
 * NullPointerException carrying that child's resource name.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemTodayNewsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView todayNewsItemDownloadImage;

    @NonNull
    public final ProgressBar todayNewsItemDownloadProgress;

    @NonNull
    public final ImageView todayNewsItemImage;

    @NonNull
    public final TextView todayNewsItemNewsTitle;

    private ItemTodayNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView todayNewsItemDownloadImage, @NonNull ProgressBar todayNewsItemDownloadProgress, @NonNull ImageView todayNewsItemImage, @NonNull TextView todayNewsItemNewsTitle) {
        this.rootView = rootView;
        this.todayNewsItemDownloadImage = todayNewsItemDownloadImage;
        this.todayNewsItemDownloadProgress = todayNewsItemDownloadProgress;
        this.todayNewsItemImage = todayNewsItemImage;
        this.todayNewsItemNewsTitle = todayNewsItemNewsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind expects. Attaching
        // is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_today_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayNewsBinding bind(@NonNull View rootView) {
        // The lookup order is download image, download progress, item image, news title. id is
        // reassigned before each search, so after a null result it still identifies the failing
        // view.
        int id = R.id.todayNewsItem_downloadImage;
        ImageView todayNewsItemDownloadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (todayNewsItemDownloadImage != null) {
            id = R.id.todayNewsItem_downloadProgress;
            // This is the only lookup cast to ProgressBar. A view with this id but of another
            // class throws ClassCastException here rather than reaching the missing-view error.
            ProgressBar todayNewsItemDownloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (todayNewsItemDownloadProgress != null) {
                id = R.id.todayNewsItem_image;
                ImageView todayNewsItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (todayNewsItemImage != null) {
                    id = R.id.todayNewsItem_newsTitle;
                    TextView todayNewsItemNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (todayNewsItemNewsTitle != null) {
                        // The constructor receives the root cast to ConstraintLayout plus the four
                        // found children. It runs only when none of the lookups returned null.
                        return new ItemTodayNewsBinding((ConstraintLayout) rootView, todayNewsItemDownloadImage, todayNewsItemDownloadProgress, todayNewsItemImage, todayNewsItemNewsTitle);
                    }
                }
            }
        }
        // For example, if todayNewsItem_image is absent, the first two lookups succeed and id is
        // R.id.todayNewsItem_image. The message then ends with that name in the form
        // package:id/todayNewsItem_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
