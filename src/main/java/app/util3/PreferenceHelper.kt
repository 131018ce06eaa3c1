/*
 * Reads and writes the app's settings in one private SharedPreferences file named KEAPP, which is
 * opened once when the helper is built. Each setter and each clear opens its own edit and commits
 * it synchronously, so a value is on disk when the call returns. Missing strings read back as
 * empty strings, and the two named flag getters default to true. The clear groups each remove a
 * related set of keys in one commit, while clearAll empties the file.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing

/**
 * Handles the app's SharedPreferences.
 */
class PreferenceHelper(private val context: Context) {
    /**
     * Set once in the init block at the end of the class and never replaced.
     */
    private var prefs: SharedPreferences
    private val prefsName = "KEAPP"
    fun setReceiveName(name: String) {
        this.putString("receiveName", name)
    }

    fun setReceiveEmail(name: String) {
        this.putString("receiveEmail", name)
    }

    fun clearReceiveName() {
        this.removeKey("receiveName")
    }

    fun clearReceiveEmail() {
        this.removeKey("receiveEmail")
    }

    fun getReceiveName(): String {
        // getString is nullable in Kotlin, so ?: "" keeps the return value non-null.
        return prefs.getString("receiveName", "") ?: ""
    }

    fun getReceiveEmail(): String {
        return prefs.getString("receiveEmail", "") ?: ""
    }

    fun setDashboardDate(name: String) {
        this.putString("DashBoardDateSave", name)
    }

    fun setNewDashboardDate(name: String) {
        this.putString("NewDashBoardDateSave", name)
    }

    fun getDashboardDate(): String {
        return prefs.getString("DashBoardDateSave", "") ?: ""
    }

    fun getNewDashboardDate(): String {
        return prefs.getString("NewDashBoardDateSave", "") ?: ""
    }

    fun getTierName(): String {
        return prefs.getString("TierName", "") ?: ""
    }

    fun clearTierName() {
        this.removeKey("TierName")
    }

    fun setTierName(tierName: String) {
        this.putString("TierName", tierName)
    }

    /**
     * A TypeToken subclass that captures Billing as a reflective Type for Gson.
     */
    class BillingTypeToken : TypeToken<Billing>()

    fun getBilling(): Billing? {
        /**
         * Null when nothing is stored, in which case the let block is skipped and null is
         * returned; stored text that is not valid JSON for Billing makes Gson throw here.
         */
        val json = prefs.getString("billing", null)

        var billing: Billing? = null

        json?.let {
            val type = BillingTypeToken().type
            billing = Gson().fromJson(it, type)
        }

        return billing
    }

    /**
     * Removes only the JSON; the separate billingID key stays until removeBillingId or
     * clearShippingData runs.
     */
    fun clearBilling() {
        val edit = prefs.edit()
        edit.remove("billing")
        edit.commit()
    }

    fun clearZalneVio() {
        val edit = prefs.edit()
        edit.remove("hasZalneVio")
        edit.commit()
    }


    fun clearCallZalneVio() {
        val edit = prefs.edit()
        edit.remove("isCallZalneVio")
        edit.commit()
    }

    fun clearResent() {
        val edit = prefs.edit()
        edit.remove("resent")
        edit.commit()
    }

    /**
     * Identical to setPrinterMacAddress: a null is stored as an empty string, so after
     * setPrinterMac(null) isPrinterSaved returns false.
     */
    fun setPrinterMac(macAddr: String?) {
        if (macAddr == null) {
            this.putString("PrinterMacAddress", "")
        } else {
            this.putString("PrinterMacAddress", macAddr)
        }
    }

    fun setPrinterMacAddress(macAddr: String?) {
        if (macAddr == null) {
            this.putString("PrinterMacAddress", "")
        } else {
            this.putString("PrinterMacAddress", macAddr)
        }
    }

    fun getPrinterMacAddress(): String {
        return prefs.getString("PrinterMacAddress", "") ?: ""
    }

    /**
     * Same key as getPrinterMacAddress, so both always return the same value.
     */
    fun getPrinterAddress(): String {
        return prefs.getString("PrinterMacAddress", "") ?: ""
    }

    /**
     * A printer counts as saved once its address is stored.
     */
    fun isPrinterSaved(): Boolean = getPrinterAddress().isNotEmpty()

    fun saveAddress(address: String?) = setPrinterMacAddress(address)

    /**
     * The connected printer's name, which the label printer's search matches devices by.
     */
    fun saveDeviceName(name: String?) {
        putString("PrinterName", name ?: "")
    }

    fun getPrinterName(): String {
        return prefs.getString("PrinterName", "") ?: ""
    }

    /**
     * Defaults to true, so the switch reads as on until false is stored under PrinterSwitch with
     * putBoolean.
     */
    fun isPrinterSwitchOn(): Boolean {
        return getFlag("PrinterSwitch", true)
    }

    fun isWelvevioInitialized(): Boolean {
        return getFlag("isInitWelvevio", true)
    }

    fun getFlag(KEY_NAME: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(KEY_NAME, defaultValue)
    }

    fun removeBillingId() {
        removeKey("billingID")
    }

    fun removeKey(KEY_NAME: String) {
        val edit = prefs.edit()
        edit.remove(KEY_NAME)
        edit.commit()
    }

    /**
     * commit writes to disk before returning, on the calling thread.
     */
    fun putString(KEY_NAME: String, text: String) {
        val editor = prefs.edit()
        editor.putString(KEY_NAME, text)
        editor.commit()
    }

    fun putBoolean(KEY_NAME: String, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(KEY_NAME, value)
        editor.commit()
    }

    fun setAccessToken(token: String) {
        this.putString("accessToken", token)
    }

    fun setRefreshToken(token: String) {
        this.putString("refreshToken", token)
    }

    /** The session: tokens and the member's tier. */
    fun clearLoginData() {
        removeKeys("accessToken", "refreshToken", "TierName")
    }

    fun clearAddressData() {
        removeKeys("receiveName", "receiveEmail")
    }

    /**
     * Drops the billing JSON and its ID together, whereas clearBilling and removeBillingId each
     * drop only one of them.
     */
    fun clearShippingData() {
        removeKeys("billing", "billingID")
    }

    fun clearBookingData() {
        removeKeys("hasZalneVio", "isCallZalneVio", "resent")
    }

    fun clearTrackingData() {
        removeKeys("DashBoardDateSave", "NewDashBoardDateSave")
    }

    /**
     * Touches only the measureparcel key and none of the other groups.
     */
    fun clearCache() {
        removeKeys("measureparcel")
    }

    /** Empties the whole preferences file. */
    fun clearAll() {
        // This also removes the printer settings and flags, so isPrinterSwitchOn reads true again
        // afterwards.
        prefs.edit().clear().commit()
    }

    /** Every setter commits at once; this only flushes an empty edit. */
    fun save() {
        prefs.edit().commit()
    }

    /**
     * All removals share one edit and one commit, so the whole group disappears together.
     */
    private fun removeKeys(vararg keys: String) {
        val edit = prefs.edit()
        keys.forEach { edit.remove(it) }
        edit.commit()
    }

    /**
     * Runs after prefsName is set, because property initialisers and init blocks run in source
     * order.
     */
    init {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
}
