/*
 * Callbacks for timeline read-more, share and video request actions.
 */
package ralroren.sytaro.core.utils

interface TimelineListener {
    fun readMoreClicked(url:String, contentType:String, id:String, title:String)
    fun shareClicked(url:String)
    fun videoRequest(id:String)

}
