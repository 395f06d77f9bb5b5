package ralroren.sytaro.ui.pages.authors

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ralroren.sytaro.ui.pages.AppFromStart

/** From the drawer's writers entry: today's writers with their newest column, a writer's profile, all writers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WritersScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    @Test
    fun todaysWritersAWritersProfileAndAllWriters() {
        app.tapId("actionbar_home_image")
        app.tap("Yazarlar")
        app.tap("Tüm Yazarlar")
        assertTrue(app.texts().toString(), app.shows("Derbiden akılda kalanlar"))
        assertTrue(app.shows("Bütçenin görünmeyen yüzü"))

        app.tap("Ayşe Yılmaz")
        // the profile lists the writer's columns
        assertTrue(app.texts().toString(), app.shows("Faizde yeni dönem mi?"))
        app.back()

        app.tap(app.texts().first { it.contains("Tüm") || it.contains("All") || it.contains("Yazarlar") })
        assertTrue(app.texts().toString(), app.shows("Zeynep Demir"))
    }
}
