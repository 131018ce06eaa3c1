package kerry.express.th.mobile.tracking.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iamhabib.easy_preference.EasyPreference

import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * The consignment numbers the user has tracked, kept as JSON in the "LocalShare" preferences file
 * for the track-and-trace autocomplete; newest first, each once.
 */
class LocalShareCenter {
    companion object {
        fun setTntAutoComplete(consignment: String) {
            val list = getTntAutoComplete().toMutableList()
            list.remove(consignment)
            list.add(0, consignment)
            EasyPreference.with(MainApplication.applicationContext(), "LocalShare")
                .addString("tntAutoComplete", Gson().toJson(list))
                .save()
        }

        /**
         * Returns an empty list when nothing has been tracked yet.
         */
        fun getTntAutoComplete(): List<String> {
            val json = EasyPreference.with(MainApplication.applicationContext(), "LocalShare")
                .getString("tntAutoComplete", "")
            if (json.isNullOrEmpty()) return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
    }
}
