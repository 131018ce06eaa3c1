/*
 * Drives a printer through the inherited PrintPP methods. Each request method sets operteType
 * before it sends its command, and onReceive reads the next reply by that type, so only one
 * request should be outstanding at a time. Device info comes as a chain: the Bluetooth name, then
 * the version, then the serial, then the battery, with each non-empty reply sending the next
 * request. A copy ends on a completion reply or, for some firmware, when a main-thread
 * CountDownTimer sized to the print time runs out; either way copyCount drops and the repeat
 * listener starts the next copy on a new thread. Thickness results arrive through ThicknessHandler
 * after a short delay or a 2000 ms timeout.
 */
package com.welmelio.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.example.sdk.PrintPP;
import com.welmelio.print.listener.OnLabelRepeatPrintListener;
import com.welmelio.print.listener.OnPrintSdkListener;
import com.welmelio.print.listener.OnRepeatPrintListener;
import com.welmelio.print.listener.OnSetThicknessListener;
import com.welmelio.print.model.OperteType;
import com.welmelio.print.util.DevUtils;
import com.welmelio.print.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印模块
 */
public class IPrint extends PrintPP {

    /**
     * Replaced with a new main-looper handler on every startCountdown or cancelCountdown call.
     */
    public Handler handler;
    /**
     * Runs on a worker thread to send the next copy while copyCount is above zero; it is cleared
     * once copyCount reaches zero.
     */
    public OnRepeatPrintListener repeatListener;
    public OnLabelRepeatPrintListener labelRepeatListener;
    /**
     * Queue of label bitmaps still to print; the head is printed and then removed, so the size is
     * the number left.
     */
    public List<Bitmap> mBitmaps; // 图片集合
    /**
     * Parsed from the version reply in onReceive and read by countdownEndsPrint; it stays 0 until
     * a version reply arrives.
     */
    public int printerVersionCode;
    /**
     * Set from the Bluetooth name reply; its prefix decides the backoff handling and how a print's
     * completion is detected.
     */
    public String bleName;
    /**
     * Lets setOffBack enable backoff only once, and lets printLabelBitmap disable it only when it
     * is on.
     */
    public boolean backoffEnabled = false;
    public OnPrintSdkListener printListener;
    public OnSetThicknessListener thicknessListener;

    public int thickness = 0;
    /**
     * Copies still to print; it drops by one for each completed copy.
     */
    public int copyCount = 0;
    public CountDownTimer countDownTimer;
    public int backoffPaperLinedots = 24;

    /**
     * Tells onReceive how to read the next reply; each request sets it and each handled reply
     * resets it to OPETATE_NONE.
     */
    public OperteType operteType = OperteType.OPETATE_PRINT;

    /**
     * Handler's no-argument constructor binds to the constructing thread's Looper, so IPrint must
     * be built on a thread that has one; thickness results run there.
     */
    public ThicknessHandler thicknessHandler = new ThicknessHandler(this);

    public IPrint(Context context, OnPrintSdkListener listener) {
        super(context, listener);
        printListener = listener;
    }

    /**
     * With count 1 no repeat listener is set, and the single completion brings copyCount to 0.
     * With count 3, the listener reruns the same job after the first and second completions, and
     * the third completion clears it.
     */
    public synchronized void printRepeat(final int count, final int width, final int height, final int peed, final int printTime, final byte[] data) {
        // 开始连续打印 & 单张打印
        operteType = OperteType.OPETATE_PRINT;
        copyCount = count;
        if (count != 1) {
            setOnRepeatPrintListener(new OnRepeatPrintListener() {
                @Override
                public void onRepeatPrint() {
                    printBitmapJob(width, height, peed, printTime, data);
                }
            });
        }
        printBitmapJob(width, height, peed, printTime, data);
    }

