/*
 * Drives a printer over USB as one shared instance. Attach broadcasts start a scan, and the scan
 * asks for permission if needed. initDevice then claims an interface, picks the bulk endpoints and
 * starts a reader thread and a writer thread. Bytes read are joined into frames by handleRawData,
 * split again by sendChunked and posted to the handler as message 50, which dispatches on the
 * command byte to handlers that fill deviceInfo and send the next request. Outgoing commands
 * become frames in pendingCommands: only the first frame of each command is written at once, and
 * each data reply from the device releases one more. The idle and connected flags gate print
 * blocks, and the key exchange in registerCrcKey must get its reply before the init sequence is
 * sent.
 */
package app.printer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.service.DeviceApi;
import app.view.listeners.ResponseCallback;

import com.lanlavo.sdk.api.entity.base.BaseRespEntity;
import com.lanlavo.sdk.api.entity.model.m.DeviceRequest;
import com.lanlavo.sdk.device.DeviceInfo;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import base.BasePrinter;
import bytes.ByteArrayUtils;
import config.RuntimeConfig;
import listener.ConnectListener;
import listener.PrintJobCallback;
import mode.ModeHelper;
import protocol.ByteUtils;
import transfer.TransferManager;
import usb.UsbWriteThread;
import util.DateUtil;
import util.LogUtil;
import util.Logger;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

/**
 * One instance is shared so the broadcast receivers, the reader thread and the handler all act on
 * the same connection fields, frame queue and flags.
 */
public class PrinterManager extends BasePrinter {
    private static final String TAG = LogUtil.tagOf(PrinterManager.class);
    private String devName;
    private DeviceInfo deviceInfo;
    private UsbManager usbManager = null;
    private PendingIntent permissionIntent;
    private Thread readThread = null;
    /**
     * Loop condition of the reader thread; clearing it ends the thread within one read timeout.
     */
    private boolean reading = false;
    /**
     * Set when an interface is claimed or a key reply or brand-1 event arrives; cleared on detach
     * or a disconnect reply. isReadyToSend and the keep-alive loop read only this flag.
     */
    private boolean connected = false;
    private boolean sending = false;
    /**
     * True when a print block may be written directly. sendBlock and a too-cold status clear it; a
     * feed-line reply or an all-clear status sets it.
     */
    private boolean idle = true;
    /**
     * Frames waiting to be written. sendCommand appends; handleDataCmd writes and removes the head
     * once per data reply; handleFeedLine takes the head as a print block; registerCrcKey and
     * sendBlock trim it.
     */
    private List<byte[]> pendingCommands = new ArrayList<>();
    @Nullable
    private ConnectListener callback;
    @Nullable
    private PrintJobCallback printEndListener;

