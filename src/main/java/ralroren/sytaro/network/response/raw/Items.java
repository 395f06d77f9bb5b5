/*
 * Holds a list of files with a URL, description, start time and title, and can be parcelled. The
 * parcel form carries only Files and StartTime, written by writeToParcel and read back by the
 * Parcel constructor in the same order.
 */
package ralroren.sytaro.network.response.raw;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrinix.carbon.utils.ParcelUtils;

import java.util.Date;
import java.util.List;

public class Items implements Parcelable {
    private List<File> Files;
    private String Url;
    private String Description;
    private Date StartTime;
    private String Title;

    public List<File> getFiles() {
        return Files;
    }

    public void setFiles(final List<File> files) {
        Files = files;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(final String description) {
        Description = description;
    }

    public Date getStartTime() {
        return StartTime;
    }

    public void setStartTime(final Date startTime) {
        StartTime = startTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(final String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(final String url) {
        Url = url;
    }

    public Items(final Parcel in) {
        // Reads in the order writeToParcel writes: the typed File list first, rebuilt through
        // File.CREATOR, then the date.
        Files = in.createTypedArrayList(File.CREATOR);
        // How the date is encoded, including a null date, is left to ParcelUtils, so readDate and
        // writeDate must stay paired.
        StartTime = ParcelUtils.readDate(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList reads that back as null.
        dest.writeTypedList(Files);
        ParcelUtils.writeDate(dest, StartTime);
    }

    public static final Creator<Items> CREATOR = new Creator<Items>() {
        @Override
        public Items createFromParcel(final Parcel source) {
            return new Items(source);
        }

        @Override
        public Items[] newArray(final int size) {
            return new Items[size];
        }
    };
}
