/*
 * Bundles the optional request parameters, each defaulting to null and tagged with the query name
 * it maps to, so a caller sets only the fields one request needs.
 */
package ralroren.sytaro.data.querymodel

import retrofit2.http.Query

data class SytaroQueryModel(
    @Query("query") val query: String? = null,
    @Query("url") val url: String? = null,
    // size
    @Query("top") val top: Int? = null,
    @Query("skip") val skip: Int? = null,
    @Query("id") val id: String? = null,
    // content type
    @Query("ct") val ct: String? = null,
    //query type
    @Query("t") val t: String? = null,
    // query search
    @Query("q") val q: String? = null,
    @Query("listtype") val listType: Int? = null,
    @Query("key") val key: String? = null,
    @Query("orderby") val orderBy: String? = null
)
