/*
 * Runs when a lane item's animation ends. It detaches the view from its parent, returns it to the
 * LaneView's pool and removes it from the lane's animators.
 */
package com.gallenia.fireflycloudmonitoring.util

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

internal class ViewRecycleAction(private val laneView: LaneView,private val view: View?,private val lane: LaneView.Lane): (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }

        // The pool release and the animator removal still run when view is null.
        laneView.pool.release(view)
        lane.animators.remove(view)
    }

}
