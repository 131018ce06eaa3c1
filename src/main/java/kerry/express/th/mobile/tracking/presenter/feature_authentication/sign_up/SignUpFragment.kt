/*
 * Shows the sign-up form that collects a first name, a last name and an agreement checkbox,
 * validates them, and passes the result on to the next registration step. Field checks go to
 * SignUpFormViewModel, which returns a string resource for an error or null when valid. The
 * fragment then sets each field's error text and frame from that result. On submit, the trimmed
 * names go into the form view model and a terms-function list is stored on the activity-scoped
 * AuthenticationViewModel. The form's sign-up model is copied there before navigating, and the
 * checkbox text carries links that open the terms and privacy pages in a web view.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up

import app.analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.callbacks.ClickCallback
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.web_view.WebViewBundle
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.NewFragmentSignUpBinding
import app.ui.util.toggleLoadingDialog
import app.util.addAfterTextChanged
import app.util.ScreenInsets
import app.util.makeInvisible
import app.util.makeVisible
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import app.result.ApiResult
import uihelpers.setClickableSpan
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<NewFragmentSignUpBinding, SignUpFormViewModel>(R.layout.new_fragment_sign_up) {

    /**
     * Scoped to this fragment and also handed to the base class through viewModel.
     */
    private val formViewModel: SignUpFormViewModel by viewModels()
    /**
     * Shared by fragments of the same activity, so the sign-up data and terms functions left here
     * can be read by later steps.
     */
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()

    /**
     * Created on first use and reused for every show or hide driven by the loading LiveData.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun navigateBack() {
        navController.navigateUp()
    }

    /**
     * Gives the base class the same instance as formViewModel, so both work on one form state.
     */
    override val viewModel: SignUpFormViewModel
        get() = formViewModel

    override fun initData() {
    }

    override fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop delivering once this fragment's
        // view is destroyed.
        formViewModel.loading.observe(viewLifecycleOwner) {
            loadingDialog.toggleLoadingDialog(childFragmentManager, it)
        }
        // Each emitted failure opens its own error dialog.
        formViewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Apply insets
        binding.headerLayout.setPadding(
            0,
            ScreenInsets.getTopInset(requireContext()),
            0,
            ScreenInsets.getBottomInset(requireContext())
        )

        // The screen event is logged only when the tracker returns a non-null event for it.
        val tracker = AnalyticsTracker
        val event = tracker.of(AnalyticsEvent.AuthEvent.RegisterScreenEvent().toEvent())
        if (event != null) {
            event.logEvent(requireContext())
        }
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener {
            navigateBack()
        }

        // Names are trimmed before storing, and validation runs on the same trimmed text.
        binding.submitButton.setOnClickListener {
            // Nothing is stored and no navigation happens unless every check passes; validateForm
            // also refreshes every field's error state.
            if (validateForm()) {
                formViewModel.setFirstName(binding.emailInput.text.toString().trim())
                formViewModel.setLastName(binding.passwordInput.text.toString().trim())

                // Update the term and condition functions relating to the registration step.
                authenticationViewModel.termAndConditionFunctions.set(
                    mutableListOf<UpdateTermAndConditionRequestModel.Function>().apply {
                        // The list stored here holds exactly one function entry, flagged true.
                        val function = UpdateTermAndConditionRequestModel.Function(
                            "TERMS_REGISTER_V1",
                            true
                        )
                        add(function)
                    })

                // Runs after the setters, so the model copied in proceedToNextStep is taken only
                // after the names were handed to the form view model.
                proceedToNextStep()
            }
        }

        // Re-validates on each edit, so the error text clears as soon as the input becomes
        // acceptable.
        binding.emailInput.addAfterTextChanged {
            validateFirstName()
        }

        binding.passwordInput.addAfterTextChanged {
            validateLastName()
        }

        setupTermsLink()
    }

    fun validateForm(): Boolean {
        // Run every check first so all field errors are shown at once
        validateFirstName()
        validateLastName()
        validateAgreement()
        // Short-circuiting here does no harm because each field was already refreshed above; for
        // example, with an invalid first name only validateFirstName runs again and false is
        // returned.
        return validateFirstName() && validateLastName() && validateAgreement()
    }

    private fun validateAgreement(): Boolean {
        // The agreement counts as given only when the box is ticked, and the warning text and tint
        // follow this value.
        val isAgreed = binding.rememberCheckBox.isChecked

        updateAgreementState(isAgreed)
        return isAgreed
    }

    private fun validateFirstName(): Boolean {
        val firstName = binding.emailInput.text.toString().trim()

        // A non-null result is a string resource ID for the error message, and null means the name
        // is acceptable.
        val result = formViewModel.validateFirstName(firstName)

        if (result != null) {
            updateFirstNameState(false, resources.getText(result).toString())
            return false
        }

        updateFirstNameState(true)
        return true
    }

    private fun validateLastName(): Boolean {
        val lastName = binding.passwordInput.text.toString().trim()

        // Same contract as the first-name check: a resource ID on error, null when valid.
        val result = formViewModel.validateLastName(lastName)

        if (result != null) {
            updateLastNameState(false, resources.getText(result).toString())
            return false
        }

        updateLastNameState(true)
        return true
    }

    private fun showWebView(title: String, url: String) {
        // The bundle sets an empty title, a white title colour and a close button, and takes the
        // url from the caller.
        val navDirections = SignUpDirections.toWebView(
            WebViewBundle(
                title = "",
                titleColor = WebViewBundle.TitleColor.WHITE,
                titleButton = WebViewBundle.TitleButton.CLOSE,
                url = url,
            )
        )

        navController.navigate(navDirections)
    }

    private fun proceedToNextStep() {
        // Copies the form's model into the activity-scoped view model before navigating, so the
        // data outlives this fragment's view model.
        authenticationViewModel.signUpModel.set(formViewModel.signUpModel)
        navController.navigate(SignUpDirections.actionToNextStep())
    }

    private fun showErrorDialog(failure: ApiResult.Failure) {
        val errorDialog = ErrorDialog.create(failure)
        // Retry dismisses the dialog first and then repeats the terms check on the shared view
        // model.
        errorDialog.setRetryAction {
            errorDialog.dismiss()
            authenticationViewModel.checkTermAndCondition()
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.simpleName)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTermsLink() {
        setupTermsText()

        // Clickable spans in the checkbox label receive taps only when a LinkMovementMethod is
        // set.
        binding.rememberCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.rememberCheckBox.setOnTouchListener { view, event ->
            val textView: TextView = (view as CheckBox)
            val widget = textView.movementMethod
            if (textView.text is Spannable) {
                // On release, if the movement method consumes the touch because a link was hit,
                // the event becomes a cancel so the box does not also toggle; returning false
                // still lets the view handle the event.
                if (event.action == MotionEvent.ACTION_UP &&
                    widget.onTouchEvent(textView, textView.text as Spannable, event)
                ) {
                    event.action = MotionEvent.ACTION_CANCEL
                }
            }
            false
        }
        // Ticking or unticking the box re-runs the agreement check, so the warning and tint update
        // right away.
        binding.rememberCheckBox.setOnClickListener {
            validateAgreement()
        }
    }

    private fun setupTermsText() {
        // Both links are added to this one SpannableString, which becomes the checkbox label at
        // the end.
        val content = SpannableString(getString(R.string.title_agree_to_provide))

        // Term of Use
        val term = getString(R.string.title_term_of_use)
        content.setClickableSpan(
            this,
            term,
            object : ClickCallback {
                override fun onClick() {
                    // Opens the terms URL in the in-app web view through showWebView.
                    showWebView(
                        getString(R.string.title_term_of_use),
                        getString(R.string.url_term)
                    )
                }
            },
            true
        )

        // Privacy Policy
        val policy = getString(R.string.title_privacy_policy)
        content.setClickableSpan(
            this,
            policy,
            object : ClickCallback {
                override fun onClick() {
                    // Opens the privacy URL the same way as the terms link.
                    showWebView(
                        getString(R.string.title_privacy_policy),
                        getString(R.string.url_privacy)
                    )
                }
            },
            true
        )

        binding.rememberCheckBox.text = content
    }

    private fun updateAgreementState(isAllowed: Boolean?) {
        // A null value leaves the current warning text and tint untouched.
        when (isAllowed) {
            true -> {
                binding.titleText.makeInvisible()
                binding.rememberCheckBox.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
            }
            false -> {
                binding.titleText.makeVisible()
                binding.rememberCheckBox.buttonTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.vividRed))
            }
            null -> {}
        }
    }

    /**
     * The message is set only on the invalid path, so the default empty string matters only when
     * the caller passes no message.
     */
    private fun updateFirstNameState(isAvailable: Boolean, errorMessage: String = "") {
        if (isAvailable) {
            binding.messageText.makeInvisible()
            binding.emailLayout.setBackgroundResource(R.drawable.background_frame_primary)
        } else {
            binding.messageText.makeVisible()
            binding.messageText.text = errorMessage
            binding.emailLayout.setBackgroundResource(R.drawable.background_frame)
        }
    }

    /**
     * Mirrors updateFirstNameState, using linkText and passwordLayout for the last-name field.
     */
    private fun updateLastNameState(isAvailable: Boolean, errorMessage: String = "") {
        if (isAvailable) {
            binding.linkText.makeInvisible()
            binding.passwordLayout.setBackgroundResource(R.drawable.background_frame_primary)
        } else {
            binding.linkText.makeVisible()
            binding.linkText.text = errorMessage
            binding.passwordLayout.setBackgroundResource(R.drawable.background_frame)
        }
    }

    companion object {
        const val SPACING = 8
    }
}
