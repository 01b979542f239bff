// Stand-in for the maker's base library: the binding adapter that sets a view's click listener.
package com.welsalia.base.binding.adapter

import android.view.View

fun bindClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}
