/*
 * Supplies a new HomeFragment on each call, serving as the map tab's factory.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import androidx.fragment.app.Fragment
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment

object HomeFragmentFactory : () -> Fragment {
    override fun invoke() = HomeFragment()
}
