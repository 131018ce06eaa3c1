/*
 * Manages one Bluetooth printer connection and its print jobs, picking one of two backends by
 * device name: an A3PrintEventListener for names that isA3Model accepts, and a PrinterController
 * for all other names. init must run first with an accepted package name, because almost every
 * other operation goes through checkInitialized and throws until it does. connect hands a
 * ConnectTask to BackgroundExecutor, which drops the old connection, stores devInfo and opens the
 * chosen backend. printBitmap and printBitmapList first set density through ConcentrationTask,
 * whose result reaches the stored callback, then scale the bitmaps and start a print task on a new
 * thread while the printing flag is held. modelCode, paperWidth and feedHeight depend on the model
 * and are set by applyDeviceSettings, then rewritten by applyModelSettings when the paper mode
 * changes.
 */
package app.printer2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import security.PackageSignature;

import com.welmelio.print.model.DevInfo;
import com.welmelio.print.model.OperteType;

import app.lifecycle.ActivityLifecycleListener;
import listener.DensityCallback;
import listener.PrinterCallbackAdapter;

import util.AppLog;
import util.BackgroundExecutor;
import util.DevInfoStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import a3printer.A3PrintEventListener;

import print.event.A3PrintEventAdapter;
import print.event.PrintEventAdapter;

public abstract class PrinterBase implements ActivityLifecycleListener {
    public Context context;
    public DevInfo devInfo;   // 当前打印机设备,赋空值表示未连接
    public PrinterController classicPrinter;  // 非A3机型使用的打印机
    public BluetoothAdapter bluetoothAdapter; // 蓝牙适配器
    public boolean printing = false;      // 是否在打印
    /**
     * Numeric model code set per model name by applyDeviceSettings and applyModelSettings; 0 is
     * both the default and the value given to several fallback names.
     */
    public int modelCode = 0;
    /**
     * Print width read by computePrintHeight. It stays 384 until device or model settings replace
     * it.
     */
    public int paperWidth = 384;
    /**
     * Extra rows added under each page. BitmapPrintTask uses it as the margin, the A3 paths add it
     * to the page height, and computePrintHeight adds it when scale is true.
     */
    public int feedHeight = 100;
    /**
     * Receiver of the pending density result, stored by startPrintTask. ConcentrationTask reads
     * the field when the result arrives, and TimeoutHandler sets it to null after reporting a
     * timeout.
     */
    public DensityCallback callback;
    public OperteType operationType = OperteType.OPETATE_PRINT;
    public boolean busy;
    /**
     * Copy of the last single bitmap sent while the current device is A3. It is set to null
     * whenever a label task or page-list task is created.
     */
    public Bitmap lastBitmap;
    public List<Bitmap> labelBitmaps;
    public List<Bitmap> pageBitmaps;
    public boolean initialized;
    /**
     * For A3 jobs: the index of a single bitmap, the label index, or the page count (list size
     * times copies) of a page list.
     */
    public int pageIndex;
    /**
     * Counts pages sent to the A3 listener by BitmapPrintTask and PageListPrintTask;
     * LabelPrintTask does not change it.
     */
    public int printedCount;
    public A3PrintEventListener blePrinter; // A3机型使用的打印机
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * object, so that thread needs a Looper when this field is initialized.
     */
    public TimeoutHandler timeoutHandler = new TimeoutHandler(this);

    /**
     * Returns the alias when it is non-empty, otherwise the name, and "" when no device is set.
     * printBitmap and printBitmapList treat "" as not connected.
     */
    public static String getDisplayName(PrinterBase printerBase) {
        printerBase.checkInitialized();
        if (printerBase.devInfo == null) {
            return "";
        }
        return !TextUtils.isEmpty(printerBase.devInfo.getAlias()) ? printerBase.devInfo.getAlias() : printerBase.devInfo.getName();
    }

    /**
     * Passes the density mode to the classic controller's setPaperHead. Without a controller, for
     * example when only the A3 listener exists, nothing happens.
     */
    public static void applyDensity(PrinterBase printerBase, int densityMode) {
        printerBase.checkInitialized();
        if (printerBase.classicPrinter != null) {
            printerBase.classicPrinter.setPaperHead(densityMode);
        }
    }

    /**
     * Static setter the print tasks use to release the printing flag when they cannot send data.
     */
    public static void setPrinting(PrinterBase printerBase, boolean printing) {
        printerBase.checkInitialized();
        printerBase.printing = printing;
    }

    /**
     * Returns the value it stores, so a call can be used inline. Unlike most members it skips
     * checkInitialized.
     */
    public static boolean setBusy(PrinterBase printerBase, boolean busy) {
        printerBase.busy = busy;
        return busy;
    }

    /**
     * Each lifecycle callback only forwards this instance to the matching PrinterCallbackAdapter
     * method.
     */
    @Override
    public void onInit() {
        PrinterCallbackAdapter.onInit(this);
    }

    @Override
    public void onRelease() {
        PrinterCallbackAdapter.onRelease(this);
    }

    @Override
    public void onStart() {
        PrinterCallbackAdapter.onStart(this);
    }

    @Override
    public void onStop() {
        PrinterCallbackAdapter.onStop(this);
    }

    @Override
    public void onPause() {
        PrinterCallbackAdapter.onPause(this);
    }

