/*
 * Routes each incoming reply for one PrinterBase. While the printer is not busy, the bytes go to
 * its onDataReceived. While it is busy and paused, replies are read as print progress: they clear
 * the busy and paused flags, restart the session, or send another flush round counted by
 * pendingCount. Replies that arrive while busy but not paused are dropped.
 */
package printer;

import android.util.Log;

import app.text.StringBuilderUtils;

public class ReplyHandler extends Transport {
    public final PrinterBase printer;

    public ReplyHandler(PrinterBase printer, Options options) {
        super(options);
        this.printer = printer;
    }

    @Override
    public void onReceive(byte[] data) {
        if (PrinterBase.isBusy(printer)) {

            //返回确认
            if (PrinterBase.isPaused(printer)){
                if (data != null) {
                    Log.e("Print", StringBuilderUtils.startBuilder("data[0] = ")
                            .append(data[0])
                            .append(" ; length = ")
                            .append(data.length)
                            .toString());
                    // Replies not starting with 0x4F count only at exactly two bytes, read
                    // big-endian from signed bytes; {0, 0} gives 0 and clears busy and paused.
                    if (data[0] != 0x4F) {
                        if (data.length != 2) {
                            return;
                        }
                        int paper_num = data[0] * 256 + data[1];
                        if (paper_num == 0) {
                            PrinterBase.setBusy(printer,false);
                            PrinterBase.setPaused(printer,false);
                        }else {
                            PrinterBase.getListener(printer);
                            throw null;
                        }

                    }else if (PrinterBase.getPendingCount(printer) == 0) {
                        // A 0x4F reply with no rounds pending resets the transport and resends the
                        // command; a failed write clears paused and busy.
                        PrinterBase.getConnection(printer).resetState();
                        byte[] DRAWER_PIN2 = new byte[]{};
                        if (!PrinterBase.getConnection(printer).write(DRAWER_PIN2, 0, 4)) {
                            PrinterBase.setPaused(printer,false);
                            PrinterBase.setBusy(printer,false);
                            PrinterBase.getListener(printer);
                            throw null;
                        }
                    } else {
                        // With rounds pending, three flushes go out and the count drops by one,
                        // e.g. from 2 to 1.
                        printer.flushForModel();
                        printer.flushData();
                        printer.flushBuffered();
                        PrinterBase.decrementPendingCount(printer);
                    }
                }
            }
        } else {
            printer.onDataReceived(data);
        }

    }
}
