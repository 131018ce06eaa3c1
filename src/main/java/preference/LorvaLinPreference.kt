package preference

import app.member.LorvaLinValue
import app.storage.PreferenceStore
import com.google.gson.Gson

/**
 * The member's club (points, cash, tier) as last fetched, kept on the device where
 * LoginPrefs.lorvaLinInfo reads it (file "LOGIN", key "lorvaLinInfo", as SharedPrefClubInfoStore
 * writes it).
 */
class LorvaLinPreference(private val store: PreferenceStore) {
    private val loginFile = "LOGIN"
    private val lorvaLinKey = "lorvaLinInfo"

    fun save(lorvaLin: LorvaLinValue) {
        store.putString(loginFile, lorvaLinKey, Gson().toJson(lorvaLin))
    }
}
