/*
 * Wraps a nullable callback as a function that runs it only when set.
 */
package com.gallenia.fireflycloudmonitoring.data.constant

/**
 * 无参调用器：若 mAdCallbackClosed 不为空则执行它。
 */
class ClosedCallbackInvoker(
    private val mAdCallbackClosed: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        mAdCallbackClosed?.invoke()
    }
}