    private byte[] pendingBytes;// partial packet data waiting for the rest of the packet

    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that first calls
     * getInstance; frame handlers and print-end callbacks run there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // 按命令类型分发回包
        private void dispatch(byte[] buffer) {
            // Byte 1 is the command. The values tested are distinct, so at most one handler runs
            // per frame and unknown commands are ignored.
            if (buffer[1] == 24) {
                handleCrcKeyCmd(buffer);
            }
            if (buffer[1] == 2) {
                handleDataCmd(buffer);
            }
            if (buffer[1] == 5) {
                handleVersionCmd(buffer);
            }
            if (buffer[1] == 13) {
                handleStatusCmd(buffer);
            }
            if (buffer[1] == 11) {
                handleSnCmd(buffer);
            }
            if (buffer[1] == 26) {
                handleFeedLine();
            }
            if (buffer[1] == 32) {
                handlePowerdownCmd(buffer);
            }
            if (buffer[1] == 17) {
                handleBatteryCmd(buffer);
            }
            if (buffer[1] == 49) {
                handleModelCmd(buffer);
            }
            if (buffer[1] == 46) {
                handleLanguageCmd(buffer);
            }
            if (buffer[1] == 47) {
                handleDisconnectCmd();
            }
            if (buffer[1] == 55) {
                handleAckCmd(buffer);
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            // Message 50 carries one frame posted by postReceived; frames shorter than two bytes
            // have no command byte and are dropped.
            if (what == 50) {
                byte[] buffer = msg.getData().getByteArray("recv");
                if (buffer != null && buffer.length >= 2) {
                    Logger.verbose("Lanlavo --> (From USB) " + ByteArrayUtils.toHex(buffer));
                    dispatch(buffer);
                }
            } else if (what == 54) {
                int brand = detectBrand();
                if (brand == 0) {
                    Log.i(TAG, "BT_CONNECTED --> DEVICE_BRAND_LANLAVO");
                    startKeepAlive();
                } else if (brand == 1) {
                    Log.i(TAG, "BT_CONNECTED --> DEVICE_BRAND_IBANG");
                    prepareConnection();
                    ModeHelper.switchMode(576);
                    onDeviceReady();
                }
            }
            // Returning false lets Handler also run its own handleMessage, which does nothing by
            // default.
            return false;
        }
    });

    /**
     * The holder class is initialized by the class loader on first access, which already makes
     * creation lazy and single.
     */
    public static synchronized PrinterManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final PrinterManager INSTANCE = new PrinterManager();
    }

    private void sendInitCmd() {
        sendCommand((byte) 0x04, new byte[]{1});
    }

    public void sendQueryStatus() {
        sendCommand((byte) 0x10, new byte[]{1});
    }

    public void sendFlowControl(byte flow_control) {
        sendCommand((byte) 0x39, new byte[]{flow_control});
    }

    @Override
    public String getModelName() {
        // Falls back to "P1" until initDevice has created deviceInfo.
        return (deviceInfo != null) ? deviceInfo.g() : "P1";
    }

    // request报文，第一个参数为type，第二个参数为内部数据data
    private void sendCommand(byte cmd, byte[] data) {
        if (alwaysTrue(data)) {
            // New frames go after whatever is already queued, and only the first new one is
            // written now. Example: two queued frames and a payload split into three give indices
            // 2 to 4; index 2 is written and removed, leaving four queued frames for later data
            // replies.
            int start = pendingCommands.size();
            List<byte[]> chunks = ByteUtils.splitByDelimiter(data, cmd);
            for (int i = 0; i < chunks.size(); i++) {
                addPending(ByteUtils.itemAt(chunks, cmd, i));
            }
            if (pendingCommands.size() > start) {
                sendBytes(pendingCommands.get(start));
                pendingCommands.remove(start);
            }
        }
    }

    private boolean alwaysTrue(byte[] data) {
        return true;
    }

    private void sendCmd48() {
        sendCommand((byte) 0x30, new byte[]{1});
    }

    private void sendStatusQuery() {
        sendCommand((byte) 0x3c, new byte[]{1});
    }

    private void sendStopSignal() {
        sendCommand((byte) 0x2d, new byte[]{1});
    }

    private void sendPaperCheck() {
        sendCommand((byte) 0x1f, new byte[]{1});
    }

    /**
     * The cast keeps only the low 8 bits, so 300 lines is sent as 44.
     */
    private void sendFeed(int feedLines) {
        sendCommand((byte) 0x2c, new byte[]{((byte) feedLines)});
    }

    /**
     * Feed of zero lines, then the paper width from ByteUtils; each writes its first frame at
     * once.
     */
    private void sendPrintEnd() {
        Logger.info("sendPrintEndCommand");
        sendFeed(0);
        sendPaperWidth(ByteUtils.paperWidth());
    }

    private void sendCmd10() {
        sendCommand((byte) 0x0a, new byte[]{1});
    }

    private void sendCmd52() {
        sendCommand((byte) 0x34, new byte[]{1});
    }

    private void sendCmd54() {
        sendCommand((byte) 0x36, new byte[]{1});
    }

    private void sendPaperWidth(int paperWidth) {
        sendCommand((byte) 0x1a, ByteArrayUtils.intToBytes(paperWidth));
    }

    /**
     * Needs deviceInfo, which initDevice creates. A login failure reaches the connect listener
     * through onError; a success calls onDeviceReady.
     */
    private void sendDeviceRequest() {
        DeviceRequest request = new DeviceRequest();
        request.f(deviceInfo.c());
        request.c(deviceInfo.a());
        request.a(deviceInfo.f());
        request.g(deviceInfo.g());
        request.h(ByteArrayUtils.toText(deviceInfo.h()));
        DeviceApi.login(request, new ResponseCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                onError(code, msg);
            }

            @Override
            public void onSuccess(BaseRespEntity<Object> response) {
                onDeviceReady();
            }
        });
    }

    private void onDeviceReady() {

    }

    private boolean isBusy() {
        return sending;
    }

    private boolean isIdle() {
        return idle;
    }

    private void setIdle(boolean idle) {
        this.idle = idle;
    }

    /**
     * The order of checks matters: a disconnected link returns false without a message, and only a
     * connected link with null data posts message 49.
     */
    private boolean checkReady(@Nullable byte[] data) {
        if (!isReadyToSend()) {
            return false;
        }
        if (data == null) {
            handler.sendEmptyMessage(49);
            return false;
        }
        return true;
    }

    private boolean isReadyToSend() {
        return isUsbConnected();

    }

    /**
     * 0 for names containing MiaoMiaoJi or Lanlavo, 1 for names containing "bang", -1 otherwise,
     * including a null or empty name.
     */
    private int detectBrand() {
        String deviceName = getDevName();
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.contains("MiaoMiaoJi") || deviceName.contains("Lanlavo")) {
                return 0;
            } else if (deviceName.contains("bang")) {
                return 1;
            }
        }
        return -1;
    }

    private String getDevName() {
        return devName;
    }

    /**
     * Type 0x07 frames have 11 header bytes and type 0x02 frames have 5. Any other type gives 0,
     * which also makes readPayloadLength return 0.
     */
    private int headerLength(byte[] buffer) {
        int dataIndent = 0;
        switch (buffer[0]) {
            case 0x07:
                dataIndent = 11;
                break;
            case 0x02:
                dataIndent = 5;
                break;
        }
        return dataIndent;
    }

    /**
     * Reads the two length bytes for the frame type and clamps the result to the bytes that follow
     * the header. Example: a 9-byte 0x02 frame whose length field says 6 leaves 4 bytes after the
     * header, so the result is 4. Negative values give 0.
     */
    private int readPayloadLength(@NonNull byte[] buffer) {
        int length = 0;
        switch (buffer[0]) {
            case 0x07:
                if (buffer.length > 5) {
                    length = ByteArrayUtils.readShort(new byte[]{buffer[4], buffer[5]}, 0);
                }
                break;
            case 0x02:
                if (buffer.length > 4) {
                    length = ByteArrayUtils.readShort(new byte[]{buffer[3], buffer[4]}, 0);
                }
                break;
        }
        int available = buffer.length - headerLength(buffer);
        if (length < 0 || available < 0) {
            return 0;
        }
        return Math.min(length, available);
    }

    /**
     * Copies to.length bytes that start just after the header. Because readPayloadLength clamps
     * sizes, the copy normally fits; if it does not, the error is only logged and the caller gets
     * a buffer left as it was.
     */
    private void copyPayload(final byte[] from, @NonNull byte[] to) {
        int dataIndent = headerLength(from);
        try {
            System.arraycopy(from, dataIndent, to, 0, to.length);
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * ISO-8859-1 maps each byte to one char, so the string length equals the payload length used
     * by the model and language checks.
     */
    private String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    /**
     * Only clears the flag; the reader thread closes the connection itself when its loop ends.
     */
    private void stopReading() {
        if (reading) {
            reading = false;
        }
    }

    /**
     * The "recv" key and what = 50 must match what handleMessage reads.
     */
    private void postReceived(byte[] buffer) {
        Bundle data = new Bundle();
        Message msg = new Message();
        data.putByteArray("recv", buffer);
        msg.what = 50;
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * A null frame, such as firstOf on an empty queue, is ignored.
     */
    private void sendBytes(@Nullable byte[] data) {
        if (data == null) {
            return;
        }
        writeUsb(data);
    }

    /**
     * When the device is busy, the whole block is queued for handleFeedLine. When it is idle, the
     * block is written now and followed by the print-end commands.
     */
    private void sendBlock(@Nullable byte[] data) {
        if (checkReady(data)) {
            if (!isIdle()) {
                Logger.warn("Device busy");
                addPending(data);
            } else {
                Logger.warn("Device idle");
                // Splits on delimiter 0 and writes every chunk straight to USB, bypassing
                // pendingCommands.
                List<byte[]> chunks = ByteUtils.splitByDelimiter(data, (byte) 0);
                for (int i = 0; i < chunks.size(); i++) {
                    sendBytes(ByteUtils.itemAt(chunks, (byte) 0, i));
                    if (i == chunks.size() - 1) { //最后一个处理打印结束
                        // onFinished is posted once the last chunk has been handed to the writer,
                        // not when the printer reports the print is done.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (printEndListener != null) {
                                    printEndListener.onFinished();
                                }
                            }
                        });
                    }
                }
                // Trailer order is 0x36, mark busy, feed 0, paper width, status query. Only a
                // later feed-line reply or an all-clear status sets idle again.
                int start = pendingCommands.size();
                sendCmd54();
                setIdle(false);
                sendPrintEnd();
                sendQueryStatus();
                // The frames queued by the end-of-print commands just above, beyond the first of
                // each, are dropped here. Blocks queued while the device was busy stay queued.
                if (pendingCommands != null) {
                    pendingCommands.subList(start, pendingCommands.size()).clear();
                }
            }
        }
    }

    /**
     * Returns null on an empty list; sendBytes then skips the write, and sendBlock posts message
     * 49.
     */
    private byte[] firstOf(@NonNull List<byte[]> list) {
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    private void removeFirst(@NonNull List<byte[]> list) {
        if (list.size() > 0) {
            list.remove(0);
        }
    }

    /**
     * Writes the next queued frame and drops it from the queue. The progress argument is not used
     * here.
     */
    private void sendNextPending(@NonNull byte[] buffer, int progress) {
        if (pendingCommands.size() > 0) {
            sendBytes(pendingCommands.get(0));
            removeFirst(pendingCommands);
        }
    }

    /**
     * Reports code and message with the current deviceInfo, which may still be null.
     */
    private void onError(int code, String msg) {
        if (callback != null) {
            callback.onResult(getDeviceInfo(), code, msg);
        }
    }

    /**
     * Only logs a connect; connection state is handled by the attach, detach and permission
     * receivers.
     */
    private final BroadcastReceiver usbStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if ("android.hardware.usb.action.USB_STATE".equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getExtras().getBoolean("connected")) {
                        log("【usb已连接】");
                    }
                }
            }
        }
    };

    //接收权限授予结果广播
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if ("com.linc.USB_PERMISSION".equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // A denial or a missing device extra is ignored, so permission is asked again
                    // only on a later scan.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbDevice != null) {
                            log("【usb权限申请成功】");
                            initDevice(usbDevice);
                        }
                    }
                }
            }
        }
    };

    //接收USB插拔广播
    private final BroadcastReceiver attachReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Each attach rescans with the receiving context.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                log(String.format("---------- %s ----------",
                        DateFormat.getDateTimeInstance().format(new Date())));
                log("【USB设备插入】");
                scanDevices(context);

            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                log("【USB设备拔出】");
                log(String.format("---------- %s ----------",
                        DateFormat.getDateTimeInstance().format(new Date())));
                log("\n");
                // Detach only clears the two flags. The reader thread closes the connection after
                // its current read times out, and the writer thread and queued frames are left as
                // they are.
                stopReading();
                setConnected(false);
            }
        }
    };

    /**
     * Only devices whose manufacturer is exactly "Lanlavo" are considered. Their name is
     * manufacturer plus product, and it must equal an entry in searchNames. Without permission,
     * the request is async, and initDevice runs later from permissionReceiver.
     */
    public void scanDevices(@NonNull Context context) {
        // The manager is fetched again on every scan and kept for claimUsbInterface.
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return;
        }
        HashMap<String, UsbDevice> deviceHashMap = usbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceHashMap.values().iterator();
        while (deviceIterator.hasNext()) {
            UsbDevice usbDevice = deviceIterator.next();
            String manufacturerName = usbDevice.getManufacturerName();
            if (manufacturerName != null && TextUtils.equals("Lanlavo", manufacturerName)) {
                // Overwritten for each device with the matching manufacturer, so after the loop it
                // holds the last such device's name.
                devName = usbDevice.getManufacturerName() + usbDevice.getProductName();
                Logger.warn("设备名称： " + devName);
                for (int j = 0; j < searchNames.size(); j++) {
                    Logger.warn("循环： devName = " + devName + ", searchName = " + searchNames.get(j));
                    if (TextUtils.equals(devName, searchNames.get(j))) {// 判断设备名称
                        if (usbManager.hasPermission(usbDevice)) {
                            log("【已有usb权限】");
                            initDevice(usbDevice);
                        } else {//没有权限询问用户是否授予权限
                            log("【申请usb权限】");
                            // The pending intent and its receiver are created once, on the
                            // application context, and reused for later requests.
                            if (permissionIntent == null) {
                                Context appContext = context.getApplicationContext();
                                // FLAG_MUTABLE lets the system add the device and grant extras
                                // that permissionReceiver reads.
                                permissionIntent = PendingIntent.getBroadcast(appContext, 0,
                                        new Intent("com.linc.USB_PERMISSION").setPackage(appContext.getPackageName()),
                                        PendingIntent.FLAG_MUTABLE);
                                IntentFilter filter = new IntentFilter("com.linc.USB_PERMISSION");
                                // From API 33 an export flag is required; NOT_EXPORTED fits the
                                // package-scoped intent above.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    appContext.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                                } else {
                                    appContext.registerReceiver(permissionReceiver, filter);
                                }
                            }
                            usbManager.requestPermission(usbDevice, permissionIntent);
                        }
                        // Stops checking names for this device only; the outer loop goes on to the
                        // other attached devices.
                        break;
                    }
                }
            }
        }
    }

    //初始化设备信息connection
    private void initDevice(@NonNull UsbDevice usbDevice) {
        log("【初始化设备】");
        // Must be set before claimUsbInterface, which claims this interface.
        usbInterface = findInterface(usbDevice);
        log("【找到打印机接口】");
        if (claimUsbInterface(usbDevice)) {
            // Interrupt and isochronous endpoints are skipped, and the last bulk endpoint found in
            // each direction wins.
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    switch (ep.getDirection()) {
                        case UsbConstants.USB_DIR_OUT:
                            outEndpoint = ep;
                            break;
                        case UsbConstants.USB_DIR_IN:
                            inEndpoint = ep;
                            break;
                    }
                }
            }

            // Marked connected as soon as the interface is claimed, before either endpoint is
            // checked.
            setConnected(true);
            if (inEndpoint != null) {
                log("【可接收输入数据】");
                startReading();
            } else {
                usbInterface = null;
            }

            if (outEndpoint != null) {
                log("【可发送输出数据】");
                startWriter();
                // deviceInfo is created only here, so the setters and sendDeviceRequest need an
                // output endpoint to have been found.
                deviceInfo = createDeviceInfo();
                startKeepAlive();
            } else {
                usbInterface = null;
            }
        }
    }

    private void setConnected(boolean connected) {
        this.connected = connected;
    }

    private void startKeepAlive() {
        // After 100 ms the key exchange is sent. Two seconds later it repeats only if still not
        // connected and not sending, so a key reply or any other setConnected(true) stops the
        // loop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                registerCrcKey();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isUsbConnected() && !isBusy()) {
                            startKeepAlive();
                        }
                    }
                }, 2000L);

            }
        }, 100L);
    }

    public boolean isUsbConnected() {
        return connected;
    }

    private void onConnectionChanged(boolean changed) {

    }

    private void startReading() {
        // Claims again with force, so a kernel driver bound meanwhile is detached before reads
        // begin.
        usbConnection.claimInterface(usbInterface, true);
        reading = true;
        readThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (reading) {
                    synchronized (this) {
                        int maxPacketSize = inEndpoint.getMaxPacketSize();
                        byte[] buffer = new byte[maxPacketSize];
                        //超时1s
                        int recvLen = usbConnection.bulkTransfer(inEndpoint, buffer, maxPacketSize, 1000);
                        if (recvLen > 0) {
                            byte[] recvData = ByteArrayUtils.copyOfRange(buffer, 0, recvLen);
                            // handleRawData runs on this reader thread, so pendingBytes is changed
                            // only here.
                            handleRawData(recvData);
                        }
                    }
                }
                // The reader closes the connection once its loop ends, after detach or
                // stopReading.
                usbConnection.close();
            }
        });
        readThread.start();
    }

    private UsbWriteThread usbThread;

    private void startWriter() {
        // The writer gets the current connection, the output endpoint and the handler; writeUsb
        // needs it started first.
        usbThread = new UsbWriteThread(usbConnection, outEndpoint, handler);
        usbThread.start();
    }

    //查询一个可以使用的接口，优先打印机类接口，否则取第一个接口
    private UsbInterface findInterface(@NonNull UsbDevice usbDevice) {
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            if (usbDevice.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return usbDevice.getInterface(i);
            }
        }
        return usbDevice.getInterface(0);
    }

    /**
     * Needs usbManager from scanDevices and usbInterface from findInterface. A null connection
     * returns false; a failed claim closes the connection and returns false.
     */
    private boolean claimUsbInterface(@NonNull UsbDevice usbDevice) {
        if (usbManager.hasPermission(usbDevice)) {
            usbConnection = usbManager.openDevice(usbDevice);
            if (usbConnection == null) {
                return false;
            } else {
                if (usbConnection.claimInterface(usbInterface,
                        true)) {
                    log("【找到USB通信接口】");
                    return true;
                } else {
                    usbConnection.close();
                    log("【没有找到USB通信接口】");
                }
            }

        } else {
            log("【没有USB权限】");
        }
        return false;
    }

    private void log(String msg) {
        Log.i(TAG, msg);
    }

    // 收到包后处理
    private void handleRawData(final byte[] buffer) {
        // Reads of five bytes or fewer are not parsed alone; they are held and joined with the
        // next read. Example: a 3-byte read then a 40-byte read are parsed as one 43-byte buffer.
        if (buffer.length <= 5) { //buffer.length是返回包长度
            if (pendingBytes == null) {
                pendingBytes = buffer;
            } else {
                byte[] joined = ByteArrayUtils.concat(pendingBytes, buffer);
                pendingBytes = null;
                handleRawData(joined);
            }
        } else {
            // Longer reads are appended to any held bytes, and marker is where the current frame
            // ends for its type. If marker is past the held length, everything stays held for the
            // next read.
            pendingBytes = ByteArrayUtils.concat(pendingBytes, buffer);
            int pendingLength = pendingBytes.length;
            int marker = ByteUtils.indexOfMarker(pendingBytes, ByteUtils.frameType(pendingBytes));
            if (marker <= pendingLength) {
                if (marker < pendingLength) {
                    // Bytes after the first frame are parsed again only when their frame type is 0
                    // or 1; any other type drops them.
                    byte[][] segments = ByteArrayUtils.splitAt(pendingBytes, 0, marker);
                    sendChunked(segments[0]); //正常的回包
                    pendingBytes = null;
                    switch (ByteUtils.frameType(segments[1])) {
                        case 0:
                        case 1:
                            handleRawData(segments[1]);
                            break;
                    }
                } else if (marker == pendingLength) {
                    sendChunked(pendingBytes); //正常的回包
                    pendingBytes = null;
                }
            }
        }
    }

    private void sendChunked(final byte[] buffer) { //分发正常的回包
        final int length = buffer.length;
        // marker is the split point that ByteUtils derives from the configured buffer size; a
        // buffer no longer than that is posted whole.
        int marker = ByteUtils.indexOfMarker(buffer, RuntimeConfig.current().getBufferSize());
        if (length > marker) {
            final byte[] head = new byte[marker];
            System.arraycopy(buffer, 0, head, 0, head.length);
            // The rest is split on a new thread, and each later split starts another, so one long
            // buffer becomes several handler messages.
            new Thread() {
                @Override
                public void run() {
                    final int chunkLength = length - head.length;
                    byte[] rest = new byte[chunkLength];
                    System.arraycopy(buffer, head.length, rest, 0, rest.length);
                    sendChunked(rest);
                }
            }.start();
            postReceived(head);
        } else {
            postReceived(buffer);
        }
    }

    /**
     * Reads by payload size: 4 bytes as int, 2 as short, 1 as a signed byte (0xFF gives -1), and
     * any other size, empty included, gives 0.
     */
    private int readInt(byte[] data) {
        int result = 0;
        switch (data.length) {
            case 4:
                result = ByteArrayUtils.readInt(data, 0);
                break;
            case 2:
                result = ByteArrayUtils.readShort(data, 0);
                break;
            case 1:
                result = data[0];
                break;
        }
        return result;
    }

    private void addPending(byte[] data) {
        if (pendingCommands != null) {
            pendingCommands.add(data);
        }
    }

    private void writeUsb(@NonNull final byte[] data) {
        Logger.verbose("Lanlavo --> (Send USB) " + ByteArrayUtils.toHex(data));
        handler.post(new Runnable() {
            @Override
            public void run() {
                // no listener to notify
            }
        });
        // Frames go to TransferManager with the writer thread and zero delay; usbThread is null
        // until startWriter runs.
        TransferManager.getInstance().send(usbThread, data, 0L);
    }


    @NonNull
    private DeviceInfo createDeviceInfo() {
        // Stamps the device with the scanned name and the current local time.
        String time = DateUtil.format("yyyy-MM-dd HH:mm:ss");
        String macAddress = "00:00:00:00:00:00";
        return new DeviceInfo(devName, macAddress, time);
    }

    private abstract static class VoidResult {
    }

    private UsbInterface usbInterface;
    private UsbDeviceConnection usbConnection;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Counts delayed 0x36 resends since the last success; handleStatusRetry resets it.
     */
    private int retryCount = 0;

    /**
     * An ack, or a count of at least 10, sends 0x34 and 0x3c and resets the count. Otherwise 0x36
     * is resent after one second. Example: after ten delayed resends the count is 10, so the next
     * reply takes the first branch even without an ack.
     */
    private void handleStatusRetry(boolean ack) {
        if (ack || (retryCount >= 10)) {
            sendCmd52();
            sendStatusQuery();
            retryCount = 0;
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCmd54();
                    retryCount++;
                }
            }, 1000L);
        }
    }

    /**
     * Sets idle before sendBlock so the head is written now instead of being queued again. The
     * head is whatever was queued first, a print block or a leftover command frame.
     */
    private void handleFeedLine() {
        Logger.info("FeedLine");
        setIdle(true);
        if (pendingCommands.size() > 0) {
            sendBlock(firstOf(pendingCommands));
            removeFirst(pendingCommands);
        }
    }

    /**
     * Byte 2 is read unsigned, from 0 to 255. Each data reply releases one queued frame, which
     * paces multi-frame commands.
     */
    private void handleDataCmd(@NonNull byte[] buffer) {
        int progress = ByteArrayUtils.unsigned(buffer[2]);
        sendNextPending(buffer, progress);
    }

    /**
     * Clears only the flag; the reader and writer threads keep running.
     */
    private void handleDisconnectCmd() {
        Logger.warn("Disconnect by user");
        setConnected(false);
    }

    /**
     * Picks a table entry at an index from 0 to length-2, XORs it with the fixed key and splits
     * the result into parts. Each part is framed as 0x02, 0x18, part index, size bytes, data, the
     * ByteUtils.crc32 of the part with the fixed key, then 0x03.
     */
    private void registerCrcKey() {
        Logger.info("RegisterCrcKey");
        crcKey = 896963873L;
        double rand = Math.random();
        int randInt = (int) (rand * (ByteUtils.crcTable.length - 1));
        crcValue = ByteUtils.crcTable[randInt];
        new CRC32();
        byte[] crcKeys = ByteArrayUtils.intToFourBytes((int) (crcKey ^ ByteUtils.crcTable[randInt]));
        List<byte[]> list = ByteUtils.splitByDelimiter(crcKeys, (byte) 0x18);
        for (int i = 0; i < list.size(); i++) {
            List<Byte> crcKeyBytes = new ArrayList<>();
            crcKeyBytes.add((byte) 0x02);
            crcKeyBytes.add((byte) 0x18);
            crcKeyBytes.add((byte) i);
            byte[] sizes = ByteArrayUtils.intToBytes(list.get(i).length);
            for (int j = 0; j < sizes.length; j++) {
                crcKeyBytes.add(sizes[j]);
            }
            byte[] key = list.get(i);
            for (int j = 0; j < key.length; j++) {
                crcKeyBytes.add(key[j]);
            }
            byte[] crcValue = ByteArrayUtils.intToFourBytes((int) ByteUtils.crc32(crcKey, list.get(i), list.get(i).length));
            for (int j = 0; j < crcValue.length; j++) {
                crcKeyBytes.add(crcValue[j]);
            }
            crcKeyBytes.add((byte) 0x03);
            addPending(ByteArrayUtils.toArray(crcKeyBytes));
        }
        // Only the first part is written; clearing the queue afterwards also drops frames queued
        // before this call.
        sendBytes(firstOf(pendingCommands));
        pendingCommands.clear();
    }

    /**
     * Reply to the key exchange: marks the link up, stores the key read from the payload, then
     * starts the init sequence.
     */
    private void handleCrcKeyCmd(byte[] buffer) {
        Logger.debug("onCrcKeyCmd");
        prepareConnection();
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        int crc_key = readInt(payload);
        setCrcKey(crc_key);
        sendInitSequence();
    }

    /**
     * Order sent: 0x0a, 0x30, 0x1f, 0x10, 0x2d, 0x04; each writes its first frame at once and the
     * rest wait for data replies.
     */
    private void sendInitSequence() {
        sendCmd10();
        sendCmd48();
        sendPaperCheck();
        sendQueryStatus();
        sendStopSignal();
        sendInitCmd();
    }

    private void handleVersionCmd(@NonNull byte[] buffer) {
        final byte[] payload = new byte[readPayloadLength(buffer)];
        int dataIndent = headerLength(buffer);
        // Needs at least three bytes after the header; shorter frames are ignored and no login is
        // attempted.
        if (buffer.length <= 5 || buffer.length < dataIndent + 3) {
            return;
        }
        copyPayload(buffer, payload);
        // The three bytes are read from the frame itself in reverse: payload bytes 1, 2, 3 give
        // version {3, 2, 1}.
        byte[] version = {buffer[dataIndent + 2], buffer[dataIndent + 1], buffer[dataIndent]};
        Logger.warn("Version: " + ByteArrayUtils.toText(version));
        setVersion(version);
        sendDeviceRequest();
    }

    /**
     * Sets connected before the change notice and log, so both see true.
     */
    private void prepareConnection() {
        setConnected(true);
        onConnectionChanged(!isUsbConnected());
        Logger.warn("is_connect: " + isUsbConnected());
    }

    private void handleSnCmd(@NonNull byte[] buffer) {
        Logger.info("SN number");
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        // Stored as a one-char-per-byte string; see bytesToString.
        setSerialNumber(bytesToString(payload));
    }

    private void handleStatusCmd(final byte[] buffer) {
        Logger.info("onStatusCmd");
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        final int status = readInt(payload);
        // Status bits: 8 low battery, 32 near power-off, 1 no paper, 2 overheat, 16 cover open, 4
        // too cold.
        boolean deviceHasError[] = new boolean[4];
        if ((status & 8) == 8) {
            Logger.warn("Device_Low_Battery");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // no listener to notify
                }
            });
        }
        if ((status & 32) == 32) {
            Logger.warn("Device_Almost_Power_Off");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // no listener to notify
                }
            });
        }
        // Lack of paper is reported only when the cover-open bit is clear. Example: status 0x11
        // logs cover open but not lack of paper.
        if (((status & 1) == 1) && (status & (1 << 4)) != (1 << 4)) {
            Logger.warn("Device_Lack_Of_Paper");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // no listener to notify
                }
            });
        }
        if ((status & 2) == 2) {
            Logger.warn("Device_Over_Heat");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // no listener to notify
                }
            });
        }
        if ((status & 16) == 16) {
            Logger.warn("Device_Cap_Open");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // no listener to notify
                }
            });
        }
        // Too cold marks the device busy, so later print blocks are queued.
        if ((status & 4) == 4) {
            Logger.warn("Device_Too_Cold");
            setIdle(false);
        }
        // Only a status of exactly 0 sets idle; other non-zero values without bit 4 leave idle
        // unchanged.
        if (status == 0) {
            Logger.warn("Device_Work_Normally");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // no listener to notify
                }
            });
            for (int i = 0; i < deviceHasError.length; i++) {
                deviceHasError[i] = false;
            }
            setIdle(true);
        }
    }

    private void handleBatteryCmd(@NonNull byte[] buffer) {
        Logger.info("Battery status");
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        // A one-byte payload is sign-extended by readInt, so 0xFF is stored as -1.
        setBatteryLevel(readInt(payload));
    }

    private void handlePowerdownCmd(@NonNull byte[] buffer) {
        Logger.info("Powerdown time");
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        // The raw payload bytes are stored as they arrive.
        setPowerdownTime(payload);
    }

    private void handleModelCmd(@NonNull byte[] buffer) {
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        String modelName = bytesToString(payload);
        // Empty names or names longer than five characters become "P1" before the code lookup.
        if (TextUtils.isEmpty(modelName) || modelName.length() > 5) {
            modelName = "P1";
        }
        int refValue = ByteUtils.modelCode(modelName);
        // Model codes 68 and 82 also get flow control 10 before the type is stored.
        if (refValue == 68 || refValue == 82) {
            sendFlowControl((byte) 10);
        }
        setDevType(modelName);
    }

    private void handleLanguageCmd(@NonNull byte[] buffer) {
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        String lang = bytesToString(payload);
        // Any value not exactly two characters long becomes "CN".
        if (TextUtils.isEmpty(lang) || lang.length() != 2) {
            lang = "CN";
        }
        setLanguage(lang);
    }

    private void handleAckCmd(@NonNull byte[] buffer) {
        final byte[] payload = new byte[readPayloadLength(buffer)];
        copyPayload(buffer, payload);
        // Only a payload that reads as 1 counts as an ack; empty or other sizes read as 0.
        boolean ack = readInt(payload) == 1;
        handleStatusRetry(ack);
    }

    /**
     * This setter and the ones below write into deviceInfo, which is null until initDevice creates
     * it.
     */
    private void setSerialNumber(String serialNumber) {
        deviceInfo.p(serialNumber);
    }

    private void setVersion(byte[] version) {
        deviceInfo.r(version);

    }

    private void setDevType(String modelName) {
        Logger.info("devType = " + modelName);
        deviceInfo.q(modelName);
        // Switches the print mode to the width ByteUtils gives for this model's code.
        ModeHelper.switchMode(ByteUtils.widthForModel(ByteUtils.modelCode(modelName)));
    }

    private void setLanguage(String lang) {
        deviceInfo.m(lang);
    }

    private void setBatteryLevel(int batteryLevel) {
        deviceInfo.j(batteryLevel);
    }

    private void setPowerdownTime(@NonNull byte[] powerdownTime) {
        deviceInfo.n(powerdownTime);
    }

}
