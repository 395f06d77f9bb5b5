/*
 * Declares the suspend operations the module's screens use to fetch religious content, location,
 * mosque, prayer-time and Quran data. Each one returns its result wrapped in Resource, which
 * callers such as the calendar screen read through its status and data. Some take fewer arguments
 * than the matching Retrofit endpoints, so an implementation must supply the rest.
 */
package com.lorlemex.demiroren.namazmodule.networkModule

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

interface ApiInterface {
    suspend fun getHadis(): Resource<List<HadisModel>>
    suspend fun getNames(): Resource<List<NamesModel>>
    /**
     * Takes no year, although the matching service endpoint requires one, so the implementation
     * has to choose it.
     */
    suspend fun getCalendar():Resource<List<CalendarModel>>
    /**
     * Also has no date argument, while the service's main endpoint needs a date query as well.
     */
    suspend fun getHomeData(lat:Double,lon: Double):Resource<HomeModel>
    suspend fun getLocationLatLng(lat:Double,lng: Double):Resource<LocationModel>
    suspend fun getMosqueList(lat:Double,lon:Double):Resource<List<MapMosqueModel>>
    suspend fun getPrayList():Resource<List<PrayMainModel>>
    suspend fun getDhikrTypes():Resource<List<ZikirMainModel>>
    suspend fun getCities(query:String):Resource<List<LocationModel>>
    suspend fun getPrayerTimesMonthly(districtId: Int,date:String):Resource<List<PrayerTimeModel>>
    suspend fun getPrayerTimesDaily(districtId: Int,date:String):Resource<List<PrayerTimeModel>>
    suspend fun getJuzList():Resource<List<JuzListModel>>
    suspend fun getJuz(id:Int): Resource<JuzListModel>
    suspend fun getSurahList():Resource<List<SurahModel>>
    suspend fun getSurah(id:Int): Resource<SurahModel>
    suspend fun getMessages():Resource<List<MessageModel>>
}
