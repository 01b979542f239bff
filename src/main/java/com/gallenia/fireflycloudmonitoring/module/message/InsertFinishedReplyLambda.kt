/*
 * When called, saves the activity's current assistantMessage with the view model's insertMessage.
 */
package com.gallenia.fireflycloudmonitoring.module.message

class InsertFinishedReplyLambda(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.insertMessage(activity.assistantMessage)
    }
}
