/*
 * Shows a four-page welcome pager and, from its last page, leads the user through terms and
 * conditions into either email verification or the management screen. The Next button drives the
 * flow. On the final page it asks WelcomeEtaxViewModel for terms, and the observed terms result
 * either shows TermAndConditionDialog or routes at once. Accepting the terms sends an update, and
 * its observed result also routes. Routing reads the stored member info, and both targets finish
 * this activity. Loading and error LiveData drive a lazily built loading dialog and an error
 * dialog.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.welcome

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import ui.pager.PageChangeListener
import app.pelletra.FragmentListPagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.hilt.android.AndroidEntryPoint
import co.th.common.base_response.Resource
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.databinding.ActivityWelcomeEtaxBinding
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary.BillingWithCodSummaryActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.email.EmailVerificationActivity
import kotlin.math.abs
import kotlin.math.max
import app.result.ApiResult
import app.profile2.LoginPrefs
import app.ui.util.toggleLoadingDialog

@AndroidEntryPoint
class WelcomeEtaxActivity : Hilt_WelcomeEtaxActivity<ActivityWelcomeEtaxBinding>(
    ActivityWelcomeEtaxBinding::inflate
) {

    /**
     * Built on first use, which is the first loading value the observer delivers.
     */
    private val loadingDialog by lazy {
        createLoadingDialog()
    }

    private val viewModel: WelcomeEtaxViewModel by viewModels()
    private var billing: Billing? = null
    private var bridaNorItem: BridaNorBillingItem? = null
    private var pagerAdapter: FragmentListPagerAdapter? = null
    /**
     * Ties together setupPager's fragment count, onNextClick's last-page check (index 3) and the
     * image array lookup in setPageImage.
     */
    private val pageCount = 4
    private val billingRequestCode = 555

    /**
     * Read from the launching intent and forwarded unchanged to the billing summary screen.
     */
    private var withVerify: Boolean = false

    private fun onPageSelected(position: Int) {
        setPageImage(position)
    }

    private fun setupPager() {
        pagerAdapter =
            FragmentListPagerAdapter(supportFragmentManager)
        // Each fragment receives its page index, from 0 to 3.
        for (i in 0 until pageCount) {
            pagerAdapter!!.addFragment(
                WelcomeEtaxDetailFragment.newInstance(
                    i
                )
            )
        }
    }

    private fun navigateByEmailVerification() {
        val memberInfo = LoginPrefs(this)
            .getMemberInfo()
        // Missing member info or a null flag counts as not verified, which sends the user to email
        // verification.
        val isEmailVerified = memberInfo
            ?.isEmailVerified == true

        if (isEmailVerified) {
            openBridaNorManagement()
        } else {
            openEmailVerification()
        }
    }

    private fun showTermsOrProceed(model: GetTermAndConditionResponseModel?) {
        // A null model, as when the resource carries no data, skips the dialog and routes straight
        // on.
        if (model?.needDisplay == true) {
            val d = TermAndConditionDialog
                .newInstance(
                    model = model
                )
            // Accepted choices go to the view model, and navigation waits for
            // updateTermAndConditionLiveData to emit.
            d.setFunctionsCallback(::onTermsAccepted)
            d.show(supportFragmentManager, TermAndConditionDialog::class.java.simpleName)
        } else {
            navigateByEmailVerification()
        }
    }

    private fun onTermsAccepted(list: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModel.updateTermAndCondition(list)
    }

    private fun createLoadingDialog() = LoadingDialog()

    private fun openBridaNorManagement() {
        val mIntent = Intent(this, BridaNorManagementActivity::class.java)
        startActivity(mIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        // Finishing after the start means pressing back in the target does not return to this
        // pager.
        finish()
    }

    private fun openEmailVerification() {
        val mIntent = Intent(this, EmailVerificationActivity::class.java)
        startActivity(mIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        finish()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, ::onLoadingChanged)
        viewModel.error.observe(this, ::onErrorState)
        viewModel.getTermAndConditionLiveDataValue.observe(this, ::onTermsLoaded)
        // Any emitted update result, whatever its status, triggers routing by email verification
        // state.
        viewModel.updateTermAndConditionLiveData.observe(this, ::onEmailStatusLoaded)
    }

    private fun onLoadingChanged(loading: Boolean) {
        loadingDialog.toggleLoadingDialog(supportFragmentManager, loading)
    }

    /**
     * The failure detail is not read; each failure shows a new error dialog whose retry action
     * only dismisses it.
     */
    private fun onErrorState(failure: ApiResult.Failure) {
        showErrorDialog()
    }

    private fun onTermsLoaded(resource: Resource<GetTermAndConditionResponseModel?>) {
        showTermsOrProceed(resource.data)
    }

    private fun onEmailStatusLoaded(resource: Resource<*>) {
        navigateByEmailVerification()
    }

    @SensorsDataInstrumented
    private fun onNextClick(view: View) {
        // With four pages the last index is 3, so a tap there fetches terms instead of moving the
        // pager.
        if (binding.pager.currentItem == pageCount - 1) {
            viewModel.getTermAndCondition()
        } else {
            if (binding.pager.currentItem < pageCount) {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setPageImage(position: Int) {
        // The typed array is read at the page position with -1 as the fallback resource id, then
        // recycled to release it.
        val images = resources.obtainTypedArray(R.array.etax_welcome_images)
        binding.image.setImageResource(images.getResourceId(position, -1))
        images.recycle()
    }

    private fun showErrorDialog() {
        val dialog = ErrorDialog()
        dialog.setRetryAction { dismissErrorDialog(dialog) }
        dialog.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismissAllowingStateLoss()
    }

    private fun transformPage(view: View, position: Float) {
        // Pages outside [-1, 1] are offscreen and hidden
        if (position < -1 || !(position <= 1)) {
            view.alpha = 0f
        } else {
            // Visible pages shrink and fade as they move away from the centre
            view.scaleX = max(0.65f, 1 - abs(position))
            view.scaleY = max(0.65f, 1 - abs(position))
            view.alpha = max(0.3f, 1 - abs(position))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == billingRequestCode && resultCode == RESULT_OK) {
            // Handles only results for request code 555 and reads the returned billing from the
            // "BILLING" extra.
            billing = data?.getParcelableExtra("BILLING")
            val bridaNorInfoList = arrayListOf<BridaNorBillingItem>()
            // The list holds the item from the launch intent only when a billing came back;
            // otherwise an empty list is sent.
            if (billing != null) {
                bridaNorInfoList.add(bridaNorItem!!)
            }

            val mIntent = Intent(this, BillingWithCodSummaryActivity::class.java)
            mIntent.putExtra("BILLING", billing)
            mIntent.putExtra("WithVerify", withVerify)
            mIntent.putParcelableArrayListExtra("SelectBridaNorList", bridaNorInfoList)

            startActivity(mIntent)
            overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        }
    }

    /**
     * Back and the toolbar home button share the same finish and exit animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.zoom_forward_in, R.anim.slide_out_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // An empty title keeps the toolbar free of text.
        supportActionBar!!.title = ""

        bridaNorItem = intent.getParcelableExtra("BridaNorInfo")
        withVerify = intent.getBooleanExtra("WithVerify", false)

        setupPager()

        binding.pager.adapter = pagerAdapter
        // Passing true to setPageTransformer makes the pager draw pages in reverse order while
        // transformPage scales and fades them.
        binding.pager.setPageTransformer(true) { page, position -> transformPage(page, position) }
        // Page changes swap the header image through onPageSelected.
        binding.pager.addOnPageChangeListener(PageChangeListener(::onPageSelected))

        binding.button.setOnClickListener(::onNextClick)

        observeViewModel()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.zoom_forward_in, R.anim.slide_out_left)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    companion object
}
