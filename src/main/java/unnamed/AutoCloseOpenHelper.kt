package unnamed

import android.database.sqlite.SQLiteTransactionListener
import android.os.Handler
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.TimeUnit

/**
 * The auto closer that [AutoCloseOpenHelperFactory] shares among its helpers: it opens the database
 * of the helper it serves on use and closes it once no use has come for [autoCloseTimeout].
 */
internal class AutoCloser(autoCloseTimeout: Long, timeUnit: TimeUnit) {
    private val timeoutMillis = timeUnit.toMillis(autoCloseTimeout)
    private val handler = Handler(Looper.getMainLooper())
    private val lock = Any()
    private lateinit var delegateOpenHelper: SupportSQLiteOpenHelper
    private var database: SupportSQLiteDatabase? = null
    private var refCount = 0
    private val autoCloser = Runnable { synchronized(lock) { if (refCount == 0) closeDatabaseIfOpen() } }

    fun init(openHelper: SupportSQLiteOpenHelper) {
        delegateOpenHelper = openHelper
    }

    /** Counts a use and gives the open database, opening it if it was closed. */
    fun incrementCountAndEnsureDbIsOpen(): SupportSQLiteDatabase = synchronized(lock) {
        handler.removeCallbacks(autoCloser)
        refCount++
        database?.takeIf { it.isOpen } ?: delegateOpenHelper.writableDatabase.also { database = it }
    }

    /** Ends a use; the last one starts the idle timeout. */
    fun decrementCountAndScheduleClose(): Unit = synchronized(lock) {
        if (--refCount == 0) handler.postDelayed(autoCloser, timeoutMillis)
    }

    fun closeDatabaseIfOpen(): Unit = synchronized(lock) {
        handler.removeCallbacks(autoCloser)
        database?.close()
        database = null
    }
}

/**
 * A helper whose database the shared [AutoCloser] opens on each use and closes when it has been idle.
 */
internal class AutoCloseOpenHelper(
    private val delegate: SupportSQLiteOpenHelper,
    private val autoCloser: AutoCloser
) : SupportSQLiteOpenHelper by delegate {

    init {
        autoCloser.init(delegate)
    }

    override val writableDatabase: SupportSQLiteDatabase
        get() = use()

    override val readableDatabase: SupportSQLiteDatabase
        get() = use()

    private fun use(): SupportSQLiteDatabase = TransactionHoldingDatabase(
        autoCloser.incrementCountAndEnsureDbIsOpen().also { autoCloser.decrementCountAndScheduleClose() }, autoCloser)

    override fun close() = autoCloser.closeDatabaseIfOpen()
}

/** Holds a use of [autoCloser] from the start of each transaction to its end, so it is not closed under one. */
private class TransactionHoldingDatabase(
    private val db: SupportSQLiteDatabase,
    private val autoCloser: AutoCloser
) : SupportSQLiteDatabase by db {
    private fun hold(begin: () -> Unit) = autoCloser.incrementCountAndEnsureDbIsOpen().let { begin() }

    override fun beginTransaction() = hold(db::beginTransaction)

    override fun beginTransactionNonExclusive() = hold(db::beginTransactionNonExclusive)

    override fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener) =
        hold { db.beginTransactionWithListener(transactionListener) }

    override fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener) =
        hold { db.beginTransactionWithListenerNonExclusive(transactionListener) }

    override fun endTransaction() = try { db.endTransaction() } finally { autoCloser.decrementCountAndScheduleClose() }
}
