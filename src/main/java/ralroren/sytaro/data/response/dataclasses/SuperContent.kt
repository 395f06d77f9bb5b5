/*
 * Carries one content record whose fields Gson fills from the capitalised JSON keys in the
 * SerializedName annotations, and lets Android pass it between components as a Parcelable.
 * writeToParcel sends every field through writeString or the writeItem and writeList helpers.
 * CREATOR.createFromParcel reads the fields back in the same order, using local item and list
 * helpers that mirror those flags. Adding, removing or reordering a field must change both sides
 * together, or every later read picks up the wrong bytes.
 */
package ralroren.sytaro.data.response.dataclasses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuperContent(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Template")
    val template: Template?,
    @SerializedName("AssetId")
    val assetId: Int?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ShortTitle")
    var shortTitle: String?,
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Files")
    val files: List<Files>?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Ancestors")
    val ancestors: List<Ancestors>?,
    @SerializedName("Writer")
    val writer: Writer?,
    @SerializedName("StartDate")
    val startDate: String?,
    @SerializedName("ModifiedDate")
    val modifiedDate: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("CreatedBy")
    val createdBy: String?,
    @SerializedName("Editor")
    val editor: String?,
    @SerializedName("Properties")
    val properties: List<Properties?>?,
    @SerializedName("DataLayer")
    val dataLayer: DataLayer?
) : Parcelable {

    // Written in constructor order; each nullable object, list and list element is preceded by a
    // 0/1 presence flag, lists also by their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        writeItem(parcel, template, flags)
        writeItem(parcel, assetId, flags)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(text)
        writeList(parcel, files, flags)
        parcel.writeString(contentType)
        writeList(parcel, ancestors, flags)
        writeItem(parcel, writer, flags)
        parcel.writeString(startDate)
        parcel.writeString(modifiedDate)
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeString(createdBy)
        parcel.writeString(editor)
        writeList(parcel, properties, flags)
        writeItem(parcel, dataLayer, flags)
    }

    /**
     * Writes a 0 flag for null. Otherwise it writes a 1 flag, then an Int as a raw int, or any
     * other value through its own writeToParcel after casting it to Parcelable. A value of any
     * other type throws ClassCastException.
     */
    private fun writeItem(parcel: Parcel, item: Any?, flags: Int) {
        if (item == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        if (item is Int) parcel.writeInt(item) else (item as Parcelable).writeToParcel(parcel, flags)
    }

    /**
     * A null list becomes a single 0. Otherwise it writes 1, then the size, then each element
     * through writeItem, so each element carries its own flag. For example, [a, null] is written
     * as 1, 2, 1, a's data, 0.
     */
    private fun writeList(parcel: Parcel, list: List<Parcelable?>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        list.forEach { writeItem(parcel, it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuperContent> {
        override fun createFromParcel(parcel: Parcel): SuperContent {
            // Consumes one presence flag. On 0 it returns null without calling read, matching the
            // single 0 that writeItem writes for null.
            fun <T> item(read: () -> T): T? = if (parcel.readInt() == 0) null else read()
            // The outer flag is read through item, then the size, then each element through item
            // again, so per-element null flags are consumed. The example 1, 2, 1, a's data, 0
            // reads back as [a, null].
            fun <T> list(read: () -> T): List<T?>? = item { List(parcel.readInt()) { item(read) } }
            // Arguments must follow the order of writeToParcel. Files and ancestors drop null
            // elements with filterNotNull to fit their non-null element types, but properties
            // keeps them.
            return SuperContent(
                parcel.readString(),
                item { Template.createFromParcel(parcel) },
                item { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                list { Files.createFromParcel(parcel) }?.filterNotNull(),
                parcel.readString(),
                list { Ancestors.CREATOR.createFromParcel(parcel) }?.filterNotNull(),
                item { Writer.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                list { Properties.createFromParcel(parcel) },
                item { DataLayer.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SuperContent?> = arrayOfNulls(size)
    }
}
