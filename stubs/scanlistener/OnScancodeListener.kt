// Stand-in for the QR scanner library's listener (com.renvivik, a renamed YXing-style scanner no registry
// serves): how com.renvivik.ScanCodeAnalyzer hands decoded codes on. Written from the analyzer's calls.
package scanlistener

import android.graphics.Bitmap
import android.util.Size
import com.google.zxing.Result

interface OnScancodeListener {
    /** One code decoded (single mode). */
    fun onResult(result: Result)

    /** Several codes decoded in one frame (multi mode), with the JPEG snapshot of that frame and its size. */
    fun onMultiResult(bitmap: Bitmap, results: Array<Result>, size: Size)
}
