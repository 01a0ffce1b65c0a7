/*
 * Checks LoveChatDatabase against a database file that the test writes itself with SQLiteDatabase,
 * in the way the Flutter side does, and then opens through LoveChatDatabase.init. forget runs
 * before and after every test and clears the static connection, helper and cached user, so no
 * database or login carries over between tests. flutterDb creates the tables, sets the version and
 * runs the test's inserts. character and selected insert rows by position, so their value order
 * must follow DatabaseHelper.SCHEMA.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoveChatDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun forget() {
        // The latch is counted down by a task on BackgroundExecutor, and await blocks until that
        // task has run, so the executor has reached this point before the shared fields are reset.
        val started = java.util.concurrent.CountDownLatch(1)
        BackgroundExecutor.execute { started.countDown() }
        started.await()
        LoveChatDatabase.database?.close()
        LoveChatDatabase.database = null
        LoveChatDatabase.dbHelper = null
        // currentUser is a cache: unless it is cleared, a user read in one test would still be
        // returned in the next.
        LoveChatDatabase.currentUser = null
    }

    /** Writes love_chat_key.db as the Flutter side does, with the given tables of DatabaseHelper's schema. */
    private fun flutterDb(tables: Int = 3, write: SQLiteDatabase.() -> Unit = {}) {
        // This resolves the same file name that init opens, and mkdirs creates the databases
        // directory, which a fresh Robolectric app may not have yet.
        val file = app.getDatabasePath(DatabaseHelper.NAME)
        file.parentFile?.mkdirs()
        // use closes the writing connection before init opens the file, so init sees the finished
        // tables and rows.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            DatabaseHelper.SCHEMA.take(tables).forEach { db.execSQL(it) }
            // The version is set before write runs, so a test's block can override it
            // (openingKeepsTheFlutterSidesVersion sets 3).
            db.version = 1
            db.write()
        }
        LoveChatDatabase.init(app)
    }

    /**
     * Values go in by position: the id, a code "c<id>", the name, an empty string, the type, 0 and
     * the update stamp that the newest-first order is checked against.
     */
    private fun SQLiteDatabase.character(id: Long, name: String, type: String, update: Long) =
        execSQL("INSERT INTO character VALUES (?, ?, ?, '', ?, 0, ?)", arrayOf(id, "c$id", name, type, update))

    private fun SQLiteDatabase.selected(id: Long, name: String) =
        execSQL("INSERT INTO selected_character VALUES (?, ?, ?, '', 0, 0, 0)", arrayOf(id, "s$id", name))

    @Test
    fun loginNeedsUserIdAndDeviceIdOfOneRow() {
        // A userId with an empty deviceId does not count as a login.
        flutterDb { execSQL("INSERT INTO user_info (userId, deviceId) VALUES ('u1', '')") }
        assertFalse(LoveChatDatabase.hasLogin())

        // The 2 in UserInfo(2, …) below matches this being the second row inserted.
        LoveChatDatabase.database!!.execSQL("INSERT INTO user_info (userId, deviceId) VALUES ('u2', 'd2')")
        // Clearing the cache makes hasLogin read the table again instead of returning the earlier
        // answer.
        LoveChatDatabase.currentUser = null
        assertTrue(LoveChatDatabase.hasLogin())
        assertEquals(UserInfo(2, "u2", "d2"), LoveChatDatabase.getCurrentUser())
    }

    @Test
    fun defaultCharactersAreOfTheDefaultTypeNewestFirst() {
        // Among rows 1 and 2 of the default type, "new" (update 30) comes before "old" (update
        // 10). Row 4's type only begins with the default type, so it is not returned as a default
        // character, and asking for its exact text matches that row alone rather than every row.
        flutterDb {
            character(1, "old", "000000000000", 10)
            character(2, "new", "000000000000", 30)
            character(3, "other", "999999999999", 20)
            character(4, "quoted", "000000000000' OR '1'='1", 40)
        }
        assertEquals(listOf("new", "old"), LoveChatDatabase.getDefaultCharacters().map { it.name })
        assertEquals(listOf(3L), LoveChatDatabase.getCharactersByType("999999999999").map { it.id })
        assertEquals(listOf("quoted"), LoveChatDatabase.getCharactersByType("000000000000' OR '1'='1").map { it.name })
    }

    @Test
    fun selectionIsTheUsersWhenLoggedInElseTheFixedType() {
        flutterDb {
            character(5, "a", "999999999999", 1)
            character(7, "b", "999999999999", 2)
            selected(1, "first")
            selected(3, "third")
        }
        // With no login row, the selection falls back to characters of type "999999999999",
        // ordered by update: id 7 (update 2) before id 5 (update 1).
        assertEquals(listOf(7L, 5L), LoveChatDatabase.getSelectedCharacterOrDefault().map { it.id })

        LoveChatDatabase.database!!.execSQL("INSERT INTO user_info (userId, deviceId) VALUES ('u', 'd')")
        // Once a login row exists, the selected_character rows are returned instead, here id 3
        // before id 1.
        assertEquals(listOf("third", "first"), LoveChatDatabase.getSelectedCharacterOrDefault().map { it.name })
    }

    @Test
    fun withoutFileOrTablesEverythingIsEmpty() {
        // Without a file, init leaves database null, and each query returns an empty result
        // instead of throwing.
        LoveChatDatabase.init(app)
        assertNull(LoveChatDatabase.database)
        assertFalse(LoveChatDatabase.hasLogin())
        assertTrue(LoveChatDatabase.getSelectedCharacterOrDefault().isEmpty())

        // A file without tables also gives empty results from every query.
        flutterDb(tables = 0)
        assertFalse(LoveChatDatabase.hasLogin())
        assertTrue(LoveChatDatabase.getDefaultCharacters().isEmpty())
        assertTrue(LoveChatDatabase.getSelectedCharacters().isEmpty())
    }

    @Test
    fun openingKeepsTheFlutterSidesVersion() {
        // The file says version 3, and opening it keeps that version with the data still readable.
        flutterDb { version = 3; execSQL("INSERT INTO user_info (userId, deviceId) VALUES ('u', 'd')") }
        assertEquals(3, LoveChatDatabase.database!!.version)
        assertTrue(LoveChatDatabase.hasLogin())
    }
}
