/*
 * Supplies a new MineFragment on each call, serving as the mine tab's factory.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import androidx.fragment.app.Fragment
import com.gallenia.fireflycloudmonitoring.module.mine.MineFragment

object MineFragmentFactory : () -> Fragment {
    override fun invoke() = MineFragment()
}
