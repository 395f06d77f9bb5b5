/*
 * Describes the module's REST endpoints for Retrofit, which generates the implementation and turns
 * each suspend call into an HTTP GET. Every response is decoded into BaseResponseModel around the
 * payload type, so callers must unwrap it before use. Path placeholders are filled from the
 * Path-annotated arguments, and Query arguments become URL parameters.
 */
package com.lorlemex.demiroren.namazmodule.networkModule

import com.lorlemex.demiroren.namazmodule.model.BaseResponseModel
import com.lorlemex.demiroren.namazmodule.model.CalendarModel
import com.lorlemex.demiroren.namazmodule.model.HadisModel
import com.lorlemex.demiroren.namazmodule.model.HomeModel
import com.lorlemex.demiroren.namazmodule.model.JuzListModel
import com.lorlemex.demiroren.namazmodule.model.LocationModel
import com.lorlemex.demiroren.namazmodule.model.MapMosqueModel
import com.lorlemex.demiroren.namazmodule.model.MessageModel
import com.lorlemex.demiroren.namazmodule.model.NamesModel
import com.lorlemex.demiroren.namazmodule.model.PrayMainModel
import com.lorlemex.demiroren.namazmodule.model.PrayerTimeModel
import com.lorlemex.demiroren.namazmodule.model.SurahModel
import com.lorlemex.demiroren.namazmodule.model.ZikirMainModel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MobileApiService {
    @GET("/api/hadith")
    suspend fun getHadis(): BaseResponseModel<List<HadisModel>>

    @GET("/api/namesofallah")
    suspend fun getNamesOfAllah(): BaseResponseModel<List<NamesModel>>

    @GET("/api/religiousday")
    suspend fun getCalendar(@Query("year") year:Int): BaseResponseModel<List<CalendarModel>>

    @GET("/api/main")
    suspend fun getHomeModel(@Query("date")date:String,@Query("lat") lat:Double,@Query("lon") lon:Double): BaseResponseModel<HomeModel>

    /**
     * The coordinates go into the path, not the query. A Double is written in its string form, so
     * 41.0 becomes the segment 41.0.
     */
    @GET("/api/location/cities/{lat}/{lon}")
    suspend fun getLocationLatLng(@Path("lat") lat:Double, @Path("lon") lon:Double): BaseResponseModel<LocationModel>

    @GET("/api/mosques")
    suspend fun getMosqueList(@Query("latitude") lat:Double,@Query("longitude") lon:Double): BaseResponseModel<List<MapMosqueModel>>

    @GET("/api/pray/types")
    suspend fun getPrayList(): BaseResponseModel<List<PrayMainModel>>

    @GET("/api/dhikr/types")
    suspend fun getDhikrTypes(): BaseResponseModel<List<ZikirMainModel>>

    /**
     * Uses the same path as getLocationLatLng without the coordinate segments. The search text is
     * sent as the query parameter.
     */
    @GET("/api/location/cities")
    suspend fun getCities(@Query("query") query:String): BaseResponseModel<List<LocationModel>>

    /**
     * The placeholder is DistrictId with a capital D. The Path annotation must match it exactly,
     * or Retrofit rejects the method when it builds the service.
     */
    @GET("/api/prayertimes/monthly/{DistrictId}")
    suspend fun getPrayerTimesMonthly(@Path("DistrictId") districtId: Int,@Query("date")date:String): BaseResponseModel<List<PrayerTimeModel>>

    @GET("/api/prayertimes/daily/{DistrictId}")
    suspend fun getPrayerTimesDaily(@Path("DistrictId") districtId: Int,@Query("date")date:String): BaseResponseModel<List<PrayerTimeModel>>
    @GET("/api/quran/juz")
    suspend fun getJuzList(): BaseResponseModel<List<JuzListModel>>
    @GET("/api/quran/juz/{id}")
    suspend fun getJuz(@Path("id") id:Int): BaseResponseModel<JuzListModel>
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL including any
     * path segment it has. Paths that start with a slash resolve from the host root instead.
     */
    @GET("api/quran/surah")
    suspend fun getSurahList(): BaseResponseModel<List<SurahModel>>

    @GET("api/quran/surah/{id}")
    suspend fun getSurah(@Path("id") id:Int): BaseResponseModel<SurahModel>

    @GET("/api/fridaymessages")
    suspend fun getFridayMessage():BaseResponseModel<List<MessageModel>>
}
