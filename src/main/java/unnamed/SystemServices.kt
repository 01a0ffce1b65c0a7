/*
 * Typed shortcuts for five system services, each resolved by class through
 * ContextCompat.getSystemService. The !! on each result means that a service the platform does not
 * provide throws a NullPointerException at the call instead of returning null, so callers always
 * receive non-null managers.
 */
package unnamed

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun Context.getAudioManager(): AudioManager = ContextCompat.getSystemService(this, AudioManager::class.java)!!

fun Context.getClipboardManager(): ClipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!

fun Context.getInputMethodManager(): InputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!

fun Context.getNotificationManager(): NotificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)!!

fun Context.getVibrator(): Vibrator = ContextCompat.getSystemService(this, Vibrator::class.java)!!
