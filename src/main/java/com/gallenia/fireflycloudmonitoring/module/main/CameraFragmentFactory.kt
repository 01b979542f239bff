/*
 * Supplies a new CameraFragment on each call, serving as the record tab's factory.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import androidx.fragment.app.Fragment
import com.gallenia.fireflycloudmonitoring.module.camera.CameraFragment

object CameraFragmentFactory : () -> Fragment {
    override fun invoke() = CameraFragment()
}
