package unnamed

import android.content.SharedPreferences

/**
 * The app's one preference store, over the default shared preferences, in groups of typed items.
 * BaseApplication calls init at every start.
 */
class AppPrefs private constructor(val sharedPreferences: SharedPreferences) {

    /** One stored value: every get reads the preferences and every set writes them. */
    class Pref<T : Any>(val property: SharedPreferenceProperty) {
        @Suppress("UNCHECKED_CAST")
        fun getValue(): T = property.readValue() as T

        fun setValue(value: T) = property.storeValue(value)
    }

    private fun int(key: String, defaultValue: Int) = Pref<Int>(SharedPreferenceProperty.IntPreference(sharedPreferences, key, defaultValue))

    private fun boolean(key: String, defaultValue: Boolean) = Pref<Boolean>(SharedPreferenceProperty.BooleanPreference(sharedPreferences, key, defaultValue))

    private fun string(key: String, defaultValue: String) = Pref<String>(SharedPreferenceProperty.StringPreference(sharedPreferences, key, defaultValue))

    /** Values the app keeps for itself, not shown in settings. */
    inner class Internal {
        private val sessionMode = int("internal_session_mode", 1)
        private val sessionIndex = int("internal_session_index", 0)
        private val rimeDataVersion = int("internal_rime_data_version", 0)

        fun getSessionMode() = sessionMode
        fun getSessionIndex() = sessionIndex
        fun getRimeDataVersion() = rimeDataVersion
    }

    /** The keyboard theme's settings, read through ThemeManager.getPrefs(). */
    inner class ThemePrefs {
        private val followSystemDayNight = boolean("theme_follow_system_day_night", true)

        fun getFollowSystemDayNight() = followSystemDayNight

        /** A picture file behind the keyboard, or "" for the theme's colour. */
        private val backgroundPref = string("theme_background", "")

        fun getBackgroundPref() = backgroundPref
    }

    /**
     * The keyboard: its input mode (the upper byte picks the keyboard, see AppManager), its Rime
     * schema, and whether a composition with Chinese in it is offered as typed first.
     */
    inner class Keyboard {
        private val inputMode = int("keyboard_input_mode", 4096)
        private val schema = string("keyboard_schema", "pinyin")
        private val rawInputCandidate = boolean("keyboard_raw_input_candidate", false)

        fun getInputMode() = inputMode
        fun getSchema() = schema
        fun getRawInputCandidate() = rawInputCandidate
    }

    inner class DoublePinyin {
        /** Whether double pinyin's preedit shows the syllables rather than the keys. */
        private val preeditConversion = boolean("double_pinyin_preedit_conversion", true)

        fun getPreeditConversion() = preeditConversion
        fun isPreeditConversionEnabled() = preeditConversion.getValue()
    }

    private val internal = Internal()
    private val theme = ThemePrefs()
    private val keyboard = Keyboard()
    private val doublePinyin = DoublePinyin()

    fun getInternal() = internal
    fun getTheme() = theme
    fun getKeyboard() = keyboard
    fun getDoublePinyin() = doublePinyin

    companion object {
        @Volatile
        private var instance: AppPrefs? = null

        fun init(sharedPreferences: SharedPreferences) {
            instance = AppPrefs(sharedPreferences)
        }

        fun getInstance(): AppPrefs = instance ?: throw IllegalStateException("AppPrefs.init was not called")
    }
}
