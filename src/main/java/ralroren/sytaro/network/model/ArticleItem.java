/*
 * Models one article from the news API. Gson fills the fields from the JSON keys named in
 * SerializedName, and the object moves between screens as a Parcelable. Most getters return fields
 * as they are, but getUrl prefixes the site host, getImageUrl builds an image address from the
 * first file, and getCategory and getPathString read from the Path object. The Parcel constructor
 * and writeToParcel must read and write the same fields in the same order.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import parcel.ParcelCreator;

import com.garrinix.carbon.network.model.CarbonArticleInterface;
import com.garrinix.carbon.network.model.ImageUrlUtils;
import com.garrinix.carbon.network.model.LiveContentsItem;
import com.garrinix.carbon.utils.ParcelUtils;
import com.google.gson.annotations.SerializedName;

import ralroren.sytaro.network.response.raw.Ancestor;
import ralroren.sytaro.network.response.raw.File;
import ralroren.sytaro.network.response.raw.MediaFile;
import ralroren.sytaro.network.response.raw.Path;

import java.util.Date;
import java.util.List;

public class ArticleItem implements CarbonArticleInterface {

    /**
     * These type values are compared case-insensitively by isVideo and checked by VideoActivity.
     */
    public static final String TYPE_NEWS_VIDEO = "NewsVideo";
    public static final String TYPE_VIDEO = "Clip";
    public static final String TYPE_TV_SHOW = "TVShow";

    public static final Parcelable.Creator<ArticleItem> CREATOR = new ParcelCreator(12);

    @SerializedName("LiveContentEndDate")
    private String liveContentEndDate;
    @SerializedName("Files")
    private List<File> files;
    @SerializedName("Path")
    private Path path;
    @SerializedName("PathString")
    private String pathString;
    @SerializedName("Ancestors")
    private List<Ancestor> ancestors;
    @SerializedName("ContentTags")
    private List<ContentTag> contentTags;
    @SerializedName("Text")
    private String content;
    @SerializedName("ContentType")
    private String type;
    @SerializedName("CreatedDate")
    private Date date;
    @SerializedName("Description")
    private String spot;
    @SerializedName("Title")
    private String title;
    @SerializedName("MediaFiles")
    private List<MediaFile> mediaFiles;
    @SerializedName("Url")
    private String url;
    @SerializedName("Redirect")
    private String redirect;
    @SerializedName("_Id")
    private String id;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("LiveContents")
    private List<LiveContentsItem> liveContents;

    /**
     * The int is ignored. This constructor only gives public access to the private Parcel
     * constructor.
     */
    public ArticleItem(int i, Parcel parcel) {
        this(parcel);
    }

    /**
     * Reads, in order: eight strings, the date, five typed lists, the serialized path, then
     * redirect and createdBy. The order must match writeToParcel exactly, or every later field is
     * read from the wrong position.
     */
    private ArticleItem(Parcel in) {
        content = in.readString();
        type = in.readString();
        spot = in.readString();
        title = in.readString();
        url = in.readString();
        id = in.readString();
        liveContentEndDate = in.readString();
        pathString = in.readString();

        // Pairs with ParcelUtils.writeDate in writeToParcel.
        date = ParcelUtils.readDate(in);

        mediaFiles = in.createTypedArrayList(MediaFile.CREATOR);
        files = in.createTypedArrayList(File.CREATOR);
        liveContents = in.createTypedArrayList(LiveContentsItem.CREATOR);
        ancestors = in.createTypedArrayList(Ancestor.CREATOR);
        contentTags = in.createTypedArrayList(ContentTag.CREATOR);
        // Path is sent as a Serializable, unlike the lists, which are rebuilt through their
        // element CREATORs.
        path = (Path) in.readSerializable();
        redirect = in.readString();
        createdBy = in.readString();
    }

    public List<Ancestor> getAncestors() {
        return ancestors;
    }

    public String getCategory() {
        // Null when the JSON had no Path.
        if (path == null)
            return null;

        return path.getTitle();
    }

    @Override
    public String getContent() {
        return content;
    }

    public List<ContentTag> getContentTags() {
        return contentTags;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        // Null or empty Files yields null. Otherwise only the first file's id is used.
        if (files == null || files.isEmpty()) {
            return null;
        }

        return ImageUrlUtils.getImageUrl(files.get(0).getId());
    }

    @Override
    public String getLiveContentEndDate() {
        return liveContentEndDate;
    }

    @Override
    public List<LiveContentsItem> getLiveContents() {
        return liveContents;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public Path getPath() {
        return path;
    }

    public String getPathString() {
        // Reads from the Path object, not the pathString field, which is only carried through the
        // parcel.
        if (path == null) {
            return null;
        }

        return path.getSelfPath();
    }

    public String getRedirect() {
        return redirect;
    }

    @Override
    public String getSpot() {
        return spot;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        if (url == null) {
            return null;
        }
        String urlVal = "http://www.news.example" + url;
        return urlVal;
    }

    public boolean isVideo() {
        // A null or empty type is never a video. Values such as clip, NEWSVIDEO and TvShow all
        // match.
        return !TextUtils.isEmpty(type) && (type.equalsIgnoreCase(TYPE_VIDEO)
                || type.equalsIgnoreCase(TYPE_NEWS_VIDEO)
                || type.equalsIgnoreCase(TYPE_TV_SHOW));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep in step with the Parcel constructor: a new field must be written and read at the same
     * position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(type);
        dest.writeString(spot);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(id);
        dest.writeString(liveContentEndDate);
        dest.writeString(pathString);

        ParcelUtils.writeDate(dest, date);

        dest.writeTypedList(mediaFiles);
        dest.writeTypedList(files);
        dest.writeTypedList(liveContents);
        dest.writeTypedList(ancestors);
        dest.writeTypedList(contentTags);
        dest.writeSerializable(path);
        dest.writeString(redirect);
        dest.writeString(createdBy);
    }
}
