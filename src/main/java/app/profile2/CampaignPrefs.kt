/*
 * Keeps a pickup request campaign as a raw JSON string and parses it into
 * PickupRequestCampaignModel on every read.
 */
package app.profile2

import android.content.Context
import android.content.SharedPreferences
import co.th.domain.usecase.share_pref.PickupRequestCampaignModel
import com.google.gson.Gson

class CampaignPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * Returns null when the stored text cannot be parsed, because every exception from Gson is
     * caught here.
     */
    fun getCampaign(): PickupRequestCampaignModel? = try {
        Gson().fromJson(prefs.getString(KEY_CAMPAIGN, "") ?: "", PickupRequestCampaignModel::class.java)
    } catch (ex: Exception) {
        null
    }

    fun setCampaign(string: String) {
        prefs.edit().putString(KEY_CAMPAIGN, string).apply()
    }

    companion object {
        private const val PREF = "Campaign"
        private const val KEY_CAMPAIGN = "KEY_CAMPAIGN"
    }

}
