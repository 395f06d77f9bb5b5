/*
 * Wraps a single media path that Gson reads from JSON, and lets it cross Android component
 * boundaries as a Parcelable that writes and reads just that one string.
 */
package ralroren.sytaro.network.response.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaFile implements Parcelable {

    @SerializedName("Path") private String path;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the only declared constructor, so instances come either from a parcel through
     * CREATOR or from Gson.
     */
    public MediaFile(final Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(path);
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(final Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(final int size) {
            return new MediaFile[size];
        }
    };

    public String getPath() {
        return path;
    }
}
