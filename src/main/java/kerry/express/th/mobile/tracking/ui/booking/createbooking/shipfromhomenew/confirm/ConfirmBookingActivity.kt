/*
 * Shows a summary of a ship-from-home booking and lets the user submit it. The summary covers
 * pickup details, an optional billing block and package totals, all read from intent extras in
 * onCreate. Submission goes through the presenter, and only once the agreement checkbox is ticked.
 * The presenter receives every lifecycle call and answers through confirmBookingSuccess or
 * confirmBookingFailure. On success, the billing is saved, analytics and OneSignal tags are sent,
 * the success screen opens with the booking number, and this screen finishes with RESULT_OK.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.onesignal.OneSignal

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.TotalPackage
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import kerry.express.th.mobile.tracking.extension.IdCardFullTemplate
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.extension.phone
import kerry.express.th.mobile.tracking.ui.base.viper.BaseActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.success.ShipFromHomeSuccessActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.SharedPreferencesManager
import kerry.express.th.mobile.tracking.utils.URLWebview

import kotlinx.android.synthetic.main.activity_confirm_booking.*

import org.json.JSONObject

class ConfirmBookingActivity : BaseActivity(), ConfirmBookingContracts.View {
    /**
     * Built together with the activity and set to null in onDestroy; every call uses ?. so that
     * callbacks arriving after destroy do nothing.
     */
    var presenter: ConfirmBookingContracts.Presenter? = ConfirmBookingPresenter(this)
    var request: ShipFromHomeAddOrderRequest? = null
    private var adapter: TotalPackagesAdapter? = null
    var billing: Billing? = null
    var pickupName: String? = null
    var pickupMobile: String? = null
    var pickupAddress: String? = null
    var postalCode: String? = null
    var packageList: List<PackageResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_booking)
        // The presenter gets the raw extras before this activity copies them into its own fields
        // below.
        presenter?.onCreate(intent.extras)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        // Stays disabled until the checkRegister click handler mirrors the checkbox state onto it.
        btnBookNow.isEnabled = false

        // initView runs regardless and dereferences packageList with !!, so callers must always
        // supply a "packageList" extra.
        if (intent.extras != null) {
            billing = intent.extras?.getParcelable("BILLING")
            pickupName = intent.extras?.getString("pickupName")
            pickupMobile = intent.extras?.getString("pickupMobile")
            pickupAddress = intent.extras?.getString("pickupAddress")
            postalCode = intent.extras?.getString("postalCode")
            request = intent.extras?.getParcelable("req")
            packageList = intent.extras?.getParcelableArrayList("packageList")
        }
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        exit()
    }

    /**
     * Shared by the toolbar home button and the back key, so both fall through to the default back
     * behaviour.
     */
    private fun exit() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onDestroy() {
        // The presenter is told first, then dropped, so nothing calls it once the activity is torn
        // down.
        presenter?.onDestroy()
        presenter = null
        super.onDestroy()
    }

    fun initView() {
        textViewPickupDate.text = DatetimeUtils.getCurrentDate()
        textViewpickupName.text = pickupName
        textViewPickupTel.text = "Tel. ${pickupMobile?.phone()}"
        textViewPickupEmail.text = request?.email
        textViewPickupAddress.text = pickupAddress

        if (billing != null) {
            // A billing with no id shows only its name and email; type, tax ID, address and phone
            // are hidden.
            if (billing?.id == null) {
                textViewName.text = billing?.name
                textViewEmail.text = "${getString(R.string.hint_billing_email)}: ${billing?.email}"

                textViewType.visibility = View.GONE
                textViewTaxID.visibility = View.GONE
                textViewAddress.visibility = View.GONE
                textViewTel.visibility = View.GONE
            } else {
                textViewName.text = billing?.name
                textViewTaxID.text = "${getString(R.string.hint_billing_tax_id)}: ${billing?.taxID?.IdCardFullTemplate()}"
                // "TXID" shows head office when branchCode equals "00000" ignoring case, otherwise
                // branch plus the code. "NIDN" shows personal and relabels the tax ID with the
                // ID-card hint. Any other value leaves textViewType as the layout set it.
                when (billing?.taxType) {
                    "TXID" -> {
                        if (billing?.branchCode.equals("00000", true)) {
                            textViewType.text = "${getString(R.string.tap_layout_head_office)} (00000)"
                        } else {
                            textViewType.text = "${getString(R.string.tap_layout_branch)} (${billing?.branchCode})"
                        }
                    }
                    "NIDN" -> {
                        textViewType.text = getString(R.string.tap_layout_personal)
                        textViewTaxID.text = "${getString(R.string.hint_billing_id_card)} : ${billing?.taxID?.IdCardFullTemplate()}"
                    }
                }
                textViewAddress.text = "${billing?.address} ${billing?.zipCode}"
                textViewTel.text = "${getString(R.string.hint_billing_phone_number)}: ${billing?.phoneNo?.phone()}"
                textViewEmail.text = "${getString(R.string.hint_billing_email)}: ${billing?.email}"
            }
        } else {
            lyBilling.visibility = View.GONE
        }
        val list: MutableList<TotalPackage> = mutableListOf()
        // Only packages with an amount above zero become rows; a null amount throws. For example,
        // amounts 2, 0 and 3 give two rows and a total of "5" followed by the pcs label.
        packageList!!.forEach { d ->
            if (d.packageAmount!! > 0) {
                val tp = TotalPackage()
                tp.packageName = d.packageName
                tp.totalPackage = d.packageAmount
                list.add(tp)
            }
        }
        textViewTotalPackage.text = "${list.map { it.totalPackage!! }.sum()} ${getString(R.string.textview_billing_total_pcs)}"

        textViewTitlePackage.setOnClickListener {
            showInformationPackage()
        }
        buttonInfo.setOnClickListener {
            showInformationPackage()
        }
        adapter = TotalPackagesAdapter(list, this)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = adapter
        recycleView.init()
        // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            btnTermAndCondition.text = Html.fromHtml(getString(R.string.text_billing_term_condition), Html.FROM_HTML_MODE_LEGACY)
        } else {
            btnTermAndCondition.text = Html.fromHtml(getString(R.string.text_billing_term_condition))
        }

        btnTermAndCondition.setOnClickListener {
            // Defaults to the English terms page and switches to the Thai one only when the app
            // language is "th".
            var urlDelivery: String = URLWebview.termOfDeliveryEn
            if (LanguageUtils.getLanguage() == "th")
                urlDelivery = URLWebview.termOfDeliveryTh
            startActivity(Intent(this, AboutActivity::class.java).apply {
                putExtra("title", getString(R.string.txt_term_condition))
                putExtra("url", urlDelivery)
            })
            // Called right after startActivity so the custom slide-in animation replaces the
            // default transition.
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
        }

        checkRegister.setOnClickListener {
            btnBookNow.isEnabled = checkRegister.isChecked
        }
        btnBookNow.setOnClickListener {
            // Checked again here even though the button is only enabled while ticked; request!!
            // requires the "req" extra.
            if (checkRegister.isChecked) {
                presenter?.postBookingConfirm(request!!)
            }
        }
    }

    override fun confirmBookingSuccess(bookingNo: String, address: String, date: String) {
        // Stores the billing for later reuse only when this booking had one.
        if (billing != null)
            SharedPreferencesManager(this).setLastBilling(billing!!)

        FirebaseAnalyticsManager.analytics("ship_from_home_service_use")
        // Both tags use the value as the key and a fixed label as the value: the booking number
        // maps to "Booking" and the postal code maps to "PostalCode".
        OneSignal.sendTags(JSONObject()
                .put(bookingNo, "Booking")
                .put(postalCode, "PostalCode"))
        // The success screen receives only the booking number; the address and date passed in are
        // not forwarded.
        with(Intent(this, ShipFromHomeSuccessActivity::class.java)) {
            putExtra("bookingNo", bookingNo)
            startActivity(this)
        }
        // RESULT_OK tells the caller that the booking went through. finish removes this screen, so
        // back from the success screen skips it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showInformationPackage() {
        // Shows a static explanation with a close button whose handler is empty; pressing it only
        // dismisses the dialog.
        with(AlertDialog.Builder(this)) {
            setMessage(getString(R.string.dialog_message_billing_package_information))
            setNegativeButton(R.string.txt_close) { _, _ -> }
            show()
        }
    }

    /**
     * The failure only shows a long toast; the checkbox and button keep their state, so the user
     * can tap again to retry.
     */
    override fun confirmBookingFailure(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
