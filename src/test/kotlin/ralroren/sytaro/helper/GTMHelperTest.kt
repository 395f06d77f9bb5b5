/*
 * Logs one screen through GTMHelper and inspects the last map pushed to its Tag Manager data
 * layer. That map must be an openScreen event carrying the url and newsType given in the
 * LogScreenModel, and it must have no newsTitle key because the model supplies none.
 */
package ralroren.sytaro.helper

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A screen view reaches Tag Manager's data layer as an openScreen event carrying the model's fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GTMHelperTest {

    @Test
    fun logPagePushesTheScreenModelAsOpenScreenLeavingOutEmptyFields() {
        val helper = GTMHelper(RuntimeEnvironment.getApplication())
        helper.logPage(LogScreenModel("/sondakika/", "listing"))

        val pushed = helper.tagManager.dataLayer.pushed.last()
        assertEquals("openScreen", pushed["event"])
        assertEquals("/sondakika/", pushed["url"])
        assertEquals("listing", pushed["newsType"])
        assertFalse(pushed.containsKey("newsTitle"))
    }
}
