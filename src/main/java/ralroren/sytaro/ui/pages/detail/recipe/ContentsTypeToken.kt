/*
 * Gson type token for a nullable list of nullable ArticleContentModel entries.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import com.google.gson.reflect.TypeToken
import ralroren.ui.model.ArticleContentModel

class ContentsTypeToken : TypeToken<List<ArticleContentModel?>?>()
