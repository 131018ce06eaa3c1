package app.util3

import android.content.Context
import com.iamhabib.easy_preference.EasyPreference as EasyPreferences

class PincodeStore(inContext: Context) {

    private val context: Context = inContext

    fun getPincode(): String = EasyPreferences.of(context).getString("Pincode", "")

    fun savePincode(insPincode: String) {
        EasyPreferences.of(context).putString("Pincode", insPincode).apply()
    }

    fun clearPincode() {
        EasyPreferences.of(context).remove("Pincode").apply()
    }
}
