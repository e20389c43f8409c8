/*
 * Lets the user replace their avatar with a camera photo or a gallery image, then hands the file
 * to AvatarViewModel for upload. A camera shot is written into a file created beforehand, whose
 * path is kept in mCurrentPhotoPath and saved across recreation. A gallery pick is first persisted
 * by ImagePersistenceUtil and then cropped square with UCrop. onActivityResult routes each
 * returning result by request code, and the avatarUrl LiveData sets both the activity result and
 * the stored user.
 */
package nl.valneno.nummi

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import nl.valneno.nummi.databinding.ActivityAvatarBinding
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.ImagePersistenceUtil
import nl.valneno.nummi.viewmodels.AvatarViewModel

@AndroidEntryPoint
class AvatarActivity : Hilt_AvatarActivity() {
    private val model: AvatarViewModel by viewModels()

    /**
     * Set before launching the camera and read when it returns, so it must survive the activity
     * being recreated in between.
     */
    private var mCurrentPhotoPath: String? = null

    private val persistenceUtil = ImagePersistenceUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a fresh start.
        mCurrentPhotoPath = savedInstanceState?.getString(STATE_PHOTO_PATH)

        // Because this is set before observe, onChangeAvatarUrl also runs once for the existing
        // url and sets RESULT_OK with it when it is non-null.
        model.avatarUrl.value = Me.instance.getUser().avatarUrl
        model.avatarUrl.observe(this, this::onChangeAvatarUrl)
        model.apiError.observe(this, this::onChangeApiError)

        val binding =  DataBindingUtil.setContentView<ActivityAvatarBinding>(
            this,
            R.layout.activity_avatar
        )
        binding.model = model
        binding.lifecycleOwner = this

        binding.pickFromCameraButton.setOnClickListener(this::onClickPickFromCamera)
        binding.pickFromGalleryButton.setOnClickListener(this::onClickPickFromGallery)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHOTO_PATH, mCurrentPhotoPath)
    }

    private fun onClickPickFromGallery(view: View) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.uploading_avatar)),
            GALLERY_REQUEST
        )
    }

    /**
     * If no camera app resolves the intent or the file cannot be created, nothing is launched and
     * mCurrentPhotoPath stays as it was.
     */
    private fun onClickPickFromCamera(view: View) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        intent.resolveActivity(packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                persistenceUtil.createImageFile(this)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                mCurrentPhotoPath = it.absolutePath
                // With EXTRA_OUTPUT set, the camera app writes the image into this file through
                // the FileProvider content Uri rather than returning it in the Intent.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        this,
                        resources.getString(R.string.package_name) + ".fileprovider",
                        it
                    )
                )
                startActivityForResult(intent, CAMERA_REQUEST)
            }
        }
    }

    /**
     * Runs for every non-null value, including local file paths set just before an upload, so the
     * result Intent and the user record take the latest value.
     */
    private fun onChangeAvatarUrl(url: String?) {
        if (url != null) {
            val intent = Intent()
            intent.putExtra("nl.valneno.nummi.avatar_url", url)
            setResult(RESULT_OK, intent)

            val user = Me.instance.getUser()
            user.avatarUrl = url
            Me.instance.updateUser(this, user)
        }
    }

    private fun onChangeApiError(apiError: ResponseError?) {
        if (apiError != null) {
            apiError.handleError(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results from all three flows are dropped here.
        if (resultCode != RESULT_OK) return

        // UCrop returns under its own request code, which must not clash with GALLERY_REQUEST or
        // CAMERA_REQUEST.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                onSuccessCrop(data)
            }
            return
        }

        if (requestCode == GALLERY_REQUEST) {
            if (data == null) return
            val dataData = data.data ?: return
            onSuccessGalleryRequestResult(dataData)

            return
        }

        // No Intent data is needed because the image is already in the file at mCurrentPhotoPath.
        if (requestCode == CAMERA_REQUEST) {
            onSuccessCameraRequestResult()
            return
        }
    }

    private fun onSuccessCameraRequestResult() {
        // Camera photos skip cropping: the local path is set first, then that same file is
        // uploaded.
        model.avatarUrl.value = mCurrentPhotoPath

        model.uploadAvatar(File(mCurrentPhotoPath!!))
    }

    private fun onSuccessGalleryRequestResult(data: Uri) {
        try {
            val bitmap = persistenceUtil.createAndPersistImage(this, data)
            crop(bitmap.path)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    private fun onSuccessCrop(data: Intent) {
        val uri = UCrop.getOutput(data)

        if (uri != null) {
            model.avatarUrl.value = uri.path
            model.uploadAvatar(File(uri.path!!))
        }
    }

    /**
     * Source and destination are the same Uri, so the cropped JPEG replaces the persisted copy.
     * With a 1:1 aspect and a 1000 by 1000 cap, a 2000 by 2000 selection comes back as 1000 by
     * 1000.
     */
    private fun crop(filePath: String?) {
        if (filePath == null) return

        val uri = Uri.fromFile(File(filePath))

        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

        UCrop.of(uri, uri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .withMaxResultSize(1000, 1000)
            .start(this)
    }

    /**
     * Closing here keeps any result already set by onChangeAvatarUrl.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val GALLERY_REQUEST = 186
        private const val CAMERA_REQUEST = 548
        private const val STATE_PHOTO_PATH = "mCurrentPhotoPath"
    }
}
