/*
 * Lets a new user register with email, username and password, with an optional square avatar, and
 * then starts the next activity. The input fields bind to SignupViewModel. Each change to email,
 * username or password reruns validation, and the create-account button calls signUp. When the
 * view model publishes a User, the user and auth token are stored on Me and a fresh task starts;
 * invitation extras are added if the activity-shared StartViewModel holds an inviting user id. An
 * avatar comes from the camera or the gallery, is cropped to a square by UCrop, and the cropped
 * Uri goes to imageSelected; all three results return through onActivityResult, sorted by request
 * code.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.io.Serializable
import javax.inject.Inject
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.TutorialActivity
import nl.valneno.nummi.databinding.FragmentSignupBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.InvitationEntryType
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.AlertDialogHelper
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.ImagePersistenceUtil
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.util.PictureFromCameraHelper
import nl.valneno.nummi.util.PictureFromGalleryHelper
import nl.valneno.nummi.viewmodels.SignupViewModel
import nl.valneno.nummi.viewmodels.StartViewModel

@AndroidEntryPoint
class SignupFragment @Inject constructor() : Hilt_SignupFragment() {

    /**
     * Hilt field-injects this, and onViewCreated already logs through it, so it must be set by
     * then.
     */
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: FragmentSignupBinding
    /**
     * Scoped to this fragment, while startViewModel is shared with the host activity, so
     * invitation state set earlier in that activity is visible here.
     */
    private val viewModel: SignupViewModel by viewModels()
    private val startViewModel: StartViewModel by activityViewModels()

    private val persistenceUtil = ImagePersistenceUtil()

    private var pictureHelper: PictureFromCameraHelper? = null
    private var galleryHelper: PictureFromGalleryHelper? = null
    /**
     * Absolute path of the file the camera app writes into. It is kept in the saved state because
     * the fragment can be recreated while the camera app is in front, and the camera result
     * carries no path of its own.
     */
    private var mCurrentPhotoPath: String? = null

    /**
     * onActivityResult treats 69 as the UCrop result, 6 as the gallery pick and the literal 4 as
     * the camera capture.
     */
    private val UCROP_REQUEST_CODE = 69
    private val GALLERY_REQUEST_CODE = 6
    private val STATE_PHOTO_PATH = "mCurrentPhotoPath"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.editTextPassword.transformationMethod = PasswordTransformationMethod()

        binding.buttonCreateAccount.setOnClickListener { createAccount() }

        binding.layoutAddAvatar.setOnClickListener { selectImage() }
        binding.layoutAvatar.setOnClickListener { deleteImage() }

        return binding.root
    }

    private fun createAccount() {
        this.viewModel.signUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the photo path before any pending camera result is handled.
        savedInstanceState?.getString(STATE_PHOTO_PATH)?.let { mCurrentPhotoPath = it }
        binding.viewModel = viewModel

        subscribe()

        analytics.logEvent(FirebaseEvent.SIGNUP_EMAIL_VIEW_SHOW)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHOTO_PATH, mCurrentPhotoPath)
    }

    private fun subscribe() {
        this.viewModel.user.observe(viewLifecycleOwner) {
            if(it != null) {
                userDidSignUp(it)
            }
        }
        this.viewModel.email.observe(viewLifecycleOwner) {
            this.viewModel.validateInput()
        }
        this.viewModel.username.observe(viewLifecycleOwner) {
            this.viewModel.validateInput()
        }
        this.viewModel.password.observe(viewLifecycleOwner) {
            this.viewModel.validateInput()
        }
        // Every emitted token is written to Me without a null check.
        this.viewModel.authToken.observe(viewLifecycleOwner) {
            Me.getInstance().updateAuthToken(requireContext(), it)
        }
        // Only a non-null error is logged, tagged with its status code.
        this.viewModel.userError.observe(viewLifecycleOwner) {
            if(it != null) {
                analytics.logEvent(FirebaseEvent.SIGNUP_EMAIL_FAILED, listOf(it.statusCode.toString()))
            }
        }
    }

    private fun userDidSignUp(user: User) {
        analytics.logEvent(FirebaseEvent.SIGNIN_SUCCESS, listOf("email"))
        analytics.logEvent(FirebaseEvent.SIGNUP_EMAIL_SUCCESS)
        Me.getInstance().updateUser(requireContext(), user)

        // A new account first sees the tutorial, which goes on to MainActivity; an invitation goes
        // straight there, since its extras are for MainActivity.
        val next = if (startViewModel.invitedByUserId == null) TutorialActivity::class.java else MainActivity::class.java
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot return to the
        // signup screens.
        val intent = Intent(context, next).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Pass the inviting user on when the signup came from an invitation
        if(startViewModel.invitedByUserId != null) {
            intent.putExtra("nl.valneno.nummi.dynamic_link_user_id", startViewModel.invitedByUserId)
            intent.putExtra("nl.valneno.nummi.invitation_entry", InvitationEntryType.SIGN_UP as Serializable)
        }

        startActivity(intent)
    }

    /**
     * Passing null clears the chosen avatar; tapping the shown avatar removes it.
     */
    private fun deleteImage() {
        this.viewModel.imageSelected(null)
    }

    private fun selectImage() {
        val options = arrayOf<CharSequence>(
            getString(R.string.profile_avatar_camera),
            getString(R.string.profile_avatar_library)
        )
        // Item index 0 is the camera and 1 is the library, matching the order of the options
        // array.
        val builder = AlertDialog.Builder(AlertDialogHelper.alertDialogTheme(context))
        builder
            .setTitle(getString(R.string.profile_avatar_method_title))
            .setItems(options) { dialog, item ->
                when(item) {
                    0 -> takePhoto()
                    1 -> selectPhoto()
                }
            }
            .setNegativeButton(R.string.cancel, null)
        builder.create().show()
    }

    private fun selectPhoto() {
        val i = Intent()

        i.type = "image/*"
        // GET_CONTENT for any image type returns the picked content Uri in data.data.
        i.action = Intent.ACTION_GET_CONTENT

        startActivityForResult(
            Intent.createChooser(i, getString(R.string.uploading_avatar)),
            GALLERY_REQUEST_CODE
        )
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Runs only when some app can handle the capture intent.
        activity?.packageManager?.let { packageManager ->
            intent.resolveActivity(packageManager)?.also {
                try {
                    // Without an attached activity, takePhoto returns without starting anything.
                    val file = activity?.let{ persistenceUtil.createImageFile(it) } ?: return
                    mCurrentPhotoPath = file.absolutePath

                    activity?.also {
                        // The authority is the package_name string plus ".fileprovider". The Uri
                        // is passed as EXTRA_OUTPUT so the camera writes the full image into the
                        // file just created.
                        val photoUri: Uri = FileProvider.getUriForFile(
                            it,
                            resources.getString(R.string.package_name) + ".fileprovider",
                            file
                        )
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        startActivityForResult(intent, 4)
                    }

                } catch (e: IOException) {
                    // If the image file can't be created, the photo is skipped and only the stack
                    // trace is printed.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun crop(mAvatarPath: String?) {

        // A null path means no photo was taken or copied, so there is nothing to crop.
        if (mAvatarPath == null) {
            return
        }

        val source = File(mAvatarPath)
        val sourceUri = Uri.fromFile(source)

        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

        // Source and destination are the same Uri, so the cropped JPEG overwrites the input file.
        // The aspect ratio is 1:1 and the output is at most 1000 by 1000 pixels.
        UCrop.of(sourceUri, sourceUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .withMaxResultSize(1000, 1000)
            .also {
                // Starts only while attached to a context, with this fragment as the target, so
                // the result returns here under the crop code.
                context?.also { context -> it.start(context, this@SignupFragment) }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            4 -> {
                onSuccessCameraRequestResult()
            }
            GALLERY_REQUEST_CODE -> {
                // A gallery result with no data Uri is ignored.
                data?.data?.let { onSuccessGalleryRequestResult(it) }
            }
            UCROP_REQUEST_CODE -> data?.let { onSuccessCrop(it) }
        }
    }

    private fun onSuccessCameraRequestResult() {
        this.crop(mCurrentPhotoPath)
    }

    private fun onSuccessGalleryRequestResult(data: Uri) {
        try {
            context?.let { it ->
                val newItemUri = persistenceUtil.createAndPersistImage(it, data)
                val path = newItemUri.path
                this.crop(path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun onSuccessCrop(data: Intent) {
        // If UCrop gives no output Uri, the current avatar stays unchanged.
        val urlPath = UCrop.getOutput(data)
        if(urlPath != null) {
            this.viewModel.imageSelected(urlPath)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            5 -> {
                // Only the first grant result is checked; an empty array is treated as not
                // granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pictureHelper?.takePicture()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard, through the password field, whenever the fragment pauses, including
        // when the camera, gallery or crop screen opens.
        Keyboard.close(binding.editTextPassword, this)
    }

}
