/*
 * Turns callbacks from one printer connection into calls and field updates on a shared
 * PrinterBase. Device replies update its DevInfo, push settings to the printer and notify
 * listeners. A density result answers and clears the pending DensityCallback. Print-over events
 * drive a countdown of remaining pages that sends the next bitmap until the count reaches zero,
 * then finishes the job. Many handlers only forward to a PrinterBase lifecycle method. The adapter
 * holds no state beyond the controller reference.
 */
package print.event;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.OperteType;
import com.welmelio.print.model.PrintPorgress;

import printcallback.DensityCallback;

import app.printer2.PrinterBase;

import printlistener.A3PrintEventListener;
import printlistener.PrintEventListener;

import printutil.AppLog;

import app.text.StringBuilderUtils;

import java.util.List;

public class A3PrintEventAdapter
implements PrintEventListener {
    public final PrinterBase printController;

    public A3PrintEventAdapter(PrinterBase printerBase) {
        this.printController = printerBase;
    }

    @Override
    public void onConnected() {
        this.printController.onRelease();
    }

    @Override
    public void onDataSent(String data) {
    }

    @Override
    public void onDensitySet() {
        AppLog.log("A3 setDensitySuccessful 浓度设置成功");
        // Queued message 1 on timeoutHandler is removed before the callback is answered.
        this.printController.timeoutHandler.removeMessages(1);
        DensityCallback callback = this.printController.callback;
        if (callback != null) {
            callback.onResult(true, "浓度设置成功");
            // The callback is cleared after one success report, so a repeated event cannot answer
            // it again. With no callback pending, the event is only logged.
            this.printController.callback = null;
            return;
        }
    }

    @Override
    public void onDeviceDataReceived(String data) {
        // Null or empty data skips the DevInfo update and notification, but still reaches
        // onDataHandled below.
        if (!TextUtils.isEmpty(data)) {
            // Only data with this prefix is passed to DevInfo's n. Other non-empty data still goes
            // through the p, apply and notify steps that follow.
            if (data.startsWith("WelveVio")) {
                this.printController.devInfo.n(data);
            }
            DevInfo devInfo = this.printController.devInfo;
            devInfo.p(devInfo.c());
            PrinterBase printerBase = this.printController;
            printerBase.applyDeviceSettings(printerBase.devInfo);
            PrinterBase printerBase2 = this.printController;
            printerBase2.notifyDeviceInfo(true, printerBase2.devInfo);
        }
        // When a listener is set, onDataHandled is called whether or not the data was usable.
        A3PrintEventListener blePrinter = this.printController.blePrinter;
        if (blePrinter != null) {
            blePrinter.onDataHandled();
            return;
        }
    }

    @Override
    public void onDeviceNameChanged(String name) {
        this.printController.devInfo.q(name);
        // The name is stored in DevInfo either way, but it is persisted through updateDevInfo only
        // when blePrinter is set.
        A3PrintEventListener blePrinter = this.printController.blePrinter;
        if (blePrinter != null) {
            blePrinter.onNameHandled();
            PrinterBase printerBase = this.printController;
            printerBase.updateDevInfo(printerBase.context, printerBase.devInfo);
            return;
        }
    }

    @Override
    public void onDeviceParamChanged(int value) {
        this.printController.devInfo.m(value);
        PrinterBase printerBase = this.printController;
        // Unlike a name change, a parameter change is persisted even when no blePrinter is set.
        printerBase.updateDevInfo(printerBase.context, printerBase.devInfo);
    }

    @Override
    public void onDeviceReady() {
        this.printController.onDestroy();
    }

    @Override
    public void onDeviceSerialChanged(String serial) {
        this.printController.devInfo.r(serial);
        A3PrintEventListener blePrinter = this.printController.blePrinter;
        if (blePrinter != null) {
            blePrinter.onSerialHandled();
            return;
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onNotice() {
    }

    @Override
    public void onPageCount(int count) {
        // Only verifies that the printer reference is set.
        this.printController.getClass();
    }

    @Override
    public void onPrintCancelled() {
        this.printController.handlePrintCancelled();
        // handlePrintCancelled runs while the printing flag is still set. The flag is cleared
        // afterwards.
        PrinterBase.setPrinting(this.printController, false);
    }

    @Override
    public void onPrintOver() {
        PrinterBase.setPrinting(this.printController, false);
        // pageIndex counts the pages still to print. With 3 left it becomes 2, progress reports
        // page 2 at 100, and the next page is sent. When it drops to 0 the else branch ends the
        // job.
        this.printController.pageIndex--;
        AppLog.log(StringBuilderUtils.startBuilder("printOver: a3PrintCount = ").append(this.printController.pageIndex).append(",a3Bitmap = ").append(this.printController.lastBitmap == null ? "a3Bitmap == null" : StringBuilderUtils.startBuilder("a3Bitmap isRecycled ? ").append(this.printController.lastBitmap.isRecycled()).toString()).toString());
        PrinterBase printerBase = this.printController;
        printerBase.updateProgress(new PrintPorgress(printerBase.pageIndex, 100.0f));
        PrinterBase printerBase2 = this.printController;
        if (printerBase2.pageIndex > 0) {
            AppLog.log("printOver");
            List<Bitmap> labelBitmaps = this.printController.labelBitmaps;
            // Label bitmaps take priority and the whole list is handed over with the remaining
            // count. Page bitmaps are sent one at a time, taken from position printedCount.
            if (labelBitmaps != null && labelBitmaps.size() > 0) {
                PrinterBase printerBase3 = this.printController;
                printerBase3.printBitmaps(printerBase3.pageIndex, printerBase3.labelBitmaps);
            } else {
                List<Bitmap> pageBitmaps = this.printController.pageBitmaps;
                if (pageBitmaps != null && pageBitmaps.size() > 0) {
                    PrinterBase printerBase3 = this.printController;
                    printerBase3.lastBitmap = printerBase3.pageBitmaps.get(printerBase3.printedCount);
                    Bitmap bitmap = this.printController.lastBitmap;
                    // A null or recycled page bitmap is only logged. No page is sent and
                    // finishPrint is not called on this path.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        PrinterBase printerBase4 = this.printController;
                        printerBase4.printBitmap(printerBase4.pageIndex, printerBase4.lastBitmap);
                    } else {
                        AppLog.log("bitmaps == null || bitmaps.size() == 0");
                    }
                }
            }
        } else {
            // printedCount is reset before finishPrint, so the next job reads page bitmaps from
            // position 0.
            printerBase2.printedCount = 0;
            printerBase2.finishPrint();
        }
    }

    @Override
    public void onPrintPrepare() {
        this.printController.onPause();
    }

    @Override
    public void onPrintStop() {
        PrinterBase printerBase = this.printController;
        // Only label jobs clear the printing flag here. onStart runs for every operation type.
        if (printerBase.operationType == OperteType.OPETATE_PRINT_LABEL) {
            PrinterBase.setPrinting(printerBase, false);
        }
        this.printController.onStart();
    }

    @Override
    public void onPrinterCommand(String command) {
        // Called without a null check, so blePrinter must already be set whenever a printer
        // command arrives.
        this.printController.blePrinter.onDataHandled();
    }

    @Override
    public void onPrinterReady() {
    }

    @Override
    public void onWarning(String warning) {
    }
}
