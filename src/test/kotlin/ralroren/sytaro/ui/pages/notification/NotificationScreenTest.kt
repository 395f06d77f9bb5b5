package ralroren.sytaro.ui.pages.notification

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.R
import ralroren.sytaro.ui.pages.AppFromStart
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

/**
 * From the bottom menu: the notification list, with each row's date, stays after an item is read and when its tab is
 * selected again; from the profile, its preview's "Tümünü gör" opens the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    @Test
    fun theListStaysWhenItsTabIsSelectedAgainAndAfterAReadMark() {
        app.tapId("notificationFragment")
        assertTrue(app.texts().toString(), app.shows("Kar yağışı şehri beyaza bürüdü"))
        // each row's date reads how long ago, with its unit
        assertTrue(app.texts().toString(), app.texts().any { it.matches(Regex("\\d+ (dk|Saat|Gün|Ay|Yıl)")) })

        app.tapId("homeFragment")
        app.tapId("notificationFragment")
        assertTrue(app.texts().toString(), app.shows("Kar yağışı şehri beyaza bürüdü"))

        // read: it opens, and back on the list both items are still there
        app.tap("Kar yağışı şehri beyaza bürüdü")
        app.back()
        assertTrue(app.texts().toString(), app.shows("Mecliste yeni bütçe görüşmeleri başladı"))
        assertTrue(app.shows("Kar yağışı şehri beyaza bürüdü"))
    }

    @Test
    fun tumunuGorOverTheProfilesNotificationsOpensTheNotificationTab() {
        app.tapId("actionbar_home_profile")
        assertTrue(app.texts().toString(), app.shows("Kar yağışı şehri beyaza bürüdü"))
        app.tap("Tümünü gör")
        assertEquals(R.id.notificationFragment, (app.activity as MainActivity).navHostFragment.navController.currentDestination?.id)
    }
}
