/*
 * Starts payment for the product shown in the dialog, then reports the click to ThinkingData
 * auto-tracking.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.view.View
import com.welsalia.common.data.bean.GoodInfoWrap

class PayNowClickListener(
    val activity: VipActivity,
    val goodInfoWrap:GoodInfoWrap
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.pay(goodInfoWrap.goodInfo, true)
        cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
