/*
 * Routes one click by type: 0 runs the adapter's click callback, 1 cancels a pending payment, and
 * any other value dismisses a bottom dialog.
 */
package listeners

import android.app.Dialog
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.huifuwepay.WePayHelper
import com.rainy.dialog.buttom.CommonBottomDialog

class ActionClickListener(val data: Any?, val type: Int) : View.OnClickListener {
    //type
    // 0 BaseAdapter
    // 1 Dialog（取消支付）
    // 其它 CommonBottomDialog
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // A non-null cast, so data that is null or of another type throws here.
                val config = (data as BaseAdapter).getClickCallback()
                config ?.onClicked()
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                // The nullable cast means null data only skips the dismiss. pendingPayment is
                // cleared before onResult reports the cancellation with false.
                val dialog = (data as Dialog?)
                dialog?.dismiss()
                WePayHelper.pendingPayment = null
                WePayHelper.payOptions?.onResult?.invoke(false, "用户取消支付", "3")
            }
            else -> {
                val dialog = (data as CommonBottomDialog<*>)
                dialog.dismissAllowingStateLoss()
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }
}
