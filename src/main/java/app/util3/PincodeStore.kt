package app.util3

import android.content.Context
import app.preferences.EasyPreferences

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
