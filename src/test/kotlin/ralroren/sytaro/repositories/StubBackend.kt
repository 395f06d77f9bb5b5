package ralroren.sytaro.repositories

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ralroren.sytaro.core.di.EGAZETE_HOST_SELECTION_KEY
import ralroren.sytaro.core.di.NetworkModule
import ralroren.sytaro.core.di.WEB_HOST_SELECTION_KEY
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.CNN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.VOLTRAN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.data.di.ApiModule
import ralroren.sytaro.di.RepositoryModule
import ralroren.sytaro.stubserver.StubServer

/**
 * Starts the stand-in back end on 127.0.0.1, points the app's four host settings at it and builds
 * the repositories the way the Hilt component does (NetworkModule -> ApiModule -> RepositoryModule).
 */
class StubBackend {
    val server = StubServer().start()
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        listOf(CNN_HOST_SELECTION_KEY, VOLTRAN_HOST_SELECTION_KEY, EGAZETE_HOST_SELECTION_KEY, WEB_HOST_SELECTION_KEY)
            .forEach { context.editPref(it, server.url) }
    }

    private val network = NetworkModule()
    private val client = network.providesOkHttpClient(network.provideHttpLoggingInterceptor())
    private val apis = ApiModule()
    private val repositories = RepositoryModule()

    val sytaro = repositories.provideSytaroRepository(apis.provideSytaroApi(network.provideRetrofit(context, client)))
    val voltran = repositories.provideVoltranRepository(apis.provideVoltranAPi(network.provideVoltranRetrofit(context, client)))
    val eGazete = repositories.provideEGazeteRepository(apis.provideEGazeteAPi(network.provideEGazeteRetrofit(client)))
    val web = repositories.provideEconomyRepository(apis.provideEconomyApi(network.provideWebRetrofit(client)))

    fun stop() = server.stop()
}

/** The first answer after Progress. */
fun <T> Flow<ApiResponse<T>>.answer(): ApiResponse<T> = runBlocking { filterNot { it is ApiResponse.Progress }.first() }

/** The decoded body of a successful answer; fails the test on anything else. */
fun <T> Flow<ApiResponse<T>>.data(): T = when (val a = answer()) {
    is ApiResponse.Success -> a.data!!
    else -> throw AssertionError("expected Success, got $a")
}
