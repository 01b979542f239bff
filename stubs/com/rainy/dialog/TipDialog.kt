// Stand-in for the com.rainy.dialog library: a tip dialog, a CommonBindDialog set up by an
// initializer.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object TipDialog {
    @JvmStatic
    fun <VB : ViewDataBinding> create(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(init)
}
