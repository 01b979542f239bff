// Stand-in for the maker's common library: app-wide live data; AhzyUserLiveData holds the signed-in
// user (null when nobody is signed in), kept by AccountManager.
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    @JvmField
    val AhzyUserLiveData = MutableLiveData<User?>()
}
