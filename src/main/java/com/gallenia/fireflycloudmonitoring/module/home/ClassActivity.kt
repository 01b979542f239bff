/*
 * A tutorial screen, hosted as a BaseFragment. After its view is created, it makes the status bar
 * translucent and restyles the top bar: the back button is tinted white and the title is set to
 * 使用教程 in white. It then shows an ad through ToponAdManager on the host activity.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.topon.ToponAdManager
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.ActivityClassBinding
import statusbar.StatusBarHelper

class ClassActivity : BaseFragment<ActivityClassBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        // topBar and the looked-up button may be null; the safe calls then skip the styling
        // without failing.
        topBar?.findViewById<ImageButton>(R.id.top_bar_left)?.apply {
            imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
        topBar?.setTitle("使用教程")
        topBar?.titleView?.setTextColor(Color.WHITE)
        ToponAdManager.show(requireActivity())
    }
}
