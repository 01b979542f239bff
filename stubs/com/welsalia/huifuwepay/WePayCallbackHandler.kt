// Stand-in for the maker's Huifu WeChat-pay library callback handler: WeChat returns to the app's
// wxapi entry activity with the pay answer in the intent. The order's status is asked of the billing
// stand-in (WePayHelper, which answers every payment unpaid) and recorded, and the entry activity
// closes; any other intent is left alone.
package com.welsalia.huifuwepay

import android.app.Activity

class WePayCallbackHandler {
    companion object {
        /** Intent extra holding the order number a pay answer is for. */
        const val EXTRA_ORDER_NO = "wepay_order_no"

        /** The pay answers handled, order number to paid (as the billing stand-in answers), in arrival order. */
        @JvmStatic
        val results = linkedMapOf<String, Boolean>()

        @JvmStatic
        fun handleIntent(activity: Activity) {
            val orderNo = activity.intent?.getStringExtra(EXTRA_ORDER_NO) ?: return
            results[orderNo] = WePayHelper.queryOrderStatus(orderNo).paid
            activity.finish()
        }
    }
}
