package com.gallenia.fireflycloudmonitoring.module.home

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gallenia.fireflycloudmonitoring.R

/**
 * The settings page HomeFragment's top image opens: titled 设置, it shows the app's name and
 * version.
 */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.setting)
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            // The version line is left out when the manifest names no version
            text = listOfNotNull(getString(R.string.app_name), versionName).joinToString("\n")
        })
    }
}
