/*
 * Routes a list update by type. With 0 or 1, target is called as a function with the list. With
 * any other type, a mutable copy goes to the adapter of a BaseListFragment.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class MessageListObserver<T>(private val target: Any, private val type: Int) : Observer<List<T>?> {
    /**
     * target must match type, or the cast throws. The fragment branch also throws on a null list.
     */
    override fun onChanged(value: List<T>?) {
        when (type) {
            0 -> {
                (target as (List<T>?) -> Unit).invoke(value)
            }

            1 -> {
                (target as (List<T>?) -> Unit).invoke(value)
            }

            else -> {
                (target as BaseListFragment<T>).adapter.submitList(value!!.toMutableList())
            }
        }
    }
}
