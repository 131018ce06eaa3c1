package app.tracking.adapter

import app.binding4.TrackingDetailInnerBinding
import kerry.express.th.mobile.tracking.R.color as ColorRes
import kerry.express.th.mobile.tracking.R.drawable as DrawableRes
import kerry.express.th.mobile.tracking.R.string as StringRes
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import app.tracking.TrackingDetailInnerModel
import app.util.DateFormatter
import app.util.formatMobileNumber
import app.util.formatPhoneNumber
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundRes
import app.util.setBackgroundTintRes
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import app.util.setVisibilityToggle
import app.util2.formatDateTime
import app.util2.toThaiBuddhistYear
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import java.time.LocalDateTime

class TrackAndTraceItemPresenter(
    private val binding: TrackingDetailInnerBinding
) {

    /** Bind basic data and apply formatted date/duration. */
    fun bind(item: TrackingDetailInnerModel?) {
        val courier = item?.ourCourier
        val temperature = item?.coolDelivery?.temperature

        // The phone is formatted as a mobile number unless the current user is the sender or
        // receiver of this row.
        val durationText = buildDuration(courier, fixZeroParty = !isCurrentCodeIsKFRole(item))
        val nameAndPhone = buildNameAndPhone(courier)
        val titleText = getString(StringRes.temperature, temperature)

        // Main fields
        with(binding) {
            tvTitle.text = item?.title
            tvTitleDetail.text = item?.titleDetail
            tvLocation.text = item?.location

            tvTemperature.text = titleText
            // This visibility can be overridden later by applyCoolStyle or applyNormalStyle.
            tvTemperature.setVisibilityToggle(!temperature.isNullOrEmpty())
            tvCourierPhoneDuration.text = durationText

            tvCourierNamePhone.text = nameAndPhone
            tvKfId.text = item?.kfPoint?.id
            tvKfName.text = item?.kfPoint?.name

            tvDescription.text = root.context.getString(StringRes.dateTimeLabel)
            // The time is formatted first and then changed to the Thai Buddhist year using the
            // same pattern, so both calls must keep the same pattern.
            tvDateTime.text =
                formatDateTime(item?.dateTimeRaw, "dd MMM yyyy, HH:mm")
                    .toThaiBuddhistYear("dd MMM yyyy, HH:mm")
        }
    }

    /**
     * Styles the row for a shipment that shows its temperature.
     * The row at position 0 gets the highlighted status icon, card and title colours.
     */
    fun applyCoolStyle(position: Int) {
        binding.tvTemperature.makeVisible()
        binding.btnCallCourier.setBackgroundRes(DrawableRes.bgButtonCool)
        binding.btnCallCourier.setTextColorRes(ColorRes.coolPrimary)
        binding.lineTop.setBackgroundTintRes(ColorRes.coolLine)
        binding.lineBottom.setBackgroundTintRes(ColorRes.coolLine)
        // Only the first row is styled as the current status. All other rows share the inactive
        // card and title colours.
        if (position == 0) {
            binding.imvStatus.setImageViewDrawableRes(DrawableRes.icStatusCoolActive)
            binding.cardView.setBackgroundTintRes(ColorRes.coolCardActive)
            binding.tvTitle.setTextColorRes(ColorRes.coolPrimary)
        } else {
            binding.imvStatus.setImageViewDrawableRes(DrawableRes.icStatusCoolInactive)
            binding.cardView.setBackgroundTintRes(ColorRes.cardInactive)
            binding.tvTitle.setTextColorRes(ColorRes.titleInactive)
        }
    }

    /**
     * Styles the row for a shipment without temperature.
     * The row at position 0 gets the highlighted status icon, card and title colours.
     */
    fun applyNormalStyle(position: Int) {
        binding.tvTemperature.makeGone()
        binding.btnCallCourier.setBackgroundRes(DrawableRes.bgButtonNormal)
        binding.btnCallCourier.setTextColorRes(ColorRes.normalPrimary)
        binding.lineTop.setBackgroundTintRes(ColorRes.normalLine)
        binding.lineBottom.setBackgroundTintRes(ColorRes.normalLine)
        if (position == 0) {
            binding.imvStatus.setImageViewDrawableRes(DrawableRes.icStatusActive)
            binding.cardView.setBackgroundTintRes(ColorRes.normalCardActive)
            binding.tvTitle.setTextColorRes(ColorRes.normalPrimary)
        } else {
            binding.imvStatus.setImageViewDrawableRes(DrawableRes.icStatusInactive)
            binding.cardView.setBackgroundTintRes(ColorRes.cardInactive)
            binding.tvTitle.setTextColorRes(ColorRes.titleInactive)
        }
    }

    /** Shows the POD button for a "POD" row when the shipment has a signature or e-POD photos. */
    fun updatePodButton(
        shipment: TrackAndTraceResponseModel.Shipment?,
        item: TrackingDetailInnerModel?
    ) {
        // With a null shipment the button keeps whatever visibility it had from an earlier bind.
        if (shipment != null) {
            val hasProof = !shipment.sig.isNullOrEmpty() || !shipment.epodPhoto.isNullOrEmpty()
            if (hasProof && item?.sCode == "POD") {
                binding.btnViewPod.makeVisible()
                return
            }
            binding.btnViewPod.makeGone()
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
        // position must be a valid index into model, otherwise this throws.
        val item = model[position]
        // Items listed before the current one
        val nextList = model.take(position)

        // A null item or sCode becomes "null", which matches no branch below, so every section
        // stays hidden.
        val sCode = item?.sCode.toString()
        // toString() on a null gives the text "null", so a missing value is never blank or empty
        // here and the return consignment button still shows, with that text.
        val returnConsignmentNo = item?.returnConsignmentNo.toString()
        val getReturnPodConsiNo = item?.returnPodConsignmentNo.toString()

        // Hide everything first, then show per-scenario
        hideAllSections()

        // Codes not listed here leave every section hidden.
        when (sCode) {
            "RCV",
            "060.02D",
            "CANCEL" -> {
                binding.tvTitle.makeVisible()
                if (sCode == "060.02D")
                    binding.tvTitleDetail.makeVisible()
                showTimeLocationNoteAndDate(item)
            }

            "RTS",
            "WKD" -> {
                binding.tvTitle.makeVisible()
                binding.tvDateTime.makeVisible()
            }

            "DROPKF" -> {
                val myCode = AppLanguageHolder.memberMobileNo
                val isKFRole = (myCode == item?.sMobile || myCode == item?.rMobile) &&
                        nextList.firstOrNull() == null
                binding.tvTitle.makeVisible()
                binding.tvKfId.makeVisible()
                binding.tvKfName.makeVisible()
                binding.tvDateTime.makeVisible()
                binding.btnCallKf.setVisibilityToggle(isKFRole)
            }

            "105" -> {
                binding.tvTitle.makeVisible()
                binding.tvLocation.setVisibilityToggle(!item?.location.isNullOrEmpty())
                binding.tvDateTime.makeVisible()
                // Because of the toString() above, a null returnConsignmentNo is never blank.
                if (returnConsignmentNo.isNotBlank()) {
                    binding.btnReturnCon.makeVisible()
                    binding.btnReturnCon.text =
                        getString(StringRes.returnConsignmentNo, returnConsignmentNo)
                } else {
                    binding.btnReturnCon.makeGone()
                }
            }

            "090",
            "091" -> {
                binding.tvTitle.makeVisible()
                binding.tvLocation.setVisibilityToggle(!item?.location.isNullOrEmpty())
                binding.tvDateTime.makeVisible()
                if (getReturnPodConsiNo.isEmpty()) {
                    binding.btnReturnCon.makeGone()
                } else {
                    binding.btnReturnCon.makeVisible()
                    binding.btnReturnCon.text =
                        getString(StringRes.returnPodConsignmentNo, getReturnPodConsiNo)
                }
            }

            "045",
            "045.1" -> {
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
                binding.tvTitle.makeVisible()
                binding.tvTitleDetail.makeVisible()
                binding.tvLocation.setVisibilityToggle(!item?.location.isNullOrEmpty())
                // The duration text shows only when parseMinutes is not 0, so a negative fallback
                // value still shows it.
                binding.tvCourierPhoneDuration.setVisibilityToggle(item?.ourCourier.parseMinutes() != 0)
                binding.tvDateTime.makeVisible()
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
                binding.tvTitle.makeVisible()
                showTimeLocationNoteAndDate(item)
            }
        }
    }

    /* ------------------------------ Private helpers ------------------------------ */

    private fun getString(res: Int, vararg args: Any?): String =
        binding.root.context.getString(res, *args)

    private fun TrackingDetailInnerModel.OurCourier?.parseMinutes(): Int {
        val minutes = this?.durationCalling?.toIntOrNull() ?: 0
        // Uses durationCalling when it parses above zero, otherwise waitingCalling. A missing or
        // non-numeric value counts as 0, so the result may be 0 or negative.
        return if (minutes <= 0) (this?.waitingCalling?.toIntOrNull() ?: 0) else minutes
    }

    private fun buildDuration(
        courier: TrackingDetailInnerModel.OurCourier?,
        fixZeroParty: Boolean
    ): String {
        // With fixZeroParty the label can be null when there is no phone. The other branch falls
        // back to "".
        val partyLabel = if (fixZeroParty) {
            courier?.phone?.let { formatMobileNumber(it) }
        } else {
            courier?.phone?.let { formatPhoneNumber(it) } ?: ""
        }

        val minutes = courier.parseMinutes()
        // This checks durationCalling alone, so a value that only comes from waitingCalling
        // selects the text without the courier.
        val hasDriver = (courier?.durationCalling?.toIntOrNull() ?: 0) > 0

        // For example, 135 minutes gives 2 hours and 15 minutes. Anything under 60, including 0 or
        // negative, uses the minutes-only text.
        return if (minutes >= 60) {
            val hours = minutes / 60
            val left = minutes % 60
            getString(
                if (hasDriver) StringRes.durationHoursMinutesWithCourier
                else StringRes.durationHoursMinutes,
                partyLabel, hours, left
            )
        } else {
            getString(
                if (hasDriver) StringRes.durationMinutesWithCourier
                else StringRes.durationMinutes,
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
            phone?.let { formatMobileNumber(it) }
        } else {
            phone?.let { formatPhoneNumber(it) } ?: ""
        }
        // The brackets are added only when there is a phone. A null courier name prints as "null".
        val suffix = if (phone.isNullOrEmpty()) ""
        else " ($phoneText)"
        return getString(StringRes.courierNamePhone, "${courier?.name}$suffix")
    }

    private fun isCurrentCodeIsKFRole(item: TrackingDetailInnerModel?): Boolean {
        // A null or empty user code never counts as a KF role, unlike the inline checks in
        // updateVisibility.
        val myCode = AppLanguageHolder.memberMobileNo ?: return false
        return myCode.isNotEmpty() && (myCode == item?.sMobile || myCode == item?.rMobile)
    }

    /**
     * btnReturnCon and btnViewPod are not reset here, so branches that skip them keep their
     * earlier state when the row is rebound.
     */
    private fun hideAllSections() {
        binding.tvTitle.makeGone()
        binding.tvTitleDetail.makeGone()
        binding.tvLocation.makeGone()
        binding.tvCourierPhoneDuration.makeGone()
        binding.tvCourierNamePhone.makeGone()
        binding.tvKfId.makeGone()
        binding.tvKfName.makeGone()
        binding.tvDescription.makeGone()
        binding.tvDateTime.makeGone()
        binding.btnCallCourier.makeGone()
        binding.btnCallKf.makeGone()
    }

    private fun showTimeLocationNoteAndDate(item: TrackingDetailInnerModel?) {
        binding.tvLocation.setVisibilityToggle(!item?.location.isNullOrEmpty())
        binding.tvDateTime.makeVisible()
    }

    private fun showCourierAndPodPrintButton(
        item: TrackingDetailInnerModel?,
        nextList: List<TrackingDetailInnerModel?>
    ) {
        binding.tvTitle.makeVisible()
        binding.tvLocation.setVisibilityToggle(!item?.location.isNullOrEmpty())
        binding.tvCourierNamePhone.setVisibilityToggle(!item?.ourCourier?.name.isNullOrEmpty())
        binding.tvDateTime.makeVisible()

        val phone = item?.ourCourier?.phone
        // Without a courier phone there is nothing to call, so the window check below is skipped.
        if (phone.isNullOrEmpty()) {
            binding.btnCallCourier.makeGone()
            return
        }

        val myCode = AppLanguageHolder.memberMobileNo
        // The courier call button needs a phone and a current user code equal to sMobile or
        // rMobile. A null code matches when either mobile is null.
        if (myCode != item?.sMobile && myCode != item?.rMobile) {
            binding.btnCallCourier.makeGone()
            return
        }

        // nextList holds only rows before this position, so POD and 112 rows at or after this
        // position never close the call window.
        val pod = nextList.filter {
            it?.sCode == "POD" ||
                    it?.sCode == "112"
        }

        // The courier can be called until midnight after the first POD/112 event's day
        if (pod.isNotEmpty()) {
            val now = LocalDateTime.now()
            // A null dateTimeRaw is passed on as the text "null", not as null. The cutoff is
            // 00:00:00 on the day after the first POD or 112 event in nextList, so an event at
            // 15:30 on day D allows calls until the start of D+1.
            val plus1Midnight = DateFormatter.parseDateTime(pod[0]?.dateTimeRaw.toString())
                .plusDays(1).withHour(0).withMinute(0).withSecond(0)
            if (now.isBefore(plus1Midnight)) binding.btnCallCourier.makeVisible()
            else binding.btnCallCourier.makeGone()
        } else {
            binding.btnCallCourier.makeVisible()
        }
    }
}
