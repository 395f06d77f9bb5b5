package ralroren.sytaro.core.enums

/**
 * How an item of the apps hub opens (its "ViewType" property).
 */
enum class ApplicationViewType(var value: String) {
    WEBVIEW("WEBVIEW"),
    INAPP("INAPP"),
    BROWSER("BROWSER"),
    EXTERNAL_APP_LANDING_PAGE("EXTERNAL_APP_LANDING_PAGE"),
    INAPP_DEEPLINK("INAPP_DEEPLINK")
}
