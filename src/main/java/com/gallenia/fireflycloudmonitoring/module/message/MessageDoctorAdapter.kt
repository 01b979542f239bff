package com.gallenia.fireflycloudmonitoring.module.message

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.gallenia.fireflycloudmonitoring.BR
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Message

class MessageDoctorAdapter(val fragment: MessageDoctorFragemnt, itemCallback: DiffUtil.ItemCallback<Message>, clickListener: ItemClickListener
) : CommonAdapter<Message>(BR.message, 0, 476, itemCallback, clickListener, null) {

    override fun getItemViewType(position: Int): Int {
        // The role of the submitted item picks the view type.
        return when (getItem(position).role) {
            "user" -> 345
            "assistant" -> 234
            else -> 123
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            // Row roles map to view types: "user" is 345, "assistant" is 234, and anything else is
            // 123 and gets the header layout.
            345 -> R.layout.item_mess_user
            234 -> R.layout.item_mess_ai
            else -> R.layout.item_mess_doctor
        }
    }
}
