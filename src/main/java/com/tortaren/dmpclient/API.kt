/*
 * Builds the Retrofit client for the ingest service and sends scroll records through it.
 * createDMPApi reads url and the logging flag only at that moment, so both must be set before it
 * runs; later changes take effect only when it runs again. Until then dmpAPI stays null, and
 * scrollPosition quietly sends nothing.
 */
package com.tortaren.dmpclient

import com.tortaren.dmpclient.requests.ScrollPositionRequest
import com.tortaren.dmpclient.requests.base.BaseRequest
import com.tortaren.dmpclient.requests.base.InputDataRequest
import com.tortaren.dmpclient.requests.base.Request
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The ingest service: every record goes out in one POST to "insight" under the configured URL. */
internal interface DMPApi {
    /**
     * Every record kind shares this one endpoint; the server tells them apart by the record name
     * inside the body.
     */
    @POST("insight")
    fun insight(@Body request: BaseRequest): Call<ResponseBody>
}

/** Holds the Retrofit client of the ingest URL given to DMP.setup. */
internal class API {
    /**
     * Retrofit requires a base URL ending in "/", so that "insight" resolves beneath it.
     */
    var url: String = ""
    var dmpAPI: DMPApi? = null
    private var loggingEnabled = false

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /**
     * Every request gets a User-Agent header taken from DMP.userAgent, or an empty one when that
     * is null.
     */
    fun createDMPApi() {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", DMP.userAgent ?: "")
                        .build()
                )
            }
            .apply {
                // Full-body logging is added only when the flag was on before this call.
                if (loggingEnabled) {
                    addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()
        dmpAPI = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DMPApi::class.java)
    }

    /**
     * Only position is passed, so every other field takes its default from DMP's current page
     * view. The call is asynchronous, and success and failure are both ignored.
     */
    fun scrollPosition(position: Int) {
        ScrollPositionRequest(position = position).run {
            dmpAPI?.insight(BaseRequest(listOf(Request<InputDataRequest>().apply { init(this@run) })))?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }
}
