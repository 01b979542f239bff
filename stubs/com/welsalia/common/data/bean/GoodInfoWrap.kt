// Stand-in for the maker's common library: a good as a list row, with its selection state (the
// item layouts observe select).
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfoWrap(
    val goodInfo: GoodInfo,
    val select: ObservableBoolean = ObservableBoolean(false),
)
