/*
 * Saves, reads and removes one string under the key "Pincode" through EasyPreference, using the
 * context given at construction. getPincode returns an empty string when no value is stored.
 */
package kerry.express.th.mobile.tracking.utils

import android.content.Context

import com.iamhabib.easy_preference.EasyPreference

class EasyPreferencesCenter(inContext: Context) {
    val mContext: Context = inContext

    fun setPincode(insPincode: String) {
        EasyPreference.with(mContext)
            .addString("Pincode", insPincode)
            .save()
    }

    fun getPincode(): String {
        return EasyPreference.with(mContext)
            .getString("Pincode", "")
    }

    fun removePincode() {
        EasyPreference.with(mContext)
            .remove("Pincode")
            .save()
    }
}
