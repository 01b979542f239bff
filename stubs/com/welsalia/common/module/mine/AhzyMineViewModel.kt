// Stand-in for the maker's common library: the view model of the "mine" tab; userLiveData is the
// signed-in user (null when nobody is signed in).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val userLiveData: LiveData<User?> = AhzyGlobalLiveData.AhzyUserLiveData
}
