// Stand-in for the missing prayer-times sub-app (namazmodule): KibleHomeViewModel, empty; its screen is not in this build.
package com.lorlemex.demiroren.namazmodule.viewModel

import androidx.lifecycle.ViewModel

import com.lorlemex.demiroren.namazmodule.networkModule.ApiInterface

import javax.inject.Inject

class KibleHomeViewModel @Inject constructor(private val repo: ApiInterface) : ViewModel()
