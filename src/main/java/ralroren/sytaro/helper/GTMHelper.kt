/*
 * Loads a Tag Manager container when the helper is constructed and pushes screen-view events to
 * the Tag Manager data layer. The constructor runs initGtm, so tagManager is set before logPage
 * can be called. The loaded container arrives later through a callback and is stored in
 * ContainerHolderSingleton.
 */
package ralroren.sytaro.helper

import android.app.Application

import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager

import ralroren.sytaro.R
import ralroren.sytaro.core.utils.serializeToMap

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GTMHelper @Inject constructor(private val application: Application) {

    lateinit var tagManager: TagManager
    init {
        initGtm()
    }

    fun initGtm() {
        tagManager = TagManager.getInstance(application)
        tagManager.setVerboseLoggingEnabled(true)

        val pendingResult: PendingResult<ContainerHolder> =
            TagManager.getInstance(application).loadContainerPreferNonDefault(
                "GTM-XXXXXXX",
                R.raw.gtm_txfjx5
            )

        // The callback runs when the load completes or once 500 ms pass, whichever comes first.
        pendingResult.setResultCallback({ containerHolder ->
            ContainerHolderSingleton.setContainerHolder(containerHolder)
            // Retry loading the container when the initial load did not succeed
            if (!containerHolder.getStatus().isSuccess()) {
                ContainerHolderSingleton.getContainerHolder().refresh()
            }
        }, 500, TimeUnit.MILLISECONDS)
    }

    fun logPage(pageData: LogScreenModel) {
        // The model is turned into a map whose entries are sent with the openScreen event.
        val pageDatas = pageData.serializeToMap()
        tagManager.dataLayer.pushEvent("openScreen", pageDatas)
    }


}
