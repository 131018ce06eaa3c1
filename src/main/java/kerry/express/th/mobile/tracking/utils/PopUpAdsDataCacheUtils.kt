package kerry.express.th.mobile.tracking.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.InputStreamReader
import kerry.express.th.mobile.tracking.api.pojo.advertisepopup.AdvertisePopUpResponse
import kerry.express.th.mobile.tracking.application.MainApplication

/**
 * Utility for managing popup ads data caching
 */
class PopUpAdsDataCacheUtils {

    /**
     * Data cache store for managing popup ads data with persistence
     *
     * @property context application context from MainApplication
     */
    companion object {

        /**
         * Read lazily, so the cache is only usable after the application context exists.
         */
        private val context by lazy { MainApplication.getAppContext() }

        /**
         * Read cached advertisements data from file
         * @return list of cached advertisements
         */
        private fun readAdsFromFile(): List<AdvertisePopUpResponse> {
            // Any failure, including a missing file or malformed JSON, yields an empty list rather
            // than an exception.
            return try {
                val inputStream = context.openFileInput("popup_ads.json")
                val inputStreamReader = InputStreamReader(inputStream)
                // The buffer caps each read, not the file size; larger files are read in several
                // passes and joined.
                val charArray = CharArray(100_000)
                var contents = ""
                run loop@{
                    while (true) {
                        val readBytes = inputStreamReader.read(charArray)
                        // A read of -1 marks the end of the stream and ends the loop.
                        if (readBytes <= 0) return@loop
                        contents += String(charArray, 0, readBytes)
                    }
                }
                inputStreamReader.close()
                val listAds = object : TypeToken<List<AdvertisePopUpResponse>>() {}.type
                // An empty file makes Gson return null here, which is passed on as the result.
                Gson().fromJson(contents, listAds)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ArrayList<AdvertisePopUpResponse>()
            }
        }

        /**
         * Write advertisements data to the cache file that getCachedAds reads, replacing what it held
         */
        fun writeableAdvertisePopUp(ads: List<AdvertisePopUpResponse>) {
            try {
                context.openFileOutput("popup_ads.json", Context.MODE_PRIVATE).use { it.write(Gson().toJson(ads).toByteArray()) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Clear all cached advertisements data
         * This method deletes the cached popup ads file
         */
        fun clearCache() {
            try {
                // Opening first makes a missing file fail into the catch, so delete runs only when
                // the file exists.
                val inputStream = context.openFileInput("popup_ads.json")
                inputStream.close()
                File(context.filesDir, "popup_ads.json").delete()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Get cached advertisements data
         * This is a convenience method to retrieve cached popup advertisements
         *
         * @return list of cached advertisement data
         */
        fun getCachedAds(): List<AdvertisePopUpResponse> {
            return readAdsFromFile()
        }
    }
}
