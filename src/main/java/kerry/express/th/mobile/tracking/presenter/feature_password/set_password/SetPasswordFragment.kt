package kerry.express.th.mobile.tracking.presenter.feature_password.set_password

import co.th.common.base_response.Resource
import co.th.common.utils.coroutine.CoroutineHelper
import co.th.common.utils.coroutine.CoroutineHelperImpl
import app.result.ApiResult
import app.analytics.AnalyticsEvent
import app.binding3.EditFormBinding
import app.profile2.LoginPrefs
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.util.toggleLoadingDialog
import app.util.ScreenInsets
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import uihelpers.MessageHelper
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import co.th.domain.commons.bundle.SetPasswordBundle
import co.th.domain.entities.otp.VerifyOtpResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.SetPasswordRequestModel
import co.th.domain.entities.profile.SetPasswordResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.dialog.commons.OneButtonDialogFragment
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel.Companion.StateUi

/**
 * ## SetPasswordFragment
 *
 * Fragment for setting or changing the user password with a two-step flow.
 *
 * ### Features:
 * - Handles password creation during sign-up
 * - Supports password change
 * - Supports forgot password flow with OTP verification
 * - Password length indicator (6 dots)
 * - Two-step entry (SET_PASSWORD → CONFIRM_PASSWORD)
 * - Label text based on flow type
 * - Validation message shown after a delay
 * - Keyboard auto-focus on initial load
 * - Success/error dialog handling
 * - Analytics tracking for password events
 *
 * @see SetPasswordViewModel ViewModel for password setup logic
 * @see AuthenticationViewModel Shared authentication state
 * @see EditFormBinding Binding class for this layout
 */
