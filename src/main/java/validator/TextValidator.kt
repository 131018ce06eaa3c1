package validator

/**
 * Mobile number checks of the forms. A Thai mobile number is ten digits starting with 0.
 * isValid, isValidPhone and validateMobileNo answer true when the number has an error (the forms
 * post their error text on true); isValidMobileNo answers true when the number is good.
 */
object TextValidator {

    private fun isMobileNo(value: String) = value.length == 10 && value.startsWith("0") && value.all { it.isDigit() }

    fun isValid(value: String): Boolean = !isMobileNo(value)

    fun isValidPhone(value: String): Boolean = !isMobileNo(value)

    fun validateMobileNo(value: String): Boolean = !isMobileNo(value)

    fun isValidMobileNo(value: String?): Boolean = value != null && isMobileNo(value)
}
