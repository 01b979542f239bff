/*
 * Forwards only an animation's end to the listener held in the given LaneView.ListenerHolder; the
 * other callbacks do nothing.
 */
package com.gallenia.fireflycloudmonitoring.util

import android.animation.Animator

internal class LaneAnimatorListener(private val entry: LaneView.ListenerHolder) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The holder is read when the animation ends, so a null listener skips the call.
        entry.listener?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
