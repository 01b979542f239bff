/*
 * Derives the expiry label shown on the mine page from the user LiveData.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.welsalia.common.module.mine.AhzyMineViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * Only a non-null user whose mStatus is true gets a label. The stored year-month-day
     * hour:minute:second text is parsed and shown with slashes and without seconds; any other case
     * gives null.
     */
    val expireText: LiveData<String?> = userLiveData.map { user ->
        if (user != null && user.mStatus) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date = sdf.parse(user.expireTime!!)
            if (date != null) {
                SimpleDateFormat("有效期至：yyyy/MM/dd HH:mm", Locale.CHINA).format(date)
            } else {
                null
            }
        } else {
            null
        }
    }
}
