/*
 * Holds the message screen's state on top of ChartVm as LiveData flags and inputs.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import network.api.ChatGptApi
import com.welsalia.common.AccountManager
import com.gallenia.fireflycloudmonitoring.data.db.ChartVm

class MessageVm(
    app: Application, mainApi: ChatGptApi,
) : ChartVm(app, mainApi) {
    val loading2 = MutableLiveData(false)

    val refreshing = MutableLiveData(false)
    //bundle
    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
        bundle?.getInt("id")
    }
    //user
    val avatarUrl by lazy {
        // Read once, on first access. A missing user or avatar gives "".
        AccountManager.getUser(app)?.avatarUrl ?: ""
    }

    val empty = MutableLiveData(true)

    val isenabled = MutableLiveData(true)

    /**
     * Starts as null, so observers get null until an action is set.
     */
    val chatAction = MutableLiveData<Int>(null)

    /**
     * Created without a value, so it reads null until set.
     */
    val content = MutableLiveData<String>()

    val sendEnabled = MutableLiveData<Boolean>()

}
