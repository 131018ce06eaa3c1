/*
 * Caches tracking responses as JSON files in the app's private files directory, one file per
 * consignment number, named after that number. saveCache serialises a response with Gson and
 * overwrites any earlier file, loadCache parses the file back, and deleteCache removes it. Every
 * failure is printed and swallowed, so a missing or unreadable entry simply reads as null or
 * leaves nothing deleted.
 */
package app.util3

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * As a cache storage.
 */
class PushManager {

    companion object TrackingCacheStore {

        fun deleteCache(context: Context, consignmentNo: String) {
            try {
                // Opening the file first serves as the existence check: a missing file throws, and
                // the method returns before the delete.
                val fis: FileInputStream = context.openFileInput("$consignmentNo.json")
                fis.close()

                val file = File(context.filesDir, "$consignmentNo.json")
                file.delete()


            } catch (e: Exception) {
                // We have no data to read.
                e.printStackTrace()

                return
            }
        }

        /**
         * The argument order is number then context, the reverse of deleteCache and saveCache.
         */
        fun loadCache(consignmentNo: String, context: Context): NewTrackingResponse? {
            return readCache(consignmentNo, context)
        }

        private fun readCache(consignmentNo: String, context: Context): NewTrackingResponse? {
            try {
                val fis: FileInputStream = context.openFileInput("$consignmentNo.json")
                val isr = InputStreamReader(fis)
                // Reads in chunks of up to 100000 chars and appends each one, so a file longer
                // than one chunk is still read whole.
                val inputBuffer = CharArray(100000)
                var readString = ""
                var charRead: Int = isr.read(inputBuffer)
                while (charRead > 0) {
                    // Char to string.
                    val readStr = String(inputBuffer, 0, charRead)
                    readString += readStr
                    charRead = isr.read(inputBuffer)
                }
                isr.close()

                // Any I/O or JSON error lands in the catch and gives null, the same result as
                // having no cached entry.
                return Gson().fromJson(readString, NewTrackingResponse::class.java)
            } catch (e: Exception) {
                // We have no data to read.
                e.printStackTrace()
            }

            return null
        }

        fun saveCache(context: Context, trackingNumberResponse: NewTrackingResponse, consignmentNo: String) {
            try {
                // MODE_PRIVATE replaces the existing file rather than appending to it, so each
                // consignment keeps only its latest response.
                val fos: FileOutputStream = context.openFileOutput("$consignmentNo.json", Context.MODE_PRIVATE)
                val outputStreamWriter = OutputStreamWriter(fos)
                outputStreamWriter.write(Gson().toJson(trackingNumberResponse))
                outputStreamWriter.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
