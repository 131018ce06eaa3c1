// Stand-in for the Welmelio label-printer SDK (a device, not served): firmware update of the A3 printer. With no printer the start command fails, as the handler is told.
package com.welvevio.a3.ota;

import android.os.Handler;
import com.example.sdk.PrintPP;
import com.welvevio.a3.PrintPortImpl;

public class OtaUpdater extends Thread {
    private final PrintPortImpl port;
    private final byte[] file;
    private final Handler handler;

    public OtaUpdater(PrintPortImpl port, byte[] file, Handler handler) {
        this.port = port;
        this.file = file;
        this.handler = handler;
    }

    @Override
    public void run() {
        int what = file == null || file.length == 0 || !port.isConnected()
                ? PrintPP.MSG_OTA_START_COMMAND_SEND_FAILED_BT : PrintPP.MSG_OTA_DATA_START_BT;
        if (handler != null) handler.sendEmptyMessage(what);
    }
}
