// Stand-in for the maker's base library: a fragment that inflates its data binding (the type
// argument), gives it a QMUI top bar unless the page hides the bar (the layout's own app_toolbar
// where it holds one, else one put above it), and calls initView.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.QMUITopBarLayout

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var mViewBinding: VB

    var topBarLayout: QMUITopBarLayout? = null
        private set

    var topBar: QMUITopBar? = null
        private set

    /** Called once the view exists. */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Whether the top bar shows the activity's label as its title. */
    open fun useDefaultTitle(): Boolean = true

    /** Whether the page has a top bar at all. */
    open fun isToolbarVisible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = Bindings.inflate(this, inflater, container)
        if (!isToolbarVisible()) return mViewBinding.root
        // A layout that holds its own bar (app_toolbar) shows that one alone; others get one above.
        val own = mViewBinding.root.findViewById<QMUITopBar>(com.gallenia.fireflycloudmonitoring.R.id.app_toolbar)
        val layout = if (own == null) QMUITopBarLayout(inflater.context) else null
        topBarLayout = layout
        val bar = own ?: layout!!.topBar
        topBar = bar
        // The back button carries the id pages look it up by (top_bar_left)
        bar.addLeftBackImageButton().apply { id = com.gallenia.fireflycloudmonitoring.R.id.top_bar_left }
            .setOnClickListener { requireActivity().onBackPressed() }
        if (useDefaultTitle()) bar.setTitle(requireActivity().title.toString())
        if (layout == null) return mViewBinding.root
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
