package com.garrinix.carbon.utils;

import android.net.Uri;
import android.text.TextUtils;

public final class SafeUriBuilder {

    private final Uri.Builder builder;

    public SafeUriBuilder() {
        builder = new Uri.Builder();
    }

    /**
     * A pair with a null key or null value is skipped and not added as empty.
     */
    public SafeUriBuilder appendQueryParameter(String key, String value) {
        if (key != null && value != null) {
            builder.appendQueryParameter(key, value);
        }

        return this;
    }

    /**
     * The values are joined into one parameter. For example, key "ids", delimiter "," and values
     * "1","2" give ids=1%2C2 once encoded. A null or empty array adds nothing.
     */
    public SafeUriBuilder appendQueryParameter(String key, String delimiter, String... value) {
        if (key != null && value != null && value.length != 0) {
            builder.appendQueryParameter(key, TextUtils.join(delimiter, value));
        }

        return this;
    }

    @Override
    public String toString() {
        String result = builder.toString();

        /*
            UriBuilder sometimes appends unnecessary '?' character in front of the query
            to avoid it, in that case we should remove that character ourselves
         */
        if (!result.isEmpty() && result.charAt(0) == '?') {
            result = result.substring(1);
        }

        return result;
    }

}
