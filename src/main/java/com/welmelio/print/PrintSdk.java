/*
 * Drives Bluetooth label and receipt printers through two back ends: PrintPortA3 for devices whose
 * name has the A3 prefix, and IPrint for all others, chosen by device name at each call. init must
 * succeed first, because ensureInitialized, called at the start of nearly all methods, throws
 * until it has. A typical print runs connect, then a startPrint* call that first sets thickness
 * through ThicknessTask. Its listener then scales the images and calls a *Async method, which sets
 * the shared printing flag and runs a print task on a new thread. The tasks, the timeout handler
 * and callers share currentDevice, printing, printWidth, paperMargin and the pending bitmap
 * fields.
 */
package com.welmelio.print;

import lib.printer.impl.PortCallback;
import lib.printer.impl.PrintCallback;
import lib.printer.impl.codec.StringDecoder;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.sdk.OnGetHeightListener;
import com.welmelio.print.listener.BluetoothCallback;
import com.welmelio.print.listener.OnSetThicknessListener;
import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.OperteType;
import com.welmelio.print.util.DevUtils;
import com.welmelio.print.util.LogUtil;
import com.welmelio.print.util.ThreadUtils;
import com.welvevio.a3.PrintPortA3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class PrintSdk implements BluetoothCallback {
    /**
     * Device being connected or connected. ConnectTask sets it and disConnect clears it, and its
     * name picks the back end in most checks.
     */
    public DevInfo currentDevice;
    /**
     * Listener of the latest setThickness call. ThicknessTask reports through it, and
     * TimeoutHandler fires it once and then clears it.
     */
    public OnSetThicknessListener thicknessListener;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs this object.
     */
    public TimeoutHandler timeoutHandler = new TimeoutHandler(this);
    /**
     * Message code for the A3 thickness timeout posted by ThicknessTask.
     */
    private static final int MSG_THICKNESS_TIMEOUT = 1;

    /**
     * Holds the SDK only weakly, so a pending delayed message does not keep it reachable; if the
     * SDK has been collected, the message does nothing.
     */
    public static class TimeoutHandler extends Handler {
        public final WeakReference<PrintSdk> sdkRef;

        public TimeoutHandler(PrintSdk sdk) {
            sdkRef = new WeakReference<>(sdk);
        }

        @Override
        public void handleMessage(Message msg) {
            PrintSdk sdk = sdkRef.get();
            if (sdk == null) return;
            // Only the timeout code with a listener still set reports failure, and the listener is
            // cleared so a later timeout message reports nothing.
            if (msg.what == MSG_THICKNESS_TIMEOUT && sdk.thicknessListener != null) {
                sdk.thicknessListener.onSetThickness(false, "浓度设置超时");
                sdk.thicknessListener = null;
            }
        }
    }
    public BluetoothAdapter bluetoothAdapter;
    public boolean initialized;
    public IPrint printer;
    public PrintPortA3 portA3;
    public Context context;
    /**
     * Busy flag. The *Async methods set it before starting a task, and task failure paths,
     * bleChange and bleDisConnect clear it. setThickness and the *Async methods refuse work while
     * it is true.
     */
    public boolean printing = false;
    public int devType = 0;  //设备类型
    /**
     * configureDevice and setA9Size overwrite it; getPrintTime and the A3 page size depend on it
     * indirectly through scaled images.
     */
    public int printWidth = 384; //打印宽度 开发者需要根据设备类型来确定 具体打印宽度
    /**
     * Set only on A3 by task constructors: BitmapPrintTask stores its own copy of the source here,
     * while the list and label tasks store their list in pendingBitmaps and null this field.
     */
    public Bitmap pendingBitmap;
    public List<Bitmap> pendingBitmaps;
    /**
     * Written only on the A3 path, by the list task constructors or by BitmapPrintTask.run.
     */
    public int printCount;  // 打印份数
    public OnGetHeightListener heightListener;
    /**
     * configureDevice replaces it per model, for example 48 on A3 names, so the 100 default holds
     * only until then.
     */
    public int paperMargin =100;// 打印时额外增加的留白高度，默认为100

    /**
     * Set by the print tasks in run, to PRINT_LABEL for label lists and PRINT otherwise.
     */
    public OperteType operateType = OperteType.OPETATE_PRINT;


    /**
     * Prints a list of label images. The constructor runs on the caller's thread inside
     * printLabelListAsync and records the A3 state before run starts.
     */
    public class LabelPrintTask implements Runnable {

        public int copies;
        public List<Bitmap> bitmaps;

        public LabelPrintTask(int copies, List<Bitmap> list) {

            bitmaps = list;
            this.copies = copies;
            if (isCurrentA3()) {
                pendingBitmaps = list;
                printCount = copies;
            }
            pendingBitmap = null;

        }

        @Override
        public void run() {
            operateType = OperteType.OPETATE_PRINT_LABEL;
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // On A3, each bitmap becomes its own page sized to that bitmap, with print(0, 1) per
            // page; copies is only stored in printCount there. With no usable back end, the
            // printing flag is cleared so later jobs are not refused.
            if (isCurrentA3() && portA3 != null) {
                for (Bitmap bitmap : bitmaps) {
                    portA3.pageSetup(bitmap.getWidth(), bitmap.getHeight());
                    portA3.drawGraphic(0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmap);
                    portA3.print(0, 1);
                }
            } else if (!isCurrentA3() && printer != null) {
                printer.printLabelCopies(copies, bitmaps);//标签纸的打印
            } else {
                setPrinting(false);
            }
        }
    }

    /**
     * Prints one bitmap copies times. Margin and estimated time are taken when the task is built,
     * so a later configureDevice does not change a queued job.
     */
    public class BitmapPrintTask implements Runnable {

        public int copies;
        public int marginHeight;
        public Bitmap bitmap;
        public int printTime;

        //禁止对原始图片修改
        public BitmapPrintTask(int copies, Bitmap src, boolean flow) {

            this.copies = copies;
            // A null or recycled source leaves bitmap null, and run then only clears the printing
            // flag. The pendingBitmaps reset below is skipped in that case.
            if (src == null || src.isRecycled()) {
                return;
            }
            bitmap = src.copy(src.getConfig(), true);
            marginHeight = paperMargin;//部分系列需要额外添加高度

            // Uses the source size with flow true, so paperMargin is added. For example, 768x1000
            // on a 384-wide non-A3/A8/A9 printer with margin 64 gives (500+64)*8.76, about 4940.
            printTime = getPrintTime(src.getWidth(), src.getHeight(), flow);
            //A3设备
            if (isCurrentA3()) {
                // A second, separate copy, so recycling bitmap in run leaves pendingBitmap intact.
                pendingBitmap = src.copy(src.getConfig(), true);
            }
            pendingBitmaps = null;
        }

        @Override
        public void run() {
            if (bitmap == null || bitmap.isRecycled()) {
                setPrinting(false);
                return;
            }

            operateType = OperteType.OPETATE_PRINT;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Conversion must happen before the copy is recycled. onPrintBitmap2ByteComplete is
            // called whether or not bytes were produced.
            byte[] bytes = DevUtils.bitmapToByte(bitmap, width, height);
            bitmap.recycle();
            onPrintBitmap2ByteComplete();
            // When conversion gives no bytes, run clears the printing flag and returns.
            if (bytes == null) {
                setPrinting(false);
                return;
            }
            // The A3 page is marginHeight taller than the image, so blank paper follows it. For
            // example, 384x500 with margin 48 gives a 384x548 page.
            if (isCurrentA3() && portA3 != null) {
                printCount = copies;
                portA3.pageSetup(width, height + marginHeight);
                portA3.drawGraphic(0, 0, width, height, bytes);
                portA3.print(0, 0);
            } else if (!isCurrentA3() && printer != null) {
                try {
                    //A9系列打印前先设置退纸，再等待一秒
                    if (isA9Series()) {
                        // Prefers the off-back value DevUtils has stored for this address, and
                        // falls back to the one on currentDevice.
                        DevInfo curDevInfo = DevUtils.getDevice(context, currentDevice.getAddress());
                        if (curDevInfo != null) {
                            setOffPaperFor(PrintSdk.this, curDevInfo.getOffBack());
                        } else
                            setOffPaperFor(PrintSdk.this, currentDevice.getOffBack());

                        printer.setOffBack();
                        // An interrupted sleep is caught below, and printRepeat is then not
                        // called.
                        Thread.sleep(1000);
                    }
                    // IPrint receives copies, image size, extra margin and the estimated time
                    // together with the bytes.
                    printer.printRepeat(copies, width, height, marginHeight, printTime, bytes);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                setPrinting(false);
            }
        }
    }

    /**
     * Prints several bitmaps once each; printBitmapListAsync passes the list size as copies.
     */
    public class BitmapListPrintTask implements Runnable {

        public int copies;
        public List<Bitmap> bitmaps;

        public BitmapListPrintTask(int copies, List<Bitmap> list) {

            bitmaps = list;
            this.copies = copies;
            if (isCurrentA3()) {
                pendingBitmaps = list;
                printCount = copies;
            }
            pendingBitmap = null;
        }

        @Override
        public void run() {
            operateType = OperteType.OPETATE_PRINT;

            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            if (isCurrentA3() && portA3 != null) {
                for (Bitmap bitmap : bitmaps) {
                    portA3.pageSetup(bitmap.getWidth(), bitmap.getHeight());
                    portA3.drawGraphic(0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmap);
                    portA3.print(0, 1);
                }
            } else if (!isCurrentA3() && printer != null) {
                // IPrint gets the whole list in one printLabelOnce call, where LabelPrintTask uses
                // printLabelCopies.
                printer.printLabelOnce(copies, bitmaps);
            } else {
                setPrinting(false);
            }
        }
    }

    public class ThicknessTask implements Runnable {

        public int thickness;

        public ThicknessTask(int thickness) {
            // A3 and A9-series printers take double the value, so 5 becomes 10. The type is judged
            // when the task is built.
            this.thickness = isCurrentA3() || isA9Series() ? thickness * 2 : thickness;
        }

        @Override
        public void run() {
            boolean isA3 = isA3Device(currentDevice);
            if (isA3 && portA3 != null) {
                LogUtil.d("A3 开始设置浓度：" + thickness);
                // Any earlier timeout is removed before a new one is posted 5000 ms later. If it
                // fires while thicknessListener is still set, TimeoutHandler reports a timeout
                // failure.
                timeoutHandler.removeMessages(MSG_THICKNESS_TIMEOUT);
                portA3.setThickness(thickness);
                // 5 秒超时
                timeoutHandler.sendEmptyMessageDelayed(MSG_THICKNESS_TIMEOUT, 5000);
            } else if (!isA3 && printer != null) {
                // IPrint answers asynchronously, and the wrapper forwards to the thicknessListener
                // field as it is when the answer arrives.
                printer.requestThickness(thickness, new OnSetThicknessListener() {
                    @Override
                    public void onSetThickness(boolean success, String errMsg) {
                        thicknessListener.onSetThickness(success, errMsg);
                    }
                });
            } else {
                // With no usable back end, it fails at once with a
                // not-connected-or-not-initialised message.
                thicknessListener.onSetThickness(false, "打印机未连接或未初始化成功");
            }
        }
    }

    public class ConnectTask implements Runnable {

        public DevInfo device;

        public ConnectTask(DevInfo device) {
            this.device = device;
        }

        @Override
        public void run() {
            // Discovery is stopped and any existing link dropped first. disConnect clears
            // currentDevice, which is why the field is assigned after it.
            stopDiscovery();
            disConnect();
            currentDevice = device;
            boolean isA3 = isA3Device(currentDevice);
            // The back end must already exist, created by connect(); if it is missing, the
            // connection fails without an attempt.
            if (isA3 && portA3 == null) {
                onConnectResult(false, device);
                return;
            }
            if (!isA3 && printer == null) {
                onConnectResult(false, device);
                return;
            }

            boolean connect = false;
            // An exception from connect counts as a failed connection.
            try {
                if (isA3) {
                    connect = portA3.connect(device.getName(), device.getAddress());
                } else {
                    connect = printer.connect(device.getName(), device.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On success no result is reported here; instead the A3 port or IPrint is asked for
            // its Bluetooth name. Only failure calls onConnectResult.
            if (connect) {
                currentDevice = device;
                ensureInitialized();
                if (currentDevice != null) {
                    boolean isA31 = isA3Device(currentDevice);
                    if (isA31 && portA3 != null) {
                        portA3.getPrinterBtname();
                        return;
                    }
                    if (!isA31 && printer != null) {
                        printer.queryBluetoothName();
                    }
                }
            } else {
                onConnectResult(connect, device);
            }
        }
    }

    /**
     * Not synchronized, unlike isPrinting, and it also throws through ensureInitialized before
     * init.
     */
    public final void setPrinting(boolean printing) {
        ensureInitialized();    this.printing = printing;
    }


    /*
     * 是否正在打印中
     * */
    public final synchronized boolean isPrinting() {
        ensureInitialized();    return printing;
    }

    /*
     * 开始打印图片
     * */
    public synchronized void startPrintBitmap(int thickness, int copies, Bitmap bitmap, OnSetThicknessListener listener) {
        // Printing starts only from BitmapPrintListener once thickness is set, and the same
        // listener receives both the thickness outcome and later busy or not-connected failures.
        ensureInitialized();    setThickness(thickness, new BitmapPrintListener(this,listener, bitmap, copies));
    }

    /*
     * 开始打印图片list
     * */
    public synchronized void startPrintBitmaps(int thickness, List<Bitmap> list, OnSetThicknessListener listener) {
        // Inline version of the BitmapPrintListener flow: success is reported before the name
        // check, so a missing device yields success and then a failure.
        ensureInitialized();    setThickness(thickness, new OnSetThicknessListener() {
            @Override
            public void onSetThickness(boolean success, String errMsg) {
                if (success) {
                    listener.onSetThickness(true, errMsg);

                    if (TextUtils.isEmpty(getPrintName(PrintSdk.this))) {
                        listener.onSetThickness(false, "设备未连接");
                        return;
                    }

                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            // Scaled copies go into a new list, which printBitmapListAsync prints
                            // once each.
                            List<Bitmap> list1 = new ArrayList<>();
                            for (Bitmap bitmap : list) {
                                Bitmap bitmapNew = scaleBitmap(bitmap);
                                list1.add(bitmapNew);
                            }
                            if (!printBitmapListAsync(list1)) {
                                listener.onSetThickness(false, "正在打印，请稍后重试！");
                            }
                        }
                    });

                } else {
                    listener.onSetThickness(false, errMsg);
                }
            }
        });
    }

    //1.单张图片打印【N 联】
    public final synchronized boolean printBitmapAsync(int copies, Bitmap bitmap) {
        // Returns false when the printer is not connected or already printing. Otherwise it claims
        // the flag before starting the thread, so a second caller is refused.
        ensureInitialized();    if (!isConnected() || isPrinting()) {
            return false;
        }
        setPrinting(true);
        new Thread(new BitmapPrintTask(copies, bitmap, true)).start();
        return true;
    }

    //2.多张图片打印【一次打印】
    public final synchronized boolean printBitmapListAsync(List<Bitmap> bitmaps) {
        ensureInitialized();    if (!isConnected() || isPrinting()) {
            return false;
        }
        setPrinting(true);
        // copies is the list size, so three bitmaps give copies 3.
        new Thread(new BitmapListPrintTask(bitmaps.size(), bitmaps)).start();
        return true;
    }

    /*
     * 开始打印标签纸
     * */
    public synchronized void startPrintLabel(int thickness, int copies, List<Bitmap> list, OnSetThicknessListener listener) {
        // Thickness is set first; LabelPrintListener then scales the list on a background thread
        // and calls printLabelListAsync with copies.
        ensureInitialized();    setThickness(thickness, new LabelPrintListener(this,listener, list, copies));
    }

    //3.多张图片标签打印【N 联】
    public final synchronized boolean printLabelListAsync(int copies, List<Bitmap> bitmaps) {
        // Same guard as printBitmapAsync. LabelPrintTask's constructor runs here under the lock,
        // before the thread starts.
        ensureInitialized();    if (!isConnected() || isPrinting()) {
            return false;
        }
        setPrinting(true);
            new Thread(new LabelPrintTask(copies, bitmaps)).start();
        return true;
    }

    /*
     * 获取预估打印时间，根据图片此高，以及图片打印时是否同时走出纸
     * 当打印多张图片时，需要累加
     * */
    public int  getPrintTime(int width, int height) {
        // This overload always adds paperMargin.
        return getPrintTime(width, height, true);
    }
    public int getPrintTime(int width, int height, boolean flow) {
        ensureInitialized();    int printW = getPrintW();
        // Image height once scaled to printWidth, plus paperMargin when flow is true. For example,
        // width 576, height 288, printWidth 576 and flow false give 288.
        int newHeight = (int) ((float) printW * height / width + (flow ? paperMargin : 0));
        // Factors are tried in order: A3, A8, A9, then by width for the rest. For example,
        // newHeight 564 on an A9 gives (int)(564*14.09) = 7946.
        if (isCurrentA3()) {
            return (int) (newHeight * 10.32F);
        } else if (isA8Series()) {
            return (int) (newHeight * 8.76F);
        } else if (isA9Series()) {
            return (int) (newHeight * 14.09F);
        } else {
            if (printW == 576) {
                return (int) (newHeight * 12.35F);
            } else {
                return (int) (newHeight * 8.76F);
            }
        }
    }

    /*
     * 扫描当前设备
     * */
    public boolean startDiscovery() {
        // Fetches the default adapter lazily. Returns false when Bluetooth is absent, off, or
        // already discovering.
        ensureInitialized();    if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.startDiscovery();
            return true;
        }
        return false;
    }

    /*
     * 停止扫描当前设备
     * */
    public void stopDiscovery() {
        ensureInitialized();    if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /*
     * 判断当前或者在扫描当前设备
     * */
    public boolean isDiscovering() {
        ensureInitialized();    return bluetoothAdapter != null && bluetoothAdapter.isEnabled() && bluetoothAdapter.isDiscovering();
    }

    /*
     *
     * 是否连接上打印机
     * */
    public boolean isConnected() {
        // The back end follows currentDevice; with no device, IPrint's state is reported.
        ensureInitialized();    boolean isA3 = isA3Device(currentDevice);
        if (isA3) {
            return portA3 != null && portA3.isConnected();
        } else {
            return printer != null && printer.isConnected();
        }
    }

    /*
     * 设置A9系列的纸张尺寸，并更新设备类型和打印宽度
     * */
    public void setA9Size(int size) {
        // Matches the A9 branches of configureDevice for devType and printWidth but leaves
        // paperMargin alone. On the first name group, size 2 gives type 25 and width 1236, and
        // values other than 0 or 2 give 23 and 864.
        ensureInitialized();    if (currentDevice == null) return;
        size = size == 0 ? 0 : (size == 1 ? 1 : (size == 2 ? 2 : size));
        currentDevice.setA9576(size);
        String name = currentDevice.getName();
        // As in configureDevice, longer prefixes are tested before the plain A9 prefix they all
        // share.
        if (name.startsWith("WelveVio_A9sMax") || name.startsWith("WelveVio_A9sMAX")) {
            devType = size == 0 ? 24 : (size == 2 ? 25 : 23);
            printWidth = size == 0 ? 600 : (size == 2 ? 1236 : 864);
        } else if (name.startsWith("WelveVio_A9Max") || name.startsWith("WelveVio_A9MAX")) {
            devType = size == 0 ? 27 : (size == 2 ? 28 : 26);
            printWidth = size == 0 ? 400 : (size == 2 ? 824 : 576);
        } else if (name.startsWith("WelveVio_A9+")) {
            devType = size == 1 ? 9 : 10;
            printWidth = size == 1 ? 864 : 600;
        } else if (name.startsWith("WelveVio_A9Pro+") || name.startsWith("WelveVio_A9PRO+")) {
            devType = size == 1 ? 11 : 12;
            printWidth = size == 1 ? 864 : 600;
        } else if (name.startsWith("WelveVio_A9s") || name.startsWith("WelveVio_A9S")) {
            devType = size == 1 ? 14 : 15;
            printWidth = size == 1 ? 864 : 600;
        } else if (name.startsWith("WelveVio_Q9s") || name.startsWith("WelveVio_Q9S")) {
            devType = size == 1 ? 16 : 17;
            printWidth = size == 1 ? 864 : 600;
        } else if (name.startsWith("WelveVio_A9")) {
            devType = size == 1 ? 7 : 8;
            printWidth = size == 1 ? 576 : 400;
        }
    }

    /*
     * 设置关机时间
     * */
    public void setShutTime(int shutTime) {
        // Goes to the back end matching currentDevice, and does nothing when that back end was
        // never created.
        ensureInitialized();    boolean isA3 = isA3Device(currentDevice);
        if (isA3 && portA3 != null) {
            portA3.setPoweroffTime(shutTime);
        } else if (!isA3 && printer != null) {
            printer.setShutTime(shutTime);
        }
    }

    /*
     * 获取当前的连接设备信息
     * */
    public DevInfo getCurDevInfo() {
        ensureInitialized();    return currentDevice;
    }

    /*
     * 获取当前连接打印机的电量
     * */
    public int getBattery() {
        // 0 when no device is set.
        ensureInitialized();    return currentDevice != null ? currentDevice.getBattery() : 0;
    }


    /*
     * 获取当前连接打印机的地址
     * */
    public String getAddress() {
        // Empty string when no device is set.
        ensureInitialized();    return currentDevice == null ? "" : currentDevice.getAddress();
    }

    /*
     * 获取当前连接打印机的设备类型
     * */
    public int getDevType() {
        ensureInitialized();    return devType;
    }

    /*
     * 获取当前连接打印机的打印宽度
     * */
    public int getPrintW() {
        ensureInitialized();    return printWidth;
    }

    /*
     * 判断是否是A3小票打印机
     * */
    public final boolean isCurrentA3() {
        ensureInitialized();    return isA3Device(currentDevice);
    }

    /*
     * 判断是否是A8小票打印机
     * */
    public final boolean isA8Series() {
        ensureInitialized();    boolean m = false;
        // Three name prefixes mark the A8 series; a missing device or empty name gives false.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getName())) {
            String m11 = currentDevice.getName();
            ensureInitialized();
            if (!TextUtils.isEmpty(m11)) {
                m = (m11.startsWith("WelveVio_A8_")) ||
                        (m11.startsWith("WelveVio_A8+")) ||
                        (m11.startsWith("WelveVio_A8Plus"));
            }

        }
        return m;


    }

    /*
     * 判断是否是A9系列标签打印机
     * */
    public final boolean isA9Series() {
        ensureInitialized();    boolean m = false;
        // True for names starting with the plain A9 prefix or the Q9s prefix, since the plain A9
        // prefix is the start of every other A9 prefix listed.
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getName())) {
            String m11 = currentDevice.getName();
            ensureInitialized();
            if (!TextUtils.isEmpty(m11)) {
                m = (m11.startsWith("WelveVio_A9+")) ||
                        (m11.startsWith("WelveVio_A9Pro+")) ||
                        (m11.startsWith("WelveVio_A9sMax")) ||
                        (m11.startsWith("WelveVio_A9Max")) ||
                        (m11.startsWith("WelveVio_A9s")) ||
                        (m11.startsWith("WelveVio_Q9s")) ||
                        (m11.startsWith("WelveVio_A9"));
            }

        }
        return m;


    }

    /*
     * 判断是否是A3小票打印机
     * */
    public final boolean isA3Device(DevInfo devInfo) {
        // A null device or empty name is never treated as A3.
        ensureInitialized();    if (devInfo == null || TextUtils.isEmpty(devInfo.getName())) return false;
        return isA3Name(devInfo.getName());
    }

    /*
     * 判断是否是A3小票打印机
     * */
    public final boolean isA3Name(String name) {
        ensureInitialized();    if (!TextUtils.isEmpty(name)) {
            return name.startsWith("WelveVio_A3_");
        }
        return false;
    }

    /*
     * 设置浓度
     * */
    public final void setThickness(int thickness, OnSetThicknessListener listener) {
        // A null listener makes the call do nothing. Otherwise the listener is stored before the
        // checks, so thicknessListener holds the latest caller's listener even when this call is
        // rejected.
        ensureInitialized();    if (listener == null) {
            return;
        }
        thicknessListener = listener;
        // Not-connected and busy are reported synchronously on the caller's thread; only the
        // actual setting runs on a new thread.
        if (!isConnected()) {
            listener.onSetThickness(false, "设备未连接");
            return;
        }

        if (isPrinting()) {
            listener.onSetThickness(false, "正在打印，请稍后重试！");
            return;
        }

        new Thread(new ThicknessTask(thickness)).start();
    }


    /*
     * 连接打印机
     * */
    public void connect(DevInfo devInfo) {
        // Returns silently, with no result to the caller, for a null device or when Bluetooth is
        // unavailable or off.
        ensureInitialized();    if (devInfo == null) {
            return;
        }
        ensureInitialized();
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        boolean isA3 = isA3Device(devInfo);
        // Back ends are created once and reused: PrintPortA3 from getInstance with a PortCallback,
        // and IPrint with a PrintCallback.
        if (isA3 && portA3 == null && context != null) {
            portA3 = PrintPortA3.getInstance(context, new PortCallback(this));
        } else if (!isA3 && printer == null) {
            printer = new IPrint(context, new PrintCallback(this));
        }

        // The link itself is made on a background thread by ConnectTask.
        ThreadUtils.runOnSubThread(new ConnectTask(devInfo));
    }

    /*
     * 断开连接
     * */
    public void disConnect() {
        ensureInitialized();
        // currentDevice is cleared only when a back end was connected, so calling this while idle
        // keeps it.
        if (portA3 != null && portA3.isConnected()) {
            currentDevice = null;
            portA3.disconnect();
        }
        if (printer != null && printer.isConnected()) {
            currentDevice = null;
            printer.disconnect();
        }
    }

    /*
     * 蓝牙开关状态变化
     * */
    public void bleChange(int state) {
        ensureInitialized();
        // Only Bluetooth turning off acts: it drops the link and clears printing. Turning on is
        // only logged.
        if (state != BluetoothAdapter.STATE_OFF) {
            if (state == BluetoothAdapter.STATE_ON) {
                LogUtil.e("蓝牙打开了");
            }
        } else {
            LogUtil.e("蓝牙关闭了");
            disConnect();
            setPrinting(false);
        }
    }

    /*
     * 蓝牙设备断开
     * */
    public void bleDisConnect(BluetoothDevice device) {
        ensureInitialized();
        if (currentDevice == null) {
            return;
        }
        // Only a disconnect of the current device's address resets the back end, clears printing
        // and calls onDisConnect; any other address is only logged.
        String address = device.getAddress();
        if (address.equals(currentDevice.getAddress())) {
            if (isA3Device(currentDevice)) {
                if (portA3 != null) {
                    portA3.setIsConnect(false);
                    portA3.disconnect();
                }
            } else {
                if (printer != null) {
                    printer.setIsConnect(false);
                    printer.disconnect();
                }
            }
            setPrinting(false);
            onDisConnect();
        } else {
            LogUtil.e("切换连接上一个设备断开了:" + address);
        }
    }

    /*
     * 初始化，校验应用包名
     * */
    public void init(Context context) {
        // context is stored before the null check. initialized stays false unless the package-name
        // check passes.
        this.context = context;
        Objects.requireNonNull(context, "");
        String expected = StringDecoder.decode("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EY4Y2X1X3XBX9XEXY");
        String packageName = context.getPackageName();
        char[] hexDigits = "0123456789ABCDEF".toCharArray();
        StringBuilder builder = new StringBuilder("");
        // Each package-name byte becomes two uppercase hex digits; for example, byte 0x61 gives
        // "61".
        byte[] bytes = packageName.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            builder.append(hexDigits[(bytes[i] & 0xf0) >> 4]);
            builder.append(hexDigits[bytes[i] & 0xf]);
        }
        // 包名转为十六进制并替换部分字符后再比对
        if (!expected.equals(StringDecoder.decode(builder.toString().trim()
                .replaceAll("6", "X").replaceAll("7", "Y").replaceAll("A", "Z").replaceAll("C", "L")))) {
            // A mismatch throws NullPointerException, leaving initialized false, so later
            // ensureInitialized calls throw too.
            throw new NullPointerException("");
        }
        initialized = true;
    }

    /*
     * 根据设备名称设置设备类型、打印宽度和留白高度
     * */
    public final void configureDevice(DevInfo devInfo) {
        // Order matters here, because prefixes overlap: "WelveVio_A9sMax" must be tested before
        // "WelveVio_A9s", and "WelveVio_L1Pro" before "WelveVio_L1". The contains("+") branch
        // catches any remaining "+" name, and anything unmatched gets the 384 defaults.
        String name = devInfo.getName();
        if (name.startsWith("WelveVio_A3_")) {
            devType = 6;
            printWidth = 576;
            paperMargin = 48;
        } else if (name.startsWith("WelveVio_A8_")) {
            devType = 4;
            printWidth = 384;
            paperMargin = 56;
        } else if (name.startsWith("WelveVio_A8+") || name.startsWith("WelveVio_A8Plus")) {
            devType = 5;
            printWidth = 576;
            paperMargin = 84;
        } else if (name.startsWith("WelveVio_A9sMax") || name.startsWith("WelveVio_A9sMAX")) {
            // isA9576 picks the variant: 0 gives width 600 and type 24, 2 gives 1236 and 25, and
            // anything else 864 and 23.
            devType = devInfo.isA9576() == 0 ? 24 : (devInfo.isA9576() == 2 ? 25 : 23);
            printWidth = devInfo.isA9576() == 0 ? 600 : (devInfo.isA9576() == 2 ? 1236 : 864);
            paperMargin = 120;
        } else if (name.startsWith("WelveVio_A9Max") || name.startsWith("WelveVio_A9MAX")) {
            devType = devInfo.isA9576() == 0 ? 27 : (devInfo.isA9576() == 2 ? 28 : 26);
            printWidth = devInfo.isA9576() == 0 ? 400 : (devInfo.isA9576() == 2 ? 824 : 576);
            paperMargin = 80;
        } else if (name.startsWith("WelveVio_A9+")) {
            devType = devInfo.isA9576() == 1 ? 9 : 10;
            printWidth = devInfo.isA9576() == 1 ? 864 : 600;
            paperMargin = 108;
        } else if (name.startsWith("WelveVio_A9Pro+") || name.startsWith("WelveVio_A9PRO+")) {
            devType = devInfo.isA9576() == 1 ? 11 : 12;
            printWidth = devInfo.isA9576() == 1 ? 864 : 600;
            paperMargin = 108;
        } else if (name.startsWith("WelveVio_A9s") || name.startsWith("WelveVio_A9S")) {
            devType = devInfo.isA9576() == 1 ? 14 : 15;
            printWidth = devInfo.isA9576() == 1 ? 864 : 600;
            paperMargin = 108;
        } else if (name.startsWith("WelveVio_Q9s") || name.startsWith("WelveVio_Q9S")) {
            devType = devInfo.isA9576() == 1 ? 16 : 17;
            printWidth = devInfo.isA9576() == 1 ? 864 : 600;
            paperMargin = 108;
        } else if (name.startsWith("WelveVio_A9")) {
            devType = devInfo.isA9576() == 1 ? 7 : 8;
            printWidth = devInfo.isA9576() == 1 ? 576 : 400;
            paperMargin = 72;
        } else if (name.endsWith("WelveVio_Q7Pro")) {
            devType = 18;
            printWidth = 576;
            paperMargin = 96;
        } else if (name.endsWith("WelveVio_Q7")) {
            devType = 19;
            printWidth = 384;
            paperMargin = 64;
        } else if (name.startsWith("PRT")) {
            devType = 13;
            printWidth = 576;
            paperMargin = 84;
        } else if (name.startsWith("Alison")) {
            devType = 0;
            printWidth = 384;
            paperMargin = 64;
        } else if (name.startsWith("WelveVio+")) {
            devType = 2;
            printWidth = 576;
            paperMargin = 96;
        } else if (name.startsWith("WelveVio_C6")) {
            devType = 20;
            printWidth = 384;
            paperMargin = 64;
        } else if (name.startsWith("WelveVio_L1Pro")) {
            devType = 21;
            printWidth = 96;
            paperMargin = 104;
        } else if (name.startsWith("WelveVio_L1")) {
            devType = 22;
            printWidth = 96;
            paperMargin = 104;
        } else if (name.contains("+")) {
            devType = 2;
            printWidth = 576;
            paperMargin = 96;
        } else {
            devType = 0;
            printWidth = 384;
            paperMargin = 64;
        }
    }

    /**
     * Same as setPrinting, but takes the SDK as an argument.
     */
    public static void setPrintingFor(PrintSdk sdk, boolean printing) {
        sdk.ensureInitialized();    sdk.printing = printing;
    }

    public static void setOffPaperFor(PrintSdk sdk, int someValue) {
        // Does nothing when IPrint was never created.
        sdk.ensureInitialized();        if (sdk.printer != null) {
            sdk.printer.setOffPaper(someValue);
        }
    }

    public static String getPrintName(PrintSdk sdk) {
        // Prefers getNameTwo and falls back to getName; gives an empty string with no device,
        // which callers treat as not connected.
        sdk.ensureInitialized();    return sdk.currentDevice == null ? "" : TextUtils.isEmpty(sdk.currentDevice.getNameTwo()) ? sdk.currentDevice.getName() : sdk.currentDevice.getNameTwo();
    }

    /**
     * Scales both axes by one factor so the width matches MPrintPP2.getInstance().getPrintW(). For
     * example, 768x1000 with width 384 gives 384x500. A null input gives null.
     */
    public final Bitmap scaleBitmap(Bitmap imageBitmap) {
        if (imageBitmap != null) {
            int width = imageBitmap.getWidth();
            int height = imageBitmap.getHeight();
            Bitmap bitmapNew = null;
            int srcWidth = (int) ((double) width);
            int srcHeight = (int) ((double) height);
            float scaleW = (float) MPrintPP2.getInstance().getPrintW() / (float) srcWidth;
            Matrix matrix = new Matrix();//创建操作图片用的矩阵matrix
            matrix.postScale(scaleW, scaleW);//按打印宽度等比缩放图片
            bitmapNew = Bitmap.createBitmap(imageBitmap, 0, 0, srcWidth, srcHeight, matrix, true);//最后一个参数为是否进行滤波
            float[] values = new float[9];
            matrix.getValues(values);
            float scalex = values[Matrix.MSCALE_X];
            float scaley = values[Matrix.MSCALE_Y];
            return bitmapNew;
        }
        return null;
    }
    /**
     * Throws NullPointerException when context is missing or init has not succeeded.
     */
    public final void ensureInitialized() {
        Objects.requireNonNull(context, "");
        if (!initialized) {
            throw new NullPointerException("");
        }
    }
}
