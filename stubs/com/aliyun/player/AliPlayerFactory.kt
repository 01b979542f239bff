// Stand-in for the Aliyun player SDK (com.aliyun.player, a renderer no registry serves): the factory
// WatchActivity creates its player with. Written from the app's callers.
package com.aliyun.player

import android.content.Context

object AliPlayerFactory {
    @JvmStatic
    fun createAliPlayer(context: Context): AliPlayer = AliPlayer(context)
}
