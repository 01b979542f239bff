/*
 * LiveData observer that passes each emitted value, including null, straight to callback whatever
 * type holds.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import androidx.lifecycle.Observer

class ForwardingObserver(val type: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // 每种类型都把值直接转发给回调
        when (type) {
            0 -> callback(t)
            else -> callback(t)
        }
    }
}
