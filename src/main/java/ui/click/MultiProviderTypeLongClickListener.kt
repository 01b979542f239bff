/*
 * Long-press handler for a provider multi-adapter row. For a bound holder it fetches the provider
 * stored under the row's view type in the SparseArray held by adapter.OooO0o. It then indexes
 * adapter.OooO0O0_4 at the position and returns false, leaving the press unconsumed.
 */
package ui.click

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class MultiProviderTypeLongClickListener(val viewHolder: BaseViewHolder, val adapter : BaseProviderMultiAdapter<*>) : View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        // NO_POSITION means the holder is unbound, so the provider lookup and data access are skipped.
        viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            // The view type is the key into the provider SparseArray.
            val itemViewType =viewHolder.itemViewType
            // 该条目类型必须注册了 provider，否则抛出异常
            val itemProvider = (adapter.OooO0o.value as SparseArray<*>)[itemViewType] as BaseItemProvider
            adapter.OooO0O0_4[it]
        }
        return false
    }
}
