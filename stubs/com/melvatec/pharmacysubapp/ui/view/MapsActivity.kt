// Stand-in for the missing pharmacy sub-app (pharmacysubapp): MapsActivity, which shows only its name.
package com.melvatec.pharmacysubapp.ui.view

import android.os.Bundle
import android.widget.TextView

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MapsActivity : Hilt_MapsActivity() {

    @set:Inject
    lateinit var logger: SubAppLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "MapsActivity" })
    }
}
