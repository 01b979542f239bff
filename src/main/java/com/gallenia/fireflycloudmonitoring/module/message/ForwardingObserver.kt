/*
 * A LiveData observer that hands each value to callback. Both branches do the same thing, so type
 * has no effect.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import androidx.lifecycle.Observer

// 将收到的值转交给 callback。
class ForwardingObserver<T>(private val type: Int, private val callback: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) =
        when (type) {
            0 -> {
                callback(value)
            }

            else -> {
                callback(value)
            }
        }
}
