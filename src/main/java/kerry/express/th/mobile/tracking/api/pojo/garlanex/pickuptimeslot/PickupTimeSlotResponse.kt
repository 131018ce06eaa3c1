package kerry.express.th.mobile.tracking.api.pojo.garlanex.pickuptimeslot

import com.squareup.moshi.Json as JsonKey

/**
 * All fields are nullable, so a reply that omits code, error or result still maps; callers must
 * check each before use.
 */
data class PickupTimeSlotResponse(

        @JsonKey(name = "code")
        var code: Int?,

        @JsonKey(name = "description")
        var description: String?,

        @JsonKey(name = "error")
        var error: Boolean?,

        @JsonKey(name = "result")
        var result: Result?
) {
    /**
     * Dates and times arrive as two separate lists with no shared key in this type beyond the
     * dateOfDay string on each slot.
     */
    data class Result(

            @JsonKey(name = "listDate")
            var listDate: List<Date>?,

            @JsonKey(name = "listTime")
            var listTime: List<Time>?
    ) {
        data class Time(

                @JsonKey(name = "listOfTime")
                var listOfTime: List<OfTime>?,

                @JsonKey(name = "timeOfDay")
                var timeOfDay: TimeOfDay?
        ) {
            /**
             * Holds the same label in English and Thai; either may be absent.
             */
            data class TimeOfDay(

                    @JsonKey(name = "en")
                    var en: String?,

                    @JsonKey(name = "th")
                    var th: String?
            )

            /**
             * Start, end and the combined time are kept as raw strings, not parsed, so their
             * format is whatever the server sends.
             */
            data class OfTime(

                    @JsonKey(name = "isActive")
                    var isActive: Boolean?,

                    @JsonKey(name = "time")
                    var time: String?,

                    @JsonKey(name = "timeEnd")
                    var timeEnd: String?,

                    @JsonKey(name = "timeStart")
                    var timeStart: String?,

                    @JsonKey(name = "dateOfDay")
                    var dateOfDay: String?
            )
        }

        data class Date(

                @JsonKey(name = "date")
                var date: String?,

                @JsonKey(name = "isActive")
                var isActive: Boolean?
        )
    }
}
