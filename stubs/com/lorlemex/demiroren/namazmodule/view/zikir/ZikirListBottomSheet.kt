// Stand-in for the missing prayer-times sub-app (namazmodule): ZikirListBottomSheet, which shows only its name.
package com.lorlemex.demiroren.namazmodule.view.zikir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZikirListBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = "ZikirListBottomSheet" }
}
