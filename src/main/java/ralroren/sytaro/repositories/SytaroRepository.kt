/*
 * Gives callers the remote calls of ISytaroApi as flows of ApiResponse, one method per api call. A
 * caller collects the returned Flow. The result helper turns the suspended api call into
 * ApiResponse emissions, and flowOn moves that upstream work onto Dispatchers.IO. The class holds
 * no state besides the api reference, so its methods can be called in any order and as often as
 * needed.
 */
package ralroren.sytaro.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.result
import ralroren.sytaro.data.apis.ISytaroApi
import ralroren.sytaro.data.dtos.VersionResponseModel
import ralroren.sytaro.data.repositories.ISytaroRepository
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.http.Query

/**
 * Each method passes its arguments unchanged to ISytaroApi, wraps the call in result to get a
 * Flow of ApiResponse, and runs it on Dispatchers.IO. Nothing here caches or validates input.
 */
class SytaroRepository(private val api: ISytaroApi) : ISytaroRepository {

    /**
     * flowOn changes only the upstream context. The api call inside result runs on Dispatchers.IO,
     * while values reach the collector on the collector's own context. query and url are passed by
     * position, so their order must match api.postQuery.
     */
    override fun postQuery(query: String, @Query("url") url: String): Flow<ApiResponse<HomePageResponse>> {
        return result { api.postQuery(query, url) }.flowOn(Dispatchers.IO)
    }

    override fun searchQuery(q: String): Flow<ApiResponse<SearchResponse>> {
        // The argument is bound by name, so it reaches the api parameter q whatever the parameter
        // order in ISytaroApi.
        return result { api.searchQuery(q = q) }.flowOn(Dispatchers.IO)
    }

    override fun tagQuery(ct: String): Flow<ApiResponse<TagResponse>> {
        return result { api.tagQuery(ct = ct) }.flowOn(Dispatchers.IO)
    }

    override fun getNewsDetailQuery(id: String): Flow<ApiResponse<DetailResponse>> {
        return result { api.getNewsDetailQuery(id = id) }.flowOn(Dispatchers.IO)
    }

    override fun getNewsDetailListQuery(links: String): Flow<ApiResponse<SearchResponse>> {
        return result { api.getNewsDetailListQuery(links = links) }.flowOn(Dispatchers.IO)
    }

    override fun getTodayAuthorListQuery(id: String): Flow<ApiResponse<TodayAuthorResponse>> {
        return result { api.getTodayAuthorListQuery(id = id) }.flowOn(Dispatchers.IO)
    }

    override fun getAllAuthorListQuery(
        listtype: String,
        key: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorAllResponse>> {
        // Named arguments bind each value to the api parameter of the same name, so top and skip
        // cannot be swapped by position even though both are Int.
        return result { api.getAllAuthorListQuery(listtype = listtype, key = key, top = top, skip = skip) }.flowOn(Dispatchers.IO)
    }

    override fun getAuthorOfArticlesQuery(id: String, top: Int, skip: Int): Flow<ApiResponse<AuthorOfArticlesResponse>> {
        return result { api.getAuthorOfArticlesQuery(id = id, top = top, skip = skip) }.flowOn(Dispatchers.IO)
    }

    /**
     * The versionQuery, imagePathQuery and authorsContentIDQuery calls all yield
     * VersionResponseModel. Callers tell their results apart only by which repository method they
     * called.
     */
    override fun getVersionQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result { api.versionQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getImagePathQuery():  Flow<ApiResponse<VersionResponseModel>> {
        return result { api.imagePathQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getauthorsContentIDQuery():  Flow<ApiResponse<VersionResponseModel>> {
        return result { api.authorsContentIDQuery() }.flowOn(Dispatchers.IO)
    }


    override fun getNotificationQuery(): Flow<ApiResponse<NotificationResponse>> {
        return result { api.notificationQuery() }.flowOn(Dispatchers.IO)
    }


    /**
     * query and url go by position, so their order must match api.getTvPrograms.
     */
    override fun getTvPrograms(query: String, url: String): Flow<ApiResponse<TvProgramsResponse>> {
        return result { api.getTvPrograms(query, url) }.flowOn(Dispatchers.IO)
    }

    override fun getLiveBroadcastQuery(
        query: String,
        @Query("url") url: String
    ): Flow<ApiResponse<LiveBroadcastResponse>> {
        // The api method here is liveBroadcastQuery without the get prefix. The query and url
        // order must still match its signature.
        return result { api.liveBroadcastQuery(query, url) }.flowOn(Dispatchers.IO)
    }

    override fun getShorts(): Flow<ApiResponse<ShortsResponse>> {
        return result { api.shortsQuery() }.flowOn(Dispatchers.IO)
    }

    override fun getAppsQuery(query: String, @Query("url") url: String): Flow<ApiResponse<AppsResponse>> {
        // Same positional forwarding as postQuery, but the result is typed as AppsResponse.
        return  result { api.getAppsQuery(query, url) }.flowOn(Dispatchers.IO)
    }

    override fun getConfigurationQuery(key: String): Flow<ApiResponse<ConfigurationResponse>> {
        // Only key is sent, bound by name to the api parameter key.
        return  result { api.getConfigurationQuery(key = key) }.flowOn(Dispatchers.IO)
    }

}
