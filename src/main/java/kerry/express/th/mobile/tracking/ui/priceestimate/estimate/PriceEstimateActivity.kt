/*
 * Runs a price-estimate screen. The user picks an origin and a destination in
 * ProvinceFilterActivity, and once both postal codes are set the presenter is asked for an
 * estimate. The package it returns through onEstimatePackageReceived fills a three-tab pager for
 * box, sealbag and envelope. The postal codes and selectedPackage are shared activity state: tab
 * fragments read them back through the public getters when a tab is selected. A connectivity check
 * on every resume can show the no-internet dialog.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.binding3.ActivityPriceEstimateBinding
import app.analytics.AnalyticsEvent.PriceEstimationEvent.PriceEstimationMainEvent
import app.profile2.LoginPrefs
import app.ui.pager.FragmentTitlePagerAdapter
import app.util.hideView
import app.util.showView
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PreferenceHelper
import co.th.domain.entities.profile.orNonLogin
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages.EstimatePackage
import kerry.express.th.mobile.tracking.dialog.MeasurePackageDialog
import kerry.express.th.mobile.tracking.dialog.PackageInfoDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.box.EstimateBoxFragment
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.envelope.EstimateEnvelopeFragment
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.sealbag.EstimateSealbagFragment
import kerry.express.th.mobile.tracking.ui.priceestimate.province.provincefilter.ProvinceFilterActivity
import kerry.express.th.mobile.tracking.ui.priceestimate.estimate.PriceEstimatePresenter
import priceestimate.PriceEstimateView
import java.util.Locale

/**
 * Acts both as the MVP view and as the retry listener of the no-internet dialog, which gets this
 * activity as its listener when the field is initialised.
 */
