/*
 * Models the pickup time-slot reply as Moshi parses it: a code, description and error flag wrap a
 * result holding a list of dates and a separate list of time groups. Each time group pairs a label
 * in two languages with its slots, and every field is nullable, so callers must handle absent
 * values.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickuptimeslot

import com.squareup.moshi.Json

data class PickupTimeSlotResponse(

        @Json(name = "code")
        var code: Int?,

        @Json(name = "description")
        var description: String?,

        @Json(name = "error")
        var error: Boolean?,

        @Json(name = "result")
        var result: Result?
) {
    /**
     * Dates and time groups arrive as two independent lists; nothing here ties a slot to a date
     * except each slot's own dateOfDay string.
     */
    data class Result(

            @Json(name = "listDate")
            var listDate: List<Date>?,

            @Json(name = "listTime")
            var listTime: List<Time>?
    ) {
        data class Time(

                @Json(name = "listOfTime")
                var listOfTime: List<OfTime>?,

                @Json(name = "timeOfDay")
                var timeOfDay: TimeOfDay?
        ) {
            data class TimeOfDay(

                    @Json(name = "en")
                    var en: String?,

                    @Json(name = "th")
                    var th: String?
            )

            /**
             * Each slot carries its own isActive flag, separate from the one on Date.
             */
            data class OfTime(

                    @Json(name = "isActive")
                    var isActive: Boolean?,

                    @Json(name = "time")
                    var time: String?,

                    @Json(name = "timeEnd")
                    var timeEnd: String?,

                    @Json(name = "timeStart")
                    var timeStart: String?,

                    @Json(name = "dateOfDay")
                    var dateOfDay: String?
            )
        }

        data class Date(

                @Json(name = "date")
                var date: String?,

                @Json(name = "isActive")
                var isActive: Boolean?
        )
    }
}
