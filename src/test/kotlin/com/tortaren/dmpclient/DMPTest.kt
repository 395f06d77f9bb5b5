/*
 * Runs DMP under Robolectric against a local ingest object and checks what each public call sends.
 * Each test first resets DMP's shared fields by reflection, then calls DMP.setup with project
 * "proj-7" and the ingest URL. It then drives page views, scroll positions, video, user and page
 * events. records reads what arrived, and named picks a record by its "n" name. Because records
 * fixes how many calls must arrive and that no more follow, every test also checks that nothing
 * extra is sent.
 */
package com.tortaren.dmpclient

import android.app.Activity
import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tortaren.dmpclient.requests.PageViewRequest
import com.tortaren.dmpclient.requests.VideoEvent
import com.tortaren.dmpclient.requests.VideoTrack
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The analytics client against the ingest stand-in: what each call sends, and the session it carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DMPTest {
    private lateinit var ingest: IngestStandIn
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        ingest = IngestStandIn()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // DMP is a process-wide object: start each test as a fresh process would.
        DMP::class.java.getDeclaredField("sharedApi").apply { isAccessible = true }.set(DMP, null)
        // Without these resets, a page view from an earlier test could appear as the previous page
        // in this one, adding rvId and an extra idd record.
        DMP.pageViewInfo = null
        DMP.pageViewURL = null
        DMP.lastPageScrollPosition = 0
        // vrc restarts at 1, so the returning-visitor test sees 1 after one setup and 2 after two,
        // whatever ran before.
        DMP::class.java.getDeclaredField("vrc").apply { isAccessible = true }.set(DMP, 1)
    }

    @After
    fun tearDown() = ingest.close()

    private fun setup() = DMP.setup(RuntimeEnvironment.getApplication(), "proj-7", ingest.url())

    /** The records of the next [count] calls; fails when fewer arrive or when more follow. */
    private fun records(count: Int): List<JsonObject> {
        val records = (1..count).map {
            // Waits up to ten seconds per call and fails on null, so a missing call fails the test
            // after the wait instead of hanging.
            val call = ingest.next(10, TimeUnit.SECONDS)!!
            assertEquals("/ingest/insight", call.path)
            assertTrue(call.userAgent.contains("DMPClientVersion"))
            // Besides the path and the DMPClientVersion user agent, only the first entry of the
            // body's "r" array is taken from each call.
            JsonParser.parseString(call.body).asJsonObject["r"].asJsonArray[0].asJsonObject
        }
        // Any further call within 300 ms fails the test, so a count of 1 means exactly one call.
        assertNull(ingest.next(300, TimeUnit.MILLISECONDS))
        return records
    }


    /**
     * single fails when no record has the name or when more than one does, so callers need not
     * know the order in which records arrived.
     */
    private fun List<JsonObject>.named(name: String) = single { it["n"].asString == name }["d"].asJsonObject

    @Test
    fun noCallGoesOutBeforeSetup() {
        // After the reset DMP's sharedApi is null, so both calls throw, and the check below
        // confirms that none reached the ingest.
        assertThrows(RuntimeException::class.java) { DMP.trackUser("loggedin", "42") }
        assertThrows(RuntimeException::class.java) { DMP.scrollPosition(50) }
        assertNull(ingest.next(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aPageViewCarriesTheSessionAndTheNextOneTheDurationAndReferrerOfThePrevious() {
        setup()
        val first = DMP.pageView(activity, PageViewRequest(url = "https://news.test/a", path = "https://news.test/a", title = "A"))
        val view = records(1).named("idpv")
        assertEquals("https://news.test/a", view["u"].asString)
        assertEquals("A", view["t"].asString)
        assertEquals("proj-7", view["pId"].asString)
        assertEquals(DMP.sessionId, view["sId"].asString)
        assertEquals(first.viewId, view["vId"].asString)
        assertNull(view["rvId"])

        DMP.pageView(activity, PageViewRequest(url = "https://news.test/b", path = "https://news.test/b", title = "B"))
        // The second page view sends two calls, an idd for page a and an idpv for page b, and the
        // test does not rely on their order.
        val next = records(2)
        val duration = next.named("idd")
        assertEquals("https://news.test/a", duration["u"].asString)
        assertEquals(first.viewId, duration["vId"].asString)
        val second = next.named("idpv")
        assertEquals(first.viewId, second["rvId"].asString)
        assertEquals(first.pageViewId, second["rpvId"].asString)
        assertEquals(DMP.sessionId, second["sId"].asString)
    }

    @Test
    fun theFirstLaunchIsANewVisitorAndALaterOneAReturningVisitor() {
        setup()
        DMP.pageView(activity, PageViewRequest(url = "https://news.test/first", title = "F"))
        assertEquals(1, records(1).named("idpv")["vrc"].asInt)

        setup()
        DMP.pageView(activity, PageViewRequest(url = "https://news.test/again", title = "G"))
        // records(2) is needed because this page view also sends an idd record for the previous
        // page, as in the test above.
        assertEquals(2, records(2).named("idpv")["vrc"].asInt)
    }

    @Test
    fun scrollIsSentOnlyWhenItReachesAHigherBucket() {
        setup()
        DMP.pageView(activity, PageViewRequest(url = "https://news.test/scroll", title = "S"))
        records(1)
        // 27 does not reach the bucket above 25, and 40 lies below the 50 already sent, so only
        // 25, 50 and 75 go out. Comparing sets ignores their order.
        listOf(25, 27, 50, 40, 75).forEach { DMP.scrollPosition(it) }
        val sent = records(3).map { it["d"].asJsonObject["sp"].asInt }.toSet()
        assertEquals(setOf(25, 50, 75), sent)
    }

    @Test
    fun videoUserAndEventCallsSendTheirRecords() {
        setup()
        val id = UUID.randomUUID().toString()
        DMP.videoEvent(VideoEvent(id, "Clip", "https://img.test/p.jpg", 1700000000L, 90, 0))
        DMP.trackUser("loggedin", "42")
        DMP.pageEvent("menu", "tap", "home", "1")
        val sent = records(3)
        assertEquals("Clip", sent.named("idv")["vl"].asString)
        assertEquals(90, sent.named("idv")["vd"].asInt)
        assertEquals("42", sent.named("idu")["uId"].asString)
        assertEquals("tap", sent.named("ide")["ea"].asString)

        // A new video is sent at once; a 12-second jump is sent with the jump; a plain second is not.
        DMP.videoTrack(VideoTrack(id, 5))
        assertEquals(5, records(1).named("idvt")["vct"].asInt)
        DMP.videoTrack(VideoTrack(id, 17))
        DMP.videoTrack(VideoTrack(id, 18))
        val jump = records(1).named("idvt")
        assertEquals(5, jump["vljt"].asInt)
        assertEquals(17, jump["vst"].asInt)
    }

    @Test
    fun aLongSeekIsSentAsAJumpAndTheNextVideoStartsAfresh() {
        setup()
        val first = UUID.randomUUID().toString()
        DMP.videoTrack(VideoTrack(first, 5))
        records(1)
        DMP.videoTrack(VideoTrack(first, 40))
        val jump = records(1).named("idvt")
        assertEquals(5, jump["vljt"].asInt)
        assertEquals(40, jump["vst"].asInt)

        DMP.videoTrack(VideoTrack(UUID.randomUUID().toString(), 5))
        val next = records(1).named("idvt")
        // A different video id starts from zero on these fields instead of continuing from the
        // first video's 40.
        assertEquals(listOf(0, 0, 0), listOf(next["vst"].asInt, next["vljt"].asInt, next["ps"].asInt))
    }
}
