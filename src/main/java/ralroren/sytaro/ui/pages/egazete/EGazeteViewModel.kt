package ralroren.sytaro.ui.pages.egazete

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.UiEvent
import ralroren.sytaro.data.dtos.LoadPackageRequest
import ralroren.sytaro.data.repositories.IEGazeteRepository
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.ResponseWrapper
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * E-newspaper page: the day's issues from the e-paper API, the user's packages from the account
 * back end, and the downloaded issues kept in Room. Every request is reported to the page as
 * UiEvent steps; Success carries a ResponseWrapper except on the authentication error flow.
 */
class EGazeteViewModel @Inject constructor(
    val eGazeteRepo: IEGazeteRepository,
    val voltranRepo: IVoltranRepository,
    val newspaperRepo: INewspaperRepository
) : BaseViewModel() {

    private val userPackageFlow = MutableSharedFlow<UiEvent>()
    val _userPackageFlow: SharedFlow<UiEvent> = userPackageFlow

    private val loadPackageFlow = MutableSharedFlow<UiEvent>()
    val _loadPackageFlow: SharedFlow<UiEvent> = loadPackageFlow

    private val insertNewspapersFlow = MutableSharedFlow<UiEvent>()
    val _insertNewspapersFlow: SharedFlow<UiEvent> = insertNewspapersFlow

    private val downloadedNewspapersFlow = MutableSharedFlow<UiEvent>()
    val _downloadedNewspapersFlow: SharedFlow<UiEvent> = downloadedNewspapersFlow

    private val newspapersFlow = MutableSharedFlow<UiEvent>()
    val _newspapersFlow: SharedFlow<UiEvent> = newspapersFlow

    // Authentication error (HTTP 401): Success carries the message to log
    private val authenticationErrorFlow = MutableSharedFlow<UiEvent>()
    val _authenticationErrorFlow: SharedFlow<UiEvent> = authenticationErrorFlow

    /**
     * Success is sent only for a non-empty package list: a user without a package gets no
     * Success, so the page keeps treating them as not a member.
     */
    fun getUserPackage(auth: String) {
        viewModelScope.launch {
            voltranRepo.getUserPackages(auth).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> userPackageFlow.emit(UiEvent.Loading(it.loading))
                    is ApiResponse.Success -> {
                        if (!it.data?.data.isNullOrEmpty()) {
                            userPackageFlow.emit(UiEvent.Success(it.data))
                        }
                    }
                    is ApiResponse.Failure -> userPackageFlow.emit(UiEvent.Error(it.e.httpResponse()))
                }
            }
        }
    }

    /**
     * Links the back-end user to the store (RevenueCat) user. The plain body is read as the
     * back end's data/message envelope.
     */
    fun loadPackage(auth: String, request: LoadPackageRequest) {
        viewModelScope.launch {
            voltranRepo.loadPackage(auth, request).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> loadPackageFlow.emit(UiEvent.Loading(it.loading))
                    is ApiResponse.Success -> {
                        val body = try {
                            Gson().fromJson(it.data?.string(), ResponseWrapper::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        loadPackageFlow.emit(UiEvent.Success(body ?: ResponseWrapper<String>(null, null)))
                    }
                    is ApiResponse.Failure -> loadPackageFlow.emit(UiEvent.Error(it.e.httpResponse()))
                }
            }
        }
    }

    /**
     * The issues of the given yyyy-MM-dd day. A 401 goes to the authentication error flow, so the
     * page can fall back to its downloaded copies.
     */
    fun getNewspapers(auth: String, date: String) {
        viewModelScope.launch {
            eGazeteRepo.getNewspapers(auth, date).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> newspapersFlow.emit(UiEvent.Loading(it.loading))
                    is ApiResponse.Success -> newspapersFlow.emit(
                        UiEvent.Success(ResponseWrapper(it.data?.parts?.let { parts -> ArrayList(parts) }, null))
                    )
                    is ApiResponse.Failure -> {
                        val response = it.e.httpResponse()
                        if (response?.code() == 401) {
                            authenticationErrorFlow.emit(UiEvent.Success(response.message()))
                        } else {
                            newspapersFlow.emit(UiEvent.Error(response))
                        }
                    }
                }
            }
        }
    }

    /** The issues of the given day that are kept in Room. */
    fun getDownloadedNewspapers(date: String) {
        viewModelScope.launch {
            newspaperRepo.getTodayNewspapers(date).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> downloadedNewspapersFlow.emit(UiEvent.Loading(it.loading))
                    is ApiResponse.Success -> downloadedNewspapersFlow.emit(
                        UiEvent.Success(ResponseWrapper(ArrayList(it.data ?: listOf()), null))
                    )
                    is ApiResponse.Failure -> downloadedNewspapersFlow.emit(UiEvent.Error(null))
                }
            }
        }
    }

    /** Stores the issue in Room before its pages are downloaded. */
    fun downloadNewspaper(item: Part) {
        viewModelScope.launch {
            newspaperRepo.insertNewsPaper(item).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> insertNewspapersFlow.emit(UiEvent.Loading(it.loading))
                    is ApiResponse.Success -> insertNewspapersFlow.emit(
                        UiEvent.Success(ResponseWrapper(it.data, null))
                    )
                    is ApiResponse.Failure -> insertNewspapersFlow.emit(UiEvent.Error(null))
                }
            }
        }
    }

    /** Marks a stored issue as downloaded once its pages are on disk. */
    fun updateNewspaper(id: Int, date: String) {
        viewModelScope.launch {
            newspaperRepo.updateNewspaper(id, date).collectLatest { }
        }
    }
}

/** The failed HTTP response behind a repository failure, null for any other error. */
internal fun Throwable.httpResponse() = (this as? HttpException)?.response()
