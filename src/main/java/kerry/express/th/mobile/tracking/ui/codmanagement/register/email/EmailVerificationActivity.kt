/*
 * Collects an email address and enables the send button only while the trimmed text fits a simple
 * pattern. On click, it passes the address and the caller's "frompage" extra to OtpActivity. When
 * OtpActivity returns RESULT_OK, this screen reports RESULT_OK to its own caller and closes.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.register.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.databinding.ActivityEmailVerificationBinding
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseCodActivity
import app.ui.util.disableButton
import app.util.addAfterTextChanged

class EmailVerificationActivity : BaseCodActivity<ActivityEmailVerificationBinding>(
    ActivityEmailVerificationBinding::inflate
) {

    private var fromPage: String? = null
    /**
     * matches() requires the whole trimmed text to fit, and the two character runs after the @
     * require at least two characters there: "ab@cd" passes, while "ab@c" and "ab@" fail.
     */
    private var emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"
    private val requestCode = 2

    fun initViews() {
        fromPage = intent?.getStringExtra("frompage")

        setSupportActionBar(binding.toolbar)

        // Starts disabled because the field is empty until the first text change runs
        // onEmailChanged.
        binding.btnSendOtp.disableButton()
        binding.edtEmail.addAfterTextChanged { onEmailChanged() }

        binding.btnSendOtp.setOnClickListener(::onSendOtpClick)
    }

    fun onEmailChanged() {
        binding.btnSendOtp.isEnabled = binding.edtEmail.text
            .trim()
            .matches(emailPattern.toRegex())
    }

    @SensorsDataInstrumented
    private fun onSendOtpClick(view: View) {
        val intent = Intent(this, OtpActivity::class.java)
        intent.putExtra("frompage", fromPage)
        intent.putExtra("codEmail", binding.edtEmail.text.toString().trim())
        // Request code 2 is the value onActivityResult checks before passing success back.
        startActivityForResult(intent, requestCode)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Replaces the activity's own intent property with an empty intent, which becomes the
            // result data the caller receives.
            intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }
}
