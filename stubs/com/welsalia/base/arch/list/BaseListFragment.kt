// Stand-in for the maker's list library: a fragment that shows one list (its adapter) in a
// pull-to-refresh layout (swipeLayout, present once the view exists).
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.adapter.CommonAdapter

abstract class BaseListFragment<T> : Fragment() {

    abstract val adapter: CommonAdapter<T>

    var swipeLayout: SwipeRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return SwipeRefreshLayout(inflater.context).also {
            it.addView(list)
            swipeLayout = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        swipeLayout = null
    }
}
