// Stand-in for the missing pharmacy sub-app (pharmacysubapp): PermissionActivity, its entry screen, which shows only its name.
package com.melvatec.pharmacysubapp.ui.view

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class PermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "PermissionActivity" })
    }
}
