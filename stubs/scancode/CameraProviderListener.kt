// Stand-in for the QR scanner library's camera binding (com.renvivik, a renamed YXing-style scanner no registry
// serves): run once ProcessCameraProvider is ready. Written from its callers (com.renvivik.ScanCodeActivity and
// ActionRunnable.kt's scanner branch).
package scancode

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.example.yxing.R
import com.google.common.util.concurrent.ListenableFuture
import com.renvivik.ScanCodeActivity

/**
 * Binds the back camera to [activity]'s lifecycle: a preview shown on its pvCamera view and an image analysis
 * (YUV_420_888, latest frame only) running its analyzer, both at [rotation].
 */
class CameraProviderListener(
    private val future: ListenableFuture<ProcessCameraProvider>,
    private val activity: ScanCodeActivity,
    private val rotation: Int
) : Runnable {

    override fun run() {
        try {
            val provider = future.get()
            val preview = Preview.Builder().setTargetRotation(rotation).build()
            val analysis = ImageAnalysis.Builder()
                .setTargetRotation(rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            activity.analyzer?.let { analysis.setAnalyzer(activity.analysisExecutor, it) }
            provider.unbindAll()
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            preview.setSurfaceProvider((activity.findCachedViewById(R.id.pvCamera) as PreviewView).surfaceProvider)
        } catch (e: Exception) {
            // No usable camera: the screen stays without a picture.
            Log.w("CameraProviderListener", "camera not bound", e)
        }
    }
}
