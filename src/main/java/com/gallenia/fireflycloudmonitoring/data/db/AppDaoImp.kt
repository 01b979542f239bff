/*
 * Generic ORMLite access for a single entity class keyed by Int. The Database comes from Koin, and
 * its Dao is fetched once on first use and then reused by every operation.
 */
package com.gallenia.fireflycloudmonitoring.data.db

import com.j256.ormlite.dao.Dao
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppDaoImp<T : Any> : KoinComponent, BaseDao<T> {

    private val entityClass: Class<out T>

    private val database: Database by inject()

    constructor(entityClass: Class<out T>) {
        this.entityClass = entityClass
    }

    override fun insert(t: T): Int {
        val result = tableDao().create(t)
        // Reloads the stored row into t, so any values the database assigned show on the caller's
        // object.
        tableDao().refresh(t)
        return result
    }

    override fun delete(t: T): Int {
        return tableDao().delete(t)
    }

    override fun update(t: T): Int {
        return tableDao().update(t)
    }

    val dao: Dao<T, Int> by lazy {
        database.getDao(entityClass)
    }

    private fun tableDao(): Dao<T, Int>{
        return dao
    }

    fun queryByField(cName: String, data: String): MutableList<T> {
        return tableDao().queryBuilder().where().eq(cName, data).query()
    }
}
