/*
 * Carries a snapshot of current weather across Parcel boundaries. The Parcel constructor and
 * writeToParcel are a matched pair that must handle the same eight fields in the same order. The
 * nested WeatherTemps and WeatherWindInfo values travel through readParcelable and
 * writeParcelable, which hand off to those classes' own CREATOR and writeToParcel.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherCurrent implements Parcelable {

    private String Date;
    private WeatherTemps Temps;
    private String Description;
    private int PossibilityRain;
    private int RelativeHumidity;
    private int Visibility;
    private WeatherWindInfo WindInfo;
    private String Icon;

    /**
     * Parcel stores no field names, so these reads must follow writeToParcel's order exactly;
     * reordering either side pairs values with the wrong fields.
     */
    public WeatherCurrent(Parcel parcel) {
        Date = parcel.readString();
        // The class loader lets Parcel resolve WeatherTemps' CREATOR; a null written by
        // writeParcelable is read back as null.
        Temps = parcel.readParcelable(WeatherTemps.class.getClassLoader());
        Description = parcel.readString();
        PossibilityRain = parcel.readInt();
        RelativeHumidity = parcel.readInt();
        Visibility = parcel.readInt();
        WindInfo = parcel.readParcelable(WeatherWindInfo.class.getClassLoader());
        Icon = parcel.readString();
    }

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }
    public String getIcon() {
        return Icon;
    }

    public int getPossibilityRain() {
        return PossibilityRain;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public WeatherTemps getTemps() {
        return Temps;
    }

    public int getVisibility() {
        return Visibility;
    }

    public WeatherWindInfo getWindInfo() {
        return WindInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Date);
        dest.writeParcelable(Temps, flags);
        dest.writeString(Description);
        dest.writeInt(PossibilityRain);
        dest.writeInt(RelativeHumidity);
        dest.writeInt(Visibility);
        dest.writeParcelable(WindInfo,flags);
        dest.writeString(Icon);

    }

    /**
     * Static Creator that the platform looks up when it rebuilds instances, including from
     * readParcelable in WeatherResponse.
     */
    public static final Creator<WeatherCurrent> CREATOR = new parcel.ParcelCreatorFactory(25);




}
