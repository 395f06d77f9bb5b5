/*
 * One shared Turkish message asking the user to check the internet connection.
 */
package ralroren.sytaro.core.utils

object GlobalConstants {
    const val noInternetToastMessage = "İnternet bağlantınızı kontrol ediniz."
}
