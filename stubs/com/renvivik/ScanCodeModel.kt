// Stand-in for the QR scanner library's options (com.renvivik.ScanCodeModel, a renamed YXing-style scanner no
// registry serves): passed to the scan screen as the "model" extra. Fields as the app's callers use them.
package com.renvivik

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Scan options.
 * [style]: look of the scan frame chosen by the caller (the stand-in draws no frame, so it is carried only);
 * [playAudio]: beep on a decode; [audioId]: raw sound for the beep (0 = system beep);
 * [limitRect]: decode only inside the scan rect; [identifyMultiple]: look for several codes per frame.
 */
@Parcelize
class ScanCodeModel(
    var style: Int = 0,
    var playAudio: Boolean = false,
    var audioId: Int = 0,
    var limitRect: Boolean = false,
    var identifyMultiple: Boolean = false
) : Parcelable
