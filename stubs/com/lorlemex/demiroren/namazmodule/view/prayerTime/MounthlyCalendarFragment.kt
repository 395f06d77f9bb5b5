// Stand-in for the missing prayer-times sub-app (namazmodule): MounthlyCalendarFragment, which shows only its name.
package com.lorlemex.demiroren.namazmodule.view.prayerTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorlemex.demiroren.namazmodule.view.base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MounthlyCalendarFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "MounthlyCalendarFragment" }
}