    @Override
    public void onDestroy() {
        PrinterCallbackAdapter.onDestroy(this);
    }

    public void cancelDiscovery() {
        checkInitialized();
        // The adapter is fetched lazily in connect, so it is null until the first connect reaches
        // that point, and this call then does nothing.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    public int getPaperWidth() {
        checkInitialized();
        return paperWidth;
    }

    public void init(Context context) {
        // context is assigned before the null check, so a null context is stored and then
        // rejected, and initialized stays false.
        this.context = context;
        if (context == null) {
            throw new NullPointerException("");
        }
        // 仅允许指定包名的应用使用
        if (!PackageSignature.normalize("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EXXY2X9X5XEX4Y3")
                .equals(PackageSignature.normalize(PackageSignature.encode(context.getPackageName())))
                && !PackageSignature.normalize("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EXXY2X9X5XEX4Y32EY5X1Y4")
                .equals(PackageSignature.normalize(PackageSignature.encode(context.getPackageName())))
                && !PackageSignature.normalize("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EXXY2X9X5XEX4Y32EX4X5YX")
                .equals(PackageSignature.normalize(PackageSignature.encode(context.getPackageName())))
                && !PackageSignature.normalize("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EY4Y2X1X3XBX9XEXY2EX4X5YX")
                .equals(PackageSignature.normalize(PackageSignature.encode(context.getPackageName())))
                && !PackageSignature.normalize("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EY4Y2X1X3XBX9XEXY2EY5X1Y4")
                .equals(PackageSignature.normalize(PackageSignature.encode(context.getPackageName())))
                && !PackageSignature.normalize("XBX5Y2Y2Y92EX5Y8Y0Y2X5Y3Y32EY4X82EXDXFX2X9XLX52EY4Y2X1X3XBX9XEXY")
                .equals(PackageSignature.normalize(PackageSignature.encode(context.getPackageName())))) {
            // Reached when the normalized, encoded package name matches none of the six fixed
            // encoded values. initialized stays false, so every later checkInitialized call also
            // throws.
            throw new NullPointerException("");
        }
        // Set only after both checks pass; this flag and a non-null context are what
        // checkInitialized requires.
        initialized = true;
    }

    /**
     * 连接设备,必须先调用init
     *
     * @param devInfo 要连接的设备
     */
    public void connect(DevInfo devInfo) {
        checkInitialized();
        // A null device is ignored with no onConnectResult call.
        if (devInfo == null) {
            return;
        }

        checkInitialized();
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // With no Bluetooth hardware or with Bluetooth off, the method returns without reporting a
        // result.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }

        // Each backend is created once, on the first connect that needs it, and reused afterwards.
        // Both can exist at once if devices of both kinds are connected in turn.
        final boolean isA3 = isA3Device(devInfo);
        if (isA3 && this.blePrinter == null && context != null) {
            this.blePrinter = A3PrintEventListener.create(this.context, new A3PrintEventAdapter(this));
        } else if (!isA3 && this.classicPrinter == null) {
            this.classicPrinter = new PrinterController(this.context, new PrintEventAdapter(this));
        }

        try {
            // Unsupported devices and exceptions thrown by the support check are reported on the
            // calling thread; only supported devices are connected in the background.
            if (PrinterManager.getInstance().isSupportedDevice(devInfo)) {
                BackgroundExecutor.execute(new ConnectTask(devInfo));
            } else {
                onConnectResult(false, devInfo);
            }
        } catch (Exception e) {
            onConnectResult(false, devInfo);
            e.printStackTrace();
        }
    }

    /**
     * Throws NullPointerException with an empty message in either case, so callers cannot tell a
     * missing context from a missing init.
     */
    public final void checkInitialized() {
        if (context == null) {
            throw new NullPointerException("");
        }
        if (!initialized) {
            throw new NullPointerException("");
        }
    }

    /**
     * 打印机是否处于连接状态
     *
     * @return true：连接；false：未连接
     */
    public boolean isConnected() {
        checkInitialized();
        // The backend is chosen from the current devInfo. When devInfo is null, isA3Device returns
        // false, so the classic controller's state is reported.
        return isA3Device(this.devInfo)
                ? (this.blePrinter != null && this.blePrinter.isConnected())
                : (this.classicPrinter != null && this.classicPrinter.isConnected());
    }

    public void disconnect() {
        // Each backend that reports connected is closed and devInfo is set to null. If neither
        // reports connected, devInfo keeps its value.
        checkInitialized();
        if (this.blePrinter != null && this.blePrinter.isConnected()) {
            this.devInfo = null;
            this.blePrinter.disconnect();
        }

        if (this.classicPrinter != null && this.classicPrinter.isConnected()) {
            this.devInfo = null;
            this.classicPrinter.disconnect();
        }

    }

    public DevInfo getDevice() {
        checkInitialized();
        return this.devInfo;
    }


    /**
     * Tests the stored device; isA3Device does the same test for a device passed in.
     */
    public boolean isCurrentA3() {
        checkInitialized();
        return this.devInfo != null && !TextUtils.isEmpty(this.devInfo.getName()) && isA3Model(this.devInfo.getName());
    }

    /**
     * Matches by name only. connect does not call it and asks PrinterManager instead.
     */
    public boolean isSupportedDevice(DevInfo devInfo) {
        return devInfo != null && !TextUtils.isEmpty(devInfo.getName()) && this.isSupportedModel(devInfo.getName());
    }

