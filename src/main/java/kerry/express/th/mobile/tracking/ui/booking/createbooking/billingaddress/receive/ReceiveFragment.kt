/*
 * Collects a receiver's full name and email for billing, prefilling from values saved in
 * PreferenceHelper or, when no name is saved, from LoginPrefs member info. Both text watchers
 * re-run isInputValid to enable or disable the submit button. On submit the values are saved back
 * to PreferenceHelper and handed to the host BillingAddressActivity through returnBillingResult.
 * Fragment lifecycle callbacks are forwarded to the subscriber until onDestroy clears it.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.receive

import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.View
import android.widget.Toast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.addAfterTextChanged
import app.util3.PreferenceHelper
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.FragmentRecieveBilllingBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.BillingAddressActivity
import app.profile2.LoginPrefs
import app.lifecycle.ActivityLifecycleListener
import features.activity_lifecycle.ActivityPresenter
import features.activity_lifecycle.LifecycleHost

class ReceiveFragment : BaseFragment<FragmentRecieveBilllingBinding>(FragmentRecieveBilllingBinding::inflate) {
    // A fragment's context is nullable, so the host that the presenter reads is this fragment's activity context.
    private var subscriber: ActivityLifecycleListener? = ActivityPresenter(object : LifecycleHost { override val context get() = requireActivity() })
    /**
     * Lazy, so requireContext runs only on first access, when the fragment is attached.
     */
    val helper: LoginPrefs by lazy(::createHelper)
    private fun createHelper() = LoginPrefs(requireContext())

    /**
     * The changed text is not used; both fields are rechecked, since either edit can flip
     * validity.
     */
    private fun onFullNameChanged(it: String) {
        binding.button.isEnabled = isInputValid()
    }

    private fun onEmailChanged(it: String) {
        binding.button.isEnabled = isInputValid()
    }

    @SensorsDataInstrumented
    private fun onSubmitClicked(it: View) {
        // These checks test untrimmed emptiness only; the button is normally enabled only once
        // isInputValid has passed.
        if (binding.editTextFullName.text.toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.booking_other_error_fn), Toast.LENGTH_LONG).show()
        } else if (binding.editTextEmail.text.toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.booking_other_error_email), Toast.LENGTH_LONG).show()
        } else {
            PreferenceHelper(requireContext()).setReceiveName(binding.editTextFullName.text.toString())
            PreferenceHelper(requireContext()).setReceiveEmail(binding.editTextEmail.text.toString())
            (activity as BillingAddressActivity?)?.returnBillingResult(binding.editTextFullName.text.toString(), binding.editTextEmail.text.toString())
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun isInputValid(): Boolean {
        return binding.editTextFullName.text.toString().trim().isNotEmpty() && binding.editTextEmail.text.toString().trim().isNotEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(binding.editTextEmail.text.toString().trim()).matches()
    }

    fun populateFields() {
        // The choice rests on the saved name alone: with no saved name, both fields come from
        // member info even if an email was saved.
        if (PreferenceHelper(requireContext()).getReceiveName().isNullOrEmpty()) {
            binding.editTextFullName.setText((helper.getMemberInfo()?.name ?: "").toEditable())
            binding.editTextEmail.setText((helper.getMemberInfo()?.email ?: "").toEditable())
        } else {
            binding.editTextFullName.setText(PreferenceHelper(requireContext()).getReceiveName().toEditable())
            binding.editTextEmail.setText(PreferenceHelper(requireContext()).getReceiveEmail().toEditable())
        }
        
        // Initial state is set here because the watchers below fire only on later edits.
        binding.button.isEnabled = isInputValid()
        binding.editTextFullName.addAfterTextChanged(::onFullNameChanged)
        binding.editTextEmail.addAfterTextChanged(::onEmailChanged)
        binding.button.setOnClickListener(::onSubmitClicked)
    }

    /**
     * Wraps a String in an Editable so it can be passed to setText on the EditText fields.
     */
    fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscriber?.onCreate()
        populateFields()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriber?.onStart()
        // Clearing the field turns any later forwarded callback into a no-op.
        subscriber = null
    }

    override fun onPause() {
        subscriber?.onDestroy()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        subscriber?.onStop()
    }

    companion object {
        @JvmStatic fun newInstance(): ReceiveFragment = ReceiveFragment().apply {
            // An empty arguments Bundle; the fragment reads nothing from it.
            arguments = Bundle()
        }
    }
}
