/*
 * Settings screen that lists two options and opens either the password change screen or the PIN
 * code change screen, depending on which one is tapped. onCreate builds the list with option ids
 * "0" and "1". The adapter passes the tapped id back to onOptionSelected, which maps it to the
 * next activity. One no-internet dialog is created with the activity and shown in onResume while
 * there is no connection. Its retry callback dismisses it only once a connection is back.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import app.binding3.ChangePwdOrPincodeBinding
import app.util.RecyclerViewUtils.setupLinearList
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import changeoptions.OptionAdapter
import changeoptions.OptionItem
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepincode.ChangePincodeActivity
import kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepwd.ChangePwdActivity

class ChangePwdOrPincodeActivity : BaseActivity<ChangePwdOrPincodeBinding>(ChangePwdOrPincodeBinding::inflate),
    OptionAdapter.OptionSelectListener, NoInternetConnectionDialog.OnRetryListener {

    private lateinit var adapter: OptionAdapter
    /**
     * Created at construction so that init can attach the retry listener before any lifecycle
     * method runs.
     */
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    init {
        noInternetDialog?.setRetryListener(this)
    }

    override fun onOptionSelected(optionId: String) {
        // The ids match those given to the items in onCreate; any other id leaves the intent null,
        // so nothing starts.
        val nextIntent: Intent? = when (optionId) {
            "0" -> {
                Intent(this@ChangePwdOrPincodeActivity,
                    ChangePwdActivity::class.java)
            }
            "1" -> {
                Intent(this@ChangePwdOrPincodeActivity,
                    ChangePincodeActivity::class.java).apply {
                    // The PIN code screen is opened in "checkPin" mode with an empty pincode
                    // extra.
                    this.putExtra("type", "checkPin")
                    this.putExtra("pincode", "")
                }
            }
            else -> null
        }
        nextIntent?.let {
            startActivity(it)
            overridePendingTransition(R.anim.trans_right_in_half_2, R.anim.trans_left_out_half_2)
        }
    }

    override fun dismissNoInternetDialog() {
        // Retrying while still offline leaves the dialog showing until a connection exists.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super so the closing animation replaces the default transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setSupportActionBar(binding.toolbar)

        AndroidConfig.updateStatusBarColor(this, R.color.cerulean, false)

        binding.recyclerView.setupLinearList()

        // These ids must stay in step with the when branches in onOptionSelected.
        val optionItems = arrayListOf<OptionItem>().also {
            it.add(0, OptionItem("0", this.resources.getString(R.string.option_change_password)))
            it.add(1, OptionItem("1", this.resources.getString(R.string.option_change_pincode)))
        }
        adapter = OptionAdapter(optionItems, this)
        binding.recyclerView.adapter = adapter
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button finishes the screen with the same animation as back, and other
        // items go to super; tracking then runs for every item.
        val returnValue = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out)
            true
        } else super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return returnValue
    }

    override fun onResume() {
        super.onResume()
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                // The isAdded check stops the same dialog fragment from being shown again when
                // onResume runs while it is still on screen; exceptions from show are only logged.
                if (!noInternetDialog?.isAdded!!) {
                    val transaction: FragmentManager = supportFragmentManager
                    noInternetDialog?.show(transaction, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