    public boolean isSupportedModel(String deviceName) {
        // Only "WelveVio_A40Pro" is matched case-insensitively. The other two names must match
        // exactly.
        return !TextUtils.isEmpty(deviceName) && (deviceName.equals("WelveVio_A40") || deviceName.equals("WelveVio_A40+") || deviceName.equalsIgnoreCase("WelveVio_A40Pro"));
    }

    /**
     * Scales the bitmap height to the paper width, optionally adds feedHeight, then multiplies by
     * a model ratio. Example: paperWidth 384, bitmap 384x200, scale true, feedHeight 100 gives
     * 200+100=300; a non-A3, non-A8, non-A9, non-Q10s device with width 384 uses 8.76, giving
     * 2628.
     */
    public int computePrintHeight(int bitmapWidth, int bitmapHeight, boolean scale) {
        checkInitialized();
        int paperWidth = getPaperWidth();
        int scaleHeight = (int) ((float) paperWidth * (float) bitmapHeight / (float) bitmapWidth + (scale ? feedHeight : 0));
        // isA9Family and isQ10s can rewrite paperWidth through applyModelSettings, but the local
        // paperWidth read above is the value used. When isCurrentA3 is true, the other checks are
        // not evaluated.
        float ratio = isCurrentA3() ? 10.32F :
                (isA8Device() ? 8.76F : ((isA9Family() || isQ10s()) ? 14.09F : (paperWidth == 576 ? 12.35F : 8.76F)));

        return (int) ((float) scaleHeight * ratio);
    }

    /**
     * Sets modelCode, paperWidth and feedHeight from the device name. It does not call
     * checkInitialized and needs a non-null name. Tests run in order, so prefix tests placed
     * earlier win over later ones.
     */
    public final void applyDeviceSettings(DevInfo deviceInfo) {
        String model = deviceInfo.getName();
        if (model.startsWith("WelveVio_A3_")) {
            this.modelCode = 6;
            this.paperWidth = 576;
            this.feedHeight = 48;
        } else if (model.startsWith("WelveVio_A8_")) {
            this.modelCode = 4;
            this.paperWidth = 384;
            this.feedHeight = 56;
        } else if (!model.startsWith("WelveVio_A8+") && !model.startsWith("WelveVio_A8Plus")) {
            if (model.equals("WelveVio_Q10s")) {
                // Three-way paper mode: mode 0 gives code 31 and width 600; mode 2 gives 32 and
                // 1236; any other mode, for example 1, gives 30 and 864.
                this.modelCode = deviceInfo.getPaperMode() == 0 ? 31 : (deviceInfo.getPaperMode() == 2 ? 32 : 30);
                this.paperWidth = deviceInfo.getPaperMode() == 0 ? 600 : (deviceInfo.getPaperMode() == 2 ? 1236 : 864);
                this.feedHeight = 108;
            } else if (!model.equals("WelveVio_A9sMax") && !model.equals("WelveVio_A9sMAX")) {
                if (!model.equals("WelveVio_A9Max") && !model.equals("WelveVio_A9MAX")) {
                    if (model.startsWith("WelveVio_A9+")) {
                        // Two-way paper mode: only mode 1 picks 864; every other mode, including 0
                        // and 2, picks 600.
                        this.modelCode = deviceInfo.getPaperMode() == 1 ? 9 : 10;
                        this.paperWidth = deviceInfo.getPaperMode() == 1 ? 864 : 600;
                        this.feedHeight = 108;
                    } else if (model.equals("WelveVio_A9Pro+")) {
                        this.modelCode = deviceInfo.getPaperMode() == 1 ? 11 : 12;
                        this.paperWidth = deviceInfo.getPaperMode() == 1 ? 864 : 600;
                        this.feedHeight = 108;
                    } else if (model.equals("WelveVio_Q9Pro+")) {
                        this.modelCode = deviceInfo.getPaperMode() == 1 ? 33 : 34;
                        this.paperWidth = deviceInfo.getPaperMode() == 1 ? 864 : 600;
                        this.feedHeight = 108;
                    } else if (!model.equals("WelveVio_A9s") && !model.equals("WelveVio_A9S")) {
                        if (!model.equals("WelveVio_Q9s") && !model.equals("WelveVio_Q9S")) {
                            if (model.equals("WelveVio_A9")) {
                                this.modelCode = deviceInfo.getPaperMode() == 1 ? 7 : 8;
                                this.paperWidth = deviceInfo.getPaperMode() == 1 ? 576 : 400;
                                this.feedHeight = 72;
                            } else if (!model.equals("WelveVio_Q7Pro") && !model.equals("WelveVio_Q7PRO")) {
                                if (model.equals("WelveVio_Q7")) {
                                    this.modelCode = 19;
                                    this.paperWidth = 384;
                                    this.feedHeight = 64;
                                } else if (model.equalsIgnoreCase("WelveVio_H2")) {
                                    this.modelCode = 0;
                                    this.paperWidth = 384;
                                    this.feedHeight = 64;
                                } else if (model.equalsIgnoreCase("WelveVio_H2s")) {
                                    this.modelCode = 2;
                                    this.paperWidth = 576;
                                    this.feedHeight = 96;
                                } else if (model.startsWith("PRT")) {
                                    this.modelCode = 13;
                                    this.paperWidth = 576;
                                    this.feedHeight = 84;
                                } else if (model.startsWith("Alison")) {
                                    this.modelCode = 0;
                                    this.paperWidth = 384;
                                    this.feedHeight = 64;
                                } else if (!model.startsWith("WelveVio+")) {
                                    if (model.startsWith("WelveVio_C6+")) {
                                        this.modelCode = 29;
                                        this.paperWidth = 576;
                                        this.feedHeight = 96;
                                    } else if (model.equals("WelveVio_C6")) {
                                        this.modelCode = 20;
                                        this.paperWidth = 384;
                                        this.feedHeight = 64;
                                    } else if (model.equals("WelveVio_L1Pro")) {
                                        this.modelCode = 21;
                                        this.paperWidth = 96;
                                        this.feedHeight = 84;
                                    } else if (model.startsWith("WelveVio_L1_")) {
                                        this.modelCode = 22;
                                        this.paperWidth = 96;
                                        this.feedHeight = 84;
                                    } else if (!model.contains("+")) {
                                        this.modelCode = 0;
                                        this.paperWidth = 384;
                                        this.feedHeight = 64;
                                    } else {
                                        this.modelCode = 2;
                                        this.paperWidth = 576;
                                        this.feedHeight = 96;
                                    }
                                } else {
                                    this.modelCode = 2;
                                    this.paperWidth = 576;
                                    this.feedHeight = 96;
                                }
                            } else {
                                this.modelCode = 18;
                                this.paperWidth = 576;
                                this.feedHeight = 96;
                            }
                        } else {
                            this.modelCode = deviceInfo.getPaperMode() == 1 ? 16 : 17;
                            this.paperWidth = deviceInfo.getPaperMode() == 1 ? 864 : 600;
                            this.feedHeight = 108;
                        }
                    } else {
                        this.modelCode = deviceInfo.getPaperMode() == 1 ? 14 : 15;
                        this.paperWidth = deviceInfo.getPaperMode() == 1 ? 864 : 600;
                        this.feedHeight = 108;
                    }
                } else {
                    this.modelCode = deviceInfo.getPaperMode() == 0 ? 27 : (deviceInfo.getPaperMode() == 2 ? 28 : 26);
                    this.paperWidth = deviceInfo.getPaperMode() == 0 ? 400 : (deviceInfo.getPaperMode() == 2 ? 824 : 576);
                    this.feedHeight = 80;
                }
            } else {
                this.modelCode = deviceInfo.getPaperMode() == 0 ? 24 : (deviceInfo.getPaperMode() == 2 ? 25 : 23);
                this.paperWidth = deviceInfo.getPaperMode() == 0 ? 600 : (deviceInfo.getPaperMode() == 2 ? 1236 : 864);
                this.feedHeight = 120;
            }
        } else {
            this.modelCode = 5;
            this.paperWidth = 576;
            this.feedHeight = 84;
        }

    }

