/*
 * Tests a set of small helpers, each built directly and checked only through its public calls. The
 * helpers are a sparse array with tombstones and compaction, a bus that routes posts by type, a
 * bounded last-in-first-out object pool, a validating range builder, field-based equality for
 * Range and Attribute, and an options factory. The bus is called without an instance, so its
 * subscribers live outside any one test.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallUtilsTest {
    @Test
    fun sparseArraySkipsTombstonesAndCompactKeepsOrder() {
        // The backing arrays hold five slots but size is 4, so key 9 in the fifth slot is never
        // searched. The tombstones at keys 3 and 7 read as null, or as the default given to
        // getOrDefault.
        val array = SparseArray(intArrayOf(1, 3, 5, 7, 9), arrayOf("a", getTombstone(), "c", getTombstone(), "x"), size = 4)
        assertEquals("c", array[5])
        assertNull(array[3])
        assertEquals("d", array.getOrDefault(7, "d"))
        assertNull("keys past size are not searched", array[9])
        // The flag is raised by hand so that compact() has work to do; the asserts below check
        // that it is cleared afterwards.
        array.garbageCollected = true

        array.compact()

        // Compaction moves the live pairs 1→"a" and 5→"c" to the front and drops size from 4 to 2.
        // The third value slot becomes null rather than keeping the old tombstone.
        assertEquals(2, array.size)
        assertFalse(array.garbageCollected)
        assertEquals(listOf(1, 5), array.keys.take(2))
        assertEquals(listOf("a", "c", null), array.values.take(3))
        assertEquals("c", array[5])
        assertNull(array[3])
    }

    @Test
    fun rxBusDeliversAnEventOnlyToSubscribersOfItsType() {
        val strings = RxBus.toObservable(String::class.java).test()
        val numbers = RxBus.toObservable(Integer::class.java).test()
        RxBus.post("hi")
        // The Int 7 is boxed to java.lang.Integer, which is why Integer::class.java and not Int is
        // the type subscribed to above.
        RxBus.post(7)
        assertEquals(listOf("hi"), strings.values())
        assertEquals(listOf(7), numbers.values())
    }

    @Test
    fun objectPoolIsLastInFirstOutAndBounded() {
        val pool = ObjectPool(2)
        val (a, b, c) = listOf(Any(), Any(), Any())
        assertNull(pool.acquire())
        assertTrue(pool.release(a))
        assertTrue(pool.release(b))
        // Releasing an object that is already pooled throws. Releasing into a full pool of
        // capacity 2 returns false instead.
        assertThrows(IllegalStateException::class.java) { pool.release(b) }
        assertFalse("a full pool drops the release", pool.release(c))
        // Objects come back in reverse order of release: b, then a, then null once the pool is
        // empty.
        assertSame(b, pool.acquire())
        assertSame(a, pool.acquire())
        assertNull(pool.acquire())
        assertThrows(IllegalArgumentException::class.java) { ObjectPool(0) }
    }

    @Test
    fun rangeBuildsOnlyWhenMinIsAtMostMax() {
        // min may equal max, and base 2 lying above max 1 is not checked.
        val range = Range.Builder(2).setMin(1).setMax(1).build()
        assertEquals(listOf(2, 1, 1), listOf(range.base, range.min, range.max))
        assertThrows(IllegalArgumentException::class.java) { Range.Builder(0).setMin(2).setMax(1).build() }
        assertThrows(IllegalArgumentException::class.java) { Range.Builder(0).setMax(-1).build() }
    }

    @Test
    fun rangeAndAttributeCompareByTheirFields() {
        val range = Range.Builder(1).setMin(2).setMax(3).build()
        assertEquals(range, Range.Builder(1).setMin(2).setMax(3).build())
        assertEquals(range.hashCode(), Range.Builder(1).setMin(2).setMax(3).build().hashCode())
        assertNotEquals(range, Range.Builder(1).setMin(2).setMax(4).build())
        assertNotEquals(range, Range.Builder(0).setMin(2).setMax(3).build())

        val attribute = Attribute(" Lang", "zh")
        assertEquals("lang", attribute.name)
        assertEquals(attribute, Attribute("LANG ", "zh"))
        assertEquals(attribute.hashCode(), Attribute("lang", "zh").hashCode())
        assertNotEquals(attribute, Attribute("lang", "en"))
        // An anonymous subclass with the same name and value is not equal, so equals also compares
        // the class.
        assertNotEquals(attribute, object : Attribute("lang", "zh") {})
    }

    @Test
    fun optionsFactoryMarksOnlyTheEmptyOptions() {
        val options = OptionsFactory.of(Options.OptionPair("size", 3), Options.OptionPair("name", "a"))
        assertEquals(3, options["size"])
        assertEquals("a", options["name"])
        assertFalse(options.empty)
        // of() with no pairs still reports not empty; only createEmptyOptions() gives empty ==
        // true.
        assertFalse(OptionsFactory.of().empty)
        assertTrue(OptionsFactory.createEmptyOptions().empty)
    }
}
