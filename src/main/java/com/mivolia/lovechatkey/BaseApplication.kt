/*
 * Application entry point that sets up global state before any screen runs. onCreate registers the
 * context with AppGlobals and AppContextHolder first, because every later step reads it through
 * AppGlobals.getContext(). Setup then splits in two: preferences, theme, database warm-up and
 * startup tasks run synchronously on the main thread, while asset extraction, the Rime start,
 * database setup and night mode run on BackgroundExecutor. Configuration changes reach
 * ThemeManager as a dark-mode flag.
 */
package com.mivolia.lovechatkey

import android.content.res.Configuration
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.mivolia.lovechatkey.imemodule.data.theme.ThemeManager
import com.mivolia.lovechatkey.imemodule.database.DataBaseKT
import java.io.File
import unnamed.AppContextHolder
import unnamed.AppGlobals
import unnamed.AppPrefs
import unnamed.ApplicationBase
import unnamed.AssetCopier
import unnamed.BackgroundExecutor
import unnamed.ConfigurationUtils
import unnamed.FeatureFlags
import unnamed.LoveChatDatabase
import unnamed.RimeBootstrap
import unnamed.StartupTasks
import unnamed.TypefaceSettings

class BaseApplication : ApplicationBase() {

    override fun onCreate() {
        Log.i("BaseApplication", "")
        super.onCreate()
        AppGlobals.init(this)
        AppContextHolder.get().attach(this)
        initialize()
    }

    fun initialize() {
        initDefaults()
        runInitAsync()
    }

    fun initDefaults() {
        AppPrefs.init(PreferenceManager.getDefaultSharedPreferences(AppGlobals.getContext()))
        // Session mode and index are reset on every process start, so values from an earlier run
        // do not carry over.
        AppPrefs.getInstance().getInternal().getSessionMode().setValue(1)
        AppPrefs.getInstance().getInternal().getSessionIndex().setValue(0)
        ThemeManager.init(AppGlobals.getContext().getResources().getConfiguration())
        DataBaseKT.getInstance().getMainDao().warmUp()
        StartupTasks.run()
    }

    fun runInitAsync() {
        BackgroundExecutor.execute {
            copyRimeAssets()
            LoveChatDatabase.init(this)
            // Night mode follows the system only when the theme preference asks for it; otherwise
            // it is left unchanged.
            if (ThemeManager.getPrefs().getFollowSystemDayNight().getValue()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }

    fun copyRimeAssets() {
        // Bundled Rime data is extracted again when the stored data version is older
        if (AppPrefs.getInstance().getInternal().getRimeDataVersion().getValue() < 20260625) {
            File(TypefaceSettings.getDataDir()).deleteRecursively()
            AssetCopier.copy(AppGlobals.getContext(), "rime", "", TypefaceSettings.getDataDir(), true)
            AppPrefs.getInstance().getInternal().getRimeDataVersion().setValue(20260625)
        }
        // Runs on every start: each missing rime/build .yaml file is copied on its own, without a
        // full re-extraction. A null listing gives an empty loop.
        for (fileName in AppGlobals.getContext().getAssets().list("rime/build").orEmpty().filter { it.endsWith(".yaml") }) {
            val path = "build/$fileName"
            if (!File(TypefaceSettings.getDataDir(), path).isFile) {
                AssetCopier.copy(AppGlobals.getContext(), "rime", path, TypefaceSettings.getDataDir(), false)
            }
        }
        // Started only once the data files above are in place.
        RimeBootstrap.start()
        FeatureFlags.init(AppGlobals.getContext())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ThemeManager.onSystemDarkModeChanged(ConfigurationUtils.isDarkMode(newConfig))
    }
}
