/*
 * Gson-mapped live-update entry that carries text, times, a referrer URL and attached files, each
 * file holding an id and Parcelable metadata. The entry and its nested File and Metadata types
 * pass between Android components as Parcels. Each type writes its fields in a fixed order that
 * its Parcel constructor reads back. getLiveContentsItems flattens an entry's files into separate
 * entries, whose id, title, description and embed code come from each file. getFileImageUrl turns
 * the first file id into an image URL through ImageUrlUtils.
 */
package com.garrinix.carbon.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveContentsItem implements Parcelable {
    @SerializedName("InputTime")
    private String inputTime;
    @SerializedName("Text")
    private String text;
    @SerializedName("TimelineReferrerUrl")
    private String timelineReferrerUrl;
    @SerializedName("Title")
    private String title;
    @SerializedName("Files")
    private List<File> files;
    @SerializedName("SaveDate")
    private String saveDate;
    /**
     * These three fields have no SerializedName, so Gson matches them by field name;
     * getLiveContentsItems also fills them from file metadata.
     */
    private String id;
    private String description;
    private String EmbedCode;

    @Override
    public int describeContents() {
        return 0;
    }

    public LiveContentsItem() {
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order.
     */
    private LiveContentsItem(Parcel in) {
        // The files list is read first and the eight strings follow, matching the writes in
        // writeToParcel one for one.
        this.files = in.createTypedArrayList(File.CREATOR);
        this.inputTime = in.readString();
        this.text = in.readString();
        this.timelineReferrerUrl = in.readString();
        this.title = in.readString();
        this.saveDate = in.readString();
        this.id = in.readString();
        this.description = in.readString();
        this.EmbedCode = in.readString();
    }


    /**
     * Returns null when there are no files. Otherwise it returns the first file's id resolved by
     * ImageUrlUtils, which gives an empty string for a null id.
     */
    public String getFileImageUrl() {
        String imageUrl = null;
        if (files != null && !files.isEmpty()) {
            imageUrl = ImageUrlUtils.getImageUrl(files.get(0).getId());
        }
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getInputTime() {
        return inputTime;
    }

    /**
     * Returns the SaveDate value, not InputTime.
     */
    public String getDateLiveContents() {
        return saveDate;
    }

    public String getTimelineReferrerUrl() {
        return timelineReferrerUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.files);
        dest.writeString(this.inputTime);
        dest.writeString(this.text);
        dest.writeString(this.timelineReferrerUrl);
        dest.writeString(this.title);
        dest.writeString(this.saveDate);
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeString(this.EmbedCode);
    }

    public static final Parcelable.Creator<LiveContentsItem> CREATOR = new Parcelable.Creator<LiveContentsItem>() {
        @Override
        public LiveContentsItem createFromParcel(Parcel source) {
            return new LiveContentsItem(source);
        }

        @Override
        public LiveContentsItem[] newArray(int size) {
            return new LiveContentsItem[size];
        }
    };

    public static class File implements Parcelable {
        @SerializedName("_Id")
        private String id;
        @SerializedName("Metadata")
        private Metadata metadata;

        /**
         * Reads the id and then the metadata, the same order writeToParcel uses; the metadata is
         * restored with Metadata's class loader.
         */
        public File(Parcel in) {
            id = in.readString();
            metadata = in.readParcelable(Metadata.class.getClassLoader());
        }

        public String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeParcelable(this.metadata, 0);
        }

        public static final Parcelable.Creator<File> CREATOR = new Parcelable.Creator<File>() {
            @Override
            public File createFromParcel(Parcel source) {
                return new File(source);
            }

            @Override
            public File[] newArray(int size) {
                return new File[size];
            }
        };
    }

    public static class Metadata implements Parcelable {
        @SerializedName("Description")
        private String description;
        @SerializedName("Title")
        private String title;
        @SerializedName("EmbedCode")
        private String EmbedCode;

        /**
         * Reads the description, title and embed code in the order writeToParcel writes them.
         */
        public Metadata(Parcel in) {
            description = in.readString();
            title = in.readString();
            EmbedCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeString(this.title);
            dest.writeString(this.EmbedCode);
        }

        public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
            @Override
            public Metadata createFromParcel(Parcel source) {
                return new Metadata(source);
            }

            @Override
            public Metadata[] newArray(int size) {
                return new Metadata[size];
            }
        };
    }

    /**
     * Builds one entry per file, copying the file id and its metadata description, title and embed
     * code; every other field stays null. The files list and each file's metadata must be
     * non-null, because both are dereferenced without checks. Example: an entry with two files
     * yields a two-element list.
     */
    public static ArrayList<LiveContentsItem> getLiveContentsItems(LiveContentsItem liveContentsItem) {
        ArrayList<LiveContentsItem> liveContentsItems = new ArrayList<>();
        List<File> liveContentsImages = liveContentsItem.files;
        for (int i = 0; i < liveContentsImages.size(); i++) {
            LiveContentsItem imageItem = new LiveContentsItem();
            imageItem.id = liveContentsImages.get(i).id;
            imageItem.description = liveContentsImages.get(i).metadata.description;
            imageItem.title = liveContentsImages.get(i).metadata.title;
            imageItem.EmbedCode = liveContentsImages.get(i).metadata.EmbedCode;
            liveContentsItems.add(imageItem);
        }
        return liveContentsItems;
    }

    /**
     * Filled from the JSON key EmbedCode, from a Parcel, or from a file's metadata in
     * getLiveContentsItems.
     */
    public String getEmbedCode() {
        return EmbedCode;
    }
}
