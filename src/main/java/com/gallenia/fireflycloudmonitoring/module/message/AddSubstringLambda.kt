package com.gallenia.fireflycloudmonitoring.module.message

/**提取[text]中从[MessageActivity.positon]至最后一个字符之前的片段，添加到[MessageActivity.speakSegments]，返回是否添加成功。*/
class AddSubstringLambda(private val text: String, private val activity: MessageActivity) :
    () -> Boolean {
    override fun invoke(): Boolean {
        // The slice runs from positon up to, but not including, the last character. For
        // "abcd" with positon 1, it adds "bc".
        return activity.speakSegments.add(
            text.substring(
                activity.positon,
                text.lastIndex
            )
        )
    }

}
