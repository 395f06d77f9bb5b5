/*
 * Keeps the full List<ArticleContentModel> type for Gson deserialization.
 */
package ralroren.sytaro.ui.pages.detail.article

import com.google.gson.reflect.TypeToken
import ralroren.ui.model.ArticleContentModel

class ContentsTypeToken : TypeToken<List<ArticleContentModel>>()
