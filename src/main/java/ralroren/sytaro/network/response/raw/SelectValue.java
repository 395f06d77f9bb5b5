/*
 * Represents one option in a Property's choice list, with its name and whether it is selected,
 * parcelled as a string followed by a byte.
 */
package ralroren.sytaro.network.response.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SelectValue implements Parcelable {

    @SerializedName("IxName") private String name;
    @SerializedName("Selected") private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name);
        // The boolean travels as one byte, 1 for true and 0 for false, and the constructor treats
        // any non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<SelectValue> CREATOR = new Creator<SelectValue>() {
        @Override
        public SelectValue createFromParcel(final Parcel source) {
            return new SelectValue(source);
        }

        @Override
        public SelectValue[] newArray(final int size) {
            return new SelectValue[size];
        }
    };

    public SelectValue(final Parcel source) {
        name = source.readString();
        selected = source.readByte() != 0;
    }
}
