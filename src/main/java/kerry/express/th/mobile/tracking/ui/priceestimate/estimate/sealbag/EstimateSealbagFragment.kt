/*
 * Follows the same flow as the envelope page, but for sealbag prices. newInstance stores the
 * package as JSON under "EstimateSealbag", and onViewCreated restores it and calls bindEstimate.
 * bindEstimate fills the list, subtitleText and titleText, or shows emptyContainer when no package
 * is held. setEstimatePackage only stores a new package; refresh redraws it once the view exists.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.sealbag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage
import kerry.express.th.mobile.tracking.databinding.FragmentPriceEstimateSealbagBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import app.util3.LocaleHelper
import app.ui.pager.PackagePriceAdapter

class EstimateSealbagFragment : BaseFragment<FragmentPriceEstimateSealbagBinding>(FragmentPriceEstimateSealbagBinding::inflate) {
    companion object FACTORY {
        fun newInstance(estimatePackage: EstimatePackage): EstimateSealbagFragment {
            val args = Bundle(1)
            args.putString("EstimateSealbag", Gson().toJson(estimatePackage))

            val fragment = EstimateSealbagFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var estimatePackage: EstimatePackage? = null

    private fun bindEstimate() {
        estimatePackage?.let { estimate ->
            binding.emptyContainer.visibility = View.GONE
            binding.list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.list.isNestedScrollingEnabled = false
            // Only prices whose packageType is "sealbag", in any case, are kept; requireActivity
            // throws if the fragment is detached, as price!! does when price is null.
            binding.list.adapter = PackagePriceAdapter(estimate.price!!.filter { it.packageType.equals("sealbag", true) }, requireActivity())
            if(LocaleHelper.currentLanguage() == "th") {
                // The remark title goes to subtitleText and the detail to titleText; remark and
                // both of its texts must be non-null.
                binding.subtitleText.text = estimate.remark!!.remarkTitle!!.th
                binding.titleText.text = estimate.remark!!.remarkDetail!!.th
            } else {
                binding.subtitleText.text = estimate.remark!!.remarkTitle!!.en
                binding.titleText.text = estimate.remark!!.remarkDetail!!.en
            }
        } ?: run {
            binding.emptyContainer.visibility = View.VISIBLE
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

        // Without arguments the field keeps whatever setEstimatePackage stored; with them, the
        // parsed package replaces it.
        arguments?.let { bundle ->
            val data = bundle.getString("EstimateSealbag")
            val labelItemType = object : TypeToken<EstimatePackage>() {}.type
            estimatePackage = Gson().fromJson(data, labelItemType)
        }
        bindEstimate()
    }
}
