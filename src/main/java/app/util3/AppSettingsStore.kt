/*
 * Writes app-wide settings to EasyPreference storage through the application context. Each public
 * setter has one fixed key and goes through putString or putBoolean. Nothing here reads the keys
 * back.
 */
package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * The app-wide settings that sign-out, the splash reset, registration and the pop-up ad write:
 * each setter saves its value at once under its own key.
 */
object AppSettingsStore {

    /**
     * Each call opens the preferences, adds the one entry and calls save(), so every setter stores
     * its value on its own call.
     */
    private fun putString(key: String, value: String) {
        EasyPreference.with(MainApplication.appContext).addString(key, value).save()
    }

    private fun putBoolean(key: String, value: Boolean) {
        EasyPreference.with(MainApplication.appContext).addBoolean(key, value).save()
    }

    fun setDefaultLanguage(language: String) = putString("DefaultLanguage", language)

    fun setDefaultCountry(country: String) = putString("DefaultCountry", country)

    fun setFirstLaunch(isFirstLaunch: Boolean) = putBoolean("FirstLaunch", isFirstLaunch)

    fun setUserId(userId: String) = putString("UserId", userId)

    fun setUserName(userName: String) = putString("UserName", userName)

    fun setGuestMode(isGuest: Boolean) = putBoolean("GuestMode", isGuest)

    fun setVerified(isVerified: Boolean) = putBoolean("Verified", isVerified)

    fun setUserPhone(phone: String) = putString("UserPhone", phone)

    fun setConsentDate(date: String) = putString("ConsentDate", date)

    fun setDontShowAgain(dontShow: Boolean) = putBoolean("DontShowAgain", dontShow)
}
