/*
 * Screen for adding a recipient address book entry, or editing one when an "addressbook"
 * parcelable extra is passed in. The user either types a free-text address in nameInput, or turns
 * notifySwitch on and picks an SCL location in NewSclLocationActivity; the result fills
 * labelThree, sclLocation and sclCode. On submit the form is checked, then an add request or an
 * edit request is built and handed to the presenter. The presenter answers through showSuccess,
 * which returns RESULT_OK and finishes, or through showError, which shows a toast. The no-internet
 * dialog reports back through the retry listener this activity implements.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook.addandedit

import addressbook.addandedit.mvp.AddressBookPresenter
import addressbook.addandedit.mvp.AddressBookPresenterContract
import addressbook.addandedit.mvp.AddressBookView
import databinding.ActivityAddEditAddressBookBinding
import app.profile2.LoginPrefs
import app.util.hideView
import app.util.showView
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.regex.Matcher
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.addressbook.add.recipient.req.NewRecipientAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editaddressbook.req.NewEditAddressBookRequest
import kerry.express.th.mobile.tracking.ui.easymde.sclsearch.NewSclLocationActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import co.th.domain.entities.scl.SclLocationResponse

class AddEditAddressBookActivity : BaseMvpActivity<ActivityAddEditAddressBookBinding, AddressBookView, AddressBookPresenterContract>({ActivityAddEditAddressBookBinding.inflate(it)}), AddressBookView, NoInternetConnectionDialog.OnRetryListener {

    // The SCL location picked in this session; it stays null until onActivityResult receives one,
    // so in edit mode it is null unless the user picks again, and submitAddress then falls back to
    // the stored tambon, amphur, province and zipCode.
    private var sclLocation: SclLocationResponse? = null
    // Created with the activity and also returned from createPresenter, so the base class and the
    // submit code work with one instance.
    private val presenter: AddressBookPresenterContract = AddressBookPresenter()

    // Built when the activity is constructed, with this activity registered as its retry listener;
    // dismissDialog only shows it when it is not already added, so repeated calls do not add it
    // twice.
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog
        .newInstance()
        .apply {
            setOnRetryListener(this@AddEditAddressBookActivity)
        }

    // Text put into labelThree after a pick, in the form "SCL<number> - <name>\n<address>".
    private var displayAddress = ""
    // Must match the check in onActivityResult, or picked locations are ignored.
    private val sclRequestCode = 1

    private var addressBookResponse: NewRecipientAddressBookResponse? = null

    private var sclText = ""
    // Comes from the stored entry in edit mode or from a fresh pick; it is sent only while the
    // switch is on, otherwise an empty string goes out.
    private var sclCode = ""


    // All three checks run before they are combined, so every empty row turns red in one pass.
    // Example: email filled, phone empty, switch off and nameInput empty gives red rowFour and
    // rowThree and returns false. The switch decides whether labelThree (the SCL label) or
    // nameInput counts as the address.
    private fun isFormValid(): Boolean {


        val checkEmail = if (binding.emailInput.text.toString().isEmpty()) {
            binding.rowFive.background = ContextCompat.getDrawable(this, R.drawable.row_stroke_red)
            false
        } else {
            binding.rowFive.background = ContextCompat.getDrawable(this, R.drawable.row_stroke)
            true
        }

        val checkPhone = if (binding.phoneInput.text.toString().isEmpty()) {
            binding.rowFour.background = ContextCompat.getDrawable(this, R.drawable.row_stroke_red)
            false
        } else {
            binding.rowFour.background = ContextCompat.getDrawable(this, R.drawable.row_stroke)
            true
        }

        val checkDescription = if (binding.notifySwitch.isChecked) {

            if (binding.labelThree.text.toString().isEmpty()) {
                binding.rowOne.background = ContextCompat.getDrawable(this, R.drawable.row_stroke_red)
                false
            } else {
                sclText = binding.labelThree.text.toString()
                // A valid SCL row gets its tagged background back instead of the plain stroke.
                binding.rowOne.background = ContextCompat.getDrawable(this, R.drawable.row_with_tag_scl)
                true
            }
        } else {
            val description: String = binding.nameInput.text.toString()
            if (description.isEmpty()) {

                binding.rowThree.background = ContextCompat.getDrawable(this, R.drawable.row_stroke_red)
                false
            } else {
                binding.rowThree.background = ContextCompat.getDrawable(this, R.drawable.row_stroke)
                true
            }
        }

        return checkEmail && checkPhone && checkDescription


    }

    // Returns the first 5-digit number of the text if it ends in 0, else "".
    private fun extractPostalCode(input: String): String {
        // The \b boundaries skip digits inside longer runs, and only the first match is tried.
        // "Bangkok 10110" gives "10110"; "123456" gives ""; "12345 10110" gives "" because 12345 %
        // 10 is 5.
        val m: Matcher = Pattern.compile("(\\b\\d{5}\\b)").matcher(input)
        var isValidPostal = ""
        try {
            if (m.find()) {
                if (Integer.parseInt(m.group().toString()) % 10 == 0) {
                    isValidPostal = m.group().toString()
                }
            }
        } catch (e: Exception) {
            isValidPostal = ""
        }
        return isValidPostal
    }


    // Used only in add mode. Place names follow the current language, th or en, and any missing
    // part becomes "". With the switch on the request carries the SCL label, postal code,
    // province, district, subdistrict and sclCode; with it off it carries the typed text, a postal
    // code taken from that text, and empty place fields.
    private fun buildNewRecipientRequest(): NewRecipientAddressBookRequest {

        // Kept nullable and passed as is when the switch is on, unlike the edit path, which turns
        // null into "".
        val postalCode = sclLocation?.address?.postalCode
        val subDistrict: String
        val cityName: String
        val stateName: String

        if (LocaleHelper.getLanguage() == "th") {
            subDistrict = sclLocation?.address?.subDistrict?.th ?: ""
            cityName = sclLocation?.address?.district?.th ?: ""
            stateName = sclLocation?.address?.province?.th ?: ""
        } else {
            subDistrict = sclLocation?.address?.subDistrict?.en ?: ""
            cityName = sclLocation?.address?.district?.en ?: ""
            stateName = sclLocation?.address?.province?.en ?: ""
        }

        // The member id comes from stored login data; if there is no member info, null is passed
        // on.
        val profile = LoginPrefs(this@AddEditAddressBookActivity).getMemberInfo()
        val memberId: String? = profile?.memberId

        val newRecipientAddressBookRequest = NewRecipientAddressBookRequest(
            memberId,
            binding.phoneInput.text.toString(),
            binding.emailInput.text.toString(),
            if(binding.notifySwitch.isChecked) {
                binding.labelThree.text.toString()
            }else {
                binding.nameInput.text.toString()
            },
            if(binding.notifySwitch.isChecked) {
                postalCode
            }else {
                extractPostalCode(binding.nameInput.text.toString())
            },
            "",
            0.0,
            0.0,
            if(binding.notifySwitch.isChecked) {
            stateName
            }else{
                ""
            },
            if(binding.notifySwitch.isChecked) {
                cityName
            }
            else {
                ""
            },
            if(binding.notifySwitch.isChecked) {
                subDistrict
            }
            else {
                ""
            },
            if(binding.notifySwitch.isChecked) {
                sclCode
            }else {
                ""
            },
        )

        return newRecipientAddressBookRequest
    }

    // The title reflects the mode. In edit mode the stored address picks one of three layouts:
    // with "||" the marker is stripped and the text goes to nameInput (for example "12 Road||"
    // becomes "12 Road"); otherwise a non-empty sclCode turns SCL mode on with nameInput disabled;
    // otherwise it is plain free text. The listeners are attached in both modes.
    private fun bindViews() {

        if (addressBookResponse != null) {

            binding.titleText.text = getString(R.string.edit_a_new_address)
            // On a null address, toString gives "null", which has no "||", so the check falls
            // through to the later branches.
            if (addressBookResponse?.address.toString().contains("||")) {
                val startText = addressBookResponse?.address?.replace("||", "")
                binding.nameInput.setText(startText)
            } else if (!addressBookResponse?.sclCode.isNullOrEmpty()) {

                binding.labelThree.text = addressBookResponse?.address
                sclCode = addressBookResponse?.sclCode ?: ""
                binding.notifySwitch.isChecked = true
                binding.rowOne.showView()
                binding.rowOne.isClickable = true

                binding.nameInput.isEnabled = false
                binding.rowThree.background = ContextCompat.getDrawable(this, R.drawable.row_stroke_gray)

                binding.labelThree.setTextColor(ContextCompat.getColor(this,R.color.greyBlue))
                binding.rowOne.setBackgroundResource(R.drawable.row_with_tag_scl_gray)

            } else {

                binding.nameInput.setText(addressBookResponse?.address)
                binding.nameInput.isEnabled = true
                binding.rowThree.background = ContextCompat.getDrawable(this, R.drawable.row_stroke)

                binding.rowOne.hideView()
                binding.rowOne.isClickable = false
            }

            // The stored fullname goes into emailInput, and the same field is sent back as the
            // third request argument.
            binding.emailInput.setText(addressBookResponse?.fullname)
            binding.phoneInput.setText(addressBookResponse?.mobileNo)
        } else {
            binding.titleText.text = getString(R.string.add_a_new_address)
        }

        // Toggling only enables or disables the rows and does not clear either text, so switching
        // back shows the earlier input. Only isChecked at submit time decides which fields are
        // sent.
        binding.notifySwitch.setOnClickListener {
            if (binding.notifySwitch.isChecked) {
                binding.rowOne.showView()
                binding.rowOne.isClickable = true
                binding.nameInput.isEnabled = false
                binding.rowThree.background = ContextCompat.getDrawable(this,R.drawable.row_stroke_gray)
            } else {
                binding.nameInput.isEnabled = true
                binding.rowThree.background = ContextCompat.getDrawable(this,R.drawable.row_stroke)
                binding.rowOne.hideView()
                binding.rowOne.isClickable = false
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Opens the picker for a result; the reply is handled in onActivityResult under
        // sclRequestCode.
        binding.rowOne.setOnClickListener {
            val intent = Intent(this, NewSclLocationActivity::class.java)
            startActivityForResult(intent, sclRequestCode)
            overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Opens AboutActivity with a title and a page address that depends on the current
        // language.
        binding.icon.setOnClickListener {
            val intent = Intent(this, AboutActivity::class.java)
            intent.putExtra("title", getString(R.string.what_iss_self_collection_point))
            intent.putExtra(
                "url",
                "https://cms.th.kex-express.com/selfcollection/" + LocaleHelper.getLanguage() + "/WhatIsSCL.html"
            )
            startActivity(intent)
            overridePendingTransition(R.anim.zoom_forward_in,R.anim.in_from_right)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

        binding.submitButton.setOnClickListener {
            submitAddress()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    // If the form is invalid, the only effect is the red borders. In edit mode a freshly picked
    // sclLocation wins over the stored place fields, and those fields are sent only while the
    // switch is on.
    private fun submitAddress() {

        if (isFormValid()) {
            hideLoading()
            // add new address book
            if (addressBookResponse == null) {
                presenter.addRecipientAddress(buildNewRecipientRequest())
            } else {

                val subDistrict: String
                val cityName: String
                val stateName: String
                val postalCode: String

                // Language selection matches buildNewRecipientRequest; here a missing postal code
                // becomes "".
                if (sclLocation != null) {
                    if (LocaleHelper.getLanguage() == "th") {
                        subDistrict = sclLocation?.address?.subDistrict?.th ?: ""
                        cityName = sclLocation?.address?.district?.th ?: ""
                        stateName = sclLocation?.address?.province?.th ?: ""
                    } else {
                        subDistrict = sclLocation?.address?.subDistrict?.en ?: ""
                        cityName = sclLocation?.address?.district?.en ?: ""
                        stateName = sclLocation?.address?.province?.en ?: ""
                    }
                    postalCode = sclLocation?.address?.postalCode ?: ""

                } else {
                    subDistrict = addressBookResponse?.tambon ?: ""
                    cityName = addressBookResponse?.amphur ?: ""
                    stateName = addressBookResponse?.province ?: ""
                    postalCode = addressBookResponse?.zipCode ?: ""
                }

                // update address book
                val editAddressBookRequest = NewEditAddressBookRequest(
                    if(binding.notifySwitch.isChecked) {
                        postalCode
                    }else {
                        extractPostalCode(binding.nameInput.text.toString())
                    },
                    addressBookResponse?.bookmarkID,
                    if(binding.notifySwitch.isChecked) {
                        binding.labelThree.text.toString()
                    }else {
                        binding.nameInput.text.toString()
                    },
                    if(binding.notifySwitch.isChecked) {
                        stateName
                    }else{
                        ""
                    },
                    0,
                    "",
                    binding.phoneInput.text.toString(),
                    binding.emailInput.text.toString(),
                    if(binding.notifySwitch.isChecked) {
                        cityName
                    }
                    else {
                        ""
                    },
                    if(binding.notifySwitch.isChecked) {
                        subDistrict
                    }
                    else {
                        ""
                    },
                    LoginPrefs(this@AddEditAddressBookActivity).getMemberInfo()?.memberId,
                    0,
                    if(binding.notifySwitch.isChecked) {
                        sclCode
                    }else {
                        ""
                    },
                )


                presenter.editAddressBook(editAddressBookRequest)
            }

        }
    }


    override fun createPresenter(): AddressBookPresenterContract {
        return presenter
    }


    // Shows the no-internet dialog only when it is not already added. Any exception from show is
    // printed and logged, not rethrown.
    override fun dismissDialog() {
        try {
            if(!noInternetDialog!!.isAdded) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {

            e.printStackTrace()
            Log.e("errornointernet",Unit.toString())

        }
    }

    override fun showError(errorMsg: String) {
       showLoading()
        Toast.makeText(this@AddEditAddressBookActivity, errorMsg, Toast.LENGTH_LONG).show()
    }

    // The dialog closes only when the connection check passes; otherwise it stays up for a retry.
    // dismissAllowingStateLoss lets this run even after state has been saved.
    override fun dismissNoInternetDialog() {
        if(AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    // Replaces the activity's intent with a fresh one flagged FLAG_ACTIVITY_SINGLE_TOP, returns it
    // with RESULT_OK so the caller can tell the save worked, then finishes with the back
    // animation.
    override fun showSuccess() {
        showLoading()
        intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.zoom_back_in, R.anim.zoom_back_out)
    }

    // Only a RESULT_OK reply to sclRequestCode is handled; a cancelled pick keeps the previous
    // selection. The reply must carry a "SclLocation" extra with an address code, or the !! checks
    // throw.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == sclRequestCode && resultCode == Activity.RESULT_OK) {

            val k = data?.getParcelableExtra<SclLocationResponse>("SclLocation")
            sclLocation = k!!



            if (sclLocation?.address?.group == "DCSP" || sclLocation?.address?.group == "RTMUPC" || sclLocation?.address?.group == "SHOP"
            ) {
                // every SCL group is displayed the same way
            }

            val sclNumber = sclLocation?.address?.number
            val sclName: String
            val sclAddress: String

            // A null name or fullAddress becomes the text "null". Example: number 12, name "A",
            // address "B" gives "SCL12 - A\nB".
            if (LocaleHelper.getLanguage() == "th") {
                 sclName = sclLocation?.address?.name?.th.toString()
                 sclAddress = sclLocation?.address?.fullAddress?.th.toString()

            } else {
                sclName = sclLocation?.address?.name?.en.toString()
                sclAddress = sclLocation?.address?.fullAddress?.en.toString()

            }


            displayAddress = "SCL$sclNumber - $sclName\n$sclAddress"
            binding.labelThree.text = displayAddress
            binding.labelThree.setTextColor(ContextCompat.getColor(this,R.color.greyBlue))

            // Same grey tagged look that bindViews uses for a stored SCL entry.
            binding.rowOne.setBackgroundResource(R.drawable.row_with_tag_scl_gray)
            sclCode = sclLocation?.address?.code!!
        }
    }

    // Adds the same back animation used by finish in the other exit paths.
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.zoom_back_in, R.anim.zoom_back_out)

    }

    // The extra must be read before bindViews, because bindViews picks add or edit mode from
    // addressBookResponse.
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val intent = intent
        addressBookResponse = intent?.getParcelableExtra("addressbook")

        setSupportActionBar(binding.toolbar)
        // Relies on the toolbar having just been set as the action bar; the title is blanked so
        // only titleText shows.
        supportActionBar!!.title = ""

        bindViews()

    }


    // Home finishes with the back animation and returns true; other items go to super. The menu
    // item is tracked in both cases.
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val returnValue: Boolean
        when (menuItem.getItemId()) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.zoom_back_in, R.anim.zoom_back_out)
                returnValue = true
            }
            else -> returnValue = super.onOptionsItemSelected(menuItem)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, menuItem)
         return returnValue
    }
}
