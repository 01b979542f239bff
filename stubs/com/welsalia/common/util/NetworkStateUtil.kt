// Stand-in for the maker's common library: network state, member state and the app's feature
// switches (read from assets/settings.properties, "switch.<name>=true").
package com.welsalia.common.util

import android.content.Context
import android.net.ConnectivityManager
import com.welsalia.common.AccountManager
import com.welsalia.common.AhzyApplication
import java.util.Properties

object NetworkStateUtil {

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = AhzyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isVip(): Boolean = AccountManager.isVip(AhzyApplication.instance)

    @JvmStatic
    fun isSwitchOn(name: String): Boolean = settings.getProperty("switch.$name") == "true"

    private val settings by lazy {
        Properties().apply {
            runCatching { AhzyApplication.instance.assets.open("settings.properties").use { load(it) } }
        }
    }
}
