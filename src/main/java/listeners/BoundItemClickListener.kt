/*
 * Forwards a list item click to the adapter's item listener with the holder's root view, the
 * clicked view and the bound data, then records the click with ThinkingDataAutoTrackHelper.
 */
package listeners

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class BoundItemClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder,
                             val data: Any): View.OnClickListener {
    override fun onClick(v: View) {
        val mOnItemClickListener = adapter.getOnItemClickListener()
        mOnItemClickListener?.onItemClick(holder.binding.root, v, data)
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
