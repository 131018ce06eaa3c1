package extensions

/** False in place of a missing flag. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** True in place of a missing flag. */
fun Boolean?.orTrue(): Boolean = this ?: true

/** True only when the flag is set and true. */
fun Boolean?.isTrue(): Boolean = this == true
