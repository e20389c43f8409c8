/*
 * Creates files and file and object streams through overridable methods, so callers can build a
 * File inside a directory and layer object streams over file streams.
 */
package nl.valneno.nummi.factory

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject

open class FileFactory @Inject constructor() {

    open fun createFile(file: File, name: String) = File(file, name)

    open fun createFileInputStream(file: File) = FileInputStream(file)

    /**
     * ObjectInputStream reads the stream header in its constructor, so this throws on an empty or
     * non-serialized file.
     */
    open fun createObjectInputStream(stream: FileInputStream) = ObjectInputStream(stream)

    open fun createFileOutputStream(file: File) = FileOutputStream(file)

    open fun createObjectOutputStream(stream: FileOutputStream) = ObjectOutputStream(stream)
}
