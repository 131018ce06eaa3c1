package items

/**
 * One row of a booking's package summary: the package label and how many packages carry it.
 * BookingReceiptPresenterImpl merges rows with the same label by storing their summed amount.
 */
class PackageItem(val label: String, var amount: Int?) {
    fun addAmount(amount: Int) {
        this.amount = amount
    }
}
