// Stand-in for the maker's list library: a data-binding list adapter. Each item's layout (by view
// type) is inflated through data binding; the item is set as the binding variable variableId; a tap
// on the item goes to onItemClick (through the app's listeners.BoundItemClickListener, which reads it
// back via BaseAdapter). No caller sets a long-press or action callback, nor an extra variable (all
// pass 0 / null), so those are none.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listeners.BoundItemClickListener
import listeners.BoundItemLongClickListener
import listeners.OnItemClickListener
import listeners.OnItemLongClickListener

open class CommonAdapter<T>(
    private val variableId: Int,
    extraVariableId: Int,
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClick: OnItemClickListener<T>?,
    extra: Any?
) : ListAdapter<T, BaseViewHolder>(diffCallback), BaseAdapter {

    @Suppress("UNCHECKED_CAST")
    override fun getOnItemClickListener(): OnItemClickListener<Any>? = onItemClick as OnItemClickListener<Any>?

    override fun getOnItemLongClickListener(): OnItemLongClickListener? = null

    override fun getClickCallback(): BaseAdapter.ClickCallback? = null

    /** The layout of items of [viewType]. */
    open fun getItemLayout(viewType: Int): Int = layoutId

    /** Binds [item] into [binding] after the item variable is set. */
    protected open fun onBindItem(binding: ViewDataBinding, item: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayout(viewType), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        onBindItem(holder.binding, item, position)
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        root.setOnClickListener(BoundItemClickListener(this, holder, item as Any))
        root.setOnLongClickListener(BoundItemLongClickListener(this, holder, item as Any))
    }
}
