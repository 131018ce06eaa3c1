/*
 * Shows the ID-card form of the account verification flow. The layout is bound to a
 * VerifyAccountViewModel shared at activity scope, the ID field gets a dash digit format, and the
 * submit button's enabled state follows the Boolean in mDataIdCardValidate. onCreateView must run
 * before onViewCreated, because it sets the lateinit binding and viewModel used there.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.idcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.VerifyIdcardFragmentBinding
import kerry.express.th.mobile.tracking.textwatcher.FormatUtility
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel

class VerifyIDCardFragment: Fragment() {
    companion object {
        fun newInstance(): VerifyIDCardFragment {
            return VerifyIDCardFragment()
        }
    }

    private lateinit var binding: VerifyIdcardFragmentBinding
    private lateinit var viewModel: VerifyAccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the host activity, so every fragment of that activity that asks for
        // VerifyAccountViewModel gets this same instance; activity!! throws if the fragment is not
        // attached.
        viewModel = ViewModelProviders.of(activity!!).get(VerifyAccountViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_idcard_fragment, container, false)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtIdCard.setDashFormatDigit(FormatUtility.FORMAT_IDCARD)

        viewModel.mDataIdCardValidate.observe(this, Observer {
            // The value must never be null, because it!! would throw; true enables submit and
            // false disables it.
            binding.btnSubmit.setEnabled(it!!)
        })
    }
}
