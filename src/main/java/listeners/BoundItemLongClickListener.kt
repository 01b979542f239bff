package listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class BoundItemLongClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder,
                             val data: Any): View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val mOnItemClickListener = adapter.getOnItemLongClickListener()
        val position = holder.adapterPosition
        // The binding root comes first, so a child view's long press reports the whole item.
        mOnItemClickListener?.onItemLongClick(holder.binding.root, v,)
        // false leaves the long click unconsumed.
        return false
    }
}
