// Stand-in for the maker's common library: the base of a member/buy page. It inflates the page's
// binding (BaseFragment), lists the view model's goods in the page's grid with the page's item layout
// (the item's "vm" variable is the GoodInfoWrap; a tap selects it), toggles the agree-policy box, pays
// through the billing stand-in and handles the order status (a paid order gives the signed-in user the
// member time it carries). Leaving the page may first offer the page's discount dialog once.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.AccountManager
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
            recyclerView.adapter = GoodsAdapter(layoutId, goods) { vm.select(it) }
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

    /** Records [resp]; a paid order gives the signed-in user the member time it carries. */
    open fun handleOrderStatus(resp: OrderStatusWithOutTokenResp?) {
        getViewModel().orderStatus.value = resp
        val context = context ?: return
        if (resp?.paid == true) {
            val user = AccountManager.getUser(context)
            if (user != null && resp.expireTime != null) {
                AccountManager.saveUser(context, user.copy(mStatus = true, expireTime = resp.expireTime))
            }
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show()
        }
    }

    private class GoodsAdapter(
        private val layoutId: Int,
        private val goods: List<GoodInfoWrap>,
        private val onSelect: (GoodInfoWrap) -> Unit,
    ) : RecyclerView.Adapter<GoodsAdapter.Holder>() {

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        )

        override fun getItemCount() = goods.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val wrap = goods[position]
            holder.binding.setVariable(vmId, wrap)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onSelect(wrap) }
        }

        companion object {
            /** The id of the item layouts' "vm" variable, as the app's binding mapper names it. */
            val vmId: Int by lazy { (1 until 1000).firstOrNull { DataBindingUtil.convertBrIdToString(it) == "vm" } ?: 0 }
        }
    }
}
