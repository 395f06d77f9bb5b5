/*
 * Binds the item_tv_program_detail_videos layout: a ConstraintLayout root with a play-button
 * image, a thumbnail image, and date and title text views. inflate produces the tree and bind
 * resolves the four children by id. bind returns a binding only when all four are present.
 * Otherwise it throws a NullPointerException naming the first id that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemTvProgramDetailVideosBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPlayButton;

    @NonNull
    public final TextView programVideosDate;

    @NonNull
    public final ImageView programVideosImage;

    @NonNull
    public final TextView programVideosTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemTvProgramDetailVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayButton, @NonNull TextView programVideosDate, @NonNull ImageView programVideosImage, @NonNull TextView programVideosTitle) {
        this.rootView = rootView;
        this.ivPlayButton = ivPlayButton;
        this.programVideosDate = programVideosDate;
        this.programVideosImage = programVideosImage;
        this.programVideosTitle = programVideosTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTvProgramDetailVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvProgramDetailVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root that bind casts to
        // ConstraintLayout. Attaching is done by hand afterwards, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_tv_program_detail_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvProgramDetailVideosBinding bind(@NonNull View rootView) {
        // Lookups run in the order play button, date, image, title. A null result skips the
        // remaining lookups, and id still holds the id that failed.
        int id = R.id.iv_play_button;
        ImageView ivPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPlayButton != null) {
            id = R.id.program_videos_date;
            TextView programVideosDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (programVideosDate != null) {
                id = R.id.program_videos_image;
                ImageView programVideosImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (programVideosImage != null) {
                    id = R.id.program_videos_title;
                    TextView programVideosTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (programVideosTitle != null) {
                        // Reached only when all four children were found. A view found under one
                        // of these ids but of the wrong class would already have thrown
                        // ClassCastException at its cast above.
                        return new ItemTvProgramDetailVideosBinding((ConstraintLayout) rootView, ivPlayButton, programVideosDate, programVideosImage, programVideosTitle);
                    }
                }
            }
        }
        // For example, if program_videos_date is missing, id equals R.id.program_videos_date.
        // getResourceName returns that id in the form package:id/program_videos_date, which
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
