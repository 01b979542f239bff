package com.gallenia.fireflycloudmonitoring

import android.app.Activity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Starts the app as its host would (README: the start command): the stand-in backend on loopback,
 * the launcher activity, then prints what the main screen shows.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        signIn()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        waitUntil { true }
        println(describe(activity.window.decorView))
    }
}
