/*
 * Checks and changes this app's input method status through the system InputMethodManager and
 * secure settings. It matches on the ImeService class name and on its short component name. Both
 * identity fields are computed once, when the object is first used, so AppContextHolder must
 * already hold a context by then.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.mivolia.lovechatkey.imemodule.service.ImeService

object InputMethodHelper {

    @JvmField
    val imeServiceClassName: String =
        ImeService::class.java.name

    @JvmField
    val imeServiceShortName: String = ComponentName(
        AppContextHolder.get().context(), ImeService::class.java
    ).flattenToShortString()

    fun isImeEnabled(): Boolean {
        val inputMethodManager = AppContextHolder.get().context().getInputMethodManager()
        return inputMethodManager.getEnabledInputMethodList().any { info ->
            info.packageName == AppContextHolder.get().context().packageName &&
                    info.serviceName == imeServiceClassName
        }
    }

    fun isDefaultImeSelected(): Boolean {
        // On Android 14 and later the current input method info is read directly. Older versions
        // compare the stored default-IME string, which is in short component form, against
        // imeServiceShortName.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val inputMethodManager = AppContextHolder.get().context().getInputMethodManager()
            val currentInputMethodInfo = inputMethodManager.getCurrentInputMethodInfo()
            currentInputMethodInfo != null &&
                    currentInputMethodInfo.packageName == AppContextHolder.get().context().packageName &&
                    currentInputMethodInfo.serviceName == imeServiceClassName
        } else {
            val defaultIme = SecureSettingsReader.getString(
                Settings.Secure.DEFAULT_INPUT_METHOD
            )
            defaultIme == imeServiceShortName
        }
    }

    fun showImePicker() {
        val inputMethodManager = AppContextHolder.get().context().getInputMethodManager()
        inputMethodManager.showInputMethodPicker()
    }

    fun openImeSettings(context: Context) {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // The NEW_TASK flag lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
