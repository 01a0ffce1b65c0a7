/*
 * Hosts the Dart engine's UI and answers its platform-channel calls about the keyboard: whether it
 * is enabled or set as default, opening input-method settings or the picker, sharing, opening the
 * store, saving a device id and reporting the brand. Both channels are created in onCreate only
 * when the engine's messenger exists. Otherwise they stay null and every ?. call on them is
 * skipped. The lifecycle channel is only used outbound, telling the Dart side each time the window
 * gains focus.
 */
package com.mivolia.lovechatkey

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import unnamed.FlutterHostActivity
import unnamed.LoveChatDatabase
import unnamed.PlatformChannel

class MainActivity : FlutterHostActivity() {

    val TAG = "MainActivity"

    var methodChannel: PlatformChannel? = null
    var lifeCycleChannel: PlatformChannel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getEngine()?.getDartExecutor()?.getMessenger()?.let {
            methodChannel = PlatformChannel(it, flutterChannelName)
            lifeCycleChannel = PlatformChannel(it, lifeCycleChannelName)
            // Dispatches on the method name. Each handled branch replies exactly once through
            // result, with 0, a Boolean, an empty string or the brand, depending on the call.
            methodChannel?.setCallHandler { call, result ->
                if (call.methodName == "startMarket") {
                    AppUtils.helper.openMarket(this)
                    result.success(0)
                } else if (call.methodName == "shareApp") {
                    AppUtils.helper.shareApp(this)
                    result.success(0)
                } else if (call.methodName == "isAiKeyEnable") {
                    val imeManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    val enabledList = imeManager.enabledInputMethodList

                    var isAiKeyEnable = false
                    // True if any enabled input method belongs to this app's own package,
                    // whichever of its services that is.
                    for (ime in enabledList) {
                        if (ime.packageName == "com.mivolia.lovechatkey") {
                            isAiKeyEnable = true
                            break
                        }
                    }

                    result.success(isAiKeyEnable)
                } else if (call.methodName == "enableAiKey") {
                    try {
                        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    result.success("")
                } else if (call.methodName == "selectAiKey") {
                    val imeManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imeManager.showInputMethodPicker()

                    result.success("")
                } else if (call.methodName == "isAiKeySelected") {
                    val defaultInputMethod = getDefaultInputMethodPackage(this)

                    val isAiKeySelected = defaultInputMethod == "com.mivolia.lovechatkey"
                    result.success(isAiKeySelected)
                } else if (call.methodName == "passDeviceId") {
                    // A missing deviceId argument is saved as an empty string rather than skipped.
                    val deviceId = call.argument<String>("deviceId") ?: ""
                    AppUtils.helper.saveDeviceId(this, deviceId)

                    result.success(true)
                } else if (call.methodName == "getBrand") {
                    result.success(Build.BRAND)
                }
            }
        }
    }

    /**
     * The secure setting holds a component id such as "com.example.ime/.ImeService"; splitting on
     * "/" and taking the first part yields "com.example.ime". Returns null when the setting is
     * null or empty.
     */
    fun getDefaultInputMethodPackage(context: Context): String? {
        val defaultId = Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        Log.d(TAG, "mDefaultInputMethodCls=$defaultId")
        if (!TextUtils.isEmpty(defaultId)) {
            val arr = defaultId.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val defaultInputMethodPackage = arr[0]
            Log.d(TAG, "mDefaultInputMethodPkg=$defaultInputMethodPackage")
            return defaultInputMethodPackage
        }
        return null
    }

    val flutterChannelName = "com.devstudio.lovekey.flutter_channel"
    val lifeCycleChannelName = "com.devstudio.lovekey.main_activity_life_cycle_channel"

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        Log.d(TAG, "onWindowFocusChanged=hasFocus is $hasFocus")
        if (hasFocus) {
            lifeCycleChannel?.callMethod("onWindowFocusChanged", null)
            // Database init runs again every time the window regains focus, not only at startup.
            LoveChatDatabase.init(this)
        }
        super.onWindowFocusChanged(hasFocus)
    }
}
