// Stand-in for the maker's common module: the camera list adapter of the home page (item_home, one
// tile per camera plus the add tile).
package com.welsalia.modulecommon.util

import androidx.databinding.ViewDataBinding
import com.gallenia.fireflycloudmonitoring.BR
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.databinding.ItemHomeBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listeners.OnItemClickListener

class CameraAdapter(
    itemClick: OnItemClickListener<Camera>?,
    private val itemBinder: CameraItemBinder
) : CommonAdapter<Camera>(BR.item, 0, R.layout.item_home, ListHelper.getSimpleItemCallback(), itemClick, null) {

    override fun onBindItem(binding: ViewDataBinding, item: Camera, position: Int) {
        itemBinder.bind(binding as ItemHomeBinding, item)
    }
}

/** Binds one camera (or the add tile) into its item_home binding. */
class CameraItemBinder {
    fun bind(binding: ItemHomeBinding, camera: Camera) {
        binding.item = camera
    }
}
