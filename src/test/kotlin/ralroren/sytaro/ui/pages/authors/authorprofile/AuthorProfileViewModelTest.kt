/*
 * Drives AuthorProfileViewModel against a StubBackend: it fetches a writer's detail, then two
 * pages of that writer's columns by offset. Each fetch finishes asynchronously, so every assertion
 * waits first with settleUntil on the flow the fetch fills. JUnit makes a new instance per test,
 * so each test gets its own backend, which tearDown stops.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.ui.pages.settleUntil

/** A writer's profile: the writer's page url and the writer's columns, newest first, 20 a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorProfileViewModelTest {

    private val backend = StubBackend()
    private val viewModel = AuthorProfileViewModel(backend.sytaro)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theProfileBringsTheWritersUrlAndColumnsPageByPage() {
        viewModel.fetchAuthorDetail("w1")
        // settleUntil reports whether the flow filled in time, and authorUrl is read only after
        // that.
        assertTrue(settleUntil { viewModel._authorProfileStateFlow.value != null })
        assertEquals("/yazarlar/ayse-yilmaz", viewModel.authorUrl)

        viewModel.fetchAuthorArticleListData(0, "w1")
        assertTrue(settleUntil { viewModel._postAuthorArticleStateFlow.value != null })
        assertEquals(listOf("c1", "c3"), viewModel._postAuthorArticleStateFlow.value!!.AuthorOfArticles!!.map { it.id })

        // the next page (skip 20) is empty for a writer with two columns
        viewModel.fetchAuthorArticleListData(20, "w1")
        // The flow still holds the first page, so the wait is for the list to turn empty rather
        // than non-null: an offset of 20 past two columns yields no items.
        assertTrue(settleUntil { viewModel._postAuthorArticleStateFlow.value!!.AuthorOfArticles!!.isEmpty() })
    }
}
