/*
 * Loads a URL into the activity's player. The source is set before prepare is called, so prepare
 * works on that URL.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import com.aliyun.player.source.UrlSource

internal class PlayUrlSourceLoader(private val activity: WatchActivity) {
    suspend fun load(url: String) {
        activity.player.setDataSource(UrlSource().apply {
            uri = url
        })
        activity.player.prepare()
    }
}
