/*
 * Click handler for a provider multi-adapter row that reads the item at the holder's bound
 * position, skipping unbound holders.
 */
package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class MultiProviderClickListener(val viewHolder: BaseViewHolder, val adapter : BaseProviderMultiAdapter<*>, val itemProvider: BaseItemProvider<*>) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Plain indexing throws if the position is past the end of data.
        viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            adapter.data[it]
        }
    }
}
