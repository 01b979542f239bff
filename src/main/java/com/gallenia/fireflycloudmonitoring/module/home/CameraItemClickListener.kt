package com.gallenia.fireflycloudmonitoring.module.home

import android.view.View
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import listeners.OnItemClickListener

class CameraItemClickListener(
    val fragment: HomeFragment
) : OnItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, item: Any?) {
        // A null item or any non-Camera item throws ClassCastException here.
        item as Camera
        if (item.isAdd) {
            fragment.onScanClick()
        } else {
            // When the check passes, watching starts at once. Otherwise HomeFragment.onClick checks
            // the stream quota in the fragment's lifecycle scope.
            if (NetworkStateUtil.isVip()) {
                WatchActivity.Launcher.start(fragment, item = item)
            } else {
                fragment.onClick(item)

            }
        }
    }
}
