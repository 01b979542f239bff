// Stand-in for the maker's list library: the item long-click callback of its adapters (the item's
// root view, the pressed view).
package listeners

import android.view.View

fun interface OnItemLongClickListener {
    fun onItemLongClick(itemView: View, view: View)
}
