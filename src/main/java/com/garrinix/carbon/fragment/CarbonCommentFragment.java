/*
 * Comment list screen for one article. onCreate reads the article from the arguments under
 * article_item and asks for the options menu when writing is allowed. onViewCreated sets up a
 * floating write button that animates in after 500 ms. Tapping the button opens
 * CarbonWriteCommentDialogFragment only when an article was supplied. A SendCommentEvent becomes a
 * CarbonSendComment with the article's id and goes to onSendCommentClicked, an empty hook for
 * subclasses. Paging and seamless loading are turned off, and snackbars are anchored to the write
 * button.
 */
package com.garrinix.carbon.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonCommentAdapter;
import com.garrinix.carbon.event.SendCommentEvent;
import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.garrinix.carbon.network.model.CarbonCommentInterface;
import com.garrinix.carbon.network.model.CarbonSendComment;
import com.garrinix.carbon.utils.BundleUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.p_2;

public abstract class CarbonCommentFragment<A extends CarbonCommentAdapter<C>, C extends CarbonCommentInterface> extends CarbonListFragment<A, C> {
    private static final long START_OFFSET_FAB_ANIMATION = 500L;
    private CarbonArticleInterface articleItem;
    private FloatingActionButton writeCommentFab;

    private p_2 createSnackbar(String message) {

        // Every snackbar is built against the write button with the given message.
        return p_2.z(this.writeCommentFab, message);
    }

    public static CarbonArticleInterface findArticleItem(CarbonCommentFragment commentFragment) {

        // Gives the button's listener the fragment's article, so taps can be skipped when none was
        // supplied.
        return commentFragment.articleItem;
    }

    public static void openWriteCommentDialog(CarbonCommentFragment commentFragment) {

        // Static route to the private onWriteCommentClicked, used by the button's listener.
        commentFragment.onWriteCommentClicked();
    }

    public int getEmptyErrorTextResId() {

        return R.string.carbon_error_text_empty_comment;
    }

    public int getLayoutResId() {

        return R.layout.fragment_carbon_comment;
    }

    public String getToolbarTitle() {

        return this.getString(R.string.carbon_comment);
    }

    public int getWriteCommentIconResId() {

        return R.drawable.carbon_ic_comment_write;
    }

    public boolean isPagingEnabled() {

        return false;
    }

    public boolean isSeamlessEnabled() {

        return false;
    }

    public boolean isToolbarCustomized() {

        return true;
    }

    public boolean isUsernameMandatory() {

        // Passed to the write dialog's newInstance when the dialog opens.
        return true;
    }

    public boolean isWriteCommentEnabled() {

        return true;
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The options menu is requested only when writing comments is enabled.
        this.setHasOptionsMenu(this.isWriteCommentEnabled());

        // If this yields null, the write button ignores taps.
        this.articleItem = (CarbonArticleInterface) BundleUtils.getParcelableFromBundle(this.getArguments(), "article_item");
    }

    public void onEvent(SendCommentEvent event) {

        // Uses articleItem.getId(), so it relies on the article read in onCreate.
        CarbonSendComment sendComment = new CarbonSendComment.Builder().articleId(this.articleItem.getId()).username(
                event.getUsername()).comment(event.getComment()).build();

        this.onSendCommentClicked(sendComment);
    }

    /**
     * The default does nothing; override it to send the built comment.
     */
    public void onSendCommentClicked(CarbonSendComment comment) {

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.writeCommentFab = (FloatingActionButton) view.findViewById(R.id.carbon_comment_write_fab);

        this.writeCommentFab.setImageResource(this.getWriteCommentIconResId());

        this.writeCommentFab.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Without an article there is nothing to comment on, so the tap is dropped.
                if (CarbonCommentFragment.findArticleItem(CarbonCommentFragment.this) == null) {

                    return;
                }

                CarbonCommentFragment.openWriteCommentDialog(CarbonCommentFragment.this);
            }
        });

        this.startFabAnimation();
    }

    private void onWriteCommentClicked() {

        CarbonWriteCommentDialogFragment.newInstance(this.isUsernameMandatory()).show(this.getFragmentManager(),
                CarbonWriteCommentDialogFragment.TAG);
    }

    private void startFabAnimation() {

        Animation anim = AnimationUtils.loadAnimation(this.getActivity(), R.anim.scale_up_center);

        // The 500 ms start offset delays the scale-up after the view appears.
        anim.setStartOffset(START_OFFSET_FAB_ANIMATION);

        this.writeCommentFab.startAnimation(anim);
    }

    public void showSnackbar(String message, int actionTitleResId, View.OnClickListener listener) {

        p_2 snackbar = this.createSnackbar(message);

        // The action title and listener are set through A before B is called.
        snackbar.A(actionTitleResId, listener);

        snackbar.B();
    }

    public void showSnackbar(String message) {

        this.createSnackbar(message).B();
    }
}
