/*
 * Keeps a single PIN string in EasyPreference under the key Pincode. Reads return empty when
 * nothing has been saved, and each write is committed with save().
 */
package app.util3

import android.content.Context
import com.iamhabib.easy_preference.EasyPreference

class PincodeStore(inContext: Context) {

    private val context: Context = inContext

    fun getPincode(): String = EasyPreference.with(context).getString("Pincode", "")

    fun savePincode(insPincode: String) {
        EasyPreference.with(context).addString("Pincode", insPincode).save()
    }

    fun clearPincode() {
        EasyPreference.with(context).remove("Pincode").save()
    }
}
