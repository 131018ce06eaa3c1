/*
 * Routes the user on entering this flow, based on member info and the account list the view model
 * loads. onViewReady either loads the list or sends members without isCODEnable to the web page.
 * The list observer routes to register, the e-Tax welcome or the terms step. The terms observer
 * shows a dialog or goes to management, and the update-result observer picks management,
 * add-account or email verification. Each route runs only when the matching LiveData emits.
 */
package features.cod_account.presentation.load_cod_account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import kerry.express.th.mobile.tracking.R
import extensions.isTrue
import bridanor.databinding.BaseLoadingBinding

class LoadBridaNorFragment : Hilt_LoadBridaNorFragment<BaseLoadingBinding, LoadBridaNorViewModel>(
    R.layout.fragment_load_cod_account
) {

    override val viewModel: LoadBridaNorViewModel by viewModels()

    override fun observeViewModel() {

        viewModel.bridaNorLiveData.observe(viewLifecycleOwner) { response ->

            when {

                !response.account.isNullOrEmpty() -> {

                    // Only OTP-verified accounts count. takeIf turns an empty result into null,
                    // and null?.any is not equal to true, so that case requests terms. Example:
                    // account A (verified, billing invalid) and account B (unverified) give [A];
                    // any is true, so the e-Tax welcome opens.
                    val accountList = response.account.filter {
                        it.isOTPVerify.isTrue()
                    }.takeIf {
                        it.isNotEmpty()
                    }

                    if (accountList?.any { !it.isValidBillingAddress.isTrue() } == true) {
                        viewModel.navigateToBridaNorWelcomeETax()
                    } else {
                        viewModel.getTermAndCondition()
                    }

                }
                else -> {
                    // Reached for a null or empty account list.
                    viewModel.navigateToBridaNorRegister()
                }
            }

        }

        viewModel.termAndConditionLiveData.observe(viewLifecycleOwner) { resource ->

            when {
                // Null data and needDisplay false both fall through to management.
                resource.data?.needDisplay == true -> {

                    TermAndConditionDialog.newInstance(model = resource.data).apply {
                        // Agreeing sends the dialog's params to updateTermAndCondition, whose
                        // result drives the third observer.
                        setFunctionsCallback { params ->
                            viewModel.updateTermAndCondition(params)
                        }
                        setDismissCallback {
                            viewModel.goBack()
                        }
                    }.show(
                        parentFragmentManager,
                        TermAndConditionDialog::class.java.simpleName
                    )

                } else -> {
                    viewModel.navigateToBridaNorManagement()
                }
            }

        }

        viewModel.updateTermAndConditionResultLiveData.observe(viewLifecycleOwner) {

            // Reads the account list already held in bridaNorLiveData rather than loading it
            // again; a null email flag counts as unverified and leads to email verification.
            val isVerifyEmail = viewModel.memberUseCase.getMemberInfo()?.isEmailVerified
            val hasAccount = viewModel.bridaNorLiveData.value?.account.isNullOrEmpty().not()

            if (hasAccount) {
                viewModel.navigateToBridaNorManagement()
            } else {
                if (isVerifyEmail == true) {
                    viewModel.navigateToAddAccount()
                } else {
                    viewModel.navigateToEmailVerification()
                }
            }

        }

    }

    override fun setupListeners() {

    }

    fun clearListeners() {

    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // A null member or a null flag counts as not enabled and sends the user to the web page.
        val canCOD = viewModel.memberUseCase.getMemberInfo()?.isCODEnable == true

        if (canCOD) {
            viewModel.getBridaNorList()
        } else {
            viewModel.navigateToBridaNorWeb()
        }

    }

}
