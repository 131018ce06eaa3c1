/*
 * Hosts a three-tab form for entering a billing address as head office, branch or personal, each
 * tab an AddBillingDetailFragment. In onCreate the binding is inflated first, then the optional
 * "billing" extra is read, and only then are the tabs built, because tab setup and tab selection
 * both depend on that state. Results go back to the caller through returnBilling or
 * returnEditedBilling, which set RESULT_OK and finish. Lifecycle events are forwarded to the
 * presenter, and on each resume a no-internet dialog is shown while the device is offline.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.addnew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.binding3.TabPagerBinding2
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.ui.base.viper.BaseActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.addnew.detail.AddBillingDetailFragment
import ui.booking.pager.TitledFragmentAdapter
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.base.viper.BaseContracts
import billing.BillingPresenterImpl

class AddNewBillingActivity : BaseActivity(), BaseContracts.View,
    NoInternetConnectionDialog.OnRetryListener {

    /**
     * Dismisses only once a connection is available again, so a retry while still offline keeps
     * the dialog open; the state-loss variant avoids a failure if this runs after state has been
     * saved.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    private var binding: TabPagerBinding2? = null
    private var tabLayout: TabLayout? = null
    private var billing: Billing? = null
    /**
     * Created together with the activity and set to null in onDestroy, so any later presenter
     * calls through the safe-call operator do nothing.
     */
    private var presenter: BaseContracts.Presenter? = BillingPresenterImpl(this)
    /**
     * Only the value "PROFILE" is checked, and it switches the toolbar to the coloured style; any
     * other value or a missing extra gives the white style.
     */
    private var page = ""

    private var noInternetDialog:NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()


    /**
     * Registers the retry listener on the fresh instance; onCreate replaces this instance when a
     * restored dialog already exists.
     */
    init {
        noInternetDialog?.setOnRetryListener(this)
    }

    private fun navigateBack() {
        super.onBackPressed()
    }

    /**
     * Needs binding and tabLayout to be set already, which is why onCreate calls it last.
     */
    private fun setupTabs() {
        val adapter =
            TitledFragmentAdapter(supportFragmentManager)
        var headOfficeFrag = AddBillingDetailFragment.newInstance("headoffice", null)
        var branchFrag = AddBillingDetailFragment.newInstance("branch", null)
        var personalFrag = AddBillingDetailFragment.newInstance("personal", null)

        // With an existing billing, all three fragments receive it, not only the fragment whose
        // tab is later selected.
        if (billing != null) {
            headOfficeFrag = AddBillingDetailFragment.newInstance("headoffice", billing)
            branchFrag = AddBillingDetailFragment.newInstance("branch", billing)
            personalFrag = AddBillingDetailFragment.newInstance("personal", billing)
        }

        adapter.apply {
            addFragment(headOfficeFrag, resources.getString(R.string.txt_option_headoffice))
            addFragment(branchFrag, resources.getString(R.string.txt_option_branch))
            addFragment(personalFrag, resources.getString(R.string.txt_option_individ))
            notifyDataSetChanged()
        }

        getBinding().pager.adapter = adapter
        // A limit of 3 keeps every page alive, since no page is more than two away from another,
        // so switching tabs never recreates a form.
        getBinding().pager.offscreenPageLimit = 3

        tabLayout!!.setupWithViewPager(getBinding().pager)

        // Picks the first tab. TXID with branch code "00000" gives 0, and TXID with any other or
        // null branch code gives 1. NIDN or CCPT gives 2, and any other tax type stays on tab 0.
        billing?.let {
            when (it.taxType) {
                "TXID" -> {
                    // branch code 00000 selects the head office tab
                    val index =
                        if (billing?.branchCode.equals("00000", ignoreCase = true)) 0 else 1
                    getBinding().pager.setCurrentItem(index)
                }
                "NIDN", "CCPT" -> {
                    getBinding().pager.setCurrentItem(2)
                }
            }
        }

        getBinding().pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageSelected(position: Int) {
                val section = when (position) {
                    0 -> "headoffice"
                    1 -> "branch"
                    2 -> "personal"
                    else -> return
                }
                // instantiateItem returns the fragment the adapter already holds for the current
                // item, which matches the selected position, so setupForm is applied to the live
                // form.
                val fragment = (getBinding().pager.adapter?.instantiateItem(
                    getBinding().pager,
                    getBinding().pager.currentItem
                ) as AddBillingDetailFragment)
                fragment.setupForm(section)

            }
        })
    }

    /**
     * The caller must read the result under "BILLING" in upper case, a different key from the
     * lowercase "billing" extra this activity reads on entry.
     */
    fun returnBilling(billing: Billing) {
        val intent = Intent().apply {
            putExtra("BILLING", billing)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the billing ID separately from the edit request, under their own keys, with the same
     * RESULT_OK and finish.
     */
    fun returnEditedBilling(billingID: String, billing: EditBillingRequest) {
        val intent = Intent().apply {
            putExtra("billingID", billingID)
            putExtra("EditBillingRequest", billing)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The back key and the toolbar home button both close the activity without setting a result.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag("retryinternetdialog") as? NoInternetConnectionDialog)?.let {
            noInternetDialog = it
            it.setOnRetryListener(this)
        }

        binding = TabPagerBinding2.inflate(layoutInflater)
        setContentView(getBinding().root)
        setSupportActionBar(getBinding().toolbar)
        supportActionBar!!.title = ""

        // The presenter receives the raw extras before the billing and page values are read here.
        presenter?.onCreate(intent.extras)

        tabLayout = getBinding().tabs
        billing = intent?.extras?.getParcelable("billing")
        page = intent.extras?.getString("page") ?: ""

        if (page == "PROFILE") {
            supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_back_profile
                )
            )
            getBinding().title.setTextColor(ContextCompat.getColor(this, R.color.white))
            supportActionBar!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.color.colorPrimary
                )
            )
            AndroidConfig.updateStatusBarColor(this, R.color.colorPrimary, false)
        } else {
            getBinding().title.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            supportActionBar!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.color.bg_white
                )
            )
        }

        setupTabs()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        presenter = null
        super.onDestroy()
    }

    /**
     * The item is passed to the analytics helper only after the result is computed, so tracking
     * does not change what is returned.
     */
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val onOptionsItemSelected: Boolean
        if (itemId == android.R.id.home) {
            navigateBack()
            onOptionsItemSelected = true
        } else {
            onOptionsItemSelected = super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return onOptionsItemSelected
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()

        // Runs on every resume. The isAdded check keeps the same dialog from being added twice,
        // and any exception from show is only logged.
        if(!AndroidConfig.checkInternetConnection(this)){
            try {
                if (noInternetDialog!!.isAdded.not()){
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e:Exception){
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

    /**
     * Throws if it is called before onCreate has inflated the binding.
     */
    protected fun getBinding(): TabPagerBinding2 = binding!!
}
