/*
 * Joins the service's base URL and secure path into one media address.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

public final class MediaConfig {

    @SerializedName("SecurePath") private String path;
    @SerializedName("DefaultServiceUrl") private String url;

    public String getMediaUrl() {
        if (path.startsWith("http") || url.length() == 0) {
            return path;
        }

        // Adds a separator only when neither side has one, so base "h.io" and path "v.mp4" give
        // "h.io/v.mp4" where the separator is a slash.
        if (!url.endsWith("/") && !path.startsWith("/")) {
            return url + java.io.File.separator + path;
        }
        else {
            return url + path;
        }
    }
}
