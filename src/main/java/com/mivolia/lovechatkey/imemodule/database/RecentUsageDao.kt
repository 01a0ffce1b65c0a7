package com.mivolia.lovechatkey.imemodule.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The emojis and symbols used last, the latest first, each once. */
class RecentUsageDao(private val helper: SQLiteOpenHelper) {

    class RecentUsage(private val content: String) {
        fun getContent() = content
    }

    fun getRecentEmojis() = read(EMOJI)

    fun getRecentSymbols() = read(SYMBOL)

    fun addRecentEmoji(content: String) = add(EMOJI, content)

    fun addRecentSymbol(content: String) = add(SYMBOL, content)

    private fun read(type: String): List<RecentUsage> =
        helper.readableDatabase.rawQuery("SELECT content FROM recent_usage WHERE type = ? ORDER BY rowid DESC LIMIT $LIMIT", arrayOf(type)).use {
            generateSequence { if (it.moveToNext()) RecentUsage(it.getString(0)) else null }.toList()
        }

    /** A used item moves to the front: its old row goes, a new one comes. */
    private fun add(type: String, content: String) {
        helper.writableDatabase.execSQL("INSERT OR REPLACE INTO recent_usage (type, content) VALUES (?, ?)", arrayOf(type, content))
    }

    companion object {
        private const val EMOJI = "emoji"
        private const val SYMBOL = "symbol"
        /** How many the recents page shows. */
        private const val LIMIT = 60

        fun create(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE recent_usage (type TEXT NOT NULL, content TEXT NOT NULL, PRIMARY KEY (type, content))")
        }
    }
}
