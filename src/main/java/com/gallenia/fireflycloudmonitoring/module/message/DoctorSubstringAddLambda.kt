package com.gallenia.fireflycloudmonitoring.module.message

/**
 * substring throws if parsePosition exceeds lastIndex; equal indices add an empty string.
 */
class DoctorSubstringAddLambda(
    private val text: String,
    private val fragment: MessageDoctorFragemnt
) : () -> Boolean {
    // Takes the text from the segment start up to, but not including, its last character.
    override fun invoke(): Boolean =
        fragment.speechChunks.add(text.substring(fragment.parsePosition, text.lastIndex))
}
