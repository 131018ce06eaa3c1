/*
 * Fills one shipment-detail row from a ShipmentStatus through the view aliases below. bindStatus
 * writes every text, even into views that end up hidden. The two style methods set line, button,
 * icon, card and title colours, and they are the only methods that show or hide the temperature.
 * updateVisibility first hides every other field and button, then shows the ones that the status
 * code calls for. The binder keeps no state besides the binding, so whichever method writes a view
 * last decides how it looks.
 */
package app.shipment.view

import kerry.express.th.mobile.tracking.R
import app.binding.ShipmentDetailInnerBinding
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundTintRes
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import androidx.core.content.ContextCompat
import co.th.domain.entities.shipment.ShipmentDetailResponseModel

// The row's binding names its views generically; these are the names this binder reads them by
// (title, date, location, driver, temperature and KF name as ShipmentItemBinder fills them).
private val ShipmentDetailInnerBinding.tvTitle get() = detailText1
private val ShipmentDetailInnerBinding.tvDateTime get() = detailText2
private val ShipmentDetailInnerBinding.tvCourierCallingDateTime get() = detailText3
private val ShipmentDetailInnerBinding.tvLocation get() = detailText4
private val ShipmentDetailInnerBinding.tvCourierNamePhone get() = detailText5
private val ShipmentDetailInnerBinding.tvTemperature get() = detailText6
private val ShipmentDetailInnerBinding.tvKfName get() = detailText7
private val ShipmentDetailInnerBinding.tvKfId get() = detailText8
private val ShipmentDetailInnerBinding.tvDescription get() = detailText9
private val ShipmentDetailInnerBinding.tvTitleDetail get() = detailText10
private val ShipmentDetailInnerBinding.tvCourierPhoneDuration get() = detailText11
private val ShipmentDetailInnerBinding.btnCallCourier get() = primaryButton
private val ShipmentDetailInnerBinding.btnCallKf get() = secondaryButton
private val ShipmentDetailInnerBinding.btnSignature get() = tertiaryButton
private val ShipmentDetailInnerBinding.imvStatus get() = imageOne
private val ShipmentDetailInnerBinding.cardView get() = buttonContainer
/**
 * The top line is imageThree and the bottom line is imageTwo, not the other way round.
 */
private val ShipmentDetailInnerBinding.lineTop get() = imageThree
private val ShipmentDetailInnerBinding.lineBottom get() = imageTwo

class ShipmentStatusBinder(private val binding: ShipmentDetailInnerBinding) {
    /**
     * Sets texts from a possibly null status; each field falls back through safe calls, so a null
     * status still sets every view without throwing.
     */
    fun bindStatus(status: ShipmentDetailResponseModel.ShipmentStatus?) {
        val context = binding.root.context
        val statusTime = status?.status?.time
        val statusDateTime = context.getString(R.string.courierCallingTime, statusTime)

        // Talk time wins over waiting time; both are in seconds
        val durationSeconds = status?.talkTime?.toIntOrNull() ?: status?.watingTime?.toIntOrNull() ?: 0

        val talkTimeText: String
        // The label follows the same test as the duration: talk wording if talkTime parsed,
        // waiting wording otherwise. For example, 125 seconds gives minutes "2" and seconds "5",
        // while 45 seconds uses the seconds-only string.
        if (durationSeconds >= 60) {
            val minutes = (durationSeconds / 60).toString()
            val seconds = (durationSeconds % 60).toString()
            talkTimeText = if (status?.talkTime?.toIntOrNull() != null) {
                context.getString(R.string.talkDurationMinutes, minutes, seconds)
            } else {
                context.getString(R.string.waitingDurationMinutes, minutes, seconds)
            }
        } else {
            talkTimeText = if (status?.talkTime?.toIntOrNull() != null) {
                context.getString(R.string.talkDurationSeconds, durationSeconds.toString())
            } else {
                context.getString(R.string.waitingDurationSeconds, durationSeconds.toString())
            }
        }
        // trimStart drops the leading space left when callNumber is null or empty.
        val callAndtalkTimeText = "${status?.callNumber.orEmpty()} $talkTimeText".trimStart()

        // Wraps the number in parentheses only when it is non-empty; otherwise an empty string is
        // used.
        val callNumberText = status?.callNumber?.takeIf { it.isNotEmpty() }?.let {
            "(${status.callNumber})"
        } ?: ""

        val driverInfo = "${status?.partnerName} $callNumberText"
        val fullDriverInfo = context.getString(R.string.courierNamePhone, driverInfo)
        val tempText = context.getString(R.string.temperatureFormat, status?.status?.temperature)
        binding.apply {
            tvTitle.text = status?.status?.description
            tvTitleDetail.text = status?.status?.action
            tvLocation.text = status?.location
            tvTemperature.text = tempText
            tvCourierCallingDateTime.text = statusDateTime
            tvCourierPhoneDuration.text = callAndtalkTimeText
            tvCourierNamePhone.text = fullDriverInfo
            tvKfId.text = status?.kfDriver?.id
            tvKfName.text = status?.kfDriver?.name
            // The same fixed resource string is used for every status.
            tvDescription.text = tvDescription.context.getString(R.string.statusDescription)
            // Joins the date and the time with a comma, for example "date, time".
            tvDateTime.text = "${status?.status?.date}, $statusTime"
        }
    }

