/*
 * Turns calls on ISytaroApi into flows of ApiResponse for the rest of the app, through one class
 * that implements ISytaroRepository. Each method builds its flow with result around a single API
 * call, and most then apply flowOn(Dispatchers.IO) so that call runs on the IO dispatcher. The
 * class keeps no state of its own beyond the api it is given.
 */
package ralroren.service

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
 * Each method passes its arguments unchanged to the matching ISytaroApi call and wraps that call
 * with result, so callers get a Flow of ApiResponse instead of the raw response.
 */
class SytaroRepository(private val api: ISytaroApi) : ISytaroRepository {

    override fun postQuery(query: String, @Query("url") url: String): Flow<ApiResponse<HomePageResponse>> {
        return result {
            api.postQuery(query, url)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * flowOn moves only the upstream work, the API call inside result, to Dispatchers.IO; the
     * collector keeps its own context.
     */
    override fun searchQuery(q: String): Flow<ApiResponse<SearchResponse>> {
        return result {
            api.searchQuery(q)
        }.flowOn(Dispatchers.IO)
    }

    override fun tagQuery(ct: String): Flow<ApiResponse<TagResponse>> {
        return result {
            api.tagQuery(ct)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The named argument id = id binds by parameter name, so it stays correct even if ISytaroApi
     * changes the order of its parameters.
     */
    override fun getNewsDetailQuery(id : String): Flow<ApiResponse<DetailResponse>> {
        return result {
            api.getNewsDetailQuery(id= id)
        }.flowOn(Dispatchers.IO)
    }

    override fun getNewsDetailListQuery(links: String): Flow<ApiResponse<SearchResponse>> {
        return result {
            api.getNewsDetailListQuery(links= links)
        }.flowOn(Dispatchers.IO)
    }
    /**
     * The same id string is passed unchanged to the API.
     */
    override fun getTodayAuthorListQuery(id: String): Flow<ApiResponse<TodayAuthorResponse>> {
        return result {
            api.getTodayAuthorListQuery(id)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * All four paging values go to the API in the same order: listtype, key, top, skip.
     */
    override fun getAllAuthorListQuery(
        listtype: String,
        key: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorAllResponse>> {
        return result {
            api.getAllAuthorListQuery(listtype, key, top, skip)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * top and skip are passed on unchanged, so any limits on them come from the API.
     */
    override fun getAuthorOfArticlesQuery(
        id: String,
        top: Int,
        skip: Int
    ): Flow<ApiResponse<AuthorOfArticlesResponse>> {
        return result {
            api.getAuthorOfArticlesQuery(id,top,skip)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This method and the next two all produce VersionResponseModel, but each calls a different
     * endpoint: versionQuery, imagePathQuery and authorsContentIDQuery.
     */
    override fun getVersionQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result {
            api.versionQuery()
        }.flowOn(Dispatchers.IO)
    }

    override fun getImagePathQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result {
            api.imagePathQuery()
        }.flowOn(Dispatchers.IO)
    }

    override fun getauthorsContentIDQuery(): Flow<ApiResponse<VersionResponseModel>> {
        return result {
            api.authorsContentIDQuery()
        }.flowOn(Dispatchers.IO)
    }

    override fun getNotificationQuery(): Flow<ApiResponse<NotificationResponse>> {
        return result {
            api.notificationQuery()
        }.flowOn(Dispatchers.IO)
    }

    /**
     * With no flowOn here, this API call runs in the context of whoever collects the flow.
     */
    override fun getTvPrograms(query: String, url: String): Flow<ApiResponse<TvProgramsResponse>> {
        return result {
            api.getTvPrograms(query, url)
        }
    }

    /**
     * Only the repository method is named getLiveBroadcastQuery; the API method it calls is
     * liveBroadcastQuery.
     */
    override fun getLiveBroadcastQuery(
        query: String,
        @Query("url") url: String
    ): Flow<ApiResponse<LiveBroadcastResponse>> {
        return result {
            api.liveBroadcastQuery(query, url)
        }.flowOn(Dispatchers.IO)

    }

    override fun getShorts(): Flow<ApiResponse<ShortsResponse>> {
        return result {
            api.shortsQuery()
        }.flowOn(Dispatchers.IO)
    }

    override fun getAppsQuery(query: String, @Query("url") url: String): Flow<ApiResponse<AppsResponse>> {
        return result {
            api.getAppsQuery(query, url)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The key is passed by name to getConfigurationQuery.
     */
    override fun getConfigurationQuery(key : String): Flow<ApiResponse<ConfigurationResponse>> {
        return result {
            api.getConfigurationQuery(key = key)
        }.flowOn(Dispatchers.IO)
    }

}
