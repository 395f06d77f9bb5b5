/*
 * Binds the item_streaming_plan layout: a FrameLayout root and twelve required children, made up
 * of a button container, a cover card and image, a bullet image, a details container, four text
 * views and three plain views. inflate creates the tree and hands it to bind. bind looks up each
 * child in a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id that was not found. The resulting public fields never
 * change after construction.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemStreamingPlanBinding implements ViewBinding {

    @NonNull
    public final LinearLayout btnWatchLiveBroadcast;

    @NonNull
    public final CardView cvCoverPhotoContainer;

    @NonNull
    public final ImageView ivCoverPhoto;

    @NonNull
    public final ImageView ivStreamingLineBullet;

    @NonNull
    public final ConstraintLayout llStreamingDetailsContainer;

    /**
     * The FrameLayout returned by getRoot. It is the view that was passed to bind itself, not a
     * child looked up by id, and unlike the child fields it is private.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvSpeakers;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vItemDivider;

    @NonNull
    public final View vStreamingLineBottom;

    @NonNull
    public final View vStreamingLineTop;

    private ItemStreamingPlanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnWatchLiveBroadcast, @NonNull CardView cvCoverPhotoContainer, @NonNull ImageView ivCoverPhoto, @NonNull ImageView ivStreamingLineBullet, @NonNull ConstraintLayout llStreamingDetailsContainer, @NonNull TextView tvLive, @NonNull TextView tvSpeakers, @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull View vItemDivider, @NonNull View vStreamingLineBottom, @NonNull View vStreamingLineTop) {
        this.rootView = rootView;
        this.btnWatchLiveBroadcast = btnWatchLiveBroadcast;
        this.cvCoverPhotoContainer = cvCoverPhotoContainer;
        this.ivCoverPhoto = ivCoverPhoto;
        this.ivStreamingLineBullet = ivStreamingLineBullet;
        this.llStreamingDetailsContainer = llStreamingDetailsContainer;
        this.tvLive = tvLive;
        this.tvSpeakers = tvSpeakers;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.vItemDivider = vItemDivider;
        this.vStreamingLineBottom = vStreamingLineBottom;
        this.vStreamingLineTop = vStreamingLineTop;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStreamingPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent, so the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStreamingPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root, which bind casts to
        // FrameLayout; with true it would return the parent instead. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_streaming_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStreamingPlanBinding bind(@NonNull View rootView) {
        // Each step sets id before searching. When a lookup returns null, id still names that
        // view, the nested ifs fall through to the throw below, and no later view is searched. A
        // view that is found but has another class fails the cast with ClassCastException instead.
        int id = R.id.btnWatchLiveBroadcast;
        LinearLayout btnWatchLiveBroadcast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnWatchLiveBroadcast != null) {
            id = R.id.cvCoverPhotoContainer;
            CardView cvCoverPhotoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvCoverPhotoContainer != null) {
                id = R.id.ivCoverPhoto;
                ImageView ivCoverPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCoverPhoto != null) {
                    id = R.id.ivStreamingLineBullet;
                    ImageView ivStreamingLineBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivStreamingLineBullet != null) {
                        id = R.id.llStreamingDetailsContainer;
                        ConstraintLayout llStreamingDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llStreamingDetailsContainer != null) {
                            id = R.id.tvLive;
                            TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvLive != null) {
                                id = R.id.tvSpeakers;
                                TextView tvSpeakers = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSpeakers != null) {
                                    id = R.id.tvStartTime;
                                    TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStartTime != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = R.id.vItemDivider;
                                            // These three lookups keep the plain View type, so no
                                            // cast is applied and any view class carrying these
                                            // ids is accepted.
                                            View vItemDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (vItemDivider != null) {
                                                id = R.id.vStreamingLineBottom;
                                                View vStreamingLineBottom = ViewBindings.findChildViewById(rootView, id);
                                                if (vStreamingLineBottom != null) {
                                                    id = R.id.vStreamingLineTop;
                                                    View vStreamingLineTop = ViewBindings.findChildViewById(rootView, id);
                                                    if (vStreamingLineTop != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The root is cast to FrameLayout here, so
                                                        // a layout whose root is another class fails at this
                                                        // point.
                                                        return new ItemStreamingPlanBinding((FrameLayout) rootView, btnWatchLiveBroadcast, cvCoverPhotoContainer, ivCoverPhoto, ivStreamingLineBullet, llStreamingDetailsContainer, tvLive, tvSpeakers, tvStartTime, tvTitle, vItemDivider, vStreamingLineBottom, vStreamingLineTop);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSpeakers is missing, the search stops after tvLive succeeds and id
        // equals R.id.tvSpeakers. getResourceName then gives a name in the form
        // package:id/tvSpeakers, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
