package ralroren.listeners

import ralroren.sytaro.data.response.dataclasses.ContentViews

/** Clicks on the home slider: a news item, or an item that opens a web page. */
interface SliderItemClickListener {
    fun onSliderClicked(position: Int, dataList: List<ContentViews>)
    fun onSliderWebViewClicked(url: String)
}
