/*
 * Provides string helpers that upper-case the first character or join non-empty parts with a
 * separator; the three joinWith variants fix the separator and delegate to join.
 */
package com.garrinix.carbon.utils;

import android.text.TextUtils;

public final class CarbonTextUtils {
    private CarbonTextUtils() {
    }

    /**
     * Null or empty input yields "" rather than null; only the first char changes, so "hello
     * world" becomes "Hello world".
     */
    public static String capitalizeFirstChar(String s) {
        String result = "";

        if (!TextUtils.isEmpty(s)) {
            final StringBuilder sb = new StringBuilder(s);
            char c = sb.charAt(0);
            c = Character.toUpperCase(c);
            sb.setCharAt(0, c);
            result = sb.toString();
        }

        return result;
    }

    /**
     * Null and empty entries are skipped and the separator goes only between kept parts: join("-",
     * "a", "", null, "b") gives "a-b", and with no kept parts the result is "".
     */
    public static String join(CharSequence separator, String... texts) {
        final StringBuilder builder = new StringBuilder();
        boolean first = true;

        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                if (first) {
                    first = false;
                } else {
                    builder.append(separator);
                }

                builder.append(text);
            }
        }

        return builder.toString();
    }

    public static String joinWithDash(String... texts) {
        return join(" - ", texts);
    }

    public static String joinWithDashNoSpace(String... texts) {
        return join("-", texts);
    }

    public static String joinWithUnderscore(String... texts) {
        return join("_", texts);
    }
}
