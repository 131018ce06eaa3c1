/*
 * Binds one row of a shipment tracking timeline to a TrackingDetailInnerBinding. bind fills the
 * texts from a TrackingDetailInnerModel, applyCoolStyle and applyNormalStyle set colours and
 * icons, updatePodButton toggles buttonManual, and updateVisibility hides every section and then
 * shows those that fit the row's sCode. The methods share only the binding and
 * AppLanguageHolder.memberMobileNo, which is compared with the item's sMobile and rMobile. Since
 * bind and the style methods all set textAmount visibility, whichever runs last decides it.
 */
package app.tracking.adapter

import app.binding4.TrackingDetailInnerBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import app.tracking.TrackingDetailInnerModel
import app.util.DateFormatter
import app.ui.util.maskWithX
import app.util.formatPhoneNumber
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundRes
import app.util.setBackgroundTintRes
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import app.util.setVisibilityToggle
import app.util2.reformatLocalDateTime
import app.util2.toThaiBuddhistYear
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import java.time.LocalDateTime

/**
 * Every method writes straight into the held binding, so a reused row keeps whatever an earlier
 * call set until a later call overwrites it.
 */
class TrackAndTraceItemPresenter(
    private val binding: TrackingDetailInnerBinding
) {

    /** Bind basic data and apply formatted date/duration. */
    fun bind(item: TrackingDetailInnerModel?) {
        val courier = item?.ourCourier
        val temperature = item?.coldChain?.temperature

        // The courier phone is masked with maskWithX unless the current member's mobile equals the
        // item's sMobile or rMobile, in which case it is formatted with formatPhoneNumber.
        val durationText = buildDuration(courier, fixZeroParty = !isCurrentCodeIsKFRole(item))
        // No flag is passed, so the default applies and the phone in textTitle is always masked.
        val nameAndPhone = buildNameAndPhone(courier)
        // The string is built even for a null temperature, and textAmount is then hidden because
        // the temperature is null or empty.
        val titleText = getString(R.string.temperature, temperature)

        // Main fields
        with(binding) {
            textTime.text = item?.title
            textLocation.text = item?.titleDetail
            textNote.text = item?.location

            textAmount.text = titleText
            textAmount.setVisibilityToggle(!temperature.isNullOrEmpty())
            textSubtitle.text = durationText

            textTitle.text = nameAndPhone
            textCode.text = item?.partnerAgent?.id
            textCount.text = item?.partnerAgent?.name

            textDate.text = root.context.getString(R.string.dateTimeLabel)
            // The raw date is reformatted to "dd MMM yyyy, HH:mm", and that text is then passed
            // through toThaiBuddhistYear with the same pattern.
            textStatus.text =
                item?.dateTimeRaw.reformatLocalDateTime("dd MMM yyyy, HH:mm")
                    .toThaiBuddhistYear("dd MMM yyyy, HH:mm")
        }
    }

    /**
     * Styles the row for a shipment that shows its temperature.
     * The row at position 0 gets the highlighted status icon, card and title colours.
     */
    fun applyCoolStyle(position: Int) {
        // This makes textAmount visible whatever the temperature is, so it overrides the toggle in
        // bind when called after it.
        binding.textAmount.makeVisible()
        binding.buttonCancel.setBackgroundRes(R.drawable.bgButtonCool)
        binding.buttonCancel.setTextColorRes(R.color.coolPrimary)
        binding.imageIcon3.setBackgroundTintRes(R.color.coolLine)
        binding.imageIcon2.setBackgroundTintRes(R.color.coolLine)
        // Only the row at index 0 gets the active look, and every other index gets the shared
        // inactive card and title colours.
        if (position == 0) {
            binding.imageIcon1.setImageViewDrawableRes(R.drawable.icStatusCoolActive)
            binding.layoutActions.setBackgroundTintRes(R.color.coolCardActive)
            binding.textTime.setTextColorRes(R.color.coolPrimary)
        } else {
            binding.imageIcon1.setImageViewDrawableRes(R.drawable.icStatusCoolInactive)
            binding.layoutActions.setBackgroundTintRes(R.color.cardInactive)
            binding.textTime.setTextColorRes(R.color.titleInactive)
        }
    }

    /**
     * Styles the row for a shipment without temperature.
     * The row at position 0 gets the highlighted status icon, card and title colours.
     */
    fun applyNormalStyle(position: Int) {
        // This hides textAmount even when bind found a temperature.
        binding.textAmount.makeGone()
        binding.buttonCancel.setBackgroundRes(R.drawable.bgButtonNormal)
        binding.buttonCancel.setTextColorRes(R.color.normalPrimary)
        binding.imageIcon3.setBackgroundTintRes(R.color.normalLine)
        binding.imageIcon2.setBackgroundTintRes(R.color.normalLine)
        if (position == 0) {
            binding.imageIcon1.setImageViewDrawableRes(R.drawable.icStatusActive)
            binding.layoutActions.setBackgroundTintRes(R.color.normalCardActive)
            binding.textTime.setTextColorRes(R.color.normalPrimary)
        } else {
            binding.imageIcon1.setImageViewDrawableRes(R.drawable.icStatusInactive)
            binding.layoutActions.setBackgroundTintRes(R.color.cardInactive)
            binding.textTime.setTextColorRes(R.color.titleInactive)
        }
    }

    /** Shows the POD button for a "POD" row when the shipment has a signature or e-POD photos. */
    fun updatePodButton(
        shipment: TrackAndTraceResponseModel.Shipment?,
        item: TrackingDetailInnerModel?
    ) {
        // A null shipment leaves buttonManual as it was, and hideAllSections does not reset it
        // either.
        if (shipment != null) {
            val hasProof = !shipment.sig.isNullOrEmpty() || !shipment.epodPhoto.isNullOrEmpty()
            // Both conditions are needed: a signature with sCode "DEL" still hides the button.
            if (hasProof && item?.sCode == "POD") {
                binding.buttonManual.makeVisible()
                return
            }
            binding.buttonManual.makeGone()
        }
    }

    /**
     * Update visibility/text for multiple UI blocks based on sCode / returnConsignmentNo
     * and the current split-list position.
     */
    fun updateVisibility(
        position: Int,
        model: List<TrackingDetailInnerModel?>
    ) {
        // position must be a valid index into model, or the list lookup throws.
        val item = model[position]
        // Items listed before the current one
        val nextList = model.take(position)

        // A null item or sCode becomes the text "null", which matches no branch, so every section
        // hidden below stays hidden.
        val sCode = item?.sCode.toString()
        // A missing value becomes an empty string, so the return consignment button stays hidden.
        val returnConsignmentNo = item?.returnConsignmentNo?.toString().orEmpty()
        val getReturnPodConsiNo = item?.returnPodConsignmentNo?.toString().orEmpty()

        // Hide everything first, then show per-scenario
        hideAllSections()

        // A code with no branch shows nothing here, while textAmount and buttonManual keep
        // whatever bind, the style methods or updatePodButton set.
        when (sCode) {
            "RCV",
            "060.02D",
            "CANCEL" -> {
                binding.textTime.makeVisible()
                if (sCode == "060.02D")
                    binding.textLocation.makeVisible()
                showTimeLocationNoteAndDate(item)
            }

            "RTS",
            "WKD" -> {
                binding.textTime.makeVisible()
                binding.textStatus.makeVisible()
            }

            "DROPKF" -> {
                // At position 0 the earlier list is empty, so a matching member sees
                // buttonConfirm. At position 2 with a non-null model[0], the button stays hidden
                // even when the member matches.
                val myCode = AppLanguageHolder.memberMobileNo
                val isKFRole = !myCode.isNullOrEmpty() &&
                        (myCode == item?.sMobile || myCode == item?.rMobile) &&
                        nextList.firstOrNull() == null
                binding.textTime.makeVisible()
                binding.textCode.makeVisible()
                binding.textCount.makeVisible()
                binding.textStatus.makeVisible()
                binding.buttonConfirm.setVisibilityToggle(isKFRole)
            }

            "105" -> {
                binding.textTime.makeVisible()
                binding.textNote.setVisibilityToggle(!item?.location.isNullOrEmpty())
                binding.textStatus.makeVisible()
                // A null returnConsignmentNo is blank here, so the button is hidden.
                if (returnConsignmentNo.isNotBlank()) {
                    binding.buttonScan.makeVisible()
                    binding.buttonScan.text =
                        getString(R.string.returnConsignmentNo, returnConsignmentNo)
                } else {
                    binding.buttonScan.makeGone()
                }
            }

            "090",
            "091" -> {
                binding.textTime.makeVisible()
                binding.textNote.setVisibilityToggle(!item?.location.isNullOrEmpty())
                binding.textStatus.makeVisible()
                if (getReturnPodConsiNo.isEmpty()) {
                    binding.buttonScan.makeGone()
                } else {
                    binding.buttonScan.makeVisible()
                    binding.buttonScan.text =
                        getString(R.string.returnPodConsignmentNo, getReturnPodConsiNo)
                }
            }

            "045",
            "045.1" -> {
                // This helper also decides whether buttonCancel, the courier call button, is
                // shown.
                showCourierAndPodPrintButton(item, nextList)
            }

            "CAL",
            "DEL",
            "060.01A",
            "060.01M",
            "060.01",
            "060.02",
            "060.03",
            "060.04",
            "060.05",
            "060.06",
            "060.07" -> {
                binding.textTime.makeVisible()
                binding.textLocation.makeVisible()
                binding.textNote.setVisibilityToggle(!item?.location.isNullOrEmpty())
                // textSubtitle holds the duration built in bind and is hidden when parseMinutes
                // gives 0, for example when durationCalling is "0" and waitingCalling is null.
                binding.textSubtitle.setVisibilityToggle(item?.ourCourier.parseMinutes() != 0)
                binding.textStatus.makeVisible()
            }

            "PUP711",
            "SIP711",
            "SOP711",
            "DROP711",
            "005",
            "010",
            "100",
            "103",
            "106",
            "107",
            "109",
            "110",
            "112",
            "POD",
            "010.1",
            "100.1",
            "103.1",
            "105.1",
            "106.1",
            "109.1",
            "110.1",
            "DROPSH" -> {
                // textTime is shown here because showTimeLocationNoteAndDate only handles the note
                // and the status.
                binding.textTime.makeVisible()
                showTimeLocationNoteAndDate(item)
            }
        }
    }

    /* ------------------------------ Private helpers ------------------------------ */

    private fun getString(res: Int, vararg args: Any?): String =
        binding.root.context.getString(res, *args)

    /**
     * durationCalling is used when it parses to a positive number. Otherwise waitingCalling is
     * used, and a null or unparsable value counts as 0. For example, "abc" with "12" gives 12.
     */
    private fun TrackingDetailInnerModel.OurCourier?.parseMinutes(): Int {
        val minutes = this?.durationCalling?.toIntOrNull() ?: 0
        return if (minutes <= 0) (this?.waitingCalling?.toIntOrNull() ?: 0) else minutes
    }

    private fun buildDuration(
        courier: TrackingDetailInnerModel.OurCourier?,
        fixZeroParty: Boolean
    ): String {
        // With masking, a missing phone leaves partyLabel null. With formatting, it becomes an
        // empty string.
        val partyLabel = if (fixZeroParty) {
            courier?.phone?.let { it.maskWithX() }
        } else {
            courier?.phone?.let { it.formatPhoneNumber() } ?: ""
        }

        val minutes = courier.parseMinutes()
        // hasDriver looks only at durationCalling, so minutes taken from waitingCalling pick the
        // strings without the courier.
        val hasDriver = (courier?.durationCalling?.toIntOrNull() ?: 0) > 0

        // For example, 125 minutes gives hours 2 and left 5 for the hours-and-minutes string,
        // while 59 minutes uses the minutes-only string.
        return if (minutes >= 60) {
            val hours = minutes / 60
            val left = minutes % 60
            getString(
                if (hasDriver) R.string.durationHoursMinutesWithCourier
                else R.string.durationHoursMinutes,
                partyLabel, hours, left
            )
        } else {
            getString(
                if (hasDriver) R.string.durationMinutesWithCourier
                else R.string.durationMinutes,
                partyLabel, minutes
            )
        }
    }

    private fun buildNameAndPhone(
        courier: TrackingDetailInnerModel.OurCourier?,
        fixZeroParty: Boolean = true
    ): String {
        val phone = courier?.phone
        val phoneText = if (fixZeroParty) {
            phone?.let { it.maskWithX() }
        } else {
            phone?.let { it.formatPhoneNumber() } ?: ""
        }
        // The suffix is added only for a non-empty phone, so a courier with a phone shows "name
        // (masked phone)" and one without shows just the name.
        val suffix = if (phone.isNullOrEmpty()) ""
        else " ($phoneText)"
        return getString(R.string.courierNamePhone, "${courier?.name}$suffix")
    }

    /**
     * A match against either the sender or the receiver mobile counts.
     */
    private fun isCurrentCodeIsKFRole(item: TrackingDetailInnerModel?): Boolean {
        // A null or empty user code never counts as a KF role.
        val myCode = AppLanguageHolder.memberMobileNo ?: return false
        return myCode.isNotEmpty() && (myCode == item?.sMobile || myCode == item?.rMobile)
    }

    /**
     * buttonManual is not reset here, so branches that skip it keep its earlier state when the
     * row is rebound.
     */
    private fun hideAllSections() {
        // textAmount and buttonManual are left out of this reset, so their state comes from bind,
        // the style methods and updatePodButton.
        binding.textTime.makeGone()
        binding.buttonScan.makeGone()
        binding.textLocation.makeGone()
        binding.textNote.makeGone()
        binding.textSubtitle.makeGone()
        binding.textTitle.makeGone()
        binding.textCode.makeGone()
        binding.textCount.makeGone()
        binding.textDate.makeGone()
        binding.textStatus.makeGone()
        binding.buttonCancel.makeGone()
        binding.buttonConfirm.makeGone()
    }

    /**
     * Callers must show textTime themselves, because this helper only sets the note and the
     * status.
     */
    private fun showTimeLocationNoteAndDate(item: TrackingDetailInnerModel?) {
        binding.textNote.setVisibilityToggle(!item?.location.isNullOrEmpty())
        binding.textStatus.makeVisible()
    }

    private fun showCourierAndPodPrintButton(
        item: TrackingDetailInnerModel?,
        nextList: List<TrackingDetailInnerModel?>
    ) {
        binding.textTime.makeVisible()
        binding.textNote.setVisibilityToggle(!item?.location.isNullOrEmpty())
        binding.textTitle.setVisibilityToggle(!item?.ourCourier?.name.isNullOrEmpty())
        binding.textStatus.makeVisible()

        val phone = item?.ourCourier?.phone
        // Without a courier phone the call button is hidden before the member check runs.
        if (phone.isNullOrEmpty()) {
            binding.buttonCancel.makeGone()
            return
        }

        val myCode = AppLanguageHolder.memberMobileNo
        // The courier call button needs a phone and a current user code equal to sMobile or
        // rMobile. A null or empty code never matches.
        if (myCode.isNullOrEmpty() || (myCode != item?.sMobile && myCode != item?.rMobile)) {
            binding.buttonCancel.makeGone()
            return
        }

        // nextList holds only rows listed before the current one, so only those POD or 112 events
        // count, and pod[0] is the first of them in list order.
        val pod = nextList.filter {
            it?.sCode == "POD" ||
                    it?.sCode == "112"
        }

        // The courier can be called until midnight after the first POD/112 event's day
        if (pod.isNotEmpty()) {
            val now = LocalDateTime.now()
            // The cutoff takes the event's date and time, adds one day and sets the hour, minute
            // and second to zero. An event at 14:30 gives 00:00 of the following day, leaving the
            // button visible for 9.5 hours.
            val plus1Midnight = DateFormatter.parseIsoDateTime(pod[0]?.dateTimeRaw.toString())
                .plusDays(1).withHour(0).withMinute(0).withSecond(0)
            if (now.isBefore(plus1Midnight)) binding.buttonCancel.makeVisible()
            else binding.buttonCancel.makeGone()
        } else {
            // With no earlier POD or 112 row, the call button is shown without any time limit.
            binding.buttonCancel.makeVisible()
        }
    }
}
