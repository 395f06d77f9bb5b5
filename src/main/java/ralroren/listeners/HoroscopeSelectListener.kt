package ralroren.listeners

/** The astrology module: a sign was picked, or the module's title was clicked. */
interface HoroscopeSelectListener {
    fun onSelect(value: Int)
    fun onTitleSelect(titleName: String, url: String)
}
