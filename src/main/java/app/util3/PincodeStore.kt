package app.util3

import android.content.Context
import com.iamhabib.easy_preference.EasyPreference as EasyPreferences

class PincodeStore(inContext: Context) {

    private val context: Context = inContext

    fun getPincode(): String = EasyPreferences.with(context).getString("Pincode", "")

    fun savePincode(insPincode: String) {
        EasyPreferences.with(context).addString("Pincode", insPincode).save()
    }

    fun clearPincode() {
        EasyPreferences.with(context).remove("Pincode").save()
    }
}