    public void applyModelSettings(int modelType) {
        checkInitialized();
        if (devInfo == null) {
            return;
        }
        // The nested conditional yields modelType itself for every input, so the paper mode is
        // stored as given.
        this.devInfo.setPaperMode(modelType == 0 ? 0 : (modelType == 1 ? 1 : (modelType == 2 ? 2 : modelType)));
        String deviceName = this.devInfo.getName();
        // Only names with paper-mode-dependent settings are updated, and feedHeight is never
        // touched. For any other name, modelCode and paperWidth keep their earlier values. The
        // mappings match the same names in applyDeviceSettings.
        if (!deviceName.equals("WelveVio_A9sMax") && !deviceName.equals("WelveVio_A9sMAX")) {
            if (!deviceName.equals("WelveVio_A9Max") && !deviceName.equals("WelveVio_A9MAX")) {
                if (deviceName.startsWith("WelveVio_A9+")) {
                    this.modelCode = modelType == 1 ? 9 : 10;
                    this.paperWidth = modelType == 1 ? 864 : 600;
                } else if (deviceName.equals("WelveVio_A9Pro+")) {
                    this.modelCode = modelType == 1 ? 11 : 12;
                    this.paperWidth = modelType == 1 ? 864 : 600;
                } else if (deviceName.equals("WelveVio_Q9Pro+")) {
                    this.modelCode = modelType == 1 ? 33 : 34;
                    this.paperWidth = modelType == 1 ? 864 : 600;
                } else if (!deviceName.equals("WelveVio_A9s") && !deviceName.equals("WelveVio_A9S")) {
                    if (!deviceName.equals("WelveVio_Q9s") && !deviceName.equals("WelveVio_Q9S")) {
                        if (deviceName.equals("WelveVio_A9")) {
                            this.modelCode = modelType == 1 ? 7 : 8;
                            this.paperWidth = modelType == 1 ? 576 : 400;
                        } else if (deviceName.equals("WelveVio_Q10s")) {
                            // This branch is reached because the Q10s name fails all the earlier
                            // tests. Example: modelType 2 gives code 32 and width 1236.
                            this.modelCode = modelType == 0 ? 31 : (modelType == 2 ? 32 : 30);
                            this.paperWidth = modelType == 0 ? 600 : (modelType == 2 ? 1236 : 864);
                        }
                    } else {
                        this.modelCode = modelType == 1 ? 16 : 17;
                        this.paperWidth = modelType == 1 ? 864 : 600;
                    }
                } else {
                    this.modelCode = modelType == 1 ? 14 : 15;
                    this.paperWidth = modelType == 1 ? 864 : 600;
                }
            } else {
                this.modelCode = modelType == 0 ? 27 : (modelType == 2 ? 28 : 26);
                this.paperWidth = modelType == 0 ? 400 : (modelType == 2 ? 824 : 576);
            }
        } else {
            this.modelCode = modelType == 0 ? 24 : (modelType == 2 ? 25 : 23);
            this.paperWidth = modelType == 0 ? 600 : (modelType == 2 ? 1236 : 864);
        }

    }

