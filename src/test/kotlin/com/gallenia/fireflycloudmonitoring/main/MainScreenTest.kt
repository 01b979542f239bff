/*
 * Robolectric tests of the main screen. It opens on the home tab, and its radio buttons swap the
 * fragment shown in the attach layout one at a time. The home list shows the signed-in user's
 * cameras plus an add tile, and signing in sends a stream update.
 */
package com.gallenia.fireflycloudmonitoring.main

import android.view.View
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainScreenTest : AppTest() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single fails the test unless exactly one fragment in the attach layout is visible.
     */
    private fun visibleTab(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.fragment_attach_layout }

    @Test
    fun startsOnTheHomeTab() {
        val activity = start()
        waitUntil { true }
        assertTrue(visibleTab(activity) is HomeFragment)
    }

    @Test
    fun tabButtonsShowOneTabAtATime() {
        val activity = start()
        // mapOf keeps insertion order, so the loop visits each tab and ends back on home.
        val tabs = mapOf(
            R.id.main_radio_record to "CameraFragment",
            R.id.main_radio_message to "MessageActivity",
            R.id.main_radio_mine to "MineFragment",
            R.id.main_radio_map to "HomeFragment",
        )
        for ((button, name) in tabs) {
            activity.findViewById<View>(button).performClick()
            waitUntil { true }
            // Tabs are compared by simple class name.
            assertEquals(name, visibleTab(activity).javaClass.simpleName)
        }
    }

    @Test
    fun homeListShowsTheSignedInUsersCamerasAndTheAddTile() {
        val user = signIn(11)
        backend.bindCamera(user.id!!, "A100", "门口")
        backend.bindCamera(user.id!!, "A200", "客厅")
        val activity = start()
        val list = (visibleTab(activity) as HomeFragment).binding.recyclerView
        // Three items: the two bound cameras and the add tile.
        waitUntil { list.adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, list.visibility)
        // The camera request must carry this user's id.
        assertTrue(backend.requests.any { it.path.endsWith("get-cameras") && it.query.contains("monitorAppUserId=11") })
    }

    @Test
    fun signingInANonMemberSendsTheStreamUpdate() {
        start()
        waitUntil { true }
        // There is no stream status before sign-in; signing in while the screen is open must set
        // it to 0.
        assertEquals(null, backend.streamStatus(13))
        signIn(13)
        waitUntil { backend.streamStatus(13) == 0 }
    }
}
