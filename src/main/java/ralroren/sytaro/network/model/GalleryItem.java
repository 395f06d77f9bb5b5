/*
 * Models a photo gallery and its individual pictures for the library's gallery interface. Gson
 * fills files and ancestors for the whole gallery, where each nested File carries an id and a
 * Metadata with description, title and embed code. getGalleryItems then flattens that gallery into
 * one GalleryItem per file, and the UI reads those through getId, getTitle, getDescription and
 * getImageUrl. Only files and ancestors cross a Parcel, so per-picture fields set by
 * getGalleryItems are not preserved when an item is parceled.
 */
package ralroren.sytaro.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrinix.carbon.network.model.CarbonGalleryInterface;
import com.garrinix.carbon.network.model.ImageUrlUtils;
import com.google.gson.annotations.SerializedName;

import creators.ModelCreator;
import ralroren.sytaro.network.response.raw.Ancestor;

import java.util.ArrayList;
import java.util.List;

public class GalleryItem implements CarbonGalleryInterface {


    public static final Creator<GalleryItem> CREATOR = new ModelCreator(19);
    /**
     * id and description have no SerializedName, so Gson would match them to JSON keys of the same
     * name. getGalleryItems also sets them per picture.
     */
    private String id;
    private String description;
    @SerializedName("Title")
    private String title;
    private String EmbedCode;

    @SerializedName("Files")
    private List<File> files;

    @SerializedName("Ancestors")
    private List<Ancestor> ancestors;

    /**
     * Mapped from the JSON "CreatedBy" key, and it can also be replaced through setEditor.
     */
    @SerializedName("CreatedBy")
    private String editor;

    /**
     * Per-picture text attached to a File. Its static getters take the instance as an argument, so
     * a null Metadata fails at the call site in getGalleryItems.
     */
    public static class Metadata implements Parcelable {

        @SerializedName("Description")
        private String description;
        @SerializedName("Title")
        private String title;
        @SerializedName("EmbedCode")
        private String EmbedCode;

        /**
         * The read order description, title, EmbedCode must match writeToParcel.
         */
        public Metadata(Parcel in) {
            description = in.readString();
            title = in.readString();
            EmbedCode=in.readString();
        }

        public static String getEmbedCode3(Metadata metadata) {
            return metadata.EmbedCode;
        }

        public static String getDescription3(Metadata metadata) {
            return metadata.description;
        }

        public static String getTitle3(Metadata metadata) {
            return metadata.title;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeString(title);
            dest.writeString(EmbedCode);
        }

        public static final Creator<Metadata> CREATOR = new GalleryMetadataCreator();
    }

    /**
     * One picture of the gallery: its image id plus optional Metadata.
     */
    public static class File implements Parcelable {
        @SerializedName("_Id")
        private String id;

        @SerializedName("Metadata")
        private Metadata metadata;

        public File(Parcel in) {
            id = in.readString();
            // Uses Metadata's class loader so the nested Parcelable can be found when it is read
            // back. The matching write happens in writeToParcel below.
            metadata = in.readParcelable(Metadata.class.getClassLoader());
        }

        public static String getFileId(File file) {
            return file.id;
        }

        public static Metadata getMetadata(File file) {
            return file.metadata;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeParcelable(metadata, 0);
        }

        public static final Creator<File> CREATOR = new GalleryFileCreator();
    }

    /**
     * Produces one item per file, in file order. Each item has the file's id, its metadata's
     * description, title and embed code, and the gallery's ancestors. The gallery's files must be
     * non-null, and every file needs non-null metadata, or a NullPointerException is thrown. The
     * ancestors list is shared by reference, not copied, so changing it on one item shows on all
     * of them.
     */
    public static ArrayList<GalleryItem> getGalleryItems(GalleryItem galleryItem) {
        ArrayList<GalleryItem> galleryItemArrayList = new ArrayList<>();
        List<File> files = galleryItem.files;
        for (int a = 0; a < files.size(); a++) {
            GalleryItem item = new GalleryItem();
            item.id = File.getFileId(files.get(a));
            item.description = Metadata.getDescription3(File.getMetadata(files.get(a)));
            item.title = Metadata.getTitle3(File.getMetadata(files.get(a)));

            item.EmbedCode = Metadata.getEmbedCode3(File.getMetadata(files.get(a)));
            item.ancestors=galleryItem.ancestors;
            galleryItemArrayList.add(item);
        }

        return galleryItemArrayList;
    }


    public GalleryItem() {
    }

    /**
     * The int argument is ignored; this only delegates to the private Parcel constructor.
     */
    public GalleryItem(int i, Parcel in) {
        this(in);
    }

    public List<Ancestor> getAncestors() {
        return ancestors;
    }

    /**
     * Restores only files and ancestors, in the order writeToParcel writes them; id, title,
     * description, EmbedCode and editor stay null.
     */
    private GalleryItem(Parcel in) {
        files = in.createTypedArrayList(File.CREATOR);
        ancestors = in.createTypedArrayList(Ancestor.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(files);
        dest.writeTypedList(ancestors);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String getDescription() {
        return description;
    }


    public String getEditor() {
        return editor;
    }

    public String getEmbedCode() {
        return EmbedCode;
    }



    @Override
    public String getId() {
        return id;
    }


    @Override
    public String getImageUrl() {
        // Builds the full-size image URL from the picture id set by getGalleryItems.
        return ImageUrlUtils.getImageUrl(id);
    }

    @Override
    public String getTitle() {
        return title;
    }


    public void setEditor(String editor) {
        this.editor = editor;
    }
}
