/*
 * Holds three required, mutable strings: a name and two category fields.
 */
package ralroren.sytaro.data.dtos

data class TargetCategoryModel(var name: String, var sytaro_kategori: String, var catlist: String)
