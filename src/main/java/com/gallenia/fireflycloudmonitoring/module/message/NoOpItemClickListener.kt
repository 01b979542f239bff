/*
 * Implements the message list's item click listener with a body that returns Unit and ignores the
 * item view, clicked view and message.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import android.view.View
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import listeners.OnItemClickListener

/**
 * Does nothing when an item is clicked.
 */
class NoOpItemClickListener: OnItemClickListener<Message>{
    override fun onItemClick(
        itemView: View,
        view: View,
        item: Message
    ) = Unit
}
