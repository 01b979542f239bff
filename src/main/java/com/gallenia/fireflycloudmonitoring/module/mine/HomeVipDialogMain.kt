/*
 * Hosts dialog_home_vip as a DialogFragment that closes only through the back view, since
 * isCancelable is false. onStart removes the window background and sizes the dialog to the screen
 * width minus 20 dp, with wrapped height. Each lifecycle callback also reports to
 * FragmentTrackHelper, covering view creation, pause, resume, hidden changes and visibility hints.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.thinkingdata.analytics.aop.FragmentTrackHelper
import com.gallenia.fireflycloudmonitoring.R
import di.KoinHolder
import util.DpUtil

class HomeVipDialogMain : DialogFragment(R.layout.dialog_home_vip) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back).setOnClickListener {
            // Allowing state loss avoids an exception when the click comes after the state has
            // been saved.
            dismissAllowingStateLoss()
        }

        isCancelable = false
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        requireDialog().window?.apply {
            setBackgroundDrawable(null)
            // dialog width is the screen width minus a horizontal margin
            val width = requireContext().resources.displayMetrics.widthPixels
            // Throws if Koin has not started. With density 3, 20 dp is 60 px, so a 1080 px wide
            // screen gives a 1020 px dialog.
            val koin = KoinHolder.koinApp?.koin ?: error("KoinApplication has not been started")
            setLayout(
                width - DpUtil.dp2px(koin.get<Context>(), 20),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }


    companion object {
        const val ZERO_VALUE = 0
    }
}
