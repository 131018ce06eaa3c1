/*
 * Builds a shipment request from a recipient address that the user types, pastes or picks from an
 * address book, with an optional SCL location, a COD amount and a chosen BridaNor billing item.
 * Each text change, activity result and SCL switch click reparses the address text with
 * parseAddress into addressParts, then calls updateSubmitState, which colours the fields, picks
 * the COD panel and turns the create button on or off. On submit, onClick fills the shared
 * shipmentRequest from the form, addressParts and sclLocation, and passes it to the view model's
 * water-gate check. observeWaterGate then sends it to the host ShipmentListener, or shows a
 * confirm dialog first. Fields such as codUnavailable, codMemberNo and sclAddressText carry state
 * between these callbacks, so the order of the calls decides what is sent.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.model.ModelAutoAddress
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.shared.presentation.specifically.water_gate.ValidateWaterGateDialog
import co.th.common.base_localize.LocalizeModel
import co.th.domain.entities.scl.SclLocationResponse
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding3.FragmentNewCreateBrilaRio
import app.util.formatPhoneNumber
import me.xdrop.fuzzywuzzy.ratios.SimpleRatio
import me.xdrop.fuzzywuzzy.FuzzySearch
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.dialog.ClipboardDialog
import kerry.express.th.mobile.tracking.ui.easymde.addressbook.NewAddressBookActivity
import kerry.express.th.mobile.tracking.ui.easymde.sclsearch.NewSclLocationActivity
import kerry.express.th.mobile.tracking.ui.easymde.selectcod.SelectBridaNorEasyMdeActivity
import kerry.express.th.mobile.tracking.ui.settings.editprofile.EditProfileActivity
import app.profile2.LoginPrefs
import app.util3.PreferenceHelper
import app.util3.LocaleHelper
import location.search.ShipmentPresenter
import location.search.ShipmentPresenterImpl
import location.search.ShipmentView
import kerry.express.th.mobile.tracking.extension.IdCardBankAccountNo
import app.util.addAfterTextChanged

/**
 * Implements ShipmentView so that location search results arrive through showLocations and errors
 * through showError. Implements View.OnClickListener so that a single onClick handles every
 * control wired in initViews. Implements ClipboardDialog.DialogOnClickListener so that pasted text
 * arrives in onTextCopied.
 */
