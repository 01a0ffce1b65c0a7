/*
 * Tests the Rx zip helpers, compressFiles and zipDirectory, through their test() observers, and
 * checks extractZip's destination check. Every file made by file() contains its own relative path,
 * so the entries map shows which file each zip entry came from.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ZipUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Creates missing parent folders and writes the relative path as the content.
     */
    private fun file(path: String) = File(folder.root, path).apply { parentFile!!.mkdirs(); writeText(path) }

    /**
     * Reads the whole zip into a map from entry name to text content.
     */
    private fun entries(zip: File) = ZipFile(zip).use { z -> z.entries().toList().associate { it.name to String(z.getInputStream(it).readBytes()) } }

    @Test
    fun compressFilesZipsExistingFilesSkippingZipNames() {
        val output = File(folder.root, "logs.zip")
        val files = listOf(file("a.txt"), file("b.log"), file("c.zip"), file("d.zip.log"), File(folder.root, "missing.txt"))

        compressFiles(files, output.path).test().assertResult(true)
        // Entries are named by file name alone. "c.zip", "d.zip.log" and the missing file are left
        // out, and the result is still true.
        assertEquals(mapOf("a.txt" to "a.txt", "b.log" to "b.log"), entries(output))
    }

    @Test
    fun compressFilesEmitsFalseForNoFilesAndFailsOnTwoFilesOfOneName() {
        // An empty list emits false rather than an error.
        compressFiles(emptyList(), File(folder.root, "logs.zip").path).test().assertResult(false)
        // The two files named a.txt give one entry name twice, which ZipOutputStream rejects with
        // ZipException.
        compressFiles(listOf(file("x/a.txt"), file("y/a.txt")), File(folder.root, "same.zip").path).test()
            .assertError(ZipException::class.java)
    }

    @Test
    fun zipDirectoryZipsEachSubfolderUnderItsName() {
        // The loose top.txt and the .zip files are left out of the output. Files of each subfolder
        // are kept at any depth under "subfolder/".
        file("logs/top.txt")
        file("logs/day1/a.txt")
        file("logs/day1/old.zip")
        file("logs/day2/b.txt")
        file("logs/day2/old.zip")
        file("logs/day2/deep/c.txt")
        val output = File(folder.root, "out.zip")

        zipDirectory(File(folder.root, "logs").path, output.path).test().assertResult(true)
        // Contents are paths relative to the folder root, such as "logs/day1/a.txt", so the
        // "logs/" prefix is removed before comparing.
        assertEquals(mapOf("day1/a.txt" to "day1/a.txt", "day2/b.txt" to "day2/b.txt", "day2/deep/c.txt" to "day2/deep/c.txt"),
            entries(output).mapValues { it.value.removePrefix("logs/") })
        // A folder that does not exist ends in an error.
        zipDirectory(File(folder.root, "none").path, output.path).test().assertError(Exception::class.java)
    }

    @Test
    fun extractZipRefusesAnEntryInASiblingFolderWithTheDestinationsNamePrefix() {
        val bytes = java.io.ByteArrayOutputStream()
        // "../unpacked-escaped.txt" resolves to a sibling whose path string begins with the
        // destination's path "…/unpacked". The check therefore cannot be a plain string-prefix
        // match.
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("../unpacked-escaped.txt")); it.write(1) }
        val zip = ZipInputStream(bytes.toByteArray().inputStream())
        assertThrows(SecurityException::class.java) { zip.extractZip(folder.newFolder("unpacked")) }
        assertFalse(File(folder.root, "unpacked-escaped.txt").exists())
    }
}
