package di

import org.koin.core.KoinApplication

/**
 * The Koin application the app started (App.onCreate); null before that.
 */
object KoinHolder {
    @JvmStatic
    var koinApp: KoinApplication? = null
}