    public final void startPrintTask(final int density, DensityCallback callback) {
        checkInitialized();
        // A null callback returns silently, since there would be nowhere to report a result.
        if (callback == null) {
            return;
        }
        // Stored before the checks so that ConcentrationTask and TimeoutHandler can reach it. The
        // two failures below are reported synchronously on the calling thread.
        this.callback = callback;
        // 未连接
        if (!isConnected()) {
            callback.onResult(false, "设备未连接");
            return;
        }
        // 打印中
        if (isPrinting()) {
            callback.onResult(false, "正在打印，请稍后重试！");
            return;
        }
        // The ConcentrationTask constructor runs here on the calling thread, where it evaluates
        // the model checks that can rewrite paper settings. Only run() executes on the new thread.
        new Thread(new ConcentrationTask(density)).start();
    }

    /**
     * 设置浓度后打印单张位图
     *
     * @param density     浓度
     * @param index       打印序号
     * @param bitmap      需要打印位图
     * @param devCallback 结果回调
     */
    public synchronized void printBitmap(final int density, final int index, final Bitmap bitmap, final DensityCallback devCallback) {
        checkInitialized();
        // The synchronized lock only covers scheduling; the density result arrives later on
        // another thread.
        startPrintTask(density, new DensityCallback() {
            @Override
            public void onResult(boolean state, String msg) {
                if (state) {
                    // After the density has been set, the device is checked again, because a
                    // disconnect meanwhile leaves the display name empty. In that case devCallback
                    // receives only the failure.
                    if (TextUtils.isEmpty(PrinterBase.getDisplayName(PrinterBase.this))) {
                        devCallback.onResult(false, "设备未连接");
                        return;
                    }
                    // devCallback is answered before printing starts, so it is not told whether
                    // printBitmapAsync accepts the job. Scaling and printing run on
                    // BackgroundExecutor, off the density thread.
                    devCallback.onResult(true, msg);
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap scaleBitmap = scaleBitmap(bitmap);
                            AppLog.debug("startPrintBitmap=====");
                            PrinterBase.this.printBitmapAsync(index, scaleBitmap);
                        }
                    });
                } else {
                    devCallback.onResult(false, msg);
                }
            }
        });
    }

    /**
     * 设置浓度后按页打印位图列表
     *
     * @param density     浓度
     * @param bitmaps     需要打印位图列表
     * @param devCallback 结果回调
     */
    public synchronized void printBitmapList(final int density, final List<Bitmap> bitmaps, final DensityCallback devCallback) {
        checkInitialized();
        startPrintTask(density, new DensityCallback() {
            @Override
            public void onResult(boolean state, String msg) {
                if (state) {
                    if (TextUtils.isEmpty(PrinterBase.getDisplayName(PrinterBase.this))) {
                        devCallback.onResult(false, "设备未连接");
                        return;
                    }
                    devCallback.onResult(true, msg);
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Each bitmap is scaled to the PrinterManager paper width, and a null
                            // entry stays null in the new list.
                            List<Bitmap> scaleBitmaps = new ArrayList<>();
                            for (Bitmap it : bitmaps) {
                                scaleBitmaps.add(scaleBitmap(it));
                            }
                            printPageList(scaleBitmaps);
                        }
                    });
                } else {
                    devCallback.onResult(false, msg);
                }
            }
        });
    }

    public final synchronized boolean printPageList(List<Bitmap> bitmaps) {
        checkInitialized();
        // Check-then-set under this object's lock. isPrinting uses the same reentrant monitor, and
        // the flag is set before the thread starts, so a second concurrent call returns false.
        if (!isConnected() || isPrinting()) {
            return false;
        }
        updatePrinting(true);
        // One copy. In the shown tasks the flag is cleared only on the paths where nothing can be
        // sent.
        new Thread(new PageListPrintTask(1, bitmaps)).start();
        return true;
    }

    public final synchronized boolean isPrinting() {
        checkInitialized();
        return this.printing;
    }

    /**
     * Not synchronized, unlike isPrinting; the print tasks clear the flag through setPrinting
     * without the lock.
     */
    public final void updatePrinting(boolean printing) {
        checkInitialized();
        this.printing = printing;
    }


    /**
     * Pure name test with three accepted prefixes; unlike isA9Family and isQ10s, it changes no
     * state.
     */
    public final boolean isA8Device() {
        checkInitialized();
        boolean isA8Model = false;
        if (this.devInfo != null && !TextUtils.isEmpty(this.devInfo.getName())) {
            String deviceName = this.devInfo.getName();
            checkInitialized();
            if (!TextUtils.isEmpty(deviceName) && (deviceName.startsWith("WelveVio_A8_") || deviceName.startsWith("WelveVio_A8+") || deviceName.startsWith("WelveVio_A8Plus"))) {
                isA8Model = true;
            }
        }
        return isA8Model;
    }

    /**
     * Besides answering, this rewrites modelCode, paperWidth and the stored paper mode through
     * applyModelSettings. computePrintHeight, ConcentrationTask and BitmapPrintTask each call it,
     * so those calls also update the settings.
     */
    public final boolean isA9Family() {
        checkInitialized();
        boolean isA9Model = false;
        if (this.devInfo != null && !TextUtils.isEmpty(this.devInfo.getName())) {
            String deviceName = this.devInfo.getName();
            checkInitialized();
            isA9Model = !TextUtils.isEmpty(deviceName) && (deviceName.startsWith("WelveVio_A9+") || deviceName.equals("WelveVio_A9Pro+") || deviceName.equals("WelveVio_Q9Pro+") || deviceName.equals("WelveVio_A9sMAX") || deviceName.equals("WelveVio_A9MAX") || deviceName.equals("WelveVio_A9sMax") || deviceName.equals("WelveVio_A9Max") || deviceName.equals("WelveVio_A9s") || deviceName.equals("WelveVio_Q9s") || deviceName.equals("WelveVio_A9"));
            if (isA9Model) {
                String name = this.devInfo.getName();
                if (!TextUtils.isEmpty(name) && (name.equals("WelveVio_A9sMax") || name.equals("WelveVio_A9Max") || name.equals("WelveVio_A9sMAX") || name.equals("WelveVio_A9MAX"))) {
                    // The Max names are forced to paper mode 2, which also stays on devInfo.
                    // Example: an sMax name gets code 25 and width 1236; a Max name gets 28 and
                    // 824.
                    this.applyModelSettings(2);
                    return isA9Model;
                }
            }
            // Every named device that is not an A9 Max keeps its own paper mode: it is applied
            // again, so modelCode and paperWidth follow the chosen paper size.
            this.applyModelSettings(this.devInfo.getPaperMode());
        }

        return isA9Model;
    }

    public final boolean isQ10s() {
        checkInitialized();
        boolean isQ10Model = false;
        if (this.devInfo != null && !TextUtils.isEmpty(this.devInfo.getName())) {
            String deviceName = this.devInfo.getName();
            if (!TextUtils.isEmpty(deviceName)) {
                isQ10Model = deviceName.equals("WelveVio_Q10s");
            }
            if (isQ10Model) {
                // Forces paper mode 2, which gives code 32 and width 1236, each time it is called
                // for a Q10s device.
                this.applyModelSettings(2);
            }
        }

        return isQ10Model;
    }

    public final boolean isA3Device(DevInfo devInfo) {
        checkInitialized();
        return devInfo != null && !TextUtils.isEmpty(devInfo.getName()) && isA3Model(devInfo.getName());
    }

    public final boolean isA3Model(String deviceName) {
        checkInitialized();
        return !TextUtils.isEmpty(deviceName) ? deviceName.startsWith("WelveVio_A3_") : false;
    }

    public final synchronized boolean printBitmapAsync(int pageIndex, Bitmap bitmap) {
        checkInitialized();
        if (!isConnected() || isPrinting()) {
            return false;
        }
        updatePrinting(true);
        // fromView is true, so computePrintHeight adds feedHeight. The task constructor copies the
        // bitmap on this thread before the new thread starts.
        new Thread(new BitmapPrintTask(pageIndex, bitmap, true)).start();
        return true;
    }

    public final synchronized boolean printBitmapListAsync(int i, List<Bitmap> bitmaps) {
        checkInitialized();
        if (!isConnected() || isPrinting()) {
            return false;
        }
        updatePrinting(true);
        // i is passed unchanged to the classic printCopies call or stored as pageIndex for A3.
        new Thread(new LabelPrintTask(i, bitmaps)).start();
        return true;
    }

    /**
     * Scales uniformly so the width equals the PrinterManager paper width, not this object's
     * paperWidth. Example: 768x1000 with width 384 gives scale 0.5 and a 384x500 result. Filtering
     * is on; null input returns null.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scale = (float) PrinterManager.getInstance().getPaperWidth() / width;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            float[] f = new float[9];
            matrix.getValues(f);
            return bitmap1;
        } else {
            return null;
        }
    }

    /**
     * The weak reference keeps a pending delayed message from holding PrinterBase in memory. Only
     * message 1, the density timeout, is handled.
     */
    public static class TimeoutHandler extends Handler {
        public final WeakReference<PrinterBase> ownerRef;

        public TimeoutHandler(PrinterBase owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            PrinterBase owner = this.ownerRef.get();
            if (owner != null) {
                if (msg.what == 1) {
                    if (owner.callback != null) {
                        owner.callback.onResult(false, "浓度设置超时");
                        // Clearing the field stops a second timeout message from reporting again,
                        // and it drops the pending receiver.
                        owner.callback = null;
                    }

                }
            }
        }
    }

    /**
     * 设置浓度的任务
     */
    public class ConcentrationTask implements Runnable {
        public int density;

        public ConcentrationTask(int density) {
            // Doubles density for A3, A9-family and Q10s devices, for example 3 becomes 6. The
            // checks stop at the first true one, so later checks, and their settings changes, may
            // not run.
            this.density = (PrinterBase.this.isCurrentA3() || PrinterBase.this.isA9Family() || PrinterBase.this.isQ10s()) ? density * 2 : density;
        }

        @Override
        public void run() {
            boolean isA3Device = PrinterBase.this.isA3Device(PrinterBase.this.devInfo);
            if (isA3Device && PrinterBase.this.blePrinter != null) {
                AppLog.info("A3 开始设置浓度：" + this.density);
                // Removing the old timeout before sending keeps a timer from an earlier request
                // from failing this one. The 5000 ms timer is armed only after the request is
                // sent.
                PrinterBase.this.timeoutHandler.removeMessages(1);
                PrinterBase.this.blePrinter.setDensity(this.density);
                PrinterBase.this.timeoutHandler.sendEmptyMessageDelayed(1, 5000);
            } else if (isA3Device || PrinterBase.this.classicPrinter == null) {
                PrinterBase.this.callback.onResult(false, "打印机未连接或未初始化成功");
            } else {
                PrinterBase.this.classicPrinter.setThickness(this.density, new DensityCallback() {
                    @Override
                    public void onResult(boolean state, String msg) {
                        // Reads the callback field when the result arrives, so if a newer
                        // startPrintTask call has replaced it, the newer receiver gets this
                        // result.
                        PrinterBase.this.callback.onResult(state, msg);
                    }
                });
            }
        }
    }

    /**
     * 单张位图打印任务
     */
    public class BitmapPrintTask implements Runnable {
        public Bitmap bitmapCopy;
        public int index;
        public int margin;
        public int printHeight;

        /**
         * A recycled or null bitmap leaves bitmapCopy null, and run then only clears the printing
         * flag. The mutable copy lets the caller recycle the original while this task waits.
         */
        public BitmapPrintTask(int index, Bitmap bitmap, boolean fromView) {
            this.index = index;
            if (bitmap != null && !bitmap.isRecycled()) {
                this.bitmapCopy = bitmap.copy(bitmap.getConfig(), true);
                // Snapshots feedHeight now, so later model changes do not alter this job's margin.
                this.margin = PrinterBase.this.feedHeight;
                this.printHeight = PrinterBase.this.computePrintHeight(bitmap.getWidth(), bitmap.getHeight(), fromView);
                if (PrinterBase.this.isCurrentA3()) {
                    PrinterBase.this.lastBitmap = bitmap.copy(bitmap.getConfig(), true);
                }

                // A single-bitmap job replaces any stored label list.
                PrinterBase.this.labelBitmaps = null;
            }
        }

        @Override
        public void run() {
            if (this.bitmapCopy != null && !this.bitmapCopy.isRecycled()) {
                PrinterBase.this.operationType = OperteType.OPETATE_PRINT;
                int width = this.bitmapCopy.getWidth();
                int height = this.bitmapCopy.getHeight();

                byte[] imageData = DevInfoStore.bitmapToBytes(this.bitmapCopy, width, height);
                this.bitmapCopy.recycle();
                // onStop runs before the null check, so it is called even when conversion fails.
                // In that case printing is reset to false.
                PrinterBase.this.onStop();
                if (imageData == null) {
                    PrinterBase.setPrinting(PrinterBase.this, false);
                    return;
                }
                if (PrinterBase.this.isCurrentA3() && PrinterBase.this.blePrinter != null) {
                    PrinterBase.this.pageIndex = this.index;
                    // The page is made margin rows taller than the image, leaving blank feed below
                    // it.
                    PrinterBase.this.blePrinter.setPageSize(width, height + this.margin);
                    PrinterBase.this.blePrinter.drawBitmapData(0, 0, width, height, imageData);
                    PrinterBase.this.blePrinter.printPage(0, 0);
                    PrinterBase.this.printedCount++;
                    return;
                }

                if (!PrinterBase.this.isCurrentA3() && PrinterBase.this.classicPrinter != null) {
                    try {
                        if (PrinterBase.this.isA9Family() || PrinterBase.this.isQ10s()) {
                            // Density comes from the stored record for this address when one
                            // exists, otherwise from the current device. The paper is then backed
                            // off and the task waits one second before printing.
                            DevInfo devInfo = DevInfoStore.findByAddress(PrinterBase.this.context, PrinterBase.this.devInfo.getAddress());
                            if (devInfo != null) {
                                PrinterBase.applyDensity(PrinterBase.this, devInfo.getPaperHead());
                            } else {
                                PrinterBase.applyDensity(PrinterBase.this, PrinterBase.this.devInfo.getPaperHead());
                            }

                            PrinterBase.this.classicPrinter.backoffPaper();
                            Thread.sleep(1000L);
                        }

                        PrinterBase.this.classicPrinter.printImage(this.index, width, height, this.margin, this.printHeight, imageData);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Reached for an A3 device without a listener, or for a non-A3 device without
                    // a controller.
                    PrinterBase.setPrinting(PrinterBase.this, false);
                }
            } else {
                PrinterBase.setPrinting(PrinterBase.this, false);
            }
        }
    }


    public class LabelPrintTask implements Runnable {
        public List<Bitmap> bitmaps;
        public int index;

        /**
         * A list for an A3 device is kept in labelBitmaps together with its index; lastBitmap is
         * always set to null.
         */
        public LabelPrintTask(int i, List<Bitmap> bitmapList) {
            this.bitmaps = bitmapList;
            this.index = i;
            if (PrinterBase.this.isCurrentA3()) {
                PrinterBase.this.labelBitmaps = bitmapList;
                PrinterBase.this.pageIndex = i;
            }

            PrinterBase.this.lastBitmap = null;
        }

        @Override
        public void run() {
            PrinterBase.this.operationType = OperteType.OPETATE_PRINT_LABEL;
            // Level 10 is the background priority, below the default, for the sending loop.
            android.os.Process.setThreadPriority(10);
            boolean isA3 = PrinterBase.this.isCurrentA3();

            if (isA3 && PrinterBase.this.blePrinter != null) {
                for (Bitmap bitmap : this.bitmaps) {
                    // Each label is sent as its own page, with the current feedHeight added to its
                    // height.
                    PrinterBase.this.blePrinter.setPageSize(bitmap.getWidth(), bitmap.getHeight() + PrinterBase.this.feedHeight);
                    PrinterBase.this.blePrinter.drawBitmap(0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmap);
                    PrinterBase.this.blePrinter.printPage(0, 0);
                }
            } else if (!isA3 && PrinterBase.this.classicPrinter != null) {
                PrinterBase.this.classicPrinter.printCopies(this.index, this.bitmaps);
            } else {
                PrinterBase.setPrinting(PrinterBase.this, false);
            }
        }
    }

    /**
     * 页列表打印任务
     */
    public class PageListPrintTask implements Runnable {
        public List<Bitmap> bitmaps;
        public int index;

        /**
         * bitmapList must be non-null, since its size is read here. index is pages times copies;
         * printPageList passes 1 copy, so three bitmaps give 3.
         */
        public PageListPrintTask(int copies, List<Bitmap> bitmapList) {
            this.bitmaps = bitmapList;
            this.index = bitmapList.size() * copies;
            if (PrinterBase.this.isCurrentA3()) {
                PrinterBase.this.pageBitmaps = bitmapList;
                PrinterBase.this.pageIndex = bitmapList.size() * copies;
            }

            PrinterBase.this.lastBitmap = null;
        }

        @Override
        public void run() {
            PrinterBase.this.operationType = OperteType.OPETATE_PRINT;
            android.os.Process.setThreadPriority(10);
            boolean isA3 = PrinterBase.this.isCurrentA3();

            if (isA3 && PrinterBase.this.blePrinter != null) {
                // The A3 path sends only the first bitmap here; the full list stays in pageBitmaps
                // with pageIndex.
                if (this.bitmaps != null && this.bitmaps.size() > 0) {
                    Bitmap bitmap = this.bitmaps.get(0);
                    AppLog.debug("printA3");
                    PrinterBase.this.blePrinter.setPageSize(bitmap.getWidth(), bitmap.getHeight() + PrinterBase.this.feedHeight);
                    PrinterBase.this.blePrinter.drawBitmap(0, 0, bitmap.getWidth(), bitmap.getHeight(), bitmap);
                    PrinterBase.this.blePrinter.printPage(0, 0);
                    PrinterBase.this.printedCount++;
                }
            } else if (!isA3 && PrinterBase.this.classicPrinter != null) {
                // The classic controller receives the whole list together with the page count.
                PrinterBase.this.classicPrinter.printBitmaps(this.index, this.bitmaps);
            } else {
                PrinterBase.setPrinting(PrinterBase.this, false);
            }
        }
    }

    /**
     * 打开连接的任务
     */
    public class ConnectTask implements Runnable {
        public DevInfo device;

        public ConnectTask(DevInfo device) {
            this.device = device;
        }

        @Override
        public void run() {
            // Discovery is cancelled and any open connection is closed before the new device is
            // stored. disconnect sets devInfo to null only if a backend was connected.
            cancelDiscovery();
            disconnect();

            // Stored before connecting so isA3Device and isConnected refer to the target. devInfo
            // keeps this value even when the connection fails.
            devInfo = this.device;

            boolean isA3 = isA3Device(this.device);
            // Fails when the backend for this device kind was not created, that is an A3 device
            // without a listener or another device without a controller.
            if (!isA3 || blePrinter != null) {
                if (isA3 || classicPrinter != null) {
                    boolean isPrinterConnect;
                    try {
                        // Any exception from either backend's connect counts as a failed
                        // connection.
                        isPrinterConnect = isA3 ? blePrinter.connect(device.getName(), device.getAddress())
                                : classicPrinter.connect(device.getName(), device.getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                        isPrinterConnect = false;
                    }
                    if (isPrinterConnect) {
                        devInfo = this.device;
                        // After a successful connect, only the backend matching the device kind
                        // gets onConnected.
                        checkInitialized();
                        if (devInfo == null) {
                            return;
                        }
                        boolean connectedA3 = isA3Device(devInfo);
                        if (connectedA3 && blePrinter != null) {
                            blePrinter.onConnected();
                        } else if (!connectedA3 && classicPrinter != null) {
                            classicPrinter.onConnected();
                        }
                    } else {
                        onConnectResult(false, this.device);
                    }
                } else {
                    onConnectResult(false, this.device);
                }
            } else {
                onConnectResult(false, this.device);
            }
        }
    }

}
