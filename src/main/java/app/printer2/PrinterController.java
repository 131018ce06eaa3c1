/*
 * Drives a label printer over a connection supplied by the base class: public methods set an
 * operation type, send a command sequence, and onReceive reads the printer's reply according to
 * that type. Connection setup chains queries, so a name reply triggers the version query, then the
 * serial-number query, then the battery query. Multi-copy jobs queue bitmaps in the shared bitmaps
 * list and use printCount, and completion replies or the end of a countdown timer start the next
 * page on a new thread through the repeat or print-done listener. Density changes use
 * ThicknessHandler messages 3 and 4 as failure and success, plus a timeout.
 */
package app.printer2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.welmelio.print.model.OperteType;

import listener.DensityCallback;
import app.consignment.ui.HandShakeAccountSummaryBinding;
import listener.PrintCallback;
import listener.PrintDoneListener;

import app.text.StringBuilderUtils;
import util.AppLog;
import util.DevInfoStore;
import printer.Delegate;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public   class PrinterController extends Delegate {
    /**
     * Set from the name reply in onReceive and used by every model check, so model-specific
     * branches act as generic ones until that reply arrives.
     */
    public String deviceName;
    public PrintDoneListener printDoneListener;
    public HandShakeAccountSummaryBinding repeatListener;
    public PrintCallback statusListener;
    public DensityCallback thicknessListener;
    public CountDownTimer thicknessTimer;
    public Handler mainHandler;
    public List<Bitmap> bitmaps;

    /**
     * Holds the first three digits of the reported version, or 131 when parsing fails; 114 through
     * 129 is the range that switches completion handling to the timer.
     */
    public int firmwareVersion;
    /**
     * True once a backoff command has been sent, so backoffPaper sends it only once until
     * printLabel clears the flag for A9 models.
     */
    public boolean backoffEnabled = false;
    public int thickness = 0;
    /**
     * Pages still expected in a repeat job; each completion reply or timer finish decrements it,
     * and the repeat listener is cleared when it reaches 0.
     */
    public int printCount = 0;
    /**
     * Paper-head distance passed to the paper head command; 24 until setPaperHead changes it.
     */
    public int paperLineDots = 24;

    /**
     * Selects the reply branch in onReceive by ordinal; most branches reset it to OPETATE_NONE so
     * a late or stray reply is not handled twice.
     */
    public OperteType operateType = OperteType.OPETATE_PRINT;

    public PrinterController(Context context, PrintCallback listener) {
        super(context,listener);
        statusListener = listener;
    }

    /**
     * 设置浓度
     *
     * @param thickness 浓度值
     */
    public void setThickness(int thickness, DensityCallback listener) {
        AppLog.log("设置浓度:" + thickness);

        // Drops any pending success or failure result from an earlier request so that it cannot
        // report on this one.
        handler.removeMessages(3);
        handler.removeMessages(4);
        this.thickness = thickness;
        operateType = OperteType.OPETATE_TINCKNESS;
        thicknessListener = listener;
        startJob();
        // The density value is sent 2 s after starting the job, and message 3 (failure) follows 2
        // s later unless a reply has already consumed the listener. A success reply posts message
        // 4 after 300 ms, which clears the listener, so the later message 3 finds it null and does
        // nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the field at run time, so a second call within the 2 s window sends the
                // newer value.
                sendThickness(PrinterController.this.thickness);
                PrinterController.this.handler.sendEmptyMessageDelayed(3, 2000);

            }
        }, 2000);
    }

    /**
     * 打印位图列表，每次发送一张
     */
    public synchronized void printBitmaps(int copies, final List<Bitmap> printBitmaps) {
        // Sets the label type, but sendImage immediately switches it to OPETATE_PRINT, so replies
        // are handled by the print-completion branches.
        operateType = OperteType.OPETATE_PRINT_LABEL;
        this.printCount = copies;

        if (bitmaps == null) {
            bitmaps = new ArrayList<>();
        } else {
            bitmaps.clear();
        }
        AppLog.log(StringBuilderUtils.startBuilder("1：bitmaps:").append(bitmaps.size()).append(",printBitmaps:").append(printBitmaps.size()).toString());

        // Copies are expanded in advance: copies 2 with a list of 3 bitmaps gives 6 queued
        // entries, sent in order from the head.
        for (int i = 0; i < copies; i++) {
            bitmaps.addAll(printBitmaps);
        }
        AppLog.log("2："+ "bitmaps:" + bitmaps.size() + ",printBitmaps:" + printBitmaps.size());


        // Throws if printBitmaps is empty or copies is 0, because the queue is then empty.
        Bitmap startBitmap = bitmaps.get(0);
        int width = startBitmap.getWidth();
        int height = startBitmap.getHeight();
        byte[] data = DevInfoStore.toBytes(startBitmap, width, height);
        int printHeight = PrinterManager.getInstance().computePrintHeight(width, height, true);

        // Run on a new thread from onReceive or the timer after each completed page while
        // printCount is above 0; it sends the current head and then removes it, so the queue
        // shrinks by one per page.
        setRepeatListener(new HandShakeAccountSummaryBinding() {
            @Override
            public void onRepeat() {
                AppLog.log(StringBuilderUtils.startBuilder("4：bitmaps:").append(bitmaps.size()).append(",printBitmaps:").append(printBitmaps.size()).toString());

                Bitmap startBitmap = bitmaps.get(0);
                int width = startBitmap.getWidth();
                int height = startBitmap.getHeight();
                byte[] data = DevInfoStore.toBytes(startBitmap, width, height);
                int printHeight = PrinterManager.getInstance().computePrintHeight(width, height, true);
                sendImage(width,height, 100, printHeight,data);

                if (bitmaps != null && bitmaps.size() > 0) {
                    bitmaps.remove(0);
                }

                AppLog.log(StringBuilderUtils.startBuilder("5：bitmaps:").append(bitmaps.size()).append(",printBitmaps:").append(printBitmaps.size()).toString());

            }
        });



        // The first page is sent directly; later pages come only from onRepeat.
        sendImage(width,height, 100, printHeight,data);

        if (bitmaps != null && bitmaps.size() > 0) {
            bitmaps.remove(0);
        }

        AppLog.log(StringBuilderUtils.startBuilder("3：bitmaps:").append(bitmaps.size()).append(",printBitmaps:").append(printBitmaps.size()).toString());


    }

    /**
     * 打印单张标签
     */
    public synchronized void printLabel(Bitmap qrCode) {
        operateType = OperteType.OPETATE_PRINT_LABEL;
        AppLog.log(StringBuilderUtils.startBuilder("startLabelPrint：").append(deviceName).toString());
        // On A9 models a pending backoff is turned off before a label prints, with a 1 s pause
        // that blocks the calling thread while holding this object's lock.
        if (isA9Model(deviceName)&&backoffEnabled){
            disableBackoffPaper();
            backoffEnabled = false;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AppLog.log("disableBackoffPaperFunction");
        }
        resetPrinter();
        startJob();

        // Models that are not A9 get a 20-dot feed before the image.
        if (!isA9Model(deviceName)){
            AppLog.log("printLinedots:20");
            feedPaper(20);
        }
        // A null or recycled bitmap skips printing and positioning, but the queue head is still
        // removed and the job is stopped.
        if (qrCode != null && !qrCode.isRecycled()) {
            printLine(qrCode, 0);
            positionPrinter();
            AppLog.log("printerPosition");
        }


        // Removing the head here means that the next completion reply hands the print-done
        // listener the following bitmap.
        if (bitmaps != null && bitmaps.size() > 0) {
            bitmaps.remove(0);
        }

        stopPrintJob();
        AppLog.log("stopPrintJob");

    }

    /**
     * 获取蓝牙名称
     */
    public void queryBluetoothName() {
        AppLog.log("获取蓝牙名称");
        operateType = OperteType.OPETATE_BTNAME;
        sendBluetoothNameQuery();
    }

    /**
     * 打印份数
     */
    public synchronized void printCopies(int copies, final List<Bitmap> bitmaps) {
        // Unlike printBitmaps, this path advances pages through the print-done listener: each
        // completion hands the new queue head to printLabel, which prints it and removes it.
        operateType = OperteType.OPETATE_PRINT_LABEL;
        printCount = copies;
        if (this.bitmaps == null) {
            this.bitmaps = new ArrayList<>();
        } else {
            this.bitmaps.clear();
        }
        for (int i = 0; i < copies; i++) {
            this.bitmaps.addAll(bitmaps);
        }

        // Replaces any previous print-done listener, so only the latest job is continued.
        setPrintDoneListener(new PrintDoneListener() {
            @Override
            public void onPrintDone(Bitmap bitmap) {
                printLabel(bitmap);
            }
        });
        Bitmap startBitmap = this.bitmaps.get(0);

        printLabel(startBitmap);

    }

    /**
     * 获取电量
     */
    public void queryBatteryLevel() {
        AppLog.log("获取电量");
        operateType = OperteType.OPETATE_BATVOL;
        sendBatteryQuery();

    }

    /**
     * 判断是否是A40
     */
    public boolean isA40Model(String name) {
        // Two names must match exactly and the Pro name matches regardless of case; null or empty
        // returns false.
        return (!TextUtils.isEmpty(name) && (name.equals("WelveVio_A40")||name.equals("WelveVio_A40+")||name.equalsIgnoreCase("WelveVio_A40Pro")));
    }

    /**
     * Prefix matches, so any name beginning "WelveVio_A9" counts, including suffixed variants.
     * "WelveVio_Q9s" is the only Q9 prefix accepted. Null or empty names return false.
     */
    public boolean isA9Model(String name) {
        return (!TextUtils.isEmpty(name) && (name.startsWith("WelveVio_A9+") || name.startsWith("WelveVio_A9Pro+") || name.startsWith("WelveVio_A9sMax")||name.startsWith("WelveVio_A9Max")||name.startsWith("WelveVio_A9s")||name.startsWith("WelveVio_Q9s")||name.startsWith("WelveVio_A9")));
    }

    public boolean isQ10sModel(String name) {
        // Exact, case-sensitive match on a single name.
        return !TextUtils.isEmpty(name) ? name.equals("WelveVio_Q10s") : false;
    }


    /**
     * Sends the backoff command only for A9, Q10s or A40 models and only when no backoff is
     * pending; returns true when the command was sent. sendImage calls it before each page.
     */
    public boolean backoffPaper(){
        if ((isA9Model(deviceName)||isQ10sModel(deviceName) || isA40Model(deviceName)) && !backoffEnabled) {
            backoffEnabled = true;
            PrinterController.this.sendBackoffCommand();
            AppLog.log("backoffPaperLinedots:"+ paperLineDots);
            return true;
        }
        return false;
    }

    /**
     * Always stores the distance, but only A9 models receive the backoff and paper-head commands
     * at once; the flag is set so backoffPaper does not repeat the backoff.
     */
    public void setPaperHead(int paperHead){
        this.paperLineDots = paperHead;
        if (isA9Model(deviceName)){
            backoffEnabled = true;
            PrinterController.this.sendBackoffCommand();
            PrinterController.this.sendPaperHeadCommand(paperLineDots);
        }
        AppLog.log("纸头："+this.paperLineDots);
    }


    /**
     * 设置打印完成回调
     */
    public void setPrintDoneListener(PrintDoneListener listener) {
        printDoneListener = listener;
    }

    /**
     * 设置打印重复回调
     */
    public void setRepeatListener(HandShakeAccountSummaryBinding listener) {
        this.repeatListener = listener;
    }

    /**
     * 设置打印模式
     *
     * @param mode 打印模式，0：普通打印；其他：A4标签打印
     */
    public void setPrintMode(int mode) {
        // Any non-zero mode selects A4 label printing.
        operateType = mode == 0 ? OperteType.OPETATE_PRINT : OperteType.OPETATE_A4_LABEL_PRINT;

    }


    @Override
    public void onConnected() {
        AppLog.log("onConnected");
        statusListener.onConnected();
    }

    @Override
    public void onReceive(byte[] data) {
        // Replies are ignored when no status listener is set.
        if (data != null && statusListener!=null) {
            // 按当前操作类型的序号处理打印机应答
            switch (operateType.ordinal()) {
                // Name reply: it stores the device name and then asks for the firmware version. An
                // empty decode leaves the type at NONE, which stops the query chain.
                case 11:
                    operateType = OperteType.OPETATE_NONE;

                    String name = decodeText(data);

                    if (!TextUtils.isEmpty(name)) {
                        AppLog.log("蓝牙：" + name);
                        deviceName = name;
                        statusListener.onBluetoothName(name);
                        AppLog.log("获取版本号");
                        operateType = OperteType.OPETATE_PRINTERVER;
                        sendVersionQuery();
                    }
                    break;
                case 8:
                    operateType = OperteType.OPETATE_NONE;
                    String firmwareVersion = decodeText(data);

                    if (!TextUtils.isEmpty(firmwareVersion)) {
                        AppLog.log("版本号：" + firmwareVersion);
                        statusListener.onFirmwareVersion(firmwareVersion);
                        try {
                            // Strips dots, 'V' and underscores, then keeps at most three digits:
                            // "V1.14.2" becomes "1142" and then 114, and "V1.3.5" becomes "135"
                            // and then 135. Non-numeric text falls to the catch and gives 131.
                            firmwareVersion = firmwareVersion.replace(".", "").replace("V", "").replace("_", "");
                            if (firmwareVersion.length() >= 4) {
                                this.firmwareVersion = Integer.valueOf(firmwareVersion.substring(0, 3));
                            } else {
                                this.firmwareVersion = Integer.valueOf(firmwareVersion);
                            }
                            AppLog.log("版本：" + this.firmwareVersion);
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.firmwareVersion= 131;
                        }
                        AppLog.log("获取SN");
                        operateType = OperteType.OPETATE_PRINTERSN;
                        sendSnQuery();
                    }
                    break;
                case 6:
                    operateType = OperteType.OPETATE_NONE;
                    String sn = decodeText(data);
                    if (!TextUtils.isEmpty(sn)) {
                        AppLog.log("sn：" + sn);
                        statusListener.onSerialNumber(sn);
                        // Ends the connection-time chain by asking for the battery level.
                        queryBatteryLevel();
                    }
                    break;

                case 1:
                    // For firmware 114 to 129 on models outside this list, the reply only clears
                    // the type and the countdown timer's onFinish reports the page. Otherwise the
                    // page is counted here.
                    if (this.firmwareVersion >= 114 && this.firmwareVersion < 130 && !TextUtils.isEmpty(deviceName) && !isA40Model(deviceName) && !deviceName.startsWith("WelveVio_A8_") && !deviceName.startsWith("WelveVio_A8+") && !deviceName.startsWith("WelveVio_A8Plus") && !deviceName.startsWith("WelveVio_A9+") && !deviceName.equals("WelveVio_Q7") && !deviceName.equals("WelveVio_Q7Pro") && !deviceName.equals("WelveVio_A9Pro+") && !deviceName.equals("WelveVio_Q9Pro+") && !deviceName.equals("WelveVio_A9sMAX") && !deviceName.equals("WelveVio_A9sMax") && !deviceName.equals("WelveVio_A9MAX") && !deviceName.equals("WelveVio_A9Max") && !deviceName.equals("SQAI_PP_G10") && !deviceName.equals("WelveVio_Q10s") && !deviceName.equals("WelveVio_A9s") && !deviceName.equals("WelveVio_Q9s") && !deviceName.equals("WelveVio_A9") && !deviceName.equals("WelveVio_A2")) {
                        operateType = OperteType.OPETATE_NONE;
                    } else {
                        // A40 models keep their type until a reply carrying the 0xAA marker
                        // arrives, so earlier non-marker replies still reach this branch.
                        if (!isA40Model(deviceName)) {
                            operateType = OperteType.OPETATE_NONE;
                        }
                        AppLog.log(StringBuilderUtils.startBuilder("onReceive 打印完成 0xAA").append(System.currentTimeMillis()).toString());
                        // The marker may be the first or the last byte of the reply.
                        if (data[0] == (byte) 0xAA || data[data.length - 1] == (byte) 0xAA) {

                            if (isA40Model(deviceName)){
                                operateType = OperteType.OPETATE_NONE;
                            }

                            printCount--;
                            if (!isA40Model(deviceName)){
                                // Stops the countdown early. The models and firmware that reach
                                // this branch are excluded by onFinish's guard, so the forced
                                // onFinish inside cancelTimer returns without counting the page a
                                // second time.
                                cancelTimer();
                            }

                            AppLog.log(StringBuilderUtils.startBuilder("onRepeatListener:").append(repeatListener == null).append(",count:").append(printCount).toString());
                            if (repeatListener != null && printCount > 0) {
                                // The next page is started on a separate thread so that the
                                // sending work is kept out of the receive callback.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        HandShakeAccountSummaryBinding listener = repeatListener;
                                        if (listener != null) {
                                            listener.onRepeat();
                                        }
                                    }
                                }).start();
                            }

                            if (printCount == 0) {
                                repeatListener = null;
                            }


                            statusListener.onPageDone();


                            statusListener.onPrintProgress(printCount, 100);
                        }
                    }
                    break;
                case 3:
                    operateType = OperteType.OPETATE_NONE;
                    // Label status reply of exactly two bytes whose first byte is 0x4F, 0x52 or
                    // 0x45. The model and firmware condition below is the complement of the
                    // timer-driven case, so timer-driven setups ignore it.
                    if (data.length == 2) {
                        byte status = data[0];
                        if (status == 0x4F || status == 0x52 || status == 0x45) {
                            if (this.firmwareVersion < 114 || this.firmwareVersion >= 130 || TextUtils.isEmpty(deviceName) || isA40Model(deviceName) || deviceName.startsWith("WelveVio_A8_") || deviceName.startsWith("WelveVio_A8+") || deviceName.startsWith("WelveVio_A8Plus") || deviceName.startsWith("WelveVio_A9+") || deviceName.equals("WelveVio_Q7") || deviceName.equals("WelveVio_Q7Pro") || deviceName.equals("WelveVio_A9Pro+") || deviceName.equals("WelveVio_Q9Pro+") || deviceName.equals("WelveVio_A9sMAX") || deviceName.equals("WelveVio_A9sMax") || deviceName.equals("WelveVio_A9MAX") || deviceName.equals("WelveVio_A9Max") || deviceName.equals("SQAI_PP_G10") || deviceName.equals("WelveVio_Q10s") || deviceName.equals("WelveVio_A9s") || deviceName.equals("WelveVio_Q9s") || deviceName.equals("WelveVio_A9") || deviceName.equals("WelveVio_A2")) {
                                AppLog.log(StringBuilderUtils.startBuilder("标签打印完成 0x4F").append(System.currentTimeMillis()).toString());
                                if (printDoneListener != null) {
                                    // The queue head is the next label, because printLabel already
                                    // removed the one that just printed.
                                    if (bitmaps != null && bitmaps.size() > 0) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                printDoneListener.onPrintDone(bitmaps.get(0));
                                            }
                                        }).start();
                                    }
                                }
                                if (bitmaps == null || bitmaps.size() == 0) {
                                    repeatListener = null;
                                }
                                statusListener.onPageDone();
                                // Progress reports the number of queued labels that remain, rather
                                // than printCount.
                                statusListener.onPrintProgress(bitmaps != null ? bitmaps.size() : 0, 100);
                            }
                        }
                    }
                    break;
                case 5:
                    operateType = OperteType.OPETATE_NONE;
                    if (data.length == 2) {

                        // The level is the second byte as a signed value: 0x50 gives 80.
                        String vol = String.valueOf(data[1]);
                        int volInt=0;
                        if (!TextUtils.isEmpty(vol)) {
                            try {
                                volInt = Integer.valueOf(vol);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        AppLog.log("电量：" + volInt);
                        statusListener.onBatteryLevel(volInt);
                    }
                    break;
                case 13:
                    operateType = OperteType.OPETATE_NONE;
                    // Density reply: 0x4F as the first of two bytes posts success after 300 ms,
                    // and any other reply posts failure.
                    if (data.length == 2 && data[0] == 0x4f) {
                        AppLog.log("浓度设置： 0x4F");
                        handler.sendEmptyMessageDelayed(4, 300);
                    } else {
                        handler.sendEmptyMessageDelayed(3, 300);
                    }
                    break;
                case 2:
                    // Reads two bytes without checking the length; a one-byte reply would throw
                    // here, outside the inner try.
                    if (data[0] == (byte) 0x4F && data[1] == (byte) 0x4B) {
                        operateType = OperteType.OPETATE_NONE;
                        try {
                            // Counts the page and stops the timer; completion is reported here
                            // rather than in onFinish.
                            printCount--;
                            cancelTimer();
                            if (printCount == 0) {
                                repeatListener = null;
                            }

                            if (statusListener != null) {
                                statusListener.onPageDone();
                                statusListener.onPrintProgress(printCount, 100);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;


            }
        }

    }






    @Override
    public void onDisconnected() {
        AppLog.log("ondisConnected");
        statusListener.onDisconnected();
    }



    /**
     * Decodes printer text replies as GB2312; returns null if that charset is unavailable.
     */
    public final String decodeText(byte[] data) {
        String result = null;
        try {
            result = new String(data, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Runs on the main thread and restarts the countdown, cancelling any running one so that only
     * a single timer is active per controller.
     */
    public static class ThicknessTask implements Runnable{
        private final PrinterController controller;
        private final int thickness;

        public ThicknessTask(PrinterController controller, int thickness) {
            this.controller = controller;
            this.thickness = thickness;
        }

        @Override
        public void run() {
            if (controller.thicknessTimer != null) {
                controller.thicknessTimer.cancel();
                controller.thicknessTimer = null;
            }

            // The given value is the timer's length in milliseconds, with a 25 ms tick; sendImage
            // passes the computed print height.
            controller.thicknessTimer = new ThicknessCountDown(this, thickness, 25L);
            controller.thicknessTimer.start();
        }
    }
    private static class ThicknessCountDown extends CountDownTimer {
    private final ThicknessTask task;
    public ThicknessCountDown(ThicknessTask task, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.task = task;
    }

    @Override
    public void onFinish() {

        AppLog.log("onFinish");

        // Acts only for firmware 114–129 on models not in the list, where the timer's end stands
        // in for the printer's completion reply.
        if (!(task.controller.firmwareVersion >= 114 && task.controller.firmwareVersion < 130 && !TextUtils.isEmpty(task.controller.deviceName) && (!task.controller.isA40Model(task.controller.deviceName) && !task.controller.deviceName.startsWith("WelveVio_A8_") && !task.controller.deviceName.startsWith("WelveVio_A8+") && !task.controller.deviceName.startsWith("WelveVio_A8Plus") && !task.controller.deviceName.startsWith("WelveVio_A9+") && !task.controller.deviceName.equals("WelveVio_Q7") && !task.controller.deviceName.equals("WelveVio_Q7Pro") && !task.controller.deviceName.equals("WelveVio_A9Pro+") && !task.controller.deviceName.equals("WelveVio_Q9Pro+") && !task.controller.deviceName.equals("WelveVio_A9sMAX") && !task.controller.deviceName.equals("WelveVio_A9sMax") && !task.controller.deviceName.equals("WelveVio_A9MAX") && !task.controller.deviceName.equals("WelveVio_A9Max") && !task.controller.deviceName.equals("SQAI_PP_G10") && !task.controller.deviceName.equals("WelveVio_Q10s") && !task.controller.deviceName.equals("WelveVio_A9s") && !task.controller.deviceName.equals("WelveVio_Q9s")&& !task.controller.deviceName.equals("WelveVio_A9") && !task.controller.deviceName.equals("WelveVio_A2")))) {
            return;
        }

        AppLog.log(StringBuilderUtils.startBuilder("countDown 打印完成 0xAA").append(System.currentTimeMillis()).toString());
        // Label jobs advance by removing the head and giving the new head to the print-done
        // listener. Other jobs decrement printCount and trigger the repeat listener.
        if (task.controller.operateType == OperteType.OPETATE_PRINT_LABEL) {
            if (task.controller.bitmaps != null && task.controller.bitmaps.size() > 0) {
                task.controller.bitmaps.remove(0);
            }

            if (task.controller.printDoneListener != null) {
                if (task.controller.bitmaps != null && task.controller.bitmaps.size() > 0) {
                    new Thread(new PrintDoneNotifier(this)).start();
                }
            }
            if (task.controller.bitmaps == null || task.controller.bitmaps.size() == 0) {
                // With nothing queued, the print-done listener is dropped so that a later
                // completion cannot restart printing.
                task.controller.printDoneListener = null;
            }
            if (task.controller.statusListener != null) {
                task.controller.statusListener.onPageDone();
                task.controller.statusListener.onPrintProgress(task.controller.bitmaps != null ? task.controller.bitmaps.size() : 0, 100);
            }

        } else {

            task.controller.printCount--;
            if (task.controller.repeatListener != null && task.controller.printCount > 0) {
                new Thread(new RepeatNotifier(this)).start();
            }

            if (task.controller.printCount == 0) {
                task.controller.repeatListener = null;
            }

            task.controller.statusListener.onPageDone();
            task.controller.statusListener.onPrintProgress(task.controller.printCount, 100);
        }
    }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed fraction as a percentage: a 2000 ms timer with 500 ms left reports (1 -
            // 500/2000) × 100 = 75.
            float progress = ((1 - (float) millisUntilFinished / task.thickness))*100;
            task.controller.statusListener.onPrintProgress(task.controller.printCount, progress);
        }
    }
    private static class PrintDoneNotifier implements Runnable {

        private final ThicknessCountDown countDown;

        public PrintDoneNotifier(ThicknessCountDown countDown) {
            this.countDown = countDown;
        }

        @Override
        public void run() {
            // Reads the head at run time, so the bitmap may differ if the queue changed after this
            // thread was started.
            countDown.task.controller.printDoneListener.onPrintDone(countDown.task.controller.bitmaps.get(0));
        }
    }
    private static class RepeatNotifier implements Runnable {

        private final ThicknessCountDown countDown;

        public RepeatNotifier(ThicknessCountDown countDown) {
            this.countDown = countDown;
        }

        @Override
        public void run() {
            if (countDown.task.controller.repeatListener != null) {
                countDown.task.controller.repeatListener.onRepeat();
            }

        }
    }

    /**
     * Posts to the main thread, which runs the timer's completion logic once immediately and then
     * cancels it; onFinish's guard decides whether that logic counts a page.
     */
    public final synchronized void cancelTimer() {
        if (Looper.getMainLooper() != null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        if (mainHandler == null) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (PrinterController.this.thicknessTimer != null) {
                    PrinterController.this.thicknessTimer.onFinish();
                    PrinterController.this.thicknessTimer.cancel();
                    PrinterController.this.thicknessTimer = null;
                }
            }
        });
    }

    public final synchronized void startThicknessTimer(int thickness) {
        if (Looper.getMainLooper() != null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        if (mainHandler == null) return;

        // The task is posted rather than run directly because CountDownTimer needs a thread with a
        // looper.
        mainHandler.post(new PrinterController.ThicknessTask(this,thickness));
    }

    public synchronized void printImage(final int printCount, final int width, final int height, final int thickness, final int printHeight, final byte[] data) {
        this.operateType = OperteType.OPETATE_PRINT;
        this.printCount = printCount;

        // A single copy needs no repeat listener; otherwise each completion resends the same image
        // data until printCount reaches 0.
        if (printCount != 1) {
            setRepeatListener(new HandShakeAccountSummaryBinding() {
                @Override
                public void onRepeat() {
                    sendImage(width,height,thickness,printHeight,data);

                }
            });
        }
        sendImage(width,height,thickness,printHeight,data);

    }







    /**
     * The steps are ordered as follows: timer start, optional paper backoff, reset and job start,
     * then image data, a feed of `thickness` dots and job stop. The timer starts first so its
     * length covers the whole send.
     */
    public final void sendImage(final int width, final int height,  final int thickness, final int printHeight, final byte[] data) {
        AppLog.log(deviceName + "开始打印:------------------" + printCount);

        operateType = OperteType.OPETATE_PRINT;
        startThicknessTimer(printHeight);
        backoffPaper();
        resetPrinter();
        startJob();

        writeImageData(data, height, width, 0);
        feedPaper(thickness);
        stopPrintJob();
        AppLog.log("stopPrintJob");

    }

    /**
     * Built during construction and bound to the looper of the constructing thread. It holds the
     * controller weakly so that queued density messages do not keep it alive.
     */
    public ThicknessHandler handler =new ThicknessHandler(PrinterController.this);
    public static class ThicknessHandler extends Handler{
        public final WeakReference<PrinterController> controller;

        public ThicknessHandler(PrinterController controller) {
            super();
            this.controller = new WeakReference<PrinterController>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
           PrinterController p = controller.get();
           if (p==null){
               return;
           }
        switch (msg.what) {
            case 3:
                // Whichever of messages 3 and 4 fires first reports the result and clears the
                // listener, so the other is ignored.
                if (p.thicknessListener == null) {
                    return;
                }

                p.thicknessListener.onThicknessSet(false, "设置浓度失败");
                p.thicknessListener = null;

                AppLog.log("p.thicknessListener = 0x003;");
                break;
            case 4:
                AppLog.log(StringBuilderUtils.startBuilder("null :").append((p.thicknessListener==null)).toString());
                if (p.thicknessListener == null) {
                    return;
                }

                p.thicknessListener.onThicknessSet(true, "设置浓度成功");
                p.thicknessListener = null;

                AppLog.log("p.thicknessListener = 0x004;");
                break;
        }
        }
    };
}
