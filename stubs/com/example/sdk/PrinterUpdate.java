// Stand-in for the Welmelio label-printer SDK (a device, not served): firmware update of the classic printer. With no printer the start command fails, as the handler is told.
package com.example.sdk;

import android.os.Handler;

public final class PrinterUpdate {
    public static class FirmwareUpdateTask extends Thread {
        private final PrintPP printer;
        private final byte[] content;
        private final Handler handler;

        public FirmwareUpdateTask(PrintPP printer, byte[] content, Handler handler) {
            this.printer = printer;
            this.content = content;
            this.handler = handler;
        }

        @Override
        public void run() {
            int what = content == null || content.length == 0 ? PrintPP.MSG_OTA_START_COMMAND_DATA_INVALID_BT
                    : PrintPP.MSG_OTA_START_COMMAND_SEND_FAILED_BT;
            if (handler != null) handler.sendEmptyMessage(what);
        }
    }
}