@AndroidEntryPoint
class SetPasswordFragment : Hilt_SetPasswordFragment<EditFormBinding, SetPasswordViewModel>(
    R.layout.new_fragment_set_password,
) {

    /**
     * Screen ViewModel scoped to this fragment.
     */
    override val viewModel: SetPasswordViewModel by viewModels()

    /**
     * Navigation arguments passed to this screen.
     */
    private val navArgs: SetPasswordFragmentArgs by navArgs()

    /**
     * Authentication ViewModel shared with the activity.
     */
    private val authViewModel: AuthenticationViewModel by activityViewModels()

    /**
     * Loading dialog instance, created on first use.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    private val coroutineHelper: CoroutineHelper by lazy { CoroutineHelperImpl() }

    // ----------------------------------
    // Observers (ViewModel LiveData)
    // ----------------------------------

    /**
     * Subscribes to SetPasswordViewModel and AuthenticationViewModel LiveData.
     *
     * **SETPASSWORDVIEWMODEL OBSERVERS:**
     * - loading: loading dialog
     * - error: error dialog
     * - validation: validation message
     * - uiState: SET_PASSWORD / CONFIRM_PASSWORD labels
     * - memberInfo: OTP dialog
     * - password: hands the password to AuthenticationViewModel and registers
     * - setPasswordResult: success dialog
     * - passwordChangeDone: clears state and shows success dialog
     *
     * **AUTHVIEWMODEL OBSERVERS:**
     * - loading: loading dialog
     * - error: error dialog
     * - updateTermAndConditionLiveData: logout
     * - logout: clears state and logs out
     */
    override fun observeViewModel() {
        // SetPasswordViewModel LiveData
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        // Both ViewModels drive the same loading dialog. Whichever emits last decides whether the
        // dialog is shown or hidden.
        authViewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        viewModel.error.observe(viewLifecycleOwner) { onErrorReceived(it) }
        // Errors from either ViewModel open a separate ErrorDialog, so two failures produce two
        // dialogs.
        authViewModel.error.observe(viewLifecycleOwner) { onErrorReceived(it) }

        viewModel.mismatch.observe(viewLifecycleOwner) { onValidationMessage(it) }
        viewModel.uiState.observe(viewLifecycleOwner) { onStageChanged(it) }
        viewModel.member.observe(viewLifecycleOwner) { onMemberUpdated(it) }
        viewModel.matchedPassword.observe(viewLifecycleOwner) { onPasswordChanged(it) }
        viewModel.setPasswordResponse.observe(viewLifecycleOwner) { onPasswordSetSuccess(it) }
        viewModel.loggedIn.observe(viewLifecycleOwner) { onPasswordChangeCompleted(it) }

        // AuthenticationViewModel LiveData
        authViewModel.updateTermAndConditionLiveData.observe(viewLifecycleOwner) { onUnauthorized(it) }
        authViewModel.logout.observe(viewLifecycleOwner) { onLogout(it) }
    }

    // ----------------------------------
    // Listener Setup
    // ----------------------------------

    override fun setupListeners() {
        // Listen to password text changes
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // The ViewModel receives the full text on every edit, including the empty string
                // when the field is cleared.
                viewModel.onPasswordChanged(s.toString())
                // For example, 3 characters fill the first three dots and leave three outlined. An
                // empty field, with length 0, outlines all six.
                updateStrengthIndicator(s.toString().length)
            }
        })

        // Click to focus password field and show keyboard
        binding.toolbarLayout.setOnClickListener {
            focusPin()
        }

        // Cancel button click
        binding.backButton.setOnClickListener {
            navigateBack()
        }
    }

    // ----------------------------------
    // Lifecycle / Initialization
    // ----------------------------------

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val params = binding.rootLayout
        // Apply top and bottom insets as padding
        params.setPadding(
            0,
            ScreenInsets.getTopInset(requireContext()),
            0,
            ScreenInsets.getBottomInset(requireContext())
        )

        // The view event is tracked only when prepare returns an event. A null result skips
        // tracking.
        AnalyticsTracker.of(AnalyticsEvent.AuthEvent.PinPasswordViewEvent().toEvent())?.let {
            it.logEvent(requireContext())
        }
        // init must run before loadMember and before any observer reads bundleLiveData.page. Every
        // flow-dependent branch in this fragment keys on that page.
        viewModel.args = navArgs
        viewModel.resetToSetPassword()

        // focus pin when ready
        coroutineHelper.intervalCancel(
            coroutineScope = lifecycleScope,
            millis = 500L,
            rule = { isKeyboardVisible() },
            action = { focusPin() }
        ) {
            // This is the branch taken when the condition is false, meaning the keyboard is
            // already shown, so nothing is needed.
            doNothing()
        }

        // Reading bundleLiveData.value directly works only after viewModel.init(navArgs) has run
        // above. Before that the page is null and the cancel button stays hidden.
        if (viewModel.args.model?.page == SetPasswordBundle.StatePage.CHANGE_PASSWORD || viewModel.args.model?.page == SetPasswordBundle.StatePage.FORGOT) {
            binding.backButton.makeVisible()
        }
    }

    // ----------------------------------
    // Observers (VM)
    // ----------------------------------

    /**
     * Handles loading state changes by showing or hiding the loading dialog.
     *
     * @param loading Loading state from ViewModel
     */
    private fun onLoadingChanged(loading: Boolean) {
        toggleLoadingDialog(loadingDialog, childFragmentManager, loading)
    }

    /**
     * Handles error state from ViewModel.
     * Delegates to ErrorDialog for error display.
     *
     * @param error ApiResult.Failure containing error details
     * @see showErrorDialog Shared error dialog helper
     */
    private fun onErrorReceived(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    /**
     * Handles password validation state.
     *
     * **VISIBILITY RULES:**
     * - true: After 1 second, clears the field and shows labelFourth
     * - false: Hides labelFourth immediately
     *
     * @param validation Validation state from ViewModel
     */
    @SuppressLint("NewApi")
    private fun onValidationMessage(validation: Boolean) {
        if (validation) {
            // The message appears 1 second after validation turns true. A false value arriving
            // within that second hides the text, and the pending job then shows nothing.
            coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 1_000) {
                if (viewModel.mismatch.value == true) showValidationMessage()
            }
        } else {
            // Immediately hide message
            binding.labelFourth.makeGone()
            // The text is cleared as well as hidden, so a later makeVisible never shows a stale
            // message before new text is set.
            binding.labelFourth.text = ""
        }
    }

    /**
     * Handles password setup stage changes.
     * Updates labels and clears the password field based on current stage.
     *
     * **STAGES:**
     *
     * 1. **SET_PASSWORD** (First Entry):
     *    - For CHANGE_PASSWORD: change password texts
     *    - For others: set password texts
     *
     * 2. **CONFIRM_PASSWORD** (Second Entry):
     *    - Clears the field and updates the labels after 1 second,
     *      with texts depending on the flow type
     *
     * @param stage Current stage from ViewModel
     */
    private fun onStageChanged(stage: StateUi) {
        when (stage) {
            // SESSION: Set password flow
            StateUi.SET_PASSWORD -> {

                // Determine text based on flow context
                when (viewModel.args.model?.page) {
                    // Clearing the field also fires afterTextChanged with "", which resets the
                    // dots and reports an empty password to the ViewModel.
                    SetPasswordBundle.StatePage.CHANGE_PASSWORD -> {
                        binding.searchInput.text?.clear()
                        binding.labelThird.text = getString(R.string.change_password_data)
                        binding.labelSecond.text = getString(R.string.please_change_password)
                    }
                    else -> {
                        // Sign-up, forgot and any unknown or null page all use the set-password
                        // texts.
                        binding.searchInput.text?.clear()
                        binding.labelThird.text = getString(R.string.set_password_data)
                        binding.labelSecond.text = getString(R.string.please_set_password)
                    }
                }
            }

            // SESSION: Confirm password flow
            StateUi.CONFIRM_PASSWORD -> {
                // Handle differently based on flow type
                when (viewModel.args.model?.page) {
                    SetPasswordBundle.StatePage.CHANGE_PASSWORD -> {
                        // For change password: Reset after 1 second delay
                        coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 1_000) {
                            // The 1 second delay lets the last typed character and its dot show
                            // before the field is cleared for the confirmation entry.
                            resetPasswordFieldForChangePassword()
                        }
                    }
                    else -> {
                        // For sign-up/forgot password: Reset after 1 second delay
                        coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 1_000) {
                            // Sign-up and forgot differ from change password only in the
                            // confirmation prompt text.
                            resetPasswordFieldForSignUp()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles member info updates.
     * Shows the OTP dialog for the member's mobile number.
     *
     * @param member MemberResponseModel containing user details
     * @see showOtpDialog Show OTP input dialog
     */
    private fun onMemberUpdated(member: MemberResponseModel) {
        // mobileNo may be null. showOtpDialog converts it with toString(), which gives the text
        // "null" in that case.
        showOtpDialog(member.mobileNo)
    }

    /**
     * Handles password field changes.
     * Hands the password to AuthenticationViewModel and starts registration.
     *
     * @param pass Password from SetPasswordViewModel
     * @see AuthenticationViewModel.register Execute registration
     */
    private fun onPasswordChanged(pass: String) {
        // Registration is triggered every time the password LiveData emits a value.
        authViewModel.password.set(pass)
        // The password must be stored on authViewModel before register() runs, because register()
        // is invoked without arguments.
        authViewModel.registerMember()
    }

    /**
     * Handles successful password set response by showing the success dialog.
     *
     * @param result SetPasswordResponseModel from API
     * @see showSuccessDialog Display success feedback
     */
    private fun onPasswordSetSuccess(result: SetPasswordResponseModel) {
        showSuccessDialog()
    }

    /**
     * Handles password change completion.
     * Clears state and shows success dialog.
     *
     * @param done Completion flag from ViewModel
     * @see SetPasswordViewModel.clearValue Clear state
     * @see showSuccessDialog Display success feedback
     */
    private fun onPasswordChangeCompleted(done: Boolean) {
        // State is cleared before the success dialog is shown, so leaving the screen does not keep
        // the completed flow's values.
        viewModel.resetToSetPassword()
        showSuccessDialog()
    }

    /**
     * Logs out when the terms and conditions update result arrives.
     *
     * @param unused Resource<Unit> (unused parameter)
     * @see logout Perform logout and navigation
     */
    private fun onUnauthorized(unused: Resource<UpdateTermAndConditionResponseModel>) {
        // The Resource content is ignored. Any emission logs out, whether it signals success or
        // failure.
        logout()
    }

    /**
     * Handles logout trigger from AuthenticationViewModel.
     * Clears state and performs logout.
     *
     * @param unused Boolean (unused parameter)
     * @see SetPasswordViewModel.clearValue Clear state
     * @see logout Perform actual logout
     */
    private fun onLogout(unused: Boolean) {
        // State is cleared before navigating to authentication.
        viewModel.resetToSetPassword()
        logout()
    }

    // ----------------------------------
    // Helpers
    // ----------------------------------

    /**
     * Resets password view for change password confirmation.
     *
     * **UI UPDATES:**
     * - Password field cleared
     * - labelThird: "enter your new password"
     * - labelSecond: "Re-enter password to confirm"
     *
     * @see onStageChanged For stage management
     */
    private fun resetPasswordFieldForChangePassword() {
        // Clear password field
        binding.searchInput.text?.clear()
        // UI updates for confirmation
        binding.labelThird.text = getString(R.string.enter_password)
        binding.labelSecond.text = getString(R.string.re_enter_password_confirm)

    }

    /**
     * Resets password view for sign-up/forgot confirmation.
     *
     * **UI UPDATES:**
     * - Password field cleared
     * - labelThird: "enter your new password"
     * - labelSecond: confirmation prompt
     *
     * @see onStageChanged For stage management
     */
    private fun resetPasswordFieldForSignUp() {
        // Clear password field
        binding.searchInput.text?.clear()
        // UI updates for confirmation
        binding.labelThird.text = getString(R.string.enter_password)
        binding.labelSecond.text = getString(R.string.re_enter_password)

    }

    /**
     * Condition for focusing the password field on initialization.
     *
     * @return Boolean true if the keyboard is not shown yet
     * @see focusPin For keyboard show logic
     */
    private fun isKeyboardVisible(): Boolean {
      // This returns true when the keyboard is not visible, despite its name. The delayed focus in
      // initView therefore runs only if the keyboard has not already appeared.
      return !keyboardHelper.isKeyboardOpen(binding.root)
    }

    /**
     * Focuses on password field and shows keyboard.
     *
     * @see isKeyboardVisible For visibility check
     */
    private fun focusPin() {
        keyboardHelper.showKeyboard(binding.searchInput)
    }

    /**
     * No-op function for coroutine callbacks.
     *
     * **USAGE:**
     * Passed as else callback to coroutineHelper.launchDelayedWithCallbacks().
     */
    private fun doNothing() {
        // No-op: Do nothing when keyboard is already visible
    }

    /**
     * Shows the validation message.
     *
     * **UI UPDATES:**
     * - Clears the password field
     * - Shows labelFourth with the validation text
     * - Hides the keyboard
     */
    private fun showValidationMessage() {
        // After a mismatch, the field is cleared and the keyboard hidden, so the user starts the
        // entry over.
        binding.searchInput.text?.clear()
        binding.labelFourth.makeVisible()
        binding.labelFourth.setText(getString(R.string.password_mismatch))
        // Hide keyboard
        keyboardHelper.hideKeyboard(binding.root)
    }

    /**
     * Shows OTP dialog for phone verification.
     *
     * **FLOW:**
     * 1. Create OTP dialog with mobile phone
     * 2. Set callback for OTP verification result
     * 3. On success: Call password set request via ViewModel
     * 4. Show dialog
     *
     * @param mobilePhone Mobile phone number for OTP
     * @see OtpFragment For OTP dialog implementation
     */
    private fun showOtpDialog(mobilePhone: String?) {
        // Create OTP dialog instance
        val otpDialog = OtpFragment.newInstance(mobilePhone.toString())

        // Callback fires on successful OTP verification
        otpDialog.setOnVerifiedListener { result: VerifyOtpResponseModel ->
            // Trigger password set request with OTP result
            viewModel.setPassword(
                SetPasswordRequestModel(
                    mobileNo = mobilePhone.toString(),
                    otpCode = result.otp,
                    otpReference = result.reference,
                    otpToken = result.token,
                    password = viewModel.currentPassword
                )
            )
        }

        // Show dialog
        otpDialog.show(parentFragmentManager, OtpFragment::class.java.simpleName)
    }

    /**
     * Shows password length as dots
     *
     * **INDICATOR LOGIC:**
     * - 1 character: iconFirst active
     * - 2 characters: iconFirst + iconSecond active
     * - ... (6 or more characters: all active)
     *
     * @param length Current password length
     * @see setIndicatorActive For active state visual
     * @see setInactiveIndicator For inactive state visual
     */
    private fun updateStrengthIndicator(length: Int) {
        // Each dot is set explicitly both ways, so deleting characters also turns dots back to
        // inactive.
        if (length >= 1) setIndicatorActive(binding.iconFirst) else setInactiveIndicator(binding.iconFirst)
        if (length >= 2) setIndicatorActive(binding.iconSecond) else setInactiveIndicator(binding.iconSecond)
        if (length >= 3) setIndicatorActive(binding.iconThird) else setInactiveIndicator(binding.iconThird)
        if (length >= 4) setIndicatorActive(binding.iconFourth) else setInactiveIndicator(binding.iconFourth)
        if (length >= 5) setIndicatorActive(binding.iconFifth) else setInactiveIndicator(binding.iconFifth)
        if (length >= 6) setIndicatorActive(binding.iconSixth) else setInactiveIndicator(binding.iconSixth)
    }

    /**
     * Sets indicator to active (filled) state.
     *
     * @param imageView Indicator image view
     * @see updateStrengthIndicator For indicator management
     */
    private fun setIndicatorActive(imageView: AppCompatImageView) = imageView.setImageViewDrawableRes(R.drawable.active_pin)

    /**
     * Sets indicator to inactive (outline) state.
     *
     * @param imageView Indicator image view
     * @see updateStrengthIndicator For indicator management
     */
    private fun setInactiveIndicator(imageView: AppCompatImageView) = imageView.setImageViewDrawableRes(R.drawable.inactive_pin
    )

    /**
     * Navigates back to previous screen.
     * Hides the keyboard, then acts based on flow type.
     *
     * **BEHAVIOR:**
     *
     * | Flow Type            | Action                                   |
     * |----------------------|------------------------------------------|
     * | SIGN_UP              | Pop back to search destination (kept)    |
     * | CHANGE_PASSWORD      | Finish activity with slide animation     |
     * | Others               | Pop back stack                           |
     */
    override fun navigateBack() {
        // The keyboard is hidden before the screen is left, so it does not stay open over the
        // destination.
        keyboardHelper.hideKeyboard(binding.root)

        when (viewModel.args.model?.page) {
            // SIGN_UP - pop back to the search destination, keeping it
            SetPasswordBundle.StatePage.SIGN_UP -> navController.popBackStack(
                R.id.searchFragment, false)
            // CHANGE_PASSWORD - finish activity with slide animation
            SetPasswordBundle.StatePage.CHANGE_PASSWORD -> {
                requireActivity().apply {
                    // overridePendingTransition is called right after finish(), so the slide
                    // animation applies to this activity's exit.
                    finish()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            }
            // DEFAULT - pop back stack to previous fragment
            else -> navController.popBackStack()

        }
    }


    /**
     * Shows error dialog that dismisses on button click.
     *
     * @param error ApiResult.Failure to display in dialog
     * @see ErrorDialog For error dialog implementation
     */
    private fun showErrorDialog(error: ApiResult.Failure) {
        // The dialog dismisses only itself. Other pending errors or dialogs are left as they are.
        val dialog = ErrorDialog.newInstance(error)
        dialog.setOnButtonClick {
            dismissErrorDialog(dialog)
        }
        // The dialog is shown on childFragmentManager, so it is tied to this fragment and goes
        // away with it.
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    /**
     * Dismisses error dialog.
     *
     * @param dialog ErrorDialog to dismiss
     */
    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismiss()
    }

    /**
     * Shows success dialog after password operation.
     * The button action depends on flow type.
     *
     * @see onSuccessDialogButton For button action
     */
    private fun showSuccessDialog() {
        // Dialog content
        val title = getString(R.string.sign_up)
        val message = getString(R.string.profile_change_password_message)
        val buttonText = getString(R.string.common_ok)

        // Create dialog
        val dialog = OneButtonDialogFragment.create(
            iconRes = R.drawable.error,
            title = title,
            description = message,
            textButton = buttonText
        )
        dialog.setOnClickAction {
            onSuccessDialogButton(dialog)
        }
        // The success dialog is on childFragmentManager. The OTP dialog, by contrast, is on
        // parentFragmentManager.
        dialog.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    /**
     * Handles success dialog button click.
     * Determines action based on flow type.
     *
     * **DIALOG ACTIONS:**
     *
     * | Flow Type            | Action                                   |
     * |----------------------|------------------------------------------|
     * | CHANGE_PASSWORD      | Track event, finish activity             |
     * | FORGOT               | Track event, finish activity             |
     * | [Others]             | Logout                                   |
     *
     * @param dialog OneButtonDialogFragment that was clicked
     * @see logout For logout process
     */
    private fun onSuccessDialogButton(dialog: OneButtonDialogFragment) {
        // This when expression yields Unit in every branch, so the return passes back nothing
        // useful.
        return when (viewModel.args.model?.page) {
            // CHANGE_PASSWORD - finish activity with slide transition
            SetPasswordBundle.StatePage.CHANGE_PASSWORD ->
                {
                    AnalyticsTracker.of(
                        AnalyticsEvent.AuthEvent.ChangePasswordSuccessEvent().toEvent()
                    )?.let {
                        // The dialog's context and activity are used because the click comes from
                        // the dialog. Both requireContext and requireActivity throw if the dialog
                        // is no longer attached.
                        it.logEvent(dialog.requireContext())
                    }
                    val activity = dialog.requireActivity()
                    activity.finish()
                    activity.overridePendingTransition(
                        R.anim.slide_in_left, R.anim.slide_out_right)

                }
            // FORGOT - finish activity with bottom transition
            SetPasswordBundle.StatePage.FORGOT -> {
                AnalyticsTracker.of(
                    AnalyticsEvent.AuthEvent.ForgotPasswordSuccessEvent().toEvent()
                )?.let {
                    it.logEvent(dialog.requireContext())
                }
                val activity = dialog.requireActivity()
                activity.finish()
                // The forgot flow exits with a vertical transition, while change password exits
                // with a horizontal slide.
                activity.overridePendingTransition(
                    R.anim.slide_in_from_bottom, R.anim.exit_up_from_bottom)
            }
            // Others - logout
            else -> logout()
        }
    }

    /**
     * Performs logout and navigation to authentication.
     *
     * **FLOW:**
     * 1. Track registration success
     * 2. Show logout message
     * 3. Mark user as registered in LoginPrefs (if a username is set)
     * 4. Navigate to authentication
     *
     * @see LoginPrefs For user preference storage
     * @see navController For navigation action
     */
    private fun logout() {
        // Track registration success
        AnalyticsTracker.of(
            AnalyticsEvent.AuthEvent.RegisterSuccessEvent().toEvent()
        )?.let {
            // RegisterSuccessEvent is tracked on every logout path, including the logout LiveData
            // and the terms-and-conditions update.
            it.logEvent(requireContext())
        }

        // Show logout message
        MessageHelper().showInfo(
            MainActivity.getActivity() ?: requireActivity(), getString(R.string.logout_successfully)
        )
        // Set user as registered in LoginPrefs
        val username = authViewModel.username.get()
        // The registered flags are written only when a username exists. Without one, navigation
        // still happens but nothing is stored.
        if (username != null) {
            // The same username is marked as registered for both shipping and batch shipping.
            LoginPrefs(requireContext()).setRegisterUserForShipping(username, true)
            LoginPrefs(requireContext()).setRegisterUserForBatchShipping(username, true)
        }
        // Navigate to authentication

        navController.navigate(SetPasswordFragmentDirections.actionSetPasswordFragmentToOnBoardingFragment(false))
    }
}
