/*
 * Enables login only when the identifier field holds either a 10-character value or an e-mail-like
 * text, and the password is 4 to 6 characters long. Every edit to either field re-runs that check
 * from both fields' current contents. Taps are forwarded to a LoginListener, which is taken from
 * the host context in onAttach and dropped in onDetach.
 */
package kerry.express.th.mobile.tracking.ui.authen.login

import android.content.Context
import android.os.Bundle
import android.view.View
import binding.FragmentLoginBinding
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment

/**
 * The binding's inflate function is handed to BaseFragment, which owns the inflated binding read
 * below.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    private var listener: LoginListener? = null
    /**
     * Needs at least one allowed character before "@" and two after it, so "a@bc" matches but
     * "a@b" does not.
     */
    private var emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled until the first text change runs updateLoginButton.
        binding.submitButton.isEnabled = false
        binding.edtMobileNo.setOnClickListener {
            binding.edtMobileNo.isCursorVisible = true
        }
        binding.titleText.setOnClickListener {
            listener?.onRegisterRequested()
        }
        // Both handlers ignore their argument and re-check both fields, since either edit can
        // change the outcome.
        binding.edtMobileNo.addAfterTextChanged(::onMobileChanged)
        binding.edtPassword.addAfterTextChanged(::onPasswordChanged)
        // The submitted strings are read raw, so a matched e-mail goes out untrimmed.
        binding.submitButton.setOnClickListener {
            listener?.onLoginSubmitted(
                binding.edtMobileNo.text.toString(),
                binding.edtPassword.text.toString()
            )
        }
    }

    private fun onMobileChanged(mobile: String) {
        updateLoginButton()
    }

    private fun onPasswordChanged(password: String) {
        updateLoginButton()
    }

    // Login needs a 10-character mobile number or an e-mail address, and a password of 4 to 6 characters
    fun updateLoginButton() {
        val loginButton = binding.submitButton
        // Counts characters, not digits, so any 10-character text passes this test.
        val notMobileNo = binding.edtMobileNo.text.length != 10
        val notEmail = !binding.edtMobileNo.text.trim().matches(emailRegex.toRegex())
        // For example, "0812345678" with password "12345" gives length 10 and then 5 in 4..6,
        // which enables the button; the same number with "1234567" disables it.
        if (notMobileNo && notEmail) {
            loginButton.isEnabled = false
        } else {
            val password = binding.edtPassword.text.length in 4..6
            loginButton.isEnabled = password
        }
    }

    interface LoginListener {
        fun onLoginSubmitted(mobile: String, password: String)
        fun onRegisterRequested()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement LoginListener gets no callbacks.
        if (context is LoginListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
