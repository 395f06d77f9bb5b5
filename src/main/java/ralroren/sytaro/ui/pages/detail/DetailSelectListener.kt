/*
 * Callback that passes a selected Content item to its registered receiver.
 */
package ralroren.sytaro.ui.pages.detail

import ralroren.sytaro.data.response.dataclasses.Content

interface DetailSelectListener {
    fun detailSelected(item: Content)
}
