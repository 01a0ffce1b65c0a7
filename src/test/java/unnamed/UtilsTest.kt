/*
 * Tests extractZip on zips built in memory, utf8Size byte counting and range checks,
 * BoundedHistory, JsonPairSerializer, Setting equality and Operator.isSymbolChar. A
 * TemporaryFolder rule gives each test a fresh destination that is deleted afterwards.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

class UtilsTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * Builds the zip in memory from name/text pairs. A null text writes an entry with no data,
     * which is how the "dir/"-style folder entries are made.
     */
    private fun zip(vararg entries: Pair<String, String?>): ZipInputStream {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
        return ZipInputStream(ByteArrayInputStream(bytes.toByteArray()))
    }

    @Test
    fun extractZipWritesFilesAndFoldersAndRefusesEscapes() {
        val dest = folder.newFolder("out")
        val listed = zip("a.txt" to "A", "dir/" to null, "dir/b.txt" to "B", "e/f/" to null, "g/h.txt" to "H").extractZip(dest)
        // Only top-level names are returned. "e/f/" and "g/h.txt" create their parent folders even
        // though the zip has no entry for "e/" or "g/".
        assertEquals(setOf("a.txt", "dir", "e", "g"), listed.map { it.name }.toSet())
        assertEquals("B", File(dest, "dir/b.txt").readText())
        assertTrue(File(dest, "e/f").isDirectory)
        assertEquals("H", File(dest, "g/h.txt").readText())
        // An entry reaching outside dest throws SecurityException, and the next line checks that
        // nothing was written beside dest.
        assertThrows(SecurityException::class.java) { zip("../x" to "X").extractZip(dest) }
        assertFalse(File(dest.parentFile, "x").exists())
    }

    @Test
    fun utf8SizeCountsBytesAndRefusesBadRanges() {
        // UTF-8 sizes are 1 + 2 + 3 + 4 = 10 bytes.
        assertEquals(10L, "aé€😀".utf8Size())
        assertEquals(1L, "\uD83D".utf8Size())
        assertEquals(2L, "\uDE00a".utf8Size())
        // Indices 1 to 3 span exactly the emoji's surrogate pair, which is 4 bytes.
        assertEquals(4L, "a😀b".utf8Size(1, 3))
        assertThrows(IllegalArgumentException::class.java) { "abc".utf8Size(2, 1) }
        assertThrows(IllegalArgumentException::class.java) { "abc".utf8Size(0, 4) }
    }

    @Test
    fun boundedHistoryKeepsNewestItems() {
        // With capacity 2, adding "c" pushes out "a", so popLast yields c, b, then null.
        val history = BoundedHistory(2)
        listOf("a", "b", "c").forEach(history::addItem)
        assertEquals("c", history.popLast())
        assertEquals("b", history.popLast())
        assertNull(history.popLast())
    }

    @Test
    fun jsonPairSerializerDecodesBothForms() {
        @Suppress("UNCHECKED_CAST")
        val serializer = JsonPairSerializer(Int.serializer() as kotlinx.serialization.KSerializer<Any?>) { e: JsonElement -> e.jsonPrimitive.int * 2 }
        // A bare number decodes to Pair(21, 42): the first value comes through the serializer and
        // the second through the lambda.
        assertEquals(Pair(21, 42), Json.decodeFromString(serializer, "21"))
    }

    @Test
    fun settingOperatorRules() {
        // Setting treats true and 1L as equal values.
        assertEquals(Setting("k", true), Setting("k", 1L))
        assertTrue(Operator.isSymbolChar('+') && Operator.isSymbolChar('√'))
        assertFalse(Operator.isSymbolChar('a'))
    }
}
