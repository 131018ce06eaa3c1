/*
 * Keeps two dashboard report lists as JSON in the app's private internal storage: the new format
 * in newDashboardReport.json and the old format in dashboardReport.json. Each store has a public
 * getter that delegates to a private reader, a writer that overwrites the file with the Gson
 * serialization of the list, and a clear method that deletes the file. Reads go through the same
 * path: collect the file text in chunks, then parse it with Gson into a typed list. Exceptions are
 * caught and printed, never rethrown.
 */
package kerry.express.th.mobile.tracking.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse

class DashboardReportDataUtils {
    companion object {
        //new dashboard report storage
        fun getObjectNewDashboardReport(context: Context): List<DashBoardShipmentCodDailyResponse.Result> {
            return readableNewDashboardReport(context)
        }

        /**
         * Reads the whole file into one string before parsing, because Gson needs the complete
         * JSON text to build the list.
         */
        private fun readableNewDashboardReport(context: Context): List<DashBoardShipmentCodDailyResponse.Result> {
            return try {
                val inputStream: FileInputStream = context.openFileInput("newDashboardReport.json")
                val inputStreamReader = InputStreamReader(inputStream)
                val buffer = CharArray(100000)
                var readString: String = ""
                var length: Int
                // read returns -1 at end of stream, so the loop stops there; a 250000-character
                // file is read as 100000, 100000 and 50000 characters and joined in that order.
                while (inputStreamReader.read(buffer).also { length = it } > 0) {
                    readString += String(buffer, 0, length)
                }
                inputStreamReader.close()

                // The anonymous TypeToken subclass keeps the element type that erasure would drop,
                // so Gson builds Result objects instead of generic maps.
                val listType = object : TypeToken<List<DashBoardShipmentCodDailyResponse.Result>>() {}.type
                Gson().fromJson(readString, listType)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // A missing file or malformed JSON yields an empty list rather than an exception.
                emptyList()
            }
        }

        fun writeableNewDashboardReport(context: Context, dashboardReportResponse: List<DashBoardShipmentCodDailyResponse.Result>?,) {
            try {
                // MODE_PRIVATE replaces any existing content, so the file only ever holds the list
                // from the latest write.
                val output = context.openFileOutput("newDashboardReport.json", Context.MODE_PRIVATE)
                val outputStreamWriter = OutputStreamWriter(output)
                outputStreamWriter.write(Gson().toJson(dashboardReportResponse))
                outputStreamWriter.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun clearNewDashboardReport(context: Context){
            try {
                // Opening the file first throws if it does not exist, so the delete only runs for
                // an existing file and a missing one is just logged.
                context.openFileInput("newDashboardReport.json").close()
                File(context.filesDir, "newDashboardReport.json").delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //old dashboard report storage
        fun getObjectDashboardReportOld(context: Context): List<DashboardReportResponse.Result>? {
            return readableDashboardReportOld(context)
        }

        /**
         * Same reading steps as the new store, but any failure returns null instead of an empty
         * list.
         */
        private fun readableDashboardReportOld(context: Context): List<DashboardReportResponse.Result>? {
            return try {
                val inputStream: FileInputStream = context.openFileInput("dashboardReport.json")
                val inputStreamReader = InputStreamReader(inputStream)
                val buffer = CharArray(100000)
                var readString: String = ""
                var length: Int
                while (inputStreamReader.read(buffer).also { length = it } > 0) {
                    readString += String(buffer, 0, length)
                }
                inputStreamReader.close()

                val listType = object : TypeToken<List<DashboardReportResponse.Result>>() {}.type
                Gson().fromJson(readString, listType)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        }

        fun writeableDashboardReportOld(context: Context, dashboardReportResponse: List<DashboardReportResponse.Result>?) {
            try {
                val output = context.openFileOutput("dashboardReport.json", Context.MODE_PRIVATE)
                val outputStreamWriter = OutputStreamWriter(output)
                outputStreamWriter.write(Gson().toJson(dashboardReportResponse))
                outputStreamWriter.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun clearDashboardReportOld(context: Context) {
            try {
                context.openFileInput("dashboardReport.json").close()
                File(context.filesDir, "dashboardReport.json").delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
