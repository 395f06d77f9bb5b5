/*
 * Keeps the full List<Files> type for Gson deserialization.
 */
package ralroren.sytaro.ui.pages.detail.article

import com.google.gson.reflect.TypeToken
import ralroren.sytaro.data.response.dataclasses.Files

class UserListTypeToken : TypeToken<List<Files>>()
