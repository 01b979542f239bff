/*
 * Opens the buy screen from the mine fragment.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

class OpenBuyAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        BuyActivity.Launcher.start(fragment)
    }
}
