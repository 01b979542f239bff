/*
 * Callback that opens ScanCodeActivity for a result from the given ShareFragment. It builds an
 * Intent carrying a configured ScanCodeModel under the "model" extra, then launches it through
 * ActivityResultHelper with the StartActivityForResult contract.
 */
package com.gallenia.fireflycloudmonitoring.module.share

import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

import com.welsalia.modulecommon.util.ActivityResultHelper
import com.gallenia.fireflycloudmonitoring.module.home.ScanCodeActivity
import com.renvivik.ScanCodeModel

/**
 * 启动扫码Activity的回调
 */
class ScanCodeLaunchAction(private val fragment: ShareFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // this only while it is attached.
        val intent = Intent(fragment.requireContext(), ScanCodeActivity::class.java).apply {
            fragment.requireActivity()
            putExtra("model", ScanCodeModel().apply {
                style = 1002
                playAudio = true
            })
        }
        // The scan result goes to ShareScanResultCallback, built with this fragment, not handled here.
        ActivityResultHelper.startForResult(
            fragment,
            ActivityResultContracts.StartActivityForResult(),
            intent,
            ShareScanResultCallback(fragment)
        )
    }
}
