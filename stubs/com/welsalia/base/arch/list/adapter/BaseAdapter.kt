// Stand-in for the maker's list library: what its adapters hand to the item listeners
// (listeners.BoundItemClickListener, ItemClickListener, the long-click twins, ActionClickListener
// type 0): the item click and long-click callbacks and the callback of an adapter-level action view.
package com.welsalia.base.arch.list.adapter

import listeners.OnItemClickListener
import listeners.OnItemLongClickListener

interface BaseAdapter {

    /** Called when the adapter's action view (ActionClickListener type 0) is clicked. */
    fun interface ClickCallback {
        fun onClicked()
    }

    fun getOnItemClickListener(): OnItemClickListener<Any>?

    fun getOnItemLongClickListener(): OnItemLongClickListener?

    fun getClickCallback(): ClickCallback?
}
