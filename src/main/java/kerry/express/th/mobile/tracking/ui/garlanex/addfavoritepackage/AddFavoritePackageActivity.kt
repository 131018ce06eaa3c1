/*
 * Collects a favourite package's details from tabbed form fragments and sends them as a
 * PostWelvaToRequest through WelvaToPresenter. Each fragment reports edits through onFormUpdated,
 * which turns the submit button on or off and rebuilds the stored request. A submit click checks
 * the combined size of the stored request, then hands a copy to the presenter. The presenter's
 * callbacks show and hide the loading dialog, show errors, or return the request to the caller
 * under "welvaTo" with RESULT_OK.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addfavoritepackage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import databinding.ActivityAddFavoritePackageBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite.PostWelvaToRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.welvato.WelvaToPresenterImpl
import app.welvato.WelvaToPresenter
import app.welvato.WelvaToView
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class AddFavoritePackageActivity :
    BaseMvpActivity<ActivityAddFavoritePackageBinding, WelvaToView, WelvaToPresenter>(ActivityAddFavoritePackageBinding::inflate),
    WelvaToView,
    AddFavoritePackageFragment.PackageFormListener {

    /**
     * Set from the launching intent in onCreate and never incremented here; they are used only to
     * number generated package names.
     */
    private var envelopeCount = 0
    private var sealBagCount = 0
    private var boxCount = 0

    /**
     * Null until the first filled form is reported; it is rebuilt on every filled update and is
     * what both submit and showPackageId use.
     */
    private var request: PostWelvaToRequest? = null
    /**
     * Blocks repeated favorite calls from repeated taps; only showError sets it back to false.
     */
    private var submitting = false

    private val presenter: WelvaToPresenter = WelvaToPresenterImpl()
    private var progressDialog: ProgressDialog? = ProgressDialog.newInstance()

    private fun setupViewPager() {
        val adapter = AddFavoritePackagePagerAdapter(supportFragmentManager, this)
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so the other tabs'
        // fragments and their entered values survive switching.
        binding.viewPager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Turns the tab position into its localized type label; any position past 2 falls
                // back to the envelope label.
                val name = if (position == 0) {
                    getString(R.string.envelope)
                } else if (position == 1) {
                    getString(R.string.seal_bag)
                } else if (position == 2) {
                    getString(R.string.box)
                } else {
                    getString(R.string.envelope)
                }

                // Fetches the fragment at currentItem through the adapter and passes it the label
                // for that tab.
                val previousFragment = binding.viewPager.adapter?.instantiateItem(
                    binding.viewPager,
                    binding.viewPager.currentItem
                ) as AddFavoritePackageFragment

                previousFragment.setPackageType(name)

                AndroidConfig.hideKeyboard(this@AddFavoritePackageActivity)
            }
        })

        // The button stays disabled until a fragment reports a filled form.
        disableSubmitButton()
    }

    private fun disableSubmitButton() {
        binding.button.isEnabled = false
    }

    private fun enableSubmitButton() {
        binding.button.isEnabled = true
    }

    /**
     * A missing dimension counts as 0. For example, 100 + 100 + 81 = 281 marks the current
     * fragment's error state and sends nothing, while a total of exactly 280 is submitted.
     */
    private fun onSubmitClick(activity: AddFavoritePackageActivity, view: View) {
        val request = activity.request

        // Packages whose combined dimensions exceed 280 are rejected
        val sum = (request?.height ?: 0) + (request?.length ?: 0) + (request?.width ?: 0)
        val invalidSize = sum > 280

        if (invalidSize) {
            val item = activity.binding.viewPager.adapter?.instantiateItem(
                activity.binding.viewPager,
                activity.binding.viewPager.currentItem
            ) as AddFavoritePackageFragment
            item.showErrorState(true)
        } else {
            if (!submitting) {
                submitting = true
                // Sends a fresh copy of the stored request; the presenter's callbacks below handle
                // loading and the result.
                activity.createPresenter().favorite(
                    PostWelvaToRequest(
                        height = request?.height,
                        length = request?.length,
                        packageDetail = request?.packageDetail,
                        packageName = request?.packageName,
                        packageType = request?.packageType,
                        width = request?.width
                    )
                )
            }
        }
        // The click is reported to the analytics helper whether or not the size check passed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun createPresenter(): WelvaToPresenter {
        return presenter
    }

    override fun dismissDialog() {

    }

    /**
     * Called by the fragments as the form changes. An unfilled form only disables the button and
     * leaves the previously stored request in place.
     */
    override fun onFormUpdated(
        filledForm: Boolean,
        type: String,
        packageName: String,
        width: String,
        height: String,
        length: String,
        detail: String,
        invalidSize: Boolean
    ) {
        if (filledForm) {
            enableSubmitButton()
            val sizePackage: String
            // Width "10", height "20", length "" gives "10 x 20"; with length "5" it gives "10 x
            // 20 x 5".
            sizePackage = if (length.isNullOrEmpty()) {
                "$width x $height"
            } else {
                "$width x $height x $length"
            }

            // With a blank name, the envelope label and envelopeCount 2, the name is the label
            // followed by "3".
            val name: String = if(packageName.isNullOrEmpty()) {
                if (type == getString(R.string.envelope)) {
                    // The generated name uses the next number after the caller's count, without
                    // changing the counter.
                    type + (envelopeCount + 1)
                } else if (type == getString(R.string.seal_bag)) {
                    type + (sealBagCount + 1)
                } else if (type == getString(R.string.box)) {
                    type + (boxCount + 1)
                } else {
                    ""
                }
            } else {
                packageName
            }

            // Width and height go through toInt and throw on non-numeric text; an empty length
            // becomes 0. A type that matches no label gets an empty packageType.
            request = PostWelvaToRequest(
                height = height.toInt(),
                length = length?.takeIf { it.isNotEmpty() }?.toInt() ?: 0,
                packageDetail = sizePackage,
                packageName = name,
                packageType = if (getString(R.string.envelope) == type) {
                    "ENVELOPE"
                } else if (getString(R.string.seal_bag) == type) {
                    "SEALBAG"
                } else if (getString(R.string.box) == type) {
                    "BOX"
                } else {
                    ""
                },
                width = width.toInt()
            )
        } else {
            disableSubmitButton()
        }
    }

    override fun showPackageId(favoriteId: Int?) {
        // Replaces the activity's intent with a new one that carries the stored request back to
        // the caller.
        intent = Intent()
        intent.putExtra("welvaTo", request)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun hideFavoriteLoading() {
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun showFavoriteLoading() {
        // Shows the dialog only when it isn't already added; any exception from show is printed
        // and the screen carries on without it.
        if (!progressDialog!!.isAdded) {
            try {
                progressDialog?.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showError(message: String) {
        // Lets the user submit again after a failure.
        submitting = false
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        // Each count defaults to 0 when the caller didn't supply it.
        envelopeCount = intent.getIntExtra("EnvelopeCount", 0)
        sealBagCount = intent.getIntExtra("SealBagCount", 0)
        boxCount = intent.getIntExtra("BoxCount", 0)
        setupViewPager()
        binding.button.setOnClickListener { onSubmitClick(this, it) }
    }
}
