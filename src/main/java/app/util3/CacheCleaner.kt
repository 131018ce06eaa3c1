package app.util3

import com.iamhabib.easy_preference.EasyPreference as EasyPreferences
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
            return EasyPreferences.ofNamed(MainApplication.getInstance(),"Advertising").getString("AdvertID", "")
        }
        fun clearAdvertisingId()
        {
            EasyPreferences.ofNamed(MainApplication.getInstance(),"Advertising")
                    .remove("AdvertID").commit()
        }

        fun clearToken() {
            EasyPreferences.ofNamed(MainApplication.getInstance(), "TOKEN")
                    .remove("TOKEN").commit()
        }

        /**
         * Stores the whole response object under one key, and getToken reads it back as the same
         * class.
         */
        fun saveToken(result: VerifyOtpResponse) {
            EasyPreferences.ofNamed(MainApplication.getInstance(), "TOKEN")
                    .put("TOKEN", result).commit()
        }

        fun getToken() : VerifyOtpResponse {
            return EasyPreferences.ofNamed(MainApplication.getInstance(), "TOKEN")
                    .get("TOKEN", VerifyOtpResponse::class.java)
        }
    }
}
