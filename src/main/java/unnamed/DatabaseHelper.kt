package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens love_chat_key.db, the database that the Flutter side writes and owns; SCHEMA is the part of
 * it that LoveChatDatabase reads. A version set by the Flutter side is left as it is.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, NAME, null, fileVersion(context)) {

    override fun onCreate(db: SQLiteDatabase) {
        SCHEMA.forEach { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val NAME = "love_chat_key.db"

        /** The existing file's own version, so that opening keeps it; 1 for a new or unversioned file. */
        private fun fileVersion(context: Context): Int = context.getDatabasePath(NAME).takeIf { it.exists() }
            ?.let { file -> SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { it.version } }
            ?.coerceAtLeast(1) ?: 1

        val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS user_info (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, deviceId TEXT)",
            "CREATE TABLE IF NOT EXISTS character (id INTEGER PRIMARY KEY AUTOINCREMENT, characterId TEXT, name TEXT, " +
                "imgUrl TEXT, typeId TEXT, createTime INTEGER, updateTime INTEGER)",
            "CREATE TABLE IF NOT EXISTS selected_character (id INTEGER PRIMARY KEY AUTOINCREMENT, characterId TEXT, " +
                "characterName TEXT, characterImgUrl TEXT, sortIndex INTEGER, createTime INTEGER, updateTime INTEGER)",
        )
    }
}
