/*
 * Hosts the password-recovery forms in R.id.frame, starting with the mobile-number form. The two
 * forms swap when either fragment calls back, because the activity implements both fragment
 * interfaces and the email fragment takes it as its listener in onAttach.
 */
package kerry.express.th.mobile.tracking.ui.authen.forgetpassword

import android.os.Bundle
import databinding.ActivityForgetPasswordBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.authen.forgetpassword.byemail.ForgetPasswordByEmailFragment
import kerry.express.th.mobile.tracking.ui.authen.forgetpassword.bymobileno.ForgetPasswordByMobileNoFragment
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.extension.addFragment

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>(inflate = ActivityForgetPasswordBinding::inflate),
    ForgetPasswordByMobileNoFragment.ForgetPasswordCallback,
    ForgetPasswordByEmailFragment.ForgetPasswordByEmailListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // addFragment runs on every onCreate, including after recreation, with no check on
        // savedInstanceState.
        showMobileNoFragment()
    }

    override fun onSwitchToMobileNo() {
        showMobileNoFragment()
    }

    /**
     * navigateBack comes from the mobile-number fragment's callback and opens the email form, so
     * the two forms toggle with each other.
     */
    override fun navigateBack() {
        showEmailFragment()
    }

    private fun showEmailFragment() {
        supportFragmentManager.addFragment(R.id.frame, ForgetPasswordByEmailFragment(), "ForgetPasswordEmail")
    }

    private fun showMobileNoFragment() {
        supportFragmentManager.addFragment(R.id.frame, ForgetPasswordByMobileNoFragment(), "ForgetPasswordMobileNo")
    }
}
