/*
 * Screen for creating or editing a sender or recipient address-book entry, which also turns
 * free-form address text into structured fields. onCreate reads the launch extras (the entry type
 * and an optional existing entry), then setupViews shows the matching layout, pre-fills fields and
 * wires listeners. fillAddressFromText is the shared parser: it rebuilds the addressForm field
 * from a string, and the auto-fill and both request builders read that field afterwards, so it
 * must run before them. Saving validates the mobile number, then sends a PUT for an existing entry
 * or a POST for a new one through the presenter, whose success callbacks return RESULT_OK and
 * close the screen.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addressbook.addnewaddressbook

import ui.garlanex.addressbook.AddressBookPresenter
import ui.garlanex.addressbook.AddressBookPresenterImpl
import ui.garlanex.addressbook.AddressBookView
import addressform.AddressForm
import app.util3.GeocoderHelper
import app.util3.extractAddress
import app.util3.extractAddressFromMatches
import app.util3.findSubdistrictsByZipcode
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get.GetAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableRequest
import kerry.express.th.mobile.tracking.databinding.ActivityAddNewAddressBookBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.authen.signup.SelectLocationRegisterActivity
import kerry.express.th.mobile.tracking.ui.garlanex.mapnew.ShipFromHomeMapNewActivity
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelServiceAvailable
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog.DialogAlertServiceAvailable
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog.DialogConfirmCentral
import app.utils.LocationHelper
import app.ui.util.formatWithDashes
import app.ui.util.isValidPhoneNumber
import app.util.ScreenInsets
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

/**
 * Acts as its own AddressBookView, so presenter results arrive through the show… overrides further
 * down.
 */
