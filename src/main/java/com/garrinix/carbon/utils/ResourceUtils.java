/*
 * Applies background and text-colour resources to views only when the resource id is not the 0
 * sentinel, so callers can pass 0 to leave the view as it is.
 */
package com.garrinix.carbon.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import d0.i;

public final class ResourceUtils {

    public static final int INVALID_ID = 0;

    private ResourceUtils() {
    }

    public static void checkAndSetBackgroundResource(View v, int bgId) {
        if (isValidId(bgId)) {
            v.setBackgroundResource(bgId);
        }
    }

    public static void checkAndSetTextColor(TextView tv, int colorId) {
        if (isValidId(colorId)) {
            Context c = tv.getContext();
            tv.setTextColor(i.getColor(c, colorId));
        }
    }

    /**
     * True only if no id equals INVALID_ID, so isValidId(5, 0) is false; with no arguments the
     * result is true.
     */
    public static boolean isValidId(int... ids) {
        boolean result = true;

        for (int id : ids) {
            if (id == INVALID_ID) {
                result = false;
                break;
            }
        }

        return result;
    }

}
