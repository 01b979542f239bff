/*
 * Routes a refresh flag by type. With 0 or 1, target is called as a function with the value. With
 * any other type, the flag sets the refreshing state of a BaseListFragment's swipeLayout.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class RefreshStateObserver(private val target: Any, private val type: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (type) {
            0 -> {
                (target as (Boolean?) -> Unit).invoke(value)
            }

            1 -> {
                (target as (Boolean?) -> Unit).invoke(value)
            }

            else -> {
                // A null value leaves the indicator unchanged.
                value?.let {
                    (target as BaseListFragment<*>).swipeLayout?.isRefreshing = it
                }
            }
        }
    }
}
