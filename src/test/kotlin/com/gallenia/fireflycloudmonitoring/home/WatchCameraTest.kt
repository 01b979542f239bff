/*
 * Robolectric tests of watching a bound camera from the home tab. tapCamera signs a user in, binds
 * one camera, sets a stream quota and taps the camera's tile. What follows depends on the quota
 * and on whether the backend answers: the watch page starts and plays the camera's pull URL, a
 * used-up quota shows a dialog, or nothing opens. Watched time is metered in minutes, read back
 * through backend.usedStream. The tests therefore move the main looper's clock by minutes to reach
 * each metering step, and they stop and restart the backend to test failures.
 */
package com.gallenia.fireflycloudmonitoring.home

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.AliPlayer
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.home.WatchActivity
import com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WatchCameraTest : AppTest() {

    /** Signs in [userId] with one camera [number], opens the home tab and taps that camera. */
    private fun tapCamera(userId: Long, number: String, quota: Long): HomeScreen {
        signIn(userId)
        // The list then holds this camera at position 0 and the add tile after it.
        backend.bindCamera(userId, number, "门口")
        backend.setTotalStream(userId, quota)
        val screen = HomeScreen()
        // Two items means the bound camera has loaded alongside the add tile.
        waitUntil { screen.list.adapter?.itemCount == 2 }
        screen.tapItem(0)
        return screen
    }

    private fun openWatch(screen: HomeScreen): FragmentAttachActivity {
        // The start can follow an asynchronous check, so the test waits for it before taking it.
        waitUntil { screen.shown.peekNextStartedActivity() != null }
        val intent = screen.shown.nextStartedActivity
        // The host intent names its page's class in EXTRA_FRAGMENT, and that page must be the
        // watch page.
        assertEquals(WatchActivity::class.java.name, intent.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    }

    /**
     * Casts the hosted page; any other page fails with ClassCastException.
     */
    private val FragmentAttachActivity.watch get() = fragment as WatchActivity

    @Test
    fun tappingACameraPlaysItsPullUrl() {
        val page = openWatch(tapCamera(41, "W100", 60))
        waitUntil { page.watch.player.state == AliPlayer.State.STARTED }
        // The expected URI ends with the camera number, W100.
        assertEquals("artc://127.0.0.1/live/W100", page.watch.player.dataSource!!.uri)
    }

    @Test
    fun leavingTheWatchPageMetersTheStartedMinute() {
        val screen = tapCamera(45, "W500", 60)
        waitUntil { screen.shown.peekNextStartedActivityForResult() != null }
        val start = screen.shown.nextStartedActivityForResult
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, start.intent).setup()
        // One minute is metered as soon as the page starts.
        waitUntil { backend.usedStream(45) == 1L }
        page.get().finish()
        // Drives the page through to destroyed, as leaving it would.
        page.pause().stop().destroy()
        screen.shown.receiveResult(start.intent, Activity.RESULT_CANCELED, null)
        // Moving the clock 61 s passes the minute boundary; the test then waits for the second
        // metered minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        waitUntil(20000) { backend.usedStream(45) == 2L }
    }

    @Test
    fun withTheBackendDownTheLeftMinuteIsDroppedAndATapOpensNothing() {
        val screen = tapCamera(46, "W600", 60)
        waitUntil { screen.shown.peekNextStartedActivityForResult() != null }
        val start = screen.shown.nextStartedActivityForResult
        // Drops the queued watch start so the later null check sees only starts caused by the
        // second tap.
        screen.shown.clearNextStartedActivities()
        backend.stop()
        try {
            screen.shown.receiveResult(start.intent, Activity.RESULT_CANCELED, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            // Real sleeps between idles give background requests against the stopped backend time
            // to fail.
            repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

            screen.tapItem(0)
            // Waits until the home fragment's lifecycle scope has no child jobs, meaning the tap's
            // coroutine work has ended.
            waitUntil { screen.home.lifecycleScope.coroutineContext.job.children.none() }
            assertNull(screen.shown.nextStartedActivity)
            assertNull(dialogOf(screen.home, R.layout.dialog_common_nomcount))
        } finally {
            // Restarting in finally keeps the backend up for the check below and for later tests,
            // even when an assertion fails.
            backend.start()
        }
        // No minute was recorded for this user.
        assertEquals(0L, backend.usedStream(46))
    }

    @Test
    fun usedUpQuotaShowsTheNoVipCountDialogInsteadOfWatching() {
        val screen = tapCamera(42, "W200", 0)
        // With a quota of 0, the dialog appears instead of a watch start.
        waitUntil { dialogOf(screen.home, R.layout.dialog_common_nomcount) != null }
        assertNull(screen.shown.nextStartedActivity)
        dialogOf(screen.home, R.layout.dialog_common_nomcount)!!.requireView().findViewById<View>(R.id.btnApply).performClick()
        waitUntil { true }
        assertEquals(BuyActivity::class.java.name, screen.shown.nextStartedActivity.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun meteringToTheLimitStopsPlaybackAndShowsTheRemainingDialog() {
        // A quota of 2 lets the page meter two minutes before it runs out.
        val page = openWatch(tapCamera(43, "W300", 2))
        val player = page.watch.player
        // The first minute is metered at once; the second one a minute later uses up the quota.
        waitUntil { backend.usedStream(43) == 1L && player.state == AliPlayer.State.STARTED }
        assertNull(dialogOf(page.watch, R.layout.dialog_playback_remaining))
        // Sixty seconds later the second minute is metered, which reaches the quota.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitUntil { dialogOf(page.watch, R.layout.dialog_playback_remaining) != null }
        assertEquals(AliPlayer.State.RELEASED, player.state)
        assertEquals(2L, backend.usedStream(43))
        // A click on the dialog's root view finishes the watch page.
        dialogOf(page.watch, R.layout.dialog_playback_remaining)!!.requireView().performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aPullErrorTellsSoAndClosesTheWatchPage() {
        val screen = tapCamera(44, "W400", 60)
        waitUntil { screen.shown.peekNextStartedActivity() != null }
        val watchIntent = screen.shown.nextStartedActivity
        // The backend is stopped before the page is built, so the page's own start-up request
        // fails.
        backend.stop()
        try {
            val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, watchIntent).setup().get()
            waitUntil { page.isFinishing }
            assertEquals("观看失败，请稍后再试", ShadowToast.getTextOfLatestToast())
            // No data source means playback was never attempted.
            assertNull(page.watch.player.dataSource)
        } finally {
            backend.start()
        }
    }
}
