// Stand-in for the missing prayer-times sub-app (namazmodule): its network module, whose providers the app's component calls.
package com.lorlemex.demiroren.namazmodule.networkModule

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Singleton

@Module
object ApiModule {

    /** The sub-app's back end is not known here; this placeholder host answers nothing. */
    private const val BASE_URL = "https://prayer-api.example/"

    @Provides
    @Singleton
    fun getClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun getApiServiceMobilApi(client: OkHttpClient): MobileApiService =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MobileApiService::class.java)

    @Provides
    @Singleton
    fun injectRepo(service: MobileApiService): ApiInterface = ApiRepository(service)
}
