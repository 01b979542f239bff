package com.gallenia.fireflycloudmonitoring.data.constant

/**
 * 适配 (Float, Boolean) 的回调调用器。
 * 仅在 Boolean=true（关闭）时触发 mAdCallbackClosed，Float 参数不使用。
 */
class ClosedCallbackOnToggle(
    private val mAdCallbackClosed: (() -> Unit)?
) : (Float, Boolean) -> Unit {
    override fun invoke(value: Float, closed: Boolean) {
        // Calls with closed=false do nothing; the Float value never matters.
        if (closed) {
            mAdCallbackClosed?.invoke()
        }
    }
}
