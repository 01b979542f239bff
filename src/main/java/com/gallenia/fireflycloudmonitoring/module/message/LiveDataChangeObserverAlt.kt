/*
 * Observer that hands every changed value, possibly null, straight to its callback.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import androidx.lifecycle.Observer

class LiveDataChangeObserverAlt(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
