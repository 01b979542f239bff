/*
 * Click handler that branches on kind. With kind 0, first and second are a view holder and a
 * binder adapter, and it looks up the row's binder and item. Otherwise they are a dialog and a
 * ShareFragment: it dismisses the dialog, then either sends a logged-out user to WeChat login or
 * requests camera permission. In that branch it also records the click for analytics.
 */
package ui.click

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.AccountManager
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.permission.PermissionRequester
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallenia.fireflycloudmonitoring.module.share.ManualPermissionTipAction
import com.gallenia.fireflycloudmonitoring.module.share.ScanCodeLaunchAction
import com.gallenia.fireflycloudmonitoring.module.share.ShareFragment
import com.rainy.dialog.CommonBindDialog
import toast.ToastHelper

/**
 * kind 为 0 时处理列表条目点击，否则处理分享弹窗中的扫码按钮
 */
class ShareClickListener(val kind: Int, val first: Any, val second: Any) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewHolder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                val position = viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an item, so nothing is looked up.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.getItemBinder(viewHolder.itemViewType)
                    val data = adapter.data
                    // The getOrNull check means data[position] only runs when the position is
                    // inside data.
                    if (data.getOrNull(position) != null) {
                        data[position]
                    }
                }
            }
            else -> {
                val dialog = first as CommonBindDialog<*>
                // The value is a ShareFragment despite the name. requireContext below throws if
                // the fragment is not attached.
                val activity = second as ShareFragment
                // The dialog is dismissed before the login check, so it closes on both paths.
                dialog.dismissAllowingStateLoss()
                // A logged-out user gets a toast asking them to log in first and is sent to the
                // WeChat login screen. The permission request is made only when logged in.
                if (!AccountManager.isLoggedIn(activity.requireContext())) {
                    ToastHelper.show(activity,"请先登录再使用此功能")
                    WeChatLoginActivity.WeChatLoginLauncher.start(activity)
                } else {
                    // Requests CAMERA with a rationale text and a denial text, passing two action
                    // objects built from the fragment.
                    PermissionRequester.request(
                        activity,
                        Manifest.permission.CAMERA,
                        "为了通过扫描二维码添加摄像头，需要申请相机权限",
                        "您拒绝了相机权限，相关功能不可用",
                        ManualPermissionTipAction(activity),
                        ScanCodeLaunchAction(activity)
                    )
                }
                // Runs after either login branch, so every dialog click is tracked.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
