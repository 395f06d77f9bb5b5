// Stand-in for the missing prayer-times sub-app (namazmodule): PrayerTimeViewModel, with what NamazActivity reads. How the
// sub-app picks the district and date of its prayer times is not known here, so nothing is loaded.
package com.lorlemex.demiroren.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorlemex.demiroren.namazmodule.model.PrayerTimeModel
import com.lorlemex.demiroren.namazmodule.networkModule.ApiInterface
import com.lorlemex.demiroren.namazmodule.networkModule.Resource

import javax.inject.Inject

class PrayerTimeViewModel @Inject constructor(private val repo: ApiInterface) : ViewModel() {

    private val _prayerTimeList = MutableLiveData<Resource<List<PrayerTimeModel>>?>()
    val prayerTimeList: LiveData<Resource<List<PrayerTimeModel>>?> = _prayerTimeList

    fun getPrayerTimeList_2() {}
}
