package ralroren.sytaro.repositories

import android.app.Application
import android.graphics.BitmapFactory
import androidx.room.Room
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.db.NewspaperDB
import ralroren.sytaro.di.RepositoryModule
import retrofit2.HttpException

/** Issues from the stand-in e-newspaper API, and downloaded issues kept by Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewspaperRepositoryTest {

    private val backend = StubBackend()
    /**
     * The test thread is Robolectric's main thread, and Room rejects queries there unless they are
     * allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(backend.context, NewspaperDB::class.java).allowMainThreadQueries().build()
    private val newspapers = RepositoryModule().provideNewspaperRepository(db.newspaperdao())

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun issuesOfADayComeWithPageImages() {
        val parts = backend.eGazete.getNewspapers("Bearer x", "2026-01-05").data().parts
        assertEquals(listOf("Sytaro Gazete", "Spor Eki"), parts.map { it.name })
        assertEquals(3, parts[0].pages.size)

        val image = OkHttpClient().newCall(Request.Builder().url(parts[0].pages[1].fullNameUrl!!).build()).execute().body!!.bytes()
        assertEquals(8, BitmapFactory.decodeByteArray(image, 0, image.size).width)

        val bad = backend.eGazete.getNewspapers("Bearer x", "05.01.2026").answer()
        assertEquals(400, ((bad as ApiResponse.Failure).e as HttpException).code())
    }

    @Test
    fun downloadedIssuesAreKeptByIdAndDownloadDate() {
        val parts = backend.eGazete.getNewspapers("Bearer x", "2026-01-05").data().parts
        parts.forEach { newspapers.insertNewsPaper(it.copy(downloadDate = 1000L)).data() }
        // Same id as parts[0] but another download date, so it is kept as a separate row: three
        // rows in all.
        newspapers.insertNewsPaper(parts[0].copy(date = "2026-01-04", downloadDate = 2000L)).data()

        // The download date is passed as a string; the two parts stored with 1000 match, and the
        // 2000 copy does not.
        assertEquals(2, newspapers.getTodayNewspapers("1000").data().size)
        val stored = newspapers.getNewspaper(1, "1000").data()
        assertEquals(parts[0].pages, stored!!.pages)

        assertEquals(1, newspapers.deleteNewspaper(1, "1000").data())
        // A missing row is a Success with null data, not a Failure, so data() can't be used here.
        assertNull((newspapers.getNewspaper(1, "1000").answer() as ApiResponse.Success).data)
        assertNotNull(newspapers.getNewspaper(1, "2000").data())
        // Of the three rows, one was deleted above, so delete-all reports 2.
        assertEquals(2, newspapers.deleteAllNewspapers().data())
        assertTrue(newspapers.getAllNewspapers().data().isEmpty())
    }
}
