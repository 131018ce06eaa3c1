/*
 * Hosts a tabbed pager screen for picking billing details. onCreate inflates the binding, makes
 * the toolbar the action bar with an empty title, reads an optional "page" extra, and attaches a
 * BookingPagerAdapter to the view pager and tab layout. The activity is passed to both the adapter
 * and a LifecyclePresenter as their scope. returnBillingResult packs a name and email into a
 * Billing and finishes with RESULT_OK. The toolbar's home button and the back press both close the
 * screen without setting a result.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.ui.base.viper.BaseActivity
import app.binding3.TabbedPagerBinding
import lifecycle.FragmentLifecycle
import lifecycle.LifecyclePresenter
import lifecycle.PresenterScope
import ui.booking.pager.BookingPagerAdapter
import app.util.getLayoutInflater

class BillingAddressActivity : BaseActivity(), PresenterScope {

    private var pagerAdapter: BookingPagerAdapter? = null
    private var _binding: TabbedPagerBinding? = null

    /**
     * Throws if read before onCreate inflates the view or after onDestroy clears it.
     */
    protected val binding get() = _binding!!

    private var pageName: String? = null
    private var presenter: FragmentLifecycle? = LifecyclePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = TabbedPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter?.onCreate(intent.extras)

        setSupportActionBar(binding.toolbar)
        // The !! holds because the toolbar was just set as the action bar.
        supportActionBar!!.setTitle("")

        if (intent.extras != null) {
            // pageName stays null when there are no extras or no "page" string.
            pageName = intent.extras?.getString("page")
        }

        setSupportActionBar(binding.toolbar)
        pagerAdapter = BookingPagerAdapter(supportFragmentManager, this)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onDestroy() {
        presenter?.onStart()
        presenter = null
        super.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            closeScreen()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeScreen() {
        // Calls the parent's back handling directly; this class's onBackPressed routes here, so
        // calling it would recurse.
        super.onBackPressed()
    }

    fun returnBillingResult(name: String, email: String) {
        val item = Billing()
        item.name = name
        item.email = email

        val data = Intent()
        // The caller reads the Billing back under the "BILLING" key.
        data.putExtra("BILLING", item)
        data.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onStop()
    }
}
