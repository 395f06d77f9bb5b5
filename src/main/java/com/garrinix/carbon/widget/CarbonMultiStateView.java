package com.garrinix.carbon.widget;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Contract for a layout that switches between loading, error, empty and content views. Text, icon
 * and retry views inside them are found by the tags below.
 */
public interface CarbonMultiStateView {

    /**
     * @see CarbonMultiStateFrameLayout#findViews()
     */
    String TAG_LOADING = "loading";
    /**
     * Matched exactly against a direct child's String tag by State.fromTag.
     */
    String TAG_ERROR = "error";
    String TAG_EMPTY = "empty";
    String TAG_CONTENT = "content";

    /**
     * Tag for the error retry button, which will invoke the RetryListener.
     */
    String TAG_ERROR_RETRY = "error_retry";

    /**
     * Tag used to automatically set the error ImageView icon.
     * @see #setErrorIconTintColorResId(int)
     */
    String TAG_ERROR_ICON = "error_icon";

    /**
     * Tag used to automatically set the empty ImageView icon.
     * @see #setEmptyIconTintColorResId(int)
     */
    String TAG_EMPTY_ICON = "empty_icon";

    /**
     * Tag used to automatically set the error TextView message.
     * @see #setErrorText(String)
     * @see #setErrorText(int)
     */
    String TAG_ERROR_TEXT = "error_text";

    /**
     * Tag used to automatically set the empty TextView message.
     * @see #setEmptyText(String)
     * @see #setEmptyText(int)
     */
    String TAG_EMPTY_TEXT = "empty_text";

    /**
     * Gets the current {@link State} state.
     *
     * @return State
     */
    State getState();

    /**
     * Sets the default empty view resource for the empty state.
     *
     * @param resId Layout resource
     */
    void setDefaultEmptyViewResId(@LayoutRes int resId);

    /**
     * Sets the default error view resource for the error state.
     *
     * @param resId Layout resource
     */
    void setDefaultErrorViewResId(@LayoutRes int resId);

    /**
     * Sets the default loading view resource for the loading state.
     *
     * @param resId Layout resource
     */
    void setDefaultLoadingViewResId(@LayoutRes int resId);

    /**
     * Sets the empty state ImageView icon color.
     *
     * @param tintColorResId The color resource to apply to the ImageView containing with the tag {@link #TAG_EMPTY_ICON}.
     */
    void setEmptyIconTintColorResId(@ColorRes int tintColorResId);

    /**
     * Sets a custom string to the empty state TextView message.
     *
     * @param stringId Empty message
     */
    void setEmptyText(@StringRes int stringId);

    /**
     * Sets a custom string to the empty state TextView message.
     *
     * @param message Empty message
     */
    void setEmptyText(String message);

    /**
     * Sets the empty state TextView text color.
     *
     * @param textColorResId The color resource to apply to the TextView containing with the tag {@link #TAG_EMPTY_TEXT}.
     */
    void setEmptyTextColorResId(@ColorRes int textColorResId);

    /**
     * Sets the error state ImageView icon color.
     *
     * @param tintColorResId The color resource to apply to the ImageView containing with the tag {@link #TAG_ERROR_ICON}.
     */
    void setErrorIconTintColorResId(@ColorRes int tintColorResId);

    /**
     * Sets a custom string to the error state TextView message.
     *
     * @param stringId Error message
     */
    void setErrorText(@StringRes int stringId);

    /**
     * Sets a custom string to the error state TextView message.
     *
     * @param message Error message
     */
    void setErrorText(String message);

    /**
     * Sets the error state TextView text color.
     *
     * @param textColorResId The color resource to apply to the TextView containing with the tag {@link #TAG_ERROR_TEXT}.
     */
    void setErrorTextColorResId(@ColorRes int textColorResId);

    /**
     * Sets the listener that is called when the user clicks the Retry button
     * of the Error state.
     */
    void setRetryListener(RetryListener listener);

    /**
     * Sets the current {@link State} state.
     *
     * @param state State
     */
    void setState(State state);

    /**
     * The interface for the listener to regain data.
     */
    interface RetryListener {
        /**
         * Called when the view tagged TAG_ERROR_RETRY is clicked.
         */
        void onRetry();
    }

    /**
     * Declaration order is relied on. Ordinals index the state views array in
     * CarbonMultiStateFrameLayout, so reordering shows the wrong view.
     */
    enum State {

        LOADING(TAG_LOADING),
        ERROR(TAG_ERROR),
        EMPTY(TAG_EMPTY),
        CONTENT(TAG_CONTENT);

        /**
         * Cached because values() returns a new array on every call.
         */
        private static final State[] VALUES = values();

        private final String tag;

        State(String tag) {
            this.tag = tag;
        }

        /**
         * Returns null for a null or unknown tag; the state tags themselves are never null.
         */
        @Nullable
        public static State fromTag(String tag) {
            for (State state : VALUES) {
                if (TextUtils.equals(state.tag, tag)) {
                    return state;
                }
            }
            return null;
        }
    }
}