    /**
     * 拼版模式多张打印
     *
     * @param count
     * @param bitmaps
     */
    public synchronized void printLabelCopies(final int count, final List<Bitmap> bitmaps) {
        // mBitmaps becomes count back-to-back copies of the list, so count 2 and [a, b] give [a,
        // b, a, b]. An empty list makes get(0) throw.
        operteType = OperteType.OPETATE_PRINT_LABEL;
        // 开始连续打印
        copyCount = count;
        if (mBitmaps == null) {
            mBitmaps = new ArrayList<>();
        } else {
            mBitmaps.clear();
        }
        for (int i = 0; i < count; i++) {
            mBitmaps.addAll(bitmaps);
        }
        setOnLabelRepeatPrintListener(new OnLabelRepeatPrintListener() {
            @Override
            public void onRepeatPrint(Bitmap bitmap) {
                printLabelBitmap(bitmap);
            }
        });
        printLabelBitmap(mBitmaps.get(0));
    }

    /**
     * Last step of the info chain; the reply is handled by the OPETATE_BATVOL case.
     */
    public void queryBattery() {
        LogUtil.d("获取电量");
        operteType = OperteType.OPETATE_BATVOL;
        printerBatteryVol();
    }

    public int getOffPaper() {
        // setOffPaper stores this value for every name, not only A9-type names.
        return backoffPaperLinedots;
    }

    public boolean isA9Type(String btName) {
        // Gives false for a null or empty name; otherwise true only when the name starts with one
        // of the listed prefixes.
        return !TextUtils.isEmpty(btName) && (btName.startsWith("WelveVio_A9+") || btName.startsWith("WelveVio_A9Pro+") || btName.startsWith("WelveVio_A9sMax") || btName.startsWith("WelveVio_A9Max") || btName.startsWith("WelveVio_A9s") || btName.startsWith("WelveVio_Q9s") || btName.startsWith("WelveVio_A9"));
    }

    @Override
    public void onConnected() {
        LogUtil.d("onConnected");
        printListener.onConnected();
    }

