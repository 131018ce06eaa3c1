/*
 * Keeps search terms as a string set under "SearchHistory" in the "TNT" preferences. Adding a term
 * reads the stored set, adds to a copy and writes it back, so duplicates collapse and no order is
 * kept.
 */
package app.util3

import com.iamhabib.easy_preference.EasyPreference
import kerry.express.th.mobile.tracking.application.MainApplication
import java.util.HashSet

class SearchHistory {
    companion object {

        fun clearSearchHistory() {
            EasyPreference.with(MainApplication.appContext, "TNT").remove("SearchHistory").save()
        }

        fun addSearchHistory(newStr: String) {
            var history: MutableSet<String> = HashSet<String>()
            // The copy is changed instead of the instance returned from preferences.
            history = HashSet<String>(EasyPreference.with(MainApplication.appContext, "TNT").getStringSet("SearchHistory", history))
            history.add(newStr)
            history = HashSet<String>(history)

            EasyPreference.with(MainApplication.appContext, "TNT").addStringSet("SearchHistory", history).save()
        }

    }
}
