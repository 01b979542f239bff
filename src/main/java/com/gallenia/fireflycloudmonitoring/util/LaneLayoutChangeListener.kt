/*
 * Lets a lane show its next item once the laid-out view has slid far enough from the lane's right
 * edge.
 */
package com.gallenia.fireflycloudmonitoring.util

import android.view.View

internal class LaneLayoutChangeListener(
    private val lane: LaneView.Lane,
    private val laneView: LaneView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // For example, with lane width 1000, a view 200 wide and a gap of 50, the condition holds
        // once left drops below 750.
        if (lane.width - left > v.measuredWidth + laneView.horizontalGap) {
            lane.animating = false
            lane.showNext()
        }
    }
}
