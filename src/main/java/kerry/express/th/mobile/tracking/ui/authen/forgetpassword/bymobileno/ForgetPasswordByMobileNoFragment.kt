/*
 * Lets the user enter a mobile number to reset a password, checks it with the CRM service, and
 * opens the OTP screen when the check succeeds. Typing enables Next only at ten characters, and
 * pressing it shows a loading dialog and starts the request. The request runs on an IO thread and
 * delivers its result on the main thread to either the success or the error handler. Both handlers
 * close the dialog. The subscription is kept so that detaching the fragment can cancel a request
 * that is still running.
 */
package kerry.express.th.mobile.tracking.ui.authen.forgetpassword.bymobileno

import app.api.CrmServiceFactory
import app.util.addAfterTextChanged
import app.util3.LocaleHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckMobileRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import app.binding3.FragmentForgetPasswordByMobileNoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

class ForgetPasswordByMobileNoFragment : BaseFragment<FragmentForgetPasswordByMobileNoBinding>(FragmentForgetPasswordByMobileNoBinding::inflate) {

    /**
     * Set only when the host context implements ForgetPasswordCallback; otherwise the back button
     * does nothing.
     */
    private var callback: ForgetPasswordCallback? = null
    private var loadingDialog: ProgressDialog? = ProgressDialog.newInstance()
    private var checkMobileDisposable: Disposable? = null

    private fun checkMobile(mobile: String) {
        val param = CheckMobileRequest(mobile)
        // The disposable is stored so onDetach can cancel the call and a late result never reaches
        // a detached fragment.
        checkMobileDisposable = CrmServiceFactory.getApi().checkMobile(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onCheckMobileSuccess(mobile, it)
            }, {
                onCheckMobileError(it)
            })
    }

    /**
     * The response body is not read: any successful response counts as a valid number.
     */
    private fun onCheckMobileSuccess(mobile: String, body: ResponseBody) {
        navigateToOtp(mobile)
    }

    /**
     * HttpException shows the server's message; any other failure shows the generic message.
     */
    private fun onCheckMobileError(it: Throwable) {
        if (it is HttpException) {
            try {
                // If the body has no braces, substring throws and the catch shows the generic
                // message. For example, a body of "{\"display\":{...}}" is cut to
                // {\"display\":{...}} and then loses its backslashes, which leaves parseable JSON.
                val err = it.response()
                val stt = String(err?.errorBody()?.bytes()!!)
                // The error body may wrap the JSON object; keep only the outermost braces and drop escapes
                val depo = stt.substring(stt.indexOf("{"), stt.lastIndexOf("}") + 1)
                val newStr = depo.replace("\\", "")
                val json = JSONObject(newStr)
                val display = json.getJSONObject("display")

                // The message is taken from the key inside "display" that matches the text form of
                // LocaleHelper.getLanguage(); if that key is missing, getString throws and the
                // generic message is shown.
                showError(display.getString(LocaleHelper.getLanguage().toString()))
            } catch (e: Exception) {
                e.printStackTrace()
                showError(getString(R.string.generic_something_went_wrong_please_try_again))
            }
        } else {
            showError(getString(R.string.generic_something_went_wrong_please_try_again))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ForgetPasswordCallback) {
            callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling here stops a pending check from later calling requireContext on a detached
        // fragment.
        checkMobileDisposable?.dispose()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Stays disabled until onMobileTextChanged sees exactly ten characters.
            nextButton.isEnabled = false
            backButton.setOnClickListener { v: View ->
                callback?.navigateBack()
            }
            edtMobileNo.addAfterTextChanged { text: String ->
                onMobileTextChanged(text)
            }
            nextButton.setOnClickListener { v: View ->
                loadingDialog?.show(requireFragmentManager(), "Loading")
                // The length check counts untrimmed text, but the trimmed text is what gets sent.
                checkMobile(edtMobileNo.text.trim().toString())
            }
        }
    }

    private fun onMobileTextChanged(mobile: String) {
        binding.run {
            nextButton.isEnabled = mobile.length == 10
        }
    }

    fun showError(errorMessage: String) {
        // dismissAllowingStateLoss avoids an exception if the result arrives after the state has
        // been saved.
        loadingDialog?.dismissAllowingStateLoss()
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    fun navigateToOtp(mobile: String) {
        loadingDialog?.dismissAllowingStateLoss()
        val intent = Intent(context, OtpActivity::class.java)
        // The number goes to OtpActivity under the "MobileNo" key.
        intent.putExtra("MobileNo", mobile.trim())
        startActivity(intent)
    }

    interface ForgetPasswordCallback {
        fun navigateBack()
    }
}
