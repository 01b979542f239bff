/*
 * Launches ScanCodeActivity for a result on behalf of HomeFragment, passing a ScanCodeModel under
 * the "model" extra, with HomeScanResultCallback receiving the outcome.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

import com.welsalia.modulecommon.util.ActivityResultHelper
import com.renvivik.ScanCodeModel

class ScanLaunchLambda(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        ActivityResultHelper.startForResult(
            fragment,
            ActivityResultContracts.StartActivityForResult(),
            Intent(fragment.requireContext(), ScanCodeActivity::class.java).apply {
                // Throws IllegalStateException when the fragment is not attached; the returned
                // activity is unused.
                fragment.requireActivity()
                putExtra("model", ScanCodeModel().apply { style = 1002; playAudio = true })
            },
            HomeScanResultCallback(fragment)
        )
    }
}
