/*
 * Singleton function object that returns a new empty SparseIntArray on each call, so it fits any
 * parameter of type () -> SparseIntArray.
 */
package ui.click

import android.util.SparseIntArray

object SparseIntArrayFactory : () -> SparseIntArray {
    override fun invoke(): SparseIntArray {
        return SparseIntArray()
    }
}
