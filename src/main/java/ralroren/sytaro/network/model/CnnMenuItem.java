/*
 * Represents one navigation menu entry. It comes either from JSON, where Value is the title and
 * IxName the id, or is built in code with a title and an image URL, or with a drawable and a
 * content type. Entries can nest submenu entries of the same type. It is passed as a Parcelable,
 * with submenus written recursively through the same CREATOR.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.utils.ParcelUtils;
import com.garrinix.carbon.utils.ResourceUtils;
import com.google.gson.annotations.SerializedName;

import ralroren.sytaro.core.CnnApp;

import java.util.List;

public class CnnMenuItem implements CarbonMenuInterface {

    public static final Parcelable.Creator<CnnMenuItem> CREATOR = new ParcelCreator(13);

    @SerializedName("Value")
    private String value;
    @SerializedName("IxName")
    private String name;

    private String url;
    private String imageUrl;
    private String contentType;

    /**
     * Reads five strings, the image id, the submenu list and then selected. This must stay in the
     * same order as writeToParcel.
     */
    public CnnMenuItem(Parcel in) {
        name = in.readString();
        value = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        contentType = in.readString();
        imageResId = in.readInt();

        // Uses this class's own CREATOR, so each submenu item is rebuilt through this constructor
        // in turn, to any depth.
        subMenuItems = in.createTypedArrayList(CREATOR);
        selected = ParcelUtils.readBoolean(in);
    }

    @Override
    public String getCategoryId() {
        return null;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * The id is the IxName value, while the title comes from Value.
     */
    @Override
    public String getId() {
        return name;
    }

    /**
     * 0 unless it is set by the int constructor, setImageResId or the parcel.
     */
    private int imageResId;

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getImageResId() {
        return imageResId;
    }

    @Override
    public String getTitle() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    private List<CnnMenuItem> subMenuItems;

    private boolean selected;

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public List<CnnMenuItem> getSubMenuList() {
        return subMenuItems;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSubMenuItems(List<CnnMenuItem> subMenuItems) {
        this.subMenuItems = subMenuItems;
    }

    /**
     * Writes the same field as setValue, since the title is stored in value.
     */
    public void setTitle(String title) {
        value = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(contentType);
        dest.writeInt(imageResId);

        dest.writeTypedList(subMenuItems);
        ParcelUtils.writeBoolean(dest, selected);
    }

    public CnnMenuItem() {

    }

    public CnnMenuItem(String title, String imageUrl, String url) {
        this.value = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public CnnMenuItem(String title, int imageResId, int contentTypeId) {
        value = title;
        this.imageResId = imageResId;
        // contentType is looked up as an app string only for an id that ResourceUtils accepts;
        // otherwise it stays null. This reads CnnApp.app, so the application object must already
        // exist.
        if (ResourceUtils.isValidId(contentTypeId)) {
            this.contentType = CnnApp.app.getString(contentTypeId);
        }
    }
}
