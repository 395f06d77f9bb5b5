/*
 * Holds one entry for the Carbon about screen: string resource ids for the title and description,
 * plus an optional click listener, all filled through setters.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.view.View;

import com.garrinix.carbon.network.model.CarbonAboutInterface;

public class AboutItem implements CarbonAboutInterface{
    /**
     * A string resource id, not text. It stays 0 until setTitle is called, and the same holds for
     * description.
     */
    private int title;
    private int description;
    private View.OnClickListener clickListener;

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public int getDescriptionTextResId() {
        return description;
    }

    @Override
    public int getTitleTextResId() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
