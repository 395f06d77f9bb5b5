package ralroren.sytaro.ui.pages.egazete.archive

import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IEGazeteRepository
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.egazete.NewspaperResponseModel
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.data.response.egazete.UserPackagesResponse
import ralroren.sytaro.ui.base.BaseViewModel
import ralroren.sytaro.ui.pages.egazete.httpResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * E-newspaper archive: the issues of a chosen day from the e-paper API and the downloaded issues
 * kept in Room. Only successes are sent to the page; a 401 is sent on the authentication error
 * flow.
 */
class EGazeteArchiveViewModel @Inject constructor(
    val eGazeteRepo: IEGazeteRepository,
    val voltranRepo: IVoltranRepository,
    val newspaperRepo: INewspaperRepository
) : BaseViewModel() {

    private val userPackageFlow = MutableSharedFlow<UserPackagesResponse?>()
    val _userPackageFlow: SharedFlow<UserPackagesResponse?> = userPackageFlow

    private val insertNewspapersFlow = MutableSharedFlow<Long?>()
    val _insertNewspapersFlow: SharedFlow<Long?> = insertNewspapersFlow

    private val downloadedNewspapersFlow = MutableSharedFlow<List<Part>>()
    val _downloadedNewspapersFlow: SharedFlow<List<Part>> = downloadedNewspapersFlow

    private val newspapersFlow = MutableSharedFlow<NewspaperResponseModel>()
    val _newspapersFlow: SharedFlow<NewspaperResponseModel> = newspapersFlow

    // Authentication error (HTTP 401)
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    fun getUserPackage(auth: String) {
        viewModelScope.launch {
            voltranRepo.getUserPackages(auth).collectLatest {
                if (it is ApiResponse.Success) userPackageFlow.emit(it.data)
            }
        }
    }

    /** The issues of the given yyyy-MM-dd day; the progress flag follows the request. */
    fun getNewspapers(auth: String, date: String) {
        viewModelScope.launch {
            eGazeteRepo.getNewspapers(auth, date).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> isLoadingFlow.value = it.loading
                    is ApiResponse.Success -> {
                        isLoadingFlow.value = false
                        it.data?.let { response -> newspapersFlow.emit(response) }
                    }
                    is ApiResponse.Failure -> {
                        isLoadingFlow.value = false
                        if (it.e.httpResponse()?.code() == 401) authenticationErrorFlow.emit(Unit)
                    }
                }
            }
        }
    }

    /** Every issue kept in Room, of any day. */
    fun getDownloadedNewspapers() {
        viewModelScope.launch {
            newspaperRepo.getAllNewspapers().collectLatest {
                if (it is ApiResponse.Success) downloadedNewspapersFlow.emit(it.data ?: listOf())
            }
        }
    }

    /** Stores the issue in Room; its first page is saved by the page itself. */
    fun downloadNewspaper(item: Part) {
        viewModelScope.launch {
            newspaperRepo.insertNewsPaper(item).collectLatest {
                if (it is ApiResponse.Success) insertNewspapersFlow.emit(it.data)
            }
        }
    }
}
