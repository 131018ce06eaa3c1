package consignment

/**
 * One consignment of a booking as a row of the print selection: its tracking number, recipient,
 * and whether it is selected for printing.
 */
class ConsignmentItem2(
    val trackingNo: String?,
    val recipientName: String?,
    val recipientPhoneNo: String?,
    var isSelected: Boolean,
) {
    fun isChecked() = isSelected

    fun setChecked(checked: Boolean) {
        isSelected = checked
    }
}
