/*
 * Shows a completion screen after a COD billing step, choosing its messages from the WithVerify
 * extra, and returns RESULT_OK when its single button is pressed.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingcodsuccess

import android.os.Bundle
import android.view.View

import kerry.express.th.mobile.tracking.databinding.ActivityBillingCodSuccessBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

class BillingCodSuccessActivity : BaseActivity<ActivityBillingCodSuccessBinding>(ActivityBillingCodSuccessBinding::inflate) {

    private var withVerify: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras and a missing key both give false, which sets only the detail text and
        // leaves the subtitle as laid out.
        withVerify = intent.extras?.getBoolean("WithVerify") ?: false
        binding.button.setOnClickListener { clickDone() }
        if (withVerify) {
            binding.detailView.text = resources.getText(2132017886)
            binding.subtitleView.text = resources.getText(2132017887)
        } else {
            binding.detailView.text = resources.getText(2132020016)
        }
        binding.headerLayout.visibility = View.GONE
    }

    // back navigation is disabled; the screen closes only through the button
    override fun onBackPressed() {

    }

    private fun clickDone() {
        // The launching intent is sent back as the result data, so its extras reach the caller.
        setResult(RESULT_OK, intent)
        finish()
    }
}
