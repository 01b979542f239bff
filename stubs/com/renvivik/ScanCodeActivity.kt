// Stand-in for the QR scanner library's screen (com.renvivik.ScanCodeActivity, a renamed YXing-style scanner no
// registry serves): the base of the app's module.home.ScanCodeActivity. Written from its callers (that
// subclass, androidx/camera/core/processing/ActionRunnable.kt's scanner branch, com.renvivik.ScanCodeAnalyzer).
package com.renvivik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.processing.ActionRunnable
import com.example.yxing.R
import com.google.zxing.Result
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import scanlistener.OnScancodeListener

/**
 * Shows the subclass's layout ([getLayoutId]); once the view `pvCamera` (a PreviewView) is laid out, binds a
 * CameraX preview to it and an image analysis running [ScanCodeAnalyzer] with the [ScanCodeModel] of the
 * "model" extra. The first decoded text is returned to the caller as RESULT_OK with the extra [EXTRA_RESULT].
 */
abstract class ScanCodeActivity : AppCompatActivity() {

    /** Measured size of the preview view, set when the camera is started. */
    var resolutionSize: Size? = null

    /** The analyzer fed by the camera; tests may feed it frames directly. */
    internal var analyzer: ScanCodeAnalyzer? = null

    /** Thread the analyzer runs on. */
    internal val analysisExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /** Layout of the screen; it must hold a PreviewView with the id pvCamera. */
    abstract fun getLayoutId(): Int

    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        @Suppress("DEPRECATION")
        val model = intent.getParcelableExtra<ScanCodeModel>("model") ?: ScanCodeModel()
        analyzer = ScanCodeAnalyzer(this, model, null, object : OnScancodeListener {
            override fun onResult(result: Result) {
                runOnUiThread { finishWithResult(result.text) }
            }

            override fun onMultiResult(bitmap: Bitmap, results: Array<Result>, size: Size) {
                runOnUiThread { finishWithResult(results[0].text) }
            }
        })
        // After layout, so the preview's measured size is known, the app's ActionRunnable (code 2) starts the camera.
        findCachedViewById(R.id.pvCamera)?.post {
            // No CameraX here (not configured, no camera): the screen stays without a picture.
            try { ActionRunnable(this, 2).run() } catch (e: Exception) { Log.w(TAG, "camera not available", e) }
        }
    }

    /** Hands [text] back to the caller (the analyzer delivers one decode only). */
    private fun finishWithResult(text: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, text))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    companion object {
        /** Extra of the result Intent holding the decoded text. */
        const val EXTRA_RESULT = "result"
        private const val TAG = "ScanCodeActivity"
    }
}
