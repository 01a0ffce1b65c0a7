package unnamed

import android.util.Log
import com.blackbox.plog.pLogs.PLog
import com.blackbox.plog.pLogs.impl.PLogImpl
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream

// Utilities for creating Zip files.

/**
 * Create a zip entry
 */
private fun createZipEntry(name: String, file: File): ZipEntry {
    val entry = ZipEntry(name)

    // Entry time and size come from the file on disk at the moment the entry is built.
    entry.time = file.lastModified()
    entry.size = file.length()

    return entry
}

/**
 * Adds an individual file to a given ZipOutputStream
 */
private fun addFileToZip(file: File, outputStream: ZipOutputStream, entry: ZipEntry) {
    // Copy buffer: each read moves at most 2048 bytes into the entry.
    val data = ByteArray(2048)

    FileInputStream(file).use { fi ->
        BufferedInputStream(fi).use { origin ->
            try {
                // A ZipException here, such as for a duplicate entry name, is logged when
                // debugFileOperations is set, then thrown on so the archive counts as failed.
                outputStream.putNextEntry(entry)
            } catch (e: ZipException) {
                if (PLogImpl.config.debugFileOperations) {
                    e.message?.let { Log.e("Compress", it) }
                }
                throw e
            }

            if (PLogImpl.config.debugFileOperations) {
                Log.i(PLog.DEBUG_TAG, "Adding file: " + file.path)
            }

            while (true) {
                val count = origin.read(data)

                // read returns -1 at end of stream, which ends the copy loop.
                if (count == -1) {
                    break
                }

                try {
                    outputStream.write(data, 0, count)
                } catch (e: ZipException) {
                    if (PLogImpl.config.debugFileOperations) {
                        e.message?.let { Log.e("Compress", it) }
                    }
                }

            }
        }
    }

}

/**
 * Compresses a list of provided files.
 */
fun compressFiles(filesToSend: List<File>, outputPath: String): Observable<Boolean> {
    // The output file is created up front so the existence check in emitCompressFiles passes.
    val emptyFile = File(outputPath)
    //If file doesn't exist, create an empty one.
    if (!emptyFile.exists()) emptyFile.createNewFile()
    return Observable.create { emitter -> emitCompressFiles(outputPath, filesToSend, emitter) }
}

/**
 * Worker method that emits the compression result to the given emitter.
 */
fun emitCompressFiles(outputPath: String, filesToSend: List<File>, emitter: ObservableEmitter<Boolean>) {
    //If file to results to and the list of provided files is not empty, compress.
    if (!File(outputPath).exists() || filesToSend.isEmpty()) {
        Log.e("Compress", outputPath + " File doesn't exist or list of files provided is empty.")
        if (!emitter.isDisposed) {
            emitter.onNext(false)
            emitter.onComplete() //If there's no file, return a false boolean.
        }
    } else {

        try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(outputPath))).use { outputStream ->

                for (file in filesToSend) {
                    // Missing files and any name containing ".zip" anywhere, e.g. "a.zip.log", are
                    // skipped. Entries use the bare file name, so equal names from different
                    // folders collide.
                    if (file.exists() && !file.name.contains(".zip")) {
                        addFileToZip(file, outputStream, createZipEntry(file.name, file))
                    }
                }

            }

        } catch (exception: Exception) {

            exception.printStackTrace()
            if (!emitter.isDisposed) {
                emitter.onError(exception)
                emitter.onComplete()
            }
        }

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}

/**
 * Entrance point to zipping a directory passing in a path. Also accepts the target file as param.
 */
fun zipDirectory(directory: String, zipFile: String): Observable<Boolean> {
    val file = File(directory)
    return Observable.create { emitter -> emitZipDirectory(zipFile, file, emitter) }
}

/**
 * Worker method for emitting a zipped directory.
 */
private fun emitZipDirectory(zipFile: String, sourceFile: File, emitter: ObservableEmitter<Boolean>) {
    try {
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zipStream ->
            zipStream.use { outputStream ->
                addDirectoryEntries(outputStream, sourceFile, "")

                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
        }
    } catch (exception: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(exception)
            emitter.onComplete()
        }
    }
}

/**
 * Add the files of all directories within a given SourceFile argument.
 */
private fun addDirectoryEntries(outputStream: ZipOutputStream, sourceFile: File, relativeSourcePath: String) {
    try {
        val directories = ArrayList<String>()
        // Only subdirectories of sourceFile are zipped; plain files directly inside it are not
        // added. A null listing throws here, and the catch below throws it on to the emitter.
        for (file in sourceFile.listFiles()!!) {
            if (file.isDirectory) directories.add(file.path)
        }

        for (directory in directories) {
            val directoryPath = directory + File.separator
            if (PLogImpl.config.debugFileOperations) {
                Log.i(PLog.DEBUG_TAG, "Adding directory: $directoryPath")
            }
            addNestedFiles(outputStream, File(directory), File(directory).name)
        }

    } catch (exception: Exception) {
        throw exception
    }

}

/**
 * Add the files within another directory.
 */
private fun addNestedFiles(outputStream: ZipOutputStream, sourceFile: File, relativeSourcePath: String) {
    for (file in sourceFile.listFiles()!!) {

        val path = relativeSourcePath + File.separator + file.name
        if (file.isDirectory) {
            addNestedFiles(outputStream, file, path)
        } else if (!file.name.contains(".zip")) {
            addFileToZip(file, outputStream, createZipEntry(path, file))
        } else {
            // Zip files are skipped, and the archive stays open for the rest.
            outputStream.closeEntry()
        }
    }
}
