/*
 * Long-press handler for a provider multi-adapter row: it reads the item at the bound position and
 * returns false, so the press is not consumed.
 */
package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class MultiProviderLongClickListener(val viewHolder: BaseViewHolder, val adapter : BaseProviderMultiAdapter<*>, val itemProvider:BaseItemProvider<*>) : View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        // Unbound holders are skipped. A position outside data throws, because plain indexing is
        // used rather than getOrNull.
        viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            adapter.data[it]
        }
        return false
    }
}
