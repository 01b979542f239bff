package com.gallenia.fireflycloudmonitoring.data.db

/**
 * Row operations of one table; each returns the number of rows changed.
 */
interface BaseDao<T> {
    fun insert(t: T): Int

    fun delete(t: T): Int

    fun update(t: T): Int
}
