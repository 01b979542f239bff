/*
 * Supplies a new MessageActivity, used as a Fragment, on each call for the message tab.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import androidx.fragment.app.Fragment
import com.gallenia.fireflycloudmonitoring.module.message.MessageActivity

object MessageActivityFactory : () -> Fragment {
    override fun invoke() = MessageActivity()
}