    /**
     * Status style: green timeline lines, a visible temperature and the status signature button. A
     * timePark of 0 gets the First icon, card tint and title colour, and any other value gets the
     * defaults.
     */
    fun applyStatusStyle(timePark: Int) {
        binding.apply {
            tvTemperature.makeVisible()
            val greenColor = R.color.statusLine
            lineTop.setBackgroundTintRes(greenColor)
            lineBottom.setBackgroundTintRes(greenColor)
            btnSignature.setBackgroundResource(R.drawable.statusSignatureButton)
            btnSignature.setTextColor(
                ContextCompat.getColor(
                    btnSignature.context,
                    R.color.signatureButtonText
                )
            )
            if (timePark == 0) {
                imvStatus.setImageViewDrawableRes(R.drawable.statusIconFirst)
                cardView.setBackgroundTintRes(R.color.statusCardFirst)
                tvTitle.setTextColorRes(R.color.statusTitleFirst)
            } else {
                imvStatus.setImageViewDrawableRes(R.drawable.statusIcon)
                cardView.setBackgroundTintRes(R.color.cardDefault)
                tvTitle.setTextColorRes(R.color.titleDefault)
            }
        }
    }

    /**
     * Timeline counterpart of applyStatusStyle: blue lines, a hidden temperature and the timeline
     * signature button, with the same timePark 0 versus other-value split.
     */
    fun applyTimelineStyle(timePark: Int) {
        binding.apply {
            tvTemperature.makeGone()
            val blueColor = R.color.timelineLine
            lineTop.setBackgroundTintRes(blueColor)
            lineBottom.setBackgroundTintRes(blueColor)
            btnSignature.setBackgroundResource(R.drawable.timelineSignatureButton)
            btnSignature.setTextColor(
                ContextCompat.getColor(
                    btnSignature.context,
                    R.color.signatureButtonText
                )
            )
            if (timePark == 0) {
                imvStatus.setImageViewDrawableRes(R.drawable.timelineIconFirst)
                cardView.setBackgroundTintRes(R.color.timelineCardFirst)
                tvTitle.setTextColorRes(R.color.timelineTitleFirst)
            } else {
                imvStatus.setImageViewDrawableRes(R.drawable.timelineIcon)
                cardView.setBackgroundTintRes(R.color.cardDefault)
                tvTitle.setTextColorRes(R.color.titleDefault)
            }
        }
    }

    /**
     * Resets visibility before showing anything, so a reused row keeps nothing from an earlier
     * status.
     */
    fun updateVisibility(timePark: Int?, status: ShipmentDetailResponseModel.ShipmentStatus?) {
        // A null status or code leaves textCode null, which matches no branch, so all thirteen
        // views below stay hidden. An unlisted code does the same.
        val textCode = status?.status?.code?.toString()
        binding.apply {
            tvTitle.makeGone()
            tvTitleDetail.makeGone()
            tvLocation.makeGone()
            tvCourierCallingDateTime.makeGone()
            tvCourierPhoneDuration.makeGone()
            tvCourierNamePhone.makeGone()
            tvKfId.makeGone()
            tvKfName.makeGone()
            tvDescription.makeGone()
            tvDateTime.makeGone()
            btnCallCourier.makeGone()
            btnCallKf.makeGone()
            btnSignature.makeGone()

            // Each branch only runs its block on an empty string, so the "" has no effect. Codes
            // are compared as exact strings, so "060.01" and "060.01M" are separate cases.
            when (textCode) {
                "005", "010", "RTS", "091", "103", "109", "110", "112", "010.1", "DROPSH","105","106" ->""
                    .run {
                        tvTitle.makeVisible()
                        tvLocation.makeVisible()
                        tvDateTime.makeVisible()
                    }

                "060.01","060.02", "060.03", "060.05", "060.06", "060.07" ,"060.01M", "060.01A"->""
                    .run {
                        tvTitle.makeVisible()
                        tvTitleDetail.makeVisible()
                        tvLocation.makeVisible()
                        tvCourierCallingDateTime.makeVisible()
                        tvCourierPhoneDuration.makeVisible()
                        tvDateTime.makeVisible()
                    }

                "RCV" ->""
                    .run {
                        tvTitle.makeVisible()
                        tvDescription.makeVisible()
                        tvDateTime.makeVisible()
                    }


                "045", "045.1" ->""
                    .run {
                        tvTitle.makeVisible()
                        tvLocation.makeVisible()
                        tvCourierNamePhone.makeVisible()
                        tvDateTime.makeVisible()
                    }


                "060.02D", "060.04" ->""
                    .run {
                        tvTitle.makeVisible()
                        tvTitleDetail.makeVisible()
                        tvLocation.makeVisible()
                        tvDateTime.makeVisible()
                    }


                "POD" -> ""
                    .run {
                        tvTitle.makeVisible()
                        tvLocation.makeVisible()
                        tvDateTime.makeVisible()
                        btnSignature.makeVisible()
                    }


                "DROPKF" -> ""
                    .run {
                        tvTitle.makeVisible()
                        tvKfId.makeVisible()
                        tvKfName.makeVisible()
                        tvDateTime.makeVisible()
                        // Shows the KF call button only when timePark is exactly 1; null or any
                        // other value keeps it hidden.
                        if (timePark == 1) btnCallKf.makeVisible() else btnCallKf.makeGone()
                    }
                "DEL"->""
                    .run {
                        tvTitle.makeVisible()
                        tvLocation.makeVisible()
                        tvCourierCallingDateTime.makeVisible()
                        tvDateTime.makeVisible()
                    }
            }
        }
    }

    }
