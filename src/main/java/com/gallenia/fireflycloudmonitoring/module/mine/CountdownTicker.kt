package com.gallenia.fireflycloudmonitoring.module.mine

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import java.util.Date

class CountdownTicker(private val time: MutableLiveData<Date>) {
    suspend fun tick() {
        // One tick a second for a day, the countdown's length, so it stops at zero (or earlier when
        // the calling coroutine is cancelled).
        repeat(24 * 60 * 60) {
            val value = time.value
            value?.let {
                it.time = it.time - 1000
            }
            // The same Date is reassigned so observers see each tick. A null value is posted again
            // unchanged.
            time.value = value
            delay(1000)
        }
    }
}
