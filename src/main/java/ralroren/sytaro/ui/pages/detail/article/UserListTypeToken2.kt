/*
 * Carries the same List<Files> generic type for Gson as UserListTypeToken.
 */
package ralroren.sytaro.ui.pages.detail.article

import com.google.gson.reflect.TypeToken
import ralroren.sytaro.data.response.dataclasses.Files

class UserListTypeToken2 : TypeToken<List<Files>>()
