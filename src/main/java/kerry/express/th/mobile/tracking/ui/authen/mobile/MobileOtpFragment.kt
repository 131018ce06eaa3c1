/*
 * Collects a mobile number and passes it to the hosting context's OnMobileSubmitListener. A submit
 * happens either on the next button or as soon as the input text reaches 10 characters. The view
 * binding is held only while the view exists, and the listener only while the fragment is
 * attached.
 */
package kerry.express.th.mobile.tracking.ui.authen.mobile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.FragmentMobileOtpBinding
import app.util.addAfterTextChanged

class MobileOtpFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold on to a
     * destroyed view.
     */
    private var _binding: FragmentMobileOtpBinding? = null
    private var listener: OnMobileSubmitListener? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobileOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept disabled until onPhoneChanged sees exactly 10 characters.
        binding.nextButton.isEnabled = false
        binding.mobileNoInput.addAfterTextChanged(::onPhoneChanged)
        binding.nextButton.setOnClickListener {
           submitMobile()
        }
    }

    // A complete 10-character number is submitted right away
    private fun onPhoneChanged(mobileNo: String) {
        // For example, typing the tenth character enables the button and submits at once, and
        // deleting one disables it again.
        binding.nextButton.isEnabled = mobileNo.length == 10
        if (mobileNo.length == 10) {
            submitMobile()
        }
    }

    interface OnMobileSubmitListener {
        fun onMobileSubmitted(mobile: String)
    }

    private fun submitMobile() {
        // Reads the field rather than the text-change argument, so both submit paths send the same
        // current text.
        listener?.onMobileSubmitted(binding.mobileNoInput.text.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement OnMobileSubmitListener receive nothing.
        if (context is OnMobileSubmitListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done after super so the view is torn down before its binding is released.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Already released in onDestroyView, so the binding does not outlive the view; cleared
        // again here as the fragment itself is destroyed.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
