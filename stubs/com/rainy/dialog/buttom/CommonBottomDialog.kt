// Stand-in for the com.rainy.dialog library's bottom dialog: a DialogFragment at the bottom of the
// screen that inflates a data-binding layout and hands the binding to the page's initView action.
// Written from its callers (module.home.ScanCodeActivity / BottomDialogConfigurer, listeners.ActionClickListener).
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

open class CommonBottomDialog<VB : ViewDataBinding> : DialogFragment() {

    /** The layout the dialog shows. */
    var layoutId: Int = 0

    /** Tag the dialog is shown under. */
    var fragmentTag: String? = null

    /** Whether Back (and, with [outsideCancelable], a touch outside) closes the dialog. */
    var cancelable: Boolean
        get() = isCancelable
        @JvmName("setCancelableFlag")
        set(value) { isCancelable = value }

    /** Whether a touch outside the dialog closes it (only while [cancelable]). */
    var outsideCancelable: Boolean = true

    /** Width of the dialog as a share of the screen width (1 = full width). */
    var widthRatio: Float = 1f

    /** Dim amount of the window behind the dialog (0..1). */
    var dimAmount: Float = 0.5f

    /** Opacity of the dialog window (0..1). */
    var alpha: Float = 1f

    /** Radius, in dp, of the top corners of the dialog's background. */
    var radius: Float = 0f

    /** Window animation: 1 slides the dialog up from the bottom, 0 shows it without animation. */
    var animStyle: Int = 1

    private var bindAction: (VB, Dialog?) -> Unit = { _, _ -> }

    fun initView(action: (VB, Dialog?) -> Unit) {
        bindAction = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(isCancelable && outsideCancelable)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        vb.lifecycleOwner = this
        bindAction(vb, dialog)
        return vb.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setGravity(Gravity.BOTTOM)
        window.setLayout((metrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setDimAmount(dimAmount)
        window.attributes = window.attributes.also { it.alpha = alpha }
        val r = radius * metrics.density
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        })
        if (animStyle == 1) window.setWindowAnimations(android.R.style.Animation_InputMethod)
    }
}
