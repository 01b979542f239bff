/*
 * Gives the activity's adapter a copy of the list; a null list stays null.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message

class SubmitListLambda(private val activity: MessageActivity) :
    Function1<List<Message>?, Unit> {
    override fun invoke(messages: List<Message>?) {
        activity.mAdapter.submitList(messages?.toList())
    }
}
