/*
 * Shows a price estimate for box packages, driven by two seek bars: the first is read as dimension
 * and the second as weight. newInstance stores the EstimatePackage in the arguments as JSON, and
 * onViewCreated parses it back before it wires the seek bars and the remark texts. Each bar change
 * shows or hides that bar's info label and reruns the pricing. That pricing keeps the fitting
 * "box" prices and shows only the one with the lowest surcharge. With both bars at zero, the list
 * goes empty and the footer comes back.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.box

import app.ui.pager.PackagePriceAdapter
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackagePrice
import kerry.express.th.mobile.tracking.databinding.FragmentPriceEstimateBoxBinding
import kerry.express.th.mobile.tracking.dialog.PackageInfoDialog
import app.util3.LocaleHelper
import app.mvp.MvpView
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.box.EstimateBoxPresenter

/**
 * The presenter is a single instance created with the fragment, and createPresenter hands back
 * that same object.
 */
class EstimateBoxFragment : BaseMvpFragment<FragmentPriceEstimateBoxBinding, Any, EstimateBoxPresenter>(
        FragmentPriceEstimateBoxBinding::inflate), MvpView {

    companion object Factory {

        /**
         * Origin, destination and the package as JSON go into the arguments. The package is also
         * set directly, but onViewCreated replaces it with the copy parsed from the arguments, so
         * the arguments are the lasting source.
         */
        fun newInstance(origin: String, destination: String,
                        it: EstimatePackage): EstimateBoxFragment {
            val args = Bundle(1)
            args.putString("origin", origin)
            args.putString("destination", destination)
            args.putString("EstimateBox", Gson().toJson(it))

            val frag = EstimateBoxFragment()
            frag.arguments = args
            frag.setEstimatePackage(it)
            return frag
        }

    }

    private var origin: String? = null
    private var destination: String? = null
    /**
     * When this is null, filterPrices and the remark setup do nothing, and the list stays empty.
     */
    private var estimatePackage: EstimatePackage? = null
    private var packageInfoDialog: PackageInfoDialog? = null
    private val presenter: EstimateBoxPresenter = EstimateBoxPresenter()

    /**
     * One dialog is created per fragment instance and reused by each tap on packageInfoButton.
     */
    init {
        packageInfoDialog = PackageInfoDialog.newInstance()
    }

    override fun createPresenter(): EstimateBoxPresenter {
        return presenter
    }

    // The box page has no loading indicator or dialog of its own.
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun dismissDialog() {}

    /**
     * The list starts with an adapter built from null, which is the same empty state that
     * updatePricing restores. The remark text is Thai only when LocaleHelper.language is exactly
     * "th", and English for any other value. A package that is set must carry a remark with both a
     * title and a detail, or the !! calls throw.
     */
    private fun setupRemarkViews() {
        binding.packageInfoButton.setOnClickListener {
            packageInfoDialog?.show(requireFragmentManager(), "pkgDialog")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.itemList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,
                false)
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.adapter = PackagePriceAdapter(null, requireActivity())
        estimatePackage?.let {
            val remarkTitle: TextView = binding.textSix
            val remarkDetail: TextView = binding.textFive
            if (LocaleHelper.language == "th") {
                remarkTitle.text = it.remark!!.remarkTitle!!.th
                remarkDetail.text = it.remark!!.remarkDetail!!.th
            } else {
                remarkTitle.text = it.remark!!.remarkTitle!!.en
                remarkDetail.text = it.remark!!.remarkDetail!!.en
            }
        }
    }

    /**
     * Orders prices by packageSurcharge. Both arguments must be non-null.
     */
    private inner class PackagePriceSurchargeComparator : Comparator<EstimatePackagePrice> {
        override fun compare(o1: EstimatePackagePrice?, o2: EstimatePackagePrice?): Int {
            // The sort runs in ascending surcharge order. A null surcharge sorts lowest under
            // compareValues, so it lands first here.
            return compareValues(o1!!.packageSurcharge, o2!!.packageSurcharge)
        }
    }

    /**
     * Both bars are reset to 0 and their labels hidden before the listeners are attached, so the
     * reset itself runs no pricing or analytics.
     */
    private fun setupSeekBars() {
        // Thumb images differ between the Thai and the English labels
        if (LocaleHelper.language == "th") {
            binding.firstSeekBar.seekBar!!.setThumbDrawable(2131233145)
            binding.secondSeekBar.seekBar!!.setThumbDrawable(2131233151)
        } else {
            binding.firstSeekBar.seekBar!!.setThumbDrawable(2131233144)
            binding.secondSeekBar.seekBar!!.setThumbDrawable(2131233150)
        }

        binding.firstSeekBar.setProgress(0)
        binding.secondSeekBar.setProgress(0)

        binding.firstSeekBar.llInfo!!.visibility = View.INVISIBLE
        binding.secondSeekBar.llInfo!!.visibility = View.INVISIBLE

        binding.firstSeekBar.setSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Releasing the bar refreshes the pricing once more and reports the touch to Sensors
            // tracking as a click.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updatePricing()
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }

            // Pricing updates on every move, not only on release. Example: the first bar moves to
            // 5 and shows label "5". updatePricing then sees a nonzero bar and filters.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress == 0) {
                    binding.firstSeekBar.llInfo!!.visibility = View.INVISIBLE
                } else {
                    binding.firstSeekBar.llInfo!!.visibility = View.VISIBLE
                    binding.firstSeekBar.setValueText(progress.toString(), progress)
                }
                updatePricing()
                filterPrices()
            }
        })

        binding.secondSeekBar.setSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updatePricing()
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }

            // Mirrors the first bar's listener, but this bar supplies the weight value that
            // filterPrices reads.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress == 0) {
                    binding.secondSeekBar.llInfo!!.visibility = View.INVISIBLE
                } else {
                    binding.secondSeekBar.llInfo!!.visibility = View.VISIBLE
                    binding.secondSeekBar.setValueText(progress.toString(), progress)
                }
                updatePricing()
                filterPrices()
            }
        })
    }

    /**
     * Chooses between the empty state and filtering. Example: both bars at 0 gives the empty
     * adapter and a visible footer. Dimension 0 with weight 2 goes to filterPrices.
     */
    private fun updatePricing() {
        if (binding.firstSeekBar.seekBar!!.progress == 0 && binding.secondSeekBar.seekBar!!.progress == 0) {
            binding.itemList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,
                    false)
            binding.itemList.isNestedScrollingEnabled = false
            binding.itemList.adapter = PackagePriceAdapter(null, requireActivity())
            binding.footerLayout.visibility = View.VISIBLE
        } else {
            filterPrices()
        }
    }

    fun setDestination(destination: String?) {
        this.destination = destination
    }

    fun setOrigin(origin: String?) {
        this.origin = origin
    }

    fun setEstimatePackage(box: EstimatePackage?) {
        estimatePackage = box
    }

    /**
     * Each call logs the two slider values to Firebase as separate events, then selects the price
     * entries. An entry passes when its packageType equals "box", ignoring case, and both its
     * maxWeight and maxDimension are at least the bar values. Example: weight 3 and dimension 40
     * keep an entry with max 5/45 and drop one with max 5/30. Because of short-circuiting,
     * maxWeight and maxDimension are only dereferenced for box entries, and those must be
     * non-null.
     */
    fun filterPrices() {
        val dimension = binding.firstSeekBar.seekBar!!.progress
        val weight = binding.secondSeekBar.seekBar!!.progress
        estimatePackage?.let {
            val bundle = Bundle()
            bundle.putInt("weight", weight)
            val bundleDimension = Bundle()
            bundleDimension.putInt("dimension", dimension)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("price_estimation_weight", bundle)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("price_estimation_dimension", bundleDimension)
            val packagePrices = ArrayList<EstimatePackagePrice>()

            it.price!!.forEach { item ->

                if (item.packageType.equals("box", ignoreCase = true) && item.maxWeight!! >= weight
                        && item.maxDimension!! >= dimension) {
                    packagePrices.add(item)
                }
            }
            // Sorting by surcharge in ascending order makes firstOrNull() the lowest-surcharge box
            // that still fits both sliders. If no box fits, the list is left as it was.
            val selectedPackage = packagePrices.sortedWith(PackagePriceSurchargeComparator()).firstOrNull()
                    ?: return@let
            val packagePricesToDisplay: MutableList<EstimatePackagePrice> = ArrayList()
            packagePricesToDisplay.add(selectedPackage)
            // The footer is hidden while a single result is shown. It returns only through
            // updatePricing's both-zero branch.
            binding.footerLayout.visibility = View.GONE
            binding.itemList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,
                    false)
            binding.itemList.isNestedScrollingEnabled = false

            binding.itemList.adapter = PackagePriceAdapter(packagePricesToDisplay, requireActivity())
        }
    }

    /**
     * The package has to be restored before setupRemarkViews reads it, which is why the arguments
     * are parsed first. If there are no arguments, whatever setEstimatePackage set earlier stays.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            origin = it.getString("origin")
            destination = it.getString("destination")
            val estimatePkgJson = it.getString("EstimateBox")
            val type = object : TypeToken<EstimatePackage>() {}.type

            // The TypeToken supplies the target type for Gson. A missing "EstimateBox" string
            // reaches fromJson as null.
            val realestimatePkg = Gson().fromJson<EstimatePackage>(estimatePkgJson, type)

            setEstimatePackage(realestimatePkg)
        }

        setupSeekBars()
        setupRemarkViews()
    }

}
