/*
 * Drives a membership purchase screen as a fragment built on AhzyVipFragment. The overridden
 * getters give the base class the binding's recheck text, goods RecyclerView, policy checkbox,
 * item layout, span count and view model. onViewCreated sets the data-binding variables and fills
 * the lane view with eight fixed image-text items that repeat. handleOrderStatus sends an
 * updateStream request first, and runs the base order handling only after that request ends.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import network.api.LiveStreamApi
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.ImageTextDanmaku
import com.gallenia.fireflycloudmonitoring.data.bean.UpdateStream
import com.gallenia.fireflycloudmonitoring.databinding.ActivityVipBinding
import com.gallenia.fireflycloudmonitoring.util.LaneView
import com.rainy.dialog.DialogFactory
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.GlobalContext
import statusbar.StatusBarHelper
import util.DpUtil

class VipActivity : AhzyVipFragment<ActivityVipBinding, VipViewModel>() {

    /**
     * Koin builds this view model with a SavedStateHandle. getViewModel returns this same
     * instance, so the base class and this screen share one goods list.
     */
    val vipViewModel by stateViewModel<VipViewModel>()

    // Resource ids of the danmaku icons
    val iconResIds = arrayOf(
        R.drawable.ic_avatar_1,
        R.drawable.ic_avatar_2,
        R.drawable.ic_avatar_3,
        R.drawable.ic_avatar_4,
        R.drawable.ic_avatar_5,
        R.drawable.ic_avatar_6,
        R.drawable.ic_avatar_7,
        R.drawable.ic_avatar_8,
        R.drawable.ic_avatar_9,
        R.drawable.ic_avatar_10
    )

    /**
     * Returns false and shows nothing when goodList is null or no item has a reducedPrice above
     * zero. For example, reductions of null, 0 and 5 select the third item. Otherwise it shows a
     * CloseNoticeDialogInit for the first match and returns true.
     */
    override fun showDiscountDialog(): Boolean {
        // First goods item that has a reduced price
        val couponGoodInfoWrap = vipViewModel.goodList?.firstOrNull {
            val reducedPrice = it.goodInfo.reducedPrice
            // The null test must come first so the comparison can use the smart-cast value. Zero
            // or negative reductions do not qualify.
            reducedPrice != null && reducedPrice > 0
        } ?: return false
        DialogFactory.create(
            CloseNoticeDialogInit(
                this@VipActivity,
                couponGoodInfoWrap
            )
        ).show(this)
        return true
    }

    companion object Launcher {
        /**
         * Takes any LifecycleOwner, so both fragments and activities can call it. It passes this
         * class's name, FragmentAttachActivity as the host, and null arguments.
         */
        fun start(fragmentOrActivity: LifecycleOwner) {
            ActivityStarter(fragmentOrActivity)
                .startFragment(VipActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }

    override fun initRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // Converts 13 dp to pixels using the application Context fetched from Koin, so the view's
        // own context is not needed.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DpUtil.dp2px(GlobalContext.get().get<Context>(), 13),
                true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.setTranslucent(requireActivity())

        // 设置标题
        topBar?.setTitle("会员中心")

        // The layout's vm and page variables and its lifecycle owner are set here. Using
        // viewLifecycleOwner ties LiveData updates to the fragment's view rather than to the
        // fragment itself.
        val binding = mViewBinding
        binding.vm = vipViewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner


        // 弹幕
        binding.laneView.apply {
            createView = DanmakuItemFactory(this@VipActivity, binding.laneView)
            bindView = DanmakuBinder(this)
            // Repeat mode keeps cycling the eight items below, and Distance selects the lane
            // view's distance-based speed mode.
            loopMode = LaneView.LoopMode.Repeat
            speedMode = LaneView.SpeedMode.Distance
            // Each item calls iconResIds.random() once when this list is built, so an item keeps
            // the same icon across repeats.
            setItems(
                listOf(
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为年卡会员"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为终身会员"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为月卡会员！"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为年卡会员"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为月卡会员"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为终身会员！"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为月卡会员"
                    ),
                    ImageTextDanmaku(
                        icon = iconResIds.random(),
                        message = "恭喜**用户成为年卡会员"
                    ),
                )
            )
        }

    }

    override fun getRecheckView(): TextView {
        return mViewBinding.recheck
    }

    override fun getRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }
    override fun getViewModel(): VipViewModel {
        return vipViewModel
    }

    override fun getAgreePolicyView(): CheckedTextView {
        return mViewBinding.agreePolicy
    }

    override fun handleOrderStatus(resp: OrderStatusWithOutTokenResp?) {
        // Update the stream first; the default handling runs on success and on error
        val task = BaseViewModel.execute(vipViewModel) {
            // LiveStreamApi is resolved from Koin at call time, and the request is built with
            // UpdateStream.Req's default values.
            GlobalContext.get().get<LiveStreamApi>().updateStream(UpdateStream.Req())
        }
        task.onSuccess {
            super.handleOrderStatus(resp)
        }
        task.onError {
            super.handleOrderStatus(resp)
            // On failure the base handling still runs first, and the error is logged afterwards.
            AppLogger.logError(it)
        }
    }

    override fun getSpanCount(): Int {
        return 24
    }

    override fun getLayoutId(): Int {
        return R.layout.item_vip_goods
    }
}
