/*
 * A click listener for Message items. Both viewType branches are empty, so a click has no effect
 * for any viewType.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import android.view.View
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import listeners.OnItemClickListener

class ItemClickListener( private val viewType: Int) : OnItemClickListener<Message> {
    override fun onItemClick(itemView: View, view: View, item: Message) {
        when (viewType) {
            0 -> {
            }

            else -> {
            }
        }
    }
}
