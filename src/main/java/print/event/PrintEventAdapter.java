/*
 * Handles callbacks from a printer connection and applies them to a shared PrinterBase. Device id,
 * name and parameter events update its DevInfo only when one is present. Status replies refresh
 * density and settings. Print lifecycle events forward to PrinterBase methods and clear its
 * printing flag. Paper errors are compared with the paper type cached in SharedPreferences. When
 * the reported type differs, a delayed task applies and stores the new type unless the printer is
 * busy by then, and it clears the busy flag either way. Start and stop requests are answered by
 * sending a command string back.
 */
package print.event;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.OperteType;
import com.welmelio.print.model.PrintPorgress;
import com.welmelio.print.sp.SPKey;

import printcallback.PrintCallback;

import app.printer2.PrinterBase;
import app.printer2.PrinterManager;

import printutil.BackgroundExecutor;
import printutil.DevInfoStore;

import app.text.StringBuilderUtils;

import java.util.Arrays;

public class PrintEventAdapter
implements PrintCallback {
    public final PrinterBase printController;

    public PrintEventAdapter(PrinterBase printerBase) {
        this.printController = printerBase;
    }

    @Override
    public void onDeviceIdChanged(String deviceId) {
        DevInfo devInfo = this.printController.devInfo;
        // With no DevInfo, the id is dropped rather than kept anywhere.
        if (devInfo != null) {
            devInfo.r(deviceId);
            return;
        }
    }

    @Override
    public void onDeviceNameChanged(String name) {
        DevInfo devInfo = this.printController.devInfo;
        if (devInfo != null) {
            devInfo.q(name);
            PrinterBase printerBase = this.printController;
            // Name changes are persisted at once through updateDevInfo.
            printerBase.updateDevInfo(printerBase.context, printerBase.devInfo);
            return;
        }
    }

    @Override
    public void onDeviceParamChanged(int value) {
        DevInfo devInfo = this.printController.devInfo;
        if (devInfo != null) {
            devInfo.m(value);
            PrinterBase printerBase = this.printController;
            printerBase.updateDevInfo(printerBase.context, printerBase.devInfo);
            return;
        }
    }

    @Override
    public void onDeviceReady() {
        this.printController.onDestroy();
    }

    @Override
    public void onPaperError2(final byte[] data) {
        // Null data is ignored before any logging or preference access.
        if (data == null) {
            return;
        }
        Logger.e(StringBuilderUtils.startBuilder("onPaperError()\uff1a").append(Arrays.toString(data)).toString());
        Context context = this.printController.context;
        // This is the same preference file and key that handlerDeviceError writes, so each applied
        // change becomes the baseline for the next comparison.
        String key = SPKey.CHROMA.getKey() + "47";
        boolean isPaperError = false;
        // Defaults to 0 when nothing has been stored yet.
        int paperType = context.getSharedPreferences("ileadtekprintdata", 0).getInt(key, 0);
        Logger.e("onPaperError()\uff1apaperTypeCache = " + paperType);
        // Only two-byte data counts, and its second byte picks the type: 3 gives 2, 2 gives 0, and
        // 1 gives 3, each only when the cache differs. For example, a cache of 0 with a second
        // byte of 3 yields type 2 and schedules the change. A cache of 1 or 3 with a second byte
        // of 1 changes nothing.
        if (paperType != 2 && data.length == 2 && data[1] == 3) {
            paperType = 2;
            isPaperError = true;
        } else if (paperType != 0 && data.length == 2 && data[1] == 2) {
            paperType = 0;
            isPaperError = true;
        } else if (paperType != 1 && paperType != 3 && data.length == 2 && data[1] == 1) {
            paperType = 3;
            isPaperError = true;
        }
        Logger.e("onPaperError()\uff1aisPaperError = " + isPaperError + "\uff0cisOutPaper = " + this.printController.busy + "\uff0cpaperType = " + paperType);
        // With no change detected, no delayed task is scheduled, so setBusy(false) is not called
        // from this event.
        if (isPaperError) {
            this.handlerDeviceError(paperType);
        }
    }

    @Override
    public void onWelveVioInfo(String info) {
        if (this.printController.devInfo != null) {
            // Density is applied only for a WelveVio reply, preferring the stored DevInfo's
            // density over the live one.
            if (info.startsWith("WelveVio")) {
                this.printController.devInfo.n(info);
                PrinterBase printerBase = this.printController;
                // The stored DevInfo is looked up by the value of the live DevInfo's a.
                DevInfo storedInfo = DevInfoStore.load(printerBase.context, printerBase.devInfo.a());
                if (storedInfo != null) {
                    PrinterBase.applyDensity(this.printController, storedInfo.g());
                } else {
                    PrinterBase printerBase2 = this.printController;
                    PrinterBase.applyDensity(printerBase2, printerBase2.devInfo.g());
                }
            }
            DevInfo devInfo = this.printController.devInfo;
            // This runs for any reply while DevInfo is set, not only WelveVio ones.
            devInfo.p(devInfo.c());
            PrinterBase printerBase = this.printController;
            printerBase.applyDeviceSettings(printerBase.devInfo);
            PrinterBase printerBase2 = this.printController;
            printerBase2.notifyDeviceInfo(true, printerBase2.devInfo);
            return;
        }
    }

    @Override
    public void onPrintCancelled() {
        this.printController.handlePrintCancelled();
        PrinterBase.setPrinting(this.printController, false);
    }

    @Override
    public void onPrintDone() {
        this.printController.onInit();
    }

    @Override
    public void onPrintPrepare() {
        this.printController.onPause();
    }

    @Override
    public void onPrintProgress(int count, float progress) {
        // Count and progress are passed through unchanged as a PrintPorgress.
        this.printController.updateProgress(new PrintPorgress(count, progress));
    }

    @Override
    public void onPrintResume() {
        // The printing flag is cleared before finishPrint runs.
        PrinterBase.setPrinting(this.printController, false);
        this.printController.finishPrint();
    }

    @Override
    public void onPrintStop() {
        PrinterBase printerBase = this.printController;
        if (printerBase.operationType == OperteType.OPETATE_PRINT_LABEL) {
            PrinterBase.setPrinting(printerBase, false);
        }
        this.printController.onStart();
    }

    @Override
    public void onStartOrStopSend(byte[] command) {
        if (command == null) {
            return;
        }
        Logger.e(StringBuilderUtils.startBuilder("onStartOrStopSend, ").append(Arrays.toString(command)).toString());
        // Byte 1 selects the reply. A value of 2 sends "0x02", a value of 1 falls out of the
        // switch to send "0x01", and any other value sends nothing. A non-null command must have
        // at least two bytes.
        switch (command[1]) {
            default: {
                return;
            }
            case 2: {
                Logger.e("onStartOrStopSend: 继续开始命令");
                this.printController.sendCommand("0x02");
                return;
            }
            case 1: 
        }
        Logger.e("onStartOrStopSend: 终止命令");
        this.printController.sendCommand("0x01");
    }

    @Override
    public void onConnected() {
    }

    // Applies the new paper type after a delay, unless the printer reports it is busy by then.
    private void handlerDeviceError(final int paperType) {
        BackgroundExecutor.runDelayed(new Runnable() {
            @Override
            public void run() {
                // busy is read when the task runs, one second after the error rather than when it
                // was scheduled. While busy, none of the new type is applied.
                if (!PrintEventAdapter.this.printController.busy) {
                    Logger.e("\u7eb8\u5f20\u771f\u7684\u9519\u4e86");
                    PrintEventAdapter.this.printController.classicPrinter.applyPaperType(paperType);
                    DevInfo devInfo = PrintEventAdapter.this.printController.devInfo;
                    if (devInfo != null) {
                        // DevInfo, PrinterManager and the store are updated only when DevInfo is
                        // set. The classic printer, preferences and listener are updated either
                        // way.
                        devInfo.j(paperType);
                        PrinterManager.getInstance().setPaperType(paperType);
                        DevInfoStore.save(PrintEventAdapter.this.printController.context, PrintEventAdapter.this.printController.devInfo);
                    }
                    PrinterBase.setPrinting(PrintEventAdapter.this.printController, false);
                    Context context = PrintEventAdapter.this.printController.context;
                    final String key = SPKey.CHROMA.getKey() + "47";
                    SharedPreferences.Editor editor = context.getSharedPreferences("ileadtekprintdata", 0).edit();
                    editor.putInt(key, paperType);
                    // apply writes asynchronously. The in-memory preference value is updated at
                    // once, so the next onPaperError2 reads the new type.
                    editor.apply();
                    PrintEventAdapter.this.printController.onPaperTypeChanged(paperType);
                }
                // Runs on both paths, so busy is cleared even when the change was skipped.
                PrinterBase.setBusy(PrintEventAdapter.this.printController, false);
            }
        }, 1000L);
    }

    @Override
    public void onPrinterReady() {
    }
}
