package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message

/**
 * Hands the fragment's adapter a fresh copy of the received message list, or null when none
 * arrives.
 */
class DoctorSubmitListLambda(private val fragment: MessageDoctorFragemnt) : (List<Message>?) -> Unit {
    override fun invoke(mesList: List<Message>?) {
        fragment.mAdapter.submitList(mesList?.toList())
    }
}
