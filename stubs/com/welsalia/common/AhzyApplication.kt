// Stand-in for the maker's common library: the application base class. It keeps the instance so
// that the library's context-free helpers (NetworkStateUtil) can reach the app.
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.AhzyGlobalLiveData

open class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The stored user (or null) is the first value every user observer sees.
        AhzyGlobalLiveData.AhzyUserLiveData.value = AccountManager.getUser(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: AhzyApplication
            private set
    }
}
