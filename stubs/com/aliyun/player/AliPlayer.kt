// Stand-in for the Aliyun player SDK (com.aliyun.player, a renderer no registry serves): AliPlayer as
// WatchActivity and PlayUrlSourceLoader drive it. It decodes and draws nothing: it records the source it was
// given, its config, its state and the surface it draws on, readable by tests. Written from the app's callers.
package com.aliyun.player

import android.content.Context
import android.view.Surface
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource

/** Player made by [AliPlayerFactory.createAliPlayer]. Calls after [release] change nothing. */
class AliPlayer internal constructor(context: Context) {

    enum class State { IDLE, PREPARED, STARTED, STOPPED, RELEASED }

    var state: State = State.IDLE
        private set

    /** When true, [prepare] goes on to start playing. */
    var isAutoPlay: Boolean = false

    /** The source given to [setDataSource]. */
    var dataSource: UrlSource? = null
        private set

    /** Surface the picture goes to; null when detached. */
    var surface: Surface? = null
        private set

    private var currentConfig = PlayerConfig()

    /** A copy of the current configuration; changes apply once passed to [setConfig]. */
    val config: PlayerConfig get() = currentConfig.copy()

    private val released get() = state == State.RELEASED

    fun setConfig(config: PlayerConfig) {
        if (!released) currentConfig = config.copy()
    }

    fun setSurface(surface: Surface?) {
        if (!released) this.surface = surface
    }

    /** The picture would be redrawn to the new surface size; nothing is drawn here. */
    fun surfaceChanged() {}

    fun setDataSource(source: UrlSource) {
        if (released) return
        dataSource = source
        state = State.IDLE
    }

    /** Prepares the source given; with none, the player stays idle. */
    fun prepare() {
        if (released || dataSource == null) return
        state = if (isAutoPlay) State.STARTED else State.PREPARED
    }

    fun stop() {
        if (!released) state = State.STOPPED
    }

    fun release() {
        surface = null
        state = State.RELEASED
    }
}
