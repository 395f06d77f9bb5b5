// Stand-in for the missing prayer-times sub-app (namazmodule): the base of its fragments, which reports each shown screen to the host's logger.
package com.lorlemex.demiroren.namazmodule.view.base

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {

    @set:Inject
    lateinit var logger: SubAppLogger

    override fun onResume() {
        super.onResume()
        logger.logEvent(javaClass.simpleName, requireActivity())
    }
}
