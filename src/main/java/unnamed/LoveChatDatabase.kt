/*
 * Reads a local SQLite database file named love_chat_key.db through a DatabaseHelper and exposes
 * the stored login user and character lists. init must run first: it opens the database only when
 * the file already exists, and the query methods return false or an empty list while database is
 * null. Each reader first checks sqlite_master for its table, then maps every row into a model,
 * filling absent columns with defaults. hasLogin caches the user in currentUser, which
 * getCurrentUser and getSelectedCharacterOrDefault rely on, and the character lists are sorted by
 * the comparator classes before they are returned.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

object LoveChatDatabase {
    /**
     * Shared connection state set by init; every reader below works only through database.
     */
    @JvmField
    var dbHelper: DatabaseHelper? = null
    @JvmField
    var database: SQLiteDatabase? = null
    /**
     * Holds the row last loaded by hasLogin, so it stays set between calls.
     */
    @JvmField
    var currentUser: UserInfo? = null

    /**
     * Returns early when the file is missing, the context is null or both fields are already set.
     * If readableDatabase throws, dbHelper stays set but database stays null, so a later call
     * builds a new helper and tries again.
     */
    fun init(context: Context?) {
        if (!isDbExist(context)) {
            Log.e("LoveChatKeyDBProvider", "init isDBExist is false")
            return
        }
        if (context == null) {
            Log.e("LoveChatKeyDBProvider", "init context is null")
            return
        }
        if (dbHelper != null && database != null) {
            Log.e("LoveChatKeyDBProvider", "init hasInited")
            return
        }
        dbHelper = DatabaseHelper(context)
        try {
            database = dbHelper?.readableDatabase
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("LoveChatKeyDBProvider", "init Exception is $e")
        }
    }

    fun getCurrentUser(): UserInfo? {
        // The user is loaded lazily by the login check
        if (currentUser == null) {
            hasLogin()
        }

        // Still null when there is no database, no user_info table or no rows.
        return currentUser
    }

    // Loads the stored user and reports whether both its user id and device id are set
    fun hasLogin(): Boolean {
        var isLogin = false

        Log.i("LoveChatKeyDBProvider", "hasLogin (db == null) is ${database == null}")

        // With database null the result is false and currentUser is left untouched.
        database?.let { db ->
            val countCursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name = 'user_info'", null)
            // The count of sqlite_master entries named user_info tells whether the table exists;
            // querying a missing table would throw, so rows are read only when the count is
            // nonzero.
            countCursor?.moveToFirst()
            val count: Long = countCursor?.getLong(0) ?: 0
            countCursor?.close()

            if (count != 0L) {
                // A null cursor returns false before any logging, and currentUser is left
                // unchanged.
                val cursor = db.rawQuery("select * from user_info ", null) ?: return false
                // Each row overwrites currentUser, and the loop stops at the first row with both
                // ids non-empty. With rows (1, "", "d1") and (2, "u2", "d2"), it stops on row 2;
                // if no row qualifies, the last row is kept.
                while (cursor.moveToNext()) {
                    val idIndex = cursor.getColumnIndex("id")
                    val userIdIndex = cursor.getColumnIndex("userId")
                    val deviceIdIndex = cursor.getColumnIndex("deviceId")

                    // A column is read only when the cursor has it; otherwise the field takes its
                    // default (-1, empty string or 0).
                    val id: Long = if (idIndex >= 0) cursor.getLong(idIndex) else -1L
                    val userId: String = if (userIdIndex >= 0) cursor.getString(userIdIndex) else ""
                    val deviceId: String = if (deviceIdIndex >= 0) cursor.getString(deviceIdIndex) else ""

                    currentUser = UserInfo(id, userId, deviceId)

                    if (userId.isNotEmpty() && deviceId.isNotEmpty()) {
                        break
                    }
                }

                cursor.close()

                // With an existing but empty table, no row is read, so this tests whatever
                // currentUser already held.
                isLogin = !currentUser?.userId.isNullOrEmpty() && !currentUser?.deviceId.isNullOrEmpty()
            }

            Log.i("LoveChatKeyDBProvider", "hasLogin isLogin is $isLogin, user is $currentUser")
        }

        return isLogin
    }

    /**
     * Returns the characters of one fixed typeId, newest updateTime first.
     */
    fun getDefaultCharacters(): List<Character> {
        return getCharactersByType("000000000000")
    }

    fun getSelectedCharacterOrDefault(): List<Character> {
        // hasLogin reloads the user on every call, so the choice follows the current table
        // contents.
        if (hasLogin()) {
            return getSelectedCharacters()
        }

        // Without a login, the characters of the fixed type stand in for the selection
        val result = ArrayList<Character>()
        // The list position goes into the same constructor slot that sortIndex fills in
        // getSelectedCharacters.
        getCharactersByType("999999999999").forEachIndexed { index, characterData ->
            result.add(Character(characterData.id, characterData.characterId, characterData.name, characterData.imgUrl, index, characterData.createTime, characterData.updateTime))
        }

        // Sorted by id in descending order; lists of zero or one item skip sorting.
        if (result.size > 1) {
            result.sortWith(SelectedCharacterListComparator())
        }

        Log.i("LoveChatKeyDBProvider", "getSelectedCharacter result is $result")

        return result
    }

    /**
     * Reads every row of selected_character, whose name and image columns are called characterName
     * and characterImgUrl rather than name and imgUrl.
     */
    fun getSelectedCharacters(): List<Character> {
        var result = ArrayList<Character>()
        database?.let { db ->
            val countCursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name = 'selected_character'", null)
            countCursor?.moveToFirst()
            val count: Long = countCursor?.getLong(0) ?: 0
            countCursor?.close()

            if (count > 0) {
                // A null cursor yields a new empty list.
                val cursor = db.rawQuery("select * from selected_character ", null) ?: return ArrayList()
                while (cursor.moveToNext()) {
                    val idIndex = cursor.getColumnIndex("id")
                    val characterIdIndex = cursor.getColumnIndex("characterId")
                    val nameIndex = cursor.getColumnIndex("characterName")
                    val imgUrlIndex = cursor.getColumnIndex("characterImgUrl")
                    val sortIndex = cursor.getColumnIndex("sortIndex")
                    val createTimeIndex = cursor.getColumnIndex("createTime")
                    val updateTimeIndex = cursor.getColumnIndex("updateTime")

                    val id: Long = if (idIndex >= 0) cursor.getLong(idIndex) else -1L
                    val characterId: String = if (characterIdIndex >= 0) cursor.getString(characterIdIndex) else ""
                    val name: String = if (nameIndex >= 0) cursor.getString(nameIndex) else ""
                    val imgUrl: String = if (imgUrlIndex >= 0) cursor.getString(imgUrlIndex) else ""
                    val sortId: Int = if (sortIndex >= 0) cursor.getInt(sortIndex) else 0
                    val createTime: Long = if (createTimeIndex >= 0) cursor.getLong(createTimeIndex) else 0L
                    val updateTime: Long = if (updateTimeIndex >= 0) cursor.getLong(updateTimeIndex) else 0L

                    result.add(Character(id, characterId, name, imgUrl, sortId, createTime, updateTime))
                }

                cursor.close()
            }

            // Descending id order: ids 3, 7 and 5 come out as 7, 5, 3.
            if (result.size > 1) {
                result.sortWith(SelectedCharacterIdComparator())
            }
        } ?: let {
            result = ArrayList()
        }

        return result
    }

    fun getCharactersByType(typeId: String): List<Character> {
        var result = ArrayList<Character>()

        database?.let { db ->
            val countCursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name = 'character'", null)
            countCursor?.moveToFirst()
            val count: Long = countCursor?.getLong(0) ?: 0
            countCursor?.close()

            if (count > 0) {
                // typeId is bound as a selection argument, so it is passed as a value and not
                // spliced into the SQL.
                val cursor = db.rawQuery("select * from character where typeId=?", arrayOf(typeId)) ?: return ArrayList()
                while (cursor.moveToNext()) {
                    val idIndex = cursor.getColumnIndex("id")
                    val characterIdIndex = cursor.getColumnIndex("characterId")
                    val nameIndex = cursor.getColumnIndex("name")
                    val imgUrlIndex = cursor.getColumnIndex("imgUrl")
                    val typeIdIndex = cursor.getColumnIndex("typeId")
                    val createTimeIndex = cursor.getColumnIndex("createTime")
                    val updateTimeIndex = cursor.getColumnIndex("updateTime")

                    val id: Long = if (idIndex >= 0) cursor.getLong(idIndex) else -1L
                    val characterId: String = if (characterIdIndex >= 0) cursor.getString(characterIdIndex) else ""
                    val name: String = if (nameIndex >= 0) cursor.getString(nameIndex) else ""
                    val imgUrl: String = if (imgUrlIndex >= 0) cursor.getString(imgUrlIndex) else ""
                    val typeId: String = if (typeIdIndex >= 0) cursor.getString(typeIdIndex) else ""
                    val createTime: Long = if (createTimeIndex >= 0) cursor.getLong(createTimeIndex) else 0L
                    val updateTime: Long = if (updateTimeIndex >= 0) cursor.getLong(updateTimeIndex) else 0L

                    result.add(Character(id, characterId, name, imgUrl, typeId, createTime, updateTime))
                }

                cursor.close()
            }

            if (result.size > 1) {
                // Descending updateTime order: 100, 300 and 200 come out as 300, 200, 100.
                result.sortWith(CharacterUpdateTimeComparator())
            }
        } ?: let {
            result = ArrayList()
        }

        return result
    }

    /**
     * Only checks that the file exists in the app's database directory; the database is not opened
     * here.
     */
    fun isDbExist(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        val dbFile = context.getDatabasePath("love_chat_key.db")
        return dbFile.exists()
    }
}
