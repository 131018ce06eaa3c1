/*
 * Collects a mobile number on the forgot-password screen and passes it to the host Activity. The
 * Next button is enabled only when the number field holds exactly 10 characters, and this is
 * checked again on every text change. A Next click reports the number through
 * OnFragmentInteractionListener.onRequestOTPByMobileNo, and the email toggle calls onSwapToEmail.
 * The listener is set in onAttach only if the host implements the interface, and it is cleared in
 * onDetach. newInstance stores two strings in the arguments bundle, and onCreate reads them back.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import kerry.express.th.mobile.tracking.R
import app.util.addAfterTextChanged

import mehdi.sakout.fancybuttons.FancyButton

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ForgetPwdOtpFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ForgetPwdOtpFragment : Fragment(), View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private val REQUEST_CODE_PHONE_NUMBER_HINT = 1234

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_forget_pwd_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btnSwapEmail).setOnClickListener(this)
        requireView().findViewById<FancyButton>(R.id.btnNext).setOnClickListener(this)
        // This runs once before the watcher is attached, so an empty field starts with Next
        // disabled instead of keeping the layout's default state until the first edit.
        validateData()
        requireView().findViewById<EditText>(R.id.edtMobileNo).addAfterTextChanged {
            validateData()
        }
    }

    private fun validateData() {
        requireView().findViewById<FancyButton>(R.id.btnNext).apply {
            val pass = requireView().findViewById<EditText>(R.id.edtMobileNo)

            // This counts characters, not digits. For example, "0812345678" enables the button,
            // while 9 or 11 characters disable it.
            isEnabled = pass.text.length == 10
        }
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnSwapEmail -> onButtonPressed()
            R.id.btnNext -> {
                // The button is normally disabled unless the length is 10, so the toast branch is
                // reached only if a click arrives with a different length.
                if (requireView().findViewById<EditText>(R.id.edtMobileNo).text.toString()
                        .isNotEmpty() && requireView().findViewById<EditText>(R.id.edtMobileNo).text.length == 10
                ) {
                    // If no listener is attached, the click does nothing.
                    listener?.onRequestOTPByMobileNo(
                        requireView().findViewById<EditText>(
                            R.id.edtMobileNo
                        ).text.toString()
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        "กรุณาใส่หมายเลขโทรศัพท์ให้ครบถ้วน",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    fun onButtonPressed() {
        listener?.onSwapToEmail()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null and both buttons
        // silently do nothing.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding on to the Activity after it
        // detaches.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onSwapToEmail()
        fun onRequestOTPByMobileNo(mobileNo: String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ForgetPwdOtpFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ForgetPwdOtpFragment().apply {
                // Arguments are kept across fragment recreation, so onCreate can restore both
                // values from here.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
