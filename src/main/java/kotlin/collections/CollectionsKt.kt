package kotlin.collections

import java.util.EnumSet
import kotlin.random.Random
import okio.ByteString

/**
 * The result keeps this set's iteration order.
 */
public fun <T> Set<T>.intersectWith(other: Iterable<T>): Set<T> =
    this.intersect(other)

public fun <T> MutableCollection<T>.addAllFrom(elements: Iterable<T>) {
    addAll(elements)
}

public fun <T> MutableCollection<T>.addAllFrom(elements: Sequence<T>) {
    addAll(elements)
}

public fun <T> MutableCollection<T>.addAllFrom(elements: Array<out T>) {
    addAll(elements)
}

@JvmName("asReversedMutable")
public fun <T> ArrayList<T>.reversedView(): MutableList<T> =
    asReversed()

/**
 * Returns the default collection size, or when it has a size, returns its size.
 */
@PublishedApi
internal fun Iterable<*>.collectionSizeOrTen(): Int =
    if (this is Collection) size else 10

public fun List<ByteString>.binarySearchBytes(bytes: ByteString): Int =
    binarySearch(bytes)

public fun <T> List<T>.dropLastOne(): List<T> =
    dropLast(1)

public fun <T> ArrayList<out Iterable<T>>.flattenAll(): List<T> =
    flatten()

/**
 * Appends the elements to [buffer].
 * Each set bit of [defaultMask] makes the matching argument fall back to its default.
 */
public fun <T, A : Appendable> Iterable<T>.joinToWithDefaults(
    buffer: A,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): A = joinTo(
    buffer,
    if ((defaultMask and 2) != 0) ", " else separator!!,
    if ((defaultMask and 4) != 0) "" else prefix!!,
    if ((defaultMask and 8) != 0) "" else postfix!!,
    if ((defaultMask and 16) != 0) -1 else 0,
    "...",
    if ((defaultMask and 64) != 0) null else transform
)

/**
 * Joins the elements into a string.
 * Each set bit of [defaultMask] makes the matching argument fall back to its default.
 */
public fun <T> Iterable<T>.joinToStringWithDefaults(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String = joinToString(
    if ((defaultMask and 1) != 0) ", " else separator!!,
    if ((defaultMask and 2) != 0) "" else prefix!!,
    if ((defaultMask and 4) != 0) "" else postfix!!,
    if ((defaultMask and 8) != 0) -1 else 0,
    "...",
    if ((defaultMask and 32) != 0) null else transform
)

@Deprecated("Use maxOrNull instead.", ReplaceWith("this.maxOrNull()"))
@DeprecatedSinceKotlin(warningSince = "1.4", errorSince = "1.5", hiddenSince = "1.6")
public fun <T : Comparable<T>> Collection<T>.maxElement(): T? = maxOrNull()

public fun Iterable<String>.minusValue(): List<String> =
    minus("value")

/**
 * Returns the smallest element or `null` if there are no elements.
 */
@SinceKotlin("1.4")
public fun <T : Comparable<T>> ArrayList<T>.minElement(): T? = minOrNull()

@SinceKotlin("1.3")
public fun <T> Collection<T>.randomElement(random: Random.Default): T {
    // Throws NoSuchElementException on an empty collection.
    return random(random)
}

public fun <T> ArrayList<T>.removeMatching(predicate: (T) -> Boolean) {
    // This removes matching elements in place.
    removeAll { predicate(it) }
}

/**
 * Returns a list of all elements sorted according to the specified [comparator].
 */
public fun <T> java.util.AbstractCollection<T>.sortedByComparator(comparator: Comparator<in T>): List<T> {
    // The sort is stable and returns a new list, leaving this collection unchanged.
    return sortedWith(comparator)
}

/** Keeps only the elements matching [predicate]. */
public fun <T : Enum<T>> EnumSet<T>.retainMatching(predicate: (T) -> Boolean) {
    // This keeps matching elements in place.
    retainAll(predicate)
}

@JvmName("sumOfInt")
public fun ArrayList<Int>.sumInts(): Int {
    // Overflow wraps silently, as with any Int addition.
    return sum()
}

/**
 * Returns a mutable set containing all distinct elements from the given collection.
 *
 * The returned set preserves the element iteration order of the original collection.
 *
 * To create set in-place from the given elements use [mutableSetOf].
 */
public fun <T> Collection<T>.toDistinctMutableSet(): MutableSet<T> = toMutableSet()

public fun ArrayList<Int>.toIntArrayCopy(): IntArray = toIntArray()

public fun <T> Set<T>.unionWith(other: Set<T>): Set<T> {
    // This set's elements come first, followed by new elements from other.
    return union(other)
}
