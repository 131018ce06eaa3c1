/*
 * Shows the passport form of the account verification flow. The layout is bound to the same
 * activity-scoped VerifyAccountViewModel as the ID-card form, and mDataPassportValidate decides
 * whether submit is enabled. onCreateView sets the lateinit fields that onViewCreated reads, so it
 * must run first.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.passport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.VerifyPassportFragmentBinding
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.VerifyAccountViewModel

class VerifyPassportFragment: Fragment() {
    companion object {
        fun newInstance(): VerifyPassportFragment {
            return VerifyPassportFragment()
        }
    }

    private lateinit var binding: VerifyPassportFragmentBinding
    private lateinit var viewModel: VerifyAccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Same activity-scoped instance that VerifyIDCardFragment gets, so both forms read and
        // write one view model.
        viewModel = ViewModelProviders.of(activity!!).get(VerifyAccountViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_passport_fragment, container, false)
        binding.viewmodel = viewModel
        // Lets LiveData used in the layout's binding expressions refresh the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.mDataPassportValidate.observe(this, Observer {
            // A null value would throw at it!!; otherwise the Boolean directly sets whether submit
            // can be tapped.
            binding.btnSubmit.setEnabled(it!!)
        })
    }
}
