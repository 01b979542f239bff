/*
 * Provides a purchase screen as a fragment built on AhzyVipFragment. Its overrides give the base
 * class the view model, layout id, a span count of 24, the agreement checkbox, the goods
 * RecyclerView and a factory for plain TextViews. onViewCreated runs the base setup first. It then
 * makes the status bar translucent and binds the page, view model and view lifecycle owner into
 * ActivityBuyBinding. Launcher.start opens the screen by class name inside FragmentAttachActivity
 * and passes no arguments.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.ActivityBuyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/**
 * 实际购买界面
 */
class BuyActivity :
    AhzyVipFragment<ActivityBuyBinding, BuyViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Koin creates this lazily, so getViewModel and the binding share one BuyViewModel instance.
     */
    private val buyViewModel by viewModel<BuyViewModel>()
    override fun getLayoutId() = R.layout.item_buy

    override fun getSpanCount(): Int {
        return 24
    }

    override fun getViewModel(): BuyViewModel {
        return buyViewModel
    }

    override fun getAgreePolicyView(): CheckedTextView {
        return mViewBinding.agreePolicy
    }

    override fun initRecyclerView(vipGoodRecyclerView: RecyclerView) {
    }

    override fun getRecyclerView(): RecyclerView {
        return mViewBinding.recyclerView
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        mViewBinding.also {
            it.page = this
            it.vm = buyViewModel
            // The view lifecycle owner ties layout observers to the view, so they stop when the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    object Launcher {
        fun start(fragmentOrActivity: LifecycleOwner) {
            ActivityStarter(fragmentOrActivity).startFragment(
                BuyActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }
    }

}
