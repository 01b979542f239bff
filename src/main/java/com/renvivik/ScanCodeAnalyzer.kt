/*
 * Camera frames in YUV_420_888 are copied into a shared buffer, rotated into an NV21 array,
 * optionally cropped to a rectangle scaled from preview to frame size, and decoded with ZXing. In
 * single mode the first decoded code goes to onResult. In multiple mode QR results go to
 * onMultiResult with a bitmap of the whole frame, once two or more codes appear or after repeated
 * one-code frames. After either delivery the decoded flag makes analyze close every later frame
 * unread.
 */
package com.renvivik

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result

import java.io.ByteArrayOutputStream
import java.util.Hashtable
import java.util.Vector

import com.google.zxing.BinaryBitmap

import com.google.zxing.common.HybridBinarizer

import scanformats.DecodeFormats

import scanlistener.OnScancodeListener

import com.google.zxing.multi.qrcode.QRCodeMultiReader

import scanutil.YuvImageConverter
import scanutil.ScanFeedback

/**
 * The rect argument is in preview coordinates and is used only when scanCodeModel.limitRect is
 * set.
 */
internal class ScanCodeAnalyzer(
    mActivity: Activity,
    private val scanCodeModel: ScanCodeModel,
    private val rect: Rect?,
    private val onScancodeListener: OnScancodeListener
) : ImageAnalysis.Analyzer {

    private val feedback = ScanFeedback(mActivity, scanCodeModel.audioId)
    private val qrReader = createQrReader()
    private val multiReader = QRCodeMultiReader()
    /**
     * Assigned from outside; while null, rect is applied to the frame without scaling.
     */
    var previewSize: Size? = null
    /**
     * Counts multiple-mode frames that found exactly one code; it resets to zero when results are
     * delivered.
     */
    private var attemptCount = 0

    /**
     * Volatile makes the write done after delivery visible to whichever thread runs the next
     * analyze call.
     */
    @Volatile
    private var decoded = false

    /**
     * Reused for every frame and reset to the full rotated frame before any crop is applied.
     */
    private val frameRect = Rect()

    /**
     * Limits decoding to the formats in both DecodeFormats lists and reads text as UTF-8.
     */
    private fun createQrReader(): MultiFormatReader {
        val qrReader = MultiFormatReader()
        val hints = Hashtable<DecodeHintType, Any?>()
        val formats = Vector<BarcodeFormat>()

        formats.addAll(DecodeFormats.commonFormats)
        formats.addAll(DecodeFormats.extraFormats)
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
        qrReader.setHints(hints)
        return qrReader
    }

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    override fun analyze(image: ImageProxy) {
        if (decoded) {
            image.close()
            return
        }

        // The frame is closed before throwing, so the camera does not keep waiting for it.
        if (ImageFormat.YUV_420_888 != image.format) {
            image.close()
            throw Throwable("RenviVik expect YUV_420_888, now = " + image.format)
        }

        // The non-null assertion fails if the ImageProxy has no backing Image.
        val mediaImage: Image = image.image!!
        // The shared buffer is sized once from the first frame's crop rect
        val yuvBytes = synchronized(YuvImageConverter) {
            if (YuvImageConverter.yuvBuffer == null) {
                // YUV_420_888 uses 12 bits per pixel, so a 640x480 crop gives 307200 pixels and a
                // 460800-byte buffer; the buffer is never resized afterwards.
                YuvImageConverter.pixelCount = mediaImage.cropRect.width() * mediaImage.cropRect.height()
                val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888)
                YuvImageConverter.yuvBuffer = ByteArray(YuvImageConverter.pixelCount * bitsPerPixel / 8)
            }
            YuvImageConverter.imageToByteArray(mediaImage, YuvImageConverter.yuvBuffer!!)
            YuvImageConverter.yuvBuffer!!
        }
        val width = image.width
        val height = image.height
        // A 640x480 frame gives ySize 307200 and totalSize 460800: the luma plane plus half as
        // much interleaved chroma.
        val ySize = width * height
        val totalSize = ySize * 3 / 2
        val nv21 = ByteArray(totalSize)
        // Rotate the Y plane by 90 degrees
        var byteBufferIndex = 0
        // Each source column is read from the bottom row up and becomes one output row, so the
        // output is height wide and width tall; for width 4 and height 2 the first two bytes are
        // source indices 4 and 0.
        for (x in 0 until width) {
            for (y in height - 1 downTo 0) {
                nv21[byteBufferIndex] = yuvBytes[y * width + x]
                byteBufferIndex++
            }
        }
        // Rotate the interleaved chroma plane, filling from the end
        var uvBufferIndex = totalSize - 1
        // Each chroma pair at x-1 and x is written backwards from the end, x first, so the pair
        // keeps its order in the output.
        for (x in width - 1 downTo 1 step 2) {
            for (y in 0 until height / 2) {
                val rowOffset = y * width + ySize
                nv21[uvBufferIndex] = yuvBytes[rowOffset + x]
                uvBufferIndex--
                nv21[uvBufferIndex] = yuvBytes[x - 1 + rowOffset]
                uvBufferIndex--
            }
        }

        // After rotation the frame is height wide and width tall, so second holds the rotated
        // width and third the rotated height.
        val decodeData = Triple(nv21, height, width)
        frameRect[0, 0, decodeData.second] = decodeData.third
        rect?.let {
            if (scanCodeModel.limitRect) {
                val cropRect = Rect(it.left, it.top, it.right, it.bottom)
                previewSize?.let { size ->
                    val scaleX: Float = decodeData.second.toFloat() / size.width
                    val scaleY: Float = decodeData.third.toFloat() / size.height

                    cropRect[(cropRect.left * scaleX).toInt(), (cropRect.top * scaleY).toInt(), (cropRect.right * scaleX).toInt()] =
                        (cropRect.bottom * scaleY).toInt()
                }

                // If the scaled crop is wider or taller than the frame, frameRect stays at the
                // full frame.
                if (cropRect.width() <= decodeData.second && cropRect.height() <= decodeData.third) {
                    frameRect[cropRect.left, cropRect.top, cropRect.right] = cropRect.bottom
                }
            }
        }

        // Only the luma bytes inside frameRect are read, and false means the image is not
        // mirrored.
        val source = PlanarYUVLuminanceSource(decodeData.first, decodeData.second, decodeData.third, frameRect.left, frameRect.top, frameRect.width(), frameRect.height(), false)

        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        try {
            if (!scanCodeModel.identifyMultiple) {
                // decodeWithState keeps the format and charset hints set in createQrReader
                val result: Result = qrReader.decodeWithState(binaryBitmap)
                if (scanCodeModel.playAudio) {
                    feedback.play()
                }
                onScancodeListener.onResult(result)
                // One code is delivered once; later frames are closed unread.
                decoded = true
            } else {
                // When no code is found ZXing throws, and the catch below drops the frame.
                val result = multiReader.decodeMultiple(binaryBitmap)
                if (result.isEmpty()) {
                    return
                }
                // Two codes deliver at once; with one code per frame, the ninth such frame makes
                // attemptCount 9 and delivers.
                if (result.size >= 2 || ++attemptCount > 8) {
                    attemptCount = 0
                    if (scanCodeModel.playAudio) {
                        feedback.play()
                    }
                    // The full rotated NV21 frame, not the crop, is encoded to JPEG at quality 100
                    // and decoded back into a Bitmap.
                    val yuvImage = YuvImage(decodeData.first, ImageFormat.NV21, decodeData.second, decodeData.third, null)
                    val stream = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, stream)
                    val jpegData = stream.toByteArray()
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.size)
                    onScancodeListener.onMultiResult(
                        bitmap,
                        result,
                        Size(
                            decodeData.second,
                            decodeData.third
                        )
                    )
                    // From then on, every frame is closed unread.
                    decoded = true
                }
            }

        } catch (e: Exception) {
            // No code in this frame: nothing is delivered, and finally closes the frame.
        } finally {
            // This also runs on the empty-result return, so every frame that reaches decoding is
            // closed.
            image.close()
        }
    }
}
