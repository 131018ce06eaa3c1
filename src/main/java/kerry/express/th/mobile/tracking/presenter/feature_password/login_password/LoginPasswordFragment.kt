/*
 * Drives a password entry screen whose navigation arguments carry a page state, and that state
 * picks the header text, the back behavior and where the user goes after a successful login.
 * onViewReady copies the navigation arguments into the view model, and navigateBack and
 * showOtpDialog later read viewModel.args, so they depend on that copy having been made. Each text
 * change updates six indicator dots and passes the full text to the view model. observeViewModel
 * reacts to the view model's loading, error, validation, login-success and password-check results.
 * A forgot-password tap opens an OTP dialog, and its verified result is packed into a
 * SetPasswordBundle for the set-password screen.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.login_password

import app.analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.domain.commons.bundle.LoginPasswordBundle.StatePage
import co.th.domain.commons.bundle.SetPasswordBundle
import co.th.domain.entities.otp.VerifyOtpResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.result.ApiResult
import app.binding3.SearchBarBinding
import keyboard.KeyboardController
import keyboard.KeyboardVisibilityHelperImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.ui.util.toggleLoadingDialog
import uihelpers.MessageHelper
import app.util.ScreenInsets
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes

@AndroidEntryPoint
class LoginPasswordFragment : Hilt_LoginPasswordFragment<SearchBarBinding, LoginPasswordViewModel>(R.layout.new_fragment_login_password) {

    /**
     * One controller instance handles every keyboard show and hide call on this screen.
     */
    private val keyboardController: KeyboardController = KeyboardVisibilityHelperImpl()

    /**
     * The dialog is built only when loadingDialog is first read, so a screen that never reports
     * loading never creates it.
     */
    private val loadingDialogLazy = lazy { LoadingDialog() }
    private val navArgsLazy by navArgs<LoginPasswordFragmentArgs>()

    private val loginViewModel by viewModels<LoginPasswordViewModel>()

    /**
     * Gives the base class the same fragment-scoped instance that this fragment uses.
     */
    override val viewModel: LoginPasswordViewModel
        get() = loginViewModel

    /**
     * Hides the keyboard before leaving so it does not stay open. UPDATE_TOKEN and CHANGE_PASSWORD
     * close the whole activity with different animations. LOGIN, any other page and a null model
     * only pop the back stack.
     */
    override fun navigateBack() {
        keyboardController.hideKeyboard(binding.root)
        when (viewModel.args.model?.page) {
            StatePage.UPDATE_TOKEN -> finishWithDefaultTransition()
            StatePage.CHANGE_PASSWORD -> finishWithFadeTransition()
            else -> navController.popBackStack()
        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) { isLoading ->
                loadingDialog.toggleLoadingDialog(childFragmentManager, isLoading)
            }
            // An API failure shows the error dialog and also calls setValidationVisible(true),
            // which clears the typed password and shows the format message.
            error.observe(viewLifecycleOwner) { result ->
                showErrorDialog(result)
                setValidationVisible(true)
            }
            passwordErrorLive.observe(viewLifecycleOwner) { hasError ->
                setValidationVisible(hasError)
            }
            // Logs the event, then passes the phone from the navigation arguments to the view
            // model. A null model or phone becomes the string "null" through toString. The message
            // is shown on MainActivity when one is available, otherwise on the host activity, and
            // then the screen schedules its exit.
            loginSuccessLive.observe(viewLifecycleOwner) {
                AnalyticsTracker.of(AnalyticsEvent.AuthEvent.LoginSuccessEvent().toEvent())?.let { action ->
                    action.logEvent(requireContext())
                }
                viewModel.onPhoneChanged(navArgs.model?.phone.toString())
                val activity = MainActivity.getActivity() ?: requireActivity()
                MessageHelper().showInfo(activity, getString(R.string.login_success))
                scheduleNavigation()
            }
            // Any emission navigates to set-password in CHANGE_PASSWORD mode. The emitted value
            // itself is not inspected.
            checkPasswordResultLive.observe(viewLifecycleOwner) {
                navController.navigate(
                    LoginPasswordFragmentDirections.actionLoginPasswordFragmentToSetPasswordFragment(
                        SetPasswordBundle(SetPasswordBundle.StatePage.CHANGE_PASSWORD)
                    )
                )
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Pads the layout by the top and bottom system insets so content stays clear of the system
        // bars.
        binding.searchLayout.setPadding(
            0,
            ScreenInsets.getTopInset(requireContext()),
            0,
            ScreenInsets.getBottomInset(requireContext())
        )

        AnalyticsTracker.of(AnalyticsEvent.AuthEvent.PinPasswordScreenEvent().toEvent())?.let { action ->
            action.logEvent(requireContext())
        }
        // This must run before updateHeaderForState and before any later read of viewModel.args.
        viewModel.args = navArgs
        updateHeaderForState(viewModel.args.model?.page)

        binding.queryInput.text?.clear()
        // Requests the keyboard after 500 ms, and only if it is not already open. The coroutine
        // runs in the fragment's lifecycleScope, not the view's.
        lifecycleScope.launch {
            delay(500)
            if (!keyboardController.isKeyboardOpen(binding.root)) {
                keyboardController.showKeyboard(binding.queryInput)
            }
        }
    }

    override fun setupListeners() {
        binding.queryInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // For example, typing "123" gives length 3, which fills iconOne to iconThree and
            // leaves the other three inactive. The whole text is then sent to the view model.
            override fun afterTextChanged(s: Editable?) {
                updateStrengthIndicators(s.toString().length)
                viewModel.onPasswordChanged(s.toString())
            }
        })

        binding.suggestionsList.setOnClickListener {
            keyboardController.showKeyboard(binding.queryInput)
        }

        binding.backButton.setOnClickListener {
            navigateBack()
        }

        // labelFour is the forgot-password action. updateHeaderForState hides it on the
        // CHANGE_PASSWORD page.
        binding.labelFour.setOnClickListener {
            SensorsAnalytics.track2(TrackableElement.LoginPage.LoginForgetPasswordButton().trackingEvent())
            keyboardController.hideKeyboard(binding.root)
            showOtpDialog()
        }
    }

    /**
     * Shows the OTP verification dialog for password reset
     */
    private fun showOtpDialog() {
        // The phone comes from viewModel.args, and the dialog is shown in the parent fragment
        // manager.
        OtpFragment.newInstance(viewModel.args.model?.phone.toString()).apply {
            // Builds a FORGOT bundle from the verified response. Any null token, reference or code
            // becomes the string "null" through toString.
            setOnVerifiedListener { verifiedModel: VerifyOtpResponseModel ->
                this@LoginPasswordFragment.navController.navigate(
                    LoginPasswordFragmentDirections.actionLoginPasswordFragmentToSetPasswordFragment(
                        SetPasswordBundle(
                            page = SetPasswordBundle.StatePage.FORGOT,
                            mobileNo = navArgs.model?.phone.toString(),
                            otpToken = verifiedModel.token.toString(),
                            otpReference = verifiedModel.reference.toString(),
                            otpCode = verifiedModel.otp.toString()
                        )
                    )
                )
            }
        }.show(parentFragmentManager, OtpFragment::class.java.simpleName)
    }

    private fun showErrorDialog(result: ApiResult.Failure) {
        val dialog = ErrorDialog.create(result).apply {
            // Retry only dismisses the dialog. No request is repeated.
            setRetryAction {
                dismissAllowingStateLoss()
            }
        }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    /**
     * Updates header text based on current state
     */
    private fun updateHeaderForState(state: StatePage?) {
        // A null state or any other state leaves the layout's default label texts unchanged.
        when (state) {
            StatePage.LOGIN,
            StatePage.UPDATE_TOKEN -> {
                binding.labelOne.text = getString(R.string.enter_your_password)
                binding.labelTwo.text = getString(R.string.login_pin_desc)
            }

            StatePage.CHANGE_PASSWORD -> {
                binding.labelFour.makeGone()
                binding.labelOne.text = getString(R.string.enter_password_change)
                binding.labelTwo.text = getString(R.string.password_change_desc)
            }

            else -> {
            }
        }
    }

    @SuppressLint("NewApi")
    private fun setValidationVisible(visible: Boolean) {
        // true clears the input and shows the format message under it. false hides the message and
        // empties its text.
        when (visible) {
            true -> {
                binding.queryInput.text?.clear()
                binding.labelThree.makeVisible()
                binding.labelThree.text = getString(R.string.password_format_incorrect)
                keyboardController.showKeyboard(binding.queryInput)
                keyboardController.hideKeyboard(binding.root)
            }

            false -> {
                binding.labelThree.makeGone()
                binding.labelThree.text = ""
            }
        }
    }

    /**
     * Fills one indicator dot per entered character
     */
    private fun updateStrengthIndicators(length: Int) {
        // Local helper used for the dots below. Dot n is active when length >= n, so an empty
        // field clears all six dots and any length above six keeps all six active.
        fun AppCompatImageView.setDot(active: Boolean) {
            if (active) setDotActive(this) else setDotInactive(this)
        }
        binding.iconOne.setDot(length >= 1)
        binding.iconTwo.setDot(length >= 2)
        binding.iconThree.setDot(length >= 3)
        binding.iconFour.setDot(length >= 4)
        binding.iconFive.setDot(length >= 5)
        binding.iconSix.setDot(length >= 6)
    }

    private fun setDotActive(view: AppCompatImageView) {
        view.setImageViewDrawableRes(2131232916)
    }

    private fun setDotInactive(view: AppCompatImageView) {
        view.setImageViewDrawableRes(R.drawable.bg_black_circle)
    }

    private fun finishWithDefaultTransition() {
        requireActivity().apply {
            finish()
            // Because it is called right after finish, the fade pair applies to this activity's
            // closing transition.
            overridePendingTransition(
                R.anim.fragment_fade_enter,
                R.anim.fragment_fade_exit
            )
        }
    }

    private fun finishWithFadeTransition() {
        requireActivity().apply {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears the activities above MainActivity if MainActivity is already
     * in the task. This method does not finish the current activity itself.
     */
    private fun startMainActivity() {
        Intent(requireActivity(), MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    private val navArgs: LoginPasswordFragmentArgs
        get() = navArgsLazy

    private val loadingDialog: LoadingDialog
        get() = loadingDialogLazy.value

    /**
     * UPDATE_TOKEN opens MainActivity. Every other page, including a null model, closes the
     * activity. The coroutine uses the view lifecycle scope, so it is cancelled if the view is
     * destroyed first.
     */
    private fun scheduleNavigation() {
        keyboardController.hideKeyboard(binding.root)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(0)
            when (navArgs.model?.page) {
                StatePage.UPDATE_TOKEN -> startMainActivity()
                else -> finishWithDefaultTransition()
            }
        }
    }

    fun clearState() {
    }

}
