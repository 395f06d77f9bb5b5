/*
 * Installs the app against a StubServer and an ingest object, seeds its NewspaperDB and its
 * private extra directory, starts MainActivity, and then inspects the files left in extra. The
 * first test stores one issue downloaded 25 hours ago and one downloaded 1 hour ago, and expects
 * only the newer issue's files to remain. The second stores an issue whose pages have server urls
 * and expects each page to be written into extra. startMainActivity pumps the main looper for a
 * fixed 3 s rather than waiting on a condition.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.room.Room
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import ralroren.sytaro.data.db.NewspaperDB
import ralroren.sytaro.data.response.egazete.Page
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.stubserver.StubServer
import ralroren.sytaro.ui.pages.settleUntil
import ralroren.sytaro.ui.pages.installApp
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * On start MainActivity checks the stored e-newspapers: the pages of an issue downloaded over a day ago are deleted,
 * and those of a pending one are downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExpiredNewspapersTest {
    private val server = StubServer().start()
    private val ingest = IngestStandIn()

    @After
    fun stop() {
        server.stop()
        ingest.close()
    }

    /** The app as installed, pointed at the stand-in; gives its "extra" directory and its database. */
    private fun install(): Pair<File, NewspaperDB> {
        val app = installApp(server, ingest)

        // The name newspaper_table must match the database file the app opens; otherwise the
        // activity would read a different database from the one seeded here.
        return app.getDir("extra", Context.MODE_PRIVATE) to
            Room.databaseBuilder(app, NewspaperDB::class.java, "newspaper_table").allowMainThreadQueries().build()
    }

    private fun startMainActivity() {
        // setup() drives the activity through create, start, postCreate, resume and visible.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            // The loop runs the whole 3 s. Each pass advances the looper 100 ms and sleeps 50 ms
            // so background work can post back.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @Test
    fun pagesOfIssuesDownloadedOverADayAgoAreDeletedOnStart() {
        val (extra, db) = install()
        // Each issue gets one page file plus a file named after the issue itself, so deletion is
        // checked for both kinds.
        fun issue(id: Int, downloadDate: Long) = Part(id = id, date = "2026-01-05", name = "issue$id",
            pages = listOf(Page("issue${id}_1.png", null, null)), downloadDate = downloadDate, isDownloadedNewspaper = true)
        // 25 hours ago is past the one-day limit, and 1 hour ago is within it.
        val old = issue(1, System.currentTimeMillis() - 25 * 3600 * 1000L)
        val fresh = issue(2, System.currentTimeMillis() - 3600 * 1000L)
        listOf(old, fresh).forEach { part ->
            db.newspaperdao().insertNewspaper(part)
            (part.pages.map { it.name } + part.name).forEach { File(extra, it).writeText("x") }
        }
        db.close()

        startMainActivity()

        // Both of issue1's files, its page and its named file, are gone, and both of issue2's
        // files remain.
        assertEquals(listOf("issue2", "issue2_1.png"), extra.list()!!.sorted())
    }

    @Test
    fun pagesOfAPendingIssueAreDownloadedIntoExtra() {
        val (extra, db) = install()
        // Three pages whose urls point under the server's files/epaper path. Each file name is
        // built from the id, the date and the page number.
        val pages = (1..3).map { Page("1_2026-01-05_$it.png", "${server.url}files/epaper/1/$it.png", null) }
        // Unlike the other test, no isDownloadedNewspaper is given here, and this is the issue
        // whose pages get downloaded.
        db.newspaperdao().insertNewspaper(Part(id = 1, date = "2026-01-05", name = "Sytaro Gazete", pages = pages,
            downloadDate = System.currentTimeMillis()))

        startMainActivity()

        db.close()
        // each page is saved under its name in extra; the log line follows the last page (its update, by the DAO's
        // given SQL, marks no row)
        assertTrue(settleUntil { ShadowLog.getLogsForTag("TAG").any { it.msg == "updateNewspaperDB: success" } })
        assertEquals(pages.map { it.name }, extra.list()!!.sorted())
        // Decoding the third page shows that an image was written, not just an empty file.
        assertEquals(8, BitmapFactory.decodeFile(File(extra, pages[2].name).path).width)
    }
}
