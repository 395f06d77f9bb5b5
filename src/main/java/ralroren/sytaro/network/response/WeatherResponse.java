/*
 * Top-level weather payload that holds metadata, location, provider, current conditions and day
 * and hour forecast lists, and moves them through Parcel. The nested objects are written with
 * writeParcelable and the two lists with writeTypedList. On the read side, the constructor
 * rebuilds them with readParcelable and with createTypedArrayList using each element class's
 * CREATOR. The constructor has to consume the ten values in the same order writeToParcel produces
 * them.
 */
package ralroren.sytaro.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import ralroren.sytaro.network.model.WeatherCurrent;
import ralroren.sytaro.network.model.WeatherDays;
import ralroren.sytaro.network.model.WeatherHours;
import ralroren.sytaro.network.model.WeatherLocation;
import ralroren.sytaro.network.model.WeatherProvider;
import ralroren.sytaro.network.model.ModelParcelCreator;

import java.util.ArrayList;

public class WeatherResponse   implements Parcelable {

    private ArrayList<WeatherDays> Days;
    private WeatherProvider ProviderInfo;


    private String IxName;
    private String id;
    private WeatherLocation Location;

    private String UpdateTime;
    private ArrayList<WeatherHours> Hours;
    private WeatherCurrent Current;
    private String Name;
    private String Application;



    /**
     * The order is Name, IxName, provider, location, UpdateTime, current, days, hours, id,
     * Application. Many of these are strings, so a mismatch corrupts data silently.
     */
    public WeatherResponse(Parcel parcel) {
        Name = parcel.readString();
        IxName = parcel.readString();
        ProviderInfo = parcel.readParcelable(WeatherProvider.class.getClassLoader());
        Location = parcel.readParcelable(WeatherLocation.class.getClassLoader());
       UpdateTime = parcel.readString();
        Current = parcel.readParcelable(WeatherCurrent.class.getClassLoader());
        // createTypedArrayList reads the count written by writeTypedList and rebuilds each element
        // with WeatherDays.CREATOR. A list written as null comes back as null.
        Days = parcel.createTypedArrayList(WeatherDays.CREATOR);
        Hours = parcel.createTypedArrayList(WeatherHours.CREATOR);
        id = parcel.readString();
        Application= parcel.readString();


    }

    public String getApplication() {
        return Application;
    }

    public WeatherCurrent getCurrent() {
        return Current;
    }

    public ArrayList<WeatherDays> getDays() {
        return Days;
    }

    public ArrayList<WeatherHours> getHours() {
        return Hours;
    }

    public String getId() {
        return id;
    }

    public String getIxName() {
        return IxName;
    }

    public WeatherLocation getLocation() {
        return Location;
    }

    public String getName() {
        return Name;
    }

    public WeatherProvider getProviderInfo() {
        return ProviderInfo;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor. Any field added here must be read at the same position there.
        dest.writeString(Name);
        dest.writeString(IxName);
        dest.writeParcelable(ProviderInfo,flags);
        dest.writeParcelable(Location,flags);
        dest.writeString(UpdateTime);
        dest.writeParcelable(Current,flags);
        // writeTypedList writes the size and then each element's fields inline, with no class
        // name, which is why the reader needs the element Creator explicitly.
        dest.writeTypedList(Days);
        dest.writeTypedList(Hours);
        dest.writeString(id);
        dest.writeString(Application);


    }

    /**
     * Static Creator the platform uses to rebuild this whole response.
     */
    public static final Creator<WeatherResponse> CREATOR = new ModelParcelCreator(10);


}
