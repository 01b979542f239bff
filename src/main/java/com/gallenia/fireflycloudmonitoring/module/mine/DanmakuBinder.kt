/*
 * Fills one inflated danmaku row from its item, putting the message text into the title view and
 * loading the icon into the left image.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.ImageTextDanmaku
import com.gallenia.fireflycloudmonitoring.util.LaneView

class DanmakuBinder(
    private val laneView: LaneView
) : (Any, View) -> Unit {
    override fun invoke(dm: Any, view: View) {
        // The cast throws ClassCastException for any item that is not an ImageTextDanmaku.
        val item = dm as ImageTextDanmaku
        val iv = view.findViewById<ImageView>(R.id.img_left)
        val tv = view.findViewById<TextView>(R.id.tv_title)
        tv.text = item.message
        // Glide ties this load to the host of the lane view.
        Glide.with(laneView).load(item.icon).into(iv)
    }
}
