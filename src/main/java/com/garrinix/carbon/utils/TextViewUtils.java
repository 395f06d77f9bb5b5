package com.garrinix.carbon.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** For better show/hide {@link TextView} */
public final class TextViewUtils {

    private TextViewUtils() {
        // empty private constructor
    }

    /**
     * Text that is null, empty or only whitespace, e.g. "  ", sets the given hidden visibility and
     * leaves the old text in place. Visibility is only changed to VISIBLE when it differs.
     */
    private static void checkAndSetText(TextView view, String text, int gone) {
        if (view == null) {
            return;
        }

        // The first check also guards against null before trim is called.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            view.setText(text);
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view.setVisibility(gone);
        }
    }

    /**
     * If null or empty string nothing will be set.
     */
    public static void checkAndSetTextGone(TextView view, String text) {
        checkAndSetText(view, text, View.GONE);
    }

    /**
     * If null or empty string nothing will be set.
     */
    public static void checkAndSetTextInvisible(TextView view, String text) {
        checkAndSetText(view, text, View.INVISIBLE);
    }

    /**
     * Id 0 hides the view without a resource lookup; any other id is resolved to its string and
     * goes through the same blank check.
     */
    private static void checkAndSetText(TextView view, int resId, int gone) {
        if (view == null) {
            return;
        }

        if (resId == 0) {
            view.setVisibility(gone);
        } else {
            checkAndSetText(view, view.getResources().getString(resId), gone);
        }
    }

    /**
     * If the resource id is 0 nothing will be set.
     */
    public static void checkAndSetTextGone(TextView view, int resId) {
        checkAndSetText(view, resId, View.GONE);
    }

    /**
     * If null or empty character sequence nothing will be set.
     */
    public static void checkAndSetTextGone(TextView view, CharSequence charSequence) {
        // toString drops any spans, so styled text is set as plain text.
        checkAndSetText(view, charSequence == null ? null : charSequence.toString(), View.GONE);
    }

}