class NewCreateShipmentFragment : BaseMvpFragment<FragmentNewCreateBrilaRio, ShipmentView, ShipmentPresenter>(FragmentNewCreateBrilaRio::inflate), ShipmentView, View.OnClickListener,
    ClipboardDialog.DialogOnClickListener {
    /**
     * Scoped to the hosting activity, so the water-gate response observed in observeWaterGate
     * comes from the same instance that onClick calls validateWaterGate on.
     */
    private val viewModel by activityViewModels<NewCreateShipmentViewModel>()

    private var canSubmit = true
    /**
     * True when the chosen SCL location offers no COD service. Set by showLocations and by the SCL
     * picker result, and cleared when an address-book entry is picked or the SCL switch is turned
     * on. While it is true, updateSubmitState shows the COD warning and the submit branches send
     * neither a COD amount nor a BridaNor.
     */
    private var codUnavailable = false

    /**
     * onActivityResult matches on these request codes. It has no branch for profileRequestCode, so
     * a result from the profile screen returns early without refreshing the form.
     */
    private val addressBookRequestCode = 153
    private val bridaNorRequestCode = 256
    private val sclRequestCode = 1
    private val profileRequestCode = 2

    companion object {
        fun newInstance(param1: String) = NewCreateShipmentFragment().apply {
            arguments = Bundle().apply { putString("param1", param1) }
        }
    }

    /**
     * Created once with the fragment. createPresenter returns this same instance every time, so
     * the searchLocations call in onActivityResult uses it.
     */
    private val presenter: ShipmentPresenter = ShipmentPresenterImpl()

    private var isAmountValid = true
    /**
     * Matches any single character outside the letter, mark, number, punctuation, separator,
     * format, surrogate, whitespace and currency classes. The address watcher strips every match,
     * which removes symbols such as emoji as the user types.
     */
    private val invalidCharsPattern: Pattern =
        Pattern.compile("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s\\p{Sc}\\p{Punct}]")
    /**
     * These recipient fields are all cleared together when an address-book entry is picked. Of
     * them, only zipCode, recipientPhone, sclAddressText and codAmountText feed updateSubmitState
     * or the request.
     */
    private var zipCode: String = ""
    private var addressFullText: String = ""
    private var recipientEmail: String = ""
    private var sclAddressText: String = ""
    private var recipientName: String = ""
    private var recipientPhone: String = ""
    private var codAmountText: String = ""
    private var recipientSubDistrictText: String = ""
    private var recipientDistrictText: String = ""
    private var recipientProvinceText: String = ""
    /**
     * Location used by the SCL branch of the request. It is set from the SCL picker result, or
     * built from the address-book fields when the picked entry has an sclCode.
     */
    private var sclLocation: SclLocationResponse? = null
    /**
     * Copied from the BridaNor picker result. A non-empty codMemberNo is the only condition under
     * which the account panel shows pelleTraLogoUrl and pelleTraAccountNo.
     */
    private var selectedBridaNor: BridaNorBillingItem? = null
    private var codMemberNo: String? = ""
    private var pelleTraLogoUrl: String? = ""
    private var pelleTraAccountNo: String? = ""

    /**
     * One request object is reused across submits. onClick overwrites its fields on every submit,
     * and showWaterGateDialog reads the recipient parts back from it.
     */
    private var shipmentRequest = MdeShipmentRequest()
    /**
     * Holds the result of the latest parseAddress call. It is replaced with an empty model at the
     * start of every parse, so it only reflects the most recent address text.
     */
    private var addressParts = ModelAutoAddress()

    /**
     * Holds the host activity when that activity implements ShipmentListener, as checked in
     * onAttach. Otherwise it stays null, and back, help and create-shipment calls go nowhere.
     */
    private var listener: ShipmentListener? = null

    override fun createPresenter(): ShipmentPresenter = presenter

    // No loading view of its own: the presenter reports through its own callbacks only.
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun dismissDialog() {}

    private val hideProgressRunnable = Runnable {
        hideFieldHint()
    }

    /**
     * Returns without touching the binding once the view is detached, and prints any exception
     * instead of letting it escape. This makes it safe to run from a callback that fires late.
     */
    private fun hideFieldHint() {
        try {
            if (isViewDetached()) {
                return
            }

            binding.layoutHint.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * updateSubmitState rereads both sender views itself, so the changed text only serves to
     * trigger the recheck.
     */
    private fun onSenderNameChanged(it: String) = updateSubmitState()

    private fun onMobileNoChanged(it: String) = updateSubmitState()

    /**
     * Bound to the view lifecycle, so the observer stops when the view is destroyed. Only the
     * first water-gate entry counts: if it is blocked, the confirm dialog opens; otherwise the
     * request already built in onClick goes straight to the listener with the raw address text. A
     * null or empty list sends nothing.
     */
    private fun observeWaterGate() {
        viewModel.waterGateResponse.observe(viewLifecycleOwner) {
            val waterGates = it.waterGates
            if (!waterGates.isNullOrEmpty()) {
                val model = LoginPrefs(requireContext()).lorvaLinInfo
                model?.tier

                val watergate = waterGates[0]
                if (watergate?.blocked == true) {
                    showWaterGateDialog()
                } else {
                    listener?.onCreateShipment(shipmentRequest, binding.edtRecipientAddress.text.toString())
                }
            }
        }
    }

    /**
     * Blocks clicks on both the button and its layout, and applies the text colour and background
     * paired with this state. updateSubmitState ends here whenever its conditions for submitting
     * fail.
     */
    private fun disableActions() {
        binding.btnCreateShipment.isClickable = false
        binding.layoutCreateShipment.isClickable = false
        binding.btnCreateShipment.setTextColor(ContextCompat.getColor(requireContext(), 2131101347))
        binding.layoutCreateShipment.setBackgroundResource(2131231865)
    }

    /**
     * Makes the button clickable again and restores its colour and background. It also sets the
     * recipient address box to the background that isFormValid and updateSubmitState use for an
     * accepted field.
     */
    private fun enableActions() {
        binding.btnCreateShipment.isClickable = true
        binding.btnCreateShipment.setTextColor(ContextCompat.getColor(requireContext(), 2131101432))
        binding.layoutCreateShipment.setBackgroundResource(2131231927)
        binding.layoutRecipientAddress.setBackgroundResource(2131231874)
    }

    /**
     * The dialog shows the recipient sub-district, district, province and zip from
     * shipmentRequest, so onClick must fill these before validation starts. Confirming sends the
     * same request on to the listener. Dismissing turns off the SCL switch and clears the address,
     * the SCL label and the COD amount. Clearing the address fires its text watcher, which
     * disables submit because the text is now empty.
     */
    private fun showWaterGateDialog() {
        val address = "${shipmentRequest.recipientSubDistrict}, ${shipmentRequest.recipientDistrict}, " +
                "${shipmentRequest.recipientProvince}, ${shipmentRequest.recipientZipCode}"

        val headerText = getString(2132021280)
        val messageText = getString(2132021281)
        val dialog = ValidateWaterGateDialog.newInstance(address, headerText, messageText)
        dialog.setOnConfirm {
            dialog.dismiss()
            listener?.onCreateShipment(shipmentRequest, binding.edtRecipientAddress.text.toString())
        }
        dialog.setOnDismiss {
            dialog.dismiss()
            binding.switchScl.isChecked = false
            binding.edtRecipientAddress.text = "".toEditable()
            binding.layoutSclLocation.visibility = View.GONE
            binding.tvSclLocation.text = "".toEditable()
            binding.edtCodAmount.setText("")
            binding.edtCodAmount.clearFocus()
        }
        dialog.show(childFragmentManager, ValidateWaterGateDialog::class.simpleName)
    }

    private fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    /**
     * Splits a free-form Thai address block into the fields of addressParts. It peels pieces off a
     * working copy of the text in a fixed order: emoji, delivery keyword, phone numbers, zip code,
     * then the labelled sub-district, district and province, then a zip lookup for any parts still
     * missing. The remaining words become the name (before the first house number) and address1
     * (from the house number on), after which polite words, phone labels and the COD segment are
     * cleaned out. Each step edits the text that later steps search, so the order of the steps
     * matters.
     */
    private fun parseAddress(text: String) {
        // Every field starts empty, so values from a previous parse never carry over into this
        // one.
        addressParts = ModelAutoAddress("", "", "", "", "", "", "", "", "", "")

        var text = text
        // Uses the same character classes as invalidCharsPattern, so text passed in directly, such
        // as from the address book, is cleaned the same way as typed text.
        val deleteEmojis = Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s\\p{Sc}\\p{Punct}\\s]")
        text = deleteEmojis.replace(text, "")

        var codNo = ""
        var checkTaxId = ""

        // reMobleNo1 matches the COD keywords, reMobleNo2 the phone labels, and reCODAmount the
        // delivery and address-line keywords. The steps below use them by those contents.
        val rePolite = Pattern.compile("(ครับ|ค่ะ|คะ|จ้ะ|\\skrub|\\skub|\\ska|\\skha)")
        val reMobleNo1 = Pattern.compile("เก็บเงินปลายทาง|COD|ปลายทาง")
        val reBath = Pattern.compile("BATH\\.|BATH|Bath\\.|Bath|bath\\.|bath|บาท\\.|บาท")
        val reMobleNo2 = Pattern.compile("โทร\\.|โทร:|โทร|Tel\\.|mobile|phone|phone\\.|tel\\.|T\\.|เบอร์โทร:|เบอร์โทร\\.|เบอร์โทร")
        // Has three alternatives. Each starts with a 0, 66 or +66 prefix followed by 6, 8 or 9,
        // and splits the remaining digits into groups of 3+3+4, 3+4+3 or 2+4+4, with an optional
        // space or dash between groups. For example, 081-234-5678 matches the first alternative as
        // 081, 234 and 5678.
        val rePhone =
            Regex("((0|66|\\+66)[689]\\d{1})(\\s|-)?(\\d{3})(\\s|-)?(\\d{4})|((0|66|\\+66)[689]\\d{1})(\\s|-)?(\\d{4})(\\s|-)?(\\d{3})|((0|66|\\+66)[689])(\\s|-)?(\\d{4})(\\s|-)?(\\d{4})")
        // Matches five digits where the first is 1 to 9 and the last is 0. So 10110 matches and
        // 10111 does not. Because findAll is used, a five-digit run inside a longer number can
        // also match.
        val reZipCode = Regex("[1-9]{1}\\d{3}[0]{1}")
        val reSubdestrict = Pattern.compile("(แขวง-เขต|ตำบล|ต\\.|แขวง)(\\s)?")
        val reCODAmount = Pattern.compile("(ที่อยู่สำหรับจัดส่ง|จัดส่ง|นำส่ง|เลขที่|หมู่บ้าน|หมู่|ม\\.|อาคาร|ตึก|สำนักงาน|สำนัก|ห้อง|ชั้น|ที่อยู่|มบ\\.)")
        // Used with matches(), so a word counts only if the whole word is a number of 1 to 4
        // digits, N/N, or N/N-N, for example 5, 12/345 or 99/1-3.
        val reHourseNo = Pattern.compile("(((\\d{1,4})/(\\d{1,4}-\\d{1,4}))|((\\d{1,4})/(\\d{1,4}))|(\\d{1,4}))")

        addressParts.input = text

        val mActionList = mutableListOf<String>()

        // Joining the matches and splitting on commas turns "no match" into a list holding one
        // empty string. The filter below drops that empty string because it keeps only exact
        // delivery keywords.
        val address = reCODAmount.toRegex().findAll(text).map { it.value }.joinToString(",").split(",")

        address.filter { it == "ที่อยู่สำหรับจัดส่ง" || it == "จัดส่ง" || it == "นำส่ง" }
            .forEach { mActionList.add(it) }

        // only the first delivery keyword is removed
        mActionList.forEach { action ->
            if (checkTaxId.isEmpty()) {
                text = text.replace(action, "")
                // checkTaxId acts here only as a flag that a keyword has already been removed. It
                // is overwritten later with the COD segment.
                checkTaxId = action
            }
        }

        val mobileNoList: MutableList<String> = mutableListOf<String>()

        // the first phone number is the recipient's, the rest are extra contact numbers
        val mRecipientPhoneNum =
            rePhone.findAll(text).map { it.value }.joinToString(",").split(",")
        // With no phone in the text the list is a single empty string, so phone stays empty and
        // replacing "" leaves the text unchanged. Each number found is removed from the text, so
        // later patterns cannot mistake its digits for a zip or a house number.
        mRecipientPhoneNum.forEach { phone ->
            if (addressParts.phone.isEmpty()) {
                addressParts.phone = phone
                addressParts.phone = addressParts.phone.replace("-", "")
            } else {
                // Extra numbers keep their spaces and dashes here. They are formatted when joined
                // into the contact line at the end of the parse.
                mobileNoList.add(phone)
            }
            text = text.replace(phone, "")
        }

        // zipcode
        val mPostalCode =
            reZipCode.findAll(text).map { it.value }.joinToString(",").split(",")
        // Only the first zip-shaped match is kept. The zip stays in the text until after the
        // lookup below, which uses it as the key.
        mPostalCode.forEach { code ->
            if (addressParts.postcode.isEmpty()) {
                addressParts.postcode = code
            }
        }

        // subDistrict
        val addrSubList = mutableListOf<String>()
        val addrRest = mutableListOf<String>()

        // Each labelled part is the label plus the following word, taken from the first match
        // only. The check flags record which parts the labels already supplied, so the word scan
        // below does not drop a second word for those parts.
        val mRecipientSubDistrict = text.extractFirstSegment("(แขวง-เขต|ตำบล|ต\\.|แขวง)(\\s)?")
        var checkSubdestrict = if (mRecipientSubDistrict.isNotEmpty()) {
            addressParts.subdistrict = mRecipientSubDistrict
            true
        } else false
        // District
        val mRecipientDistrict = text.extractFirstSegment("(แขวง-เขต|อำเภอ|อ\\.|เขต)(\\s)?")
        var checkDestrict = if (mRecipientDistrict.isNotEmpty()) {
            addressParts.district = mRecipientDistrict
            true
        } else false
        // Province
        val mRecipientProvince = text.extractFirstSegment("(จังหวัด|จ\\.|จังหวัด\\.)(\\s)?")
        var checkProvince = if (mRecipientProvince.isNotEmpty()) {
            addressParts.province = mRecipientProvince
            true
        } else false

        // When a zip is present, the bundled list fills in any part the labels did not supply. If
        // a sub-district was labelled, the lookup starts at it, so the fuzzy match compares
        // against the tail of the address rather than the name and house number.
        if (addressParts.postcode.isNotEmpty()) {
            val matchSubDestrict = if (addressParts.subdistrict.isNotEmpty()) {
                val newAddress = text.substring(text.indexOf(addressParts.subdistrict))
                matchSubDistricts(newAddress, addressParts.postcode)
            } else {
                matchSubDistricts(text, addressParts.postcode)
            }
            // Removes the zip and each labelled part from the working text. Parts supplied by the
            // lookup are not removed here, because their words need not appear verbatim; the scan
            // below drops them word by word.
            text = text.replace(addressParts.postcode, "")
            if (addressParts.subdistrict.isNotEmpty()) {
                text = text.replace(addressParts.subdistrict, "")
            } else addressParts.subdistrict = if (matchSubDestrict.isNullOrEmpty()) "" else matchSubDestrict[0]

            if (addressParts.district.isNotEmpty()) {
                text = text.replace(addressParts.district, "")
            } else addressParts.district = if (matchSubDestrict.isNullOrEmpty()) "" else matchSubDestrict[1]

            if (addressParts.province.isNotEmpty()) {
                text = text.replace(addressParts.province, "")
            } else addressParts.province = if (matchSubDestrict.isNullOrEmpty()) "" else matchSubDestrict[2]

            // Splitting on both newline and space leaves empty strings where separators repeat.
            // These never match anything below, because every test requires a non-empty word.
            addrSubList.addAll(text.split("\n", " "))
            // When the lookup finds nothing, addrRest stays empty here, so the name and address1
            // come out empty apart from the contact line added at the end.
            if (!matchSubDestrict.isNullOrEmpty()) {
                // drop the first word that names each matched sub-district, district and province
                for (address in addrSubList) {
                    var checkAddr = false
                    // A word is dropped if it contains the looked-up name or is contained in it,
                    // and this happens at most once per part, checked in the order sub-district,
                    // district, province. The province test also accepts the listed Bangkok
                    // spellings. For example, if the looked-up district is "X Y", the word "X" is
                    // contained in it, so the word is dropped and checkDestrict stops any further
                    // district drops.
                    if (!checkSubdestrict && address.isNotEmpty() && ((address.contains(matchSubDestrict[0])) || ((matchSubDestrict[0]).contains(address)))) {
                        checkAddr = true
                        checkSubdestrict = true
                    } else if (!checkDestrict && address.isNotEmpty() && ((address.contains(matchSubDestrict[1])) || ((matchSubDestrict[1]).contains(address)))) {
                        checkAddr = true
                        checkDestrict = true
                    } else if (!checkProvince && address.isNotEmpty() && ((address.contains(matchSubDestrict[2])) || ((matchSubDestrict[2]).contains(address)) || (address.contains("กรุงเทพมหานคร")) || (address.contains("กรุงเทพ")) || (address.contains("กทม")))) {
                        checkAddr = true
                        checkProvince = true
                    }
                    if (!checkAddr) {
                        addrRest.add(address)
                    }
                }
            }
        } else {
            // Without a zip there is no lookup. The labelled parts found are cut out of the text
            // and all remaining words go to addrRest.
            if (addressParts.subdistrict.isNotEmpty()) {
                text = text.replace(addressParts.subdistrict, "")
            }
            if (addressParts.district.isNotEmpty()) {
                // The index check guards against a district that is no longer in the text after
                // the sub-district removal. In that case the province is left as it was.
                val index = text.indexOf(addressParts.district)
                if (index >= 0) {
                    val i_textPart = text.substring(index)
                    if (i_textPart.isNotEmpty() && i_textPart.split("\n", " ").isNotEmpty()) {
                        // The province becomes the first space- or newline-separated word of the
                        // text that starts at the district, and that word is then removed from the
                        // text.
                        addressParts.province = i_textPart.split("\n", " ")[0]
                        text = text.replace(addressParts.province, "")
                    }
                }
                text = text.replace(addressParts.district, "")
            }
            addrRest.addAll(text.split("\n", " "))
        }

        // words before the first house number go to the name, the house number and the rest to the address
        var checkLastNo = false
        val addrNewRestList = mutableListOf<String>()
        var addrCopyRest: MutableList<String> = mutableListOf<String>()
        // Example: the words [A, B, 12/3, C, 5] give name words [A, B] and address words [12/3, C,
        // 5]. Any bare number of 1 to 4 digits also counts as a house number, so the first such
        // word ends the name.
        for (i_addrRest in addrRest) {
            when {
                checkLastNo -> if (i_addrRest.isNotEmpty()) addrNewRestList.add(i_addrRest)
                i_addrRest.isNotEmpty() -> if (reHourseNo.matcher(i_addrRest).matches()) {
                    checkLastNo = true
                    addrNewRestList.add(i_addrRest)
                } else {
                    addrCopyRest.add(i_addrRest)
                }
            }
        }

        // name words from an address keyword onwards are moved to the front of the address
        if (addrCopyRest.isNotEmpty()) {
            val indexRemoveWords: MutableList<Int> = mutableListOf<Int>()
            // Indexes are collected from the end backwards, so the loop below cuts the name list
            // from its tail. Example: name words [A, K1, B, K2, C], where K1 and K2 contain
            // keywords, give the indexes [3, 1]. The segments "K2 C" and then "K1 B" are each
            // inserted at the front of the address, so the address begins "K1 B K2 C" and the name
            // keeps only [A].
            for (i_checkSubsAddress in addrCopyRest.size - 1 downTo 0) {
                val currentText = addrCopyRest[i_checkSubsAddress]
                if (currentText.isNotEmpty() && reCODAmount.matcher(currentText).find()) {
                    indexRemoveWords.add(i_checkSubsAddress)
                }
            }

            if (indexRemoveWords.isNotEmpty()) {
                var endIndex: Int = addrCopyRest.size
                for (startIndex in indexRemoveWords) {
                    val textSubs: String = listOf(*addrCopyRest.subList(startIndex, endIndex).toTypedArray()).joinToString(" ")
                    addrNewRestList.add(0, textSubs)
                    endIndex = startIndex
                }
                addrCopyRest = addrCopyRest.subList(0, indexRemoveWords[indexRemoveWords.size - 1])
            }
        }
        addrNewRestList.remove("")

        addrCopyRest.remove("")

        addressParts.address1 = addrNewRestList.joinToString(" ")

        // Polite particles are removed anywhere in address1, including inside longer words,
        // because replace works on substrings. With no match the list is a single empty string,
        // and replacing "" changes nothing.
        val politeWords = rePolite.toRegex().findAll(addressParts.address1).map { it.value }.joinToString(",").split(",")
        for (politeWord in politeWords) {
            addressParts.address1 = addressParts.address1.replace(politeWord, "")
        }

        // delete phone labels
        val removeMatcher = reMobleNo2.matcher(addressParts.address1)
        while (removeMatcher.find()) {
            val removeText = removeMatcher.group().toString()
            addressParts.address1 = addressParts.address1.replace(removeText, "")
        }

        // Commas are removed only from address1. The name and address2 keep theirs.
        addressParts.address1 = addressParts.address1.replace(",", "")

        addressParts.name = addrCopyRest.joinToString(" ")

        val nameMatcher = reMobleNo2.matcher(addressParts.name)
        while (nameMatcher.find()) {
            val removeText = nameMatcher.group().toString()
            addressParts.name = addressParts.name.replace(removeText, "")
        }
        // address2 is built before the label is stripped from the sub-district on the next lines,
        // so the full address keeps all three labels while the subdistrict field loses its own.
        addressParts.address2 = addressParts.subdistrict + " " + addressParts.district + " " + addressParts.province

        val matcher = reSubdestrict.matcher(addressParts.subdistrict)
        while (matcher.find()) {
            addressParts.subdistrict = addressParts.subdistrict.replace(matcher.group().toString(), "")
        }
        // The phone ends up as bare digits with an optional leading plus, which updateSubmitState
        // copies into recipientPhone.
        addressParts.phone = addressParts.phone.replace(" ", "").replace("-", "")

        // COD keyword with the amount that follows it
        val codMatcher = reMobleNo1.matcher(addressParts.address1)
        // The loop runs once per COD keyword found in the address1 text as it was before the loop.
        // Each pass works out its segment again from the current address1.
        while (codMatcher.find()) {
            codNo = codMatcher.group().toString()
            // Takes the COD keyword plus the word after it, which is normally the amount. Baht
            // words are removed, then that segment (or the bare keyword) is cut from the address.
            // The segment is kept in addressParts.codAmount.
            checkTaxId = addressParts.address1.extractMatchedSegment("(ปลายทาง|เก็บเงินปลายทาง|COD)(\\s)?")
            addressParts.codAmount = checkTaxId
            val matcherBath = reBath.matcher(addressParts.address1)
            while (matcherBath.find()) {
                addressParts.address1 = addressParts.address1.replace(matcherBath.group().toString(), "")
            }

            if (checkTaxId.isNotEmpty()) {
                addressParts.address1 = addressParts.address1.replace(checkTaxId, "")
            } else {
                addressParts.address1 = addressParts.address1.replace(codNo, "")
            }
        }

        // codNo is reused for the contact line. The extra phone numbers are formatted and placed
        // behind a contact label in front of address1, joined by a Thai separator word when there
        // is more than one. With no extra numbers the line is empty, and the trim below removes
        // the leftover leading space.
        codNo = if (mobileNoList.size > 1) {
            val number = mobileNoList.joinToString(" หรือ ").formatPhoneNumber()
            "เบอร์ติดต่อ $number"
        } else if (mobileNoList.size == 1) {
            "เบอร์ติดต่อ ${mobileNoList.joinToString(" ").formatPhoneNumber()}"
        } else ""
        addressParts.address1 = "$codNo ${addressParts.address1}"
        addressParts.address1 = addressParts.address1.trim()
        addressParts.name = addressParts.name.trim()
        // Logs the parsed model and the leftover working text under the logic_address tag.
        Log.e("logic_address", Gson().toJson(addressParts))
        Log.e("logic_address", text)
    }

    /**
     * Recomputes the whole form state from addressParts, the sender fields and the COD fields. It
     * copies the parsed phone and zip into recipientPhone and zipCode, colours the sender and
     * address boxes, chooses which COD panel shows, and ends in enableActions or disableActions.
     * With the SCL switch on, submit needs a recipient phone, a valid sender, at least 12 address
     * characters and an SCL address. With the switch off, a parsed zip takes the place of the SCL
     * address.
     */
    private fun updateSubmitState() {
        recipientPhone = addressParts.phone
        zipCode = addressParts.postcode
        val checkSender = isFormValid(binding.editTextSenderName.text.toString(), binding.edtMobileNo.getText(true).toString())

        if (binding.switchScl.isChecked) {
            if (!recipientPhone.isNullOrEmpty() && binding.edtRecipientAddress.length() >= 12) {
                binding.layoutRecipientAddress.setBackgroundResource(2131231874)
            } else {
                binding.layoutRecipientAddress.setBackgroundResource(2131231958)
            }
            // A location without COD still allows submitting. Only the COD panels change, and
            // onClick then sends no COD amount or BridaNor.
            if (!recipientPhone.isNullOrEmpty() && checkSender && binding.edtRecipientAddress.length() >= 12 && !sclAddressText.isNullOrEmpty()) {
                if (codUnavailable) {
                    binding.tvCodMessage.text = resources.getString(2132019572)
                    binding.layoutCodWarning.visibility = View.VISIBLE
                    binding.layoutCodEmpty.visibility = View.VISIBLE
                    binding.layoutBridaNor.visibility = View.GONE
                } else if (loginPrefs?.getMemberInfo()?.isCODEnable != true) {
                    binding.layoutCodWarning.visibility = View.GONE
                    binding.tvCodMessage.text = resources.getString(2132019333)
                    binding.layoutCodEmpty.visibility = View.VISIBLE
                    binding.layoutBridaNor.visibility = View.GONE
                } else {
                    // The account panel shows only after a BridaNor entry has been picked, because
                    // codMemberNo starts empty and only the BridaNor picker result sets it.
                    if (!codMemberNo.isNullOrEmpty()) {
                        binding.layoutCodEmpty.visibility = View.GONE
                        binding.layoutBridaNor.visibility = View.VISIBLE
                        Glide.with(context!!).load(pelleTraLogoUrl).into(binding.imgBankLogo)
                        binding.tvBankAccountNo.text = pelleTraAccountNo?.let { it.IdCardBankAccountNo() }
                    } else {
                        binding.tvCodMessage.text = resources.getString(2132019333)
                        binding.layoutCodEmpty.visibility = View.VISIBLE
                        binding.layoutBridaNor.visibility = View.GONE
                    }
                }
                enableActions()
                return
            }
            // Runs when the SCL conditions fail. The same COD panel choice is made as above, and
            // every path ends in disableActions, here or at the end of the method.
            if (codUnavailable) {
                binding.tvCodMessage.text = resources.getString(2132019572)
                binding.layoutCodWarning.visibility = View.VISIBLE
                binding.layoutCodEmpty.visibility = View.VISIBLE
                binding.layoutBridaNor.visibility = View.GONE
                disableActions()
            } else if (loginPrefs?.getMemberInfo()?.isCODEnable != true) {
                binding.layoutCodWarning.visibility = View.GONE
                binding.tvCodMessage.text = resources.getString(2132019333)
                binding.layoutCodEmpty.visibility = View.VISIBLE
                binding.layoutBridaNor.visibility = View.GONE
            } else {
                if (!codMemberNo.isNullOrEmpty()) {
                    binding.layoutCodEmpty.visibility = View.GONE
                    binding.layoutBridaNor.visibility = View.VISIBLE
                    Glide.with(context!!).load(pelleTraLogoUrl).into(binding.imgBankLogo)
                    binding.tvBankAccountNo.text = pelleTraAccountNo?.let { it.IdCardBankAccountNo() }
                } else {
                    binding.layoutCodEmpty.visibility = View.VISIBLE
                    binding.layoutBridaNor.visibility = View.GONE
                }
            }
        } else {
            // Without SCL the COD panel is chosen first and has no COD-unavailable case, so it
            // updates even while submit stays off.
            if (loginPrefs?.getMemberInfo()?.isCODEnable != true) {
                binding.layoutCodWarning.visibility = View.GONE
                binding.tvCodMessage.text = resources.getString(2132019333)
                binding.layoutCodEmpty.visibility = View.VISIBLE
                binding.layoutBridaNor.visibility = View.GONE
            } else {
                if (!codMemberNo.isNullOrEmpty()) {
                    binding.layoutCodEmpty.visibility = View.GONE
                    binding.layoutBridaNor.visibility = View.VISIBLE
                    Glide.with(context!!).load(pelleTraLogoUrl).into(binding.imgBankLogo)
                    binding.tvBankAccountNo.text = pelleTraAccountNo?.let { it.IdCardBankAccountNo() }
                } else {
                    binding.layoutCodEmpty.visibility = View.VISIBLE
                    binding.layoutBridaNor.visibility = View.GONE
                }
            }
            // The address box is accepted only when the parse found both a phone and a zip and the
            // field holds at least 12 characters.
            if (recipientPhone.isNullOrEmpty() || binding.edtRecipientAddress.length() < 12 || zipCode.isNullOrEmpty()) {
                binding.layoutRecipientAddress.setBackgroundResource(2131231958)
            } else {
                binding.layoutRecipientAddress.setBackgroundResource(2131231874)
            }
            if (!recipientPhone.isNullOrEmpty() && !zipCode.isNullOrEmpty() && checkSender && binding.edtRecipientAddress.length() >= 12) {
                enableActions()
                return
            }
        }
        disableActions()
    }

    /**
     * Colours both sender boxes as a side effect on every call, and returns true only when both
     * the name and the phone pass.
     */
    private fun isFormValid(senderName: String, phone: String): Boolean {
        var isSenderNameValid = false
        var isSenderPhoneValid = false

        if (senderName.isEmpty()) {
            isSenderNameValid = false
            binding.layoutSenderName.setBackgroundResource(2131231958)
        } else {
            isSenderNameValid = true
            binding.layoutSenderName.setBackgroundResource(2131231874)
        }

        // nine digit numbers are accepted only as Bangkok landlines
        if (phone.isEmpty() || (if (phone.length == 9) !phone.startsWith("02", ignoreCase = true) else !(Regex("(((0[0-9]{1,2})*-([0-9]{3})*-([0-9]{4}))|(0[0-9]{8,9}))").matches(phone.trim { it.isWhitespace() })))) {
            isSenderPhoneValid = false
            binding.layoutSenderPhone.setBackgroundResource(2131231958)
        } else {
            isSenderPhoneValid = true
            binding.layoutSenderPhone.setBackgroundResource(2131231874)
        }

        return isSenderNameValid && isSenderPhoneValid
    }

    /**
     * Receives location search results together with the searched keyword. Only results whose
     * address code equals the keyword count. codUnavailable becomes true unless one of those
     * results lists COD as its first service, while the SCL picker result checks every service. An
     * empty result resets the SCL label to its placeholder and clears sclAddressText, which keeps
     * SCL submits disabled until a location is picked.
     */
    override fun showLocations(res: List<SclLocationResponse>, keyword: String) {
        try {
            if (res.isNotEmpty()) {
                val supportedResponse = res.filter { it.address?.code == keyword }
                if (supportedResponse.isNotEmpty()) {
                    codUnavailable =
                            supportedResponse.filter { it.services?.firstOrNull()?.serviceCode == "COD" }.isEmpty()
                } else {
                    codUnavailable = true
                }
            } else {
                sclAddressText = ""
                binding.layoutSclLocation.setBackgroundResource(2131231874)
                binding.tvSclLocation.text = resources.getString(2132019744)
                binding.tvSclLocation.setTextColor(ContextCompat.getColor(requireContext(), 2131101347))
                codUnavailable = false
            }

            updateSubmitState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // returns the matched prefix followed by the text up to the next whitespace
    private fun String.extractFirstSegment(regexString: String): String {
        val regex: Regex = Regex(regexString)
        val regexStop: Regex = Regex("\\s|\n")
        val matchAll = regex.findAll(this)
        val listMatch = matchAll.toList()
        var mSubDistrict: String = ""
        if (listMatch.isNotEmpty()) {
            // The start is just past the whole first match, including its optional space, so the
            // result keeps the label. Example: in "ต. X Y" with the sub-district pattern, the
            // result is "ต. X". When no whitespace follows the word, because the labelled part
            // ends the text, the result is empty.
            val startLetter = listMatch[0].groups.filterNotNull().first().range.last + 1
            val stripText = this.substring(startLetter)
            val match = regexStop.find(stripText)
            if (match != null) {
                val passText = stripText.substring(0, match.range.first)
                mSubDistrict =
                        matchAll.first().groupValues[0] + this.substring(startLetter, startLetter).plus(
                    this.substring(startLetter, startLetter + passText.length)
                )
            }
        }
        return mSubDistrict
    }

    /**
     * Works like extractFirstSegment, except that a match with no whitespace after it takes the
     * rest of the text, so a COD keyword at the end of the address still yields the keyword and
     * what follows it. Example: "COD 500 baht" gives "COD 500", and text ending in "COD 500" also
     * gives "COD 500".
     */
    private fun String.extractMatchedSegment(regexString: String): String {
        val regex: Regex = Regex(regexString)
        val regexStop: Regex = Regex("\\s|\n")
        val match: MatchResult? = regex.find(this)
        val mSubDistrict: String
        if (match != null) {
            val startLetter = match.range.last + 1
            val stripText = this.substring(startLetter)
            val match2 = regexStop.find(stripText)
            if (match2 != null) {
                val passText = stripText.substring(0, match2.range.first)
                mSubDistrict =
                        match.groupValues[0] + this.substring(startLetter, startLetter).plus(
                    this.substring(startLetter, startLetter + passText.length)
                )
            } else mSubDistrict = match.groupValues[0] + this.substring(startLetter)

        } else mSubDistrict = ""

        return mSubDistrict
    }

    /**
     * Reads and parses the whole bundled asset on every call, so every parse that has a zip pays
     * that cost. Entries whose name contains the zip are ranked against the address with a simple
     * fuzzy ratio, keeping up to 50, and the best entry's name is split on ", ". Returns null when
     * no entry contains the zip. The callers read items 0 to 2 as sub-district, district and
     * province.
     */
    fun matchSubDistricts(address: String, zipcode: String): List<String>? {
        val jsonStr = context!!.assets.open("new_subdistrict_th.json").bufferedReader()
            .use { it.readText() }
        val type = object : TypeToken<List<SubDistrictName>>() {}.type
        val subdistricts: List<SubDistrictName> = Gson().fromJson<List<SubDistrictName>>(jsonStr, type)
        val matched =
            subdistricts.filter { it.name!!.contains(zipcode) }
        var dataGet: List<String>? = null
        if (matched.isNotEmpty()) {
            val namedAddr = matched.map { it.name!! }
            val addressList = FuzzySearch.extractTop(address, namedAddr, SimpleRatio(), 50)

            if (addressList.size > 0) {
                dataGet = addressList[0].string.split(", ")
            }
        }
        return dataGet
    }

    /**
     * Fills the sender fields from the stored member info before adding their watchers, so filling
     * them does not trigger those watchers. It ends with submit disabled until some change
     * re-evaluates the form.
     */
    fun initViews() {
        binding.editTextSenderName.text = (loginPrefs?.getMemberInfo()?.name ?: "").toEditable()
        binding.edtMobileNo.text = (loginPrefs?.getMemberInfo()?.mobileNo ?: "").toEditable()
        binding.edtMobileNo.setInputType(2)

        binding.editTextSenderName.addAfterTextChanged { onSenderNameChanged(it) }

        binding.edtMobileNo.addAfterTextChanged { onMobileNoChanged(it) }

        // Restores the printer switch from preferences. onClick saves the switch under
        // "PrinterSwitch" each time it is toggled.
        binding.switchPrinter.isChecked = PreferenceHelper(requireContext()).isPrinterSwitchOn()

        val profile = loginPrefs?.getMemberInfo()
        // Follows the same rule as updateSubmitState: the account panel shows only when COD is
        // enabled for the member and a BridaNor entry has been picked.
        if (profile != null && profile.isCODEnable == true && !codMemberNo.isNullOrEmpty()) {
            binding.layoutCodEmpty.visibility = View.GONE
            binding.layoutBridaNor.visibility = View.VISIBLE
            Glide.with(context!!).load(pelleTraLogoUrl).into(binding.imgBankLogo)
            binding.tvBankAccountNo.text = pelleTraAccountNo?.let { it.IdCardBankAccountNo() }
        } else {
            binding.layoutCodEmpty.visibility = View.VISIBLE
            binding.layoutBridaNor.visibility = View.GONE
        }

        binding.btnEditProfile.setOnClickListener(this)
        binding.btnAddressBook.setOnClickListener(this)
        binding.switchScl.setOnClickListener(this)
        binding.layoutSclLocation.setOnClickListener(this)
        binding.switchPrinter.setOnClickListener(this)
        binding.btnSelectBridaNor.setOnClickListener(this)
        binding.btnCreateShipment.setOnClickListener(this)

        binding.btnCodHelp.setOnClickListener(this)

        disableActions()
    }

    fun setCanSubmit(isAmountValid: Boolean) {
        this.isAmountValid = isAmountValid
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Pasted text has its emoji stripped and is written to the address field, which also fires the
     * address watcher. The explicit parse afterwards reads at most the first 500 characters and
     * replaces the watcher's result.
     */
    override fun onTextCopied(text: String?) {
        if (text != null) {
            val deleteEmojis = Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s\\p{Sc}\\p{Punct}\\s]")
            val textToPaste = deleteEmojis.replace(text, "")

            binding.edtRecipientAddress.setText(textToPaste)
            val pasteText = if (textToPaste.length >= 500) {
                textToPaste.substring(0, 500)
            } else {
                binding.edtRecipientAddress.text.toString()
            }

            parseAddress(pasteText)
            updateSubmitState()
        }
    }

    /**
     * Each handled branch returns early unless the result is RESULT_OK, and an unknown request
     * code returns without refreshing. The three handled branches fall through to
     * updateSubmitState at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == addressBookRequestCode) {
            if (resultCode != Activity.RESULT_OK) return

            // Clearing these first ensures that a newly picked address-book entry never mixes with
            // the previous recipient.
            zipCode = ""
            addressFullText = ""
            sclAddressText = ""
            recipientName = ""
            recipientPhone = ""
            codAmountText = ""
            recipientSubDistrictText = ""
            recipientDistrictText = ""
            recipientProvinceText = ""
            recipientEmail = ""

            codUnavailable = false
            // The picker must return an entry under "AddressBook" with a non-null address, because
            // both are asserted non-null here.
            val addressBookResponse = data?.getParcelableExtra<NewRecipientAddressBookResponse>("AddressBook")
            addressBookResponse!!
            val address = addressBookResponse.address!!
            // An address containing "||" is split, and its first two parts are joined with a
            // space. Such an entry is handled only when it has no sclCode; otherwise the field and
            // the SCL views stay as they were before the pick.
            if (address.contains("||")) {
                if (addressBookResponse.sclCode.isNullOrEmpty()) {
                    val fullNameNumber = address.split("||")
                    binding.edtRecipientAddress.setText("${addressBookResponse.fullname}\n${addressBookResponse.mobileNo}\n${fullNameNumber[0]} ${fullNameNumber[1]}")

                    sclAddressText = ""

                    binding.switchScl.isChecked = false
                    binding.layoutSclLocation.setBackgroundResource(2131231874)
                    binding.tvSclLocation.text = resources.getString(2132019744)
                    binding.tvSclLocation.setTextColor(ContextCompat.getColor(requireContext(), 2131101347))
                    binding.layoutSclLocation.visibility = View.GONE
                }
            } else if (!addressBookResponse.sclCode.isNullOrEmpty()) {
                // The search result arrives later through showLocations and decides
                // codUnavailable. Meanwhile sclLocation is filled positionally from the entry's
                // sclCode, amphur, zipCode, province and tambon, with each name passed twice to
                // LocalizeModel.
                createPresenter().searchLocations(addressBookResponse.sclCode)
                sclLocation = SclLocationResponse(
                    SclLocationResponse.Address(
                        null,
                        null,
                        addressBookResponse.sclCode ?: "",
                        null,
                        null,
                        LocalizeModel(
                            addressBookResponse.amphur ?: "",
                            addressBookResponse.amphur ?: ""
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        addressBookResponse.zipCode ?: "",
                        LocalizeModel(
                            addressBookResponse.province ?: "",
                            addressBookResponse.province ?: ""
                        ),
                        null,
                        LocalizeModel(
                            addressBookResponse.tambon ?: "",
                            addressBookResponse.tambon ?: ""
                        ),
                        null
                    ),
                    null,
                    null,
                    listOf(),
                    null
                )

                // For an SCL entry, the entry's address becomes the SCL address, and the field
                // holds only the name and phone. Parsing therefore usually finds no zip, and
                // submit depends on the SCL conditions instead.
                sclAddressText = address

                binding.switchScl.isChecked = true
                binding.layoutSclLocation.visibility = View.VISIBLE
                binding.tvSclLocation.text = address
                binding.tvSclLocation.setTextColor(ContextCompat.getColor(requireContext(), 2131100253))
                binding.layoutSclLocation.setBackgroundResource(2131231890)

                binding.edtRecipientAddress.setText("${addressBookResponse.fullname}\n${addressBookResponse.mobileNo}")
            } else {
                binding.edtRecipientAddress.setText("${addressBookResponse.fullname}\n${addressBookResponse.mobileNo}\n${address}")

                sclAddressText = ""

                binding.switchScl.isChecked = false
                binding.layoutSclLocation.setBackgroundResource(2131231874)
                binding.tvSclLocation.text = resources.getString(2132019744)
                binding.tvSclLocation.setTextColor(ContextCompat.getColor(requireContext(), 2131101347))
                binding.layoutSclLocation.visibility = View.GONE
            }
            // Commas become spaces so the word split in parseAddress treats them as separators.
            // This parse runs after the watcher has parsed the new text, and it replaces that
            // result.
            parseAddress(binding.edtRecipientAddress.text.toString().replace(",", " "))
        } else if (requestCode == sclRequestCode) {
            if (resultCode != Activity.RESULT_OK) return
            // codUnavailable is true unless some service of the picked location has the code COD.
            // A location with no services counts as having no COD.
            sclLocation = data?.getParcelableExtra<SclLocationResponse>("SclLocation")!!
            val sclCheckCod = sclLocation?.services?.isNotEmpty()
            if (sclCheckCod == true) {
                codUnavailable =
                    sclLocation!!.services!!.filter { it.serviceCode == "COD" }.isEmpty()
            } else {
                codUnavailable = true
            }
            // sclAddressText holds the number, name and full address in the current app language,
            // and it becomes the request's recipient address. The label shows only the number and
            // the name.
            if (LocaleHelper.getLanguage() == "th") {
                sclAddressText = "SCL${sclLocation?.address?.number}" + " - " + "${
                    sclLocation?.address?.name?.th
                }\n${sclLocation?.address?.fullAddress?.th}"
                binding.tvSclLocation.text = "SCL" + "${sclLocation?.address?.number}" + " - " + "${
                    sclLocation?.address?.name?.th
                }"
            } else {
                sclAddressText = "SCL${sclLocation?.address?.number}" + " - " + "${
                    sclLocation?.address?.name?.en
                }\n${sclLocation?.address?.fullAddress?.en}"
                binding.tvSclLocation.text = "SCL" + "${sclLocation?.address?.number}" + " - " + "${
                    sclLocation?.address?.name?.en
                }"
            }

            binding.tvSclLocation.setTextColor(ContextCompat.getColor(requireContext(), 2131100253))
            binding.layoutSclLocation.setBackgroundResource(2131231890)
        } else if (requestCode == bridaNorRequestCode) {
            if (resultCode != Activity.RESULT_OK) return
            // Only this branch sets codMemberNo, which updateSubmitState and onClick rely on. A
            // null entry clears it, and the account panel hides on the next refresh.
            selectedBridaNor = data?.getParcelableExtra("SelectedBridaNor")

            Glide.with(context!!).load(selectedBridaNor?.bankLogo).into(binding.imgBankLogo)
            binding.tvBankAccountNo.text =
                selectedBridaNor?.bankAccountNo?.let { it.IdCardBankAccountNo() }
            codMemberNo = selectedBridaNor?.memberNo
            pelleTraLogoUrl = selectedBridaNor?.bankLogo
            pelleTraAccountNo = selectedBridaNor?.bankAccountNo

        } else {
            return
        }
        updateSubmitState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ShipmentListener) {
            listener = context
        }
    }

    /**
     * Dispatches on raw view ids. Each launched screen uses a request code that routes its result
     * to the matching branch in onActivityResult.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            2131362366 -> {
                val intent = Intent(requireContext(), EditProfileActivity::class.java)
                startActivityForResult(intent, profileRequestCode)
                activity?.overridePendingTransition(2130772059, 2130772060)
            }
            2131362331 -> {
                val intent = Intent(requireContext(), NewAddressBookActivity::class.java)
                startActivityForResult(intent, addressBookRequestCode)
                activity?.overridePendingTransition(2130772059, 2130772060)
            }
            2131362336 -> {
                val intent = Intent(context, SelectBridaNorEasyMdeActivity::class.java)
                startActivityForResult(intent, bridaNorRequestCode)
                activity?.overridePendingTransition(2130772059, 2130772060)
            }
            2131364556 -> {
                // Turning the switch on always clears sclAddressText first, so the placeholder
                // branch below always runs, and submit stays off until a location is picked.
                if (binding.switchScl.isChecked) {
                    sclAddressText = ""
                    recipientEmail = ""
                    codUnavailable = false
                    binding.layoutSclLocation.visibility = View.VISIBLE
                    binding.layoutSclLocation.isClickable = true

                    if (sclAddressText.isNullOrEmpty()) {
                        binding.tvSclLocation.text =
                            resources.getString(2132019744)
                        binding.tvSclLocation.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                2131101347
                            )
                        )

                        binding.layoutCodEmpty.visibility = View.GONE

                        binding.layoutSclLocation.setBackgroundResource(2131231874)

                        val profile = loginPrefs?.getMemberInfo()
                        if (profile != null && profile.isCODEnable == true && !codMemberNo.isNullOrEmpty()) {
                            binding.layoutCodEmpty.visibility = View.GONE
                            binding.layoutBridaNor.visibility = View.VISIBLE
                            Glide.with(context!!).load(pelleTraLogoUrl).into(binding.imgBankLogo)
                            binding.tvBankAccountNo.text = pelleTraAccountNo?.let { it.IdCardBankAccountNo() }
                        } else {
                            binding.tvCodMessage.text = resources.getString(2132019333)
                            binding.layoutCodEmpty.visibility = View.VISIBLE
                            binding.layoutBridaNor.visibility = View.GONE
                        }
                    }

                    // Fewer than 12 characters disables submit directly. Longer text is parsed
                    // again so that addressParts is current before the refresh below.
                    if (binding.edtRecipientAddress.length() < 12) {
                        disableActions()
                    } else {
                        parseAddress(binding.edtRecipientAddress.text.toString())
                    }

                } else {
                    binding.layoutSclLocation.visibility = View.GONE
                    binding.layoutSclLocation.isClickable = false
                    if (binding.edtRecipientAddress.length() < 12) {
                        disableActions()
                    } else {
                        parseAddress(binding.edtRecipientAddress.text.toString())
                    }
                }
                updateSubmitState()
            }
            2131362411 -> {
                // Parses the current text before leaving this screen, so the fields are current
                // when the picker returns.
                parseAddress(binding.edtRecipientAddress.text.toString())
                val intent = Intent(requireContext(), NewSclLocationActivity::class.java)
                if (binding.edtCodAmount.text != null && binding.edtCodAmount.text.isNotEmpty()) intent.putExtra("COD", binding.edtCodAmount.text.toString()) // send cod price to search SCL
                startActivityForResult(intent, sclRequestCode)
                activity?.overridePendingTransition(2130772059, 2130772060)
            }
            2131364555 -> {
                PreferenceHelper(requireContext()).putBoolean("PrinterSwitch", binding.switchPrinter.isChecked)
            }
            2131362374 -> {
                listener?.onBackClick()
            }

            // Refreshes the form state, then disables the button straight away while the
            // water-gate check runs. The button becomes usable again only through a later
            // updateSubmitState.
            2131362424 -> {
                updateSubmitState()

                disableActions()

                if (canSubmit) {
                    shipmentRequest.senderName = binding.editTextSenderName.text.toString().trim()
                    shipmentRequest.senderPhone = binding.edtMobileNo.getText(true).toString()
                    shipmentRequest.senderEmail = loginPrefs?.getMemberInfo()?.email ?: ""
                    shipmentRequest.senderAddress = loginPrefs?.getMemberInfo()?.address ?: ""
                    shipmentRequest.senderSubDistrict = null
                    shipmentRequest.senderDistrict = null
                    shipmentRequest.senderProvince = null
                    shipmentRequest.senderZipCode = null
                    shipmentRequest.senderContactPerson = binding.editTextSenderName.text.toString().trim()

                    // An empty parsed name is sent as null rather than an empty string, and the
                    // non-SCL branch does the same for each empty address part.
                    shipmentRequest.recipientName = if (addressParts.name.isEmpty()) null else addressParts.name
                    shipmentRequest.recipientPhone = recipientPhone
                    shipmentRequest.recipientEmail = ""
                    shipmentRequest.recipientContactPerson = if (addressParts.name.isEmpty()) null else addressParts.name

                    shipmentRequest.productDescription = ""
                    shipmentRequest.referenceNo = ""
                    shipmentRequest.remark = ""
                    shipmentRequest.isPrintLabel = binding.switchPrinter.isChecked

                    shipmentRequest.isSCL = binding.switchScl.isChecked

                    codAmountText = binding.edtCodAmount.text.toString()

                    // In SCL mode the address parts come from the SCL location in the current
                    // language, and the typed text is appended below the SCL address in the full
                    // address. The COD amount and the BridaNor are sent only when an amount was
                    // typed and the location supports COD.
                    if (binding.switchScl.isChecked) {
                        shipmentRequest.recipientAddress = sclAddressText
                        shipmentRequest.recipientFullAddress = "$sclAddressText\n\n${binding.edtRecipientAddress.text}"

                        if (LocaleHelper.getLanguage() == "th") {
                            shipmentRequest.recipientSubDistrict = sclLocation?.address?.subDistrict?.th
                            shipmentRequest.recipientDistrict = sclLocation?.address?.district?.th
                            shipmentRequest.recipientProvince = sclLocation?.address?.province?.th
                        } else {
                            shipmentRequest.recipientSubDistrict = sclLocation?.address?.subDistrict?.en
                            shipmentRequest.recipientDistrict = sclLocation?.address?.district?.en
                            shipmentRequest.recipientProvince = sclLocation?.address?.province?.en
                        }
                        shipmentRequest.recipientZipCode = sclLocation?.address?.postalCode
                        shipmentRequest.bridaNor = if ((codAmountText.isNullOrEmpty()) || codUnavailable) null else codMemberNo
                        shipmentRequest.codAmount = if ((codAmountText.isNullOrEmpty()) || codUnavailable) null else codAmountText.toString().toInt()
                        shipmentRequest.sclLocation = sclLocation?.address?.code
                    } else {
                        // The COD segment cut out during parsing is added back after address1, and
                        // address2, which holds the labelled sub-district, district and province,
                        // becomes the full address.
                        shipmentRequest.recipientAddress = addressParts.address1 + " " + addressParts.codAmount
                        shipmentRequest.recipientFullAddress = addressParts.address2
                        shipmentRequest.recipientSubDistrict = if (addressParts.subdistrict.isEmpty()) null else addressParts.subdistrict
                        shipmentRequest.recipientDistrict = if (addressParts.district.isEmpty()) null else addressParts.district
                        shipmentRequest.recipientProvince = if (addressParts.province.isEmpty()) null else addressParts.province
                        shipmentRequest.recipientZipCode = zipCode
                        shipmentRequest.bridaNor = if ((codAmountText.isNullOrEmpty()) || codUnavailable) null else codMemberNo
                        shipmentRequest.codAmount = if (codAmountText.isNullOrEmpty() || codUnavailable) null else codAmountText.toInt()
                        shipmentRequest.sclLocation = null
                    }

                    // The request reaches the listener only through observeWaterGate or the
                    // water-gate dialog, never directly from here.
                    viewModel.validateWaterGate(shipmentRequest, binding.edtRecipientAddress.text.toString())
                }
            }
            2131362443 -> {
                listener?.onHelpClick()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Handler().removeCallbacks(hideProgressRunnable)
    }

    /**
     * initViews wires the sender fields and buttons first. The two watchers below then cover the
     * COD amount and the recipient address.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeWaterGate()


        // Set up a listener
        binding.edtCodAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every change. A leading zero clears the field; an amount above 50,000 opens
            // a non-cancelable dialog whose only button clears the field; any other amount
            // refreshes the form. Example: 60000 opens the dialog, and 0500 is cleared at once.
            // Empty text does nothing here, so deleting the amount leaves the form state as it was
            // until something else refreshes it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                if (newText.isNotEmpty()) {
                    val i_text = newText.toInt()
                    if (newText.substring(0, 1) == "0") {
                        // setText("") re-enters this watcher with empty text, which returns
                        // without doing anything.
                        binding.edtCodAmount.setText("")
                    } else {
                        // Check the numeric value of the text
                        if (i_text > 50_000) {
                            setCanSubmit(false)
                            AlertDialog.Builder(requireContext()).setCancelable(false)
                                    .setMessage(getString(2132020993)).setNegativeButton(
                                        2132020356
                                    ) { dialog, which ->
                                        binding.edtCodAmount.setText("")
                                        setCanSubmit(true)
                                        updateSubmitState()
                                        dialog.dismiss()
                                    }.show()
                        } else {
                            updateSubmitState()
                            setCanSubmit(true)
                        }
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Set up a listener
        binding.edtRecipientAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // For each invalid character found, every copy of it is removed, the text is trimmed
            // and written back, which re-enters this watcher with the cleaned text. The outer call
            // then continues with its own newText. Text of 12 or more characters is parsed, using
            // at most the first 500 characters, and the form is refreshed. Shorter or empty text
            // only disables submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var newText = s.toString()
                if (newText.isNotEmpty()) {
                    val matcher = invalidCharsPattern.matcher(newText)
                    while (matcher.find()) {
                        newText = newText.replace(matcher.group().toString(), "").trim()
                        binding.edtRecipientAddress.setText(newText)
                    }

                    if (newText.length >= 12) {
                        val pasteText = if (newText.length >= 500) newText.substring(
                            0, 500
                        ) else binding.edtRecipientAddress.text.toString()

                        parseAddress(pasteText)

                        updateSubmitState()
                    } else {
                        disableActions()
                    }
                } else {
                    disableActions()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Implemented by the host activity. onCreateShipment receives the built request together with
     * the raw text of the address field.
     */
    interface ShipmentListener {
        fun onBackClick()
        fun onHelpClick()
        fun onCreateShipment(
            shipmentRequest: MdeShipmentRequest, text: String
        )
    }
}
