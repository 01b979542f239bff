// Stand-in for the com.rainy.dialog library: a DialogFragment that inflates a data-binding layout and
// hands the binding to the page's bind action; the top-level bindDialog builders and DialogFactory /
// TipDialog create and configure one.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {

    /** The layout the dialog shows. */
    var layoutId: Int = 0

    /** Same as layoutId, for the untyped builder. */
    var layoutResId: Int
        get() = layoutId
        set(value) { layoutId = value }

    /** Binds the inflated layout; the dialog is null while the fragment has none. */
    var bindAction: (VB, Dialog?) -> Unit = { _, _ -> }

    /** Width of the dialog window (a LayoutParams size); match_parent by default. */
    var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** The layout root's own size (from a FrameLayout parent, as the dialog's content frame is). */
    private var rootParams: ViewGroup.LayoutParams? = null

    /** Dim amount in tenths of the window behind the dialog (0 leaves the platform default). */
    var dialogStyle: Int = 0

    /** Whether a touch outside the dialog closes it. */
    var outsideInterceptTouchEvent: Boolean = true

    /** Whether Back and outside touches close the dialog. */
    var cancel: Boolean
        get() = isCancelable
        set(value) { isCancelable = value }

    private var backAction: (() -> Unit)? = null
    private val clickActions = mutableMapOf<Int, (CommonBindDialog<VB>) -> Unit>()

    fun initView(action: (VB, Dialog?) -> Unit) {
        bindAction = action
    }

    /** Untyped builder: registers click actions on views of the layout. */
    fun onBind(block: CommonBindDialog<VB>.() -> Unit) = block()

    fun onClick(viewId: Int, action: (CommonBindDialog<VB>) -> Unit) {
        clickActions[viewId] = action
    }

    fun dismissDialog() = dismissAllowingStateLoss()

    fun onBackPressed(action: () -> Unit) {
        backAction = action
    }

    fun setOutsideCancelable(cancelable: Boolean) {
        outsideInterceptTouchEvent = cancelable
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                val action = backAction
                if (action != null) action() else if (isCancelable) super.onBackPressed()
            }
        }
        dialog.setCanceledOnTouchOutside(isCancelable && outsideInterceptTouchEvent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A parent keeps the root's own layout size, which the dialog's content view drops.
        val parent = container ?: FrameLayout(inflater.context)
        val vb: VB? = DataBindingUtil.inflate<VB>(inflater, layoutId, parent, false)
        // A layout without a binding class (the untyped builder's) is inflated plainly.
        val root = vb?.root ?: inflater.inflate(layoutId, parent, false)
        rootParams = root.layoutParams
        if (vb != null) {
            vb.lifecycleOwner = this
            bindAction(vb, dialog)
        }
        clickActions.forEach { (id, action) -> root.findViewById<View>(id)?.setOnClickListener { action(this) } }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            // Setting the content view dropped the root's own size: a wrap_content dialog takes it back.
            if (dialogWidth == ViewGroup.LayoutParams.WRAP_CONTENT) view?.layoutParams = rootParams
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (dialogStyle > 0) window.setDimAmount(dialogStyle / 10f)
        }
    }
}

/** Builds a dialog whose layout has no binding class of its own. */
@JvmName("bindDialogUntyped")
fun bindDialog(block: CommonBindDialog<ViewDataBinding>.() -> Unit): CommonBindDialog<ViewDataBinding> =
    CommonBindDialog<ViewDataBinding>().apply(block)

fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(block)
