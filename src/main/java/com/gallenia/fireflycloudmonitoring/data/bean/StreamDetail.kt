package com.gallenia.fireflycloudmonitoring.data.bean

class StreamDetail {
    /**
     * The user's viewing quota as get/stream-detail reports it; overflowFlag is true once the used
     * stream reaches the total.
     */
    data class Resp(
        /**
         * 超额标识 true 超额 false 未超额
         */
        val overflowFlag: Boolean,
    )
}
