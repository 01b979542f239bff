/*
 * Forwards a click to the adapter's item listener and records it with ThinkingDataAutoTrackHelper.
 * Unlike BoundItemClickListener, it passes the clicked view as both of the first two arguments.
 */
package listeners

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder, val data: Any): View.OnClickListener {
    override fun onClick(v: View) {
        val mOnItemClickListener = adapter.getOnItemClickListener()
        mOnItemClickListener?.onItemClick(v, v, data)
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
