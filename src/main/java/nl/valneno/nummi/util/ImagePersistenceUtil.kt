/*
 * Decodes images and writes them to app storage, either as the fixed avatar JPEG or as a new PNG
 * whose path is returned through a FileProvider URI.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class ImagePersistenceUtil @Inject constructor() {

    fun createAndPersistImage(context: Context, uri: Uri): File {
        // ImageDecoder exists from API 28; older devices use the MediaStore bitmap call.
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
        // Each call overwrites the same avatar file.
        return persistImage(context, bitmap)
    }

    /**
     * The bitmap is always written as PNG; the extension only names the file. Returns null when an
     * IOException is thrown.
     */
    fun createAndPersistBitmap(context: Context, bitmap: Bitmap, extension: String = ".png") : Uri?{
        return try {
            val imageFile = createImageFile(context, extension)
            val file = persistImage(bitmap, Bitmap.CompressFormat.PNG, imageFile)
            // The authority must match the FileProvider declared for the app, here the package
            // name plus ".fileprovider".
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e : IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun persistImage(context: Context, bitmap: Bitmap): File {
        val filesDir = context.filesDir
        // The name is fixed, so there is only ever one avatar file in filesDir.
        val imageFile = File(filesDir, "avatar" + ".jpg")
        return persistImage(bitmap, Bitmap.CompressFormat.JPEG, imageFile)
    }

    private fun persistImage(
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        imageFile: File
    ): File {
        // Write errors are only logged; the file is returned whether or not it was written fully.
        try {
            val fos: OutputStream = FileOutputStream(imageFile)
            // Quality 100 is the highest value the compress call accepts; PNG ignores it.
            bitmap.compress(compressFormat, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
        }
        return imageFile
    }

    /**
     * The name is "JPEG_" plus the yyyyMMdd_HHmmss timestamp and an underscore, and createTempFile
     * adds a unique part, so two calls in the same second still get different files. If the
     * external pictures folder is null, createTempFile uses the default temporary folder.
     */
    fun createImageFile(context: Context, extension: String = ".jpg"): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            extension,
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }
}
