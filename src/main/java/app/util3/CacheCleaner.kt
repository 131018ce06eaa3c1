package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.application.MainApplication

class CacheCleaner {

    /**
     * Each value lives in its own named preferences file, "Advertising" or "TOKEN", with a key of
     * the same kind.
     */
    companion object SessionStoreCompanion {

        fun getAdvertisingId() : String
        {
            // Returns an empty string when no ID has been stored.
            return EasyPreference.with(MainApplication.getInstance(),"Advertising").getString("AdvertID", "")
        }
        fun clearAdvertisingId()
        {
            EasyPreference.with(MainApplication.getInstance(),"Advertising")
                    .remove("AdvertID").save()
        }

        /** Session reset on sign-out: drops the stored token and advertising ID. */
        fun clearCache() {
            clearToken()
            clearAdvertisingId()
        }

        /** Startup cleanup: only the cached advertising ID goes, so the signed-in token stays. */
        fun clean() {
            clearAdvertisingId()
        }

        fun clearToken() {
            EasyPreference.with(MainApplication.getInstance(), "TOKEN")
                    .remove("TOKEN").save()
        }

        /**
         * Stores the whole response object under one key, and getToken reads it back as the same
         * class.
         */
        fun saveToken(result: VerifyOtpResponse) {
            EasyPreference.with(MainApplication.getInstance(), "TOKEN")
                    .addObject("TOKEN", result).save()
        }

        fun getToken() : VerifyOtpResponse {
            return EasyPreference.with(MainApplication.getInstance(), "TOKEN")
                    .getObject("TOKEN", VerifyOtpResponse::class.java)
        }

        // The names that the service factories and screens call these under. As with the other
        // clients, the stored advertising ID is dropped before it is read back.
        fun storedVerifyOtpResponse(): VerifyOtpResponse? = getToken()
        fun getVerifyOtpResponse(): VerifyOtpResponse? = getToken()
        fun refresh() = clearAdvertisingId()
        fun prepareAdvertiseId() = clearAdvertisingId()
        fun advertiseId(): String = getAdvertisingId()
        fun getAdvertiseId(): String = getAdvertisingId()
    }
}
