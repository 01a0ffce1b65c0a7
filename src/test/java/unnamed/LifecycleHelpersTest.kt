/*
 * Tests lifecycle and helper extensions under Robolectric's paused main looper, where idle
 * advances virtual time so that delays and timeouts run in a fixed order. The tests cover
 * lifecycleScope cancellation on destroy, the loading dialog and its delayed showLoadingWhile
 * wrapper, the view saved-state owner setter, and PassThroughIntentContract. They also cover an
 * auto-closing SQLite helper whose database closes after one idle second, reopens on use and stays
 * open through a transaction.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LifecycleHelpersTest {
    /**
     * Runs main-looper work due within this much virtual time; idle(0) runs only what is already
     * due.
     */
    private fun idle(millis: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun lifecycleScopeIsCancelledWhenItsOwnerIsDestroyed() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        var ran = false
        // The assertion straight after launch requires the block to have started before launch
        // returned.
        val job = owner.lifecycleScope.launch { ran = true; awaitCancellation() }
        assertTrue(ran && job.isActive)
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        // Posted work is flushed before the job's state is checked.
        idle(0)
        assertTrue(job.isCancelled)
    }

    /**
     * Returns the first view inside the LinearLayout held by AppCompat's custom content frame.
     */
    private fun AlertDialog.content(): View =
        (findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as LinearLayout).getChildAt(0)

    @Test
    fun loadingDialogShowsAProgressBarOrATextWhenAnimationsAreOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = activity.createLoadingDialog(R.string.loading).show()
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("加载中…", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertTrue((dialog.content() as ProgressBar).isIndeterminate)
        // A duration scale of 0 switches animations off, and the dialog must then show text in
        // place of the progress bar. The scale is global, so finally restores 1.
        ValueAnimator.setDurationScale(0f)
        try {
            val text = activity.createLoadingDialog(R.string.loading).show().content() as TextView
            assertEquals("请稍候…", text.text)
        } finally {
            ValueAnimator.setDurationScale(1f)
        }
    }

    @Test
    fun showLoadingWhileShowsOnlyWhenTheActionOutlastsShowAfter() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With the default showAfter, a 150 ms action ends before any dialog is created.
        activity.lifecycleScope.showLoadingWhile(activity) { delay(150) }
        idle(300)
        assertNull(ShadowDialog.getLatestDialog())
        // showAfter 200 with a 500 ms action: the dialog is up at 300 ms and gone by 600 ms.
        activity.lifecycleScope.showLoadingWhile(activity, showAfter = 200) { delay(500) }
        idle(300)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        idle(300)
        assertFalse(dialog.isShowing)
        // An action that ends at 300 ms by throwing CancellationException still dismisses its
        // dialog: it is showing at 250 ms and gone by 350 ms.
        activity.lifecycleScope.showLoadingWhile(activity) { delay(300); throw CancellationException() }
        idle(250)
        val canceled = ShadowDialog.getLatestDialog()
        assertTrue(canceled.isShowing)
        idle(100)
        assertFalse(canceled.isShowing)
    }

    @Test
    fun setSavedStateOwnerStoresAndClearsTheOwner() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = View(activity)
        // After the set, the owner can be found from the view, and setting null removes it.
        view.setSavedStateOwner(activity)
        assertSame(activity, view.findViewTreeSavedStateRegistryOwner())
        view.setSavedStateOwner(null)
        assertNull(view.findViewTreeSavedStateRegistryOwner())
    }

    @Test
    fun passThroughIntentContractStartsTheIntentAndReturnsItsResult() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var result: ActivityResult? = null
        // The contract must launch the very same Intent instance and hand the ActivityResult to
        // the callback unchanged.
        val launcher = activity.activityResultRegistry.register("pass", PassThroughIntentContract()) { result = it }
        val intent = Intent(Intent.ACTION_PICK)
        launcher.launch(intent)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertSame(intent, started.intent)
        // Answering the started intent runs the callback registered above, carrying the result
        // code and the extra.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("k", "v"))
        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        assertEquals("v", result!!.data!!.getStringExtra("k"))
    }

    @Test
    fun autoCloseHelperClosesAfterTheIdleTimeoutAndReopensOnUse() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name("auto.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t (v TEXT)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        // The wrapped framework helper's database closes once it has gone unused for one second.
        val helper = AutoCloseOpenHelperFactory(FrameworkSQLiteOpenHelperFactory(), AutoCloser(1, TimeUnit.SECONDS)).create(config)
        val db = helper.writableDatabase
        db.execSQL("INSERT INTO t VALUES ('a')")
        // Uses happen at 0 and 600 ms. At 1200 ms only 600 ms have passed since the last use, so
        // the database is open; by 1600 ms a full second has passed, so it is closed.
        idle(600)
        helper.writableDatabase
        idle(600)
        assertTrue(db.isOpen)
        idle(400)
        assertFalse(db.isOpen)
        // The next access reopens the database from its file, and the earlier row is still there.
        helper.readableDatabase.query("SELECT v FROM t").use {
            assertTrue(it.moveToFirst())
            assertEquals("a", it.getString(0))
        }
    }

    @Test
    fun autoCloseHelperKeepsTheDatabaseOpenThroughATransaction() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("tx.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t (v TEXT)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = AutoCloseOpenHelperFactory(FrameworkSQLiteOpenHelperFactory(), AutoCloser(1, TimeUnit.SECONDS)).create(config).writableDatabase
        // An open transaction holds the database open through 1.5 s of idle time, so the insert
        // succeeds. One idle second after endTransaction, it closes.
        db.beginTransaction()
        idle(1500)
        db.execSQL("INSERT INTO t VALUES ('a')")
        db.setTransactionSuccessful()
        db.endTransaction()
        idle(1000)
        assertFalse(db.isOpen)
    }
}
