/*
 * Models a broadcast schedule for the library's schedule interface. Gson fills the raw Items list,
 * and getScheduleItems flattens it into one ScheduleItem per program with a start time, a title
 * and an image id. getImageUrl turns that id into a URL. The Parcel constructor mirrors
 * writeToParcel for Date, id and items, and Title is not carried across.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;

import com.garrinix.carbon.network.model.CarbonScheduleInterface;
import com.garrinix.carbon.network.model.ImageUrlUtils;
import com.garrinix.carbon.utils.ParcelUtils;
import com.google.gson.annotations.SerializedName;

import creators.ModelCreator;
import ralroren.sytaro.network.response.raw.File;
import ralroren.sytaro.network.response.raw.Items;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleItem implements CarbonScheduleInterface {

    public static final Creator<ScheduleItem> CREATOR = new ModelCreator(24);
    /**
     * Only the first file of a program supplies its image.
     */
    private static final int IMAGE_POSITION = 0;

    private String Title;
    private Date Date;
    private String id;

    @SerializedName("Items")
    private List<Items> items;

    /**
     * Maps each program, in order, to a new item with its start time as Date, its title, and the
     * id of its first file when it has any files. A program with no files leaves id null.
     * scheduleItem.items must be non-null. The resulting items have a null items list of their
     * own.
     */
    public static ArrayList<ScheduleItem> getScheduleItems(ScheduleItem scheduleItem) {
        ArrayList<ScheduleItem> scheduleItems = new ArrayList<>();
        List<Items> programList = scheduleItem.items;
        for (int a = 0; a < programList.size(); a++) {
            ScheduleItem item = new ScheduleItem();
            item.Date = programList.get(a).getStartTime();
            item.Title = programList.get(a).getTitle();
            List<File> files = programList.get(a).getFiles();
            if (files != null && files.size() > 0) {
                files.size();
                item.id = files.get(IMAGE_POSITION).getId();
            }

            scheduleItems.add(item);
        }

        return scheduleItems;
    }


    public ScheduleItem() {
    }

    /**
     * Date goes through ParcelUtils so it pairs with ParcelUtils.writeDate in writeToParcel. After
     * that comes id, then items, in the same order as the writer.
     */
    public ScheduleItem(Parcel in) {
        Date = ParcelUtils.readDate(in);
        id = in.readString();
        items = in.createTypedArrayList(Items.CREATOR);

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeDate(dest, Date);
        dest.writeString(id);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public Date getDate() {
        return Date;
    }


    @Override
    public String getImageUrl() {
        return ImageUrlUtils.getImageUrl(id);
    }


    @Override
    public String getTitle() {

        return Title;
    }
}
