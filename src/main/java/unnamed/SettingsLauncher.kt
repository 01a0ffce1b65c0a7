package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Opens the app's settings screen (its launcher screen, where the settings live) from the keyboard,
 * in a task of its own, with the given extras (type says which settings page).
 */
object SettingsLauncher {
    fun open(context: Context, extras: Bundle) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.putExtras(extras)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
