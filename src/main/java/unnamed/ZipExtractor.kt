package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Returns every top-level entry of destDir afterwards, including files that were there before, not
 * only the extracted ones.
 */
fun ZipInputStream.extractZip(destDir: File): List<File> {
    var entry = nextEntry
    // Canonical paths resolve ".." and symlinks before the containment check.
    val destDirCanonicalPath = destDir.canonicalPath
    while (entry != null) {
        if (!entry.isDirectory) {
            val newFile = File(destDir, entry.name)
            val canonicalPath = newFile.canonicalPath
            // Reject entries that resolve outside the destination directory
            if (!canonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
                throw SecurityException()
            }
            // A folder with no entry of its own is made before its file is written.
            newFile.parentFile?.mkdirs()
            // copyTo reads only the current entry's data, stopping at that entry's end.
            FileOutputStream(newFile).use { outputStream ->
                this.copyTo(outputStream)
            }
        } else {
            val dir = File(destDir, entry.name)
            dir.mkdirs()
        }
        entry = nextEntry
    }
    // listFiles gives null when destDir is not a readable directory, which becomes an empty list.
    return destDir.listFiles()?.toList() ?: emptyList()
}
