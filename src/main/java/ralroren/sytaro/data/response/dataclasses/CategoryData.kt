/*
 * Bundles properties, a changeable list of untyped results, and an optional DataLayer.
 */
package ralroren.sytaro.data.response.dataclasses

data class CategoryData    (val properties: List<Properties?>, val resultList: MutableList<Any>, val dataLayer: DataLayer?)
