package kerry.express.th.mobile.tracking.presenter

/**
 * The app language and the signed-in member's name and number, as MainActivity set them on its
 * last resume.
 */
object AppLanguageHolder {
    var languageCode: String = ""
        private set
    var memberMobileNo: String? = null
        private set
    var memberFirstName: String? = null
        private set
    var memberLastName: String? = null
        private set

    fun setLanguage(language: String) {
        languageCode = language
    }

    fun setMobileNo(mobileNo: String?) {
        memberMobileNo = mobileNo
    }

    fun setFirstName(firstName: String?) {
        memberFirstName = firstName
    }

    fun setLastName(lastName: String?) {
        memberLastName = lastName
    }
}
