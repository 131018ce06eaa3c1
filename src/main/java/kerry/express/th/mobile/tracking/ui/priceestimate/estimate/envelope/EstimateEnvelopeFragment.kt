/*
 * Shows envelope prices for an EstimatePackage. newInstance stores the package as JSON in the
 * arguments, and onViewCreated parses it back and binds it. bindEstimate hides contentLayout and
 * fills the list and texts when a package is held; with no package it shows contentLayout.
 * setEstimatePackage only stores a new package, so refresh must follow, after the view exists, to
 * redraw it.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.envelope

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage
import kerry.express.th.mobile.tracking.databinding.FragmentPriceEstimateEnvelopeBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import app.util3.LocaleHelper
import app.ui.pager.PackagePriceAdapter

class EstimateEnvelopeFragment : BaseFragment<FragmentPriceEstimateEnvelopeBinding>(FragmentPriceEstimateEnvelopeBinding::inflate) {
    companion object FACTORY {
        fun newInstance(estimatePackage: EstimatePackage): EstimateEnvelopeFragment {
            val args = Bundle(1)
            // The package is stored as a JSON string under the key that onViewCreated reads back.
            args.putString("EstimateEnvelope", Gson().toJson(estimatePackage))

            val fragment = EstimateEnvelopeFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var estimatePackage: EstimatePackage? = null

    private fun bindEstimate() {
        estimatePackage?.let { estimate ->
            binding.contentLayout.visibility = View.GONE
            binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.isNestedScrollingEnabled = false
            // Only prices whose packageType equals "envelope", ignoring case, reach the adapter;
            // price must be non-null and the fragment attached to an activity, or this line
            // throws.
            binding.recyclerView.adapter = PackagePriceAdapter(estimate.price!!.filter { it.packageType.equals("envelope", true) }, this@EstimateEnvelopeFragment.activity!!)
            // Language "th" picks the Thai texts; every other language falls back to English, and
            // remark and both of its texts must be non-null.
            if(LocaleHelper.currentLanguage() == "th") {
                binding.titleText.text = estimate.remark!!.remarkTitle!!.th
                binding.emptyText.text = estimate.remark!!.remarkDetail!!.th
            } else {
                binding.titleText.text = estimate.remark!!.remarkTitle!!.en
                binding.emptyText.text = estimate.remark!!.remarkDetail!!.en
            }
        } ?: run {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    fun setEstimatePackage(estimatePackage: EstimatePackage?) {
        this.estimatePackage = estimatePackage
    }

    fun refresh() {
        bindEstimate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a package from the arguments replaces one set
        // earlier through setEstimatePackage.
        arguments?.let { bundle ->
            val data = bundle.getString("EstimateEnvelope")
            val labelItemType = object : TypeToken<EstimatePackage>() {}.type
            estimatePackage = Gson().fromJson(data, labelItemType)
        }
        bindEstimate()
    }
}
