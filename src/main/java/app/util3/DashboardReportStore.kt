/*
 * Persists two dashboard report lists as JSON text in private app files, one file per list, with
 * matching save, get and clear calls. Each save serializes the whole list with Gson and overwrites
 * its file. Each get reads the whole file back and parses it through a TypeToken subclass that
 * carries the element type. Failures are printed rather than thrown: the older report reads back
 * as null and the newer one as an empty list.
 */
package app.util3

import android.content.Context
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

/**
 * Dashboard report store (Gson JSON files in the app's files directory).
 */
class DashboardReportStore {

  companion object {
    private const val FILE_NAME = "dashboardReport.json"
    private const val NEW_FILE_NAME = "newDashboardReport.json"

    /**
     * Subclassing TypeToken keeps the generic List element type available at runtime, which Gson
     * needs to build Result objects instead of plain maps.
     */
    private class ReportListTypeToken
      : TypeToken<List<DashboardReportResponse.Result>>()

    private class NewReportListTypeToken
      : TypeToken<List<DashBoardShipmentCodDailyResponse.Result>>()

    private fun readReport(context: Context): List<DashboardReportResponse.Result>? {
      try {
        val fis: FileInputStream = context.openFileInput(FILE_NAME)
        val isr = InputStreamReader(fis)
        // Reads in chunks of up to 100000 chars and appends each one until read returns -1, so a
        // file larger than one buffer is still read whole.
        val inputBuffer = CharArray(100000)
        var readstring = ""
        var charRead = isr.read(inputBuffer)
        while (charRead > 0) {
          readstring += String(inputBuffer, 0, charRead)
          charRead = isr.read(inputBuffer)
        }
        isr.close()
        // A missing file, a read error or bad JSON lands in the catch and yields null; an empty
        // file also parses to null.
        val json: List<DashboardReportResponse.Result>? =
          Gson().fromJson(readstring, ReportListTypeToken().type)
        return json
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return null
    }

    private fun readNewReport(context: Context): List<DashBoardShipmentCodDailyResponse.Result> {
      try {
        val fis: FileInputStream = context.openFileInput(NEW_FILE_NAME)
        val isr = InputStreamReader(fis)
        val inputBuffer = CharArray(100000)
        var readstring = ""
        var charRead = isr.read(inputBuffer)
        while (charRead > 0) {
          readstring += String(inputBuffer, 0, charRead)
          charRead = isr.read(inputBuffer)
        }
        isr.close()
        // A read or parse failure returns emptyList(), and so does an empty file or a stored null.
        val json: List<DashBoardShipmentCodDailyResponse.Result>? =
          Gson().fromJson(readstring, NewReportListTypeToken().type)
        return json ?: emptyList()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return emptyList()
    }

    fun clearReport(context: Context) {
      try {
        // Opening the file first makes an absent file throw, so delete only runs for a file that
        // exists.
        context.openFileInput(FILE_NAME).close()
        File(context.filesDir, FILE_NAME).delete()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    fun clearNewReport(context: Context) {
      try {
        context.openFileInput(NEW_FILE_NAME).close()
        File(context.filesDir, NEW_FILE_NAME).delete()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    fun getNewReport(context: Context): List<DashBoardShipmentCodDailyResponse.Result> =
            readNewReport(context)

    fun getReport(context: Context): List<DashboardReportResponse.Result>? =
            readReport(context)

    /**
     * Overwrites the file; a null list is written as the JSON text null, which getReport reads
     * back as null.
     */
    fun saveReport(context: Context, reports: List<DashboardReportResponse.Result>?) {
      try {
        val fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)
        OutputStreamWriter(fos).use { writer ->
          writer.write(Gson().toJson(reports))
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * A null list saved here reads back through getNewReport as an empty list.
     */
    fun saveNewReport(
      context: Context,
      reports: List<DashBoardShipmentCodDailyResponse.Result>?
    ) {
      try {
        val fos = context.openFileOutput(NEW_FILE_NAME, Context.MODE_PRIVATE)
        OutputStreamWriter(fos).use { writer ->
          // On an exception the writer is still closed, though the file may be partly written.
          writer.write(Gson().toJson(reports))
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
