/*
 * A fragment that only adjusts screen chrome once its view is created: it makes the status bar
 * translucent, tints the top bar's back button black and blanks the title.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.welsalia.base.arch.BaseFragment
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.FragmentCodeBinding
import statusbar.StatusBarHelper

class CodeFragment : BaseFragment<FragmentCodeBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        // Each safe call does nothing when there is no top bar or the back button view is absent.
        topBar?.findViewById<ImageButton>(R.id.top_bar_left)?.apply {
            imageTintList = ColorStateList.valueOf(Color.BLACK)
        }
        topBar?.setTitle("")
    }
}
