/*
 * Robolectric tests of adding a camera from the home tab's add button. A signed-in user with
 * camera permission goes from the reward-ad dialog to the scanner, whose analyzer decodes a Frame,
 * and then to the naming page. Each page's result is handed back to the main activity by hand,
 * after which the camera is bound on the backend and shown in the list. Without sign-in the
 * sign-in page opens instead. A denied permission keeps the scanner shut whether or not the dialog
 * was shown, and the analyzer keeps the first code it decodes and closes every frame.
 */
package com.gallenia.fireflycloudmonitoring.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.module.home.ScanCodeActivity
import com.renvivik.ScanCodeModel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.BackendServer

class AddCameraTest : AppTest() {

    @Test
    fun scannedDeviceNumberIsNamedAndBoundIntoTheList() {
        val user = signIn(31)
        // Granted up front so the add path does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = HomeScreen()
        // Before any camera is bound the list holds just the add tile, so one item means the list
        // has loaded.
        waitUntil { screen.list.adapter?.itemCount == 1 }

        screen.tapAdd()
        // A non-member is offered the reward ad; after it the scanner opens, once.
        dialogOf(screen.home, R.layout.dialog_common_vip_layout)!!.requireView().findViewById<View>(R.id.btn_ad).performClick()
        waitUntil { true }
        // Start requests queue on the main activity's shadow and reading one removes it, so the
        // null check below proves no second request was made.
        val scanStart = screen.shown.nextStartedActivityForResult
        assertNull(screen.shown.nextStartedActivityForResult)
        assertEquals(ScanCodeActivity::class.java.name, scanStart.intent.component!!.className)

        // Built from the captured intent so the scanner gets the extras the home page put in it.
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java, scanStart.intent).setup().get()
        scanner.analyzer!!.analyze(Frame("SN-7731"))
        waitUntil { scanner.isFinishing }
        // Robolectric does not deliver results between activities, so the scanner's result code
        // and intent are passed to the main activity here.
        screen.shown.receiveResult(scanStart.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        waitUntil { true }

        // With a code in hand, the home page starts the naming page for result.
        val nameStart = screen.shown.nextStartedActivityForResult
        val namePage = Robolectric.buildActivity(FragmentAttachActivity::class.java, nameStart.intent).setup().get()
        // The name and the add tap make up the page's result, which is handed back below in the
        // same way as the scanner's.
        namePage.findViewById<EditText>(R.id.device_name).setText("阳台")
        namePage.findViewById<View>(R.id.add).performClick()
        screen.shown.receiveResult(nameStart.intent, shadowOf(namePage).resultCode, shadowOf(namePage).resultIntent)

        // Two items: the new camera plus the add tile.
        waitUntil { screen.list.adapter?.itemCount == 2 }
        assertEquals(listOf(BackendServer.BoundCamera("阳台", "SN-7731")), backend.camerasOf(user.id!!))
        // The view model's list keeps the add tile last, after the bound camera.
        assertEquals(listOf(Camera("阳台", "SN-7731"), Camera.defaultAdd), screen.home.getViewModel().cameraList.value)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notSignedInGetsTheToastAndTheSignInPageNotTheScanner() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = HomeScreen()
        screen.tapAdd()
        assertEquals("请先登录再使用此功能", ShadowToast.getTextOfLatestToast())
        assertEquals(WeChatLoginActivity::class.java.name, screen.shown.nextStartedActivity.component!!.className)
        // The queue is empty after the sign-in page, so the scanner was never started.
        assertNull(screen.shown.nextStartedActivity)
    }

    @Test
    fun deniedCameraPermissionOpensNoScanner() {
        // Camera permission is not granted in this test, so every add path has to ask for it.
        signIn(32)
        val screen = HomeScreen()
        // Through the reward-ad dialog's close button: the denial is told.
        screen.tapAdd()
        dialogOf(screen.home, R.layout.dialog_common_vip_layout)!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        deny(screen.main)
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast())
        // Offline there is no dialog: straight to the permission request.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        screen.tapAdd()
        assertNull(dialogOf(screen.home, R.layout.dialog_common_vip_layout))
        deny(screen.main)
        // Drains every queued start until the shadow returns null, so a scanner start anywhere in
        // the queue is caught.
        val started = generateSequence { screen.shown.nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(ScanCodeActivity::class.java.name in started)
    }

    private fun deny(activity: Activity) {
        waitUntil { true }
        // The shadow records the latest permission request; its code and permission array are
        // echoed back so the activity recognises the answer as its own.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { true }
    }

    @Test
    fun analyzerReturnsTheFirstDecodedCodeAndSkipsFramesWithout() {
        // The scanner is started on its own here with a model extra, not from the home page.
        val intent = Intent(app, ScanCodeActivity::class.java).putExtra("model", ScanCodeModel(style = 1002))
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java, intent).setup().get()
        val analyzer = scanner.analyzer!!
        val frames = listOf(Frame(null), Frame("DEV-1"), Frame("DEV-2"))

        analyzer.analyze(frames[0])
        waitUntil { true }
        // A blank frame yields no code, so the scanner keeps running.
        assertFalse(scanner.isFinishing)
        // Both coded frames arrive before any result is handled; the result holds DEV-1, so the
        // later code does not replace the first.
        analyzer.analyze(frames[1])
        analyzer.analyze(frames[2])
        waitUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("DEV-1", shadowOf(scanner).resultIntent.getStringExtra("result"))
        // Each frame is handed back to the camera exactly once.
        assertEquals(listOf(1, 1, 1), frames.map { it.closed })
    }
}
