// Stand-in for the missing prayer-times sub-app (namazmodule): WelcomeActivity, its entry screen, which shows only its name.
package com.lorlemex.demiroren.namazmodule.view.location

import android.os.Bundle
import android.widget.TextView

import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @set:Inject
    lateinit var logger: SubAppLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "WelcomeActivity" })
    }
}
