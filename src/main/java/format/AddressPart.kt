package format

/**
 * One part of an address line as the create-shipment form joins them: the trimmed text and ", ",
 * or nothing for a missing part ("Bang Rak" gives "Bang Rak, ").
 */
fun String?.toAddressPart(): String = this?.trim()?.let { "$it, " }.orEmpty()
