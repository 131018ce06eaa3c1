/*
 * Collects an email address for password recovery and keeps submit disabled until the whole text
 * matches emailRegex. Submit then opens OtpActivity with the address under the "Email" extra. If
 * the host activity implements ForgetPasswordByEmailListener, it receives the switch-to-mobile
 * request; the listener is set in onAttach and cleared in onDetach.
 */
package kerry.express.th.mobile.tracking.ui.authen.forgetpassword.byemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import databinding.FragmentForgetPasswordByEmailBinding
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import app.util.addAfterTextChanged

class ForgetPasswordByEmailFragment : BaseFragment<FragmentForgetPasswordByEmailBinding>(FragmentForgetPasswordByEmailBinding::inflate) {
    private var listener: ForgetPasswordByEmailListener? = null
    private var emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ForgetPasswordByEmailListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit stays off until an edit produces a matching address.
        binding.btnSubmit.isEnabled = false

        binding.btnMobileNo.setOnClickListener {
            listener?.onSwitchToMobileNo()
        }

        binding.edtEmail.addAfterTextChanged {
            onEmailTextChanged(it)
        }

        binding.btnSubmit.setOnClickListener { onSubmitEmailClick(it) }
    }

    private fun onEmailTextChanged(email: String) {
        binding.btnSubmit.isEnabled = emailRegex.toRegex().matches(email)
    }

    private fun onSubmitEmailClick(it: View?) {
        startActivity(Intent(context, OtpActivity::class.java).apply {
            putExtra("Email", binding.edtEmail.text.toString())
        })
    }

    interface ForgetPasswordByEmailListener {
        fun onSwitchToMobileNo()
    }
}
