/*
 * Wraps each helper that the delegate factory creates in an AutoCloseOpenHelper, passing the same
 * AutoCloser given at construction.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class AutoCloseOpenHelperFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val autoCloser: AutoCloser
): SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): AutoCloseOpenHelper {
        return AutoCloseOpenHelper(delegate.create(configuration), autoCloser)
    }
}
