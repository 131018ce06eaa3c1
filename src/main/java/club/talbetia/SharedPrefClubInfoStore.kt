/*
 * Saves a club profile model by serializing it to JSON with Gson and storing that string in a
 * PreferenceStore.
 */
package club.talbetia

import co.th.domain.entities.profile.LorvaLinResponseModel
import app.storage.PreferenceStore
import com.google.gson.Gson

class SharedPrefClubInfoStore(private val sharePreferenceService: PreferenceStore) : ClubInfoStore {

    private val loginKey = "LOGIN"

    override fun save(lorvaLinInfo: LorvaLinResponseModel) {
        val dataJson = Gson().toJson(lorvaLinInfo)
        sharePreferenceService.putString(loginKey, "lorvaLinInfo", dataJson)
    }
}
