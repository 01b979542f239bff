// Stand-in for the QR scanner library's sound feedback (com.renvivik, a renamed YXing-style scanner no
// registry serves): the beep played when a code is decoded. Written from com.renvivik.ScanCodeAnalyzer's calls.
package scanutil

import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator

/**
 * Plays the raw sound resource [audioId], or a short system beep when [audioId] is 0.
 * Where the device has no tone generator, no sound is played.
 */
class ScanFeedback(private val activity: Activity, private val audioId: Int) {

    private val tone: ToneGenerator? by lazy {
        runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME) }.getOrNull()
    }

    fun play() {
        if (audioId != 0) {
            MediaPlayer.create(activity, audioId)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        } else {
            tone?.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS)
        }
    }

    private companion object {
        const val BEEP_MS = 150
    }
}
