/*
 * Long-press handler for a binder-adapter row that reads the item at the holder's bound position
 * and returns false, so the press is not consumed.
 */
package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.binder.BaseItemBinder

class ProviderLongClickListener(val viewHolder: BaseViewHolder, val adapter : BaseBinderAdapter, val itemProvider:BaseItemBinder<*, *>) : View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        // getOrNull yields null for an out-of-range position instead of throwing.
        viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            adapter.data.getOrNull(it)
        }
        return false
    }
}
