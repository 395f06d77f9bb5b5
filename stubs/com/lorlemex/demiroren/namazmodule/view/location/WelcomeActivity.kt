// Stand-in for the missing prayer-times sub-app (namazmodule): WelcomeActivity, its entry screen, which logs itself, initialises the sub-app's storage and opens the sub-app's home, NamazActivity.
package com.lorlemex.demiroren.namazmodule.view.location

import android.os.Bundle
import android.content.Intent

import com.lorlemex.demiroren.namazmodule.view.base.NamazActivity
import com.lorlemex.demiroren.subapplogmodule.SubAppLogger

import dagger.hilt.android.AndroidEntryPoint

import unnamed.LocaleStorageManager

import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @set:Inject
    lateinit var logger: SubAppLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.logEvent("WelcomeActivity", this)
        // NamazActivity reads the sub-app's preferences from its first line on.
        LocaleStorageManager.init(applicationContext)
        startActivity(Intent(this, NamazActivity::class.java))
        finish()
    }
}
