/*
 * Thin wrappers over Kotlin standard-library text functions, each forwarding to one library call
 * with some arguments fixed, such as ignoreCase, a literal search string or a default value. Three
 * functions take a defaultMask, and when its bit 2 is set they ignore the startIndex they were
 * given and use a default index instead. The functions share no state and can be called in any
 * order.
 */
package kotlin.text

import kotlin.random.Random

// defaultMask 的第 2 位表示 startIndex 取默认值 0
public fun indexOfCharWithDefaults(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // With mask 2, startIndex is ignored and the search starts at 0. With mask 0 and startIndex 3,
    // searching "abcab" for 'a' returns 3.
    return sequence.indexOf(char, startIndex = if ((defaultMask and 2) != 0) 0 else startIndex)
}
public fun StringBuilder.appendAll(vararg strings: String): Unit {
    for (string in strings) {
        append(string)
    }
}
public fun String.containsStream(): Boolean {
    // ignoreCase is true, so "MyStream" and "STREAM" both match.
    return contains("stream", true)
}
public fun CharSequence.containsChar(char: Char): Boolean =
    indexOf(char) >= 0
public fun CharSequence.containsSequence(other: CharSequence): Boolean =
    contains(other)
public fun CharSequence.endsWithChar(char: Char): Boolean =
    if (length > 0) this[length - 1].equals(char, false) else false
public fun String.dropFirst(): String =
    drop(1)
public fun String.endsWithSuffix(suffix: String): Boolean =
    endsWith(suffix)
public fun String?.equalsIgnoreCase(other: String?): Boolean {
    // Case-insensitive comparison where two nulls count as equal and null versus non-null is
    // false.
    return equals(other, true)
}
// defaultMask 的第 2 位表示 startIndex 取默认值 0
public fun CharSequence.indexOfStringWithDefaults(string: String, startIndex: Int, defaultMask: Int): Int {
    return indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)
}
// defaultMask 的第 2 位表示 startIndex 取默认值 lastIndex
public fun CharSequence.lastIndexOfWithDefaults(char: Char, startIndex: Int, defaultMask: Int): Int {
    // With mask 2 the search starts at lastIndex, so "abca" searched for 'a' gives 3. An empty
    // sequence has lastIndex -1, so the result is -1.
    return lastIndexOf(char, if ((defaultMask and 2) != 0) lastIndex else startIndex)
}
public fun String.lastIndexOfSpaceAt(): Int {
    // Returns the start of the last " @" pair, for example 4 for "a @b @c", or -1 if the pair is
    // absent.
    return lastIndexOf(" @")
}
@SinceKotlin("1.3")
public fun Random.Default.nextAlphanumericChar(): Char {
    // Picks one of the 62 characters in the literal using this Random instance.
    return "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM".random(this)
}
public fun String.padStartWithZeros(length: Int): String {
    // Strings already at least length long come back unchanged, so "7" padded to 3 gives "007". A
    // negative length throws.
    return padStart(length = length, padChar = '0')
}
public fun String.regionMatchesInfinity(startIndex: Int, length: Int): Boolean {
    // Compares length characters of "Infinity", ignoring case, from startIndex. "-inf" with
    // startIndex 1 and length 3 gives true, and ranges that fall outside either string give false.
    return regionMatches(startIndex, "Infinity", 0, length, true)
}
public fun String.regionMatchesCaseSensitive(thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean =
    regionMatches(thisOffset, other, otherOffset, length)
public fun String.removeQuotes(): String {
    // Strips the quotes only when both ends have one, so "\"a\"" becomes "a" and "\"a" stays as it
    // is.
    return removeSurrounding("\"")
}
public fun String.dropSuffix(suffix: String): String {
    return removeSuffix(suffix)
}
public fun String.repeated(count: Int): String {
    // A count of 0 gives "", and a negative count throws.
    return repeat(count)
}
public fun String.startsWithIgnoreCaseAt(prefix: String, startIndex: Int): Boolean =
    startsWith(prefix, startIndex, true)
public fun String.replaceText(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue)
}
public fun String.replaceChar(oldChar: Char, newChar: Char): String {
    return replace(oldChar, newChar)
}
public fun CharSequence.splitOnChars(vararg delimiters: Char): List<String> {
    return split(*delimiters)
}
public fun String.startsWithIgnoreCase(prefix: String): Boolean =
    startsWith(prefix, true)
public fun String.startsWithPrefix(prefix: String): Boolean {
    return startsWith(prefix)
}
public fun CharSequence.startsWithChar(char: Char): Boolean =
    if (length > 0) this[0].equals(char, false) else false
public fun String.startsWithAt(prefix: String, startIndex: Int): Boolean =
    startsWith(prefix, startIndex)
public fun String.substringAfterDollar(): String {
    // With no '$' the whole string is returned, and "Outer$Inner" gives "Inner".
    return substringAfter('$')
}
public fun String.substringAfterOrEmpty(delimiter: String): String {
    val index = indexOf(delimiter)
    // Unlike substringAfterFirst, a missing delimiter yields "" rather than the whole string. "a=b=c" with "="
    // gives "b=c".
    if (index == -1) return ""
    return substring(index + delimiter.length, length)
}
public fun String.substringAfterFirst(delimiter: String): String {
    return substringAfter(delimiter)
}
public fun String.fileExtension(): String {
    // "archive.tar.gz" gives "gz", and a name without a dot gives "".
    return substringAfterLast('.', "")
}
public fun String.substringBeforeLastDotOrEmpty(): String {
    // Without a dot this gives "", while substringBeforeLastDot returns the whole string. "a.b.txt" gives "a.b".
    return substringBeforeLast(".", "")
}
public fun String.substringAfterLastOrSelf(delimiter: Char): String {
    val index = lastIndexOf(delimiter)
    // Takes the text after the last delimiter, so "a/b/c" with '/' gives "c".
    return if (index == -1) this else substring(index + 1, length)
}
public fun String.substringBeforeChar(delimiter: Char): String {
    val index = indexOf(delimiter)
    // Only the first delimiter counts, so "k=v=w" with '=' gives "k". With no delimiter, the whole
    // string is returned.
    return if (index == -1) this else substring(0, index)
}
public fun String.substringBeforeString(delimiter: String): String {
    val index = indexOf(delimiter)
    return if (index == -1) this else substring(0, index)
}
public fun String.substringBeforeLastDot(): String {
    return substringBeforeLast(".")
}
/**
 * Uses the default "|" margin prefix.
 */
public fun String.trimMarginDefault(): String = trimMargin()
