/*
 * Reuses AhzyVipViewModel as it is, except that its count keys are only BUY_COUNT.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class BuyViewModel(
    app: Application
) : AhzyVipViewModel(app) {

    override val countKeys: Set<String>
        get() = setOf("BUY_COUNT")

}
