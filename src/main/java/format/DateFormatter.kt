/*
 * Turns a creation stamp's separate date and time strings into one display string, choosing the
 * calendar from the app language. The shipment-detail overload copies its fields into a
 * consignment Created and reuses the same path.
 */
package format

import app.util.DateFormatter.convertDateFormat
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailCreated
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.chrono.ISOChronology

object DateFormatter {
    /** The batch detail's creation stamp, in the same form as a consignment's. */
    fun formatCreated(created: HandShakeShipmentDetailCreated?): String =
        formatCreated(created?.let { HandShakeConsignmentResponseModel.Created(it.date, it.time, it.by) })

    /**
     * A null stamp yields an empty string rather than an error.
     */
    fun formatCreated(created: HandShakeConsignmentResponseModel.Created?): String {
        if (created == null) {
            return ""
        }

        // The date is expected as yyyyMMdd and the time as HHmmss, joined with one space to match
        // inputFormat.
        val dateTimeString = "${created.date} ${created.time}"
        val inputFormat = "yyyyMMdd HHmmss"
        val displayFormat = "dd MMM yyyy, HH:mm"

        val language = LanguageUtils
        val locale = language.getLocale()
        // Thai uses the Buddhist calendar, every other language the ISO one
        val optChronology =
            if (language.getLanguageCode() == "th") BuddhistChronology.getInstance() else ISOChronology.getInstance()

        // Under BuddhistChronology the displayed year is the ISO year plus 543.
        return dateTimeString.convertDateFormat(
            pattern = inputFormat,
            toPattern = displayFormat,
            toLocale = locale,
            toChronology = optChronology!!,
        )
    }
}
