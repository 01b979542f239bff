// Stand-in for the maker's list library: the item click callback of its adapters (the item's root
// view, the clicked view, the item).
package listeners

import android.view.View

fun interface OnItemClickListener<in T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
