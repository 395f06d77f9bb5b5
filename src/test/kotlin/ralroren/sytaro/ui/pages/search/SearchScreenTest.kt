package ralroren.sytaro.ui.pages.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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

/** From the action bar's search icon: trends show, a submitted query lists its news, a result's tag and a trend open their tag pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchScreenTest {

    private val app by lazy { AppFromStart() }

    @After
    fun stop() = app.stop()

    @Test
    fun searchFromTheActionBarThenATrendsTagPage() {
        app.tapId("actionbar_home_search")
        assertTrue(app.texts().toString(), app.shows("Bütçe"))

        app.view<EditText>("edtSearch").apply { setText("faiz") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(app.texts().toString(), app.shows("Merkez bankası faiz kararını açıkladı"))
        assertTrue(app.shows("Faizde yeni dönem mi?"))

        // the result's tag opens the tag's page, not the result
        app.tap("# Faiz")
        assertEquals(R.id.EtiketFragment, (app.activity as MainActivity).navHostFragment.navController.currentDestination?.id)
        assertTrue(app.texts().toString(), app.shows("Merkez bankası faiz kararını açıkladı"))
        app.back()

        app.tap("Bütçe")
        // the tag page lists the contents tagged "butce"
        assertTrue(app.texts().toString(), app.shows("Mecliste yeni bütçe görüşmeleri başladı"))
    }
}
