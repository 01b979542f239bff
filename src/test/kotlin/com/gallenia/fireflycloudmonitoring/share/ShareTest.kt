/*
 * Robolectric tests of the main screen's share tab and of the WeChat entry pages. Most tests sign
 * in a member with openShareTab, which saves a user with mStatus set and a far expiry, builds
 * MainActivity and clicks the share radio button. They then drive the ShareFragment through tap
 * and scan, which find controls by label. Outcomes are read from toasts, from the MediaStore rows
 * that pictures returns, from activities the shadow activity records as started, and from the
 * backend's cameras per user id. Each test uses its own user id (21 to 24), and each test reads
 * only its own id's cameras.
 */
package com.gallenia.fireflycloudmonitoring.share

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import com.gallenia.fireflycloudmonitoring.module.share.ShareFragment
import com.gallenia.fireflycloudmonitoring.wxapi.WXEntryActivity
import com.gallenia.fireflycloudmonitoring.wxapi.WXPayEntryActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.DeviceIdUtil
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User
import com.welsalia.huifuwepay.WePayCallbackHandler
import com.welsalia.modulecommon.base.FragmentAttachActivity
import java.io.IOException
import java.io.OutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.BackendServer

class ShareTest : AppTest() {

    /** Signs in a member (the share tab is shown to members only) and opens the share tab. */
    private fun openShareTab(id: Long): Pair<MainActivity, ShareFragment> {
        AccountManager.saveUser(app, User(id, mStatus = true, expireTime = "2099-01-01 00:00:00"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.main_radio_share).performClick()
        waitUntil { true }
        // The fragment is looked up by the tag "ShareFragment", so the cast fails here if the
        // click did not add it under that tag.
        return activity to activity.supportFragmentManager.findFragmentByTag("ShareFragment") as ShareFragment
    }

    /** Taps the page's button labelled [label]. */
    private fun tap(page: ShareFragment, label: Int) {
        val found = ArrayList<View>()
        // Matching on content description as well as text also finds image buttons that carry the
        // label only as a description.
        page.requireView().findViewsWithText(found, page.getString(label), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // single() throws when no view or more than one view carries the label, so a renamed or
        // duplicated label fails the test here.
        found.single().performClick()
        waitUntil { true }
    }

    /** Taps scan, then the tip dialog's ok. */
    private fun scan(page: ShareFragment) {
        tap(page, R.string.scan)
        // The tip dialog is taken to be the newest child fragment, so a fragment added after it
        // would break this cast.
        val tip = page.childFragmentManager.fragments.last() as CommonBindDialog<*>
        tip.requireView().findViewById<View>(R.id.ok).performClick()
        waitUntil { true }
    }

    /** The pictures in MediaStore: (id, relative path), oldest first. */
    private fun pictures(): List<Pair<Long, String>> = app.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH), null, null, MediaStore.Images.Media._ID
    )!!.use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.toList() }

    @Test
    fun savingTheLogoWritesAPictureAndSaysSo() {
        val (activity, page) = openShareTab(21)
        tap(page, R.string.save_image)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        // A successful first save is expected to leave exactly one row, and trimEnd accepts the
        // relative path with or without a trailing slash.
        val (id, path) = pictures().single()
        assertEquals("Pictures/MyApp", path.trimEnd('/'))
        val picture = { n: Long -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, n) }
        // Decoding the stored bytes checks that a real image was written, not just an empty row.
        val logo = app.contentResolver.openInputStream(picture(id))!!.use { BitmapFactory.decodeStream(it) }
        assertTrue(logo.width > 0 && logo.height > 0)

        // The storage is full for the next picture: the failure toast, and its row is removed again.
        shadowOf(activity.contentResolver).registerOutputStream(picture(id + 1), object : OutputStream() {
            // The failing stream is bound to id + 1 because the next insert is expected to take
            // the next id, so after row 5 it would be row 6. Both write and flush throw, so the
            // save fails whichever of them it reaches.
            override fun write(b: Int) = throw IOException("no space left")
            override fun flush() = throw IOException("no space left")
        })
        // Clearing the earlier success toast makes the wait below stop only on a toast from this
        // second save.
        ShadowToast.reset()
        tap(page, R.string.save_image)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast())
        // Only the first row remains, which shows that the failed save's row was deleted rather
        // than left behind.
        assertEquals(listOf(id to path), pictures())
    }

    @Test
    fun scanOfTheCameraTabsQrCodeOnTheSharePageBindsItsDeviceId() {
        val (activity, page) = openShareTab(22)
        // With CAMERA already granted, scan is expected to open the scanner directly, without
        // asking for the permission.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        scan(page)
        val scanner = shadowOf(activity).nextStartedActivityForResult
        // The result text is the package name, then ":///", then this device's id, and the page is
        // expected to answer it by opening a naming page.
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("result", "${app.packageName}:///${DeviceIdUtil.getDeviceId(app)}"))
        waitUntil { true }
        val naming = shadowOf(activity).nextStartedActivityForResult.intent
        // The naming page is built from the exact intent that the share page started.
        val namePage = Robolectric.buildActivity(FragmentAttachActivity::class.java, naming).setup().get()
        namePage.findViewById<EditText>(R.id.device_name).setText("门口")
        namePage.findViewById<View>(R.id.add).performClick()
        // Its result code and data are handed back by hand, because Robolectric does not pass
        // results between activities on its own.
        shadowOf(activity).receiveResult(naming, shadowOf(namePage).resultCode, shadowOf(namePage).resultIntent)
        waitUntil { ShadowToast.getTextOfLatestToast() == "添加成功" }
        // Exactly one camera is bound under user 22, with the typed name and the scanned device
        // id.
        assertEquals(listOf(BackendServer.BoundCamera("门口", DeviceIdUtil.getDeviceId(app))), backend.camerasOf(22))
    }

    @Test
    fun deniedCameraOrCancelledScanBindsNothing() {
        val (activity, page) = openShareTab(23)
        scan(page)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The denial is delivered straight to the activity, using the request code and permissions
        // it asked with.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { true }
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast())
        // After a denial, the page shows a toast and starts one more permission request, and no
        // other activity follows it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Granted, but the scan is backed out of: no naming page, nothing bound.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        scan(page)
        val scanner = shadowOf(activity).nextStartedActivityForResult
        // A cancelled scan with no data must end the flow: no naming page is started, and user 23
        // has no cameras.
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_CANCELED, null)
        waitUntil { true }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(backend.camerasOf(23).isEmpty())
    }

    @Test
    fun shareTabIsForMembersOnly() {
        signIn(24)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_radio_share).visibility)
    }

    @Test
    fun weChatAnswersReachTheSignInAndPayStandIns() {
        // Sign-in: WeChat hands the answer to the already open entry page.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup()
        assertFalse(entry.get().isFinishing)
        // newIntent delivers the auth code to the activity that is already created, which signs
        // the user in and finishes the page.
        entry.newIntent(Intent().putExtra("wechat_auth_code", "code-1"))
        assertTrue(AccountManager.isLoggedIn(app))
        assertTrue(entry.get().isFinishing)

        // Pay: the order is recorded unpaid and membership is not granted.
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtra("wepay_order_no", "N-1")).setup()
        // The value false stored for order N-1 means the order is recorded as unpaid.
        assertEquals(false, WePayCallbackHandler.results["N-1"])
        assertTrue(pay.get().isFinishing)
        assertFalse(AccountManager.isVip(app))
    }
}
