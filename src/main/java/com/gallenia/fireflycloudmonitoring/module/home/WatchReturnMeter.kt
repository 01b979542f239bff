package com.gallenia.fireflycloudmonitoring.module.home

import android.content.Intent
import network.api.LiveStreamApi
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.CalcStream
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import di.KoinHolder
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

internal class WatchReturnMeter(private val item: Camera) : (Boolean, Intent) -> Unit {
    override fun invoke(isSuccess: Boolean, intent: Intent) {
        // Nothing is scheduled for members.
        if (NetworkStateUtil.isVip()) {
            return
        }
        // Run the stream calculation at the start of the next minute
        val c = Calendar.getInstance()
        c.clear(Calendar.SECOND)
        c.clear(Calendar.MILLISECOND)
        c.add(Calendar.MINUTE, 1)
        // Example: at 10:15:42.300 the target is 10:16:00.000, so the delay is 17,700 ms.
        val delayMillis = c.timeInMillis - System.currentTimeMillis()
        MainScope().launch {
            delay(delayMillis)
            // Without a started Koin, this throws IllegalStateException inside the coroutine.
            val koin = KoinHolder.koinApp?.koin ?: error("KoinApplication has not been started")
            // A failed request is logged; the minute is then not metered.
            try {
                koin.get<LiveStreamApi>().calculateStream(CalcStream.Req(item.deviceNumber))
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }
}
