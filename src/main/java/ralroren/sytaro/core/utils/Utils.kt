/*
 * Mutable global ids kept in companion fields that any code may reassign.
 */
package ralroren.sytaro.core.utils

class Utils {
    companion object{
        var TODAY_AUTHORS_CONTENT_ID = "1"
        var ALL_AUTHORS_CONTENT_ID = ""
        var ARCHIVE_AUTHORS_CONTENT_ID = ""
        var DAILYMOTION_PLAYER_ID = "xeskd"
    }
}