class AddNewAddressBookActivity :
    BaseMvpActivity<ActivityAddNewAddressBookBinding, AddressBookView, AddressBookPresenter>(
        ActivityAddNewAddressBookBinding::inflate
    ),
    AddressBookView {

    /**
     * Compared ignoring case against "sender" and "recipient"; any other value matches no branch
     * in setupViews, updateSaveButtonState or onSaveClick, while the request builders treat it
     * like a recipient.
     */
    private var addressBookType: String = ""
    /**
     * Non-null means edit mode: it supplies the id for PUT and DELETE and makes the delete button
     * visible.
     */
    private var addressBookData: GetAddressBookResponse.Result? = null
    /**
     * Coordinates sent with every request; they stay 0.0 until a location arrives, and a recipient
     * save forces them back to 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set by onSaveClick just before the request builders read them.
     */
    private var additionalInfo: String = ""
    private var mobileNo: String = ""
    private var contactName: String = ""
    private var recipientAddress: String = ""
    /**
     * Request codes that let onActivityResult tell the map picker's result from the location
     * picker's.
     */
    private val mapRequestCode = 1
    private val selectLocationRequestCode = 2

    /**
     * Parser output, replaced by a fresh AddressForm at the start of each parse so values from an
     * earlier text never carry into the next.
     */
    private var addressForm = AddressForm()
    /**
     * One presenter instance, handed out by createPresenter and also called directly by this
     * class.
     */
    private val presenter: AddressBookPresenter = AddressBookPresenterImpl()

    /**
     * Stages run in a fixed order: clean characters, drop a delivery keyword, take phones, take
     * the postal code, take sub-district/district/province, split the rest into tokens, divide the
     * tokens into name and address, then strip filler words and COD text. Each stage cuts what it
     * consumed out of fullAddress, so later stages see only the remainder; moving the postal-code
     * step before the phone step, for example, would let phone digits be read as a postal code.
     */
    private fun fillAddressFromText(input: String) {
        addressForm = AddressForm()
        // Drops every character outside the listed categories, such as control characters that are
        // not whitespace and symbols that are outside the ASCII punctuation set.
        val regex = Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s\\p{Sc}\\p{Punct}\\s]")
        var fullAddress = regex.replace(input, "")

        // Phone prefix words, removed from the address and the name below
        val patternRemove1 = Pattern.compile("โทร\\.|โทร:|โทร|Tel\\.|mobile|phone|phone\\.|tel\\.|T\\.|เบอร์โทร:|เบอร์โทร\\.|เบอร์โทร")
        // Keywords that mark the address part
        val patternAddressKeyword = Pattern.compile("(ที่อยู่สำหรับจัดส่ง|จัดส่ง|นำส่ง|เลขที่|หมู่บ้าน|หมู่|ม\\.|อาคาร|ตึก|สำนักงาน|สำนัก|ห้อง|ชั้น|ที่อยู่|มบ\\.)")
        // rawText keeps the cleaned text before any removal.
        addressForm.rawText = fullAddress

        // Remove only the first delivery keyword from the text
        val listDeliveryKeyword = patternAddressKeyword.toRegex().findAll(fullAddress).map { it.groupValues[0] }.joinToString(",").split(",")
            .filter { it == "ที่อยู่สำหรับจัดส่ง" || it == "จัดส่ง" || it == "นำส่ง" }
        var removedKeyword = ""
        // Only the first delivery keyword found is acted on, but replace removes every occurrence
        // of it.
        listDeliveryKeyword.forEach {
            if (removedKeyword.isEmpty()) {
                fullAddress = fullAddress.replace(it, "")
                removedKeyword = it
            }
        }

        // Phone
        // ค้นหาเบอร์โทร
        val patternPhoneNumber =
            Regex("((0|66|\\+66)[689]\\d{1})(\\s|-)?(\\d{3})(\\s|-)?(\\d{4})|((0|66|\\+66)[689]\\d{1})(\\s|-)?(\\d{4})(\\s|-)?(\\d{3})|((0|66|\\+66)[689])(\\s|-)?(\\d{4})(\\s|-)?(\\d{4})")
        // Same join/split step; with no match the list is [""], so phone is set to "" and
        // replacing "" with "" leaves fullAddress unchanged. Example: text holding "081-234-5678"
        // and "089 876 5432" gives phone "0812345678" (spaces are removed later), sends the second
        // number to listPhoneNumber, and cuts both from the text.
        val strSplitPhoneNumber = patternPhoneNumber.findAll(fullAddress).map { it.groupValues[0] }.joinToString(",").split(",")
        val listPhoneNumber: MutableList<String> = mutableListOf()
        strSplitPhoneNumber.forEach { pNumber ->
            if (addressForm.phone.isEmpty()) {
                addressForm.phone = pNumber
                addressForm.phone = addressForm.phone.replace("-","")
            } else {
                listPhoneNumber.add(pNumber)
            }
            fullAddress = fullAddress.replace(pNumber, "")
        }

        // postalcode
        val rule = Regex("[1-9]{1}\\d{3}[0]{1}")
        val strSplitPstalCode = rule.findAll(fullAddress).map { it.groupValues[0] }.joinToString(",").split(",")

        strSplitPstalCode.forEach { postalCode ->
            if (addressForm.postalCode.isEmpty()) {
                addressForm.postalCode = postalCode
            }
        }

        if (addressForm.postalCode.isEmpty()) {
            // Fallback shape: any five digits starting 1-9, or five single digits separated by
            // spaces; only the first match is kept, with its spaces removed.
            val patternPostalCode = Pattern.compile("[1-9][0-9]{3}[0-9]|[1-9]\\s[0-9]\\s[0-9]\\s[0-9]\\s[0-9]")
            val matcherPatternPostalCode = patternPostalCode.matcher(fullAddress)
            while (matcherPatternPostalCode.find()) {
                if (addressForm.postalCode.isEmpty()) {
                    val postalCode = matcherPatternPostalCode.group()
                    addressForm.postalCode =  postalCode.replace(" ","").trim()
                }
            }
            // Forces the last digit to 0, so "1 0 1 1 2" becomes "10112" and then "10110"; with no
            // match the value stays "".
            addressForm.postalCode = if (addressForm.postalCode.length == 5) addressForm.postalCode.dropLast(1) + "0" else ""
            Log.e("autoPostalCode", addressForm.postalCode)
        }
        // end postalcode

        // Area Line
        var listAreaLine: MutableList<String> = mutableListOf()
        var listAddressNameStr: List<String>

        // Each flag records that a level was already found, so the token scan further down removes
        // at most one token per level.
        var isSubDistrict = false
        var isDistrict = false
        var isProvince = false

        // The helper is tried with the sub-district, district and province prefix keywords in
        // turn; a non-empty result is stored as that level and sets its flag.
        val autoSubDistrict1 = extractAddressFromMatches(fullAddress, "(แขวง-เขต|ตำบล|ต\\.|แขวง)(\\s)?")
        if (autoSubDistrict1.isNotEmpty()) {
            addressForm.subDistrict = autoSubDistrict1
            isSubDistrict = true
        }
        val autoSubDistrict2 = extractAddressFromMatches(fullAddress, "(แขวง-เขต|อำเภอ|อ\\.|เขต)(\\s)?")
        if (autoSubDistrict2.isNotEmpty()) {
            addressForm.district = autoSubDistrict2
            isDistrict = true
        }
        val autoSubDistrict3 = extractAddressFromMatches(fullAddress, "(จังหวัด|จ\\.|จังหวัด\\.)(\\s)?")
        if (autoSubDistrict3.isNotEmpty()) {
            addressForm.province = autoSubDistrict3
            isProvince = true
        }

        // With a postal code, the lookup result is read by position as [sub-district, district,
        // province].
        if (addressForm.postalCode.isNotEmpty()) {
            var listSubDistrict = emptyList<String>()

            if (addressForm.subDistrict.isNotEmpty()) {
                // When a sub-district was already found, the lookup sees only the text from that
                // point on, so earlier text such as the name or street plays no part.
                val splitMacth = fullAddress.substring(fullAddress.indexOf(addressForm.subDistrict))
                listSubDistrict = findSubdistrictsByZipcode(splitMacth, addressForm.postalCode)?: emptyList()
            } else {
                listSubDistrict = findSubdistrictsByZipcode(fullAddress, addressForm.postalCode) ?: emptyList()
            }

            // Remove จังหวัด อำเภอ ตำบล และรหัสไปรษณี
            fullAddress = fullAddress.replace(addressForm.postalCode, "")
            // Levels found by keyword are cut from the text; missing levels are filled from the
            // lookup instead.
            if (addressForm.subDistrict.isNotEmpty()) {
                fullAddress = fullAddress.replace(addressForm.subDistrict, "")
            } else {
                addressForm.subDistrict = if (listSubDistrict.isEmpty()) "" else listSubDistrict[0]
            }
            if (addressForm.district.isNotEmpty()) {
                fullAddress = fullAddress.replace(addressForm.district, "")
            } else {
                addressForm.district = if (listSubDistrict.isEmpty()) "" else listSubDistrict[1]
            }
            if (addressForm.province.isNotEmpty()) {
                fullAddress = fullAddress.replace(addressForm.province, "")
            } else {
                addressForm.province = if (listSubDistrict.isEmpty()) "" else listSubDistrict[2]
            }

            // Splitting on newlines and single spaces gives empty tokens wherever separators
            // repeat.
            listAddressNameStr = fullAddress.split("\n", " ")

            // A token that contains, or is contained in, the lookup value of a level not yet found
            // is dropped and that level is marked found; the length check matters because every
            // string contains "", so an empty token would otherwise match. Province also accepts
            // three spellings of Bangkok. Example: lookup [X, Y, Z] with no level found by keyword
            // and tokens ["12/3", "X", "Z"] drops "X" and "Z" and keeps "12/3".
            if (listSubDistrict.isNotEmpty()) {
                listAddressNameStr.forEach {
                    val subDistrictValue = it
                    var isAdd = false
                    if (isSubDistrict == false && subDistrictValue.length > 0 && (subDistrictValue.contains(listSubDistrict[0]) || listSubDistrict[0].contains(subDistrictValue))) {
                        isAdd = true
                        isSubDistrict = true
                    } else if (isDistrict == false && subDistrictValue.length > 0 && (subDistrictValue.contains(listSubDistrict[1]) || listSubDistrict[1].contains(subDistrictValue))) {
                        isAdd = true
                        isDistrict = true
                    } else if (isProvince == false && subDistrictValue.length > 0 && (subDistrictValue.contains(listSubDistrict[2])
                                || listSubDistrict[2].contains(subDistrictValue) || subDistrictValue.contains("กรุงเทพมหานคร")
                                || subDistrictValue.contains("กรุงเทพ") || subDistrictValue.contains("กทม"))
                    ) {
                        isAdd = true
                        isProvince = true
                    }
                    if (!isAdd) {
                        listAreaLine.add(subDistrictValue)
                    }
                }
            } else {
                // With no lookup entries, every token is kept.
                listAreaLine.addAll(listAddressNameStr)
            }
        } else {
            // Without a postal code there is no lookup, so the province, unless already found, is
            // taken as the first token after the district text.
            if (addressForm.subDistrict.isNotEmpty()) {
                fullAddress = fullAddress.replace(addressForm.subDistrict, "")
            }
            if (addressForm.district.isNotEmpty()) {
                val indexOf = fullAddress.indexOf(addressForm.district)
                if (indexOf >= 0) {
                    // Example: district "Y" and remaining text "Y Z 99" give province "Z"; "Z" and
                    // then "Y" are cut from the text.
                    val strProvince = fullAddress.substring(indexOf + addressForm.district.length).trim()

                    if (strProvince.isNotEmpty()) {
                        if (strProvince.split("\n", " ").isNotEmpty()) {
                            if (addressForm.province.isEmpty()) {
                                addressForm.province = strProvince.split("\n", " ")[0]
                            }
                            fullAddress = fullAddress.replace(addressForm.province, "")
                        }
                    }
                }
                fullAddress = fullAddress.replace(addressForm.district, "")
            }

            // Whatever is left becomes the token list for the name/address split.
            listAreaLine.addAll(fullAddress.split("\n", " "))
        }
        // End Area Line

        // Address
        var istIsTiGii = false
        val listAddress: MutableList<String> = mutableListOf()
        var listName: MutableList<String> = mutableListOf()
        // Fully matches house-number shapes such as "12", "12/3" or "12/3-5", with up to four
        // digits per part.
        val rgPostalCode = Pattern.compile("(((\\d{1,4})/(\\d{1,4}-\\d{1,4}))|((\\d{1,4})/(\\d{1,4}))|(\\d{1,4}))")

        // Tokens before the first house-number token are name candidates; that token and every
        // non-empty token after it go to the address. Example: ["N1", "N2", "99/12", "R"] gives
        // name [N1, N2] and address [99/12, R]; if no token matches, every token is a name
        // candidate.
        listAreaLine.forEach {
            val itAddress = it
            val lengthStrAddress = itAddress.length
            if (istIsTiGii == false && lengthStrAddress > 0) {
                val matcher = rgPostalCode.matcher(itAddress)
                if (matcher.matches()) {
                    listAddress.add(itAddress)
                    istIsTiGii = true
                } else {
                    listName.add(itAddress)
                }
            } else if (lengthStrAddress > 0) {
                listAddress.add(itAddress)
            }
        }

        // Name candidates containing an address keyword each start an address chunk; their indexes
        // are gathered from last to first.
        if (listName.isNotEmpty()) {
            val indexRemove: MutableList<Int> = mutableListOf()
            for (stri in (listName.size - 1) downTo 0) {
                val namestr = listName[stri]
                if (namestr.length > 0) {
                    val flag = patternAddressKeyword.matcher(namestr)
                    if (flag.find()) {
                        indexRemove.add(stri)
                    }
                }
            }

            // Chunks are cut from the end backwards and each is inserted at the front, so they
            // keep their original order ahead of the house-number part. Example: candidates c0…c4
            // with keywords at 1 and 3 give indexRemove [3, 1]; "c3 c4" and then "c1 c2" are
            // prepended, and listName ends as [c0].
            if (indexRemove.isNotEmpty()) {
                var indexremoemrre = listName.size
                indexRemove.forEach {
                    listAddress.add(0, listName.subList(it, indexremoemrre).joinToString(" "))
                    indexremoemrre = it
                }

                val cloneList = listName
                // The name keeps only the candidates before the first keyword index.
                listName = cloneList.subList(0, indexRemove[indexRemove.size - 1])
            }
        }

        listAddress.remove("")
        listName.remove("")
        // From here on the address string is edited, not the list.
        addressForm.address = listAddress.joinToString(" ")

        // call ..... remove ja
        val patternRemoveCall = Regex("(ครับ|ค่ะ|คะ|จ้ะ|\\skrub|\\skub|\\ska|\\skha)")
        // Polite particles are removed from the address, the romanised ones only when a whitespace
        // precedes them; with no match the list is [""], a no-op replace.
        val strSplitRemoveCall = patternRemoveCall.findAll(addressForm.address).map { it.groupValues[0] }.joinToString(",").split(",")

        strSplitRemoveCall.forEach {
            addressForm.address = addressForm.address.replace(it, "")
        }
        // end call ..... remove ja

        // remove regex
        val matcherRemoveWord = patternRemove1.matcher(addressForm.address)
        while (matcherRemoveWord.find()) {
            val word = matcherRemoveWord.group()
            addressForm.address = addressForm.address.replace(word, "")
        }
        addressForm.address = addressForm.address.replace(",", "")
        // end removwe regex

        // Name
        addressForm.name = listName.joinToString(" ")
        // The same phone prefix words are stripped from the name.
        val matcher = patternRemove1.matcher(addressForm.name)
        while (matcher.find()) {
            val word = matcher.group()
            addressForm.name = addressForm.name.replace(word, "")
        }
        // end Name

        addressForm.areaLine = "${addressForm.subDistrict} ${addressForm.district} ${addressForm.province}"

        // remove แขวง / ตำบล prefix from sub-district
        val patternSubDistrictPrefix = Pattern.compile("(แขวง-เขต|ตำบล|ต\\.|แขวง)(\\s)?")
        val matcherRemovePrefix = patternSubDistrictPrefix.matcher(addressForm.subDistrict)
        while (matcherRemovePrefix.find()) {
            val word = matcherRemovePrefix.group()
            addressForm.subDistrict = addressForm.subDistrict.replace(word, "")
        }
        // end remove prefix

        addressForm.phone = addressForm.phone.replace(" ", "").replace("-", "")
        // บาท จาก ยอด COD
        val patternCod = Pattern.compile("เก็บเงินปลายทาง|COD|ปลายทาง")
        // For each COD keyword in the address, the helper's result for the keyword pattern is
        // stored as cod, currency words are removed, and that result, or the bare keyword when it
        // is empty, is cut from the address.
        val matcherCod = patternCod.matcher(addressForm.address)

        while (matcherCod.find()) {
            val word = matcherCod.group()
            val patternReplaceCod = "(ปลายทาง|เก็บเงินปลายทาง|COD)(\\s)?"
            val strReplaceCod = extractAddress(addressForm.address, patternReplaceCod)
            addressForm.cod = strReplaceCod
            val validCollectMoney = Pattern.compile("BATH\\.|BATH|Bath\\.|Bath|bath\\.|bath|บาท\\.|บาท")
            val matcherReplaceValidCollectMoney = validCollectMoney.matcher(addressForm.address)
            while (matcherReplaceValidCollectMoney.find()) {
                val validCollectMoney = matcherReplaceValidCollectMoney.group()
                addressForm.address = addressForm.address.replace(validCollectMoney, "")
            }
            addressForm.address = if (strReplaceCod.isNotEmpty()) addressForm.address.replace(strReplaceCod, "") else {
                addressForm.address.replace(word, "")
            }
        }
        // end บาท จาก ยอด COD

        listPhoneNumber.let {
            // Every number after the first is kept by prepending it to the address behind a
            // contact-number label, joined by the Thai word for "or" when there are several.
            if (it.size > 1) {
                val strPhone = it.joinToString(" หรือ ").formatWithDashes()
                addressForm.address = "เบอร์ติดต่อ $strPhone" + " " + addressForm.address
            } else if (it.size == 1) {
                val strPhone = it.joinToString(" ").formatWithDashes()
                addressForm.address = "เบอร์ติดต่อ $strPhone" + " " + addressForm.address
            }
        }

        addressForm.address =  addressForm.address.trim()
        addressForm.name =  addressForm.name.trim()

        // Logs the parsed form as JSON and the unconsumed text at error level.
        Log.e("logic_address", Gson().toJson(addressForm))
        Log.e("logic_address", "$fullAddress")
    }

    /**
     * Created with the activity and reused; showLoading checks isAdded so the dialog is not added
     * twice.
     */
    private var loadingDialog: ProgressDialog? = ProgressDialog.create()
    override fun onBackPressed() {
        // Plays the close animation after the default back handling.
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_close_translate_to_left, R.anim.activity_close_translate_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        // Intent data must be read before setupViews, which branches on the type and on the
        // existing entry.
        loadIntentData()
        setupViews()
    }

    private fun loadIntentData() {
        // A missing type defaults to sender.
        addressBookType = intent.getStringExtra("addressbooktype") ?: "sender"
        addressBookData = intent.getParcelableExtra<GetAddressBookResponse.Result>("addressbookdata")

        if (addressBookData != null) {
            // Edit mode — use data from address book
            latitude = addressBookData!!.latitude ?: 0.0
            longitude = addressBookData!!.longitude ?: 0.0
        } else {
            // Create mode — use current location
            LocationHelper(this@AddNewAddressBookActivity).requestLocation { location: Location? ->
                location?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                }
            }
        }
    }

    private fun setupViews() {
        if (addressBookType.equals("sender", ignoreCase = true)) {
            binding.layoutSenderAddress.showView()
            binding.layoutRecipientAddress.hideView()
            binding.textViewTitle.text = getString(R.string.text_address_book_pickup_sender)
        } else if (addressBookType.equals("recipient", ignoreCase = true)) {
            binding.layoutSenderAddress.hideView()
            binding.layoutRecipientAddress.showView()
            binding.textViewTitle.text = getString(R.string.text_address_book_pickup_recipient)
        }

        if (addressBookData != null) {
            if (addressBookType.equals("sender", ignoreCase = true)) {
                // Sender edit: the stored coordinates (0.0 when null) are reverse-geocoded to
                // text, which is shown and parsed so addressForm is filled before any save.
                val reverseAddress = GeocoderHelper.getAddressFromLocation(addressBookData!!.latitude ?: 0.0, addressBookData!!.longitude ?: 0.0)
                binding.textViewSenderAddress.text = reverseAddress
                fillAddressFromText(reverseAddress)
                binding.editTextSenderName.setText(addressBookData!!.name)
                binding.editTextSenderMobile.setText(addressBookData!!.mobileNo)
                binding.editTextSenderAdditionalInfo.setText(addressBookData!!.additionalInfo)
            } else if (addressBookType.equals("recipient", ignoreCase = true)) {
                // Name, mobile and address are unwrapped with !!, so a recipient entry must carry
                // all three.
                binding.editTextRecipientName.setText(ScreenInsets.toEditable(addressBookData!!.name!!))
                binding.editTextRecipientMobile.setText(ScreenInsets.toEditable(addressBookData!!.mobileNo!!))
                binding.editTextRecipientAddress.setText(ScreenInsets.toEditable(addressBookData!!.address!!))
                // Uses the four-part ", "-separated format that updateSaveButtonState splits when
                // deciding whether save is allowed.
                binding.textViewRecipientLocation.setText("${addressBookData!!.subDistrict}, ${addressBookData!!.district}, ${addressBookData!!.province}, ${addressBookData!!.postalCode}")
            }

            latitude = addressBookData!!.latitude ?: 0.0
            longitude = addressBookData!!.longitude ?: 0.0
            binding.buttonDelete.showView()
        } else {
            binding.buttonDelete.hideView()
        }

        // Enable/disable save button based on current field values
        updateSaveButtonState()

        // Listeners are attached after the pre-fill, so the setText calls above do not fire them;
        // the explicit updateSaveButtonState call covers that initial state.
        binding.textViewSenderAddress.setOnClickListener { openShipFromHomeMap(it) }
        binding.editTextSenderName.addAfterTextChanged { onSenderNameChanged(it) }
        binding.editTextSenderMobile.addAfterTextChanged { onSenderMobileChanged(it) }
        binding.editTextRecipientName.addAfterTextChanged { onRecipientNameChanged(it) }
        binding.editTextRecipientMobile.addAfterTextChanged { onRecipientMobileChanged(it) }
        binding.editTextRecipientAddress.addAfterTextChanged { onRecipientAddressChanged(it) }
        binding.buttonSave.setOnClickListener { onSaveClick(it) }
        binding.buttonDelete.setOnClickListener { onDeleteClick(it) }

        binding.editTextRecipientAutoFillAddress.addAfterTextChanged {
            onAutoFillAddressChanged(it)
        }
        binding.textViewRecipientLocation.setOnClickListener {
            openSelectLocation(it)
        }
    }

    private fun onAutoFillAddressChanged(textAutoFillAddress: String) {
        // Parsing starts at 12 characters and reruns on every later change, each time overwriting
        // the recipient name, mobile, address and location; typing an address by hand re-parses
        // from the 12th character onward.
        if (textAutoFillAddress.length >= 12) {
            fillAddressFromText(textAutoFillAddress)
            fillRecipientFields()
        }
    }

    private fun openSelectLocation(view: View) {
        val intent = Intent(this, SelectLocationRegisterActivity::class.java)
        // The picked location returns as the "ADDRESS" extra, handled in onActivityResult.
        startActivityForResult(intent, selectLocationRequestCode)
    }

    private fun openShipFromHomeMap(view: View) {
        val intent = Intent(this, ShipFromHomeMapNewActivity::class.java)
        // The current coordinates go out as LAT/LNG, and the map result is read back under the
        // same keys.
        intent.putExtra("LAT", latitude)
        intent.putExtra("LNG", longitude)
        startActivityForResult(intent, mapRequestCode)
        overridePendingTransition(2130772012, 2130772013)
    }

    private fun onSenderNameChanged(it: String) {
        updateSaveButtonState()
    }

    private fun onSenderMobileChanged(it: String) {
        updateSaveButtonState()
        // Editing the mobile clears the red error styling that onSaveClick sets.
        binding.layoutSenderMobile.setBackgroundResource(R.drawable.bg_orange_semi_disable)
        binding.textViewSenderMobileError.visibility = View.GONE
    }

    private fun onRecipientNameChanged(it: String) {
        updateSaveButtonState()
    }

    private fun onRecipientMobileChanged(it: String) {
        updateSaveButtonState()
        binding.layoutRecipientMobile.setBackgroundResource(R.drawable.bg_orange_semi_disable)
        binding.textViewRecipientMobileError.visibility = View.GONE
    }

    private fun onRecipientAddressChanged(it: String) {
        updateSaveButtonState()
    }

    private fun onSaveClick(view: View) {
        // Copies the form into the shared fields, then validates the mobile; an invalid number
        // shows the error and returns before any request.
        if (addressBookType.equals("sender", ignoreCase = true)) {
            additionalInfo = binding.editTextSenderAdditionalInfo.text.toString()
            mobileNo = binding.editTextSenderMobile.text.toString()
            contactName = binding.editTextSenderName.text.toString()

            // Validate sender mobile
            if (!mobileNo.isValidPhoneNumber()) {
                binding.layoutSenderMobile.setBackgroundResource(R.drawable.bg_orange_semi_red)
                binding.textViewSenderMobileError.visibility = View.VISIBLE
                return
            }
        } else if (addressBookType.equals("recipient", ignoreCase = true)) {
            // Recipient entries carry no coordinates or additional info.
            latitude = 0.0
            longitude = 0.0
            additionalInfo = ""
            mobileNo = binding.editTextRecipientMobile.text.toString()
            contactName = binding.editTextRecipientName.text.toString()
            recipientAddress = binding.editTextRecipientAddress.text.toString()

            // Parsing the location text fills the sub-district, district, province and postal code
            // that the request builders read; tokens split on spaces can keep trailing commas,
            // which the builders strip with replace(",", "").
            fillAddressFromText(binding.textViewRecipientLocation.text.toString())

            // Validate recipient mobile
            if (!mobileNo.isValidPhoneNumber()) {
                binding.layoutRecipientMobile.setBackgroundResource(R.drawable.bg_orange_semi_red)
                binding.textViewRecipientMobileError.visibility = View.VISIBLE
                return
            }
        }
        // An existing entry is updated with PUT, otherwise a new one is created with POST.
        if (addressBookData != null) {
            updateAddressBook()
        } else {
            createAddressBook()
        }
    }

    private fun onDeleteClick(view: View) {
        // The delete button is shown only in edit mode, so addressBookData is set when the left
        // button deletes by its id.
        val str = if (addressBookType.equals("sender", ignoreCase = true))
            getString(R.string.text_delete_confirm_sender)
        else
            getString(R.string.text_delete_confirm_reciver)
        DialogConfirmCentral.newInstance(str).also {
            it.show(supportFragmentManager, "dialogconfirm")
            it.setListener(object : DialogConfirmCentral.ConfirmListener {
                override fun onLeftClick() {
                    presenter.deleteAddressBook(addressBookType, addressBookData!!.id)
                }

                override fun onRightClick() {
                    it.dismissAllowingStateLoss()
                }
            })
        }
    }

    private fun updateAddressBook() {
        // The sender address string is the map text, the recipient's is the typed address.
        val addressStr = if (addressBookType.equals("sender", ignoreCase = true)) {
            binding.textViewSenderAddress.text.toString()
        } else {
            recipientAddress
        }

        var request: PutAddressBookRequest

        if (addressBookType.equals("sender", ignoreCase = true)) {
            // For a sender, each geocoder field is preferred and the parsed map text is the
            // fallback when the address or that field is null; the geocoder postal code gets its
            // last digit set to 0, e.g. "10112" becomes "10110".
            val address = GeocoderHelper.getFirstAddress(latitude, longitude)
            fillAddressFromText(binding.textViewSenderAddress.text.toString())
            var str: String? = null
            if (!address?.postalCode.isNullOrEmpty()) {
                str = "${address?.postalCode?.dropLast(1)}0"
            }
            request = PutAddressBookRequest(
                additionalInfo = additionalInfo,
                addressStr,
                addressBookId = addressBookData!!.id,
                district = address?.subAdminArea ?: addressForm.district.replace(",", ""),
                latitude = latitude,
                longitude = longitude,
                mobileNo = mobileNo,
                name = contactName,
                postalCode = str ?: addressForm.postalCode.replace(",", ""),
                province = address?.adminArea ?: addressForm.province.replace(",", ""),
                subDistrict = address?.locality ?: addressForm.subDistrict.replace(",", "")
            )
        } else {
            request = PutAddressBookRequest(
                additionalInfo = additionalInfo,
                addressStr,
                addressBookId = addressBookData!!.id,
                district = addressForm.district.replace(",", ""),
                latitude = latitude,
                longitude = longitude,
                mobileNo = mobileNo,
                name = contactName,
                postalCode = addressForm.postalCode.replace(",", ""),
                province = addressForm.province.replace(",", ""),
                subDistrict = addressForm.subDistrict.replace(",", "")
            )
        }
        // The outcome comes back through showPutAddressBook or showError.
        presenter.putAddressBook(addressBookType, request)
    }

    private fun createAddressBook() {
        val addressStr = if (addressBookType.equals("sender", ignoreCase = true)) {
            binding.textViewSenderAddress.text.toString()
        } else {
            recipientAddress
        }
        var request: PostAddressBookRequest

        if (addressBookType.equals("sender", ignoreCase = true)) {
            // Same geocoder-first rule as updateAddressBook, without an entry id.
            val address = GeocoderHelper.getFirstAddress(latitude, longitude)
            fillAddressFromText(binding.textViewSenderAddress.text.toString())
            var str: String? = null
            if (!address?.postalCode.isNullOrEmpty()) {
                str = "${address?.postalCode?.dropLast(1)}0"
            }
            request = PostAddressBookRequest(
                additionalInfo = additionalInfo,
                addressStr,
                district = address?.subAdminArea ?: addressForm.district.replace(",", ""),
                latitude = latitude,
                longitude = longitude,
                mobileNo = mobileNo,
                name = contactName,
                postalCode = str ?: addressForm.postalCode.replace(",", ""),
                province = address?.adminArea ?: addressForm.province.replace(",", ""),
                subDistrict = address?.locality ?: addressForm.subDistrict.replace(",", "")
            )
        } else {
            request = PostAddressBookRequest(
                additionalInfo = additionalInfo,
                addressStr,
                district = addressForm.district.replace(",", ""),
                latitude = latitude,
                longitude = longitude,
                mobileNo = mobileNo,
                name = contactName,
                postalCode = addressForm.postalCode.replace(",", ""),
                province = addressForm.province.replace(",", ""),
                subDistrict = addressForm.subDistrict.replace(",", "")
            )
        }
        // The outcome comes back through showPostAddressBook or showError.
        presenter.postAddressBook(addressBookType, request)
    }

    // Auto-fill recipient fields from parsed addressForm
    private fun fillRecipientFields() {
        // These setText calls fire the recipient listeners, which only refresh the save state and
        // clear mobile errors.
        binding.editTextRecipientName.setText(ScreenInsets.toEditable(addressForm.name))
        binding.editTextRecipientMobile.setText(ScreenInsets.toEditable(addressForm.phone))

        // Fill address fields
        binding.editTextRecipientAddress.setText(ScreenInsets.toEditable(addressForm.address))
        // The location is written only when all four parts were parsed; otherwise it is cleared
        // and the hint shown, which keeps save disabled.
        if (
            addressForm.subDistrict.isEmpty() ||
            addressForm.district.isEmpty() ||
            addressForm.province.isEmpty() ||
            addressForm.postalCode.isEmpty()
        ) {
            binding.textViewRecipientLocation.setText("")
            binding.textViewRecipientLocation.hint = getString(R.string.text_request_address_auto_fill)
        } else {
            binding.textViewRecipientLocation.setText(
                "${addressForm.subDistrict}, ${addressForm.district}, ${addressForm.province}, ${addressForm.postalCode}"
            )
        }

        updateSaveButtonState()
    }

    // Enable save button only when all required fields for current type are filled
    private fun updateSaveButtonState() {
        // A sender needs only a name and a mobile; dashes are removed first, so a mobile of only
        // dashes counts as empty, and additional info is optional.
        if (addressBookType.equals("sender", ignoreCase = true)) {
            val name = binding.editTextSenderName.text.toString()
            val mobile = binding.editTextSenderMobile.text.toString().replace("-", "")
            binding.buttonSave.isEnabled = name.isNotEmpty() && mobile.isNotEmpty()
        } else if (addressBookType.equals("recipient", ignoreCase = true)) {
            val name = binding.editTextRecipientName.text.toString()
            val mobile = binding.editTextRecipientMobile.text.toString().replace("-", "")
            val address = binding.editTextRecipientAddress.text.toString()
            val addressText = binding.textViewRecipientLocation.text.toString()
            // The location counts only if splitting on ", " gives at least four parts and the
            // first four are non-empty: "A, B, C, 10110" passes, "A, B, 10110" does not.
            val parts = addressText.split(", ")
            val subDistrict = if (addressText.isNotEmpty() && parts.size >= 4) parts[0] else ""
            val district = if (addressText.isNotEmpty() && parts.size >= 4) parts[1] else ""
            val province = if (addressText.isNotEmpty() && parts.size >= 4) parts[2] else ""
            val postalCode = if (addressText.isNotEmpty() && parts.size >= 4) parts[3] else ""
            binding.buttonSave.isEnabled = name.isNotEmpty() && mobile.isNotEmpty()
                && address.isNotEmpty() && subDistrict.isNotEmpty()
                && district.isNotEmpty() && province.isNotEmpty()
                && postalCode.isNotEmpty()
        }
    }

    override fun showPostAddressBook(res: PostAddressBookResponse) {
        // Each success callback returns RESULT_OK with an empty Intent and closes with a fade.
        setResult(RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_short)
    }

    override fun dismissDialog() {

    }

    override fun showDeleteAddressBook(res: DeleteAddressBookResponse) {
        setResult(RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_short)
    }

    override fun showServiceAvailable(listService: ArrayList<ModelServiceAvailable>) {
        // The dialog appears only when the list has entries.
        if (listService.isNotEmpty()) {
            DialogAlertServiceAvailable.newInstance(listService).also {
                it.show(supportFragmentManager, "dialogservice")
            }
        }
    }

    override fun createPresenter(): AddressBookPresenter {
        // Returns the field instance, so the presenter the base class receives is the same object
        // this class calls directly.
        return presenter
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    override fun showLoading() {
        // Shows only when not already added; an exception thrown by show is printed instead of
        // propagating.
        if (!loadingDialog!!.isAdded) {
            try {
                loadingDialog?.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showPutAddressBook(res: PutAddressBookResponse) {
        setResult(RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_short)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed so it plays the same close animation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Map result: the address text is shown and parsed so addressForm.postalCode can go into
        // the availability request along with the new coordinates.
        if (requestCode == mapRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringExtra("address") ?: ""
                latitude = data?.getDoubleExtra("LAT", 0.0)!!
                longitude = data.getDoubleExtra("LNG", 0.0)
                binding.textViewSenderAddress.text = result
                fillAddressFromText(result)

                // The booking type comes from this activity's own launch intent; the first
                // argument defaults to "APPOINT", while the request gets the raw extra, which may
                // be null.
                presenter.fetchPickupServiceAvailable(
                    intent.getStringExtra("typeBooking") ?: "APPOINT",
                    PickupServiceAvailableRequest(
                        intent.getStringExtra("typeBooking"),
                        latitude,
                        longitude,
                        null,
                        null,
                        addressForm.postalCode,
                        0.0
                    )
                )
            }
        } else if (requestCode == selectLocationRequestCode) {
            // Location picker result: the text is set directly, which fires no text listener here,
            // so the save state is recomputed by hand.
            if (resultCode == Activity.RESULT_OK) {
                val address = data?.getStringExtra("ADDRESS") ?: ""
                binding.textViewRecipientLocation.text = address
                updateSaveButtonState()
            }
        }
    }

}
