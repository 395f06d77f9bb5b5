/*
 * Parcelable key/value entry carrying a description and two separate id fields. Gson maps them
 * from the keys "_ID" and "id", exposed as get_id and getId. The Parcel constructor reads key,
 * value, description, _id, id in the same order writeToParcel writes them. Any change to one side
 * must be made to the other as well.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import creators.ModelCreator;

public class GlobalItem implements Parcelable {

    @SerializedName("_ID")
    private String _id;

    @SerializedName("id")
    private String id;

    @SerializedName("Key")
    private String key;

    @SerializedName("Value")
    private String value;

    @SerializedName("Description")
    private String description;

    /**
     * The int argument is ignored; this delegates to the private Parcel constructor.
     */
    public GlobalItem(int i, Parcel in) {
        this(in);
    }

    private GlobalItem(Parcel in) {
        key = in.readString();
        value = in.readString();
        description = in.readString();
        _id = in.readString();
        id = in.readString();
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String get_id() {
        return _id;
    }

    public static final Creator<GlobalItem> CREATOR = new ModelCreator(21);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(description);
        dest.writeString(_id);
        dest.writeString(id);
    }
}
