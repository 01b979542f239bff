/*
 * Extends AhzyVipViewModel. On creation it builds 200 strings of the form
 * "<char>XXXX<char>购买了<plan>会员" and registers them in the SavedStateHandle under "purchaserList".
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlin.random.Random
import kotlin.text.nextAlphanumericChar

class VipViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) : AhzyVipViewModel(app) {
    init {
        val purchaserList = ArrayList<String>()
        val planNames = listOf("月度", "年度", "永久")

        // Builds 200 entries, each joining two Random.nextAlphanumericChar() values around "XXXX" with a randomly
        // chosen plan.
        for (i in 0 until 200) {
            val randomStr1 = Random.nextAlphanumericChar()
            val randomStr2 = Random.nextAlphanumericChar()
            val item = "${randomStr1}XXXX${randomStr2}购买了${planNames.random()}会员"
            purchaserList.add(item)
        }
        // getLiveData uses purchaserList only when the key has no saved value, so a restored list
        // wins over this new one. The returned LiveData is not kept here.
        savedStateHandle.getLiveData<ArrayList<String>>("purchaserList", purchaserList)
    }
}
