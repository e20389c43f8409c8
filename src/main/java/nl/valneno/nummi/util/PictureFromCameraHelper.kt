/*
 * Takes a photo through an external camera app and stores it in a file this helper creates.
 * takePicture first checks the CAMERA permission. If it is missing, it asks for it under request
 * code 5, showing a snackbar rationale when the system suggests one, and returns. Otherwise it
 * creates a timestamped temp JPEG in the app's external pictures folder, records its path, and
 * launches the capture intent with a FileProvider URI under request code 4. path exposes that file
 * until reset or a later takePicture replaces it.
 */
package nl.valneno.nummi.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import nl.valneno.nummi.R

class PictureFromCameraHelper(val fragment: Fragment) {

    private var mCurrentPhotoPath: String? = null
    val path: String?
        get() = mCurrentPhotoPath

    fun takePicture() {
        if (fragment.context == null) {
            return
        }

        // Runtime permission checks only apply from API 23; older devices grant CAMERA at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(
                fragment.context!!,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Nothing is launched on this call; takePicture must be called again once the
            // permission is granted.
            requestPermission()
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle image capture, the method does nothing.
        if (takePictureIntent.resolveActivity(fragment.context!!.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                // Stored before launch so the caller can find the written image once the camera
                // returns.
                mCurrentPhotoPath = photoFile?.absolutePath
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider" and must match a
                // FileProvider declared for the app, else getUriForFile throws.
                val photoURI =
                    FileProvider.getUriForFile(
                        fragment.context!!, fragment.context!!.packageName + ".fileprovider",
                        photoFile
                    )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                fragment.startActivityForResult(takePictureIntent, 4)
            }
        }
    }

    /**
     * Rechecks the permission, then shows the rationale snackbar if the system asks for one,
     * otherwise requests directly.
     */
    private fun requestPermission() {
        val context = fragment.context ?: return

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                showExplanation()
            } else {
                doAskPermission()
            }
        }
    }

    private fun doAskPermission() {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            5
        )
    }

    private fun showExplanation() {
        // Without a view, no snackbar appears and no request is made.
        val view = fragment.view ?: return

        Snackbar.make(
            view,
            R.string.app_permission_camera,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.app_allow) { doAskPermission() }
            .show()
    }

    @Throws(IOException::class)
    fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getStorageDir()

        if (storageDir != null) {
            // createTempFile inserts random characters between prefix and suffix, so two photos
            // taken in the same second still get distinct names.
            return File.createTempFile(imageFileName, ".jpeg", storageDir)
        }

        // A null return makes takePicture skip launching the camera.
        return null
    }

    @SuppressLint("NewApi")
    private fun getStorageDir(): File? {
        if (fragment.context == null) {
            return null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val dirs = fragment.context!!.getExternalFilesDirs(Environment.DIRECTORY_PICTURES)

            if (dirs.isNotEmpty()) {
                // The first entry is primary external storage; it can be null if that storage is
                // unavailable.
                return dirs[0]
            }
        } else {
            return fragment.context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }

        return null
    }

    fun reset() {
        this.mCurrentPhotoPath = null
    }
}
