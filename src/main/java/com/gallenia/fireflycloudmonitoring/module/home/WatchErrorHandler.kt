package com.gallenia.fireflycloudmonitoring.module.home

import logging.AppLogger
import toast.ToastHelper

internal class WatchErrorHandler(private val activity: WatchActivity) {
    suspend fun handle(e: Throwable) {
        AppLogger.logError(e)
        // The toast and the finish happen only while the activity is attached. The error is logged
        // first, before any UI step.
        activity.activity?.let {
            ToastHelper.show(it, "观看失败，请稍后再试")
        }
        activity.activity?.finish()
    }
}
