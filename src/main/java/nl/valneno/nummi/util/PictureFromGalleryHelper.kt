package nl.valneno.nummi.util

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

class PictureFromGalleryHelper(val fragment: Fragment) {
    @Throws(IOException::class)
    private fun persistImage(bitmap: Bitmap, type: String?): File? {
        if (fragment.context == null) {
            return null
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            fragment.context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile(imageFileName, ".$type", storageDir)
        val fOut: OutputStream
        try {
            fOut = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
        } catch (e: Exception) {
            // On a write error, the file already created is still returned.
            Log.e("OXY", "Error writing bitmap", e)
        }

        return imageFile
    }

    @Throws(IOException::class)
    fun handleResult(data: Uri): String? {
        val context = fragment.context ?: return null
        val cr = context.contentResolver
        // Maps the source MIME type to an extension (image/png gives png), used only as the file
        // suffix; the bytes are always JPEG.
        val type = MimeTypeMap.getSingleton().getExtensionFromMimeType(cr?.getType(data))
        val bitmap = MediaStore.Images.Media.getBitmap(cr, data)
        val imageFile = persistImage(bitmap, type)
        return imageFile?.absolutePath
    }

    fun selectPicture() {
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoPickerIntent.type = "image/*"

        val activity = fragment.activity ?: return
        val packageManager = activity.packageManager
        // With no activity or no app to handle the picker, the call does nothing.
        if (packageManager != null && photoPickerIntent.resolveActivity(packageManager) != null) {
            fragment.startActivityForResult(
                photoPickerIntent,
                6
            )
        }
    }
}
