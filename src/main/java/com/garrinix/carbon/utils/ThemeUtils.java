/*
 * Loads drawables by resource id and can recolor them with a color resource. The support action
 * bar's back arrow is recolored through that same path.
 */
package com.garrinix.carbon.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.garrinix.carbon.R;

import compat.ContextCompat;

public final class ThemeUtils {

    private ThemeUtils() {
        // Empty private constructor
    }

    /**
     * A resId of 0 returns null, and a tintColorRes of 0 returns the drawable untinted. The
     * drawable is mutated before its color filter is set so the tint does not spread to other
     * drawables loaded from the same resource.
     */
    public static Drawable getTintedDrawable(Context context, int resId,
                                             int tintColorRes) {
        if (resId == 0) {
            return null;
        }

        // no tint color requested, return the drawable as is
        if (tintColorRes == 0) {
            return ContextCompat.getDrawable(context, resId);
        } else {
            // get tint color
            final int color = ContextCompat.getColor(context, tintColorRes);

            // get requested drawable
            final Drawable drawable = ContextCompat.getDrawable(context, resId);
            // change drawable color
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            return drawable;
        }
    }

    public static void setBackArrowColor(AppCompatActivity activity, int color) {
        if (activity == null || activity.getSupportActionBar() == null) {
            return;
        }

        // The color argument is passed through as a color resource id, not a color value, so a
        // value of 0 leaves the arrow untinted.
        Drawable backArrow = getTintedDrawable(activity,
                R.drawable.abc_ic_ab_back_material, color);
        if (backArrow != null) {
            activity.getSupportActionBar().o(backArrow);
        }
    }

}
