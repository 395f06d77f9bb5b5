// Stand-in for the missing prayer-times sub-app (namazmodule): NetworkErrorBottomSheet, its name and three buttons built in
// code, one for each callback.
package com.lorlemex.demiroren.namazmodule.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NetworkErrorBottomSheet(
    private val onPositiveClick: () -> Unit,
    private val onNegativeClick: () -> Unit,
    private val onNeutralClick: () -> Unit,
    isCancelable: Boolean
) : BottomSheetDialogFragment() {

    init {
        this.isCancelable = isCancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "NetworkErrorBottomSheet" })
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { onPositiveClick() }
            })
            addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener { onNegativeClick() }
            })
            addView(Button(context).apply {
                setText(android.R.string.no)
                setOnClickListener { onNeutralClick() }
            })
        }
    }
}
