package ralroren.sytaro.core.utils

/** Told by [downloadImage] whether the file was saved. */
interface OnFileDownloadListener {
    fun onDownloadComplete()
    fun onDownloadError()
}
