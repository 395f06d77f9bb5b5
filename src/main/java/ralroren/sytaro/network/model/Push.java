/*
 * Models a push notification payload that Gson fills from the keys title, body, feedId,
 * contentType, feedType and url. Every getter turns null into "", so callers can compare strings
 * without null checks. Routing data can also be set directly through the setters. Through
 * PushInterface, the payload also offers a path, which the code fills only through setPath or a
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import creators.ModelCreator;

public class Push implements PushInterface {

    /**
     * Numeric push categories from 0 to 6. None of them are referenced in this class; type holds
     * the feed type as a String.
     */
    public static final int PUSH_TYPE_NEWS_DETAIL = 0;
    public static final int PUSH_TYPE_GALLERY_DETAIL = 1;
    public static final int PUSH_TYPE_VIDEO_DETAIL = 2;
    public static final int PUSH_TYPE_PROGRAM_PAGE = 3;
    public static final int PUSH_TYPE_CATEGORY = 4;
    public static final int PUSH_TYPE_LATEST_NEWS = 5;
    public static final int PUSH_TYPE_LIVE_STREAM = 6;

    public static final Creator<Push> CREATOR = new ModelCreator(23);

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("feedId")
    private String id;

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("feedType")
    private String type;

    @SerializedName("url")
    private String url;

    /**
     * Has no SerializedName and is set through setPath or read back from a Parcel.
     */
    private String path;

    public Push() {
    }

    /**
     * The int argument is ignored; this delegates to the private Parcel constructor.
     */
    public Push(int i, Parcel in) {
        this(in);
    }

    /**
     * Order is title, body, id, type, path, contentType, url, the same order writeToParcel uses.
     * Note that type comes before path here, while the fields are declared in a different order.
     */
    private Push(Parcel in) {
        title = in.readString();
        body = in.readString();
        id = in.readString();
        type = in.readString();
        path = in.readString();
        contentType = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(contentType);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getBody() {
        return body != null ? body : "";
    }

    @Override
    public String getContentType() {
        return contentType != null ? contentType : "";
    }

    @Override
    public String getId() {
        return id != null ? id : "";
    }

    @Override
    public String getPath() {
        return path != null ? path : "";
    }

    @Override
    public String getTitle() {
        return title != null ? title : "";
    }

    @Override
    public String getType() {
        return type != null ? type : "";
    }

    @Override
    public String getUrl() {
        return url != null ? url : "";
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
