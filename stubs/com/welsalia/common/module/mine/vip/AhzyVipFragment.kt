// Stand-in for the maker's common library: the base of a member/buy page. It inflates the page's
// binding (BaseFragment), lists the view model's goods in the page's grid with the page's item layout
// (the item's "vm" variable is the GoodInfoWrap; a tap selects it), toggles the agree-policy box, pays
// through the billing stand-in and handles the order status. Leaving the page may first offer the
// page's discount dialog once.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.BR
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.huifuwepay.WePayHelper

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseFragment<VB>() {

    /** The goods item layout; null when the page has no goods grid. */
    abstract fun getLayoutId(): Int?

    /** Spans of the goods grid; a row holds up to three goods. */
    abstract fun getSpanCount(): Int?

    abstract fun getViewModel(): VM

    abstract fun getAgreePolicyView(): CheckedTextView

    /** The goods grid; null when the page has none. */
    abstract fun getRecyclerView(): RecyclerView?

    /** Extra set-up of the goods grid (decorations), after its layout manager is set. */
    open fun initRecyclerView(recyclerView: RecyclerView) {}

    open fun createTextView(): TextView = TextView(requireContext())

    /** A view whose tap asks the billing service again about the last order. */
    open fun getRecheckView(): TextView? = null

    /** Called when the page becomes visible or hidden. */
    open fun onVisibilityChanged(visible: Boolean) {}

    /** Whether the page is a screen of its own (top bar, Back); false when embedded. */
    open fun useOwnToolbar(): Boolean = true

    /** Offered once when the user leaves the page; true when a dialog was shown instead of leaving. */
    open fun showDiscountDialog(): Boolean = false

    /** The number of the last order placed here. */
    var lastOrderNo: String? = null
        private set

    override fun isToolbarVisible(): Boolean = useOwnToolbar()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = getViewModel()
        vm.initData(arguments)
        val goods = vm.loadGoods()
        getAgreePolicyView().setOnClickListener { (it as CheckedTextView).toggle() }
        getRecheckView()?.setOnClickListener { lastOrderNo?.let { no -> handleOrderStatus(WePayHelper.queryOrderStatus(no)) } }
        val recyclerView = getRecyclerView()
        val layoutId = getLayoutId()
        if (recyclerView != null && layoutId != null) {
            val spanCount = getSpanCount() ?: 1
            recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        (spanCount / goods.size.coerceIn(1, 3)).coerceAtLeast(1)
                }
            }
            initRecyclerView(recyclerView)
            recyclerView.adapter = CommonAdapter<GoodInfoWrap>(BR.vm, 0, layoutId, ListHelper.getSimpleItemCallback(),
                { _, _, wrap -> vm.select(wrap) }, null).apply { submitList(goods) }
        }
        if (useOwnToolbar()) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    if (!showDiscountDialog()) requireActivity().onBackPressed()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        onVisibilityChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    /**
     * Pays for [goodInfo] with the chosen channel. [agreed] says the user has agreed to the member
     * terms already; otherwise the agree-policy box must be checked.
     */
    fun pay(goodInfo: GoodInfo, agreed: Boolean) {
        if (!agreed && !getAgreePolicyView().isChecked) {
            Toast.makeText(requireContext(), "请先阅读并同意会员服务协议", Toast.LENGTH_SHORT).show()
            return
        }
        val channel = getViewModel().oPayChannel.value ?: PayChannel.HUIFU_WEPAY
        lastOrderNo = WePayHelper.pay(goodInfo, channel, WePayHelper.PayOptions { _, _, _ ->
            lastOrderNo?.let { handleOrderStatus(WePayHelper.queryOrderStatus(it)) }
        })
    }

    /** Records [resp] and tells the user whether the order was paid. */
    open fun handleOrderStatus(resp: OrderStatusWithOutTokenResp?) {
        getViewModel().orderStatus.value = resp
        val context = context ?: return
        Toast.makeText(context, if (resp?.paid == true) "支付成功" else "支付未完成", Toast.LENGTH_SHORT).show()
    }
}
