/*
 * Slides a view right to left across its lane by laying it out at a new left edge on each
 * animation frame.
 */
package com.gallenia.fireflycloudmonitoring.util

import android.animation.ValueAnimator
import android.view.View

internal class LaneSlideUpdateListener(
    private val lane: LaneView.Lane,
    private val animatedView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedFraction
        val total = lane.width + animatedView.measuredWidth
        // Left runs from lane.width at fraction 0 to minus the view's width at 1. For example,
        // width 1000 and view 200 give 1000 − 0.5·1200 = 400 halfway through.
        val translation = lane.width - fraction * total
        animatedView.layout(
            translation.toInt(),
            animatedView.top,
            translation.toInt() + animatedView.measuredWidth,
            animatedView.top + animatedView.measuredHeight
        )
    }
}
