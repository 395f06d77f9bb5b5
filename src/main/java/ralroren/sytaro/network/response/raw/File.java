/*
 * Describes a file entry that Gson reads from JSON and that can be passed through an Android
 * Parcel. The parcel form carries only the file name and id, so CreatedBy and Metadata are null on
 * the receiving side.
 */
package ralroren.sytaro.network.response.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class File implements Parcelable {

    @SerializedName("CreatedBy") private String editor;
    @SerializedName("FileName") private String fileName;
    @SerializedName("_Id") private String id;
    @SerializedName("Metadata") private MetaData metaData;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order must match the private Parcel constructor: name first, then id.
        dest.writeString(fileName);
        dest.writeString(id);
    }

    public static final Creator<File> CREATOR = new Creator<File>() {
        @Override
        public File createFromParcel(final Parcel source) {
            return new File(source);
        }

        @Override
        public File[] newArray(final int size) {
            return new File[size];
        }
    };

    private File(final Parcel parcel) {
        fileName = parcel.readString();
        id = parcel.readString();
    }

    /**
     * A public no-arg constructor that Gson can use, and that lets callers build an instance
     * through the setters.
     */
    public File() {
    }
}
