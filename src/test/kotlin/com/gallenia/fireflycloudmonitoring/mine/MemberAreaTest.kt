/*
 * Robolectric tests of the member area: the mine tab, the member centre, the buy page, the close
 * notice and the popup chain on the main screen. Frames are paused, so each step moves the main
 * looper's clock through idle, waitFor or settle. follow builds the page the last click started,
 * inside its host activity. Payments go through the agreement box and the pay button and end
 * unpaid in every test. Backend request counts by path show which steps send a stream update or a
 * quota check, and settle leaves time to show that none went out.
 */
package com.gallenia.fireflycloudmonitoring.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.DialogVipCloseNoticeBinding
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity
import com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialogMain
import com.gallenia.fireflycloudmonitoring.module.mine.MineFragment
import com.gallenia.fireflycloudmonitoring.module.mine.VipActivity
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MemberAreaTest : AppTest() {

    /** The member centre's danmaku lane animates for ever: frames run only as the clock moves. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Moves the clock, so frames (and the work queued behind a pending layout) run too. */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles until [done] holds, for answers that come from other threads. */
    private fun waitFor(done: () -> Boolean) = waitUntil { idle(20); done() }

    /** Leaves time for a request that might still go out (to check that none does). */
    private fun settle() = repeat(15) { idle(); Thread.sleep(20) }

    /**
     * Idles after setup so the main screen's start-up work and popups have run.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun mineTab(activity: MainActivity): View {
        activity.findViewById<View>(R.id.main_radio_mine).performClick()
        idle()
        // MineFragment is found by its tag, and its view is returned for clicks and text checks.
        return (activity.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment).requireView()
    }

    /** Opens the page [from] started last, in its host activity. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> follow(from: Activity): T {
        // Takes one queued start off the shadow of [from].
        val intent = shadowOf(from).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        // Unchecked: a wrong type fails only where the result is used as T.
        return host.fragment as T
    }

    private fun memberCentre(): VipActivity {
        val activity = start()
        mineTab(activity).click(R.id.vip_card_more)
        return follow(activity)
    }

    private fun dialogs(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * Any shown dialog other than the home one counts as the quota dialog.
     */
    private fun quotaDialog(activity: MainActivity) = dialogs(activity).firstOrNull { it !is HomeVipDialogMain }

    /**
     * single: the home dialog must be the only dialog.
     */
    private fun homeDialog(activity: MainActivity) = dialogs(activity).single() as HomeVipDialogMain

    /**
     * Counts backend requests whose path ends with path.
     */
    private fun requests(path: String) = backend.requests.count { it.path.endsWith(path) }

    /** Agrees and pays for the selected good: the order ends unpaid, so the user is no member. */
    private fun payUnpaid(page: VipActivity) {
        page.requireView().click(R.id.agree_policy)
        page.requireView().click(R.id.pay_now)
        // The order status arrives from another thread, so the clock is moved until it is set.
        waitFor { page.vipViewModel.orderStatus.value != null }
        assertFalse(page.vipViewModel.orderStatus.value!!.paid)
        assertFalse(AccountManager.isVip(app))
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun mineTabShowsUserAndExpiryAndOpensMemberCentreAndBuyPage() {
        // Saved straight into the account store with member status and an expiry, without signing
        // in.
        AccountManager.saveUser(app, User(21L, "小明", mStatus = true, expireTime = "2030-01-02 03:04:05"))
        val activity = start()
        val mine = mineTab(activity)
        assertEquals("小明", mine.findViewById<TextView>(R.id.user_name).text.toString())
        // The expiry is shown with slashes and without seconds.
        assertEquals("有效期至：2030/01/02 03:04", mine.findViewById<TextView>(R.id.vip_card_title).text.toString())
        mine.click(R.id.vip_card_more)
        assertTrue(follow<Fragment>(activity) is VipActivity)
        mine.click(R.id.buy_now)
        assertTrue(follow<Fragment>(activity) is BuyActivity)
        // Saving null signs the user out, and the name switches to the signed-out label.
        AccountManager.saveUser(app, null)
        idle()
        assertEquals("未登录", mine.findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun memberCentrePayEndsUnpaidAfterTheStreamUpdate() {
        signIn(22)
        val page = memberCentre()
        val view = page.requireView()
        // Three goods in the list.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(describe(view).contains("恭喜**用户成为"))
        val updates = requests("update/stream")
        payUnpaid(page)
        // Paying sends exactly one stream update.
        assertEquals(updates + 1, requests("update/stream"))
    }

    @Test
    fun buyPagePayNeedsAgreementAndEndsUnpaid() {
        signIn(23)
        val activity = start()
        mineTab(activity).click(R.id.buy_now)
        val page = follow<BuyActivity>(activity)
        val view = page.requireView()
        // Paying without the agreement box only warns, and no order is made.
        view.click(R.id.pay_now)
        idle()
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast())
        assertNull(page.getViewModel().orderStatus.value)
        view.click(R.id.agree_policy)
        view.click(R.id.pay_now)
        idle()
        assertFalse(page.getViewModel().orderStatus.value!!.paid)
        assertFalse(AccountManager.isVip(app))
    }

    @Test
    fun closeNoticeCountsDownToZeroAndStops() {
        signIn(24)
        val page = memberCentre()
        val host = page.requireActivity()
        // Back is intercepted: the host stays open and the close notice appears.
        host.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(host.isFinishing)
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The notice's bound time value, a date, read after the clock has run.
        val time = DataBindingUtil.getBinding<DialogVipCloseNoticeBinding>(dialog.requireView())!!.time!!
        // Frames once an hour: the lane would otherwise draw 25 hours of frames.
        ShadowChoreographer.setFrameDelay(Duration.ofHours(1))
        // 25 hours is longer than the day the countdown covers, so a countdown that did not stop
        // would go past zero.
        idle(Duration.ofHours(25).toMillis())
        // Laid out at its layout's own 300dp, not squeezed to its narrowest content.
        assertEquals((300 * app.resources.displayMetrics.density).toInt(), dialog.requireView().width)
        // It starts at 1970-01-01 00:00 (UTC+8) shown as 24:00:00, and stops a day earlier at 00:00:00.
        assertEquals(-28_800_000L - Duration.ofDays(1).toMillis(), time.value!!.time)
        // Pay now needs no agreement box.
        dialog.requireView().click(R.id.pay_now)
        waitFor { page.vipViewModel.orderStatus.value != null }
        assertFalse(page.vipViewModel.orderStatus.value!!.paid)
        // Close leaves the member centre too.
        dialog.requireView().click(R.id.close)
        idle()
        assertTrue(host.isFinishing)
    }

    @Test
    fun popupChainShowsHomeDialogOnceThenQuotaDialogToBuyPage() {
        // With the quota at 0 from the start, closing the home dialog leads to the quota dialog.
        backend.setTotalStream(signIn(25).id!!, 0)
        val activity = start()
        val home = homeDialog(activity)
        // describe must include the good's quoted title.
        assertTrue(describe(home.requireView()).contains("\"年度会员\""))
        home.requireView().click(R.id.dialog_entity_close)
        waitFor { quotaDialog(activity) != null }
        // Tapping the quota dialog's content opens the buy page and clears every dialog.
        quotaDialog(activity)!!.requireView().click(R.id.main_content)
        idle()
        assertTrue(follow<Fragment>(activity) is BuyActivity)
        assertTrue(dialogs(activity).isEmpty())
        // Later tab switches must not check the quota again, so the count must stay the same.
        val checks = requests("get/stream-detail")
        mineTab(activity)
        activity.findViewById<View>(R.id.main_radio_map).performClick()
        settle()
        assertTrue(dialogs(activity).isEmpty())
        assertEquals(checks, requests("get/stream-detail"))
    }

    @Test
    fun closingEitherPopupEndsTheChainWithoutTheBuyPage() {
        val user = signIn(26)
        val checks = requests("get/stream-detail")
        val activity = start()
        // Closing the home dialog with back ends the chain: no dialog follows and no quota check
        // is sent.
        homeDialog(activity).requireView().click(R.id.back)
        settle()
        assertTrue(dialogs(activity).isEmpty())
        assertEquals(checks, requests("get/stream-detail"))

        // The quota is used up after the start: the next tab switch checks it and shows its dialog.
        backend.setTotalStream(user.id!!, 0)
        mineTab(activity)
        waitFor { quotaDialog(activity) != null }
        // One check for this switch.
        assertEquals(checks + 1, requests("get/stream-detail"))
        quotaDialog(activity)!!.requireView().click(R.id.close)
        settle()
        assertTrue(dialogs(activity).isEmpty())
        // Close starts no buy page.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Once that dialog is closed, later switches ask no more.
        activity.findViewById<View>(R.id.main_radio_map).performClick()
        settle()
        assertEquals(checks + 1, requests("get/stream-detail"))
    }

    @Test
    fun aFailedStreamUpdateStillHandlesTheOrder() {
        signIn(27)
        val page = memberCentre()
        backend.stop()
        try {
            // Stream update requests fail while the backend is stopped, yet the order must still
            // end unpaid.
            payUnpaid(page)
        } finally {
            backend.start()
        }
    }
}
