package com.mivolia.lovechatkey.imemodule.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.PrefixEntry

/** The prefix table: the entries that the prefix keyboard lists (a title) and sends (a content). */
class PrefixDao(private val helper: SQLiteOpenHelper) {

    /** All entries in the order they were stored. */
    fun getAll(): List<PrefixEntry> =
        helper.readableDatabase.rawQuery("SELECT title, content FROM prefix ORDER BY rowid", null).use {
            generateSequence { if (it.moveToNext()) PrefixEntry(it.getString(0), it.getString(1)) else null }.toList()
        }

    companion object {
        fun create(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE prefix (title TEXT NOT NULL, content TEXT NOT NULL)")
        }
    }
}
