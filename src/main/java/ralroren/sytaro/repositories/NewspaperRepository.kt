/*
 * Wraps each query and write of the local newspaper DAO in a Flow of ApiResponse, built by
 * resultNewspaper and run on the IO dispatcher. Single records are addressed by an id together
 * with a date string, not by id alone.
 */
package ralroren.sytaro.repositories

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.resultNewspaper
import ralroren.sytaro.data.dao.NewspaperDao
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.response.egazete.Part
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class NewspaperRepository @Inject constructor(private val dao: NewspaperDao) : INewspaperRepository {
    override fun getAllNewspapers(): Flow<ApiResponse<List<Part>>> =
        resultNewspaper { dao.getAllNewspapers() }.flowOn(Dispatchers.IO)

    override fun getTodayNewspapers(date: String): Flow<ApiResponse<List<Part>>> {
        return resultNewspaper {  dao.getTodayNewspapers(date)}.flowOn(Dispatchers.IO)
    }

    /**
     * The emitted Part is nullable, so collectors must handle an absent record.
     */
    override fun getNewspaper(id: Int, date: String): Flow<ApiResponse<Part?>> {
        return resultNewspaper { dao.getNewspaper(id, date) }.flowOn(Dispatchers.IO)
    }
    /**
     * Emits the Long that the DAO insert returns, which this signature allows to be null.
     */
    override fun insertNewsPaper(newsPaper: Part): Flow<ApiResponse<Long?>> {
        return resultNewspaper { dao.insertNewspaper(newsPaper) }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the Int the DAO delete returns, unchanged.
     */
    override fun deleteNewspaper(id: Int, date: String): Flow<ApiResponse<Int>> {
        return resultNewspaper { dao.deleteNewspaper(id, date) }.flowOn(Dispatchers.IO)
    }

    override fun deleteAllNewspapers(): Flow<ApiResponse<Int>> {
        return resultNewspaper { dao.deleteAllNewspapers()}.flowOn(Dispatchers.IO)
    }

    override fun updateNewspaper(id: Int, date: String): Flow<ApiResponse<Int>> {
        // The DAO update always gets value = true, so this repository has no path that sets the
        // flag back to false.
        return resultNewspaper {dao.updateNewspaper(id, value = true, date)}.flowOn(Dispatchers.IO)
    }


}
