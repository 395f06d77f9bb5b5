/*
 * Loads typefaces from the assets "fonts/" folder and keeps them in a static map keyed by file
 * name. Later requests for the same name reuse the cached typeface.
 */
package com.garrinix.carbon.utils;

import android.content.Context;
import android.graphics.Typeface;

import collection.ArrayMap;

/** Get or create typefaces accordingly with file name and return */
public final class TypefaceManager {

    private static final ArrayMap TYPEFACE_MAP = new ArrayMap();

    private TypefaceManager() {
        // empty private constructor
    }

    private static Typeface createTypeface(Context context, String fileName) {
        // The file name is resolved inside the assets "fonts/" folder, so "a.ttf" loads
        // "fonts/a.ttf".
        return Typeface.createFromAsset(context.getAssets(), "fonts/".concat(fileName));
    }

    public static Typeface getTypeface(Context context, String fileName) {
        // A null result means a cache miss. The newly created typeface is then stored under the
        // file name for later calls.
        Typeface typeface = (Typeface)TYPEFACE_MAP.getOrDefault(fileName, null);
        if (typeface == null) {
            typeface = createTypeface(context, fileName);
            TYPEFACE_MAP.put(fileName, typeface);
        }
        return typeface;
    }

}
