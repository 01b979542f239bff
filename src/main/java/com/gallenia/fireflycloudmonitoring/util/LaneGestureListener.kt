/*
 * Turns single taps on a LaneView into item clicks. It hit-tests every animated view in each lane
 * against the tap point, then passes the view and its item's data to the LaneView's onItemClick
 * callback. All other gestures are ignored.
 */
package com.gallenia.fireflycloudmonitoring.util

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class LaneGestureListener(private val laneView: LaneView) :
    GestureDetector.OnGestureListener {
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        var viewInRegion: Pair<View, Any>? = null
        for (lane in laneView.laneMap.values) {
            for ((view, item) in lane.animators) {
                val targetRect = Rect()
                // Both rects are in screen coordinates. Subtracting the lane view's origin puts
                // the child in the same local space as e.x and e.y; for example, a lane view at
                // left 100 and a child at 250 give a local left of 150.
                laneView.getGlobalVisibleRect(targetRect)
                val viewRect = Rect()
                view.getGlobalVisibleRect(viewRect)
                val viewRectInTarget = Rect(
                    viewRect.left - targetRect.left,
                    viewRect.top - targetRect.top,
                    viewRect.right - targetRect.left,
                    viewRect.bottom - targetRect.top
                )
                if (viewRectInTarget.contains(x.toInt(), y.toInt())) {
                    // There is no break, so when views overlap the last match in iteration order
                    // wins.
                    viewInRegion = view to item.data
                }
            }
        }

        if (viewInRegion != null) {
            laneView.onItemClick?.invoke(viewInRegion.first, viewInRegion.second)
        }
        // This returns false even after a click was dispatched.
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }
}
