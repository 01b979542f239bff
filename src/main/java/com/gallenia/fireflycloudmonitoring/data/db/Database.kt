/*
 * SQLite helper for the file app.db at schema version 1, holding the CosplayBean and Message
 * tables through ORMLite.
 */
package com.gallenia.fireflycloudmonitoring.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.gallenia.fireflycloudmonitoring.data.bean.CosplayBean
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

class Database : OrmLiteSqliteOpenHelper {

    constructor(context: Context) : super(
        context,
        "app.db",
        null,
        1
    )

    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        // Creates both tables when the database file is first made; failures are printed rather
        // than thrown, so the helper still opens.
        try {
            TableUtils.createTable(connectionSource, CosplayBean::class.java)
            TableUtils.createTable(connectionSource, Message::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onUpgrade(
        sqLiteDatabase: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        try {
            // Any version change drops both tables and their stored rows, then rebuilds them with
            // onCreate; true ignores errors if a table is missing.
            TableUtils.dropTable<CosplayBean, Any>(connectionSource, CosplayBean::class.java, true)
            TableUtils.dropTable<Message, Any>(connectionSource, Message::class.java, true)
            onCreate(sqLiteDatabase, connectionSource)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
