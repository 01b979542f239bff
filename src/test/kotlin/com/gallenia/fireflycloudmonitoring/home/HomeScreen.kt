/*
 * Test helpers that drive the app as a user would. HomeScreen starts the main activity, finds its
 * one home fragment and taps either the header's add button or a list tile, then runs the main
 * looper so the work the tap posted finishes. dialogOf finds a showing bound dialog by its layout
 * among a fragment's children. Frame fakes a camera frame carrying a QR code for the scanner's
 * analyzer and counts how often it is closed.
 */
package com.gallenia.fireflycloudmonitoring.home

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.rainy.dialog.CommonBindDialog
import java.nio.ByteBuffer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab as a user reaches it: the app started on its main screen. */
class HomeScreen {
    /**
     * setup() takes the activity through create, start and resume, so its fragments exist by the
     * time home is read.
     */
    val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * single() fails the test unless exactly one home fragment is attached.
     */
    val home: HomeFragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    /**
     * A getter, so each read goes through the fragment's current binding.
     */
    val list get() = home.binding.recyclerView
    /**
     * The shadow queues each activity started from main; each next... call takes one off the
     * queue.
     */
    val shown get() = shadowOf(main)

    /** Taps the header's add button. */
    fun tapAdd() {
        val found = ArrayList<View>()
        // Matches by content description, not visible text; the first shown match gets the click,
        // and first throws when no match is shown.
        home.requireView().findViewsWithText(found, main.getString(R.string.add_camera), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.first { it.isShown }.performClick()
        // Runs what the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the list tile at [position] (after a layout pass). */
    fun tapItem(position: Int) {
        // Advancing the clock 100 ms lets the list lay out, so a holder exists at position; a
        // position that was not laid out makes the !! throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The shown dialog with [layout] among [fragment]'s child fragments, or null. */
fun dialogOf(fragment: Fragment, layout: Int): CommonBindDialog<*>? =
    fragment.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
        .singleOrNull { it.layoutId == layout && it.dialog?.isShowing == true }

/** A YUV_420_888 camera frame of [SIZE]² pixels showing a QR code of [text] (blank when null). */
class Frame(text: String?) : ImageProxy {
    var closed = 0
    /**
     * -1 as a byte is 255, full luma, so the frame starts white; dark QR modules are set to 0
     * below.
     */
    private val y = ByteArray(SIZE * SIZE) { -1 }

    init {
        if (text != null) {
            // The matrix is SIZE by SIZE, and matrix[c, r] takes column then row, which matches
            // the row-major index r * SIZE + c.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
            for (r in 0 until SIZE) for (c in 0 until SIZE) if (matrix[c, r]) y[r * SIZE + c] = 0
        }
    }

    private val media = object : Image() {
        // Marks the image valid so that Image's checked accessors do not throw.
        init { mIsImageValid = true }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = SIZE
        override fun getHeight() = SIZE
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        // One full-size luma plane and two quarter-size chroma planes: 240 × 240 / 4 = 14400 bytes
        // each, with a row stride of 120. A value of -128 is 128 unsigned, which is neutral
        // colour.
        override fun getPlanes(): Array<Plane> = arrayOf(plane(y, SIZE), plane(ByteArray(SIZE * SIZE / 4) { -128 }, SIZE / 2), plane(ByteArray(SIZE * SIZE / 4) { -128 }, SIZE / 2))
        override fun close() {}
        private fun plane(bytes: ByteArray, stride: Int) = object : Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
    }

    /**
     * Counts closes so a test can check that each frame is released exactly once.
     */
    override fun close() { closed++ }
    override fun getCropRect() = Rect(0, 0, SIZE, SIZE)
    override fun setCropRect(rect: Rect?) {}
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = SIZE
    override fun getWidth() = SIZE
    /**
     * The proxy's own planes are empty and getImageInfo throws, so an analyzer can read pixels
     * only through getImage.
     */
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
    override fun getImage(): Image = media

    companion object {
        const val SIZE = 240
    }
}
