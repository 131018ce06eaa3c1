/*
 * Loads coupon templates once, keeps them in memory and filters them locally as the user types in
 * the search box. In onCreate a main-thread coroutine fills couponList and the adapter from
 * getCouponList, which runs the service call on the IO dispatcher. afterTextChanged filters that
 * list, updates the result count and no-data panel, and pushes the matches to the adapter. Tapping
 * a coupon opens one of two detail screens with shared-element transitions, and onDestroy cancels
 * the pending load.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.searchcoupon

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivitySearchCouponBinding
import app.binding3.ButtonsBinding
import app.util.hideView
import app.util.showView
import app.util3.CrashReporter
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.GiftDetailActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.PremiumGiftDetailActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import loyalty.api.CouponServiceFactory
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import coupon.adapter.SearchCouponAdapter
import coupon.adapter.SearchCouponAdapter.OnCouponClickListener

class SearchCouponActivity :
    BaseActivity<ActivitySearchCouponBinding>(ActivitySearchCouponBinding::inflate), OnCouponClickListener,
    TextWatcher {
    /**
     * Stays null until onCreate assigns it, so every use goes through a safe call.
     */
    private var adapter: SearchCouponAdapter? = null
    /**
     * Full unfiltered list that every search filters from. It starts empty, so typing before the
     * fetch finishes matches nothing.
     */
    private var couponList: List<GetCouponResponse.CouponTemplate> = ArrayList()
    private var lorvaLinInfo: LorvaLinResponseModel? = null
    /**
     * Read with a default of 0, so it is non-null once onCreate has run.
     */
    private var kerryPoint: Int? = null
    /**
     * Kept so onDestroy can cancel a load that is still running.
     */
    private var couponJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        AndroidConfig.updateStatusBarColor(this, 2131101432, false)
        // Dispatchers.Main posts the body instead of running it inline, so the adapter and extras
        // below are set before it runs. All view writes here happen on the main thread.
        couponJob = GlobalScope.launch(Dispatchers.Main) {
            val result = getCouponList()
            // A cancellation during the await is caught by the generic catch in getCouponList,
            // which then returns normally. This check stops the coroutine from touching views
            // after onDestroy has cancelled the job.
            if (!isActive) return@launch
            couponList = result
            adapter?.updateCoupons(couponList)
            // Shows the count of loaded templates. For example, 12 templates give "12 results was
            // found" in English, or the Thai sentence when the app language is "th".
            if (LocaleHelper.getAppLanguage() == "th") {
                //Title
                binding.textTitle.text = "พบ ${couponList.size} รายการจากคำค้นหา"
            } else {
                //Title
                binding.textTitle.text = "${couponList.size} results was found"
            }
        }

        lorvaLinInfo = intent.getParcelableExtra("KERRCLUBINFO")
        kerryPoint = intent.getIntExtra("KERRYPOINT", 0)
        // The adapter starts with the empty list and is refilled through updateCoupons once the
        // load completes.
        adapter = SearchCouponAdapter(couponList, this)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
        binding.editSearch.addTextChangedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow finishes with a custom exit animation. Any other item falls through to the
        // base handling.
        if (id == android.R.id.home) {
            finish()
            overridePendingTransition(
                2130772061,
                2130772062
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun afterTextChanged(s: Editable?) {
        // Each edit filters the complete couponList, not the previous result. Name and description
        // are matched case-insensitively, and empty text keeps every template because contains("")
        // is true.
        val search = s.toString()
        val filteredUsers = couponList.filter { template ->
            template.couponName!!.contains(search, true) || template.couponDescription!!.contains(search, true)
        }
        if (LocaleHelper.getAppLanguage() == "th") {
            //Title
            binding.textTitle.text = "พบ ${filteredUsers.size} รายการจากคำค้นหา"
        } else {
            //Title
            binding.textTitle.text = "${filteredUsers.size} results was found"
        }
        // When nothing matches, the no-data panel echoes the raw text. For example, typing "zz"
        // shows "We found 0 matches for “zz”".
        if (filteredUsers.isNotEmpty()) {
            hideView(binding.llnodata)
        } else {
            showView(binding.llnodata)
            if (LocaleHelper.getAppLanguage() == "th") {
                binding.textSubtitle.text =
                    "ขออภัย,\nไม่พบรายการที่สอดคล้องกับ “$s”"
            } else {
                binding.textSubtitle.text =
                    "We’re sorry,\nWe found 0 matches for “$s”"
            }
        }

        // The adapter gets a new mutable copy of the matches on every edit.
        adapter?.updateCoupons(filteredUsers.toMutableList())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    override fun onDestroy() {
        // Cancelled before super.onDestroy so the coroutine's isActive check sees the
        // cancellation.
        couponJob?.cancel()
        couponJob = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            2130772061,
            2130772062
        );
    }

    override fun onCouponSelected(
        itemView: ButtonsBinding,
        couponResult: GetCouponResponse.CouponTemplate
    ) {
        // Only an exact "Premium Gift" type opens the premium screen. Both branches pass the same
        // three extras, but the premium one shares four views and leaves out title2, the end-date
        // transition.
        if (couponResult.couponType == "Premium Gift") {
            val intent = Intent(this, PremiumGiftDetailActivity::class.java)
            intent.putExtra("KERRCLUBINFO", lorvaLinInfo)
            intent.putExtra("KerryPoint", kerryPoint)
            intent.putExtra("CouponDetail", couponResult)
            val optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    Pair<View, String>(itemView.icon1, "imageCoupon"),
                    Pair<View, String>(itemView.title1, "textViewCouponName"),
                    Pair<View, String>(itemView.title4, "textViewUsePoint"),
                    Pair<View, String>(itemView.icon2, "imageViewKerryPoint")
                )
            startActivity(intent, optionsCompat.toBundle())
        } else {
            val intent = Intent(this, GiftDetailActivity::class.java)
            intent.putExtra("KERRCLUBINFO", lorvaLinInfo)
            intent.putExtra("KerryPoint", kerryPoint)
            intent.putExtra("CouponDetail", couponResult)
            val optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    Pair<View, String>(itemView.icon1, "imageCoupon"),
                    Pair<View, String>(itemView.title1, "textViewCouponName"),
                    Pair<View, String>(itemView.title2, "textViewEndDate"),
                    Pair<View, String>(itemView.title4, "textViewUsePoint"),
                    Pair<View, String>(itemView.icon2, "imageViewKerryPoint")
                )
            startActivity(intent, optionsCompat.toBundle())
        }

        // Applies to whichever detail screen was started above.
        overridePendingTransition(
            2130772059,
            2130772064
        )
    }

    /**
     * Runs the request on the IO dispatcher and awaits it. Non-200 statuses and any exception both
     * produce an empty list, so the caller always gets a list and never an error.
     */
    private suspend fun getCouponList(): List<GetCouponResponse.CouponTemplate> {
        val couponList2 = ArrayList<GetCouponResponse.CouponTemplate>()
        try {
            val couponList = GlobalScope.async(Dispatchers.IO) {
                CouponServiceFactory.getService().fetchCouponTemplate()
            }.await()
            // Only a "200" status fills the list with the response's templates.
            if (couponList.statusCode == "200") {
                couponList2.addAll(couponList.result?.templates.orEmpty())
            }
        } catch (e: Exception) {
            if (e is HttpException) {
                // The fixed path and "POST" are used only when the error response carries no raw
                // request.
                val url = e.response()?.raw()?.request?.url ?: "v5.5/Loyalty/CouponTemplate"
                val method = e.response()?.raw()?.request?.method ?: "POST"
                val code = e.code()
                val message = e.message()
                CrashReporter.logMessage("HttpException $url Method API : $method($code) : $message")

            } else {
                // Non-HTTP failures are both logged as a message and reported as a wrapped
                // exception.
                e.printStackTrace()
                CrashReporter.logMessage("Exception v5.5/Loyalty/CouponTemplate Method API : POST" + e.toString())
                CrashReporter.logException(
                    Exception(e)
                )
            }
        }
        return couponList2
    }
}
