// Stand-in for the missing prayer-times sub-app (namazmodule): CalendarViewModel, with what CalendarFragment reads.
package com.lorlemex.demiroren.namazmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorlemex.demiroren.namazmodule.model.CalendarModel
import com.lorlemex.demiroren.namazmodule.networkModule.ApiInterface
import com.lorlemex.demiroren.namazmodule.networkModule.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class CalendarViewModel @Inject constructor(private val repo: ApiInterface) : ViewModel() {

    private val _calendarModel = MutableLiveData<Resource<List<CalendarModel>>?>()
    val calendarModel: LiveData<Resource<List<CalendarModel>>?> = _calendarModel

    fun getCalendar() {
        _calendarModel.value = Resource.loading()
        viewModelScope.launch {
            _calendarModel.value = repo.getCalendar()
        }
    }
}
