/*
 * Room database for Part rows at schema version 1; its DAO is reached through newspaperdao().
 */
package ralroren.sytaro.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ralroren.sytaro.data.dao.NewspaperDao
import ralroren.sytaro.data.response.egazete.Part

@Database(
    entities = [Part::class],
    version = 1,
    exportSchema = false
)
abstract class NewspaperDB: RoomDatabase() {
    abstract fun newspaperdao(): NewspaperDao
}