class PriceEstimateActivity : BaseMvpActivity<ActivityPriceEstimateBinding, PriceEstimateView, PriceEstimatePresenter>(
        ActivityPriceEstimateBinding::inflate), PriceEstimateView, NoInternetConnectionDialog.OnRetryListener {
    /**
     * Stays null until the first estimate arrives. That null check decides whether
     * showPackageEstimate builds the pager or only updates the fragments already in it.
     */
    private var selectedPackage: EstimatePackage? = null

    private var measureDialog: MeasurePackageDialog? = MeasurePackageDialog.newInstance()

    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance().apply {
        setOnRetryListener(this@PriceEstimateActivity)
    }

    private var packageInfoDialog: PackageInfoDialog? = PackageInfoDialog.newInstance()
    /**
     * Created eagerly and returned by createPresenter, so the base class and this activity's own
     * calls use the same instance.
     */
    private val presenter: PriceEstimatePresenter = PriceEstimatePresenter()
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    /**
     * The two request codes tell onActivityResult which toolbar title opened
     * ProvinceFilterActivity, so they must differ.
     */
    private val provinceRequestCode = 1
    private val destinationRequestCode = 2
    private var tabLayout: TabLayout? = null
    /**
     * An empty string means "not chosen yet"; hasBothPostalCodes compares against "" for both
     * codes.
     */
    private var originName = ""
    private var originPostalCode = ""
    private var destinationName = ""
    private var destinationPostalCode = ""

    /**
     * The first call builds the adapter, tabs and page listener. Later calls only push the new
     * package into the existing pages, so a second listener or adapter is never attached.
     */
    private fun showPackageEstimate(estimatePackage: EstimatePackage) {
        if (selectedPackage == null) {
            binding.bottomBar.showView()
            selectedPackage = estimatePackage

            val originBundle = Bundle().apply {
                putString("province", originPostalCode)
            }

            val destinationBundle = Bundle().apply {
                putString("province", destinationPostalCode)
            }

            // Logs the origin and destination postal codes as two separate Firebase events, each
            // under the key "province".
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent("price_estimation_origin", originBundle)

            firebaseAnalytics.logEvent("price_estimation_destination", destinationBundle)

            // The order of addFragment fixes the tab positions (0 box, 1 sealbag, 2 envelope).
            // Both the page listener and the else branch cast by these positions, so reordering
            // here breaks those casts.
            val adapter = FragmentTitlePagerAdapter(supportFragmentManager)
            val estimateBoxFragment: EstimateBoxFragment = EstimateBoxFragment.newInstance(originPostalCode, destinationPostalCode, estimatePackage)
            val estimateSealbagFragment: EstimateSealbagFragment = EstimateSealbagFragment.newInstance(estimatePackage)
            val estimateEnvelopeFragment: EstimateEnvelopeFragment = EstimateEnvelopeFragment.newInstance(estimatePackage)
            adapter.apply {
                addFragment(estimateBoxFragment, resources.getString(R.string.price_estimate_package_box))
                addFragment(estimateSealbagFragment, resources.getString(R.string.price_estimate_package_sealbag))
                addFragment(estimateEnvelopeFragment, resources.getString(R.string.price_estimate_package_envelope))
                notifyDataSetChanged()
            }
            binding.viewPager.adapter = adapter
            // With three pages, a limit of 3 covers every neighbour of any page, so all three
            // fragments stay alive while the user swipes.
            binding.viewPager.offscreenPageLimit = 3
            // The non-null assertion needs onCreate to have bound tabLayout before any estimate
            // arrives.
            tabLayout!!.setupWithViewPager(binding.viewPager)
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}

                // Uses currentItem, which equals position once selection settles. Each fragment
                // gets the package (and, for the box tab, the postal codes) back from the activity
                // getters, so it shows the latest values.
                override fun onPageSelected(position: Int) {
                    // Tabs: 0 = box, 1 = sealbag, 2 = envelope
                    when (position) {
                        0 -> {
                            // Only the box branch is guarded: any exception from its cast or calls
                            // is printed and the page stays as it was.
                            try {
                                (binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as EstimateBoxFragment).apply {
                                    setEstimatePackage(getEstimatePackage())
                                    setOrigin(getOriginPostalCode())
                                    setDestination(getDestinationPostalCode())
                                    filterPrices()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        1 -> {
                            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as EstimateSealbagFragment).apply {
                                setEstimatePackage(getEstimatePackage())
                                refresh()
                            }
                        }
                        2 -> {
                            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as EstimateEnvelopeFragment).apply {
                                setEstimatePackage(getEstimatePackage())
                                refresh()
                            }
                        }
                    }
                }

            })
        } else {
            // A later estimate, for example after the destination changes, is written into all
            // three positions directly. Only position 0 also receives the origin and destination
            // codes before filterPrices.
            selectedPackage = estimatePackage
            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, 0) as EstimateBoxFragment).apply {
                setEstimatePackage(estimatePackage)
                setOrigin(originPostalCode)
                setDestination(destinationPostalCode)
                filterPrices()
            }
            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, 1) as EstimateSealbagFragment).apply {
                setEstimatePackage(estimatePackage)
                refresh()
            }
            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, 2) as EstimateEnvelopeFragment).apply {
                setEstimatePackage(estimatePackage)
                refresh()
            }
        }
    }

    /**
     * Example: origin "10110" with destination "" hides the bottom bar and makes no request. With
     * both codes set, it calls the presenter with "0" and "0" as the last two arguments.
     */
    private fun refreshEstimate(isBothPostalCodeAvailable: Boolean) {
        if (isBothPostalCodeAvailable) {
            presenter.getPriceEstimate(originPostalCode, destinationPostalCode, "0", "0")
        } else {
            binding.bottomBar.hideView()
        }
    }

    override fun createPresenter(): PriceEstimatePresenter {
        return presenter
    }

    
    /**
     * Read by the tab fragments' refresh path in onPageSelected, so it returns whatever package
     * arrived last, or null before the first one.
     */
    fun getEstimatePackage(): EstimatePackage? {
        return selectedPackage
    }

    fun getDestinationPostalCode(): String {
        return this.destinationPostalCode
    }

    fun getOriginPostalCode(): String {
        return this.originPostalCode
    }
    
    /**
     * Despite its name, this shows the no-internet dialog, using the same tag and isAdded guard as
     * onResume. Failures are printed and logged instead of thrown.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded()!!)
                noInternetDialog?.show(this.supportFragmentManager, "retryinternetdialog")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun onEstimatePackageReceived(estimatePackage: EstimatePackage) {
        showPackageEstimate(estimatePackage)
    }

    /**
     * Dismisses only when the connectivity check passes. Allowing state loss lets the dismissal
     * run even after the activity state has been saved.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)){
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * A missing "name" or "postalCode" extra becomes "", which hasBothPostalCodes treats as unset.
     * A cancelled result leaves the earlier choice and title untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == provinceRequestCode) {
            if (resultCode == RESULT_OK) {
                originName = data?.getStringExtra("name") ?: ""
                originPostalCode = data?.getStringExtra("postalCode") ?: ""
                binding.toolbarTitleSender.text = originName
                // The title switches to the chosen colour only after a successful pick, before the
                // estimate is refreshed.
                binding.toolbarTitleSender.setTextColor(resources.getColor(R.color.bg_emarald))
                refreshEstimate(hasBothPostalCodes())
            }
        } else if (requestCode == destinationRequestCode) {
            if (resultCode == RESULT_OK) {
                destinationName = data?.getStringExtra("name") ?: ""
                destinationPostalCode = data?.getStringExtra("postalCode") ?: ""
                binding.toolbarTitle.text = destinationName
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.bg_emarald))
                refreshEstimate(hasBothPostalCodes())
            }
        }
    }
    
    /**
     * Wraps the superclass back handling so the toolbar home button in onOptionsItemSelected
     * behaves exactly like the back key.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        superOnBackPressed()
    }

    private fun hasBothPostalCodes(): Boolean {
        return originPostalCode != "" && destinationPostalCode != ""
    }

    /**
     * setSupportActionBar must come before supportActionBar is dereferenced, and tabLayout must be
     * bound before any estimate can reach showPackageEstimate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            title = ""
        }
        tabLayout = findViewById(R.id.tabLayout)

        // Lowercases the login tier with Locale.ROOT, so the result does not depend on the device
        // language, and passes it through orNonLogin to build the main event.
        val cuid = LoginPrefs(this).lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()
        val event = PriceEstimationMainEvent(cuid).toEvent()
        val action = AnalyticsTracker.of(event)
        // The event is logged only when AnalyticsTracker.of returns an action.
        action?.let {
            it.logEvent(this)
        }
        // The measuring dialog is shown unless the "measureparcel" flag is stored as true; it
        // defaults to false, so it appears when the flag was never saved.
        if (!PreferenceHelper(this).getFlag("measureparcel", false)) {
            measureDialog?.show(this.supportFragmentManager, "pkgDialog")
        }

        // Both titles open the same picker; only the request code says which end of the route the
        // result fills.
        binding.toolbarTitleSender.setOnClickListener { view ->
            val intent = Intent(this, ProvinceFilterActivity::class.java)
            startActivityForResult(intent, provinceRequestCode)
            overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.toolbarTitle.setOnClickListener { view ->
            val intent = Intent(this, ProvinceFilterActivity::class.java)
            startActivityForResult(intent, destinationRequestCode)
            overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // On a fresh start both codes are "", so this call only hides the bottom bar.
        refreshEstimate(hasBothPostalCodes())
    }

    /**
     * The home item goes back, other items go to the superclass, and every item is reported to
     * SensorsData after the result is decided.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = when(item.itemId) {
            android.R.id.home -> {
                superOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    /**
     * Connectivity is checked on every resume, and the isAdded guard stops the dialog being shown
     * twice when one is already attached.
     */
    override fun onResume() {
        super.onResume()
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded()!!)
                    noInternetDialog?.show(this.supportFragmentManager, "retryinternetdialog")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
