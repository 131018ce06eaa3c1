package timeslot

/**
 * One pickup day of the time-period picker with its time slots; the picker marks at most one day
 * and one slot as selected.
 */
data class TimeSlotDateItem(
    val dayText: String?,
    val unitText: String,
    val date: String?,
    var isSelected: Boolean,
    val isAvailable: Boolean,
    val timeSlots: List<TimeSlotItem>,
) {
    data class TimeSlotItem(
        val time: String?,
        val timeStart: String?,
        val timeEnd: String?,
        val isActive: Boolean?,
        var isSelected: Boolean,
        val dateOfDay: String?,
    )
}
