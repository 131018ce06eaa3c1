/*
 * Lets a logged-in member confirm a QR sign-in. A click builds a SignInByQRRequest from the stored
 * member id and the token from the launching intent, shows a loading dialog and passes the request
 * to the presenter. The presenter answers through showError, showSuccess or onSessionExpired, and
 * each of these closes the loading dialog before it toasts, finishes or asks to leave.
 */
package kerry.express.th.mobile.tracking.ui.authen.ezship

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import databinding.ActivityEzShipLoginBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import belnodex.LoginPresenter
import belnodex.LoginPresenterImpl
import belnodex.LoginView
import app.profile2.LoginPrefs

class EzShipLoginActivity: BaseMvpActivity<ActivityEzShipLoginBinding, LoginView, LoginPresenter>(ActivityEzShipLoginBinding::inflate), LoginView {

    /** Token passed in the launching intent, sent with the QR sign-in request. */
    private var authToken: String? = null

    private val presenter: LoginPresenter = LoginPresenterImpl()

    /**
     * A single dialog is created with the activity and reused. Every result path closes it with
     * dismissAllowingStateLoss, which does not throw if the activity state was already saved when
     * the answer arrives.
     */
    private var loadingDialog3: ProgressDialog? = ProgressDialog.newInstance()

    override fun createPresenter(): LoginPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // This is null when the intent has no "token" extra, and that null is sent as it is in the
        // request.
        authToken = intent?.getStringExtra("token")

        title = ""

        binding.actionButton.setOnClickListener { onLoginButtonClick(it) }
    }

    private fun onLoginButtonClick(it: View?) {
        val prefs = LoginPrefs(MainApplication.appContext)

        // A member who is not logged in only gets an OK dialog, and no request is made.
        if (prefs.login) {
            // If no member info is stored, memberId stays null and the request is still built with
            // it.
            val memberId = prefs.getMemberInfo()?.memberId

            val request = SignInByQRRequest(memberId, this.authToken)

            loadingDialog3?.apply {
                show(supportFragmentManager, "Loading")
                // The call sits inside the safe-call block, so nothing is sent while
                // loadingDialog3 is null.
                presenter.signIn(request)
            }


        } else {
            AlertDialog.Builder(this@EzShipLoginActivity)
                    .setMessage(getString(R.string.msg_required_login))
                    .setPositiveButton(R.string.action_ok) { dialog, which -> dismissLoginRequiredDialog(dialog, which) }.show()
        }
    }

    private fun dismissLoginRequiredDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun dismissDialog() {

    }

    override fun showError(msg: String) {
        loadingDialog3?.apply {
            dismissAllowingStateLoss()
        }
        Toast.makeText(this@EzShipLoginActivity, msg, Toast.LENGTH_LONG).show()
    }

    override fun showSuccess() {
        // The member is signed in on the QR's side; this screen has done its work.
        loadingDialog3?.dismissAllowingStateLoss()
        finish()
    }

    fun onSessionExpired() {
        loadingDialog3?.apply {
            dismissAllowingStateLoss()
        }

        AlertDialog.Builder(this@EzShipLoginActivity)
                .setTitle(getString(R.string.session_expired))
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    finish()
                }
                .show()
    }
}
