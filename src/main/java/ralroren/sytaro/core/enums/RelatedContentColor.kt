/*
 * Maps theme words, in accented and plain spellings, to hex color strings.
 */
package ralroren.sytaro.core.enums

enum class RelatedContentColor(val themeString:String, val color:String) {
    BLUE("mavi","#1368FF"),RED("kırmızı","#ED1C24"),RED2("kirmizi","#ED1C24"),YELLOW("sarı","#F5C100"),
    YELLOW2("sari","#F5C100"  ),DEFAULT("","#ED1C24");
}
