// Stand-in for the missing prayer-times sub-app (namazmodule): the ApiInterface that ApiModule.injectRepo hands out, over MobileApiService.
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

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ApiRepository(private val service: MobileApiService) : ApiInterface {

    override suspend fun getHadis(): Resource<List<HadisModel>> = call { service.getHadis() }

    override suspend fun getNames(): Resource<List<NamesModel>> = call { service.getNamesOfAllah() }

    override suspend fun getCalendar(): Resource<List<CalendarModel>> =
        call { service.getCalendar(Calendar.getInstance().get(Calendar.YEAR)) }

    override suspend fun getHomeData(lat: Double, lon: Double): Resource<HomeModel> =
        call { service.getHomeModel(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), lat, lon) }

    override suspend fun getLocationLatLng(lat: Double, lng: Double): Resource<LocationModel> =
        call { service.getLocationLatLng(lat, lng) }

    override suspend fun getMosqueList(lat: Double, lon: Double): Resource<List<MapMosqueModel>> =
        call { service.getMosqueList(lat, lon) }

    override suspend fun getPrayList(): Resource<List<PrayMainModel>> = call { service.getPrayList() }

    override suspend fun getDhikrTypes(): Resource<List<ZikirMainModel>> = call { service.getDhikrTypes() }

    override suspend fun getCities(query: String): Resource<List<LocationModel>> = call { service.getCities(query) }

    override suspend fun getPrayerTimesMonthly(districtId: Int, date: String): Resource<List<PrayerTimeModel>> =
        call { service.getPrayerTimesMonthly(districtId, date) }

    override suspend fun getPrayerTimesDaily(districtId: Int, date: String): Resource<List<PrayerTimeModel>> =
        call { service.getPrayerTimesDaily(districtId, date) }

    override suspend fun getJuzList(): Resource<List<JuzListModel>> = call { service.getJuzList() }

    override suspend fun getJuz(id: Int): Resource<JuzListModel> = call { service.getJuz(id) }

    override suspend fun getSurahList(): Resource<List<SurahModel>> = call { service.getSurahList() }

    override suspend fun getSurah(id: Int): Resource<SurahModel> = call { service.getSurah(id) }

    override suspend fun getMessages(): Resource<List<MessageModel>> = call { service.getFridayMessage() }

    private suspend fun <T> call(request: suspend () -> BaseResponseModel<T>): Resource<T> =
        try {
            Resource.success(request().data)
        } catch (e: Exception) {
            Resource.error(e.message)
        }
}
