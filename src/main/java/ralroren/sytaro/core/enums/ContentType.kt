package ralroren.sytaro.core.enums

/**
 * Content types a notification can open.
 */
enum class ContentType {
    Article,
    NewsVideo,
    PhotoGallery,
    Column,
    Recipe,
    Live
}
