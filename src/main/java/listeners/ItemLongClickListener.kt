package listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder, val data: Any): View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val mOnItemLongClickListener = adapter.getOnItemLongClickListener()
        // The item's root comes first, so the receiver can tell which item was pressed.
        mOnItemLongClickListener?.onItemLongClick(
            holder.binding.root,
            v,
        )
        // Returning false leaves the long click unconsumed, so default handling still runs.
        return false
    }
}
