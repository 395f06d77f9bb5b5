/*
 * Loads data for the main screen and republishes each result through a mutable flow paired with a
 * read-only view that the UI collects. A menu page query is split into a deduplicated list of
 * controls, a side menu, a top menu and a data source id. Nested controls become CategoryMenu
 * trees through recursion. Search trends and notifications are passed on as received, and the
 * store rating is scraped from a web page on the IO dispatcher. Stored newspaper parts are sorted
 * into expired and pending-download lists, and each fetch method launches its own coroutine in
 * viewModelScope.
 */
package ralroren.sytaro.ui.pages.mainactivity

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netmera.NetmeraInbox
import com.netmera.NetmeraPushObject
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.dataclasses.Controls
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.data.response.notification.NotificationResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Hilt injects both repositories: repo serves page queries and notifications, and newspaperRepo
 * serves stored newspaper parts.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val repo: ISytaroRepository,
    val newspaperRepo: INewspaperRepository
) :
    ViewModel() {
    /**
     * Replaced as a whole on each successful menu response, with the deduplicated controls of
     * every region.
     */
    internal val postAllMenuStateFlow = MutableStateFlow<List<Controls>>(emptyList())
    val _postAllMenuStateFlow: StateFlow<List<Controls>> = postAllMenuStateFlow

    /**
     * Filled only from the region whose ixName equals HamburgerRegion; the top menu flow below is
     * filled from MenuRegion in the same way.
     */
    internal val postSideMenuStateFlow = MutableStateFlow<List<CategoryMenu>>(mutableListOf())

    val _postSideMenuStateFlow: StateFlow<List<CategoryMenu>> = postSideMenuStateFlow

    internal val postTopMenuStateFlow = MutableStateFlow<List<CategoryMenu>>(mutableListOf())
    val _postTopMenuStateFlow: StateFlow<List<CategoryMenu>> = postTopMenuStateFlow

    internal val postDataSourceIdStateFlow = MutableStateFlow<String>("")
    val _postDataSourceIdStateFlow: StateFlow<String> = postDataSourceIdStateFlow

    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * Starts as a loading response, so collectors see a loading state before the first success
     * arrives.
     */
    internal val postSearchTrendsStateFlow =
        MutableStateFlow<ApiResponse<HomePageResponse>>(ApiResponse.loading<HomePageResponse>(true))
    val _postSearchTrendsStateFlow: StateFlow<ApiResponse<HomePageResponse>> = postSearchTrendsStateFlow

    /**
     * Has no replay and no extra buffer, so a collector that subscribes late misses earlier
     * notifications, and a value emitted with no subscribers is dropped.
     */
    internal val postNotificationStateFlow: MutableSharedFlow<NotificationResponse?> =
        MutableSharedFlow()
    val _postNotificationStateFlow: SharedFlow<NotificationResponse?> =
        postNotificationStateFlow

    /**
     * Stays null until a rating is read, and is set to null again whenever the page can't be read.
     */
    internal val postAppRateStateFlow = MutableStateFlow<String?>(null)
    val _postAppRateStateFlow: StateFlow<String?> = postAppRateStateFlow

    internal val expiredNewspapersStateFlow = MutableStateFlow<List<Part>>(emptyList())
    val _expiredNewspapersStateFlow: StateFlow<List<Part>> = expiredNewspapersStateFlow

    internal val downloadPagesStateFlow = MutableStateFlow<List<Part>>(emptyList())
    val _downloadPagesStateFlow: StateFlow<List<Part>> = downloadPagesStateFlow

    private val _globalVideoPlayerStateFlow = MutableStateFlow(
        GlobalVideoPlayerUIState()
    )

    val globalVideoPlayerStateFlow: StateFlow<GlobalVideoPlayerUIState> = _globalVideoPlayerStateFlow

    /**
     * isPlaying defaults to true, so the player counts as playing until told otherwise.
     */
    data class GlobalVideoPlayerUIState(
        var isPlaying: Boolean = true
    )

    fun fetchMenuData() {
        viewModelScope.launch {
            // collectLatest cancels work on a previous response when a newer one arrives.
            repo.postQuery("GeneralGraphRequest", "/ana-sayfa/app-menu-sayfasi-v4")
                .collectLatest { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            // A success with null data is skipped, and every menu flow keeps its
                            // previous value.
                            val data = response.data ?: return@collectLatest
                            val regions = data.superContent!!.template!!.regions
                            // A control is kept only if no kept control has the same Title value,
                            // and the first one met wins. For example, two regions that each hold
                            // a control titled "Home" yield one entry. Controls without a Title
                            // both compare as null, so the second such control is dropped as a
                            // duplicate.
                            val uniqueControls =
                                mutableListOf<Controls>() // Benzersiz öğeleri tutacak liste
                            for (region in regions!!) {
                                for (controls in region.controls!!) {
                                    if (uniqueControls.none { it.properties!!.find { it!!.ixName == "Title" }?.value == controls.properties!!.find { it!!.ixName == "Title" }?.value }) {
                                        uniqueControls.add(controls)
                                    }
                                }
                                // Every control with a data source overwrites the value, so after
                                // the loop the flow holds the id from the last such control across
                                // all regions.
                                region.controls!!.forEach { controlsItem ->
                                    if (controlsItem.dataSource != null) {
                                        postDataSourceIdStateFlow.value =
                                            controlsItem.dataSource?.id!!
                                    }
                                }
                                // getMenuData emits exactly once, so this collect finishes before
                                // the next region is walked.
                                if (region.ixName == IxNames.HamburgerRegion.value) {
                                    getMenuData(region.controls!!).collect {
                                        postSideMenuStateFlow.value = it.toMutableList()
                                    }
                                }
                                if (region.ixName == IxNames.MenuRegion.value) {
                                    getMenuData(region.controls!!).collect {
                                        postTopMenuStateFlow.value = it.toMutableList()
                                    }
                                }
                            }

                            // Published only after all regions are walked, so the list covers
                            // every region.
                            postAllMenuStateFlow.value = uniqueControls
                        }

                        is ApiResponse.Failure -> response.e.printStackTrace()
                        is ApiResponse.Progress -> {}
                    }
                }

        }
    }

    /**
     * Builds one CategoryMenu per control, recursing into child controls so the result mirrors the
     * control tree. Color comes from the Color property, falling back to CardColor when Color is
     * absent. CategoryImage is optional and becomes null when missing. isNew is false only when
     * IsNew is exactly "No", so "Yes" or "no" both give true.
     */
    private fun getChildes(controls: List<Controls?>?): List<CategoryMenu> {
        val listMenu = mutableListOf<CategoryMenu>()
        controls!!.forEach {
            var color: String? = null
            if (it?.properties != null && it.properties!!.any { it!!.ixName == "Color" }) {
                color = it.properties!!.first { it!!.ixName == "Color" }!!.value
            } else if (it?.properties != null && it.properties!!.any { it!!.ixName == "CardColor" }) {
                color = it.properties!!.first { it!!.ixName == "CardColor" }!!.value
            }
            if (it!!.properties!!.first { it!!.ixName == "Name" }!!.value!! == "CUMARTESİ") {
                Log.d("", "")
            }
            val itemModel = CategoryMenu(
                name = it.properties!!.first { it!!.ixName == "Name" }!!.value!!,
                title = it.properties!!.first { it!!.ixName == "Title" }!!.value!!,
                isNew = if (it.properties!!.first { it!!.ixName == "IsNew" }!!.value!! == "No") false else true,
                image = it.properties!!.firstOrNull { it!!.ixName == "CategoryImage" }?.value,
                url = it.properties!!.first { it!!.ixName == "Url" }!!.value!!,
                color = color,
                controls = null
            )
            // Children are attached only for a non-empty list, so a leaf item keeps controls as
            // null rather than an empty list.
            if (!(it.controls == null || it.controls!!.isEmpty())) {
                itemModel.controls = getChildes(it.controls)
            }
            listMenu.add(itemModel)
        }
        return listMenu
    }

    /**
     * Wraps the synchronous tree build in a flow that emits a single value.
     */
    internal fun getMenuData(controls: List<Controls>) = flow {
        emit(getChildes(controls))
    }

    /**
     * Only successes are forwarded. The flow therefore shows its initial loading value until the
     * first success, and keeps the last good response after any failure.
     */
    fun fetchSearchTrendsData() {
        viewModelScope.launch {
            repo.postQuery("GeneralGraphRequest", "/app-sayfalari/trendler-servisi")
                .collectLatest { response ->
                    when (response) {
                        is ApiResponse.Success -> {
                            postSearchTrendsStateFlow.value = response
                        }

                        is ApiResponse.Failure -> response.e.printStackTrace()
                        is ApiResponse.Progress -> {}
                    }
                }
        }
    }

    fun getNotificationInfo() {
        viewModelScope.launch {
            repo.getNotificationQuery().collect {
                when (it) {
                    is ApiResponse.Success -> postNotificationStateFlow.emit(it.data)
                    is ApiResponse.Failure -> it.e.printStackTrace()
                    is ApiResponse.Progress -> {}
                }
            }
        }
    }


    /**
     * Does nothing when inbox is null. Otherwise it updates all of the inbox's objects when
     * deleteAll is true, else the given list, else an empty list, so deleteAll takes precedence
     * over pushObjects.
     */
    fun setReadNotification(
        pushObjects: List<NetmeraPushObject>? = null,
        inbox: NetmeraInbox?,
        deleteAll: Boolean = false
    ) {
        inbox?.updateStatus(
            if (deleteAll) {
                inbox.pushObjects()
            } else if (pushObjects != null) {
                Log.d("Netmera-size", pushObjects.size.toString())
                pushObjects
            } else emptyList(),
            1
        ) {
            // A non-null callback argument is only logged as a stack trace and is not rethrown.
            if (it != null)
                Log.d("Netmera", it.stackTraceToString())
        }
    }

    var shouldRefreshPage: Boolean = true

    // Returns the "Title_" path leading to the control whose Url matches, or an empty string
    private fun getTargetData(list: List<Controls?>, url: String): String {
        // The search is depth-first in list order, and the first match wins. Only items without
        // children are compared to url, so a parent whose own Url matches is not found. A parent
        // adds its Title only when a descendant matched: a leaf "Sports" under "News" gives
        // "Sports_", and the parent returns "News_Sports_".
        list.forEach {
            if (!(it!!.controls == null || it.controls!!.isEmpty())) {
                val vr = getTargetData(it.controls!!, url)
                if (vr.isNotEmpty())
                    return it.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value!! + "_" + vr
            } else {
                if (it.properties!!.firstOrNull { it!!.ixName == "Url" } != null &&
                    it.properties!!.firstOrNull { it!!.ixName == "Url" }!!.value == url
                ) {
                    return it.properties!!.firstOrNull { it!!.ixName == "Title" }!!.value!! + "_"
                }

            }
        }
        return ""
    }

    fun fetchAppRateData() {

        viewModelScope.launch {

            getRating().collectLatest {
                // Stores whatever getRating emits, null included, replacing any earlier rating.
                postAppRateStateFlow.value = it
            }

        }
    }

    /**
     * Downloads the app's store page with Jsoup and takes the first element matching the selector.
     * The second attribute's text form is split on spaces, and its second word is emitted. Any
     * exception, such as an index out of range, is caught, and null is emitted instead.
     */
    fun getRatingFlow(): Flow<String?> = flow {
        try {
            val doc: Document =
                Jsoup.connect("https://play.google.com/store/apps/details?id=ralroren.sytaro")
                    .get()

            val puan = doc.select("div.TT9eCd").first()

            if (puan != null) {
                val puanStr = puan.attributes().asList()[1].toString()
                emit(puanStr.split(" ")[1]) // Emit the rating value
            } else {
                emit(null) // Emit null if 'puan' is not found
            }
        } catch (e: Exception) {
            // Handle exceptions here
            e.printStackTrace()
            emit(null) // Emit null in case of an exception
        }
    }

    fun getRating(): Flow<String?> {
        // flowOn runs the blocking download on the IO dispatcher, while collectors still receive
        // values in their own context.
        return getRatingFlow().flowOn(Dispatchers.IO) // Use Dispatchers.IO for background operations
    }

    fun checkEgazetePages() {
        viewModelScope.launch {
            // Worked example with currentTime 100,000,000: a part downloaded at 13,000,000 gives
            // 99,400,000, which is less than currentTime, so it is expired. One downloaded at
            // 14,000,000 gives 100,400,000 and is not expired; it joins downloadPages only if
            // isDownloadedNewspaper is false.
            newspaperRepo.getAllNewspapers().collectLatest { resource ->
                if (resource is ApiResponse.Success) {
                    try {
                        val data = resource.data
                        if (data != null) {
                            val currentTime = System.currentTimeMillis()
                            // The product, 86,400,000, is computed as an Int, which fits within
                            // Int range, and is then widened to Long.
                            val dayInMillis: Long =
                                24 * 60 * 60 * 1000 // Bir günün milisaniye cinsinden değeri

                            val expiredNewspapers = mutableListOf<Part>()
                            val downloadPages = mutableListOf<Part>()

                            for (item in data) {
                                // The expiry check comes first, so an expired part never also
                                // lands in downloadPages.
                                if (item.downloadDate + dayInMillis < currentTime) {
                                    // Son 24 saatte indirilmemişse (ya da eski olanlar)
                                    expiredNewspapers.add(item)
                                } else if (!item.isDownloadedNewspaper) {
                                    downloadPages.add(item)
                                }
                            }
                            // Empty results leave both flows untouched, so lists published earlier
                            // stay in place rather than being cleared.
                            if (expiredNewspapers.isNotEmpty()) {
                                expiredNewspapersStateFlow.value = expiredNewspapers
                            }
                            if (downloadPages.isNotEmpty()) {
                                downloadPagesStateFlow.value = downloadPages
                            }
                        }
                    } catch (e: Exception) {
                        // Handle other exceptions
                        Log.d("TAG", "checkEgazetePages: ")
                    }
                }
            }
        }
    }


    fun updateNewspaperDB(item: Part) {
        viewModelScope.launch {
            // Only the part's id and date reach the repository; a success is logged and any other
            // result is ignored.
            newspaperRepo.updateNewspaper(item.id, item.date).collectLatest { resource ->
                if (resource is ApiResponse.Success) {
                    Log.d("TAG", "updateNewspaperDB: success")
                }
            }
        }
    }

    fun deleteNewspaper(item: Part) {
        viewModelScope.launch {
            // The part is identified by id and date together, as in updateNewspaperDB; only a
            // success is logged.
            newspaperRepo.deleteNewspaper(item.id, item.date).collectLatest { resource ->
                if (resource is ApiResponse.Success) {
                    Log.d("TAG", "deleteNewspaper: success")
                }
            }
        }
    }

    fun deleteAllNewspapers() {
        viewModelScope.launch {
            // Success and failure are both just logged, and no flow here changes either way.
            newspaperRepo.deleteAllNewspapers().collectLatest { resource ->
                when (resource) {
                    is ApiResponse.Success -> {
                        Log.d("TAG", "deleteAllNewspapers: ")
                    }

                    is ApiResponse.Failure -> {
                        Log.d("TAG", "deleteAllNewspapers: ")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * update applies the copy atomically, so concurrent calls don't overwrite each other's change.
     */
    fun setGlobalVideoPlayerPlayStatus(isPlaying: Boolean) =
        _globalVideoPlayerStateFlow.update { it.copy(isPlaying = isPlaying) }

    /**
     * Reads the current state directly, without suspending or collecting.
     */
    fun getIsGlobalVideoPlayerPlaying() = _globalVideoPlayerStateFlow.value.isPlaying


    /**
     * Held in the ViewModel so the value outlives configuration changes of the screen; nothing in
     * this class reads it.
     */
    var lastSliderItemClickedPosition = 0
}
