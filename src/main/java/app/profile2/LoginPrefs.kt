/*
 * Holds login state and cached account data in the LOGIN store. Member and lorvaLin objects and
 * the district list are kept as Gson JSON strings; they are serialized on write and parsed again
 * on each read, so callers get new instances rather than a shared cached object. Guide flags are
 * global, while shipping tab indexes and registration flags live under keys built from a fixed
 * prefix plus the phone number. The clear methods remove only their own JSON entry and leave the
 * login flag and other keys untouched.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LoginPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    var login
        get() = prefs.getBoolean("Login", false)
        set(value) {
            prefs.edit().putBoolean("Login", value).apply()
        }

    var lorvaLinInfo: LorvaLinResponseModel?
        get() {
            // When nothing is stored, json is null and Gson returns null, which is why the
            // property type is nullable.
            val json = prefs.getString("lorvaLinInfo", null)
            return Gson().fromJson(json, LorvaLinResponseModel::class.java)
        }
        set(lorvaLinInfo) {
            val json = Gson().toJson(lorvaLinInfo)
            prefs.edit().putString("lorvaLinInfo", json).apply()
        }

    fun clearClubInfo() {
        // Removes the same key the lorvaLinInfo property uses, so its getter returns null
        // afterwards.
        prefs.edit().remove("lorvaLinInfo").apply()
    }

    fun getMemberInfo(): MemberResponseModel? {
        val json = prefs.getString("memberInfo", null)
        return Gson().fromJson(json, MemberResponseModel::class.java)
    }

    fun setMemberInfo(memberInfo: MemberResponseModel) {
        val json = Gson().toJson(memberInfo)
        prefs.edit().putString("memberInfo", json).apply()
    }

    fun clearMemberInfo() {
        prefs.edit().remove("memberInfo").apply()
    }

    var showGuide
        get() = prefs.getBoolean("showGuide", false)
        set(value) {
            prefs.edit().putBoolean("showGuide", value).apply()
        }

    var batchShipGuideShown
        get() = prefs.getBoolean("batchShipGuideShown", false)
        set(value) {
            prefs.edit().putBoolean("batchShipGuideShown", value).apply()
        }

    // Shipping tab and registration flags are stored per phone number
    fun setUserLatestShippingTab(phone: String, tab: Int) {
        // For phone "123" the key becomes "UserLatestShippingTab123". A different number reads the
        // default 0 until it writes its own tab.
        prefs.edit().putInt("UserLatestShippingTab$phone", tab).apply()
    }

    fun getUserLatestShippingTab(phone: String): Int {
        return prefs.getInt("UserLatestShippingTab$phone", 0)
    }

    fun setUserLatestBatchShippingTab(phone: String, tab: Int) {
        prefs.edit().putInt("UserLatestBatchShippingTab$phone", tab).apply()
    }

    fun getUserLatestBatchShippingTab(phone: String): Int {
        return prefs.getInt("UserLatestBatchShippingTab$phone", 0)
    }

    fun setRegisterUserForShipping(phone: String, isRegister: Boolean) {
        prefs.edit().putBoolean("RegisterUserForShipping$phone", isRegister).apply()
    }

    fun getRegisterUserForShipping(phone: String): Boolean {
        // A number stored as unregistered and a number never written both read as false.
        return prefs.getBoolean("RegisterUserForShipping$phone", false)
    }

    fun setRegisterUserForBatchShipping(phone: String, isRegister: Boolean) {
        prefs.edit().putBoolean("RegisterUserForBatchShipping$phone", isRegister).apply()
    }

    fun getRegisterUserForBatchShipping(phone: String): Boolean {
        return prefs.getBoolean("RegisterUserForBatchShipping$phone", false)
    }

    fun getDistrictList(): List<AddressResponseModel>? {
        val json = prefs.getString("district", null)
        // The TypeToken carries the List element type past erasure, so Gson builds
        // AddressResponseModel items instead of untyped maps.
        return Gson().fromJson(json, object : TypeToken<List<AddressResponseModel>>() {}.type)
    }

    fun setDistrictList(list: List<AddressResponseModel>) {
        val json = Gson().toJson(list)
        prefs.edit().putString("district", json).apply()
    }

    companion object {
        private const val PREF = "LOGIN"
    }
}
