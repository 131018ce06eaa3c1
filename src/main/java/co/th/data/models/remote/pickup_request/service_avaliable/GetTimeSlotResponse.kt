/*
 * Gson maps a time-slot JSON reply onto these nested immutable classes: a list of dates, each with
 * an active flag, and a list of time groups, each holding its slots and an en/th day-part label.
 * Every field and list element is nullable, so missing keys or JSON nulls arrive as null and
 * callers must check them.
 */
package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName

data class GetTimeSlotResponse(
    @SerializedName("listDate")
    val listDate: List<Date?>?,
    @SerializedName("listTime")
    val listTime: List<Time?>?
) {
    data class Date(
        @SerializedName("date")
        val date: String?,
        @SerializedName("isActive")
        val isActive: Boolean?
    )

    data class Time(
        @SerializedName("listOfTime")
        val listOfTime: List<OfTime?>?,
        @SerializedName("timeOfDay")
        val timeOfDay: TimeOfDay?
    ) {
        /**
         * Slot times stay as raw strings, and nothing here parses them or checks that timeStart
         * comes before timeEnd.
         */
        data class OfTime(
            @SerializedName("dateOfDay")
            val dateOfDay: String?,
            @SerializedName("isActive")
            val isActive: Boolean?,
            @SerializedName("time")
            val time: String?,
            @SerializedName("timeEnd")
            val timeEnd: String?,
            @SerializedName("timeStart")
            val timeStart: String?
        )

        data class TimeOfDay(
            @SerializedName("en")
            val en: String?,
            @SerializedName("th")
            val th: String?
        )
    }
}
