package util.bytes

import app.io.FileMetadata
import app.io.FilePath
import app.io.FileSystem
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Creates [dir] and any of its missing parent directories.
 *
 * @param mustCreate true to throw an IOException if [dir] exists.
 *
 * @throws IOException if [mustCreate] is true and [dir] exists.
 */
fun FileSystem.createDirectories(dir: FilePath, mustCreate: Boolean) {
    // Compute the existing directories.
    var existentDirectory: FilePath? = dir
    val directories = ArrayDeque<FilePath>()
    // Walks up to the first existing directory or the root. directories holds the missing ones,
    // outermost first.
    while (existentDirectory != null) {
        if (isDirectory(existentDirectory)) {
            break
        }
        directories.addFirst(existentDirectory)
        existentDirectory = existentDirectory.parent()
    }

    // An empty list means dir is already a directory.
    if (mustCreate && directories.isEmpty()) {
        throw IOException("$dir already exists.")
    }

    // Create the missing directories.
    for (d in directories) {
        // Runs outermost first, so each parent is created before its child.
        createDirectory(d)
    }
}

fun FileSystem.exists(path: FilePath): Boolean {
    return metadataOrNull(path) != null
}

fun FileSystem.metadataOrThrow(path: FilePath): FileMetadata {
    return metadataOrNull(path) ?: throw FileNotFoundException("no such file: $path")
}
