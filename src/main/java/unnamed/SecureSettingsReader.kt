package unnamed

import android.provider.Settings

/**
 * Reads a secure setting, such as default_input_method, through the app context; null when unset.
 */
object SecureSettingsReader {
    fun getString(name: String): String? =
        Settings.Secure.getString(AppContextHolder.get().context().contentResolver, name)
}
