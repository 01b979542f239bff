/*
 * Switches the main screen's tabs. It maps the checked button id to a fragment factory and a tag,
 * then reuses the fragment already held under that tag or builds a new one. In one transaction it
 * shows that fragment resumed and hides every other fragment, capped at STARTED. After every
 * change, including unknown ids, it also initialises ads, launches the VIP dialog flow and reports
 * the click for tracking.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.topon.ToponAdManager
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.share.ShareFragment
import kotlinx.coroutines.launch

class RadioCheckListener(private val activity: MainActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Prepare factory based on checked tab and tag
        val fragmentCtor: (() -> Fragment)? = when (checkedId) {
            R.id.main_radio_map -> HomeFragmentFactory
            R.id.main_radio_mine -> MineFragmentFactory
            R.id.main_radio_record -> CameraFragmentFactory
            R.id.main_radio_message -> MessageActivityFactory
            R.id.main_radio_share -> ::ShareFragment
            else -> null
        }
        if (fragmentCtor != null) {
            // The tag is the key for both findFragmentByTag and add, so each tab keeps a single
            // fragment instance across switches.
            val tag = when (checkedId) {
                R.id.main_radio_map -> "HomeFragment"
                R.id.main_radio_mine -> "MineFragment"
                R.id.main_radio_record -> "CameraFragment"
                R.id.main_radio_message -> "MessageActivity"
                R.id.main_radio_share -> "ShareFragment"
                else -> null
            }
            // Reusing the tagged fragment keeps tab state and avoids adding a duplicate to
            // fragment_attach_layout.
            val targetFragment = tag?.let { activity.supportFragmentManager.findFragmentByTag(it) }
                ?: fragmentCtor.invoke()
            val transaction = activity.supportFragmentManager.beginTransaction()
            // 隐藏其余 Fragment，并将其生命周期限制为 STARTED
            activity.supportFragmentManager.fragments.forEach {
                transaction.hide(it)
                if (it != targetFragment) {
                    // Hidden tabs stay attached but are held at STARTED, so they leave the resumed
                    // state. Only the target is raised to RESUMED below.
                    transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
            if (targetFragment.isAdded) {
                transaction.show(targetFragment)
            } else {
                // On a tab's first visit, the fragment goes into fragment_attach_layout under its
                // tag, so later switches find it.
                transaction.add(R.id.fragment_attach_layout, targetFragment, tag)
            }
            transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
            // This permits a commit after the activity has saved its state, at the cost of losing
            // this change if that state is later restored.
            transaction.commitAllowingStateLoss()
        }

        ToponAdManager.init(activity)
        // 生命周期感知协程
        activity.lifecycleScope.launch { VipDialogFlow(activity = activity).showVipDialog() }
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}
