/*
 * Holds one content record that Gson reads from JSON, with each @SerializedName key mapped onto a
 * private field; a key missing from the response leaves its field null.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Content {

    /**
     * Comes straight from the JSON array, so it may be null instead of empty.
     */
    @SerializedName("Ancestors") private List<Ancestor> ancestors;
    @SerializedName("ContentType") private String contentType;
    @SerializedName("IId") private String detailId;
    @SerializedName("_Id") private String id;
    @SerializedName("Path") private String path;
    @SerializedName("Url") private String url;

    public List<Ancestor> getAncestors() {
        return ancestors;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
