package format

import app.util.format
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.chrono.ISOChronology

object DateFormatter {
    fun formatCreated(created: HandShakeConsignmentResponseModel.Created?): String {
        // Null input yields an empty string instead of throwing.
        if (created == null) {
            return ""
        }

        // The date must be yyyyMMdd and the time HHmmss, joined by the single space that
        // inputFormat expects.
        val dateTimeString = "${created.date} ${created.time}"
        val inputFormat = "yyyyMMdd HHmmss"
        val displayFormat = "dd MMM yyyy, HH:mm"

        // Both the locale and the language code come from LanguageUtils at call time.
        val language = LanguageUtils.Companion
        val locale = language.getLocale()
        // Thai uses the Buddhist calendar, every other language the ISO one
        val optChronology =
            if (language.getLanguageCode() == "th") BuddhistChronology.a0() else ISOChronology.a0()

        return dateTimeString.format(
            inputFormat = inputFormat,
            displayFormat = displayFormat,
            local = locale,
            chronology = optChronology!!,
        )
    }
}
