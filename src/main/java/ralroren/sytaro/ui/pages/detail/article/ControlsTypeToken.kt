/*
 * Keeps the full List<ArticleControlModel> type for Gson deserialization.
 */
package ralroren.sytaro.ui.pages.detail.article

import com.google.gson.reflect.TypeToken
import ralroren.ui.model.ArticleControlModel

class ControlsTypeToken : TypeToken<List<ArticleControlModel>>()
