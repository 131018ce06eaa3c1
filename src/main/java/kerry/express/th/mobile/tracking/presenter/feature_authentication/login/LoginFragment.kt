/*
 * Runs the mobile-number step of sign-in or sign-up. The field is checked locally as the member
 * types. The next button stores the number in the activity-scoped AuthenticationViewModel and asks
 * LoginViewModel to check it. Either of its two result streams lands in onChecked. onChecked picks
 * the next page, and for the two branches that need an OTP it shows OtpFragment first and
 * navigates from its verified callback.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.login

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding3.NewFragmentLoginBinding
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.util.toggleLoadingDialog
import co.th.domain.commons.bundle.LoginPasswordBundle
import co.th.domain.commons.bundle.SetPasswordBundle
import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment

/**
 * Start of the authentication graph: the member types a mobile number, checkLogin tells whether it
 * is registered and has a password, and the flow goes on to the password, set-password (after an
 * OTP) or sign-up page. "registerFlag" (from AuthenticationActivity) opens it for signing up.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<NewFragmentLoginBinding, LoginViewModel>(R.layout.new_fragment_login) {

    override val viewModel: LoginViewModel by viewModels()
    private val authViewModel: AuthenticationViewModel by activityViewModels()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override val toolbar: View
        get() = binding.buttonBar

    /**
     * Missing arguments or a missing key give false, so the screen defaults to the sign-in wording
     * and the LOGIN check.
     */
    private val isRegister: Boolean
        get() = arguments?.getBoolean("registerFlag", false) ?: false

    private val phone: String
        get() = binding.inputEdit.text?.toString()?.trim().orEmpty()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.titleText.setText(if (isRegister) R.string.login_fragment_title_register else R.string.login_fragment_title)
        binding.messageText.setText(R.string.login_fragment_message)
        binding.inputLayout.hint = getString(R.string.login_fragment_phone_hint)
        binding.positiveButton.setText(R.string.login_fragment_next)
        binding.negativeButton.setText(R.string.login_fragment_on_boarding)
        // Starts disabled unless the field already holds a valid number, such as text restored
        // with the view.
        binding.positiveButton.isEnabled = isValidPhone(phone)
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        // Every edit clears the earlier error hint and re-evaluates the button.
        binding.inputEdit.doAfterTextChanged {
            binding.hintText.text = ""
            binding.positiveButton.isEnabled = isValidPhone(phone)
        }
        binding.positiveButton.setOnClickListener {
            if (!isValidPhone(phone)) {
                binding.hintText.setText(R.string.login_fragment_phone_invalid)
                return@setOnClickListener
            }
            // Stored in the activity-scoped view model before the check is sent, so the number
            // outlives this fragment.
            authViewModel.username.set(phone)
            viewModel.checkLogin(CheckLoginRequestModel(phone), if (isRegister) "REGISTER" else "LOGIN")
        }
        binding.negativeButton.setOnClickListener {
            navController.navigate(LoginFragmentDirections.actionOnly())
        }
    }

    override fun observeViewModel() {
        // The loading dialog lives in the child fragment manager and is shown or hidden with each
        // emitted value.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog.toggleLoadingDialog(childFragmentManager, isLoading)
        }
        viewModel.error.observe(viewLifecycleOwner) { result ->
            ErrorDialog.create(result).apply {
                // Retry only closes the dialog; nothing is resent until the member taps next
                // again.
                setRetryAction { dismissAllowingStateLoss() }
            }.show(childFragmentManager, ErrorDialog::class.java.name)
        }
        // Both results take the same branching, whichever stream delivers them.
        viewModel.loginLiveData.observe(viewLifecycleOwner) { onChecked(it) }
        viewModel.setPasswordLiveData.observe(viewLifecycleOwner) { onChecked(it) }
    }

    /**
     * A member with a password enters it; a member without one sets it after an OTP; a number that
     * is not registered signs up after an OTP.
     */
    private fun onChecked(result: CheckLoginResponseModel) {
        val mobileNo = phone
        when {
            // The flags are nullable and only an explicit true counts. isRegister true with
            // isSetPassword null goes to the set-password branch, and isRegister null goes to
            // sign-up.
            result.isRegister == true && result.isSetPassword == true -> navController.navigate(
                LoginFragmentDirections.actionToLoginPassword(
                    LoginPasswordBundle(LoginPasswordBundle.StatePage.LOGIN, mobileNo)
                )
            )

            // The set-password page is given the verified OTP's token, reference and code together
            // with the number.
            result.isRegister == true -> showOtpDialog(mobileNo) { otp ->
                navController.navigate(
                    LoginFragmentDirections.actionToSetPassword(
                        SetPasswordBundle(
                            page = SetPasswordBundle.StatePage.SIGN_UP_WITH_ACCOUNT,
                            mobileNo = mobileNo,
                            otpToken = otp.token,
                            otpReference = otp.reference,
                            otpCode = otp.otp,
                        )
                    )
                )
            }

            else -> showOtpDialog(mobileNo) { otp ->
                // Registration reads the number and the verified OTP from the activity's view model.
                authViewModel.username.set(mobileNo)
                authViewModel.verifyOtpResponse.set(otp)
                navController.navigate(R.id.signUpFragment)
            }
        }
    }

    private fun showOtpDialog(mobileNo: String, onVerified: (VerifyOtpResponseModel) -> Unit) {
        // The dialog goes on the parent fragment manager and carries onVerified as its verified
        // listener, so each branch's navigation runs from that callback rather than here.
        OtpFragment.newInstance(mobileNo).apply {
            setOnVerifiedListener(onVerified)
        }.show(parentFragmentManager, OtpFragment::class.java.simpleName)
    }

    /**
     * Ten characters, a leading 0 and digits only: "0812345678" passes, while "812345678" (nine
     * digits) and "08123-4567" (a dash) fail.
     */
    private fun isValidPhone(value: String): Boolean = value.length == 10 && value.startsWith("0") && value.all { it.isDigit() }
}
