/*
 * Pairs one Content with its title, description, external link and file list, as Gson reads them
 * from a Control's ContentViews array.
 */
package ralroren.sytaro.network.response.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ContentView {

    @SerializedName("Content") private Content content;
    @SerializedName("Description") private String description;
    /**
     * The JSON key Url lands here, separate from the Content's own Url field.
     */
    @SerializedName("Url") private String externalUrl;
    @SerializedName("Files") private List<File> files;
    @SerializedName("Title") private String title;

    public Content getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public List<File> getFiles() {
        return files;
    }

    public String getTitle() {
        return title;
    }
}
