/*
 * A camera-naming screen, built as a BaseFragment that ActivityStarter hosts in
 * FragmentAttachActivity. Callers open it through CameraNameLauncher, which wraps their
 * nullable-string callback in a DeviceNameResultHandler. The launcher sets that handler on the
 * starter before starting the screen. Once the view exists, the screen makes the status bar
 * translucent and attaches a NavigateClickListener with code 1 to cancel and an
 * ActionClickListener with code 4 to add.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.NavigateClickListener
import com.welsalia.base.arch2.ActionClickListener
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.gallenia.fireflycloudmonitoring.databinding.ActivityCameraNameBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import statusbar.StatusBarHelper

class CameraNameActivity : BaseFragment<ActivityCameraNameBinding>() {

    object CameraNameLauncher {
        fun launch(
            fragmentOrActivity: MYBaseFragment<*, *>,
            onInputDeviceName: (String?) -> Unit
        ) {
            // A new starter is built on each launch, so each call carries its own handler and
            // callback.
            val starter = ActivityStarter(fragmentOrActivity)
            val resultHandler = DeviceNameResultHandler(onInputDeviceName)
            starter.resultHandler = resultHandler
            starter.startFragment(
                CameraNameActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Opts out of the base class's default title handling.
     */
    override fun useDefaultTitle(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        mViewBinding.cancel.setOnClickListener(NavigateClickListener(this, 1))
        mViewBinding.add.setOnClickListener(ActionClickListener(this, 4))
    }
}
