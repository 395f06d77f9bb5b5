package ralroren.sytaro.logger

import android.app.Activity
import android.app.Application
import com.google.gson.JsonParser
import com.tortaren.dmpclient.DMP
import com.tortaren.ingest.IngestStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** A sub-app's screen, reported through the host's logger, reaches the analytics ingest as a page view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainAppLoggerTest {
    private val ingest = IngestStandIn()

    @After
    fun tearDown() = ingest.close()

    @Test
    fun aSubAppScreenIsSentAsAPageViewUnderItsName() {
        DMP.setup(RuntimeEnvironment.getApplication(), "proj-7", ingest.url())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        MainAppLogger().logEvent("KibleHomeFragment", activity)

        // Other records (a returning visitor's, say) may arrive too; the page view is the "idpv" one.
        val view = generateSequence { ingest.next(10, TimeUnit.SECONDS) }
            .map { JsonParser.parseString(it.body).asJsonObject["r"].asJsonArray[0].asJsonObject }
            .first { it["n"].asString == "idpv" }["d"].asJsonObject
        assertEquals("KibleHomeFragment", view["t"].asString)
        assertEquals("https://www.newschannel.example/KibleHomeFragment", view["u"].asString)
    }
}
