/*
 * Runs one of four tasks, chosen by action: 0 releases a surface use, 1 hides a progress bar, 3
 * resets a message screen's input, and any other code starts the scan camera preview. Each branch
 * casts target to its own type, so the action code and the target must be paired.
 */
package androidx.camera.core.processing

import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.example.yxing.R
import com.gallenia.fireflycloudmonitoring.module.message.MessageActivity
import com.gallenia.fireflycloudmonitoring.util.InputMethodUtils
import com.renvivik.ScanCodeActivity
import scancode.CameraProviderListener

// Runs one of several actions on the target, selected by the action code.
class ActionRunnable(val target: Any, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                (target as SurfaceEdge.SettableSurface).decrementUseCount()
            }
            1 -> {
                (target as ContentLoadingProgressBar).hide()
            }
            // Code 2 has no branch of its own, so it falls to the else case.
            3 -> {
                val messageActivity = target as MessageActivity
                messageActivity.viewModel.loading.setValue(false)
                InputMethodUtils.hideKeyboard(messageActivity.binding.inputEd)
                messageActivity.binding.inputEd.clearFocus()
                messageActivity.viewModel.content.setValue("")
            }
            else -> {
                val scanCodeActivity = target as ScanCodeActivity
                // The size comes from the PreviewView's measured dimensions, so both are 0 if the
                // view has not been measured yet.
                val size =
                    Size(
                        (scanCodeActivity.findCachedViewById(R.id.pvCamera) as PreviewView).measuredWidth,
                        (scanCodeActivity.findCachedViewById(R.id.pvCamera) as PreviewView).measuredHeight
                    )
                scanCodeActivity.resolutionSize = size
                scanCodeActivity.analyzer?.previewSize = size
                val rotation = (scanCodeActivity.findCachedViewById(R.id.pvCamera) as PreviewView).display.rotation
                val listenableFuture = ProcessCameraProvider.getInstance(scanCodeActivity)
                // CameraProviderListener receives the provider future and the rotation read above,
                // and runs on the main thread once the future completes.
                listenableFuture.addListener(CameraProviderListener(listenableFuture, scanCodeActivity, rotation), ContextCompat.getMainExecutor(scanCodeActivity))
            }
        }
    }

}
