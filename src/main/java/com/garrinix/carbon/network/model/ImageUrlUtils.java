/*
 * Turns image references into full HTTPS URLs. The last path segment gets a .jpg suffix when it
 * has no dot, and relative paths are prefixed with the configured image base URL.
 */
package com.garrinix.carbon.network.model;

import com.garrinix.carbon.utils.Def;

public final class ImageUrlUtils {

    /**
     * Any dot counts as an extension: abc becomes abc.jpg, while a.b is returned unchanged.
     */
    public static String getExtension(String name) {
        if (name.contains(".")) {
            return name;
        } else {
            return name + ".jpg";
        }
    }

    /**
     * A null input gives an empty string. The https and http checks match anywhere in the string,
     * not only at its start. Example: images/abc contains no http, so it yields the base URL plus
     * images/abc.jpg; with no slash, index is -1 and the whole string is treated as the segment.
     */
    public static String getImageUrl(String url) {
        final String baseUrl = Def.INSTANCE.getImageBaseUrl();
        if (url != null) {
            int index = url.lastIndexOf("/");
            String link = "";
            if (url.contains("https")) {
                String strIndex = url.substring(index + 1);
                String strThumb = getExtension(strIndex);
                // String.replace swaps every occurrence of the segment in the URL, not only the
                // final one.
                link = url.replace(strIndex, strThumb);
            } else if (url.contains("http")) {
                url = url.replace("http", "https");
                String strIndex = url.substring(index + 1);
                String strThumb = getExtension(strIndex);
                link = url.replace(strIndex, strThumb);
            } else {
                String strIndex = url.substring(index + 1);
                String strThumb = getExtension(strIndex);
                link = baseUrl + url.replace(strIndex, strThumb);
            }
            return link;
        } else {
            return "";
        }
    }

    /**
     * Follows the same steps and gives the same result as getImageUrl.
     */
    public static String getThumbnailUrl(String url) {
        final String baseUrl = Def.INSTANCE.getImageBaseUrl();

        if (url != null) {
            int index = url.lastIndexOf("/");
            String link = "";
            if (url.contains("https")) {
                String strIndex = url.substring(index + 1);
                String strThumb = getExtension(strIndex);
                link = url.replace(strIndex, strThumb);
            } else if (url.contains("http")) {
                url = url.replace("http", "https");
                String strIndex = url.substring(index + 1);
                String strThumb = getExtension(strIndex);
                link = url.replace(strIndex, strThumb);
            } else {
                String strIndex = url.substring(index + 1);
                String strThumb = getExtension(strIndex);
                link = baseUrl + url.replace(strIndex, strThumb);
            }
            return link;
        } else {
            return "";
        }
    }
}
