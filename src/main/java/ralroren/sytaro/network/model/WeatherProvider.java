/*
 * Holds a provider's name and id and moves them through Parcel in a fixed order.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherProvider   implements Parcelable {




    private String ProviderName;
    private String ProviderId;

    public WeatherProvider(Parcel parcel) {

        // Both values are strings, so a mismatch between this order and writeToParcel's would swap
        // name and id silently.
        ProviderName = parcel.readString();
        ProviderId = parcel.readString();

    }
    public String getProviderId() {
        return ProviderId;
    }

    public String getProviderName() {
        return ProviderName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ProviderName);
        dest.writeString(ProviderId);

    }

    public static final Creator<WeatherProvider> CREATOR = new parcel.ParcelCreatorFactory(29);
}
