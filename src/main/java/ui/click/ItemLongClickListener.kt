/*
 * Long-press handler for a binder-adapter row: for a bound holder it looks up the binder for the
 * row's view type and the item at its position. It then returns false, so the long press is
 * reported as not consumed.
 */
package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemLongClickListener(val viewHolder: BaseViewHolder, val adapter: BaseBinderAdapter) : View.OnLongClickListener{
    override fun onLongClick(v: View): Boolean {
        // getOrNull gives null for a position past the end of data instead of throwing.
        viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            adapter.getItemBinder(viewHolder.itemViewType)
            adapter.data.getOrNull(it)
        }
        return  false
    }
}
