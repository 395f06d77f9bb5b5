package ralroren.sytaro.data.response.egazete

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters
import ralroren.sytaro.data.utils.PageListTypeConverter
import java.io.File

/**
 * One issue (newspaper or supplement) of a day, as the e-newspaper API lists it and as Room keeps
 * a downloaded one. An issue is identified by its id and date. The DAO only sees rows whose
 * isNewspaperData is set, which every new Part is. cacheFolder is the folder the pages were
 * downloaded into and is neither stored nor sent.
 */
@Entity(tableName = "newspaper_table", primaryKeys = ["id", "date"])
@TypeConverters(PageListTypeConverter::class)
data class Part(
    var id: Int = 0,
    var date: String = "",
    var name: String = "",
    var pages: List<Page> = listOf(),
    var downloadDate: Long = 0,
    var isDownloadedNewspaper: Boolean = false,
    var isFavorite: Boolean = false,
    var isNewspaperData: Boolean = true
) {
    @Ignore
    @Transient
    var cacheFolder: File? = null

    /** Page size the e-paper API gives for the issue; not kept in Room. */
    @Ignore
    var commonSize: CommonSize? = null

    /** Set on a listed issue whose stored copy is already in Room; neither stored nor sent. */
    @Ignore
    @Transient
    var fromDB: Boolean = false

    /** Pages downloaded so far; neither stored nor sent. */
    @Ignore
    @Transient
    var progress: Int = 0
}
