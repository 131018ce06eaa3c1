/*
 * Caches tracking responses on the device as one JSON file per consignment number, named after it
 * plus ".json", in the app's private files directory. The writer serializes a NewTrackingResponse
 * with Gson, the reader parses it back, and the clearer deletes the file. Every failure, such as a
 * missing file, bad JSON or an I/O error, is caught and printed, so reads come back as null and
 * writes or deletes fail silently.
 */
package kerry.express.th.mobile.tracking.utils

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

class TrackingDataCacheUtils {

    companion object {

        fun getTrackingNumber(consignmentNo: String, context: Context): NewTrackingResponse? {
            return readableTrackingNumberResponse(consignmentNo, context)
        }

        private fun readableTrackingNumberResponse(consignmentNo: String, context: Context): NewTrackingResponse? {
            try {
                val inputStream: InputStream = context.openFileInput("$consignmentNo.json")
                if (inputStream != null) {
                    val inputStreamReader = InputStreamReader(inputStream)
                    var receiveString: String? = ""
                    val stringBuilder = StringBuilder()
                    // The file is read in chunks of up to 100000 characters until read returns -1.
                    // A 250000-character file takes three reads of 100000, 100000 and 50000
                    // characters.
                    val charArry = CharArray(100000)
                    var inputCharector = inputStreamReader.read(charArry)
                    while (inputCharector > 0) {
                        val readStr = String(charArry, 0, inputCharector)
                        stringBuilder.append(readStr)
                        inputCharector = inputStreamReader.read(charArry)
                    }
                    inputStreamReader.close()
                    receiveString = stringBuilder.toString()
                    // A file that is missing or holds malformed JSON throws, and the catch below
                    // turns that into a null result.
                    return Gson().fromJson(receiveString, NewTrackingResponse::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun writeableTrackingNumberResponse(context: Context, trackingNumberResponse: NewTrackingResponse, consignmentNo: String) {
            try {
                // MODE_PRIVATE replaces an existing file with the same name, so the newest
                // response for a consignment overwrites the old one.
                val outputStreamWriter = OutputStreamWriter(context.openFileOutput("$consignmentNo.json", Context.MODE_PRIVATE))
                outputStreamWriter.write(Gson().toJson(trackingNumberResponse))
                outputStreamWriter.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun clearTrackingNumberResponse(context: Context, consignmentNo: String) {
            try {
                // Opening the file first throws when it does not exist, so delete is only reached
                // for a cached file.
                val inputStream: InputStream = context.openFileInput("$consignmentNo.json")
                inputStream.close()
                // filesDir is the directory that openFileInput and openFileOutput use, so this
                // points at the same cached file.
                val dir = File(context.filesDir, "$consignmentNo.json")
                dir.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
