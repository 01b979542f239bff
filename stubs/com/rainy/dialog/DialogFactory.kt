// Stand-in for the com.rainy.dialog library: builds CommonBindDialogs from a builder block or an
// initializer.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogFactory {
    fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(block)

    @JvmStatic
    fun <VB : ViewDataBinding> create(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(init)
}
