/*
 * Fetches one contract by id and keeps the latest answer in a state flow, parsing an HTTP error
 * body into the same ContractResponse type. Failures it cannot parse become a toast instead.
 * Progress is ignored, so this view model gives the screen no loading state.
 */
package ralroren.sytaro.ui.pages.account.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.ContractResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ContractViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    BaseViewModel() {

    /**
     * Null until the first answer; after that it holds either a success body or a parsed error
     * body.
     */
    private val contractStateFlow = MutableStateFlow<ContractResponse?>(null)
    val _contractStateFlow: StateFlow<ContractResponse?> = contractStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * Each call starts its own collection, so when several ids are fetched in turn, whichever
     * answer arrives last stays in contractStateFlow.
     */
    fun fetchContractResponse(id: Int) {
        viewModelScope.launch {
            voltranRepository.getContract(id).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        contractStateFlow.value = it.data
                    }

                    is ApiResponse.Failure -> {
                        // The error body is parsed and passed on as a regular response
                        try {
                            contractStateFlow.value = Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(),
                                ContractResponse::class.java
                            )
                        } catch (e: Exception) {
                            // The state flow keeps its previous value here, so a screen that
                            // watches only contractStateFlow sees no change on failure.
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }

                    is ApiResponse.Progress -> {}
                }
            }
        }
    }
}
