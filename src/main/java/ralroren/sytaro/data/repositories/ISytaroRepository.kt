/*
 * Declares the content reads of the main service, from version and configuration lookups through
 * search, news detail, author lists and broadcast or program listings. Every method returns a Flow
 * that wraps its result in ApiResponse, so each call is a stream that callers collect.
 */
package ralroren.sytaro.data.repositories

import ralroren.sytaro.core.models.ApiResponse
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

import kotlinx.coroutines.flow.Flow

interface ISytaroRepository {

    fun getVersionQuery(): Flow<ApiResponse<VersionResponseModel>>

    fun searchQuery(q: String): Flow<ApiResponse<SearchResponse>>

    fun tagQuery(ct: String): Flow<ApiResponse<TagResponse>>

    fun getNewsDetailQuery(id: String): Flow<ApiResponse<DetailResponse>>

    fun getNewsDetailListQuery(links: String): Flow<ApiResponse<SearchResponse>>

    fun getTodayAuthorListQuery(id: String): Flow<ApiResponse<TodayAuthorResponse>>

    /**
     * Shares VersionResponseModel with getVersionQuery and getImagePathQuery, so all three results
     * are read through one response shape.
     */
    fun getauthorsContentIDQuery(): Flow<ApiResponse<VersionResponseModel>>

    /**
     * top and skip page the author list. They carry the same names as the top and skip fields of
     * the query model.
     */
    fun getAllAuthorListQuery(listtype: String, key: String, top: Int, skip: Int): Flow<ApiResponse<AuthorAllResponse>>

    fun getAuthorOfArticlesQuery(id: String, top: Int, skip: Int): Flow<ApiResponse<AuthorOfArticlesResponse>>

    fun getConfigurationQuery(key: String): Flow<ApiResponse<ConfigurationResponse>>

    fun getShorts(): Flow<ApiResponse<ShortsResponse>>

    fun getImagePathQuery(): Flow<ApiResponse<VersionResponseModel>>

    /**
     * postQuery, getLiveBroadcastQuery, getAppsQuery and getTvPrograms each take a query text and
     * a url, the same pair held by the query model's query and url fields. They differ only in the
     * response type they return.
     */
    fun postQuery(query: String, url: String): Flow<ApiResponse<HomePageResponse>>

    fun getLiveBroadcastQuery(query: String, url: String): Flow<ApiResponse<LiveBroadcastResponse>>

    fun getNotificationQuery(): Flow<ApiResponse<NotificationResponse>>

    fun getAppsQuery(query: String, url: String): Flow<ApiResponse<AppsResponse>>

    fun getTvPrograms(query: String, url: String): Flow<ApiResponse<TvProgramsResponse>>

}
