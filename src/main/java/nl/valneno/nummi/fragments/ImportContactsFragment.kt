/*
 * Lets the user import their device contacts: the import button opens a confirmation dialog, and
 * its positive action checks for or requests the contacts-read permission before loading contacts
 * through ContactsLoader and passing them to the view model. The fragment observes the view
 * model's success and error values. Success returns an OK result with a string resource id to the
 * hosting activity and finishes it, while an error is shown in a snackbar. A permission granted
 * later arrives in onRequestPermissionsResult, which resumes the same import path.
 */
package nl.valneno.nummi.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.ContactsLoader
import nl.valneno.nummi.databinding.FragmentImportContactsBinding
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.PermissionUtil
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.viewmodels.ImportContactsViewModel
import javax.inject.Inject

@AndroidEntryPoint
class ImportContactsFragment : Hilt_ImportContactsFragment() {

    companion object {
        private const val CONTACTS_PERMISSION = Manifest.permission.READ_CONTACTS
        /**
         * Request code that onRequestPermissionsResult matches to resume the import, so it must
         * stay distinct from any other request code this fragment uses.
         */
        private const val CONTACTS_PERMISSION_REQUEST = 1
        private val CONTACTS_PERMISSIONS = arrayOf(CONTACTS_PERMISSION)
    }

    private val model: ImportContactsViewModel by viewModels()

    @Inject
    lateinit var contactsLoader: ContactsLoader

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentImportContactsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_import_contacts,
                container,
                false
            )

        binding.model = model
        // Lets data-binding expressions that read the model's LiveData refresh the layout when the
        // values change.
        binding.lifecycleOwner = this

        binding.startImportButton.setOnClickListener(::onClickImportContactsButton)

        // Observing with viewLifecycleOwner ties these observers to the view, so they are removed
        // when the view is destroyed and are not stacked when it is recreated.
        model.importSuccess.observe(viewLifecycleOwner) {
            onChangeImportSuccessResult(it)
        }

        model.importError.observe(viewLifecycleOwner) {
            onChangeApiError(it)
        }

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // We'll only check once for permissions, because we know we only ask for 1
        val permissionGranted = grantResults.isNotEmpty() && grantResults.all {
            it == PackageManager.PERMISSION_GRANTED
        }

        // A denial, or a cancelled request that yields an empty grantResults, leaves the screen
        // unchanged with no message.
        if (permissionGranted) {
            when (requestCode) {
                CONTACTS_PERMISSION_REQUEST -> {
                    startContactImport()
                }
            }
        }
    }

    private fun onChangeImportSuccessResult(success: Boolean?) {
        // Null and false are both ignored, so only an explicit true closes the screen.
        if (success != true) {
            return
        }

        val returnIntent = Intent()
        // The extra carries a string resource id rather than text, and the receiving activity
        // resolves it.
        returnIntent.putExtra("add_friend_resource_id", R.string.start_import_snackbar_success)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    private fun onChangeApiError(error: ResponseError?) {
        if (error != null) {
            snackbarUtil.showSnackbar(this, error)
        }
    }

    private fun onClickImportContactsButton(view: View) {
        // A detached fragment has no context, so the click is silently ignored.
        val context = this.context ?: return
        dialogFactory.createImportContactsAlert(context, ::onClickAlertPositive).show()
    }

    private fun onClickAlertPositive() {
        requestContactPermission()
    }

    private fun startContactImport() {
        // Contacts are read with the activity as context, and nothing happens if the fragment is
        // detached.
        val activity: Context = this.activity ?: return
        val contacts = contactsLoader.getEmailsContacts(activity)

        // An empty list never reaches the view model; the user sees an accent-tinted snackbar
        // instead.
        if (contacts.isNotEmpty()) {
            model.startImportingContacts(contacts)
        } else {
            snackbarUtil.showSnackbar(
                this,
                R.string.start_import_snackbar_failure_no_contacts,
                tintColor = ContextCompat.getColor(requireActivity(), R.color.colorAccent)
            )
        }
    }

    private fun requestContactPermission() {
        // Below API 23, permissions are granted at install time, so the import starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val context = context ?: return
            if (!permissionUtil.hasPermission(context, CONTACTS_PERMISSION)) {
                // If the user has denied the permission before, a rationale dialog is shown first,
                // and its confirm action issues the same request.
                if (shouldShowRequestPermissionRationale(CONTACTS_PERMISSION)) {
                    dialogFactory.createImportContactsRationale(context)
                    {
                        requestPermissions(CONTACTS_PERMISSIONS, CONTACTS_PERMISSION_REQUEST)
                    }.show()
                } else {
                    requestPermissions(CONTACTS_PERMISSIONS, CONTACTS_PERMISSION_REQUEST)
                }
            } else {
                startContactImport()
            }
        } else {
            startContactImport()
        }
    }
}
