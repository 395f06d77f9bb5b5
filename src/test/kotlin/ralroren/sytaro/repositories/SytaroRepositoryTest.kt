package ralroren.sytaro.repositories

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralroren.sytaro.core.enums.ApplicationViewType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.domain.GetNecessaryCurrenciesUseCase
import ralroren.sytaro.data.utils.convertToColumnModel
import ralroren.sytaro.data.utils.convertToRecipeModel
import ralroren.sytaro.data.utils.toApplicationItemList
import retrofit2.HttpException

/** The content API and the web API, through the repositories, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SytaroRepositoryTest {

    private val backend = StubBackend()
    private val repo = backend.sytaro

    @After
    fun tearDown() = backend.stop()

    @Test
    fun menuAndHomePagesComeAsRegionsWithFilledDataSources() {
        val menu = repo.postQuery("GeneralGraphRequest", "/ana-sayfa/app-menu-sayfasi-v4").data()
        // Regions are keyed by ixName so the test picks them by the IxNames values rather than by
        // position.
        val regions = menu.superContent!!.template!!.regions!!.associateBy { it.ixName }
        val drawer = regions[IxNames.HamburgerRegion.value]!!.controls!!
        // The property list holds nullable entries, so the safe call skips nulls before ixName is
        // compared.
        assertEquals("Gündem", drawer[0].properties!!.first { it?.ixName == "Name" }!!.value)
        assertEquals(7, regions[IxNames.MenuRegion.value]!!.controls!!.size)

        val home = repo.postQuery("GeneralGraphRequest", "/ana-sayfa").data()
        val slider = home.superContent!!.template!!.regions!![0].controls!!.first { it.ixName == IxNames.AppNewSlider.value }
        // the breaking-news category, newest first
        assertEquals(listOf("a2", "a1"), slider.dataSource!!.contents!!.map { it.id })

        // already-encoded url of the breaking news page
        val breaking = repo.postQuery("GeneralGraphRequest", "%2Fapp-sayfalari%2Fapp-son-dakika-kategori-sayfasi-v2").data()
        assertEquals(2, breaking.superContent!!.template!!.regions!![0].controls!![0].dataSource!!.count)
    }

    @Test
    fun detailsByIdAndByUrl() {
        val recipe = repo.getNewsDetailQuery("r1").data().content!!.convertToRecipeModel()
        assertEquals("60 dk", recipe.cookingTime)
        // an empty value falls back to the first select value
        assertEquals("Kolay", recipe.difficulty)

        val column = repo.getNewsDetailQuery("c1").data().content!!.convertToColumnModel()
        assertEquals("ayse@news.example", column.writerEmail)
        // The column's featured news carries the same ids, in the same newest-first order, as the
        // home slider.
        assertEquals(listOf("a2", "a1"), column.featuredNews!!.contents!!.map { it.id })

        val article = repo.postQuery("ArticleDetail", "/gundem/mecliste-yeni-butce-gorusmeleri").data().superContent!!
        assertEquals("a1", article.id)
        assertTrue(article.template!!.regions!!.any { it.ixName == IxNames.HeaderBottomRegion.value })

        // Episode lists come back in the textSearch list shape, like search and tag results.
        val episodes = repo.getNewsDetailListQuery("/tv-cnn-turk/programlar/aksam-gundemi/").data()
        assertEquals(listOf("e1"), episodes.textSearch!!.list!!.map { it.id })
    }

    @Test
    fun searchTagsAuthorsAndTheirArticles() {
        // Both assertions fix the order in which results are returned, not only which ids appear.
        assertEquals(listOf("e1", "a2", "a1", "c3"), repo.searchQuery("faiz").data().textSearch!!.list!!.map { it.id })
        assertEquals(listOf("a2", "a1", "c1"), repo.tagQuery("butce").data().textSearch!!.list!!.map { it.id })

        // top and skip page the list: skipping 1 and taking 2 yields w2 and w3.
        val authors = repo.getAllAuthorListQuery("1", "", top = 2, skip = 1).data().AllAuthor!!
        assertEquals(listOf("w2", "w3"), authors.map { it.id })
        assertEquals(listOf("c1", "c3"), repo.getAuthorOfArticlesQuery("w1", 10, 0).data().AuthorOfArticles!!.map { it.id })

        // The value is a comma-separated list of semicolon-separated pairs; the id used is the
        // second field of the first entry, so "x;12,y;34" would give "12".
        val todayId = repo.getauthorsContentIDQuery().data().GlobalConfigurations.Value.split(",")[0].split(";")[1]
        val today = repo.getTodayAuthorListQuery(todayId).data().allTodayAuthors!!.contents!!
        assertEquals(listOf("w2", "w1"), today.map { it.writer!!.id })
    }

    @Test
    fun liveGuideStartsWithTheProgrammeOnAirAndItsStreamTokenIsIssued() {
        val guide = repo.getLiveBroadcastQuery("TvGuide", "/canli-yayin").data()
        // The guide must begin with the programme on air, the one whose isBroadcast is true.
        assertEquals(true, guide.todaysBroadcastPlanStartsWithLive!!.first()!!.isBroadcast)

        val token = backend.web.getLiveBroadcastToken(guide.liveStream!!.id!!).data()
        assertTrue(token.authorizedUrl!!.startsWith(backend.server.url + "live/sytaro-canli/index.m3u8?token="))
        assertEquals(404, ((backend.web.getLiveBroadcastToken("other").answer() as ApiResponse.Failure).e as HttpException).code())
    }

    @Test
    fun listsConfigurationAndMarketFigures() {
        assertEquals(listOf("s1", "s2"), repo.getShorts().data().dataSourceContentIxName.content!!.map { it.id })
        assertEquals("a1", repo.getNotificationQuery().data().Notifications[0].ContentId)
        assertEquals("3.0.1", repo.getVersionQuery().data().GlobalConfigurations.Value)
        assertEquals("xstub", repo.getConfigurationQuery("DailymotionPlayer").data().globalConfigurations.Value)
        assertEquals(2, repo.getTvPrograms("GeneralGraphRequest", "/app-sayfalari/app-tv-programlari-kategori-sayfasi-v2")
            .data().superContent!!.template!!.regions!![0].controls!![0].contentViews!!.size)
        // only the apps whose visibility is "Açık"
        val apps = repo.getAppsQuery("GeneralGraphRequest", "/app-sayfalari/super-app-sayfasi").data().toApplicationItemList()
        // Four apps remain after toApplicationItemList filters them, in the order the page lists
        // them.
        assertEquals(listOf("PHARMACY_APP", "QIBLA_FINDER_APP", "STANDINGS", "TRAFFIC"), apps.map { it.ixName })
        assertEquals(ApplicationViewType.INAPP.value, apps[0].viewType)

        // The use case picks and orders the figures from the currencies answer, and the expected
        // order is usd, euro, gold, bist.
        val figures = GetNecessaryCurrenciesUseCase().execute(backend.web.getCurrencies().data())
        assertEquals(listOf("usd", "euro", "gold", "bist"), figures.map { it.ixname })
    }

    @Test
    fun unknownPageOrConfigurationIsAFailure() {
        val failure = repo.postQuery("GeneralGraphRequest", "/yok-boyle-bir-sayfa").answer()
        // An unknown page is an HTTP 404 reported as ApiResponse.Failure, not an exception thrown
        // out of the flow.
        assertEquals(404, ((failure as ApiResponse.Failure).e as HttpException).code())
        // An unknown configuration name only has to be a Failure, whatever its cause.
        assertTrue(repo.getConfigurationQuery("Unknown").answer() is ApiResponse.Failure)
    }
}
