package com.gallenia.fireflycloudmonitoring.module.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.util.OooO00o_2
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import kotlinx.coroutines.launch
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
            // When the check passes, watching starts at once. Otherwise CheckStreamCoroutine runs
            // in the fragment's lifecycle scope.
            if (OooO00o_2.OooO0OO()) {
                WatchActivity.Launcher.start(fragment, item = item)
            } else {
                fragment.lifecycleScope.launch {
                    CheckStreamCoroutine(fragment, item)
                }

            }
        }
    }
}
