// Stand-in for the Aliyun player SDK (com.aliyun.player, a renderer no registry serves): the URL data
// source that WatchActivity and PlayUrlSourceLoader hand to AliPlayer. Written from the app's callers.
package com.aliyun.player.source

/** A playback source given by its URL (`uri = url`). */
class UrlSource {
    var uri: String? = null
}
