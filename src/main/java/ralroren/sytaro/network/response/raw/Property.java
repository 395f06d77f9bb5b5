/*
 * Represents a named property of a Control, with a single value and an optional list of selectable
 * choices, read by Gson and passed between components as a Parcelable.
 */
package ralroren.sytaro.network.response.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Property implements Parcelable {

    @SerializedName("IxName") private String name;
    @SerializedName("SelectValues") private List<SelectValue> selectValues;
    @SerializedName("Value") private String value;

    public String getName() {
        return name;
    }

    public List<SelectValue> getSelectValues() {
        return selectValues;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order is name, value, then the SelectValue list, and the Parcel constructor must
        // read in exactly that sequence.
        dest.writeString(name);
        dest.writeString(value);
        dest.writeTypedList(selectValues);
    }

    public static final Creator<Property> CREATOR = new Creator<Property>() {
        @Override
        public Property createFromParcel(final Parcel source) {
            return new Property(source);
        }

        @Override
        public Property[] newArray(final int size) {
            return new Property[size];
        }
    };

    public Property(final Parcel source) {
        name = source.readString();
        value = source.readString();
        // Each SelectValue is rebuilt through its own CREATOR, and a null list written by
        // writeTypedList comes back null.
        selectValues = source.createTypedArrayList(SelectValue.CREATOR);
    }
}
