package com.gallenia.fireflycloudmonitoring.module.message

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Message

class MessageDoctorAdapter(val fragment: MessageDoctorFragemnt, itemCallback: DiffUtil.ItemCallback<Message>, clickListener: ItemClickListener
) : CommonAdapter<Message>(8, 0, 476, itemCallback, clickListener, null) {

    override fun getItemViewType(position: Int): Int {
        // Indexes viewModel.messageList, not the submitted list, so the two must match in order
        // and length.
        return when (fragment.viewModel.messageList[position].role) {
            "user" -> 345
            "assistant" -> 234
            else -> 123
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            // Row roles map to view types: "user" is 345, "assistant" is 234, and anything else is
            // 123 and gets the error layout.
            345 -> R.layout.item_doctor_send_messgae
            234 -> R.layout.item_doctor_receive_messgae
            else -> R.layout.item_doctor_error_messgae
        }
    }
}
