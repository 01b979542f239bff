/*
 * Provides the mine screen on top of a shared base fragment by filling in its hooks: the view
 * model, a plain text view, the binding variables and the way to open the member page. initView
 * calls super first and then makes this fragment the binding's lifecycle owner, so LiveData-bound
 * views refresh. It also exposes the page and the view model to the layout.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding>() {

    /**
     * Koin resolves this view model lazily on first access.
     */
    val viewModel: MineViewModel by viewModel()



    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createTextView(): TextView {
        return  TextView(requireContext())
    }


    override fun initView(view: View, savedInstanceState: android.os.Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }


    /**
     * VipActivity is opened as a fragment by class name inside FragmentAttachActivity, with no
     * arguments.
     */
    override fun openVipPage() {
        // 使用ActivityStarter启动VipActivity
        ActivityStarter(this).startFragment(
            VipActivity::class.java.name,
            FragmentAttachActivity::class.java,
            null
        )
    }


}
