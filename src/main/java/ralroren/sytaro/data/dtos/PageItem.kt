package ralroren.sytaro.data.dtos

/**
 * Sealed, so a when over its subclasses can be exhaustive without else.
 */
sealed class PageItem
