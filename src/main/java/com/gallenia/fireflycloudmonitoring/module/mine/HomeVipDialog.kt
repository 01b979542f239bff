/*
 * Shows a compact VIP offer in DialogHomeVipIncludeBinding on top of AhzyVipFragment. It returns
 * null for the span count, layout id and RecyclerView, so it gives the base class no goods list,
 * and it reports useOwnToolbar as false. The view model comes from Koin's stateViewModel.
 * onViewCreated binds the page, view model and lifecycle owner after the base setup.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.gallenia.fireflycloudmonitoring.databinding.DialogHomeVipIncludeBinding
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class HomeVipDialog : AhzyVipFragment<DialogHomeVipIncludeBinding, VipViewModel>() {

    private val vipViewModel by stateViewModel<VipViewModel>()

    override fun getSpanCount(): Int? {
        return null
    }

    override fun getViewModel(): VipViewModel {
        return vipViewModel
    }

    override fun getLayoutId(): Int? {
        return null
    }

    override fun getAgreePolicyView(): CheckedTextView {
        return mViewBinding.agreePolicy
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.also {
            it.page = this
            it.viewModel = vipViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Runs on every visibility change, so the bound good follows the latest goodList; if the list
     * is null or nothing matches, vm becomes null.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // bind the first good whose member type is "0"
        mViewBinding.vm =
            vipViewModel.goodList?.firstOrNull { it.goodInfo.memberType == "0" }
    }

    override fun useOwnToolbar() = false
}
