/*
 * Runnable that resets the assistant input: clears the empty flag, hides the keyboard, drops focus
 * from inputEd and empties content.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.util.InputMethodUtils

class ClearInputRunnable(private val fragment: MessageAssistantFragemnt) : Runnable {

    override fun run(){
        fragment.viewModel.empty.value = false
        InputMethodUtils.hideKeyboard(fragment.mViewBinding.inputEd)
        fragment.mViewBinding.inputEd.clearFocus()
        fragment.viewModel.content.value=""
    }
}
