package preference

import app.member.LorvaLinValue
import app.storage.PreferenceStore

/**
 * The member's club (points, cash, tier) as last fetched, kept on the device.
 */
class LorvaLinPreference(private val store: PreferenceStore) {
    private val lorvaLinKey = "LORVALIN"

    fun save(lorvaLin: LorvaLinValue) {
        store.put(lorvaLinKey, lorvaLinKey, lorvaLin)
    }
}
