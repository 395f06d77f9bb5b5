/*
 * Holds the section name attached to a File's metadata, read by Gson and parcelled as that single
 * string.
 */
package ralroren.sytaro.network.response.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MetaData implements Parcelable {

    @SerializedName("Section") private String section;

    /**
     * A no-arg constructor that Gson can use.
     */
    public MetaData() {
    }

    public String getSection() {
        return section;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(section);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
        @Override
        public MetaData createFromParcel(final Parcel source) {
            return new MetaData(source);
        }

        @Override
        public MetaData[] newArray(final int size) {
            return new MetaData[size];
        }
    };

    /**
     * Reads back the one string that writeToParcel writes, so adding a field means changing both
     * in the same order.
     */
    public MetaData(final Parcel source) {
        section = source.readString();
    }
}
