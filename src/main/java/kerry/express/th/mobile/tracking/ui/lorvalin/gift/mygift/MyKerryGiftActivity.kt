/*
 * Shows a list of gift coupons, lets the user narrow it by status from a bottom sheet, and opens a
 * detail screen for a tapped coupon. onCreate shows a loading dialog and asks the presenter to
 * load coupons, and the presenter answers through showCoupons, showError, dismissDialog or
 * dismissNoInternetDialog. showCoupons ranks and sorts the result into the shared coupons list,
 * which applyFilter later reads to rebuild the adapter for the chosen statusFilter. onRestart
 * reloads the list when the redeemRefresh flag is set, and that flag and lorvaLinInfo are written
 * to and read back from saved instance state.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.mygift

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import mygiftmvp.MyGiftPresenter
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.mygift.MyKerryGiftPresenter
import mygiftmvp.MyGiftView
import co.th.domain.entities.profile.LorvaLinResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.coupon.CouponStatusRequest
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.databinding.ActivityMygiftBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.CouponStatusResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit.CouponRabbitStatusActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponstatus.CouponStatusActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumcoupon.CouponStatusPremiumActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import coupon.adapter.CouponListAdapter

class MyKerryGiftActivity : BaseMvpActivity<ActivityMygiftBinding,
        MyGiftView, MyGiftPresenter>(ActivityMygiftBinding::inflate),
    MyGiftView,
    CouponListAdapter.CouponItemClickListener,
    NoInternetConnectionDialog.OnRetryListener {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this activity;
         * onRestart reloads only when it is true and then sets it back to false.
         */
        private var redeemRefresh: Boolean? = false
    }

    private var lorvaLinInfo: LorvaLinResponseModel? = null
    private var emptyStub: ViewStub? = null
    /**
     * Built eagerly so that createPresenter hands back this same instance each time it is called.
     */
    private val presenter: MyGiftPresenter = MyKerryGiftPresenter()
    private var adapter: CouponListAdapter? = null
    /**
     * Holds the full sorted result of the last load; showCoupons clears and refills this same list
     * object, and applyFilter reads it whenever the filter changes.
     */
    private var coupons = ArrayList<CouponStatusResponse.Coupon>()
    /**
     * Expected to be one of "ALL", "Available", "Use" or "Expire"; any other value matches no
     * branch in applyFilter, leaving the adapter unchanged, and makes the sheet tick "All".
     */
    private var statusFilter: String = "ALL"
    private var loadingDialog: ProgressDialog? = ProgressDialog.create()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()

    /**
     * Registers the retry callback when the activity object is constructed, before onCreate runs.
     */
    init {
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * Builds a fresh adapter over either the whole list or a filtered copy, and shows the empty
     * stub when that list has no items. Coupons of type "Premium Gift" always count as available
     * and never appear under "Use" or "Expire". For example, a premium coupon with used "N" and
     * expired "Y" appears only under Available, while a regular coupon with used "Y" and expired
     * "Y" appears under Use but not under Expire.
     */
    private fun applyFilter(allCoupon: ArrayList<CouponStatusResponse.Coupon>) {
        val filteredCoupon = ArrayList<CouponStatusResponse.Coupon>()
        when (statusFilter) {
            "ALL" -> {
                adapter = CouponListAdapter(allCoupon, this)
                if (allCoupon.size == 0) {
                    emptyStub?.visibility = View.VISIBLE
                } else {
                    emptyStub?.visibility = View.GONE
                }

            }
            "Use" -> {
                allCoupon.forEach { coupon ->
                    if (coupon.used == "Y" && coupon.type != "Premium Gift") {
                        filteredCoupon.add(coupon)
                    }
                }
                adapter = CouponListAdapter(filteredCoupon, this)
                if (filteredCoupon.size == 0) {
                    emptyStub?.visibility = View.VISIBLE
                } else {
                    emptyStub?.visibility = View.GONE
                }
            }
            "Available" -> {
                allCoupon.forEach { coupon ->
                    if ((coupon.used == "N" && coupon.expired == "N") || coupon.type == "Premium Gift") {
                        filteredCoupon.add(coupon)
                    }
                }
                adapter = CouponListAdapter(filteredCoupon, this)
                if (filteredCoupon.size == 0) {
                    emptyStub?.visibility = View.VISIBLE
                } else {
                    emptyStub?.visibility = View.GONE
                }
            }
            "Expire" -> {
                allCoupon.forEach { coupon ->
                    if (coupon.expired == "Y" && coupon.used == "N" && coupon.type != "Premium Gift") {
                        filteredCoupon.add(coupon)
                    }
                }
                adapter = CouponListAdapter(filteredCoupon, this)
                if (filteredCoupon.size == 0) {
                    emptyStub?.visibility = View.VISIBLE
                } else {
                    emptyStub?.visibility = View.GONE
                }
            }
        }
        // Swapping in the new adapter redraws the list; the notify call follows on the same
        // adapter.
        binding.listView.adapter = adapter
        binding.listView.adapter?.notifyDataSetChanged()

    }

    /**
     * Inflates a new sheet on every call, ticks the row for the current statusFilter, and wires
     * each row to set the filter, change the toolbar icon, reapply the filter and close the sheet.
     */
    private fun showFilterSheet() {
        val view = layoutInflater.inflate(R.layout.filter_bottom_sheet_layout_coupon, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)

        bottomSheetDialog.setContentView(view)

        val rlAll = view.findViewById<RelativeLayout>(R.id.rlAll)
        val rlAvailable = view.findViewById<RelativeLayout>(R.id.rlAvailable)
        val rlUse = view.findViewById<RelativeLayout>(R.id.rlUse)
        val rlExpire = view.findViewById<RelativeLayout>(R.id.rlExpire)

        val imgAll = view.findViewById<ImageView>(R.id.imgCheckCouponAll)
        val imgAvailable = view.findViewById<ImageView>(R.id.imgCheckCouponAvailable)
        val imgUse = view.findViewById<ImageView>(R.id.imgCheckCouponUse)
        val imgExpire = view.findViewById<ImageView>(R.id.imgCheckCouponExpire)

        // Sets the initial tick marks; any value other than the three named filters falls through
        // to ticking "All".
        if (statusFilter == "Use") {
            imgAll.visibility = View.GONE
            imgAvailable.visibility = View.GONE
            imgUse.visibility = View.VISIBLE
            imgExpire.visibility = View.GONE
        } else if (statusFilter == "Available") {
            imgAll.visibility = View.GONE
            imgAvailable.visibility = View.VISIBLE
            imgUse.visibility = View.GONE
            imgExpire.visibility = View.GONE
        } else if (statusFilter == "Expire") {
            imgAll.visibility = View.GONE
            imgAvailable.visibility = View.GONE
            imgUse.visibility = View.GONE
            imgExpire.visibility = View.VISIBLE
        } else {
            imgAll.visibility = View.VISIBLE
            imgAvailable.visibility = View.GONE
            imgUse.visibility = View.GONE
            imgExpire.visibility = View.GONE
        }

        rlAll.setOnClickListener {
            // "ALL" is the only choice that sets the enabled icon; every other row sets the
            // applied icon, so the icon shows whether a narrowing filter is active.
            statusFilter = "ALL"
            binding.imageView.setImageResource(R.drawable.ic_filter_enabled)
            imgAll.visibility = View.VISIBLE
            imgAvailable.visibility = View.GONE
            imgUse.visibility = View.GONE
            imgExpire.visibility = View.GONE

            // Filters the list stored by the last showCoupons; before any load has finished that
            // list is empty, so the empty stub is shown.
            applyFilter(coupons)
            bottomSheetDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        rlAvailable.setOnClickListener {
            statusFilter = "Available"
            binding.imageView.setImageResource(R.drawable.ic_filter_applied)
            imgAll.visibility = View.GONE
            imgAvailable.visibility = View.VISIBLE
            imgUse.visibility = View.GONE
            imgExpire.visibility = View.GONE

            applyFilter(coupons)
            bottomSheetDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        rlUse.setOnClickListener {
            statusFilter = "Use"
            binding.imageView.setImageResource(R.drawable.ic_filter_applied)
            imgAll.visibility = View.GONE
            imgAvailable.visibility = View.GONE
            imgUse.visibility = View.VISIBLE
            imgExpire.visibility = View.GONE

            applyFilter(coupons)
            bottomSheetDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        rlExpire.setOnClickListener {
            statusFilter = "Expire"
            binding.imageView.setImageResource(R.drawable.ic_filter_applied)
            imgAll.visibility = View.GONE
            imgAvailable.visibility = View.GONE
            imgUse.visibility = View.GONE
            imgExpire.visibility = View.VISIBLE

            applyFilter(coupons)
            bottomSheetDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        bottomSheetDialog.show()
    }

    /**
     * Returns the field rather than building a new presenter, so onCreate and onRestart call
     * loadCoupons on one instance.
     */
    override fun createPresenter(): MyGiftPresenter {
        return presenter
    }

    /**
     * Shows the no-internet dialog only when it is not already added, so repeated calls do not add
     * it twice; any exception from showing it is printed and logged, not rethrown.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        }catch (e: Exception){
            e.printStackTrace()
            Log.e("errornointernet", "${Unit}")
        }

    }

    /**
     * Closes the loading dialog and shows the empty stub; the list's visibility is left as it was.
     */
    override fun showError(msg: String) {
        loadingDialog?.dismissAllowingStateLoss()
        emptyStub?.visibility = View.VISIBLE
    }

    /**
     * Picks the detail screen by coupon type, with every other type going to the plain status
     * screen, and passes on lorvaLinInfo, the source page "MyGift" and the coupon code.
     */
    override fun onCouponClicked(couponResult: CouponStatusResponse.Coupon) {
        val couponStatusActivity = when (couponResult.type) {
            "Premium Gift" -> {
                Intent(this, CouponStatusPremiumActivity::class.java)
            }
            "Rabbit Rewards" -> {
                Intent(this, CouponRabbitStatusActivity::class.java)
            }
            else -> {
                Intent(this, CouponStatusActivity::class.java)
            }
        }
        couponStatusActivity.putExtra("KERRYCLUBINFO", lorvaLinInfo)
        couponStatusActivity.putExtra("fromPage", "MyGift")
        couponStatusActivity.putExtra("couponCode", couponResult.couponCode)
        startActivity(couponStatusActivity)
        overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_right_exit)
    }


    /**
     * Closes the no-internet dialog only when the connectivity check passes, so it stays up while
     * the device is still offline.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Ranks each coupon, sorts by rank ascending with expireDate as the tie-breaker, and shows the
     * result. For example, coupons ranked 1, 0 and 2 come out as 0, 1, 2: available first, then
     * used, then expired. On a null or empty result, the previous list and adapter stay as they
     * are and only the empty stub is shown.
     */
    override fun showCoupons(coupons: List<CouponStatusResponse.Coupon>?) {
        loadingDialog?.dismissAllowingStateLoss()
        binding.listView.visibility = View.VISIBLE
        if (!coupons.isNullOrEmpty()) {
            // 1 = used, 2 = expired (non-premium), 0 = still available
            coupons.forEach {
                // A used coupon ranks 1 whatever its expiry, and a premium coupon that is not used
                // always ranks 0.
                it.rank = when (it.used) {
                    "Y" -> 1
                    else -> if (it.type != "Premium Gift" && it.expired == "Y") 2 else 0
                }
            }
            // Refills the shared list in place rather than replacing it, so later applyFilter
            // calls see the newest data.
            this.coupons.clear()
            this.coupons.addAll(coupons.sortedWith(FallbackCouponComparator(CouponSortComparator())))
            adapter = CouponListAdapter(this.coupons, this)
            binding.listView.adapter = adapter
        } else {
            emptyStub?.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
    }

    /**
     * The adapter starts on the empty shared list, and the list view stays hidden until
     * showCoupons makes it visible. The loading dialog is shown before loadCoupons is called, so a
     * response can dismiss it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        AndroidConfig.updateStatusBarColor(this, R.color.white, false)
        // This value is passed on unchanged to every coupon detail screen under the same key.
        lorvaLinInfo = intent.getParcelableExtra("KERRYCLUBINFO")

        emptyStub = findViewById(R.id.empty_stub)

        adapter = CouponListAdapter(coupons, this)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        binding.listView.visibility = View.GONE

        val couponRequest = CouponStatusRequest("")
        loadingDialog?.show(supportFragmentManager, "Loading")
        createPresenter().loadCoupons(couponRequest)

        binding.imageView.setOnClickListener {
            showFilterSheet()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The home button finishes the activity with a left slide, and every selected item, handled or
     * not, is reported to the analytics helper after the result is worked out.
     */
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }.also {
            SensorsDataAutoTrackHelper.trackMenuItem(this,item)
        }
    }

    /**
     * When a reload is flagged, the loading dialog is added through a transaction committed with
     * state loss allowed, unless it is already added, and the same empty request as in onCreate is
     * sent again. Clearing the flag keeps later restarts from reloading.
     */
    override fun onRestart() {
        super.onRestart()
        if (redeemRefresh!!) {
            if(!loadingDialog!!.isAdded){
                val ft = supportFragmentManager.beginTransaction()
                ft.add(loadingDialog!!, "Loading")
                ft.commitAllowingStateLoss()
            }
            val couponRequest = CouponStatusRequest("")
            createPresenter().loadCoupons(couponRequest)
            redeemRefresh = false
        }
    }

    /**
     * Restores the fields before calling super, so they are set before the base class restores its
     * views.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        lorvaLinInfo = savedInstanceState.getParcelable("KERRCLUBINFO")
        redeemRefresh = savedInstanceState.getBoolean("isRedeemRefresh")
        super.onRestoreInstanceState(savedInstanceState)
    }


    /**
     * Writes the flag with a non-null read, so redeemRefresh must hold a value when state is
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("KERRCLUBINFO", lorvaLinInfo)
        outState.putBoolean("isRedeemRefresh", redeemRefresh!!)
        super.onSaveInstanceState(outState)
    }

    /**
     * Orders coupons by ascending rank, the value that showCoupons sets: 0 (available), then 1
     * (used), then 2 (expired).
     */
    class CouponSortComparator : Comparator<CouponStatusResponse.Coupon> {
        override fun compare(o1: CouponStatusResponse.Coupon, o2: CouponStatusResponse.Coupon): Int {
            // compareValues treats null as smaller than any value, so coupons without a rank
            // sort ahead of those that have one.
            return compareValues(o1.rank, o2.rank)
        }
    }

    /**
     * Wraps any primary comparator and only consults expireDate when the primary reports a tie.
     */
    class FallbackCouponComparator(private val primary: Comparator<CouponStatusResponse.Coupon>) :
        Comparator<CouponStatusResponse.Coupon> {
        override fun compare(a: CouponStatusResponse.Coupon, b: CouponStatusResponse.Coupon): Int {
            // A nonzero result from the primary comparator decides the order on its own.
            val result: Int = primary.compare(a, b)
            if (result != 0) {
                return result
            }
            // Ties on rank fall back to expireDate with the arguments swapped, so among equal
            // ranks the later expiry sorts first; compareValues puts a null expireDate after
            // non-null ones under this reversal.
            return compareValues(b.expireDate, a.expireDate)
        }
    }
}
