package com.mivolia.lovechatkey.imemodule.data.theme

import android.content.res.Configuration
import unnamed.AppPrefs
import unnamed.ConfigurationUtils

/**
 * Holds the keyboard's current theme. While followSystemDayNight is on, the theme follows the
 * system's dark mode; otherwise it stays as it is.
 */
object ThemeManager {
    @Volatile
    private var current: Theme = Theme.LIGHT

    fun init(configuration: Configuration) {
        current = Theme.LIGHT
        onSystemDarkModeChanged(ConfigurationUtils.isDarkMode(configuration))
    }

    fun getPrefs(): AppPrefs.ThemePrefs = AppPrefs.getInstance().getTheme()

    fun currentTheme(): Theme = current

    fun onSystemDarkModeChanged(isDark: Boolean) {
        if (getPrefs().getFollowSystemDayNight().getValue()) {
            current = if (isDark) Theme.DARK else Theme.LIGHT
        }
    }

    /** The DarkTheme menu entry's choice; while followSystemDayNight is on, the system's next change wins. */
    fun setDarkTheme(dark: Boolean) {
        current = if (dark) Theme.DARK else Theme.LIGHT
    }
}
