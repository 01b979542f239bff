package com.gallenia.fireflycloudmonitoring.module.message

import android.view.View
import com.gallenia.fireflycloudmonitoring.data.bean.Message

/**
 * Leaves every item view unchanged when bound.
 */
class NoOpItemBinder: ItemAdapter.ItemBindCallback<Message>{
    override fun bind(
        itemView: View,
        view: View,
        item: Message
    ) = Unit
}