    @Override
    public void onReceive(byte[] data) {
        // These two early returns leave operteType unchanged, so the pending request type still
        // applies to the next reply.
        if (data == null) {
            return;
        }

        if (printListener == null) {
            return;
        }

        switch (operteType) {
            case OPETATE_PRINTERVER:
                // Reset first, so an empty or unparsable reply leaves nothing pending; the next
                // type is set only after a non-empty reply.
                operteType = OperteType.OPETATE_NONE;
                String pv = decodeText(data);
                if (!TextUtils.isEmpty(pv)) {
                    LogUtil.d("版本号：" + pv);
                    printListener.onGetPrinterVer(pv);
                    try {
                        // Removes dots, V and underscores, then keeps at most three digits. For
                        // example, "V1.2.5" gives "125" and then 125, while "V1.2.5_1" gives
                        // "1251", which is cut to 125.
                        String pv1 = pv.replace(".", "").replace("V", "").replace("_", "");
                        if (pv1.length() >= 4) {
                            printerVersionCode = Integer.valueOf(pv1.substring(0, 3));
                        } else {
                            printerVersionCode = Integer.valueOf(pv1);
                        }
                        LogUtil.d("版本：" + printerVersionCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure, including a string that is empty after stripping,
                        // falls back to 131.
                        printerVersionCode = 131;
                    }
                    LogUtil.d("获取SN");
                    // The type is set before PrinterSN so that the serial reply reaches the next
                    // case.
                    operteType = OperteType.OPETATE_PRINTERSN;
                    PrinterSN();
                }
                break;
            case OPETATE_PRINTERSN:
                operteType = OperteType.OPETATE_NONE;
                String sn = decodeText(data);
                if (!TextUtils.isEmpty(sn)) {
                    LogUtil.d("sn：" + sn);
                    printListener.onGetSN(sn);
                    queryBattery();
                }
                break;
            case OPETATE_BATVOL:
                operteType = OperteType.OPETATE_NONE;
                // Only a two-byte reply is read. The level is the second byte as a signed Java
                // byte, so it lies between -128 and 127.
                if (data.length == 2) {
                    String batterys = String.valueOf(data[1]);
                    int battery = 0;
                    if (!TextUtils.isEmpty(batterys)) {
                        try {
                            battery = Integer.valueOf(batterys);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    LogUtil.d("电量：" + battery);
                    printListener.onGetBattery(battery);
                }
                break;
            case OPETATE_BTNAME:
                operteType = OperteType.OPETATE_NONE;
                String btName = decodeText(data);
                if (!TextUtils.isEmpty(btName)) {
                    LogUtil.d("蓝牙：" + btName);
                    // Stored before the version request, so later prefix checks see the new name.
                    bleName = btName;
                    printListener.onGetBLEName(btName);
                    LogUtil.d("获取版本号");
                    operteType = OperteType.OPETATE_PRINTERVER;
                    printerVersion();
                }
                break;
            case OPETATE_PRINT:
                operteType = OperteType.OPETATE_NONE;
                LogUtil.d("onReceive 打印完成 0xAA" + System.currentTimeMillis());
                if (data.length == 1) {
                    // -86 is the signed value of 0xAA, the print-done byte. Any other single byte
                    // leaves copyCount unchanged, but operteType has already been reset. For
                    // versions 114 to 129 that are not in the excluded series, the byte is ignored
                    // here; ProgressTimer.onFinish counts the copy instead.
                    if (data[0] == -86 && !countdownEndsPrint()) {
                        copyCount--;
                        // cancelCountdown runs onFinish on the main thread, which does nothing for
                        // these printers.
                        cancelCountdown();
                        if (repeatListener != null && copyCount > 0) {
                            // The next copy runs on its own thread instead of inside this receive
                            // callback, and it reads repeatListener when the thread runs.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    OnRepeatPrintListener listener = repeatListener;
                                    if (listener != null) {
                                        listener.onRepeatPrint();
                                    }
                                }
                            }).start();
                        }
                        if (copyCount == 0) { // 普通打印完成
                            repeatListener = null;
                        }
                        printListener.onPrintComplete();
                        // Reports 100 percent along with the number of copies still left.
                        printListener.onPrintProgress(copyCount, 100f);
                    }
                }
                break;
            case OPETATE_PRINT_LABEL:
                operteType = OperteType.OPETATE_NONE;
                // A two-byte reply whose first byte is one of three accepted values counts as the
                // end of a label; any other reply is dropped and leaves no request pending.
                if (data.length == 2 && (data[0] == 79 || data[0] == 82 || data[0] == 69)) {
                    LogUtil.d("标签打印完成 0x4F" + System.currentTimeMillis());
                    if (labelRepeatListener != null) {
                        if (mBitmaps != null && mBitmaps.size() > 0) {
                            new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // printLabelBitmap has already removed the printed
                                            // head, so get(0) is the next label.
                                            labelRepeatListener.onRepeatPrint(mBitmaps.get(0));
                                        }
                                    }
                            ).start();
                        }
                    }
                    if (mBitmaps == null || mBitmaps.size() == 0) {
                        repeatListener = null;
                    }
                    printListener.onPrintComplete();
                    // For labels, the progress count is the number of bitmaps left in the queue.
                    printListener.onPrintProgress(mBitmaps != null ? mBitmaps.size() : 0, 100f);
                }
                break;
            case OPETATE_TINCKNESS:
                operteType = OperteType.OPETATE_NONE;
                // On success, message 4 goes out after 300 ms, and any other reply sends message
                // 3. The 2000 ms timeout from requestThickness stays queued, but it does nothing
                // once the listener has been cleared.
                if (data.length == 2 && data[0] == 79) {
                    LogUtil.d("浓度设置： 0x4F");
                    thicknessHandler.sendEmptyMessageDelayed(4, 300);
                } else {
                    thicknessHandler.sendEmptyMessageDelayed(3, 300);
                }
                break;
        }
    }

    /**
     * Posted to the main looper, so the CountDownTimer is created there and its onTick and
     * onFinish run on the main thread.
     */
    private class TimerStarter implements Runnable {
        private final IPrint printer;
        private final int duration;

        TimerStarter(IPrint printer, int duration) {
            this.printer = printer;
            this.duration = duration;
        }

        @Override
        public void run() {
            if (countDownTimer != null) {
                // Cancels the previous timer so that only one timer drives progress; cancel does
                // not call onFinish.
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Ticks every 25 ms over duration milliseconds.
            countDownTimer = new ProgressTimer(this, duration, 25);
            countDownTimer.start();
        }
    }

    /**
     * Reports progress while the job runs. For printers where countdownEndsPrint holds, it also
     * counts the copy when the time runs out.
     */
    private class ProgressTimer extends CountDownTimer {
        private final TimerStarter timerStarter;

        public ProgressTimer(TimerStarter timerStarter, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.timerStarter = timerStarter;
        }

        @Override
        public void onFinish() {
            LogUtil.d("onFinish");
            // 固件版本114~129且不属于A8/Q7/A9系列的机器，以倒计时结束作为打印完成
            if (timerStarter.printer.countdownEndsPrint()) {
                LogUtil.d("countDown 打印完成 0xAA" + System.currentTimeMillis());
                timerStarter.printer.copyCount--;
                if (timerStarter.printer.repeatListener != null && timerStarter.printer.copyCount > 0) {
                    // RepeatPrintRunnable reads repeatListener when it runs, so if the listener is
                    // cleared before then, no copy is printed.
                    new Thread(new RepeatPrintRunnable(this)).start();
                }
                if (timerStarter.printer.copyCount == 0) { // 普通打印完成
                    timerStarter.printer.repeatListener = null;
                }
                timerStarter.printer.printListener.onPrintComplete();
                timerStarter.printer.printListener.onPrintProgress(timerStarter.printer.copyCount, 100f);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Fraction of the time already spent. For example, a duration of 2000 with 500 ms left
            // gives 1 - 0.25 = 0.75, which is reported as 75.
            float tick = 1.0F - (float) millisUntilFinished / timerStarter.duration;
            timerStarter.printer.printListener.onPrintProgress(timerStarter.printer.copyCount, tick * 100f);
        }
    }

    private class RepeatPrintRunnable implements Runnable {
        private final ProgressTimer progressTimer;

        RepeatPrintRunnable(ProgressTimer progressTimer) {
            this.progressTimer = progressTimer;
        }

        @Override
        public void run() {
            OnRepeatPrintListener listener = progressTimer.timerStarter.printer.repeatListener;
            if (listener != null) {
                listener.onRepeatPrint();
            }
        }
    }

    @Override
    public void ondisConnected() {
        LogUtil.d("ondisConnected");
        printListener.ondisConnected();
    }

    /**
     * 对A9系列机器开启退纸功能（已开启则不再重复开启）
     *
     * @return 本次是否开启
     */
    public boolean setOffBack() {
        // Returns true only on the call that actually sends the enable command; later calls return
        // false until printLabelBitmap clears the flag.
        if (isA9Type(bleName) && !backoffEnabled) {
            backoffEnabled = true;
            enableBackoffPaperFunction();
            LogUtil.d("backoffPaperLinedots:" + backoffPaperLinedots);
            return true;
        }
        return false;
    }

    public void setOffPaper(int offPaper) {
        backoffPaperLinedots = offPaper;
        // Unlike setOffBack, this sends the enable command on every call and also sends the dots;
        // other names only store the value.
        if (isA9Type(bleName)) {
            backoffEnabled = true;
            enableBackoffPaperFunction();
            backoffPaperLinedots(offPaper);
        }
        LogUtil.d("纸头：" + offPaper);
    }

    public void setOnLabelRepeatPrintListener(OnLabelRepeatPrintListener labelListener) {
        labelRepeatListener = labelListener;
    }

    public void setOnRepeatPrintListener(OnRepeatPrintListener listener) {
        repeatListener = listener;
    }

    public final void printBitmapJob(final int width, final int height, final int peed, final int printTime, final byte[] data) {
        LogUtil.d(bleName + "开始打印:------------------" + copyCount);
        operteType = OperteType.OPETATE_PRINT;
        // The countdown starts before any commands are sent, so progress ticks cover the transfer.
        // Backoff is set up before enablePrinter.
        startCountdown(printTime); // 按打印时长开始倒计时
        setOffBack();

        enablePrinter();
        printerWakeup();
        printBitmap(data, height, width, 0);
        // After the image, peed line dots are fed before the job ends.
        printLinedots(peed);
        stopPrintJob();
        LogUtil.d("stopPrintJob");
    }

    /**
     * 获取蓝牙名称
     */
    public void queryBluetoothName() {
        LogUtil.d("获取蓝牙名称");
        operteType = OperteType.OPETATE_BTNAME;
        printerBtname();
    }

    public synchronized void printLabelOnce(int count, List<Bitmap> bitmaps){
        // The type set here is overwritten by printBitmapJob with OPETATE_PRINT. So completion
        // comes through the single-byte reply or the countdown, and each completion lowers
        // copyCount, which is set to count, not to the queue size.
        operteType = OperteType.OPETATE_PRINT_LABEL;
        // 开始连续打印
        copyCount = count;
        if (mBitmaps == null) {
            mBitmaps = new ArrayList<>();
        } else {
            mBitmaps.clear();
        }
        for (int i = 0; i < count; i++) {
            mBitmaps.addAll(bitmaps);
        }
        Bitmap mBitmap = mBitmaps.get(0);
        final int width = mBitmap.getWidth();
        final int height = mBitmap.getHeight();
        final byte[] data = DevUtils.bitmapToByte(mBitmap, width, height);
        // The MPrintPP2 singleton computes the print time from the bitmap size, with its third
        // argument set to true.
        final int printTime = MPrintPP2.getInstance().getPrintTime(width, height, true);
        setOnRepeatPrintListener(new OnRepeatPrintListener() {
            @Override
            public void onRepeatPrint() {
                // Converts and prints the current head, then removes it. Each repeat works on the
                // next queued bitmap, with a fixed feed of 100.
                final Bitmap mBitmap = mBitmaps.get(0);
                final int width = mBitmap.getWidth();
                final int height = mBitmap.getHeight();
                final byte[] data = DevUtils.bitmapToByte(mBitmap, width, height);
                final int printTime = MPrintPP2.getInstance().getPrintTime(width, height, true);
                printBitmapJob(width, height, 100, printTime, data);
                if (mBitmaps != null && mBitmaps.size() > 0) {
                    mBitmaps.remove(0);
                }
            }
        });
        printBitmapJob(width, height, 100, printTime, data);
        if (mBitmaps != null && mBitmaps.size() > 0) {
            mBitmaps.remove(0);
        }
    }

    /**
     * 拼版模式单张打印
     * @param bitmap 图片
     */
    public synchronized void printLabelBitmap(Bitmap bitmap) {
        operteType = OperteType.OPETATE_PRINT_LABEL;
        // 当前printer 型号
        LogUtil.d("startLabelPrint：" + bleName);
        // Only for A9-type names with backoff on. It disables backoff, clears the flag and blocks
        // the calling thread for 1000 ms; the next setOffBack can then enable backoff again.
        if (isA9Type(bleName) && backoffEnabled) {
            disableBackoffPaperFunction();
            backoffEnabled = false;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogUtil.d("disableBackoffPaperFunction");
        }

        enablePrinter();
        printerWakeup();
        // Names that are not A9-type get 20 line dots fed before the image.
        if (!isA9Type(bleName)) {
            LogUtil.d("printLinedots:" + 20);
            printLinedots(20);
        }
        // A null or recycled bitmap skips the image, but the head is still removed and the job is
        // still stopped.
        if (bitmap != null && !bitmap.isRecycled()) {
            printBitmap(bitmap, 0);
            printerPosition();
            LogUtil.d("printerPosition");
        }
        if (mBitmaps != null && mBitmaps.size() > 0) {
            mBitmaps.remove(0);
        }
        stopPrintJob();
        LogUtil.d("stopPrintJob");
    }

    public final synchronized void startCountdown(int printTime) {
        // A new main-looper handler replaces the field on each call, and the timer is created on
        // the main thread through TimerStarter.
        if (Looper.getMainLooper() != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (handler == null) {
            return;
        }
        handler.post(new TimerStarter(this, printTime));
    }

    /**
     * For firmware 114 to 129 outside the A8/Q7/A9 series, the countdown's end counts as the
     * print's completion.
     */
    final boolean countdownEndsPrint() {
        // For example, version 120 with a name that starts with none of the listed prefixes gives
        // true. Version 130, version 113 or an empty name gives false.
        return printerVersionCode >= 114 && printerVersionCode < 130 && !TextUtils.isEmpty(bleName) && !bleName.startsWith("WelveVio_A8") && !bleName.startsWith("WelveVio_Q7") && !bleName.startsWith("WelveVio_Q7Pro") && !bleName.startsWith("WelveVio_A9sMax") && !bleName.startsWith("WelveVio_A9s") && !bleName.startsWith("WelveVio_Q9s") && !bleName.startsWith("WelveVio_A9Max") && !bleName.startsWith("WelveVio_A9Pro+") && !bleName.startsWith("WelveVio_A9+") && !bleName.startsWith("WelveVio_A9");
    }

    public final synchronized void cancelCountdown() {
        if (Looper.getMainLooper() != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null) {
                    // onFinish is called directly because cancel alone would never run it; on the
                    // main thread the timer is then stopped and dropped.
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
    }

    public void requestThickness(int thickness, OnSetThicknessListener listener) {
        LogUtil.d("设置浓度:" + thickness);
        // Drops any result still queued from an earlier request, so an old timeout cannot answer
        // the new listener.
        thicknessHandler.removeMessages(3);
        thicknessHandler.removeMessages(4);
        this.thickness = thickness;
        operteType = OperteType.OPETATE_TINCKNESS;
        thicknessListener = listener;
        printerWakeup();
        setThickness(this.thickness);
        // A failure timeout in case no reply arrives within 2000 ms.
        thicknessHandler.sendEmptyMessageDelayed(3, 2000);
    }

    public static class ThicknessHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep the IPrint alive; if it has been
         * collected, messages are ignored.
         */
        public final WeakReference<IPrint> printRef;

        public ThicknessHandler(IPrint printer) {
            printRef = new WeakReference<IPrint>(printer);
        }


        @Override
        public void handleMessage(Message msg) {
            IPrint p = printRef.get();
            if (p == null) return;

            switch (msg.what) {
                case 3:
                    if (p.thicknessListener != null) {
                        p.thicknessListener.onSetThickness(false, "设置浓度失败");
                        // The listener is cleared after each result, so a request gets at most one
                        // callback even though two messages can be queued.
                        p.thicknessListener = null;
                        LogUtil.d("p.thicknessListener = 0x003;");
                    }
                    break;
                case 4:
                    LogUtil.d("null :" + (p.thicknessListener == null));
                    if (p.thicknessListener != null) {
                        p.thicknessListener.onSetThickness(true, "设置浓度成功");
                        p.thicknessListener = null;
                        LogUtil.d("p.thicknessListener = 0x004;");
                    }
                    break;
            }
        }
    }

    public final String decodeText(byte[] value) {
        String pv = null;
        try {
            // GB2312 decoding. If the charset is unsupported, the method returns null, and callers
            // use TextUtils.isEmpty, which treats null as empty.
            pv = new String(value, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return pv;
    }
}
