package unnamed

import android.content.SharedPreferences
import android.content.res.Resources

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

    /**
     * A section of the settings: the PreferenceProvider of the items it makes, each under its key.
     * A section whose items the settings show only at times overrides visibilities.
     */
    abstract inner class Section : PreferenceProvider {
        private val properties = LinkedHashMap<String, SharedPreferenceProperty>()

        override fun properties(): Map<String, SharedPreferenceProperty> = properties

        override fun visibilities(): List<PreferenceProvider.Visibility> = emptyList()

        protected fun <T : Any> add(pref: Pref<T>) = pref.also { properties[it.property.key] = it.property }
        protected fun int(key: String, defaultValue: Int) = add(this@AppPrefs.int(key, defaultValue))
        protected fun boolean(key: String, defaultValue: Boolean) = add(this@AppPrefs.boolean(key, defaultValue))
        protected fun string(key: String, defaultValue: String) = add(this@AppPrefs.string(key, defaultValue))
    }

    /** Values the app keeps for itself, not shown in settings. */
    inner class Internal : Section() {
        private val sessionMode = int("internal_session_mode", 1)
        private val sessionIndex = int("internal_session_index", 0)
        private val rimeDataVersion = int("internal_rime_data_version", 0)

        fun getSessionMode() = sessionMode
        fun getSessionIndex() = sessionIndex
        fun getRimeDataVersion() = rimeDataVersion

        /** The AI text service's base URL, which PolishService calls; none is known until it is set. */
        private val aiServiceUrl = string("internal_ai_service_url", "")

        fun getAiServiceUrl() = aiServiceUrl
    }

    /** The keyboard theme's settings, read through ThemeManager.getPrefs(). */
    inner class ThemePrefs : Section() {
        private val followSystemDayNight = boolean("theme_follow_system_day_night", true)

        fun getFollowSystemDayNight() = followSystemDayNight

        /** A picture file behind the keyboard, or "" for the theme's colour. */
        private val backgroundPref = string("theme_background", "")

        fun getBackgroundPref() = backgroundPref

        /** Whether the keys show their symbols, and whether the menu bar's icons sit on a round background. */
        private val showSymbols = boolean("theme_show_symbols", true)
        private val iconBackground = boolean("theme_icon_background", false)

        fun getShowSymbols() = showSymbols
        fun getIconBackground() = iconBackground
    }

    /**
     * The keyboard: its input mode (the upper byte picks the keyboard, see AppManager), its Rime
     * schema, and whether a composition with Chinese in it is offered as typed first.
     */
    inner class Keyboard : Section() {
        private val inputMode = int("keyboard_input_mode", 4096)
        private val schema = string("keyboard_schema", "pinyin")
        private val rawInputCandidate = boolean("keyboard_raw_input_candidate", false)

        fun getInputMode() = inputMode
        fun getSchema() = schema
        fun getRawInputCandidate() = rawInputCandidate

        /** The menu bar's toggles. */
        private val numberRow = boolean("keyboard_number_row", false)
        private val lockEnglish = boolean("keyboard_lock_english", false)
        private val oneHanded = boolean("keyboard_one_handed", false)
        private val mnemonic = boolean("keyboard_mnemonic", false)
        private val traditionalChinese = boolean("keyboard_traditional_chinese", false)
        private val emojiInput = boolean("keyboard_emoji_input", true)
        private val floatingKeyboard = boolean("keyboard_floating", false)
        /** The menu bar's icon size in pixels. */
        private val menuIconSize = int("keyboard_menu_icon_size", (32 * Resources.getSystem().displayMetrics.density).toInt())
        /** The switch bar's left and right actions (a KeyAction's number), its swipe (a SwipeMode's number) and its step in pixels. */
        private val keyboardSwitchLeft = string("keyboard_switch_left", "1")
        private val keyboardSwitchRight = string("keyboard_switch_right", "2")
        private val smartbarSwipeMode = int("keyboard_swipe_mode", 1)
        private val smartbarSwipeThreshold = int("keyboard_swipe_threshold", 30)

        fun getNumberRow() = numberRow
        fun getLockEnglish() = lockEnglish
        fun getOneHanded() = oneHanded
        fun getMnemonic() = mnemonic
        fun getTraditionalChinese() = traditionalChinese
        fun getEmojiInput() = emojiInput
        fun getFloatingKeyboard() = floatingKeyboard
        fun getMenuIconSize() = menuIconSize
        fun getKeyboardSwitchLeft() = keyboardSwitchLeft
        fun getKeyboardSwitchRight() = keyboardSwitchRight
        fun getSmartbarSwipeMode() = smartbarSwipeMode
        fun getSmartbarSwipeThreshold() = smartbarSwipeThreshold

        /** Where the symbol menu labels its symbols (a SymbolFilterMode), and whether the emoji menus show the hot group second. */
        private val symbolLabelMode = add(Pref<SymbolFilterMode>(SharedPreferenceProperty.CodecPreference(sharedPreferences, "keyboard_symbol_label_mode", SymbolFilterMode.All, SymbolFilterMode.Codec)))
        private val hotEmojiGroup = boolean("keyboard_hot_emoji_group", false)

        fun getSymbolLabelMode() = symbolLabelMode
        fun getHotEmojiGroup() = hotEmojiGroup
    }

    inner class DoublePinyin : Section() {
        /** Whether double pinyin's preedit shows the syllables rather than the keys. */
        private val preeditConversion = boolean("double_pinyin_preedit_conversion", true)

        fun getPreeditConversion() = preeditConversion
        fun isPreeditConversionEnabled() = preeditConversion.getValue()

        /** The double pinyin scheme of the Pinyin26Double input mode (its schema is double_pinyin_<scheme>). */
        private val scheme = string("double_pinyin_scheme", "ziranma")

        fun getScheme() = scheme

        /** The settings show the preedit conversion only while the keyboard's schema is a double pinyin one. */
        override fun visibilities() = listOf(
            PreferenceProvider.Visibility(preeditConversion.property.key) { keyboard.getSchema().getValue().startsWith("double_pinyin_") },
        )
    }

    private val internal = Internal()
    private val theme = ThemePrefs()
    private val keyboard = Keyboard()
    private val doublePinyin = DoublePinyin()

    fun getInternal() = internal
    fun getTheme() = theme
    fun getKeyboard() = keyboard
    fun getDoublePinyin() = doublePinyin

    /** Every section, as the settings' visibility evaluator takes them. */
    fun providers(): Array<PreferenceProvider> = arrayOf(internal, theme, keyboard, doublePinyin)

    /** Tells each property's listeners of a change to its stored value (held here: the preferences keep listeners weakly). */
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        key?.let { changed -> providers().forEach { it.properties()[changed]?.notifyListeners() } }
    }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener)
    }

    companion object {
        @Volatile
        private var instance: AppPrefs? = null

        fun init(sharedPreferences: SharedPreferences) {
            instance = AppPrefs(sharedPreferences)
        }

        fun getInstance(): AppPrefs = instance ?: throw IllegalStateException("AppPrefs.init was not called")
    }
}
