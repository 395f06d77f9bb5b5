/*
 * Declares the store operations for newspaper Part records. Single records are looked up, updated
 * and deleted by an id and date pair. Each call reports its result through a Flow of ApiResponse.
 */
package ralroren.sytaro.data.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.egazete.Part

import kotlinx.coroutines.flow.Flow

interface INewspaperRepository {
    fun getAllNewspapers(): Flow<ApiResponse<List<Part>>>
    fun getTodayNewspapers(date: String): Flow<ApiResponse<List<Part>>>
    fun getNewspaper(id: Int, date: String): Flow<ApiResponse<Part?>>
    fun insertNewsPaper(newsPaper: Part): Flow<ApiResponse<Long?>>
    fun updateNewspaper(id: Int, date: String): Flow<ApiResponse<Int>>
    fun deleteAllNewspapers(): Flow<ApiResponse<Int>>
    fun deleteNewspaper(id: Int, date: String): Flow<ApiResponse<Int>>
}
