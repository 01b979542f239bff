/*
 * Drives MainActivity's camera tab under Robolectric against the backend AppTest points the app
 * at. Each test builds a fresh activity through openCameraTab, which can grant the camera
 * permission before the tab is clicked, then finds CameraFragment by its tag. Tests press the
 * tab's buttons and check the pusher's state, the button labels, toasts and the push-stream
 * requests the backend recorded. waitUntil drains the main looper so network answers and fragment
 * transactions land before each assertion.
 */
package com.gallenia.fireflycloudmonitoring.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.gallenia.fireflycloudmonitoring.AppTest
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.camera.CameraFragment
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welsalia.base.util.DeviceIdUtil
import network.api.NetworkClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CameraTabTest : AppTest() {

    /**
     * Set by openCameraTab; deny and the tab clicks read it, so they must run after it.
     */
    private lateinit var activity: MainActivity

    /** Starts the app, grants the camera permission if [granted], and opens the camera tab. */
    private fun openCameraTab(granted: Boolean = true): CameraFragment {
        // setup() takes the new activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without this grant, a camera button press raises a permission request that deny answers.
        if (granted) shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<android.view.View>(R.id.main_radio_record).performClick()
        // The condition is already true, so this idles the main looper once, enough for the tab's
        // fragment transaction to commit before the lookup.
        waitUntil { true }
        // The cast throws if no fragment carries the tag CameraFragment.
        return activity.supportFragmentManager.findFragmentByTag("CameraFragment") as CameraFragment
    }

    /** Answers the pending permission request with a denial. */
    private fun deny() {
        val request = shadowOf(activity).lastRequestedPermission
        // Echoes the last request's code and permissions with a single denial, which fits a
        // request for the camera permission alone.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        waitUntil { true }
    }

    /**
     * Read again on every use; the backend is shared by the class's tests, so tests compare counts
     * taken before and after an action.
     */
    private val pushRequests get() = backend.requests.filter { it.path.endsWith("/push-stream") }

    @Test
    fun openingStreamingPushesThisDeviceToTheReturnedUrlAndClosingStopsIt() {
        val fragment = openCameraTab()
        val button = fragment.mViewBinding.cameraOpenClose
        val deviceId = DeviceIdUtil.getDeviceId(app)
        val before = pushRequests.size

        button.performClick()
        waitUntil { fragment.pusher.isPushing }
        // single() fails unless exactly one push-stream request was sent, and its query must hold
        // deviceNumber=<device id> as one &-separated pair.
        assertTrue("deviceNumber=$deviceId" in pushRequests.drop(before).single().query.split('&'))
        assertTrue(deviceId in backend.pushingDevices)
        // The push URL joins the backend's loopback host and the device id under /live/.
        assertEquals("artc://127.0.0.1/live/$deviceId", fragment.pusher.pushUrl)
        assertTrue(fragment.pusher.isPreviewing)
        assertEquals("关闭", button.text.toString())

        button.performClick()
        waitUntil { true }
        assertFalse(fragment.pusher.isPushing)
        assertFalse(fragment.pusher.isPreviewing)
        assertEquals("开启", button.text.toString())
    }

    @Test
    fun aRecreatedViewReleasesThePusherAndStreamsAgain() {
        val fragment = openCameraTab()
        fragment.mViewBinding.cameraOpenClose.performClick()
        waitUntil { fragment.pusher.isPushing }

        // commitNow runs the detach at once, so the pusher must already be stopped when its view
        // is destroyed, with no looper run.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(fragment.pusher.isPushing)
        assertFalse(fragment.pusher.isPreviewing)
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals("开启", fragment.mViewBinding.cameraOpenClose.text.toString())
        fragment.mViewBinding.cameraOpenClose.performClick()
        waitUntil { fragment.pusher.isPushing }
        // After reattaching, the pusher draws into the new binding's previewView, not the
        // destroyed one.
        assertTrue(fragment.pusher.previewView === fragment.mViewBinding.previewView)
    }

    @Test
    fun qrPopupShowsThisDevicesId() {
        val fragment = openCameraTab()
        fragment.mViewBinding.cameraQrCode.performClick()
        waitUntil { true }

        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val image = popup.contentView.findViewById<ImageView>(R.id.qr_code_view)
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(500, bitmap.width)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // PURE_BARCODE tells the reader the image holds only the code, so it decodes the whole 500
        // px bitmap.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals("${app.packageName}:///${DeviceIdUtil.getDeviceId(app)}", text)
    }

    @Test
    fun deniedPermissionLeavesPreviewAndLabelsUnchanged() {
        val fragment = openCameraTab(granted = false)
        val screen = fragment.mViewBinding.cameraStopPreview
        val open = fragment.mViewBinding.cameraOpenClose
        val before = pushRequests.size

        // With no permission, each press raises a request; denying it shows 请手动开启权限 and must leave
        // both buttons unselected, their labels unchanged and no push request sent.
        screen.performClick()
        deny()
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast())
        open.performClick()
        deny()
        assertFalse(fragment.pusher.isPreviewing)
        assertFalse(screen.isSelected)
        assertEquals("开屏", screen.text.toString())
        assertFalse(open.isSelected)
        assertEquals("开启", open.text.toString())
        assertEquals(before, pushRequests.size)

        // Once granted, the screen button starts and stops the preview, flipping its label each time.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        screen.performClick()
        waitUntil { true }
        assertTrue(fragment.pusher.isPreviewing)
        assertEquals("熄屏", screen.text.toString())
        screen.performClick()
        waitUntil { true }
        assertFalse(fragment.pusher.isPreviewing)
        assertEquals("开屏", screen.text.toString())
    }

    @Test
    fun failedPushUrlShowsTheToastKeepsThePreviewAndPushesNothing() {
        // Port 1 on loopback refuses the connection, so the push URL request fails; set before the
        // activity is built, and AppTest's @Before sets it back for the next test.
        System.setProperty(NetworkClient.BASE_URL_KEY, "http://127.0.0.1:1/")
        val fragment = openCameraTab()
        fragment.mViewBinding.cameraOpenClose.performClick()
        // Fails with "timed out" after 5 s if the failure toast never shows.
        waitUntil { ShadowToast.getTextOfLatestToast() == "开启摄像头失败" }
        assertNull(fragment.pusher.pushUrl)
        assertTrue(fragment.pusher.isPreviewing)
    }

    @Test
    fun switchButtonFlipsTheCameraAndLeavingTheTabPausesThePusher() {
        // No grant here, so flipping the camera needs no permission.
        val fragment = openCameraTab(granted = false)
        val switch = fragment.mViewBinding.cameraSwitch
        switch.performClick()
        assertTrue(fragment.pusher.isFrontCamera)
        assertEquals("后置", switch.text.toString())
        switch.performClick()
        assertFalse(fragment.pusher.isFrontCamera)
        assertEquals("前置", switch.text.toString())

        // Leaving for the map tab pauses the pusher; returning to the record tab resumes it.
        activity.findViewById<android.view.View>(R.id.main_radio_map).performClick()
        waitUntil { true }
        assertTrue(fragment.pusher.isPaused)
        activity.findViewById<android.view.View>(R.id.main_radio_record).performClick()
        waitUntil { true }
        assertFalse(fragment.pusher.isPaused)
    }
}
