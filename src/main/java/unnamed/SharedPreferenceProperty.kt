/*
 * Property delegates backed by SharedPreferences, such as `var n by IntPreference(prefs, "k", 0)`.
 * Each subclass reads its key with a typed getter and writes it with apply. readValue returns the
 * default on any exception and also stores that default, which replaces a value of the wrong type.
 * writeValue copies the currently stored value into a caller's editor for batch writes, while
 * storeValue writes on its own. Listeners sit in a copy-on-write set and are told of values only
 * when notifyListeners is called; no write here calls it.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * defaultValue is typed Any, but each subclass casts it back to its own type. A mismatched default
 * therefore throws on first read.
 */
abstract class SharedPreferenceProperty(
    val sharedPreferences: SharedPreferences,
    val key: String,
    val defaultValue: Any,
): ReadWriteProperty<Any?, Any> {

    /**
     * The set is created lazily, on first access, so a property that is never observed never
     * builds one.
     */
    val listeners: MutableSet<Listener> by lazy { newMutableSet() }

    /**
     * Reads the value once and hands that same value to every listener. When there are no
     * listeners, it skips the read.
     */
    fun notifyListeners() {
        if (listeners.isEmpty()) return
        val value = readValue()
        listeners.forEach { it.onValueChanged(key, value) }
    }

    fun addListener(listener: Listener) { listeners.add(listener) }

    fun removeListener(listener: Listener) { listeners.remove(listener) }

    abstract fun writeValue(editor: SharedPreferences.Editor)

    /**
     * thisRef and property are ignored, so the key alone decides what is read or written.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any = readValue()

    /**
     * Writes at once through storeValue; listeners are not notified.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) { storeValue(value) }

    /** Reads the value from shared preferences. */
    abstract fun readValue(): Any

    /** Writes a new value directly to shared preferences. For batch-writing use [writeValue]. */
    abstract fun storeValue(value: Any)

    class StringPreference(sharedPreferences: SharedPreferences, key: String, defaultValue: String) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

        // Puts the value read from storage, not a new one, into the given editor.
        override fun writeValue(editor: SharedPreferences.Editor) { editor.putString(key, readValue()) }

        override fun storeValue(value: Any) { saveString(value as String) }

        override fun readValue(): String {
            return try {
                // A key that holds another type makes getString throw, and that exception is
                // caught below.
                sharedPreferences.getString(key, defaultValue as String) as String
            } catch (e: Exception) {
                // Stores the default over the unreadable value, so later reads succeed without
                // landing here again.
                saveString(defaultValue as String)
                defaultValue as String
            }
        }

        fun saveString(value: String) {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }

    /**
     * Stores ints. Values set through the delegate may be any Number.
     */
    class IntPreference(sharedPreferences: SharedPreferences, key: String, defaultValue: Int) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

        override fun writeValue(editor: SharedPreferences.Editor) { editor.putInt(key, readValue()) }

        /**
         * Converts through toInt: 3.9 becomes 3, and a Long outside the int range wraps.
         */
        override fun storeValue(value: Any) { saveInt((value as Number).toInt()) }

        override fun readValue(): Int {
            return try {
                sharedPreferences.getInt(key, (defaultValue as Number).toInt())
            } catch (e: Exception) {
                // Replaces a stored value of another type, such as a string, with the default.
                saveInt((defaultValue as Number).toInt())
                (defaultValue as Number).toInt()
            }
        }

        fun saveInt(value: Int) {
            val editor = sharedPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }
    }

    class LongPreference(sharedPreferences: SharedPreferences, key: String, defaultValue: Long) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

        override fun writeValue(editor: SharedPreferences.Editor) { editor.putLong(key, readValue()) }

        /**
         * Any Number is accepted. A Double such as 2.7 truncates to 2.
         */
        override fun storeValue(value: Any) { saveLong((value as Number).toLong()) }

        override fun readValue(): Long {
            return try {
                sharedPreferences.getLong(key, (defaultValue as Number).toLong())
            } catch (e: Exception) {
                saveLong((defaultValue as Number).toLong())
                (defaultValue as Number).toLong()
            }
        }

        fun saveLong(value: Long) {
            val editor = sharedPreferences.edit()
            editor.putLong(key, value)
            editor.apply()
        }
    }

    class FloatPreference(sharedPreferences: SharedPreferences, key: String, defaultValue: Float) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

        override fun writeValue(editor: SharedPreferences.Editor) { editor.putFloat(key, readValue()) }

        /**
         * Any Number is accepted. A Double is narrowed to the nearest Float, so 0.1 is stored as
         * 0.1f.
         */
        override fun storeValue(value: Any) { saveFloat((value as Number).toFloat()) }

        override fun readValue(): Float {
            return try {
                sharedPreferences.getFloat(key, (defaultValue as Number).toFloat())
            } catch (e: Exception) {
                saveFloat((defaultValue as Number).toFloat())
                (defaultValue as Number).toFloat()
            }
        }

        fun saveFloat(value: Float) {
            val editor = sharedPreferences.edit()
            editor.putFloat(key, value)
            editor.apply()
        }
    }

    class BooleanPreference(sharedPreferences: SharedPreferences, key: String, defaultValue: Boolean) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

        override fun writeValue(editor: SharedPreferences.Editor) { editor.putBoolean(key, readValue()) }

        /**
         * A value that is not a Boolean throws ClassCastException here, and it is not caught.
         */
        override fun storeValue(value: Any) { saveBoolean(value as Boolean) }

        override fun readValue(): Boolean {
            return try {
                sharedPreferences.getBoolean(key, defaultValue as Boolean)
            } catch (e: Exception) {
                saveBoolean(defaultValue as Boolean)
                defaultValue as Boolean
            }
        }

        fun saveBoolean(value: Boolean) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
    }

    /**
     * Stores any object as a string through the codec. defaultValue is kept in its decoded form.
     */
    class CodecPreference(sharedPreferences: SharedPreferences, key: String, defaultValue: Any, val codec: Codec) : SharedPreferenceProperty(sharedPreferences, key, defaultValue) {

        override fun readValue(): Any {
            return try {
                val serialized = sharedPreferences.getString(key, null)
                // A missing key, or a decode that returns null, both yield the default.
                serialized?.let(codec::decode) ?: defaultValue
            } catch (e: Exception) {
                // An exception from decode makes the default get encoded and stored over the bad
                // string.
                storeValue(defaultValue)
                defaultValue
            }
        }

        /**
         * Round-trips the stored string through decode and then encode before putting it into the
         * batch editor.
         */
        override fun writeValue(editor: SharedPreferences.Editor) { editor.putString(key, codec.encode(readValue())) }

        override fun storeValue(value: Any) {
            val editor = sharedPreferences.edit()
            editor.putString(key, codec.encode(value))
            editor.apply()
        }
    }

    /** A means of storing an object in shared preferences. */
    interface Codec {

        /** Method to convert an object into its string representation. By default it just calls toString. */
        fun encode(x: Any): String = x.toString()

        /** Method to convert from the string-ified form of the object back into the object itself. */
        fun decode(serialized: String): Any?
    }

    /**
     * A fun interface, so a listener can be given as a lambda.
     */
    fun interface Listener {
        fun onValueChanged(key: String, value: Any)
    }
}

/** A set that listeners can be added to and removed from while it is being iterated. */
fun <T> newMutableSet(): MutableSet<T> = CopyOnWriteArraySet()
