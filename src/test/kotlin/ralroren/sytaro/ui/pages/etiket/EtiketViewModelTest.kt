/*
 * Checks EtiketViewModel against a StubBackend. fetchEtiketData fills _controlsListFlow with the
 * contents for a slug and clears _isLoadingFlow, and an unknown slug gives an empty list. The
 * second test repeats the steps the fragment uses to turn a tag name into a slug, including its
 * toEnglishChars.
 */
package ralroren.sytaro.ui.pages.etiket

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.settleUntil
import java.util.Locale

/** The tag page's data: the contents carrying a tag, by the slug the screen makes of the tag's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EtiketViewModelTest {

    private val backend = StubBackend()
    private val viewModel = EtiketViewModel(backend.sytaro)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aTagsContentsComeByItsSlugAndAnUnknownTagGivesAnEmptyList() {
        viewModel.fetchEtiketData("butce")
        assertTrue(settleUntil { viewModel._controlsListFlow.value != null })
        assertEquals(listOf("a2", "a1", "c1"), viewModel._controlsListFlow.value!!.map { it.id })
        assertFalse(viewModel._isLoadingFlow.value)

        viewModel.fetchEtiketData("yok-boyle-etiket")
        // The !! depends on the first fetch having already set a list. An unknown slug replaces
        // that list with an empty one, not with null.
        assertTrue(settleUntil { viewModel._controlsListFlow.value!!.isEmpty() })
    }

    @Test
    fun theSlugIsTheLowercasedNameWithDashesAndEnglishLetters() {
        // the screen's own steps: Turkish lowercase, trim, spaces to dashes, then toEnglishChars
        with(EtiketFragment(false, false, false)) {
            // Traced: "DIŞ Haberler " lowercases under Turkish rules to "dış haberler ". trim
            // removes the trailing space before the dash step, so it never becomes a dash. The
            // inner space becomes a dash, and toEnglishChars maps ı and ş, giving dis-haberler.
            fun slug(name: String) = name.lowercase(Locale("TR", "tr")).trim().replace(" ", "-").toEnglishChars()
            assertEquals("butce", slug("Bütçe"))
            assertEquals("dis-haberler", slug("DIŞ Haberler "))
            assertEquals("gunes-ogle-cicek", slug("güneş öğle çiçek"))
        }
    }
}
