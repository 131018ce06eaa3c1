/*
 * PrintPP is an abstract front end for a printer: the constructor builds a PrinterCoreImpl, and
 * nearly every public method forwards its arguments unchanged to that core and hands back its
 * result. The core receives this object along with the context and status listener, so it holds a
 * reference to the subclass that implements the connection and receive hooks. Firmware update is
 * the one path with its own sequence: the core is prepared first, then a separate update task is
 * started. The MSG_ constants form two code sets, 1–6 and 241–244, which never overlap.
 */
package com.example.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

public abstract class PrintPP {

    /**
     * This is a public field, so callers can reach the core directly, and reassigning it redirects
     * every forwarding method below.
     */
    public PrinterCore print;

    /**
     * The _BT codes run from 1 to 6 and the _PRINTER codes from 241 to 244, so a handler switching
     * on message.what can tell the two sets apart.
     */
    public static final int MSG_UPDATE_PROGRESS_BAR_BT = 1;
    public static final int MSG_OTA_START_COMMAND_DATA_INVALID_BT = 2;
    public static final int MSG_OTA_START_COMMAND_SEND_FAILED_BT = 3;
    public static final int MSG_OTA_DATA_COMMAND_SEND_FAILED_BT = 4;
    public static final int MSG_OTA_DATA_START_BT = 5;
    public static final int MSG_OTA_FINISHED_BT = 6;
    public static final int MSG_UPDATE_PROGRESS_BAR_PRINTER = 241;
    public static final int MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER = 242;
    public static final int MSG_OTA_DATA_START_PRINTER = 243;
    public static final int MSG_OTA_FINISHED_PRINTER = 244;

    /**
     * This flag is static, so it is shared by every instance and starts out true.
     */
    static public boolean isDebug = true;


    /**
     * The context must be non-null, because getPackageName is called before the core exists; the
     * log entry uses an empty tag at error level.
     */
    public PrintPP(Context context, OnPrinterStatusListener listener) {
        Log.e("","name: "+context.getPackageName());
        print = new PrinterCoreImpl(this, context, listener);
    }


    public boolean connect(String btName, String btAddress) {
        return print.connect(btName, btAddress);
    }

    /**
     * Subclasses must supply these three hooks; the core is given this object, so it can reach
     * them.
     */
    public abstract void onConnected();

    public abstract void onReceive(byte[] data);

    public abstract void ondisConnected();

    public void stopPrintJob() {
        print.stopPrintJob();
    }

    public void disconnect() {
        print.disconnect();
    }

    public boolean isConnected() {
        return print.isConnected();
    }

    /**
     * Both printBitmap overloads pass their values through with no checks here.
     */
    public void printBitmap(Bitmap bitmap, int threshold) {
        print.printBitmap( bitmap, threshold);
    }

    public void printBitmap(byte[] bits1bpp, int whiteIsZero, int widthBytes,
                            int lineBlockCount) {
        print.printBitmap( bits1bpp, whiteIsZero, widthBytes, lineBlockCount);
    }

    public void printBitmapWithGray(Bitmap bitmap) {
        print.printBitmapWithGray(bitmap);
    }

    public boolean printerStatus() {
        return print.printerStatus();
    }

    public void printLinedots(int hdots) {

        print.printLinedots(hdots);
    }

    public void backoffPaperLinedots(int hdots) {
        print.backoffPaperLinedots(hdots);
    }

    public byte[] bitmap2BytesWithGray(Bitmap bitmap) {
        return print.bitmap2BytesWithGray(bitmap);
    }

    public void printBytesWithGray(byte[] data, int width, int height) {
        print.printBytesWithGray( data, width, height);
    }

    /**
     * There are two overloads, one for a string and one for raw bytes, and each returns the core's
     * boolean result.
     */
    public boolean portSendCmd(String cmdStr) {
        return print.portSendCmd(cmdStr);
    }

    public boolean portSendCmd(byte[] cmd) {
        return print.portSendCmd(cmd);
    }

    public void learnLabelGap() {
        print.learnLabelGap();
    }

    public void enableGrayFunction() {
        print.enableGrayFunction();
    }

    public void disableGrayFunction() {
        print.disableGrayFunction();
    }

    public void enableBackoffPaperFunction() {
        print.enableBackoffPaperFunction();
    }

    public void disableBackoffPaperFunction() {
        print.disableBackoffPaperFunction();
    }

    /**
     * This writes the core's connection flag directly, without connecting or disconnecting.
     */
    public void setIsConnect(boolean isConnect) {
        print.setIsConnect(isConnect);
    }

    public void printerVersion() {
        print.printerVersion();
    }


    public void flush(){
        print.flush();
    }

    public byte[] read(int time){
        return print.read(time);
    }

    /**
     * The core is prepared before the task is created and started; the task receives this facade,
     * the content and mHandler unchanged, and this method reports nothing about the outcome.
     */
    public void updatePrinter(byte[] content, Handler mHandler) {
        print.prepareForUpdate();

        com.example.sdk.PrinterUpdate.FirmwareUpdateTask task = new com.example.sdk.PrinterUpdate.FirmwareUpdateTask(this,content,mHandler);
        task.start();


    }


    /**
     * The return type is void, so any reply to this query is not returned to the caller here.
     */
    public void getShutTime(){
        print.getShutTime();
    }

    /**
     * 设置关机时间的方法
     */
    public void setShutTime(int number){
        print.setShutTime(number);
    }

    public void printerPosition(){
        print.printerPosition();
    }


    /**
     * The result does not come back as a return value: it is delivered through the listener's
     * success or failure callback, and timeOut is passed on unchanged.
     */
    public void getLabelHeight(int timeOut, OnGetHeightListener listener){
        print.getLabelHeight(timeOut,listener);
    }


    public void printerWakeup(){
        print.printerWakeup();
    }


    /**
     * 获取打印机电量
     */
    public void printerBatteryVol(){
        print.printerBatteryVol();
    }


    /**
     * 获取打印机的MAC
     */
    public void printerMac(){
        print.printerMac();
    }



    /**
     * 获取打印机的蓝牙名称
     */
    public void printerBtname(){
        print.printerBtname();
    }


    /**
     * 获取打印机的蓝牙版本
     */
    public void printerBtVersion(){
        print.printerBtVersion();
    }




    /**
     * 获取连接的蓝牙的名称
     */
    public String getBtName(){
        return print.getBtName();
    }


    public void enablePrinter(){
        print.enablePrinter();
    }

    /**
     * 获取打印机的SN号
     */
    public void PrinterSN(){
        // The facade method name differs from the core's getPrinterSN, and likewise for
        // PrinterModel with getPrinterModel.
        print.getPrinterSN();
    }

    /**
     * 获取打印机型号
     */
    public void PrinterModel(){
        print.getPrinterModel();
    }


    /**
     * setThickness and setThicknessA9 reach separate core methods, and neither checks the
     * thickness value's range here.
     */
    public void setThickness(int thickness){
        print.setThickness(thickness);
    }

    public void setThicknessA9(int thickness){
        print.setThicknessA9(thickness);
    }


}
