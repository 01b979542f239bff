/*
 * Fragment for the share page, bound through FragmentShareBinding. It gets a HomeViewModel from
 * Koin and hands both the view model and itself to the layout so bindings can call into them.
 */
package com.gallenia.fireflycloudmonitoring.module.share

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.BaseViewModel
import com.gallenia.fireflycloudmonitoring.databinding.FragmentShareBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.stateViewModel

class ShareFragment : MYBaseFragment<FragmentShareBinding, HomeViewModel>() {
    /**
     * Returns the same lazily resolved instance as vm, so the base class and the binding use one
     * view model.
     */
    override fun getViewModel(): HomeViewModel = vm
    /**
     * Resolved by Koin on first access with saved-state support; callbacks such as
     * DeviceNumberSubmitAction read it directly.
     */
    val vm: HomeViewModel by stateViewModel()

    companion object {
        const val FRAGMENT_ID = 0
    }

    override fun shouldShowLoading(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = vm
        binding.page = this
        // Uses the view's lifecycle, so bound observers stop once the view is destroyed, even if
        // the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner

    }

}
