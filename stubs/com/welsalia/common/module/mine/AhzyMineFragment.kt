// Stand-in for the maker's common library: the base of the "mine" tab. It inflates the page's binding
// (BaseFragment, no top bar: it is a tab) and hands the page's arguments to its view model; the page
// names the member centre it opens (openVipPage).
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMineFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

    abstract fun provideViewModel(): BaseViewModel

    open fun createTextView(): TextView = TextView(requireContext())

    /** Opens the member centre. */
    open fun openVipPage() {}

    override fun isToolbarVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        provideViewModel().initData(arguments)
        super.onViewCreated(view, savedInstanceState)
    }
}
