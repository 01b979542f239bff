/*
 * Hands a long press to the adapter's long-click listener with the holder's root and the pressed
 * view.
 */
package listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class BoundItemLongClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder,
                             val data: Any): View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val mOnItemLongClickListener = adapter.getOnItemLongClickListener()
        mOnItemLongClickListener?.onItemLongClick(holder.binding.root, v,)
        // Returning false leaves the press unconsumed, so the view's click listener may still fire
        // on release.
        return false
    }
}
