/*
 * Gson type token for a nullable list of nullable Files entries.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import com.google.gson.reflect.TypeToken
import ralroren.sytaro.data.response.dataclasses.Files

class UserListTypeToken : TypeToken<List<Files?>?>()
