/*
 * Shows exactly one of four child views (loading, error, empty or content) in a FrameLayout,
 * chosen by the current State. On the first layout or first setter call, findViews gathers
 * children by their String tag, takes the first child as content if none is tagged, and inflates
 * default layouts for any missing state. These default views stay outside the hierarchy until
 * their state is first shown. The collected infos are stored in State ordinal order, so
 * setViewsVisibility can match a state to its view by index. The error and empty views also yield
 * tagged icon, text and retry subviews, which the color, text and retry-listener methods act on.
 */
package com.garrinix.carbon.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.garrinix.carbon.utils.ResourceUtils;

import d0.i;

public class CarbonMultiStateFrameLayout extends FrameLayout implements CarbonMultiStateView {

    private RetryListener listener;
    private State currentState;
    private int errorViewResId;
    private int loadingViewResId;
    private int emptyViewResId;
    /**
     * Indexed by State ordinal: loading 0, error 1, empty 2, content 3. While null or empty, the
     * views have not been collected yet.
     */
    private ViewInfo[] stateViewsInfo;
    private ViewInfo contentViewInfo;
    private ViewInfo loadingViewInfo;
    private ViewInfo errorViewInfo;
    private ViewInfo emptyViewInfo;
    private View errorIcon;
    private TextView errorTextView;
    private View emptyIcon;
    private TextView emptyTextView;
    private View errorRetryView;

    public CarbonMultiStateFrameLayout(Context context) {
        this(context, null);
    }

    public CarbonMultiStateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs its body only once; later calls return at once because stateViewsInfo is already
     * filled. The default layout ids must therefore be set before the first layout or the first
     * text or color setter.
     */
    private void findViews() {
        // The stateViewsInfo hasn't been set yet
        if (stateViewsInfo == null || stateViewsInfo.length == 0) {
            // Traversing the the view hierarchy, looking for states views.
            final int len = getChildCount();
            // Children whose tag is missing, not a String, or not a known state tag are skipped.
            // If two children share a state tag, the later one wins.
            for (int i = 0; i < len; i++) {
                final View view = getChildAt(i);
                final Object tag = view.getTag();
                if (tag instanceof String) {  // If there is no tag, there is nothing we can do about it.
                    final State state = State.fromTag((String) tag);
                    if (state != null) {
                        setViewForState(state, view);
                    }
                }
            }

            // check whether content view is set or not
            if (contentViewInfo == null) {
                // With no child tagged content, the first child is used. With no children at all,
                // the info holds a null view.
                contentViewInfo = new ViewInfo(getChildAt(0), true);
            }

            // If some of the new views are missing, use the default one
            setDefaultViews(getContext());

            // The array order must match the State enum order, because setViewsVisibility compares
            // the ordinal to the array index.
            stateViewsInfo = new ViewInfo[]{loadingViewInfo, errorViewInfo, emptyViewInfo, contentViewInfo};
        }

    }

    private View inflateView(LayoutInflater inflater, int layoutId) {
        // Inflated with attachToRoot false, so the view takes this layout's params but is not
        // added until its state is shown.
        return inflater.inflate(layoutId, this, false);
    }

    /**
     * Inflates each missing state view from its configured layout id and marks it not added.
     */
    private void setDefaultViews(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        if (loadingViewInfo == null) {
            final View view = inflateView(inflater, loadingViewResId);
            // Passing false records that the view is not yet a child, so setViewsVisibility adds
            // it the first time LOADING is shown.
            setLoadingView(view, false);
        }

        if (errorViewInfo == null) {
            final View view = inflateView(inflater, errorViewResId);
            setErrorView(view, false);
        }

        if (emptyViewInfo == null) {
            final View view = inflateView(inflater, emptyViewResId);
            setEmptyView(view, false);
        }
    }

    private void setEmptyView(View view, boolean added) {
        emptyViewInfo = new ViewInfo(view, added);
        emptyIcon = view.findViewWithTag(TAG_EMPTY_ICON);
        emptyTextView = view.findViewWithTag(TAG_EMPTY_TEXT);
        emptyViewInfo.getView().setVisibility(GONE);
    }

    private void setErrorView(View view, boolean added) {
        errorViewInfo = new ViewInfo(view, added);
        errorIcon = view.findViewWithTag(TAG_ERROR_ICON);
        errorTextView = view.findViewWithTag(TAG_ERROR_TEXT);
        errorRetryView = view.findViewWithTag(TAG_ERROR_RETRY);
        errorViewInfo.getView().setVisibility(GONE);
    }

