/*
 * Hilt module plus two host-preference keys that wire the HTTP stack: the logging interceptor
 * feeds the client, and that client backs four Retrofits told apart by @Named strings. Two
 * providers get a Context injected, while the other two find the running Application by
 * reflection. Every base URL passes through retrofit(), which also adds the Gson converter.
 */
package ralroren.sytaro.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ralroren.sytaro.core.utils.CNN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.VOLTRAN_HOST_SELECTION_KEY
import ralroren.sytaro.core.utils.getPref
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sytaro.mobil.core.BuildConfig

/** Developer-mode host overrides for the e-newspaper and web hosts, set like the two above. */
const val EGAZETE_HOST_SELECTION_KEY = "egazete_host_selection"
const val WEB_HOST_SELECTION_KEY = "web_host_selection"

/**
 * One OkHttpClient shared by four Retrofits. Each base URL comes from BuildConfig unless the
 * developer-mode settings saved another host under its key.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Because both the interceptor and this client are singletons, all four Retrofits share one
     * logger and one connection pool.
     */
    @Singleton
    @Provides
    fun providesOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build()

    @Singleton
    @Provides
    @Named("provideRetrofit")
    fun provideRetrofit(@ApplicationContext context: Context, okHttpClient: OkHttpClient): Retrofit =
        retrofit(context.getPref(CNN_HOST_SELECTION_KEY, BuildConfig.BASE_URL), okHttpClient)

    @Singleton
    @Provides
    @Named("provideVoltranRetrofit")
    fun provideVoltranRetrofit(@ApplicationContext context: Context, okHttpClient: OkHttpClient): Retrofit =
        retrofit(context.getPref(VOLTRAN_HOST_SELECTION_KEY, BuildConfig.VOLTRAN_URL), okHttpClient)

    /**
     * If application() yields null, the elvis skips getPref and uses EGAZETE_URL directly; a null
     * from getPref falls back the same way.
     */
    @Singleton
    @Provides
    @Named("provideEGazeteRetrofit")
    fun provideEGazeteRetrofit(okHttpClient: OkHttpClient): Retrofit =
        retrofit(application()?.getPref(EGAZETE_HOST_SELECTION_KEY, BuildConfig.EGAZETE_URL) ?: BuildConfig.EGAZETE_URL, okHttpClient)

    /**
     * The qualifier string is provideEconomyRetrofit, so injection points must ask for that name
     * to get this web-host Retrofit.
     */
    @Singleton
    @Provides
    @Named("provideEconomyRetrofit")
    fun provideWebRetrofit(okHttpClient: OkHttpClient): Retrofit =
        retrofit(application()?.getPref(WEB_HOST_SELECTION_KEY, BuildConfig.WEB_BASE_URL) ?: BuildConfig.WEB_BASE_URL, okHttpClient)

    /**
     * The component calls the e-newspaper and web providers without a Context, so their host
     * setting is read through the running Application.
     */
    private fun application(): Context? = runCatching {
        // invoke gets null as its target because currentApplication is static; any reflective
        // failure is caught by runCatching and becomes null.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()

    /**
     * A base without a trailing slash gets one, so a path ending in /v1 becomes /v1/, which
     * Retrofit's baseUrl demands whenever the URL has a path.
     */
    private fun retrofit(host: String?, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(host.orEmpty().let { if (it.endsWith("/")) it else "$it/" })
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
