/*
 * Models one content entry in a feed and implements the library's feed interface, so the same
 * object can drive lists, detail routing and image loading. Instances come either from Gson, using
 * the SerializedName keys, or from fromContentView, which copies fields out of a raw ContentView
 * and its Content. Items can cross Android Parcels through writeToParcel and the Parcel
 * constructor, and the two must stay in the same field order. The image URL is built lazily from
 * imageId and falls back to the first file. Ordering among items follows the index given at
 * creation.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.garrinix.carbon.network.model.CarbonFeedInterface;
import com.garrinix.carbon.network.model.ImageUrlUtils;
import com.google.gson.annotations.SerializedName;

import creators.ModelCreator;
import ralroren.sytaro.network.response.raw.Ancestor;
import ralroren.sytaro.network.response.raw.Content;
import ralroren.sytaro.network.response.raw.ContentView;
import ralroren.sytaro.network.response.raw.File;
import ralroren.sytaro.network.response.raw.Property;

import java.util.Date;
import java.util.List;

public class FeedItem implements CarbonFeedInterface, Comparable<FeedItem> {

    public static final String TYPE_NEWS_VIDEO = "NewsVideo";
    private static final String TYPE_PHOTO_GALLERY = "PhotoGallery";
    public static final String TYPE_TV_SHOW = "TVShow";
    private static final String TYPE_VIDEO = "Clip";
    /**
     * Not read by any method in this class; getTvShowImageUrl picks files by count, not by this
     * type.
     */
    private static final String TV_SHOW_IMAGE_TYPE = "showcase-big";
    /**
     * Category returned by getCategory when the item has no ancestors.
     */
    private static final String DEFAULT_CATEGORY = "Haber";

    public static final Creator<FeedItem> CREATOR = new ModelCreator(18);

    @SerializedName("_Id")
    private String id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("Url")
    private String url;

    @SerializedName("ContentType")
    private String contentType;

    @SerializedName("IId")
    private String detailId;

    @SerializedName("Schedule")
    private String schedule;

    @SerializedName("CreatedDate")
    private Date createdDate;

    @SerializedName("ModifiedDate")
    private Date modifiedDate;

    @SerializedName("SelfPath")
    private String selfPath;

    @SerializedName("Path")
    private String path;

    @SerializedName("Files")
    private List<File> files;

    @SerializedName("ImagePath")
    private String imagePath;

    @SerializedName("Properties")
    private List<Property> properties;

    @SerializedName("Ancestors")
    private List<Ancestor> ancestors;

    /**
     * Position assigned by fromContentView and used only by compareTo. Gson-built items keep the
     * default 0.
     */
    private int index;

    /**
     * Id of the picture used by getImageUrl. fromContentView may set it, and getImageUrl fills it
     * from files the first time it finds it empty.
     */
    private String imageId;

    private String editor;

    private String externalUrl;

    public FeedItem() {
    }

    /**
     * Builds an item from a raw ContentView, reading title and description from the view and the
     * rest from its Content. contentView and getContent() must be non-null, since both are
     * dereferenced without checks. The files list is not copied: only the first view file's id
     * goes into imageId, so getImageUrl works while getFiles() returns null. Schedule, selfPath
     * and the dates also stay null.
     */
    public static FeedItem fromContentView(int index, ContentView contentView) {
        FeedItem feedItem = new FeedItem();
        feedItem.index = index;
        feedItem.id = contentView.getContent().getId();

        // An empty detail id is skipped, so detailId stays null rather than becoming "".
        if (!TextUtils.isEmpty(contentView.getContent().getDetailId()))
            feedItem.detailId = contentView.getContent().getDetailId();

        feedItem.title = contentView.getTitle();
        feedItem.description = contentView.getDescription();
        Content content = contentView.getContent();
        feedItem.url = content.getUrl();
        feedItem.contentType = content.getContentType();
        feedItem.path = content.getPath();
        feedItem.ancestors = content.getAncestors();

        if (contentView.getFiles() != null && !contentView.getFiles().isEmpty())
            feedItem.imageId = contentView.getFiles().get(0).getId();

        // An external URL that URLUtil rejects is dropped, so getExternalUrl returns null for it
        // instead of a malformed string.
        if(contentView.getExternalUrl() != null && URLUtil.isValidUrl(contentView.getExternalUrl())){
            feedItem.externalUrl = contentView.getExternalUrl();
        }

        return feedItem;
    }


    public String getExternalUrl() {
        return externalUrl;
    }

    public String getEditor() {
        return editor;
    }

    public List<Ancestor> getAncestors() {
        return ancestors;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later field. Only these thirteen fields travel through the Parcel. index, the two
     * dates, imagePath, editor and externalUrl do not, so a rebuilt item has index 0 and the
     * others null.
     */
    public FeedItem(Parcel in) {
        title = in.readString();
        id = in.readString();
        detailId = in.readString();
        description = in.readString();
        url = in.readString();
        contentType = in.readString();
        schedule = in.readString();
        selfPath = in.readString();
        path = in.readString();
        files = in.createTypedArrayList(File.CREATOR);
        properties = in.createTypedArrayList(Property.CREATOR);
        ancestors = in.createTypedArrayList(Ancestor.CREATOR);
        imageId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(detailId);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(contentType);
        dest.writeString(schedule);
        dest.writeString(selfPath);
        dest.writeString(path);
        dest.writeTypedList(files);
        dest.writeTypedList(properties);
        dest.writeTypedList(ancestors);
        dest.writeString(imageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the title of the first ancestor as the category. A null or empty ancestor list gives
     * "Haber".
     */
    public String getCategory() {
        if (ancestors != null && !ancestors.isEmpty())
            return ancestors.get(0).getTitle();

        return DEFAULT_CATEGORY;
    }

    public String getContentType() {
        return contentType;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailId() {
        return detailId;
    }

    public List<File> getFiles() {
        return files;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        if (TextUtils.isEmpty(imageId)) {
            if (files != null && !files.isEmpty()) imageId = files.get(0).getId();
        }

        return !TextUtils.isEmpty(imageId) ? ImageUrlUtils.getThumbnailUrl(imageId) : null;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getPath() {
        return path;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSelfPath() {
        return selfPath;
    }

    @Override
    public String getSpot() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns a URL only when the item has more than one file. In that case it gives the first
     * file whose id is non-null. For example, files [id null, id "a"] give the URL for "a", while
     * a single file gives null even when its id is set.
     */
    public String getTvShowImageUrl() {

        if (files != null && !files.isEmpty()) {
            for (File file : files) {
                if (files.size() > 1) {
                    if (file.getId() != null)
                        return ImageUrlUtils.getImageUrl(file.getId());
                }
            }
        }

        return null;
    }

    @Override
    public String getType() {
        return contentType;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public boolean isGallery() {
        // Case-insensitive match, so "photogallery" also counts. A null or empty type is never a
        // gallery.
        return !TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase(TYPE_PHOTO_GALLERY);
    }

    public boolean isVideo() {
        // Any of the three types counts as video, compared case-insensitively, so "tvshow" and
        // "newsvideo" also match.
        return !TextUtils.isEmpty(contentType) && (contentType.equalsIgnoreCase(TYPE_VIDEO) || contentType.equalsIgnoreCase(TYPE_NEWS_VIDEO) || contentType.equalsIgnoreCase(TYPE_TV_SHOW));
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelfPath(String selfPath) {
        this.selfPath = selfPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String contentType) {
        this.contentType = contentType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int compareTo(FeedItem another) {
        return this.index - another.index;
    }
}
