/*
 * Retrofit interface for the content host. Every method suspends and returns the raw Response, the
 * shape result() in NetworkResult takes, where isSuccessful splits Success from Failure. Four
 * POSTs share api/query and differ only in the response model; configuration is reached through
 * three fixed-key methods and one open-key method.
 */
package ralroren.sytaro.data.apis

import ralroren.sytaro.data.dtos.VersionResponseModel
import ralroren.sytaro.data.response.ConfigurationResponse
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.ShortsResponse
import ralroren.sytaro.data.response.apps.AppsResponse
import ralroren.sytaro.data.response.author.AuthorAllResponse
import ralroren.sytaro.data.response.author.AuthorOfArticlesResponse
import ralroren.sytaro.data.response.author.TodayAuthorResponse
import ralroren.sytaro.data.response.livebroadcast.LiveBroadcastResponse
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.response.notification.NotificationResponse
import ralroren.sytaro.data.response.searchdataclasses.SearchResponse
import ralroren.sytaro.data.response.searchdataclasses.TagResponse
import ralroren.sytaro.data.response.tv_programs.TvProgramsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The content (mobile) API. A page is asked for by its site url and the name of the query that
 * shapes it ("GeneralGraphRequest", "ArticleDetail", "TvGuide"); the url values the app passes are
 * already path-like or already encoded, so they go out as they are.
 */
interface ISytaroApi {

    /**
     * The same query and url pair can be sent through any of the four api/query methods; choosing
     * the method only chooses the model the answer is read into.
     */
    @POST("api/query")
    suspend fun postQuery(@Query("query") query: String, @Query("url", encoded = true) url: String): Response<HomePageResponse>

    @POST("api/query")
    suspend fun getAppsQuery(@Query("query") query: String, @Query("url", encoded = true) url: String): Response<AppsResponse>

    @POST("api/query")
    suspend fun getTvPrograms(@Query("query") query: String, @Query("url", encoded = true) url: String): Response<TvProgramsResponse>

    @POST("api/query")
    suspend fun liveBroadcastQuery(@Query("query") query: String, @Query("url", encoded = true) url: String): Response<LiveBroadcastResponse>

    @GET("api/content")
    suspend fun getNewsDetailQuery(@Query("id") id: String): Response<DetailResponse>

    @GET("api/contents")
    suspend fun getNewsDetailListQuery(@Query("url", encoded = true) links: String): Response<SearchResponse>

    @GET("api/search")
    suspend fun searchQuery(@Query("q") q: String): Response<SearchResponse>

    @GET("api/tag")
    suspend fun tagQuery(@Query("ct") ct: String): Response<TagResponse>

    @GET("api/authors/today")
    suspend fun getTodayAuthorListQuery(@Query("id") id: String): Response<TodayAuthorResponse>

    /**
     * top and skip go out as plain decimal query values, so top=20 and skip=40 add &top=20&skip=40
     * after listtype and key.
     */
    @GET("api/authors")
    suspend fun getAllAuthorListQuery(
        @Query("listtype") listtype: String,
        @Query("key") key: String,
        @Query("top") top: Int,
        @Query("skip") skip: Int
    ): Response<AuthorAllResponse>

    @GET("api/authors/articles")
    suspend fun getAuthorOfArticlesQuery(@Query("id") id: String, @Query("top") top: Int, @Query("skip") skip: Int): Response<AuthorOfArticlesResponse>

    /**
     * The key is part of the relative URL, so the caller passes nothing; all three fixed-key calls
     * decode into VersionResponseModel, unlike the open-key call below, which decodes into
     * ConfigurationResponse.
     */
    @GET("api/configuration?key=AndroidVersion")
    suspend fun versionQuery(): Response<VersionResponseModel>

    @GET("api/configuration?key=ImagePath")
    suspend fun imagePathQuery(): Response<VersionResponseModel>

    @GET("api/configuration?key=AuthorsContentID")
    suspend fun authorsContentIDQuery(): Response<VersionResponseModel>

    /**
     * With key=ImagePath this hits the same endpoint as imagePathQuery, but the answer is read as
     * ConfigurationResponse.
     */
    @GET("api/configuration")
    suspend fun getConfigurationQuery(@Query("key") key: String): Response<ConfigurationResponse>

    @GET("api/shorts")
    suspend fun shortsQuery(): Response<ShortsResponse>

    @GET("api/notifications")
    suspend fun notificationQuery(): Response<NotificationResponse>
}
