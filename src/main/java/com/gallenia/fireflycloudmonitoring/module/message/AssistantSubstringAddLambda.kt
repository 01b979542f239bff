package com.gallenia.fireflycloudmonitoring.module.message

class AssistantSubstringAddLambda(
    private val segment: String,
    private val fragment: MessageAssistantFragemnt
) : () -> Boolean {
    /**
     * For example, segment "abcd" with start 1 adds "bc"; a start past lastIndex throws.
     */
    override fun invoke(): Boolean {
        // Takes the text from segmentStartIndex up to, but not including, the last character
        return fragment.pendingSegments.add(segment.substring(fragment.segmentStartIndex, segment.lastIndex))
    }
}
