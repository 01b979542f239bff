// Stand-in for the Aliyun player SDK (com.aliyun.player, a renderer no registry serves): the player
// configuration WatchActivity reads with AliPlayer.config and writes back with setConfig. Written from the
// app's callers.
package com.aliyun.player.nativeclass

/** Buffering settings, in milliseconds (0 = the player's own default). */
class PlayerConfig {
    @JvmField var mMaxBufferDuration: Int = 0
    @JvmField var mMaxDelayTime: Int = 0

    internal fun copy(): PlayerConfig = PlayerConfig().also {
        it.mMaxBufferDuration = mMaxBufferDuration
        it.mMaxDelayTime = mMaxDelayTime
    }
}
