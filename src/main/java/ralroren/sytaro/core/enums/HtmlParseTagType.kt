package ralroren.sytaro.core.enums

/**
 * Node kinds of a parsed article body; compared by name.
 */
enum class HtmlParseTagType {
    Content,
    Control,
    advertisement,
    audio,
    emp,
    header,
    iframe,
    image,
    instagram,
    link,
    olli,
    paragraph,
    span,
    twitter,
    ulli
}
