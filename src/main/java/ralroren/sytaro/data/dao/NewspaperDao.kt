/*
 * Room DAO for saved newspaper Part rows. Every query sees only rows whose isNewspaperData flag is
 * 1, so a row drops out of the whole interface once that flag is cleared. Single rows are picked
 * by id together with downloadDate.
 */
package ralroren.sytaro.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ralroren.sytaro.data.response.egazete.Part

@Dao
interface NewspaperDao {
    @Query("SELECT * FROM newspaper_table WHERE isNewspaperData = 1")
    fun getAllNewspapers(): List<Part>

    @Query("SELECT * FROM newspaper_table WHERE isNewspaperData = 1 AND id = :id AND downloadDate = :date")
    fun getNewspaper(id: Int, date: String): Part?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewspaper(newspaper: Part): Long

    @Query("DELETE FROM newspaper_table WHERE isNewspaperData = 1 AND id = :id AND downloadDate = :date")
    fun deleteNewspaper(id: Int, date: String): Int

    /**
     * Passing value false hides the row from every other query here without deleting it. Returns
     * the number of rows changed, which is 0 when nothing matches.
     */
    @Query("UPDATE newspaper_table SET isNewspaperData = :value WHERE isNewspaperData = 1 AND id = :id AND downloadDate = :date")
    fun updateNewspaper(id: Int, value: Boolean, date: String): Int

    @Query("DELETE FROM newspaper_table WHERE isNewspaperData = 1")
    fun deleteAllNewspapers(): Int

    @Query("SELECT * FROM newspaper_table WHERE isNewspaperData = 1 AND downloadDate = :date")
    fun getTodayNewspapers(date: String): List<Part>
}
