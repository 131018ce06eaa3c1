/*
 * Runs the pickup-request screen where a member books a courier pickup from their location. A
 * one-shot location fix, or a point chosen in the map screen, sets the address, coordinates and
 * postal code. The postal code is passed to the presenter's condition call, and the returned
 * serviceCondition decides the warning banner, whether booking is enabled and whether same-day
 * delivery can be chosen. Package sizes and the billing profile come back through
 * onActivityResult. When all three are ready and the contact fields validate, booking goes either
 * to a call-center dialog or to ConfirmBookingActivity, and that screen's OK result closes this
 * one.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.onesignal.OneSignal

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams

import java.util.regex.Pattern

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomePkg
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition12.ShipFromHomeConditionServiceResponse
import kerry.express.th.mobile.tracking.api.pojo.shipfromhome.pkg.PackageResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.ShipFromHomeCallDialog
import kerry.express.th.mobile.tracking.dialog.ShipFromHomeConfirmDialog
import kerry.express.th.mobile.tracking.extension.IdCardFullTemplate
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.util.slideDown
import app.ui.util.slideUp
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.menubilling.MenuBillingActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm.ConfirmBookingActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.map.ShipFromHomeMapActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.pkg.ShipFromHomePkgActivity
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.success.ShipFromHomeSuccessActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.LocationCenter
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.SharedPreferencesManager

import kotlinx.android.synthetic.main.activity_ship_from_home_new.*

import org.json.JSONException
import org.json.JSONObject

class ShipFromHomeNewActivity :
    BaseMvpActivity<ShipFromHomeNewContact.View, ShipFromHomeNewContact.Presenter>(),
    ShipFromHomeNewContact.View,
    View.OnClickListener,
    OnMapReadyCallback,
    ShipFromHomeConfirmDialog.DialogOnClickListener,
    ShipFromHomeCallDialog.DialogOnClickListener,
    NoInternetConnectionDialog.DialogOnClickListener {

    /**
     * Called by the Maps SDK once the map is ready; turning on the my-location layer needs
     * location permission at runtime.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.isMyLocationEnabled = true
    }

    /**
     * The presenter answers through the View callbacks in this class: onConditionSuccess,
     * onPkgSizeSuccess, getBillingSuccess, onAddOrderSuccess and the error callbacks.
     */
    override var mPresenter: ShipFromHomeNewContact.Presenter = ShipFromHomeNewPresenter()
    lateinit var mMap: GoogleMap
    /**
     * Stays empty until a location fix or map result sets it; onResume skips the condition request
     * while it is empty.
     */
    private var postalCode: String = ""
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 555
    private val REQUEST_CHECK_SETTINGS = 222
    private val REQUEST_LOCATION = 333
    private val REQUEST_ADD_BOOKING_COMPLETE = 666
    private val REQUEST_PACKAGE = 444
    private val REQUEST_BILLING = 555
    /**
     * Package sizes from the presenter, later replaced by the list returned from the package
     * screen with each amount filled in; when it is null or empty, the next package tap fetches it
     * again.
     */
    var pkgList: ArrayList<PackageResponse>? = ArrayList()
    /**
     * "0" means no package has been chosen; checkData, isBookingAble and the booking button all
     * test for this exact string.
     */
    var pkgSize: String = "0"
    /**
     * Null until the first condition response, so every availability check compares with true and
     * treats null as unavailable.
     */
    var serviceCondition: ShipFromHomeConditionServiceResponse? = null
    /**
     * Needs at least one character before "@" and at least two after it, for example "a@bc"
     * matches and "a@b" does not; the whole trimmed text must match.
     */
    private var emailPattern: String = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"
    /**
     * One shared progress dialog; its isAdded state also works as a busy flag that blocks repeated
     * package fetches and repeated order submits.
     */
    private var progDialog: ProgressDialog? = ProgressDialog.shared()
    private var bookingConfirmDialog: ShipFromHomeConfirmDialog? = null
    private var bookingCallDialog: ShipFromHomeCallDialog? = null
    /**
     * The chosen billing profile; while it is null, the booking button opens the billing menu
     * instead of booking.
     */
    var billing: Billing? = null
    var frompage: String? = null
    /**
     * Both stay 0.0 until the first location fix or map result, and they are sent to the map
     * screen as its starting point.
     */
    private var paramLatitude: Double = 0.0
    private var paramLongitude: Double = 0.0

    // noniternt connect dialog
    private var noInternetDialog = NoInternetConnectionDialog.shared()?.apply {
        // Registers this activity so the dialog's retry button comes back to
        // onRetryConnectInternet.
        setDialogClickListener(this@ShipFromHomeNewActivity)
    }

    override fun showInternetNoConnection() {
        try {
            // If the shared dialog is null, the forced unwrap throws and the catch below absorbs
            // it; the isAdded test stops a second show while the dialog is up.
            if (!(noInternetDialog?.isAdded!!)) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", "${Unit}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_from_home_new)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""

        // Logs one analytics event each time the screen is created.
        FirebaseAnalyticsManager.analytics("pickup_request")

        this.intent?.run {
            this.getStringExtra("frompage")?.run {
                // Arriving from the "verify" page slides the success popup down after a 1000 ms
                // delay; any frompage value is kept either way.
                if (this == "verify") {
                    Handler(Looper.getMainLooper()).postDelayed({
                        slideDown(popUpSuccess)
                    }, 1000)
                }
                frompage = this
            }
        }

        initView()
        initValue()


        // Requests a single navigation-accuracy fix, and the lambda runs once when it arrives;
        // onDestroy stops the request if the activity goes away first.
        SmartLocation.with(this)
            .location()
            .config(LocationParams.NAVIGATION)
            .oneFix()
            .start {
                pbLocation.visibility = View.GONE
                paramLatitude = it.latitude
                paramLongitude = it.longitude
                // The readable address is shown as is and, when lookup gives no postal code, it is
                // also the text searched for one.
                val postalCodeMethod = LocationCenter.address(paramLatitude, paramLongitude)
                txtAddress.text = postalCodeMethod

                //find postalCode
                var postalCodeF = LocationCenter.postalCode(paramLatitude, paramLongitude)

                // Fallback: search the address text for a five-digit code whose first digit is 1-9
                // and last is 0, written either joined or with single spaces. For "1 0 1 1 0" the
                // spaces are stripped to give "10110". The loop keeps only the last match, so an
                // address holding "12340" and then "10500" gives "10500".
                if (postalCodeF.isEmpty()) {
                    val pattern = Pattern.compile("[1-9][0-9]{3}[0]|[1-9]\\s[0-9]\\s[0-9]\\s[0-9]\\s[0]")
                    val matcher = pattern.matcher(postalCodeMethod)
                    while (matcher.find()) {
                        postalCodeF = matcher.group().toString().replace(" ", "").trim()
                    }
                }
                postalCode = postalCodeF

                // Without a connection no condition request is made; the retry dialog later calls
                // onRetryConnectInternet, which works the postal code out again and asks for
                // conditions.
                if (AndroidConfig.checkInternetConnection(this@ShipFromHomeNewActivity)) {
                    mPresenter.condition(postalCode)
                } else {
                    try {
                        if (!(noInternetDialog?.isAdded!!)) {
                            noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("errornointernet", "${Unit}")
                    }
                }
            }
    }

    private fun initView() {
        // Stays disabled until isBookingAble finds pickup available in a condition response.
        btnBooking.isEnabled = false
        btnSelectLocation.setOnClickListener(this)
        btnBooking.setOnClickListener(this)
        btnSelectPkg.setOnClickListener(this)
        btnClosePopup.setOnClickListener(this)
        btnSelectedBilling.setOnClickListener(this)
        editTextEmail.setText(MemberCenter.email())

        // A saved billing with a memberID is first checked against the server list in
        // getBillingSuccess; one without a memberID is shown straight from preferences.
        billing = SharedPreferencesManager(this).getLastBilling()
        if (billing != null) {
            if (!billing?.memberID.isNullOrEmpty())
                mPresenter?.getBillingAddress()
            else
                showBilligAddress(billing)
        }

    }

    override fun getBillingSuccess(arrayBillingAddress: MutableList<Billing>) {
        // Keeps the saved billing only if a server entry has the same id, and uses the server copy
        // so its fields are current. If no entry matches, billing is cleared, which sends the next
        // booking tap to the billing menu.
        val bk = arrayBillingAddress
            .filter { it -> it.id == this.billing?.id }

        if (bk.isNotEmpty()) {
            billing = bk[0]
            showBilligAddress(billing)
        } else {
            billing = null
        }

    }

    private fun initValue() {
        // Removes every character outside letters, marks, digits, punctuation, separators, format
        // and surrogate categories, then removes hyphens: "A+B-C" becomes "ABC", because "+" is a
        // math symbol and "-" is taken out by the second replace.
        val nameString = MemberCenter.name()
            .replace(Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]"), "")
            .replace("-", "")
        edtName.setText(nameString)
        edtMobileNo.setText(MemberCenter.mobileNo())
        edtMobileNo.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSelectLocation -> {
                val intent = Intent(this, ShipFromHomeMapActivity::class.java)
                intent.putExtra("LAT", paramLatitude)
                intent.putExtra("LNG", paramLongitude)
                startActivityForResult(intent, REQUEST_LOCATION)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            R.id.btnSelectPkg -> {
                // The package list is fetched only once. Later taps reopen the package screen with
                // the list already held, which keeps the amounts chosen before.
                if (pkgList.isNullOrEmpty()) {
                    // A showing progress dialog means a fetch is already running, so the tap is
                    // ignored instead of starting a second request.
                    if (progDialog!!.isAdded) {
                        return
                    }
                    progDialog?.show(supportFragmentManager, "Loading")
                    mPresenter?.getPkgSize()
                } else {
                    toPkgSize()
                }
            }

            R.id.btnBooking -> {
                // Missing data is sent to its own screen in a fixed order: packages first, then
                // billing. When packages and billing are both set but pickup is unavailable, the
                // tap does nothing.
                if (serviceCondition?.isPickupAvailable != true || pkgSize == "0" || billing == null) {
                    if (pkgSize == "0") {
                        if (pkgList.isNullOrEmpty()) {
                            if (progDialog!!.isAdded) {
                                return
                            }
                            progDialog?.show(supportFragmentManager, "Loading")
                            mPresenter?.getPkgSize()
                        } else {
                            toPkgSize()
                        }
                    } else if (billing == null) {
                        val intent = Intent(this, MenuBillingActivity::class.java)
                        intent.putExtra("page", "Booking")
                        startActivityForResult(intent, REQUEST_BILLING)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }

                } else {
                    // Each validation failure opens its own alert, so nothing else happens until
                    // the user fixes the fields and taps again.
                    if (validateDataBooking()) {
                        // When the condition says to use the call center, a call dialog with the
                        // localized message is shown instead of the confirm flow; its callback is
                        // onCallCenter.
                        if (serviceCondition?.isCallCenterAvailable == true) {
                            if (LanguageUtils.getLanguage() == "th") {
                                showBookingCallViewDialog(
                                    serviceCondition?.message?.th ?: ""
                                )
                            } else {
                                showBookingCallViewDialog(
                                    serviceCondition?.message?.en ?: ""
                                )
                            }
                        } else {
                            // Language "th" picks the Thai text and any other language picks
                            // English; a missing text becomes an empty string.
                            if (LanguageUtils.getLanguage() == "th") {
                                showBookingConfirmViewDialog(
                                    pkgSize, serviceCondition?.pickupDate?.th ?: ""
                                )
                            } else {
                                showBookingConfirmViewDialog(
                                    pkgSize, serviceCondition?.pickupDate?.en ?: ""
                                )
                            }
                        }
                    }
                }
            }

            R.id.btnClosePopup -> {
                slideUp(popUpSuccess)
            }
            R.id.btnSelectedBilling -> {
                val intent = Intent(this, MenuBillingActivity::class.java)
                intent.putExtra("page", "Booking")
                startActivityForResult(intent, REQUEST_BILLING)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code goes to its own branch; a cancel or any other result code changes
        // nothing.
        when (requestCode) {
            REQUEST_LOCATION -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val address: String = data?.getStringExtra("address") ?: ""

                        // An OK result must carry data; the coordinates fall back to 0.0 only if
                        // the extras are missing.
                        paramLatitude = data!!.getDoubleExtra("LAT", 0.0)
                        paramLongitude = data.getDoubleExtra("LNG", 0.0)

                        // Works the postal code out the same way as the first location fix, but
                        // searches the address text that came back from the map screen.
                        var postalCodeF = LocationCenter.postalCode(paramLatitude, paramLongitude)

                        if (postalCodeF.isEmpty()) {
                            val pattern = Pattern.compile("[1-9][0-9]{3}[0]|[1-9]\\s[0-9]\\s[0-9]\\s[0-9]\\s[0]")
                            val matcher = pattern.matcher(address)
                            while (matcher.find()) {
                                postalCodeF = matcher.group().toString().replace(" ", "").trim()
                            }
                        }

                        postalCode = postalCodeF
                        txtAddress.text = address
                        pbLocation.visibility = View.GONE
                        // Refreshes the package summary and the enabled states at once with the
                        // current serviceCondition, then asks for conditions for the new postal
                        // code; onConditionSuccess runs isBookingAble again when they arrive.
                        checkData()
                        isBookingAble()
                        mPresenter?.condition(postalCode)
                    }

                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {

                    }
                }
            }
            REQUEST_ADD_BOOKING_COMPLETE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // ConfirmBookingActivity returned OK, so this screen closes too.
                        finish()
                    }
                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {

                    }
                }
            }
            REQUEST_PACKAGE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The package screen returns the full list with amounts and a total-count
                        // string; a missing count resets pkgSize to "0".
                        pkgList = data?.getParcelableArrayListExtra("PKGLIST")
                        pkgSize = data?.getStringExtra("PKGSIZE") ?: "0"
                        checkData()
                        isBookingAble()
                    }
                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {
                    }
                }
            }
            REQUEST_BILLING -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A null billing leaves the current one in place; showBilligAddress both
                        // stores and shows a non-null result.
                        val billing: Billing? = data?.getParcelableExtra("BILLING")
                        if (billing != null)
                            showBilligAddress(billing)
                    }
                    Activity.RESULT_CANCELED -> {

                    }
                    else -> {

                    }
                }
            }
        }

    }

    override fun onConditionSuccess(res: ShipFromHomeConditionServiceResponse) {
        serviceCondition = res

        // The additional-service text and its layout are shown only when isServiceAlert is exactly
        // true.
        if (res.isServiceAlert == true) {
            textViewAdditional.show()
            lyServiceCondition.show()
        } else {
            textViewAdditional.hide()
            lyServiceCondition.hide()
        }

        if (LanguageUtils.getLanguage() == "th") {
            labelCaution.text = res.message?.th ?: ""
            txtServiceTitle.text = res.serviceTitle?.th ?: ""
            txtServiceDetail.text = res.serviceDetail?.th ?: ""
        } else {
            labelCaution.text = res.message?.en ?: ""
            txtServiceTitle.text = res.serviceTitle?.en ?: ""
            txtServiceDetail.text = res.serviceDetail?.en ?: ""
        }

        // The warning banner and its pulse animation run only when both the Thai and English
        // messages are non-blank. Both branches call isBookingAble, so the button and same-day
        // states follow every new condition.
        if (!res.message?.en.isNullOrBlank() && !res.message?.th.isNullOrBlank()) {
            lyWarning.show()
            pulsator.start()
            isBookingAble()
        } else {
            lyWarning.hide()
            pulsator.stop()
            isBookingAble()
        }
    }

    override fun onPkgSizeSuccess(res: ArrayList<PackageResponse>) {
        // Uses dismissAllowingStateLoss because the callback may arrive after the activity has
        // saved its state.
        progDialog?.dismissAllowingStateLoss()
        pkgList = res
        // Once the list arrives, the package screen opens directly, finishing the tap that asked
        // for the fetch.
        toPkgSize()
    }

    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
    }

    private fun toPkgSize() {
        val intent = Intent(this, ShipFromHomePkgActivity::class.java)
        intent.putParcelableArrayListExtra("PKGSIZE", pkgList)
        startActivityForResult(intent, REQUEST_PACKAGE)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun isBookingAble() {
        // Same-day is turned off and unchecked when no package is chosen or the condition does not
        // allow it. Otherwise checkSamedayPackage decides from each package's own flag.
        if (pkgSize == "0" || (serviceCondition?.isSamedayDeliveryAvailable != true)) {
            chkBoxSameday.isEnabled = false
            chkBoxSameday.isChecked = false
            txtServiceTitle.setTextColor(ContextCompat.getColor(this, R.color.black_txt))
            txtServiceDetail.setTextColor(ContextCompat.getColor(this, R.color.black_txt))
        } else {
            chkBoxSameday.isEnabled = true
            txtServiceTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            txtServiceDetail.setTextColor(ContextCompat.getColor(this, R.color.gray_kerry))

            checkSamedayPackage(pkgList)
        }

        // Booking is enabled only by pickup availability; missing packages or billing are handled
        // later in onClick, which routes to the screen that is missing.
        btnBooking.isEnabled = serviceCondition?.isPickupAvailable == true
    }

    private fun checkData() {
        // With no packages the box icon is set to inactive and the total is hidden; otherwise the
        // total shows the pkgSize string.
        if (pkgSize == "0") {
            imgBox.setImageResource(R.drawable.ic_box_inactive)
            lyTotalPkg.visibility = View.GONE
        } else {
            lyTotalPkg.visibility = View.VISIBLE
            txtTotalPkg.text = pkgSize
        }
    }


    private fun validateDataBooking(): Boolean {
        var checkMobileValidate = false
        var checkEmailValidate = false

        // Blank fields only get a red hint here; the final return below still rejects them.
        if (edtName.text.toString().isBlank()) {
            edtName.setHintTextColor(Color.RED)
        }


        if (edtMobileNo.text.toString().isBlank()) {
            edtMobileNo.setHintTextColor(Color.RED)
        }
        // A 9-digit number is accepted only if it starts with "02", so "021234567" passes. Any
        // other length must match the regex, whose second branch takes a 0 followed by 8 or 9
        // digits, so "0812345678" passes.
        if (edtMobileNo.getText(true).toString().length == 9) {
            if (edtMobileNo.getText(true).toString().startsWith("02", true)) {
                checkMobileValidate = true

            } else {
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(getString(R.string.dialog_mobile_is_not_valid))
                    .setNegativeButton(
                        R.string.txt_close
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        } else {
            val telRegex =
                "(((0[0-9]{1,2})*-([0-9]{3})*-([0-9]{4}))|(0[0-9]{8,9}))".toRegex()
            val isDomestic = edtMobileNo.getText(true).toString().trim().matches(telRegex)

            if (isDomestic) {
                checkMobileValidate = true
            } else {
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(getString(R.string.dialog_mobile_is_not_valid))
                    .setNegativeButton(
                        R.string.txt_close
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        if (editTextEmail.text.trim().isBlank()) {
            editTextEmail.setHintTextColor(Color.RED)
        }
        // The trimmed text must match the whole pattern, which also makes a blank email fail and
        // show the alert.
        if (editTextEmail.text.trim().matches(emailPattern.toRegex())) {
            checkEmailValidate = true
        } else {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.dialog_email_is_not_valid))
                .setNegativeButton(
                    R.string.txt_close
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }


        // True only when the name, mobile and email are non-blank and both format checks passed.
        if (!edtName.text.toString().isBlank() && checkMobileValidate && !edtMobileNo.text.trim().isBlank() && checkEmailValidate && !editTextEmail.text.trim().isBlank()) {
            return true
        }

        return false
    }

    private fun getSfmPkgList(): List<ShipFromHomePkg> {
        var pkgList: ArrayList<ShipFromHomePkg> = ArrayList()
        // Needs a non-null pkgList whose entries all have an amount; an empty list gives the range
        // 0..-1 and returns an empty result. Only sizes with an amount above zero are sent, for
        // example amounts [2, 0, 1] give two entries.
        for (i in 0..this.pkgList?.size?.minus(1)!!) {
            if (this.pkgList?.get(i)?.packageAmount!! > 0) {
                val pkgSize = this.pkgList?.get(i)?.packageSize
                val pkgSubtitle = this.pkgList?.get(i)?.packageAmount
                pkgList.add(ShipFromHomePkg(pkgSize, pkgSubtitle))
            }
        }

        return pkgList
    }

    override fun onResume() {
        super.onResume()
        // Reloads the conditions each time the screen comes back to the foreground, once a postal
        // code is known, so returning from the other screens picks up current availability.
        if (AndroidConfig.checkInternetConnection(this)) {
            if (postalCode.isNotEmpty()) {
                mPresenter.condition(postalCode)
            }
        } else {
            try {
                if (!(noInternetDialog?.isAdded!!)) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", "${Unit}")
            }
        }
    }

    @Throws(JSONException::class)
    override fun onAddOrderSuccess(bookingNo: String, address: String, date: String) {
        FirebaseAnalyticsManager.analytics("ship_from_home_service_use")
        // Tags the push profile with the booking number and the postal code as keys;
        // JSONObject.put can throw JSONException, which this method declares.
        OneSignal.sendTags(JSONObject().put(bookingNo, "Booking").put(postalCode, "PostalCode"))
        progDialog?.dismissAllowingStateLoss()
        val intent = Intent(this, ShipFromHomeSuccessActivity::class.java)
        intent.putExtra("bookingNo", bookingNo)
        // Opens the success screen with the booking number and closes this one, so going back does
        // not return to the filled form.
        startActivity(intent)
        finish()
    }

    override fun onAddOrderError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
    }

    private fun showBookingConfirmViewDialog(msg: String, totalPkg: String) {
        val nameString = edtName.text.toString()
            .replace(Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]"), "")
            .replace("-", "")
        // No billing gives the billing id "0", with a null name and email. The request is built
        // here but sent from ConfirmBookingActivity, whose OK result closes this screen through
        // REQUEST_ADD_BOOKING_COMPLETE.
        val req = ShipFromHomeAddOrderRequest(
            nameString,
            edtMobileNo.getText(true).toString(),
            editTextEmail.text.toString(),
            txtAddress.text.toString(),
            LocationCenter.postalCode(paramLatitude, paramLongitude),
            paramLatitude.toString(),
            paramLongitude.toString(),
            edtRemark.text.toString(),
            chkBoxSameday.isChecked,
            getSfmPkgList(),
            billing?.id?.toString() ?: "0",
            billing?.name,
            billing?.email
        )

        val i = Intent(this, ConfirmBookingActivity::class.java)
        i.putExtra("BILLING", billing)
        i.putExtra("pickupName", nameString)
        i.putExtra("pickupMobile", edtMobileNo.getText(true).toString())
        i.putExtra("pickupAddress", txtAddress.text.toString())
        i.putExtra("postalCode", postalCode)
        i.putExtra("req", req)
        i.putParcelableArrayListExtra("packageList", pkgList)
        startActivityForResult(i, REQUEST_ADD_BOOKING_COMPLETE)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun showBookingCallViewDialog(msg: String) {
        // Each call builds a new call dialog with the message and replaces the previous reference.
        bookingCallDialog = ShipFromHomeCallDialog.shared(msg)
        bookingCallDialog!!.show(supportFragmentManager, "Loading")
    }

    private fun showBilligAddress(billing: Billing?) {

        // Stores the billing before drawing it, so any billing from the billing screen or the
        // server match becomes the one used for booking.
        this.billing = billing
        // Without a tax ID only the name and the email are shown, and the email goes in the
        // address line.
        if (billing?.taxID.isNullOrEmpty()) {
            lyBilling.visibility = View.VISIBLE
            textViewType.visibility = View.GONE
            textViewTaxID.visibility = View.GONE
            textViewName.text = billing?.name
            textViewAddress.text = billing?.email
            return
        }

        lyBilling.visibility = View.VISIBLE
        textViewType.visibility = View.VISIBLE
        textViewTaxID.visibility = View.VISIBLE

        textViewName.text = billing?.name

        textViewTaxID.text =
            "${getString(R.string.hint_billing_tax_id)} : ${billing?.taxID?.let {
                IdCardFullTemplate(
                    it
                )
            }}"

        textViewAddress.text = "${billing?.address} ${billing?.zipCode}"

        // "TXID" shows head office when the branch code is "00000", ignoring case, and the branch
        // code otherwise; "NIDN" switches both labels to personal and ID card. Any other tax type
        // keeps whatever type text was shown before.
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
                textViewTaxID.text =
                    "${getString(R.string.hint_billing_id_card)} : ${billing?.taxID?.let {
                        IdCardFullTemplate(
                            it
                        )
                    }}"
            }
        }

    }


    //interface
    override fun onBookingConfirm() {
        // A showing progress dialog means an order is already being sent, so a second confirm does
        // nothing.
        if (progDialog!!.isAdded) {
            return
        }

        val nameString = edtName.text.toString()
            .replace(Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]"), "")
            .replace("-", "")

        // The same-day analytics event is logged only when the box is checked at the moment of
        // confirming.
        if (chkBoxSameday.isChecked) {
            FirebaseAnalyticsManager.analytics("ship_from_home_select_sameday")
        }

        progDialog?.show(supportFragmentManager, "Loading")

        // Unlike the confirm-screen request, this one takes the email from MemberCenter and sends
        // no billing fields; the result comes back in onAddOrderSuccess or onAddOrderError.
        val req = ShipFromHomeAddOrderRequest(
            nameString,
            edtMobileNo.getText(true).toString(),
            MemberCenter.email(),
            txtAddress.text.toString(),
            LocationCenter.postalCode(paramLatitude, paramLongitude),
            paramLatitude.toString(),
            paramLongitude.toString(),
            edtRemark.text.toString(),
            chkBoxSameday.isChecked,
            getSfmPkgList()
        )

        mPresenter?.addOrder(req)
    }

    override fun onCallCenter() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // The catch covers devices with no app to handle it.
            val intent = Intent(Intent.ACTION_DIAL)
            val uri = "tel:1217"
            intent.data = Uri.parse(uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkSamedayPackage(pkgList: ArrayList<PackageResponse>?) {
        // Collects packages with an amount above zero whose flag is exactly false. Any such
        // package disables same-day: amounts [1 flagged false, 2 flagged true] disable it, and a
        // null flag does not count against it.
        var sameDayList = pkgList?.filter {
            it.isSamedayPackage == false && (it.packageAmount ?: 0) > 0
        }

        if ((sameDayList?.size ?: 0) > 0) {
            chkBoxSameday.isEnabled = false
            chkBoxSameday.isChecked = false
            txtServiceTitle.setTextColor(ContextCompat.getColor(this, R.color.black_txt))
            txtServiceDetail.setTextColor(ContextCompat.getColor(this, R.color.black_txt))
        } else {
            chkBoxSameday.isEnabled = true
            txtServiceTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            txtServiceDetail.setTextColor(ContextCompat.getColor(this, R.color.gray_kerry))
        }
    }

    override fun onRetryConnectInternet() {
        // Without a connection the retry leaves the dialog open, so the user can try again.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            val address = txtAddress.text.toString()

            // Works the postal code out again from the stored coordinates, falling back to the
            // address shown on screen, because the first attempt may have come while offline.
            var postalCodeF = LocationCenter.postalCode(paramLatitude, paramLongitude)

            if (postalCodeF.isEmpty()) {
                val pattern = Pattern.compile("[1-9][0-9]{3}[0]|[1-9]\\s[0-9]\\s[0-9]\\s[0-9]\\s[0]")
                val matcher = pattern.matcher(address)
                while (matcher.find()) {
                    postalCodeF = matcher.group().toString().replace(" ", "").trim()
                }
            }

            postalCode = postalCodeF
            mPresenter!!.condition(postalCode)
        }
    }

    override fun onConditionError(msg: String) {
    }

    override fun onDestroy() {
        // Stops the location request before teardown, so the fix callback cannot touch views after
        // the activity is destroyed.
        SmartLocation.with(this).location().stop()
        super.onDestroy()
    }

}
