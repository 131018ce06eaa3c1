package kerry.express.th.mobile.tracking.utils

import kerry.express.th.mobile.tracking.application.MainApplication
import preferences.editPreferences

/**
 * Preferences center for managing popup ads preferences
 */
class PopUpAdsCenter {

    /**
     * Accessors for the popup ads shared preferences
     *
     * @property context application context from MainApplication
     */
    companion object {

        /**
         * Resolved on first use, so the application context must be set before any method here
         * runs.
         */
        private val context by lazy { MainApplication.getAppContext() }

        /**
         * Save the Datetime of when consent data is loaded
         * @param saveDateTimeConsent time data is loaded, formatted as date-time string
         */
        fun saveConsentDateTime(saveDateTimeConsent: String) {
            // Consent time lives in its own "Consent" file, apart from the popup ads file.
            editPreferences(context, "Consent")
                .putString("SaveDateTimeLoadConsent", saveDateTimeConsent).apply()
        }

        /**
         * Save the Datetime of when popup ads data is loaded
         * @param saveDateTimePopup time data is loaded, formatted as date-time string
         */
        fun savePopupDateTime(saveDateTimePopup: String) {
            // Shares the "PopupAds" file with the shown flag, so clearing that file resets both.
            editPreferences(context, "PopupAds")
                .putString("SaveDateTimeLoadPopup", saveDateTimePopup).apply()
        }

        /**
         * Save the Datetime of when whiteList data is loaded
         * @param saveDateTimeWhiteList time data is loaded, formatted as date-time string
         */
        fun saveWhiteListDateTime(saveDateTimeWhiteList: String) {
            // The white list time is kept in the "PopupKerryLoan" file, next to the loan popup's
            // shown flag.
            editPreferences(context, "PopupKerryLoan")
                .putString("SaveDateTimeLoadWhiteList", saveDateTimeWhiteList).apply()
        }

        /**
         * Save whether the popup ads have been shown
         * @param isShown whether popup has been shown
         */
        fun setPopupShown(isShown: Boolean) {
            // Both popup files use the key "isShow"; only the file name tells them apart.
            editPreferences(context, "PopupAds")
                .putBoolean("isShow", isShown).apply()
        }

        /**
         * Save whether the loan popup has been shown
         * @param isShown whether popup has been shown
         */
        fun setLoanPopupShown(isShown: Boolean) {
            // Written with apply(), so the change is saved in the background and may be lost if
            // the process dies first.
            editPreferences(context, "PopupKerryLoan")
                .putBoolean("isShow", isShown).apply()
        }
    }
}
