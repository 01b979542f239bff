/*
 * Inflates one danmaku row view with the activity's context. The lane view is passed as parent
 * only for its layout params, and attachToRoot is false, so the caller adds the view itself.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.view.LayoutInflater
import android.view.View
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.util.LaneView

class DanmakuItemFactory(
    private val activity: VipActivity,
    private val laneView: LaneView
) : () -> View {
    override fun invoke(): View {
        return LayoutInflater.from(activity.requireContext())
            .inflate(R.layout.item_danmaku, laneView, false)
    }
}
