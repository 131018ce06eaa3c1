/*
 * Fills one tracking-status row from a TrackingDetailInnerModel and decides which of its views are
 * visible. bindModel writes the texts, including a courier name line and a call or wait duration
 * line built by the private helpers, and a locale-formatted timestamp. bindListItem reads the
 * row's status code and the rows before it in the list, hides every text view and the two action
 * buttons, then shows only the views that code uses. applyPrimaryStyle and applySecondaryStyle
 * recolor the same views and also set textAmount's visibility. Whichever of these and bindModel
 * runs last therefore decides whether textAmount shows.
 */
package app.shipment

import co.th.common.utils.language.LanguageUtils
import app.binding4.TrackingReturnInnerBinding
import app.util2.reformatDateWithLocale
import java.time.LocalDateTime
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.presenter.AppLanguageHolder
import app.tracking.TrackingDetailInnerModel
import app.ui.util.maskWithX
import app.util.formatPhoneNumber
import app.util.makeGone
import app.util.makeVisible
import app.util.DateFormatter.parseIsoDateTime
import app.util.setBackgroundResCompat
import app.util.setBackgroundTintRes
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import app.util.setVisibilityToggle

class ShipmentStatusBinder(
    private val binding: TrackingReturnInnerBinding
) {

    // Call duration when there is one, otherwise the waiting time
    private fun parseMinutes(courier: TrackingDetailInnerModel.OurCourier?): Int {
        // toIntOrNull turns a null, blank or non-numeric value into 0, so a courier without call
        // data yields 0. A negative call duration counts as absent: calling = -5 and waiting = 12
        // returns 12.
        val calling = courier?.durationCalling?.toIntOrNull() ?: 0
        val waiting = courier?.waitingCalling?.toIntOrNull() ?: 0
        return if (calling > 0) calling else waiting
    }
    
    /**
     * Builds the courierName string from the name plus the phone in parentheses, or from the name
     * alone when the phone is null or empty. With useDimensionOnly the phone passes through
     * maskWithX; otherwise it passes through formatPhoneNumber, with an empty string inside the
     * parentheses as the fallback.
     */
    private fun courierLabel(courier: TrackingDetailInnerModel.OurCourier?, useDimensionOnly: Boolean = true): String {
        return if (useDimensionOnly) {
            binding.root.context.getString(
                R.string.courierName,
                courier?.name + (if (!courier?.phone.isNullOrEmpty()) " (${courier?.phone?.maskWithX()})" else "")
            )
        } else {
            binding.root.context.getString(
                R.string.courierName,
                courier?.name + (if (!courier?.phone.isNullOrEmpty()) " (${(courier?.phone?.formatPhoneNumber()) ?: ""})" else "")
            )
        }
    }

    private fun durationText(courier: TrackingDetailInnerModel.OurCourier?, useDimensionOnly: Boolean): String {
        // The phone is chosen by the same useDimensionOnly rule as in courierLabel. A null phone
        // stays null in the masked case and becomes an empty string in the formatted case before
        // it is passed as a format argument.
        val courierPhone = if (useDimensionOnly) {
            courier?.phone?.maskWithX()
        } else {
            (courier?.phone?.formatPhoneNumber()) ?: ""
        }

        val minutes = parseMinutes(courier)
        // Repeats the test parseMinutes uses to pick its source. The call resources are therefore
        // chosen exactly when the minutes came from durationCalling, and the wait resources
        // otherwise.
        val hasCalling = (courier?.durationCalling?.toIntOrNull() ?: 0) > 0

        // Example: 135 minutes gives hours = 2 and remMins = 15 with the hours resource. 45
        // minutes goes to the minutes resource unchanged, and so does 0 when neither value is
        // usable.
        return if (minutes >= 60) {
            val hours = minutes / 60
            val remMins = minutes % 60
            val res = if (hasCalling) R.string.callDurationHours else R.string.waitDurationHours
            binding.root.context.getString(res, courierPhone, hours, remMins)
        } else {
            val res = if (hasCalling) R.string.callDurationMinutes else R.string.waitDurationMinutes
            binding.root.context.getString(res, courierPhone, minutes)
        }
    }

    /**
     * True only when AppLanguageHolder.memberMobileNo is non-empty and exactly equals the model's
     * sMobile or rMobile. A null model never matches, because both comparisons are then against
     * null.
     */
    private fun isCurrentCourier(model: TrackingDetailInnerModel?): Boolean {
        val currentLang = AppLanguageHolder.memberMobileNo
        return !currentLang.isNullOrEmpty() && (
                currentLang == model?.sMobile || currentLang == model?.rMobile
        )
    }
    
    fun bindModel(model: TrackingDetailInnerModel?) {
        val context = binding.root.context
        val courier = model?.ourCourier
        val temp = model?.coldChain?.temperature
        val hasTemp = !temp.isNullOrEmpty()

        // When the current language value matches either mobile, the phone goes through
        // formatPhoneNumber. Otherwise it goes through maskWithX.
        val useDimOnlyMobile = !isCurrentCourier(model)

        val subtitle = durationText(courier, useDimOnlyMobile)
        // The name line always uses maskWithX through the default argument, even when the
        // duration line uses formatPhoneNumber.
        val courierName = courierLabel(courier)
        
        binding.textTime.text = model?.title
        binding.textLocation.text = model?.titleDetail
        binding.textNote.text = model?.location
        
        // The temperature string is built even when temp is null or empty; the toggle two lines
        // below hides it in that case.
        val amount = context.getString(R.string.temperature, temp)
        
        binding.textAmount.text = amount
        binding.textAmount.setVisibilityToggle(hasTemp)
        
        binding.textSubtitle.text = subtitle
        binding.textTitle.text = courierName
        binding.textCode.text = model?.partnerAgent?.id
        binding.textCount.text = model?.partnerAgent?.name
        
        binding.textDate.text = context.getString(R.string.description)
        // The raw value is read with the yyyy-MM-dd'T'HH:mm:ss pattern and rewritten as day, short
        // month name, year and 24-hour time. The locale uses the language code for both parts,
        // lowercased and uppercased, so a value of th gives Locale("th", "TH") and month names
        // follow it.
        binding.textStatus.text = model?.dateTimeRaw.reformatDateWithLocale(
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy, HH:mm",
            Locale(
                LanguageUtils.getLanguage().lowercase(Locale.ROOT),
                LanguageUtils.getLanguage().uppercase(Locale.ROOT)
            )
        )
    }

    /**
     * The argument picks the first-item look for 0 and the inactive look for any other value,
     * including negatives. Unlike bindModel, this shows textAmount whether or not a temperature
     * exists.
     */
    fun applyPrimaryStyle(bgLayoutTypeTime: Int) {
        binding.textAmount.makeVisible()
        binding.buttonCancel.setBackgroundResCompat(R.drawable.primaryButton)
        binding.buttonCancel.setTextColorRes(R.color.primaryText)
        binding.imageIcon3.setBackgroundTintRes(R.color.primaryLine)
        binding.imageIcon2.setBackgroundTintRes(R.color.primaryLine)
        
        when (bgLayoutTypeTime) {
            0 -> {
                binding.imageIcon1.setImageViewDrawableRes(R.drawable.primaryStatusFirst)
                binding.layoutActions.setBackgroundTintRes(R.color.primaryCard)
                binding.textTime.setTextColorRes(R.color.primaryText)
            }

            else -> {
                binding.imageIcon1.setImageViewDrawableRes(R.drawable.primaryStatusOther)
                binding.layoutActions.setBackgroundTintRes(R.color.inactiveCard)
                binding.textTime.setTextColorRes(R.color.inactiveText)
            }
        }
    }

    fun applySecondaryStyle(bgLayoutTypeTime: Int) {
        // Mirrors applyPrimaryStyle with the secondary resources, but hides textAmount instead of
        // showing it.
        binding.textAmount.makeGone()
        binding.buttonCancel.setBackgroundResCompat(R.drawable.secondaryButton)
        binding.buttonCancel.setTextColorRes(R.color.secondaryText)
        binding.imageIcon3.setBackgroundTintRes(R.color.secondaryLine)
        binding.imageIcon2.setBackgroundTintRes(R.color.secondaryLine)
        
        when (bgLayoutTypeTime) {
            0 -> {
                binding.imageIcon1.setImageViewDrawableRes(R.drawable.secondaryStatusFirst)
                binding.layoutActions.setBackgroundTintRes(R.color.secondaryCard)
                binding.textTime.setTextColorRes(R.color.secondaryText)
            }

            else -> {
                binding.imageIcon1.setImageViewDrawableRes(R.drawable.secondaryStatusOther)
                binding.layoutActions.setBackgroundTintRes(R.color.inactiveCard)
                binding.textTime.setTextColorRes(R.color.inactiveText)
            }
        }
    }
    
    /**
     * position must be a valid index into model, or model[position] throws. subList holds the rows
     * before this one: position 3 gives indices 0 to 2, and position 0 gives an empty list. This
     * method changes only visibility and buttonScan's text; bindModel sets the other views' texts.
     */
    fun bindListItem(position: Int, model: List<TrackingDetailInnerModel?>) {
        val item = model[position]
        val subList = model.take(position)
        
        val location = item?.location
        var showSubtitle = false
        var showTitle = false
        var showConfirm = false
        // Assigned only in the 090/091 branch, where it means returnConsignmentNo is non-empty.
        var canCancelOrder: Boolean
        // A null code becomes the text "null". It then matches no branch, so only the views
        // hidden above stay hidden.
        val sCode = item?.sCode.toString()
        // Null return numbers become empty strings, so the 105 and 090/091 tests below need no
        // null checks.
        val returnConsignmentNo = item?.returnConsignmentNo?.toString() ?: ""
        val returnPodConsignmentNo = item?.returnPodConsignmentNo?.toString() ?: ""
        
        // A reused row may carry visibility from an earlier status, so everything is hidden first.
        // Each branch then shows only its own views. buttonScan is not reset here, only in the
        // 105 and 090/091 branches.
        binding.textTime.makeGone()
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
        
        when (sCode) {
            "PUP711",
            "SIP711",
            "SOP711",
            "DROP711",
            "005",
            "010",
            "100",
            "103",
            "109",
            "110",
            "112",
            "POD",
            "DROPSH",
            "010.1",
            "100.1",
            "103.1",
            "105.1",
            "106.1",
            "109.1",
            "110.1",
            "106",
            "107",
            "RCV",
            "CANCEL" -> {
                // For these codes a row shows its title line and the status time, and it shows the
                // note only when a location is present.
                binding.textTime.makeVisible()
                binding.textNote.setVisibilityToggle(!location.isNullOrEmpty())
                binding.textStatus.makeVisible()
            }
            
            "060.02D" -> {
                binding.textTime.makeVisible()
                binding.textLocation.makeVisible()
                binding.textNote.setVisibilityToggle(!location.isNullOrEmpty())
                binding.textStatus.makeVisible()
            }
            
            "045",
            "045.1" -> {
                binding.textTime.makeVisible()
                binding.textNote.setVisibilityToggle(!location.isNullOrEmpty())
                // The title line holds the courier label written by bindModel and is shown only
                // when the courier has a name.
                showTitle = !item?.ourCourier?.name.isNullOrEmpty()
                binding.textTitle.setVisibilityToggle(showTitle)
                binding.textStatus.makeVisible()
                
                if (item?.ourCourier?.phone.isNullOrEmpty()) {
                    binding.buttonCancel.makeGone()
                } else {
                    // The courier can be called only when the current language value equals the
                    // sender's or receiver's mobile; isCurrentCourier never matches an empty or
                    // null value.
                    if (isCurrentCourier(item)) {
                        // Only rows earlier in the list are searched, and condition[0] is the
                        // earliest POD or 112 row among them.
                        val condition = subList.filter { it?.sCode == "POD" || it?.sCode == "112" }
                        if (condition.isNotEmpty()) {
                            // After delivery the courier can still be called until the following midnight
                            val now = LocalDateTime.now()
                            // The cutoff is the delivery time moved to 00:00:00 of the next day.
                            // Delivery at 15:30 gives a cutoff 8.5 hours later, while delivery at
                            // 00:10 leaves almost a full day.
                            val allow = parseIsoDateTime(condition[0]?.dateTimeRaw.toString())
                                .plusDays(1)
                                .withHour(0)
                                .withMinute(0)
                                .withSecond(0)
                            if (now.isBefore(allow)) {
                                binding.buttonCancel.makeVisible()
                            } else {
                                binding.buttonCancel.makeGone()
                            }
                        } else {
                            // With no earlier POD or 112 row, the button stays visible with no
                            // time limit.
                            binding.buttonCancel.makeVisible()
                        }
                    } else {
                        binding.buttonCancel.makeGone()
                    }
                }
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
                val minutes = parseMinutes(item?.ourCourier)
                // The subtitle text comes from durationText in bindModel. It is shown for any
                // nonzero minute count, so a negative waiting time with no call duration still
                // shows it.
                showSubtitle = minutes != 0
                binding.textTime.makeVisible()
                binding.textLocation.makeVisible()
                binding.textNote.setVisibilityToggle(!location.isNullOrEmpty())
                binding.textSubtitle.setVisibilityToggle(showSubtitle)
                binding.textStatus.makeVisible()
            }
            
            "RTS",
            "WKD" -> {
                // These codes show only the title and the status time, never the note, even when a
                // location exists.
                binding.textTime.makeVisible()
                binding.textStatus.makeVisible()
            }
            
            "DROPKF" -> {
                if (isCurrentCourier(item)) {
                    // showConfirm becomes true only when isCurrentCourier matches and this row is
                    // first in the list, or the list's first element is null. Otherwise the
                    // confirm button stays hidden.
                    showConfirm = subList.firstOrNull() == null
                }
                binding.textTime.makeVisible()
                binding.textCode.makeVisible()
                binding.textCount.makeVisible()
                binding.textStatus.makeVisible()
                binding.buttonConfirm.setVisibilityToggle(showConfirm)
            }
            
            "105" -> {
                binding.textTime.makeVisible()
                binding.textNote.setVisibilityToggle(!location.isNullOrEmpty())
                binding.textStatus.makeVisible()
                
                // isNotBlank also rejects a whitespace-only number here, whereas the 090/091
                // branch below rejects only the empty string.
                if (returnPodConsignmentNo.isNotBlank()) {
                    binding.buttonScan.makeVisible()
                    binding.buttonScan.text = binding.root.context.getString(
                        R.string.returnPodConsignment,
                        returnPodConsignmentNo
                    )
                } else {
                    binding.buttonScan.makeGone()
                }
            }
            
            "090",
            "091" -> {
                binding.textTime.makeVisible()
                binding.textNote.setVisibilityToggle(!location.isNullOrEmpty())
                binding.textStatus.makeVisible()
                
                canCancelOrder = returnConsignmentNo.length > 0
                if (canCancelOrder) {
                    binding.buttonScan.makeVisible()
                    binding.buttonScan.text = binding.root.context.getString(
                        R.string.returnConsignment,
                        returnConsignmentNo
                    )
                } else {
                    binding.buttonScan.makeGone()
                }
            }
        }
    }
}
