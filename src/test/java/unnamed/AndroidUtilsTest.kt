/*
 * Exercises small Android helpers against a real Robolectric SharedPreferences file: JSON round
 * trips of Rect, a nav-options builder, WindowBounds emptiness, and the typed preference
 * properties. All preference tests share one prefs instance and give each property its own key so
 * that values cannot mix. The typed-property test reads the defaults, stores and rereads new
 * values, and then writes values of the wrong type under the same keys. It expects reads to fall
 * back to the default and to write that default back.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import org.robolectric.RuntimeEnvironment
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SharedPreferenceProperty.BooleanPreference
import unnamed.SharedPreferenceProperty.CodecPreference
import unnamed.SharedPreferenceProperty.FloatPreference
import unnamed.SharedPreferenceProperty.IntPreference
import unnamed.SharedPreferenceProperty.LongPreference
import unnamed.SharedPreferenceProperty.StringPreference

@RunWith(RobolectricTestRunner::class)
class AndroidUtilsTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun rectSerializerRoundTripsAndDefaultsMissingSides() {
        val json = Json.encodeToString(RectSerializer, Rect(1, 2, 3, 4))
        assertEquals(Rect(1, 2, 3, 4), Json.decodeFromString(RectSerializer, json))
        // Sides missing from the JSON decode as -1, so {"left":1,"top":2} becomes Rect(1, 2, -1,
        // -1).
        assertEquals(Rect(1, 2, -1, -1), Json.decodeFromString(RectSerializer, """{"left":1,"top":2}"""))
    }

    @Test
    fun navOptionsSetsSingleTop() {
        assertTrue(navOptions { launchSingleTop = true }.shouldLaunchSingleTop())
    }

    @Test
    fun windowBoundsZeroWideIsNotEmpty() {
        // WindowBounds(0, 0, 0, 5) must not count as empty, while the zero-size Rect(3, 3, 3, 3)
        // must, so a single zero side is not enough.
        assertFalse(WindowBounds(0, 0, 0, 5).isEmpty())
        assertTrue(WindowBounds(Rect(3, 3, 3, 3)).isEmpty())
    }

    @Test
    fun typedPreferencesReadStoreAndFallBack() {
        val cases = listOf(
            StringPreference(prefs, "s", "d") to "v",
            IntPreference(prefs, "i", 1) to 2,
            LongPreference(prefs, "l", 1L) to 2L,
            FloatPreference(prefs, "f", 1f) to 2f,
            BooleanPreference(prefs, "b", false) to true,
        )
        // Each property is paired with a value unlike its default, so the read after the store
        // tells a stored value apart from the fallback.
        for ((property, value) in cases) {
            assertEquals(property.defaultValue, property.readValue())
            property.storeValue(value)
            assertEquals(value, property.readValue())
        }
        // Each key now holds a value of the wrong type: a string under the int key and an int
        // under the string key.
        prefs.edit().putString("i", "not an int").putInt("s", 5).commit()
        assertEquals(1, cases[1].first.readValue())
        // The raw lookup returns 1, so the failed read has replaced the wrong-typed value with the
        // default; the same holds for "d" under "s" below.
        assertEquals(1, prefs.getInt("i", 0))
        assertEquals("d", cases[0].first.readValue())
        assertEquals("d", prefs.getString("s", null))
    }

    @Test
    fun codecPreferenceRoundTripsThroughItsCodec() {
        val codec = object : SharedPreferenceProperty.Codec {
            override fun decode(serialized: String) = serialized.split(",").map(String::toInt)
            // Encodes a list as its elements joined by commas, so listOf(1, 2) is stored as "1,2",
            // which the raw read below checks.
            override fun encode(x: Any) = (x as List<*>).joinToString(",")
        }
        val property = CodecPreference(prefs, "c", listOf(0), codec)
        assertEquals(listOf(0), property.readValue())
        property.storeValue(listOf(1, 2))
        assertEquals("1,2", prefs.getString("c", null))
        assertEquals(listOf(1, 2), property.readValue())
    }

    @Test
    fun listenersHearNotifyUntilRemoved() {
        val property = IntPreference(prefs, "n", 7)
        val heard = mutableListOf<Any>()
        val listener = object : SharedPreferenceProperty.Listener {
            override fun onValueChanged(key: String, value: Any) { heard += key to value }
        }
        property.addListener(listener)
        // The listener receives the key and the value, here the default 7 because nothing was
        // stored; after removal the second call adds nothing, so heard holds a single pair.
        property.notifyListeners()
        property.removeListener(listener)
        property.notifyListeners()
        assertEquals(listOf<Any>("n" to 7), heard)
    }
}
