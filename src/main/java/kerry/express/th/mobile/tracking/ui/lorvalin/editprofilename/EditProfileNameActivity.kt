/*
 * Lets the user change their first and last name through a ProfilePresenter. As the user types,
 * spaces are removed from both fields, and the submit button is enabled only while both fields
 * hold text. Submitting shows a loading dialog and sends an update request. The presenter then
 * calls showUpdateSuccess, which reloads the profile, and showProfile closes the screen with
 * RESULT_OK. If something fails, showError dismisses the dialog and shows a toast. The toolbar's
 * back arrow closes the screen with RESULT_CANCELED.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.editprofilename

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.profile.ProfilePresenter
import app.profile.ProfilePresenterImpl
import app.profile.ProfileView
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req.UpdateProfileRequest
import kerry.express.th.mobile.tracking.databinding.ActivityEditProfileNameBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

class EditProfileNameActivity : BaseMvpActivity<ActivityEditProfileNameBinding, ProfileView, ProfilePresenter>(ActivityEditProfileNameBinding::inflate),
    ProfileView {

    /**
     * The presenter is created once, and createPresenter always returns this same instance, so the
     * callbacks below reach the presenter that handled the request.
     */
    private val profilePresenter: ProfilePresenter = ProfilePresenterImpl()

    override fun createPresenter(): ProfilePresenter = profilePresenter

    /**
     * The dialog is built when the activity is constructed and reused. It is shown on submit and
     * dismissed in showError or showProfile.
     */
    private var loadingDialog: ProgressDialog? = ProgressDialog.FACTORY.create()

    /**
     * Left empty. The loading dialog is dismissed in showError and showProfile.
     */
    override fun dismissDialog() {
    }

    override fun showError(msg: String) {
        // This dismissal does not throw if the activity's state has already been saved.
        loadingDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg,
            Toast.LENGTH_LONG).show()
    }

    override fun showUpdateSuccess() {
        // A successful update only starts a reload. The loading dialog stays up until showProfile
        // or showError arrives.
        createPresenter().fetchProfile()
    }

    override fun showProfile() {
        loadingDialog?.dismissAllowingStateLoss()
        // The activity's intent is replaced with a new empty one that carries only the flag back
        // as the result.
        intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        bindListeners()
    }

    fun bindListeners() {
        // Submit starts disabled, because both fields must hold text first.
        binding.submitButton.isEnabled = false
        
        // Spaces are stripped from the names as they are typed
        binding.editTextFirstname.addAfterTextChanged { text ->
            val trimmed = text.replace(" ", "")
            // setText triggers this listener again, but on that pass the text has no spaces left,
            // so the check ends the loop. For example, "Ann a" becomes "Anna" and the cursor moves
            // to the end, at position 4.
            if (text != trimmed) {
                binding.editTextFirstname.setText(trimmed)
                binding.editTextFirstname.setSelection(trimmed.length)
            }
            updateSaveButtonState()
        }
        
        binding.editTextLastname.addAfterTextChanged { text ->
            val trimmed = text.replace(" ", "")
            if (text != trimmed) {
                binding.editTextLastname.setText(trimmed)
                binding.editTextLastname.setSelection(trimmed.length)
            }
            updateSaveButtonState()
        }

        binding.submitButton.setOnClickListener {
            val firstName = binding.editTextFirstname.text.toString()
            val lastName = binding.editTextLastname.text.toString()
            
            // Only the names come from the form. Every other field is sent as an empty string or
            // 0.
            val updateRequest = UpdateProfileRequest().apply {
                this.firstname = firstName
                this.lastname = lastName
                this.address = "" 
                this.citizenID = "" 
                this.email = "" 
                this.language = "" 
                this.birthdate = 0
            }
            loadingDialog?.show(this.supportFragmentManager, "Loading")
            createPresenter().updateProfile(updateRequest)
        }

        binding.toolbar.setNavigationOnClickListener {
            intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setResult(Activity.RESULT_CANCELED, intent)
            supportFinishAfterTransition()
        }
    }
    
    private fun updateSaveButtonState() {
        val firstName = binding.editTextFirstname.text.toString()
        val lastName = binding.editTextLastname.text.toString()
        
        // For example, a first name of "Anna" with an empty last name leaves the button disabled.
        binding.submitButton.isEnabled = firstName.isNotEmpty() && lastName.isNotEmpty()
    }
}
