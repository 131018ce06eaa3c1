/*
 * Keeps the login token and the advertising ID in two named preference stores through the
 * EasyPreference library. The token is a VerifyOtpResponse stored as an object under "TOKEN", and
 * the advertising ID is a plain string under "AdvertID". Every call gets its context from
 * MainApplication.applicationContext(), so the application must be created before any of these
 * methods run.
 */
package kerry.express.th.mobile.tracking.utils

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.application.MainApplication

class TokenManager {
    companion object {
        fun token(): VerifyOtpResponse? {
            val token = EasyPreference.with(
                MainApplication.applicationContext(),
                "TOKEN"
            ).getObject("TOKEN", VerifyOtpResponse::class.java)
            return token
        }

        fun setToken(result: VerifyOtpResponse) {
            // addObject replaces any token saved before, and the change is only written once save
            // is called.
            EasyPreference.with(MainApplication.applicationContext(), "TOKEN")
                .addObject("TOKEN", result)
                .save()
        }

        fun removeToken() {
            EasyPreference.with(MainApplication.applicationContext(), "TOKEN")
                .remove("TOKEN")
                .save()
        }

        fun getAdvertID(): String {
            // An ID that was never saved reads as an empty string.
            val advertID = EasyPreference.with(
                MainApplication.applicationContext(),
                "Advertising"
            ).getString("AdvertID", "")
            return advertID
        }

        fun setAdvertID(advertId: String) {
            EasyPreference.with(MainApplication.applicationContext(), "Advertising")
                .addString("AdvertID", advertId)
                .save()
        }

        fun removeAdvertID() {
            EasyPreference.with(MainApplication.applicationContext(), "Advertising")
                .remove("AdvertID")
                .save()
        }
    }
}
