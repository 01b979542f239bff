/*
 * Click handler whose behaviour is chosen by kind, with the three Any fields cast to different
 * types in each branch. In the row branch they are a holder and a binder adapter. In the dialog
 * branch they are a MainActivity, a dialog and a ProducerScope of Int.
 */
package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * kind 为 0 时处理列表条目点击，否则处理主页弹窗中的购买按钮
 */
class ProviderClickListener(val kind: Int, val first: Any, val second: Any, val third: Any) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the listener was built with a
                // nonzero-kind argument set.
                val viewHolder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    adapter.data.getOrNull(it)
                }
            }
            else -> {
                val activity = first as MainActivity
                val dialog = second as CommonBindDialog<*>
                @Suppress("UNCHECKED_CAST")
                val scope = third as ProducerScope<Int>
                // Steps run in order: open the purchase screen, dismiss the dialog, set the
                // activity's vipDialogShown flag, then send 1 to the scope.
                BuyActivity.Launcher.start(activity)
                dialog.dismissAllowingStateLoss()
                activity.vipDialogShown = true
                // trySendBlocking blocks the calling thread until the channel accepts the value or
                // is closed.
                scope.trySendBlocking(1)
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
