/*
 * Wraps one private SharedPreferences file and gives typed save, read and remove calls on top of
 * it. The generic save, getValue and removeValue methods do the raw work, and the named setters
 * and getters store one value each under a fixed key. Recent searches and the last billing are
 * stored as Gson JSON strings. Each write opens its own editor and commits it at once, so a value
 * is on disk before the call returns.
 */
package kerry.express.th.mobile.tracking.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.ResentSearch

class SharedPreferencesManager(val context: Context) {

    private val PREFS_NAME = "KEAPP"
    /**
     * Opened once in init and shared by every method, so all keys live in the same preferences
     * file.
     */
    var sharedPref: SharedPreferences

    init {
        sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    // ------------ SAVE

    fun save(KEY_NAME: String, text: String) {
        // commit writes synchronously on the calling thread, unlike apply, so each save blocks
        // until the write ends.
        val prefsEditor = sharedPref.edit()
        prefsEditor.putString(KEY_NAME, text)
        prefsEditor.commit()
    }

    fun save(KEY_NAME: String, value: Int) {
        val prefsEditor = sharedPref.edit()
        prefsEditor.putInt(KEY_NAME, value)
        prefsEditor.commit()
    }

    fun save(KEY_NAME: String, status: Boolean) {
        val prefsEditor = sharedPref.edit()
        prefsEditor.putBoolean(KEY_NAME, status)
        prefsEditor.commit()
    }

    // ------------ GET SAVE

    fun getValueString(KEY_NAME: String): String? {
        // Returns null when the key was never saved.
        return sharedPref!!.getString(KEY_NAME, null)
    }

    fun getValueInt(KEY_NAME: String): Int {
        // An absent key reads as 0, so a missing value cannot be told apart from a stored 0.
        return sharedPref!!.getInt(KEY_NAME, 0)
    }

    fun getValueBoolean(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return sharedPref!!.getBoolean(KEY_NAME, defaultValue)
    }

    /**
     * The whole list is stored as one JSON string under "resent", replacing any list saved before.
     */
    fun setResentList(list: MutableList<ResentSearch>) {
        val gson = Gson()
        val json = gson.toJson(list)
        save("resent", json)
    }

    /**
     * Returns an empty list when nothing is stored. With seven stored entries, takeLast keeps the
     * last five in stored order (indices 2 to 6) and only then sorts them. The comparator swaps o1
     * and o2 so resentDateTime runs in descending order, and since compareValues ranks null below
     * any value, entries with no date end up last.
     */
    fun getResentSearch(): List<ResentSearch> {
        var list: MutableList<ResentSearch> = mutableListOf()
        val str = sharedPref.getString("resent", null)
        if (str != null) {
            val gson = Gson()
            val type: Type = object : TypeToken<List<ResentSearch>>() {}.type
            list = gson.fromJson(str, type)
        }

        // Keep only the five most recent entries, newest first
        if (list.size > 5) {
            val list1 = list.takeLast(5)
            return list1.sortedWith(object : Comparator<ResentSearch> {
                override fun compare(o1: ResentSearch, o2: ResentSearch): Int =
                    compareValues(o2.resentDateTime, o1.resentDateTime)
            }).toMutableList()
        }
        return list.sortedWith(object : Comparator<ResentSearch> {
            override fun compare(o1: ResentSearch, o2: ResentSearch): Int =
                    compareValues(o2.resentDateTime, o1.resentDateTime)
        }).toMutableList()
    }

    fun clearResent() {
        val prefsEditor = sharedPref.edit()
        prefsEditor.remove("resent")
        prefsEditor.commit()
    }

    fun clearSharedPreference() {
        val prefsEditor = sharedPref.edit()
        prefsEditor.clear()
        prefsEditor.commit()
    }

    fun removeValue(KEY_NAME: String) {
        val prefsEditor = sharedPref.edit()
        prefsEditor.remove(KEY_NAME)
        prefsEditor.commit()
    }

    // SET SAVE CUSTOMER NAME

    fun setReceiveName(name: String) {
        save("receiveName", name)
    }

    // ------------ GET SAVE

    fun getReceiveName(): String {
        // The "" default and the null check both make a missing name come back as an empty string,
        // which matches what a stored empty name returns.
        val str = sharedPref.getString("receiveName", "")
        return if (str != null) str else ""
    }

    fun clearReceiveName() {
        removeValue("receiveName")
    }

    fun setReceiveEmail(name: String) {
        save("receiveEmail", name)
    }

    fun getReceiveEmail(): String {
        val str = sharedPref.getString("receiveEmail", "")
        return if (str != null) str else ""
    }

    fun clearReceiveEmail() {
        removeValue("receiveEmail")
    }

    fun setReceiveBillingID(billingID: String) {
        save("billingID", billingID)
    }

    fun getReceiveBillingID(): String {
        val str = sharedPref.getString("billingID", "")
        return if (str != null) str else ""
    }

    fun clearReceiveBillingID() {
        removeValue("billingID")
    }

    // ---------------------- BILLING ------------------------------------------
    fun setLastBilling(billing: Billing) {
        val gson = Gson()
        val json = gson.toJson(billing)
        save("billing", json)
    }

    /**
     * Returns null when no billing has been stored, otherwise a Billing object parsed again from
     * the saved JSON.
     */
    fun getLastBilling(): Billing? {
        var billing: Billing? = null
        val str = sharedPref.getString("billing", null)
        if (str != null) {
            val gson = Gson()
            val type: Type = object : TypeToken<Billing>() {}.type
            billing = gson.fromJson(str, type)
        }
        return billing
    }

    fun clearLastBilling() {
        val prefsEditor = sharedPref.edit()
        prefsEditor.remove("billing")
        prefsEditor.commit()
    }

    fun clearNewFeatureZalneVio() {
        val prefsEditor = sharedPref.edit()
        prefsEditor.remove("hasZalneVio")
        prefsEditor.commit()
    }

    // ---------------------- BILLING ------------------------------------------
    fun clearFlagCallZalneVio() {
        val prefsEditor = sharedPref.edit()
        prefsEditor.remove("isCallZalneVio")
        prefsEditor.commit()
    }

    // ---------------------- DASHBOARD ------------------------------------------
    fun setDashBoardDateSave(name: String) {
        save("DashBoardDateSave", name)
    }

    fun getDashBoardDateSave(): String {
        val str = sharedPref.getString("DashBoardDateSave", "")
        return if (str != null) str else ""
    }

    fun clearDashBoardDateSave() {
        removeValue("DashBoardDateSave")
    }

    fun setNewDashBoardDateSave(name: String) {
        save("NewDashBoardDateSave", name)
    }

    fun getNewDashBoardDateSave(): String {
        val str = sharedPref.getString("NewDashBoardDateSave", "")
        return if (str != null) str else ""
    }

    fun saveTierLorvaLin(tierName: String) {
        save("TierName", tierName)
    }

    fun getTierName(): String {
        val str = sharedPref.getString("TierName", "")
        return if (str != null) str else ""
    }

    fun clearTierName() {
        removeValue("TierName")
    }

    fun clearNewDashBoardDateSave() {
        removeValue("NewDashBoardDateSave")
    }

    // -------------------------------------------------- PRINTER --------------------------------------------------

    fun setPrinterMacAddress(printerMacAddress: String?) {
        // A null address is stored as an empty string, so the getter returns "" for both null and
        // never saved.
        save("PrinterMacAddress", printerMacAddress ?: "")
    }

    fun getPrinterMacAddress(): String {
        val str = sharedPref.getString("PrinterMacAddress", "")
        return if (str != null) str else ""
    }

    fun clearPrinterMacAddress() {
        removeValue("PrinterMacAddress")
    }

    fun getPrinterName(): String {
        val str = sharedPref.getString("PrinterName", "")
        return if (str != null) str else ""
    }

    fun clearPrinterName() {
        removeValue("PrinterName")
    }

    // -------------------------------------------------- WELVEVIO --------------------------------------------------

    fun setWelvevioMacAddress(printerMacAddress: String?) {
        // This writes the same "PrinterMacAddress" key as setPrinterMacAddress, so both setters
        // and both getters share one stored value.
        save("PrinterMacAddress", printerMacAddress ?: "")
    }

    fun getWelvevioMacAddress(): String {
        val str = sharedPref.getString("PrinterMacAddress", "")
        return if (str != null) str else ""
    }

    fun getPrinterSwitch(): Boolean {
        // Reads true until a false value has been saved under this key.
        return sharedPref.getBoolean("PrinterSwitch", true)
    }

    fun isInitWelvevio(): Boolean {
        return sharedPref.getBoolean("isInitWelvevio", true)
    }

}
