package ralroren.sytaro.ui.pages.account

import android.os.Looper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import ralroren.sytaro.data.response.login.LoginRequest
import ralroren.sytaro.data.response.login.RegisterRequest
import ralroren.sytaro.repositories.StubBackend
import ralroren.sytaro.repositories.data
import java.util.concurrent.TimeUnit

/** Runs the main looper (viewModelScope) until [read] gives a non-null value, for at most 10 s. */
fun <T> awaitMain(read: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        read()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no answer within 10 s")
}

fun registerRequest(email: String, password: String) = Gson().toJson(RegisterRequest(
    "Deniz", "Ak", email, password, KampanyaMaili = false, KullanimSartlari = true, AlakaliSpor = "",
    AlakaliKokteyl = "", AlakaliKahveMock = "", DogumTarihi = "1990-01-02T00:00:00.533Z", Cinsiyet = 1,
    SmsOnay = false, Telefon = "", SmsGondermeOnayI = ""
))

/** Signs an account up on the stand-in and logs it in; gives the Authorization header value. */
fun StubBackend.signedInBearer(email: String, password: String): String {
    val type = "application/json".toMediaType()
    voltran.singUp(registerRequest(email, password).toRequestBody(type)).data()
    val login = voltran.login(Gson().toJson(LoginRequest(email, password, PanteneOpen = false)).toRequestBody(type)).data()
    return "Bearer " + login.result!!.accessToken
}

/**
 * A body template of src/main/assets, read from the source tree: the resource package Robolectric
 * loads here carries no assets, so Context.getJsonDataFromAsset finds none under test.
 */
fun assetText(name: String) = java.io.File("src/main/assets/$name").readText()