    /**
     * Does nothing for an id that ResourceUtils rejects, and tints only an ImageView, using
     * SRC_IN. A null or non-image view is left unchanged.
     */
    private void setIconColor(View view, @ColorRes int tintColorResId) {
        if (!ResourceUtils.isValidId(tintColorResId)) {
            return;
        }

        final int color = i.getColor(getContext(), tintColorResId);
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private void setLoadingView(View view, boolean added) {
        loadingViewInfo = new ViewInfo(view, added);
        loadingViewInfo.getView().setVisibility(GONE);
    }

    private void setRetryViewClickListener() {
        if (errorRetryView != null) {
            // The listener field is read at click time, so a listener set after layout is still
            // used. After detach clears it, clicks do nothing until a new one is set.
            errorRetryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRetry();
                    }
                }
            });
        }
    }

    private void setTextColor(TextView textView, @ColorRes int textColorResId) {
        if (!ResourceUtils.isValidId(textColorResId)) {
            return;
        }

        final int color = i.getColor(getContext(), textColorResId);
        // The color is resolved before this null check, so a missing tagged TextView still costs
        // the lookup.
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    private void setViewForState(State state, View content) {
        switch (state) {
            case LOADING:
                setLoadingView(content, true);
                break;

            case ERROR:
                setErrorView(content, true);
                break;

            case EMPTY:
                setEmptyView(content, true);
                break;

            case CONTENT:
                contentViewInfo = new ViewInfo(content, true);
                break;
        }
    }

    /**
     * A null state, such as the initial one before any setState call, changes no visibility.
     */
    private void setViewsVisibility(State state) {
        if (state == null) {
            return;
        }

        // The stateViewsInfo hasn't been set yet
        if (stateViewsInfo == null || stateViewsInfo.length == 0) {
            // Collects the views on demand when setState runs before the first layout.
            findViews();
        }

        final int len = stateViewsInfo.length;
        for (int i = 0; i < len; i++) {
            final ViewInfo viewInfo = stateViewsInfo[i];
            // A null entry or null view ends the whole pass, so entries after it keep their old
            // visibility. This can only happen for content, the last entry, when the layout has no
            // children.
            if (viewInfo == null) {
                return;
            }

            final View view = viewInfo.getView();
            if (view == null) {
                return;
            }

            // For example, setState(ERROR) has ordinal 1: the error view becomes VISIBLE and is
            // added if it was inflated, while loading, empty and content are set to GONE.
            if (state.ordinal() == i) {
                view.setVisibility(VISIBLE);

                if (!viewInfo.isAdded()) {
                    addView(view);
                    viewInfo.setAdded(true);
                }
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    @Override
    public State getState() {
        return currentState;
    }

    @Override
    public void onDetachedFromWindow() {
        // The retry listener is dropped on detach, so a re-attached layout needs setRetryListener
        // again.
        listener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only when the bounds change and never in the layout preview. It re-applies the
        // current state and wires the retry click once the views exist.
        if (changed && !isInEditMode()) {
            findViews();
            setViewsVisibility(getState());
            setRetryViewClickListener();
        }
    }

    @Override
    public void setDefaultEmptyViewResId(int resId) {
        // Read only by the first findViews call. Calls made after that have no effect on the
        // inflated default.
        emptyViewResId = resId;
    }

    @Override
    public void setDefaultErrorViewResId(int resId) {
        errorViewResId = resId;
    }

    @Override
    public void setDefaultLoadingViewResId(int resId) {
        loadingViewResId = resId;
    }

    @Override
    public void setEmptyIconTintColorResId(@ColorRes int tinColorResId) {
        // Collects the views first, so the icon can be tinted before the first layout. This also
        // inflates the default views early.
        findViews();
        setIconColor(emptyIcon, tinColorResId);
    }

    @Override
    public void setEmptyText(@StringRes int stringId) {
        // Ids that ResourceUtils rejects are ignored rather than looked up.
        if (ResourceUtils.isValidId(stringId)) {
            setEmptyText(getResources().getString(stringId));
        }
    }

    @Override
    public void setEmptyText(String message) {
        findViews();
        if (emptyTextView != null) {
            emptyTextView.setText(message);
        }
    }

    @Override
    public void setEmptyTextColorResId(@ColorRes int textColorResId) {
        findViews();
        setTextColor(emptyTextView, textColorResId);
    }

    @Override
    public void setErrorIconTintColorResId(@ColorRes int tinColorResId) {
        findViews();
        setIconColor(errorIcon, tinColorResId);
    }

    @Override
    public void setErrorText(@StringRes int stringId) {
        if (ResourceUtils.isValidId(stringId)) {
            setErrorText(getResources().getString(stringId));
        }
    }

    @Override
    public void setErrorText(String message) {
        findViews();
        if (errorTextView != null) {
            errorTextView.setText(message);
        }
    }

    @Override
    public void setErrorTextColorResId(@ColorRes int textColorResId) {
        findViews();
        setTextColor(errorTextView, textColorResId);
    }

    /**
     * Static accessor for the current retry listener, which may be null after detach or before one
     * is set.
     */
    public static RetryListener getRetryListener(CarbonMultiStateFrameLayout carbonMultiStateFrameLayout) {
        return carbonMultiStateFrameLayout.listener;
    }

    /**
     * Sets the listener that is called when the user clicks the Retry button
     * of the Error state.
     */
    @Override
    public void setRetryListener(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void setState(State currentState) {
        // Setting the same state again is a no-op. Since the field starts as null, setState(null)
        // also does nothing at first.
        if (currentState == this.currentState) {
            return;
        }

        this.currentState = currentState;
        setViewsVisibility(currentState);
    }

    /**
     * Pairs a state view with whether it is already a child of this layout, so a default inflated
     * view is added only once.
     */
    public static class ViewInfo {
        private View view;
        private boolean added;

        private ViewInfo(View view, boolean added) {
            this.view = view;
            this.added = added;
        }

        public View getView() {
            return view;
        }

        public boolean isAdded() {
            return added;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }
    }
}
