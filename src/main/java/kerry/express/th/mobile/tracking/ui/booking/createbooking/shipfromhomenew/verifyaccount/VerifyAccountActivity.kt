/*
 * Runs the account verification step of ship-from-home booking, with one pager tab for an ID card
 * and one for a passport. The view model reports back through VerifyListener: a submit click calls
 * onDialogConfirm, which opens a confirmation dialog, and that dialog's callback onVerifyConfirm
 * sends the input of the current tab. On success the screen opens ShipFromHomeNewActivity with
 * "frompage" set to "verify" and closes itself. On failure it shows the message in a toast. Each
 * time the screen resumes without a connection, a no-internet dialog appears, and it stays until a
 * retry finds a connection.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.customview.NonSwipeViewPager
import kerry.express.th.mobile.tracking.databinding.ActivityVerifyAccountBinding
import kerry.express.th.mobile.tracking.dialog.ShipFromHomeVerifyConfirmDialog
import kerry.express.th.mobile.tracking.extension.IdCard
import kerry.express.th.mobile.tracking.extension.initDialog
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.ShipFromHomeNewActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class VerifyAccountActivity : BaseActivity(), VerifyListener,
    ShipFromHomeVerifyConfirmDialog.DialogOnClickListener,
    NoInternetConnectionDialog.DialogOnClickListener {

    /**
     * Shown in onVerifyConfirm and dismissed in both result callbacks, so it stays on screen for
     * exactly one request.
     */
    private val loadingDialog = initDialog()
    lateinit var binding: ActivityVerifyAccountBinding
    private lateinit var adapter: VerifyAccountPagerAdapter
    lateinit var viewModel: VerifyAccountViewModel
    private var dialog: ShipFromHomeVerifyConfirmDialog? = null
    private var noInternetDialog: NoInternetConnectionDialog? = null

    /**
     * Runs at construction, before onCreate, so the retry callback is wired before onResume can
     * show the dialog.
     */
    init {
        noInternetDialog = NoInternetConnectionDialog.shared()
        noInternetDialog?.setDialogClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = VerifyAccountPagerAdapter(this, supportFragmentManager)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_account)

        viewModel = ViewModelProviders.of(this)[VerifyAccountViewModel::class.java]
        // Must be set before the layout can trigger onSubmitClick, or the submit click does
        // nothing.
        viewModel.authListener = this
        binding.viewmodel = viewModel

        binding.viewpager.adapter = adapter
        // Builds the tabs from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        setSupportActionBar(binding.toolbar)

        setUpViewPager(binding.viewpager)
    }

    private fun setUpViewPager(viewPager: NonSwipeViewPager) {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(
            viewPager
        ) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches pages without animation, and does it before the check below, which
                // reads currentItem; picking tab 1 makes currentItem 1 and clears the ID card
                // field.
                viewPager.setCurrentItem(tab.position, false)

                // Clear the input of the tab that is no longer shown
                when {
                    binding.viewpager.currentItem == 0 -> viewModel.passport.value = ""
                    else -> viewModel.IdCard.value = ""
                }
            }
        })
    }

    /**
     * Reached from the view model's onSubmitClick; the dialog title names the document type of the
     * tab being shown.
     */
    override fun onDialogConfirm() {
        val title = when {
            binding.viewpager.currentItem == 0 -> getString(R.string.txt_verify_idcard)
            else -> getString(R.string.txt_verify_passport)
        }

        dialog = ShipFromHomeVerifyConfirmDialog.shared(title)
        dialog?.show(supportFragmentManager, "dialog")
    }

    /**
     * Sends the ID card text through the IdCard extension on tab 0; on tab 1 it sends the passport
     * upper-cased with the default locale.
     */
    override fun onVerifyConfirm() {
        val data = when {
            binding.viewpager.currentItem == 0 -> IdCard(viewModel.IdCard.value.toString())
            else -> viewModel.passport.value.toString().uppercase(java.util.Locale.getDefault())
        }

        loadingDialog.show(supportFragmentManager, "Loading")
        viewModel.sendDataVerify(data)
    }

    override fun onIdCardSuccess() {
        // Allows state loss because the result can arrive after the activity has saved its state.
        loadingDialog.dismissAllowingStateLoss()
        val intent = Intent(this, ShipFromHomeNewActivity::class.java)
        intent.putExtra("frompage","verify")
        startActivity(intent)
        // Closing here means Back from the next screen does not return to verification.
        finish()
    }

    override fun onIdCardFailure(msg: String) {
        loadingDialog.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                // The isAdded check keeps repeated resumes from showing the same dialog twice.
                if (!(noInternetDialog?.isAdded!!)) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

    /**
     * Without a connection the dialog stays open, so the user can retry again.
     */
    override fun onRetryConnectInternet() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }
}
