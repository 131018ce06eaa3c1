package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import kerry.express.th.mobile.tracking.R
import app.util.addAfterTextChanged

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ForgetPwdEmailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ForgetPwdEmailFragment : Fragment(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    var emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+"

    /**
     * Null until onAttach finds a host implementing the listener, and again after onDetach; clicks
     * in that state are ignored.
     */
    private var listener: OnFragmentInteractionListener? = null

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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_pwd_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.btnSwapMobileNo).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btnNext).setOnClickListener(this)
        // Runs once before the text watcher is added so btnNext starts disabled for an empty
        // field.
        validateData()
        requireView().findViewById<EditText>(R.id.edtEmail).addAfterTextChanged { validateData() }
    }

    // Validate Data
    private fun validateData() {
        // Whole-string match on the trimmed text, so surrounding spaces do not block the button.
        requireView().findViewById<View>(R.id.btnNext).isEnabled = Regex(emailPattern).matches(requireView().findViewById<EditText>(R.id.edtEmail).text.trim())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnSwapMobileNo -> onButtonPressed()
            // Sends the trimmed text, matching what validation accepted.
            R.id.btnNext -> listener?.onRequestOTPByEmail(requireView().findViewById<EditText>(R.id.edtEmail).text.toString().trim())
        }
    }

    fun onButtonPressed() {
        listener?.onSwapToOtp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener gets no callbacks, with no error raised.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onSwapToOtp()
        fun onRequestOTPByEmail(email : String)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ForgetPwdEmailFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                ForgetPwdEmailFragment().apply {
                    // Stored in arguments so param1 and param2 are read back in onCreate after the
                    // fragment is recreated.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
