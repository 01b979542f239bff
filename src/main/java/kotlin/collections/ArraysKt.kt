/*
 * Thin extension wrappers over standard array functions: each forwards to joinTo, copyInto, fill,
 * random or joinToString with some parameters fixed.
 */
package kotlin.collections

import kotlin.random.Random

/**
 * Keeps the default ", " separator, so [1, 2] appends "<1, 2>".
 */
public fun <T> Array<out T>.joinToAngleBrackets(
    builder: StringBuilder,
    transform: ((T) -> CharSequence)?
) {
    joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * copyInto throws when the range falls outside either array or startIndex exceeds endIndex.
 */
@SinceKotlin("1.3")
public fun IntArray.copyRangeInto(destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
public fun LongArray.copyRangeInto(destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
public fun <T> Array<out T>.copyRangeInto(destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
public fun ShortArray.copyRangeInto(destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies this array or its subrange into the [destination] array.
 * Each set bit of [defaultMask] makes the matching argument fall back to its default.
 */
public fun <T> Array<out T>.copyIntoWithDefaults(destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int, defaultMask: Int) {
    // Bits 2, 4 and 8 replace destinationOffset, startIndex and endIndex with 0, 0 and size; a
    // mask of 14 copies the whole array to the start of destination.
    copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        if ((defaultMask and 4) != 0) 0 else startIndex,
        if ((defaultMask and 8) != 0) size else endIndex
    )
}

/**
 * Copies the subrange of this array from [startIndex] to [endIndex] to the start of the [destination] array.
 */
public fun ByteArray.copyRangeToStart(destination: ByteArray, startIndex: Int, endIndex: Int) {
    // The destination offset keeps its default of 0.
    copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

public fun IntArray.fillWith(element: Int) {
    fill(element)
}

@SinceKotlin("1.3")
public fun <T> Array<out T>.randomElement(random: Random.Default): T {
    return random(random)
}

public fun Array<Any?>.fillWith(symbol: Any?) {
    fill(symbol)
}

public fun <T> Array<out T>.joinWithoutSeparator(
    prefix: String,
    postfix: String,
    transform: ((T) -> CharSequence)?
): String {
    // With an empty separator, ["a", "b"] with prefix "[" and postfix "]" gives "[ab]".
    return joinToString("", prefix, postfix, transform = transform)
}
