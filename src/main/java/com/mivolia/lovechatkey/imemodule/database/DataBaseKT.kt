/*
 * One SQLiteOpenHelper per application context owns the DAOs, which reach the database only
 * through it. The file opens on the first readable or writable access, and when it is first made,
 * onCreate builds the prefix, recent usage and function item tables.
 */
package com.mivolia.lovechatkey.imemodule.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.AppGlobals

/**
 * The app's own SQLite database (not the Flutter side's love_chat_key.db). Each DAO works on its
 * tables, which onCreate makes. One instance per application.
 */
class DataBaseKT private constructor(val context: Context) : SQLiteOpenHelper(context, "lovechatkey_ime.db", null, 1) {

    private val mainDao = MainDao(this)

    fun getMainDao(): MainDao = mainDao

    private val prefixDao = PrefixDao(this)
    private val recentUsageDao = RecentUsageDao(this)

    fun prefixDao(): PrefixDao = prefixDao
    fun recentUsageDao(): RecentUsageDao = recentUsageDao

    private val funItemDao = FunItemDao(this)

    fun funItemDao(): FunItemDao = funItemDao

    override fun onCreate(db: SQLiteDatabase) {
        PrefixDao.create(db)
        RecentUsageDao.create(db)
        FunItemDao.create(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: DataBaseKT? = null

        fun getInstance(): DataBaseKT {
            val context = AppGlobals.getContext()
            // Checked once without the lock and again inside it. An instance is reused only while
            // AppGlobals returns the identical context object; otherwise a new helper is built and
            // kept.
            return instance?.takeIf { it.context === context } ?: synchronized(this) {
                instance?.takeIf { it.context === context } ?: DataBaseKT(context).also { instance = it }
            }
        }
    }
}
