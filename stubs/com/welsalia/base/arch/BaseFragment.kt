// Stand-in for the maker's base library: a fragment that inflates its data binding (the type
// argument), puts a QMUI top bar above it unless the page hides the bar, and calls initView.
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

    val topBar: QMUITopBar? get() = topBarLayout?.topBar

    /** Called once the view exists. */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Whether the top bar shows the activity's label as its title. */
    open fun useDefaultTitle(): Boolean = true

    /** Whether the page has a top bar at all. */
    open fun isToolbarVisible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = Bindings.inflate(this, inflater, container)
        if (!isToolbarVisible()) return mViewBinding.root
        val bar = QMUITopBarLayout(inflater.context)
        topBarLayout = bar
        // The back button carries the id pages look it up by (top_bar_left)
        bar.addLeftBackImageButton().apply { id = com.gallenia.fireflycloudmonitoring.R.id.top_bar_left }
            .setOnClickListener { requireActivity().onBackPressed() }
        if (useDefaultTitle()) bar.setTitle(requireActivity().title.toString())
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
