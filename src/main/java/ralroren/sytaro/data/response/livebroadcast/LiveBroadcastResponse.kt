/*
 * Maps an EPG list of dated days plus a live stream. The derived properties pick the day that
 * DateUtils reports as today and look for items whose isBroadcast is true, falling back to
 * yesterday's last such item.
 */
package ralroren.sytaro.data.response.livebroadcast

import com.google.gson.annotations.SerializedName

import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.core.utils.orElse

data class LiveBroadcastResponse(

    @SerializedName("EPG")
    val epg : List<EPG?>?,

    val liveStream: LiveStream?

) {
    /**
     * First EPG day dated today, or null if there is none.
     */
    val todaysBroadcastPlan
        get() = epg?.firstOrNull { DateUtils.isDateToday(it?.date) }?.items

    /**
     * Today [a, b(live), c] gives [b, c]. With no live item today, yesterday [x(live), y] and
     * today [a, c] give [x, y, a, c] with nulls dropped, and the result may be empty.
     */
    val todaysBroadcastPlanStartsWithLive: List<Item?>?
        get() {

            val todaysPlan = todaysBroadcastPlan

            todaysPlan?.firstOrNull { it?.isBroadcast == true }?.let {

                val index = todaysPlan.indexOf(it)

                return if (index != -1) todaysPlan.drop(index) else null
            }

            val list = arrayListOf<Item>()

            // No live item today: start from yesterday's last live item, then append today's plan
            epg?.firstOrNull { DateUtils.isDateYesterday(it?.date) }?.items?.run {

                lastOrNull { it?.isBroadcast == true }?.let { li ->

                    indexOf(li).takeIf { index -> index != -1 }?.let { index ->

                        for (i in index until size) {
                            getOrNull(i)?.let { list.add(it) }
                        }
                    }
                }
            }

            todaysPlan?.forEach { item -> item?.run { list.add(this) } }

            return list
        }


    /**
     * Null when neither day has a live item.
     */
    val liveBroadcastDetails
       get() = todaysBroadcastPlan?.run { firstOrNull { it?.isBroadcast == true } } ?: run {
            epg?.firstOrNull { DateUtils.isDateYesterday(it?.date) }?.items?.run { lastOrNull { it?.isBroadcast == true } }
        }
}
